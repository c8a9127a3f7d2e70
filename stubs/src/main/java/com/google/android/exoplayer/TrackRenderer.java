/*
 * Stand-in for ExoPlayer r1's TrackRenderer: a renderer prepares its sample source. Nothing is
 * rendered, so messages (a video surface) are taken and dropped.
 */
package com.google.android.exoplayer;

import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import java.io.IOException;

public abstract class TrackRenderer implements ExoPlayer.ExoPlayerComponent {
    protected final ExtractorSampleSource source;

    protected TrackRenderer(ExtractorSampleSource source) {
        this.source = source;
    }

    void prepare() throws IOException {
        source.prepare();
    }

    @Override
    public void handleMessage(int messageType, Object message) {
    }
}
