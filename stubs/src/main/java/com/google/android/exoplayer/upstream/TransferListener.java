/* Stand-in for ExoPlayer r1's TransferListener: DefaultUriDataSource's parameter type; nothing calls a member. */
package com.google.android.exoplayer.upstream;

public interface TransferListener {
}
