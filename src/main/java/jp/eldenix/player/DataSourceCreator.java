/*
 * Contract for making an ExoPlayer DataSource from a context, a transfer listener and a user agent
 * string.
 */
package jp.eldenix.player;

import android.content.Context;

import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.TransferListener;

public interface DataSourceCreator {
	public DataSource create(Context context, TransferListener listener, String userAgent);
}
