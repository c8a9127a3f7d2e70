/* Stand-in for ExoPlayer r1's BandwidthMeter: estimates the bitrate of the transfers it is told of. */
package com.google.android.exoplayer.upstream;

public interface BandwidthMeter extends TransferListener {
    long NO_ESTIMATE = -1;

    long getBitrateEstimate();
}
