/*
 * Stand-in for ExoPlayer r1's MediaCodecAudioTrackRenderer, with no decoding: it only prepares its
 * source, so the audio settings go unused and no audio event is reported.
 */
package com.google.android.exoplayer;

import android.os.Handler;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;

public class MediaCodecAudioTrackRenderer extends TrackRenderer {
    public MediaCodecAudioTrackRenderer(ExtractorSampleSource source,
            MediaCodecSelector mediaCodecSelector, Object drmSessionManager,
            boolean playClearSamplesWithoutKeys, Handler eventHandler, EventListener eventListener,
            AudioCapabilities audioCapabilities, int streamType) {
        super(source);
    }

    public interface EventListener {
    }
}
