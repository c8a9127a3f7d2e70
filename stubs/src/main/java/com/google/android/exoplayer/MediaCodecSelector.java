/* Stand-in for ExoPlayer r1's MediaCodecSelector: no codec is ever chosen, as nothing is decoded. */
package com.google.android.exoplayer;

public interface MediaCodecSelector {
    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
    };
}
