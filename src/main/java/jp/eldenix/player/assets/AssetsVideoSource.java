/*
 * Describes a video bundled in the app's assets and turns it into a renderer builder. Builder
 * collects the uri, the user agent and the optional buffer sizes, and build copies them into an
 * immutable source. Each newRendererBuilder call then passes all four to an AssetsRendererBuilder
 * together with a new AssetsEventProxy.
 */
package jp.eldenix.player.assets;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import jp.eldenix.player.RendererBuilder;
import jp.eldenix.player.VideoSource;

/**
 * A video in the app's assets, addressed as file:///android_asset/...
 */
public class AssetsVideoSource implements VideoSource {

	private final Uri uri;
	private final String userAgent;
	private final int bufferSegmentSize;
	private final int bufferSegmentCount;

	/**
	 * Copies the builder's values, so changing the builder after build never reaches a source
	 * already built.
	 */
	AssetsVideoSource(Builder builder) {
		uri = builder.uri;
		userAgent = builder.userAgent;
		bufferSegmentSize = builder.bufferSegmentSize;
		bufferSegmentCount = builder.bufferSegmentCount;
	}

	public static Builder newBuilder(Uri uri, String userAgent) {
		return new Builder(uri, userAgent);
	}

	@Override
	public RendererBuilder<?> newRendererBuilder(Context context, Handler eventHandler) {
		// A new proxy is made on each call, so two renderer builders from one source never share a
		// proxy.
		return new AssetsRendererBuilder(context, eventHandler, new AssetsEventProxy(), userAgent, uri,
			bufferSegmentSize, bufferSegmentCount);
	}

	public static class Builder {

		private final Uri uri;
		private final String userAgent;
		/**
		 * Both buffer values stay 0 unless their setters are called, and build passes them on
		 * without checking them.
		 */
		private int bufferSegmentSize;
		private int bufferSegmentCount;

		Builder(Uri uri, String userAgent) {
			this.uri = uri;
			this.userAgent = userAgent;
		}

		public Builder bufferSegmentSize(int bufferSegmentSize) {
			this.bufferSegmentSize = bufferSegmentSize;
			return this;
		}

		public Builder bufferSegmentCount(int bufferSegmentCount) {
			this.bufferSegmentCount = bufferSegmentCount;
			return this;
		}

		public AssetsVideoSource build() {
			return new AssetsVideoSource(this);
		}
	}
}
