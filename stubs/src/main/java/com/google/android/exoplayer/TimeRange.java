/* Stand-in for ExoPlayer r1's TimeRange, the type of a DASH available range. */
package com.google.android.exoplayer;

public interface TimeRange {
}
