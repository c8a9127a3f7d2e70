/* Stand-in for ExoPlayer r1's TextRenderer: no subtitles are extracted, so it gets no cues. */
package com.google.android.exoplayer.text;

public interface TextRenderer {
}
