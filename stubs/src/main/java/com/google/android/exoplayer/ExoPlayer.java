/*
 * Stand-in for ExoPlayer r1's player interface (r1 is not served by Maven Central): the
 * playback states, listeners and calls the video wrapper jp.eldenix.player and VideoCardView use.
 */
package com.google.android.exoplayer;

public interface ExoPlayer {
    int STATE_IDLE = 1;
    int STATE_PREPARING = 2;
    int STATE_READY = 4;
    int STATE_ENDED = 5;

    final class Factory {
        private Factory() {
        }

        /** The stand-in keeps no per-renderer state, so rendererCount sizes nothing. */
        public static ExoPlayer newInstance(int rendererCount) {
            return new ExoPlayerImpl();
        }
    }

    interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);
    }

    interface ExoPlayerComponent {
        void handleMessage(int messageType, Object message);
    }

    void addListener(Listener listener);

    void prepare(TrackRenderer... renderers);

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long positionMs);

    void release();

    void sendMessage(ExoPlayerComponent target, int messageType, Object message);
}
