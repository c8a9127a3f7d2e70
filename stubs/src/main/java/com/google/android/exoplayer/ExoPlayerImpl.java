/*
 * Stand-in for ExoPlayer r1's player engine, with no decoding: prepare opens the renderers' source
 * on the calling thread and goes READY, or reports the error and goes IDLE. Listeners are called
 * through a Handler of the main Looper, in the order of the changes.
 */
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

final class ExoPlayerImpl implements ExoPlayer {
    /**
     * Main Looper always; the library prefers the creating thread's Looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(TrackRenderer... renderers) {
        setPlaybackState(STATE_PREPARING);
        try {
            for (TrackRenderer renderer : renderers) {
                if (renderer != null) {
                    renderer.prepare();
                }
            }
        } catch (IOException e) {
            ExoPlaybackException error = new ExoPlaybackException(e);
            handler.post(() -> {
                for (Listener listener : listeners) {
                    listener.onPlayerError(error);
                }
            });
            setPlaybackState(STATE_IDLE);
            return;
        }
        setPlaybackState(STATE_READY);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    /** Nothing is decoded, so there is no position to move. */
    @Override
    public void seekTo(long positionMs) {
    }

    @Override
    public void release() {
        // Only drops pending listener calls; the library also stops its playback thread.
        handler.removeCallbacksAndMessages(null);
    }

    /** Delivered at once: the stand-in has no playback thread. */
    @Override
    public void sendMessage(ExoPlayerComponent target, int messageType, Object message) {
        target.handleMessage(messageType, message);
    }

    private void setPlaybackState(int playbackState) {
        this.playbackState = playbackState;
        notifyState();
    }

    private void notifyState() {
        boolean playWhenReady = this.playWhenReady;
        int playbackState = this.playbackState;
        handler.post(() -> {
            for (Listener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        });
    }
}
