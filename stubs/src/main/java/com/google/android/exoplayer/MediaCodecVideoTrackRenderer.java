/*
 * Stand-in for ExoPlayer r1's MediaCodecVideoTrackRenderer, with no decoding: once prepared it
 * reports the video size its source found, on the event handler.
 */
package com.google.android.exoplayer;

import android.content.Context;
import android.os.Handler;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import java.io.IOException;

public class MediaCodecVideoTrackRenderer extends TrackRenderer {
    public static final int MSG_SET_SURFACE = 1;

    private final Handler eventHandler;
    private final EventListener eventListener;

    public MediaCodecVideoTrackRenderer(Context context, ExtractorSampleSource source,
            MediaCodecSelector mediaCodecSelector, int videoScalingMode, long allowedJoiningTimeMs,
            Handler eventHandler, EventListener eventListener, int maxDroppedFrameCountToNotify) {
        super(source);
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    void prepare() throws IOException {
        super.prepare();
        int width = source.getVideoWidth();
        int height = source.getVideoHeight();
        if (width > 0 && height > 0) {
            // Posted right after preparing, with rotation 0 and ratio 1; ExoPlayer reports the
            // size from the decoder's output format while rendering.
            eventHandler.post(() -> eventListener.onVideoSizeChanged(width, height, 0, 1f));
        }
    }

    public interface EventListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                float pixelWidthHeightRatio);
    }
}
