/* Stand-in for ExoPlayer r1's AudioCapabilities: nothing is decoded, so nothing reads them. */
package com.google.android.exoplayer.audio;

import android.content.Context;

public final class AudioCapabilities {
    private AudioCapabilities() {
    }

    public static AudioCapabilities getCapabilities(Context context) {
        return new AudioCapabilities();
    }
}
