/* Stand-in for ExoPlayer r1's BandwidthMeter: the type the video wrapper names; nothing calls a member. */
package com.google.android.exoplayer.upstream;

public interface BandwidthMeter extends TransferListener {
}
