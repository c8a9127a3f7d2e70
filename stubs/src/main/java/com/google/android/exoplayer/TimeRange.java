package com.google.android.exoplayer;

/** Stand-in for ExoPlayer r1's TimeRange, the type of a DASH available range. */
public interface TimeRange {
}
