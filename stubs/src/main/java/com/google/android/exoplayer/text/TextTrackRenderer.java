/* Stand-in for ExoPlayer r1's TextTrackRenderer: it only prepares its source (no subtitles are extracted). */
package com.google.android.exoplayer.text;

import android.os.Looper;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;

public class TextTrackRenderer extends TrackRenderer {
    public TextTrackRenderer(ExtractorSampleSource source, TextRenderer textRenderer, Looper textRendererLooper) {
        super(source);
    }
}
