package jp.eldenix.player;

import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.upstream.BandwidthMeter;

/**
 * Receives the renderers a RendererBuilder built; the meter may be null.
 */
public interface RendererBuilderCallback {
	/**
	 * The array is indexed by renderer type, and index 0 is read as video.
	 */
	public void onRenderers(TrackRenderer[] renderers, BandwidthMeter bandwidthMeter);
}
