package jp.eldenix.player;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.text.TextRenderer;

/**
 * Takes the renderers' events and hands them on to the presenter that built the renderers.
 */
public abstract class EventProxy implements MediaCodecVideoTrackRenderer.EventListener,
	MediaCodecAudioTrackRenderer.EventListener, TextRenderer {

	/**
	 * Set by VideoTexturePresenter.setSource before the renderers are built, and null until then.
	 */
	VideoTexturePresenter presenter;

	/**
	 * The rotation is dropped; only the size and pixel ratio reach the presenter.
	 */
	@Override
	public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
		presenter.onVideoSizeChanged(width, height, pixelWidthHeightRatio);
	}
}
