package jp.eldenix.player;

import android.content.Context;
import android.os.Handler;

/**
 * A video a VideoTexturePresenter can play; it makes the RendererBuilder for its uri.
 */
public interface VideoSource {
	/**
	 * Called on each setSource, with a Handler on the main looper.
	 */
	public RendererBuilder<?> newRendererBuilder(Context context, Handler eventHandler);
}
