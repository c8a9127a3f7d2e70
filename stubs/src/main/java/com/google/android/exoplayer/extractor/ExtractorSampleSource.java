/*
 * Stand-in for ExoPlayer r1's ExtractorSampleSource, with no decoding: preparing opens the uri
 * through the data source, reads it a segment at a time up to the requested buffer size, and takes
 * the video size from the first MP4 track header (tkhd) with one; the renderers share it.
 */
package com.google.android.exoplayer.extractor;

import android.net.Uri;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ExtractorSampleSource {
    private static final int MOOV = 0x6D6F6F76;
    private static final int TRAK = 0x7472616B;
    private static final int TKHD = 0x746B6864;

    private final Uri uri;
    private final DataSource dataSource;
    private final DefaultAllocator allocator;
    private final int requestedBufferSize;
    private boolean prepared;
    private int videoWidth;
    private int videoHeight;

    public ExtractorSampleSource(Uri uri, DataSource dataSource, DefaultAllocator allocator,
            int requestedBufferSize) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.allocator = allocator;
        this.requestedBufferSize = requestedBufferSize;
    }

    public void prepare() throws IOException {
        if (prepared) {
            return;
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] segment = new byte[allocator.getIndividualAllocationLength()];
        dataSource.open(uri);
        try {
            int read;
            // Stops at requestedBufferSize, so a moov beyond it leaves the size 0; the library
            // reads on.
            while (data.size() < requestedBufferSize && (read = dataSource.read(segment, 0,
                    Math.min(segment.length, requestedBufferSize - data.size()))) != -1) {
                data.write(segment, 0, read);
            }
        } finally {
            dataSource.close();
        }
        readVideoSize(ByteBuffer.wrap(data.toByteArray()));
        prepared = true;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    /** Walks the boxes, stepping into moov and trak; a tkhd holds width and height in 16.16 fixed point. */
    private void readVideoSize(ByteBuffer data) {
        int position = 0;
        while (position + 8 <= data.limit()) {
            int size = data.getInt(position);
            int type = data.getInt(position + 4);
            if (type == MOOV || type == TRAK) {
                position += 8;
                continue;
            }
            if (type == TKHD && position + size <= data.limit()) {
                // Width follows the full box header, times, duration, layer, volume and matrix.
                int widthAt = position + (data.get(position + 8) == 1 ? 96 : 84);
                if (data.getInt(widthAt) >> 16 > 0) {
                    videoWidth = data.getInt(widthAt) >> 16;
                    videoHeight = data.getInt(widthAt + 4) >> 16;
                    return;
                }
            }
            if (size < 8) {
                return;
            }
            position += size;
        }
    }
}
