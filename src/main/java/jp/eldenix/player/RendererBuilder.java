/*
 * Base for the renderer builders of one source. It holds what a subclass needs to build the
 * ExoPlayer renderers for a uri, including the handler and the EventProxy that carry renderer
 * events. VideoTexturePresenter gets a builder from a VideoSource, points its eventProxy at itself
 * and calls buildRenderers with itself as the callback. The presenter calls cancel on release.
 */
package jp.eldenix.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

/**
 * Builds the renderers of one source; events of the renderers go to eventProxy on eventHandler.
 */
public abstract class RendererBuilder<T extends EventProxy> {

	protected final Context context;
	protected final Handler eventHandler;
	protected final T eventProxy;
	protected final String userAgent;
	protected final Uri uri;
	protected final int bufferSegmentSize;
	protected final int bufferSegmentCount;

	protected RendererBuilder(
		Context context,
		Handler eventHandler,
		T eventProxy,
		String userAgent,
		Uri uri,
		int bufferSegmentSize,
		int bufferSegmentCount) {
		this.context = context;
		this.eventHandler = eventHandler;
		this.eventProxy = eventProxy;
		this.userAgent = userAgent;
		this.uri = uri;
		this.bufferSegmentSize = bufferSegmentSize;
		this.bufferSegmentCount = bufferSegmentCount;
	}

	/**
	 * The result is delivered through the callback's onRenderers, so building may finish after
	 * this call returns.
	 */
	protected abstract void buildRenderers(RendererBuilderCallback callback);

	protected abstract void cancel();

	protected abstract void setLimitBitrate(long limitBitrate);
}
