package com.google.android.exoplayer.upstream;

/** Stand-in for ExoPlayer r1's TransferListener: told of a data source's reads. */
public interface TransferListener {
    void onTransferStart();

    void onBytesTransferred(int bytesTransferred);

    void onTransferEnd();
}
