package jp.eldenix.player;

import android.os.SystemClock;

import com.google.android.exoplayer.upstream.BandwidthMeter;

/**
 * Estimates the bitrate of the last transfer, capped at the limit set.
 */
public class LimitedBandwidthMeter implements BandwidthMeter {

	private long limitBitrate = Long.MAX_VALUE;
	private long bitrateEstimate = NO_ESTIMATE;
	private long transferStartMs;
	private long bytesTransferred;

	public void setLimitBitrate(long limitBitrate) {
		this.limitBitrate = limitBitrate;
	}

	@Override
	public long getBitrateEstimate() {
		return bitrateEstimate == NO_ESTIMATE ? NO_ESTIMATE : Math.min(bitrateEstimate, limitBitrate);
	}

	@Override
	public void onTransferStart() {
		transferStartMs = SystemClock.elapsedRealtime();
		bytesTransferred = 0;
	}

	@Override
	public void onBytesTransferred(int bytesTransferred) {
		this.bytesTransferred += bytesTransferred;
	}

	@Override
	public void onTransferEnd() {
		long elapsedMs = SystemClock.elapsedRealtime() - transferStartMs;
		if (elapsedMs > 0) {
			bitrateEstimate = bytesTransferred * 8000 / elapsedMs;
		}
	}
}
