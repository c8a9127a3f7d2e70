/* Stand-in for ExoPlayer r1's DashChunkSource: only its event listener, which jp.eldenix.player implements. */
package com.google.android.exoplayer.dash;

import com.google.android.exoplayer.TimeRange;

public class DashChunkSource {
    public interface EventListener {
        void onAvailableRangeChanged(int sourceId, TimeRange availableRange);
    }
}
