/*
 * Relays available-range changes from a DASH chunk source to an optional listener, dropping the
 * source id; while no listener is set, these events are ignored.
 */
package jp.eldenix.player.dash;

import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.dash.DashChunkSource;

import jp.eldenix.player.EventProxy;

public class DashEventProxy extends EventProxy implements DashChunkSource.EventListener {

	/**
	 * Null until setDashInfoListener is called; passing null turns forwarding off again.
	 */
	private InfoListener infoListener;

	public void setDashInfoListener(InfoListener infoListener) {
		this.infoListener = infoListener;
	}

	@Override
	public void onAvailableRangeChanged(int sourceId, TimeRange availableRange) {
		if (infoListener != null) {
			infoListener.onAvailableRangeChanged(availableRange);
		}
	}

	public interface InfoListener {
		public void onAvailableRangeChanged(TimeRange availableRange);
	}
}
