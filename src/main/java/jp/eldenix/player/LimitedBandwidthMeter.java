package jp.eldenix.player;

import com.google.android.exoplayer.upstream.BandwidthMeter;

/**
 * A bandwidth meter that holds the bitrate limit set.
 */
public class LimitedBandwidthMeter implements BandwidthMeter {

	/**
	 * Long.MAX_VALUE until set, a value no real bitrate reaches.
	 */
	private long limitBitrate = Long.MAX_VALUE;

	public void setLimitBitrate(long limitBitrate) {
		this.limitBitrate = limitBitrate;
	}
}
