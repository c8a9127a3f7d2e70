/*
 * Stand-in for ExoPlayer r1's DefaultUriDataSource: opens file:///android_asset/ uris from the
 * app's assets (no other kind; so the user agent, an HTTP header, goes unused) and tells no
 * transfer listener of its reads.
 */
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public final class DefaultUriDataSource implements DataSource {
    private static final String ASSET_PREFIX = "/android_asset/";

    private final Context context;
    private InputStream inputStream;

    public DefaultUriDataSource(Context context, TransferListener listener, String userAgent) {
        this.context = context;
    }

    @Override
    public void open(Uri uri) throws IOException {
        String path = uri.getPath();
        if (!"file".equals(uri.getScheme()) || !path.startsWith(ASSET_PREFIX)) {
            throw new IOException("Not an asset uri: " + uri);
        }
        inputStream = context.getAssets().open(path.substring(ASSET_PREFIX.length()));
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return inputStream.read(buffer, offset, readLength);
    }

    @Override
    public void close() throws IOException {
        if (inputStream != null) {
            inputStream.close();
            inputStream = null;
        }
    }
}
