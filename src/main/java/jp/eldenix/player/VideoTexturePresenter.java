/*
 * Drives an ExoPlayer that renders a VideoSource onto a TextureView. onCreate must come first: it
 * builds the player and starts listening for the texture. setSource then obtains a
 * RendererBuilder, whose result arrives in onRenderers, where the video renderer is kept and the
 * player prepared. The Surface and the renderers arrive independently, so both paths call
 * sendSurface, and it runs again with null when the texture is destroyed. Player state changes,
 * errors and the video sizes relayed by EventProxy fan out to the registered listeners.
 */
package jp.eldenix.player;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.upstream.BandwidthMeter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays a VideoSource on a TextureView and passes the player's events on to its listeners.
 */
public class VideoTexturePresenter implements ExoPlayer.Listener, RendererBuilderCallback,
	TextureView.SurfaceTextureListener {

	/**
	 * Slots as the renderer builders fill them: 0 video, 1 audio, 2 text, 3 unused.
	 */
	private static final int RENDERER_COUNT = 4;
	/**
	 * Index of the video renderer in the array passed to onRenderers.
	 */
	private static final int TYPE_VIDEO = 0;

	private final TextureView textureView;
	/**
	 * Bound to the main looper, so renderer events reach the EventProxy on the main thread.
	 */
	private final Handler eventHandler = new Handler(Looper.getMainLooper());
	/**
	 * Each listener list is a CopyOnWriteArrayList, so a loop walks a snapshot and a listener may
	 * register another one during dispatch.
	 */
	private final List<OnVideoSizeChangedListener> videoSizeChangedListeners = new CopyOnWriteArrayList<>();
	private final List<OnStateChangedListener> stateChangedListeners = new CopyOnWriteArrayList<>();
	private final List<OnErrorListener> errorListeners = new CopyOnWriteArrayList<>();
	/**
	 * Null until onCreate; every playback call and every callback that uses the player needs
	 * onCreate to have run.
	 */
	private ExoPlayer player;
	private RendererBuilder<?> rendererBuilder;
	private TrackRenderer videoRenderer;
	private Surface surface;

	public VideoTexturePresenter(TextureView textureView) {
		this.textureView = textureView;
	}

	public void onCreate() {
		player = ExoPlayer.Factory.newInstance(RENDERER_COUNT);
		player.addListener(this);
		textureView.setSurfaceTextureListener(this);
	}

	public void setSource(VideoSource source) {
		rendererBuilder = source.newRendererBuilder(textureView.getContext(), eventHandler);
		// The proxy is pointed at this presenter before building starts, so the first renderer
		// events already have somewhere to go.
		rendererBuilder.eventProxy.presenter = this;
		rendererBuilder.buildRenderers(this);
	}

	public void play() {
		player.setPlayWhenReady(true);
	}

	public void pause() {
		player.setPlayWhenReady(false);
	}

	public void seekTo(long positionMs) {
		player.seekTo(positionMs);
	}

	/**
	 * Stops a build still in progress before releasing the player, so a late onRenderers does not
	 * land on a released player; the Surface is left for onDestroy.
	 */
	public void release() {
		if (rendererBuilder != null) {
			rendererBuilder.cancel();
		}
		player.release();
	}

	public void onDestroy() {
		textureView.setSurfaceTextureListener(null);
		if (surface != null) {
			surface.release();
			surface = null;
		}
	}

	public void addOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
		videoSizeChangedListeners.add(listener);
	}

	public void addOnStateChangedListener(OnStateChangedListener listener) {
		stateChangedListeners.add(listener);
	}

	public void addOnErrorListener(OnErrorListener listener) {
		errorListeners.add(listener);
	}

	@Override
	public void onRenderers(TrackRenderer[] renderers, BandwidthMeter bandwidthMeter) {
		// Kept so sendSurface can reach the video renderer again whenever the Surface changes.
		videoRenderer = renderers[TYPE_VIDEO];
		sendSurface();
		// The surface message is sent before prepare, so it is queued ahead of playback.
		player.prepare(renderers);
	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		for (OnStateChangedListener listener : stateChangedListeners) {
			listener.onStateChanged(playWhenReady, playbackState);
		}
	}

	@Override
	public void onPlayerError(ExoPlaybackException error) {
		for (OnErrorListener listener : errorListeners) {
			listener.onError(error);
		}
	}

	/**
	 * Package-private because EventProxy calls it after dropping the rotation.
	 */
	void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
		for (OnVideoSizeChangedListener listener : videoSizeChangedListeners) {
			listener.onVideoSizeChanged(width, height, pixelWidthHeightRatio);
		}
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
		// If the renderers are already built, the new Surface goes to the video renderer at once;
		// otherwise onRenderers sends it later.
		surface = new Surface(surfaceTexture);
		sendSurface();
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

	}

	/**
	 * The renderer lets go of the surface before it is released.
	 */
	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
		Surface released = surface;
		surface = null;
		sendSurface();
		released.release();
		// Returning true lets the TextureView release the SurfaceTexture itself.
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

	}

	/**
	 * Renderers may come before the surface or after it; whichever is second sends it.
	 */
	private void sendSurface() {
		// Before onRenderers there is no renderer to address; a null surface detaches the current
		// one.
		if (videoRenderer != null) {
			player.sendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
		}
	}

	public interface OnVideoSizeChangedListener {
		public void onVideoSizeChanged(int videoWidth, int videoHeight, float pixelAspectRatio);
	}

	public interface OnStateChangedListener {
		public void onStateChanged(boolean playWhenReady, int playbackState);
	}

	public interface OnErrorListener {
		public void onError(Exception e);
	}
}
