/* Stand-in for ExoPlayer r1's ExoPlaybackException: the failure a player reports to its listeners. */
package com.google.android.exoplayer;

public final class ExoPlaybackException extends Exception {
    ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
