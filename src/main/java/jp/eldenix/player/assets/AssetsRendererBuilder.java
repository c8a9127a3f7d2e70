/*
 * Wires a local-media ExoPlayer pipeline: one extractor sample source, read through a URI data
 * source, feeds the video, audio and text renderers, which are handed to the callback together
 * with the bandwidth meter. The bitrate limit is kept in a field and pushed to the meter whenever
 * one is present.
 */
package jp.eldenix.player.assets;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.text.TextTrackRenderer;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

import jp.eldenix.player.LimitedBandwidthMeter;
import jp.eldenix.player.RendererBuilder;
import jp.eldenix.player.RendererBuilderCallback;

public class AssetsRendererBuilder extends RendererBuilder<AssetsEventProxy> {

	/**
	 * Starts at Long.MAX_VALUE until setLimitBitrate stores another value.
	 */
	long limitBitrate = Long.MAX_VALUE;
	LimitedBandwidthMeter bandwidthMeter;

	AssetsRendererBuilder(
		Context context,
		Handler eventHandler,
		AssetsEventProxy eventProxy,
		String userAgent,
		Uri uri,
		int bufferSegmentSize,
		int bufferSegmentCount) {
		super(context, eventHandler, eventProxy, userAgent, uri, bufferSegmentSize, bufferSegmentCount);
	}

	@Override
	protected void buildRenderers(RendererBuilderCallback callback) {
		DefaultAllocator allocator = new DefaultAllocator(bufferSegmentSize);

		DefaultUriDataSource dataSource = new DefaultUriDataSource(context, bandwidthMeter, userAgent);
		// The total buffer is segment count times segment size, computed in int: for example, 256
		// segments of 65536 bytes gives 16777216 bytes. The product must stay below
		// Integer.MAX_VALUE.
		ExtractorSampleSource sampleSource = new ExtractorSampleSource(uri, dataSource, allocator,
			bufferSegmentCount * bufferSegmentSize);
		// Allows 5000 ms of joining time and reports dropped frames to the proxy once 50 have been
		// dropped.
		MediaCodecVideoTrackRenderer videoRenderer = new MediaCodecVideoTrackRenderer(context, sampleSource,
			MediaCodecSelector.DEFAULT, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 5000, eventHandler, eventProxy, 50);
		// No DRM session manager is given, and true lets clear samples play without keys.
		MediaCodecAudioTrackRenderer audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource,
			MediaCodecSelector.DEFAULT, null, true, eventHandler, eventProxy,
			AudioCapabilities.getCapabilities(context), AudioManager.STREAM_MUSIC);
		TextTrackRenderer textRenderer = new TextTrackRenderer(sampleSource, eventProxy,
			eventHandler.getLooper());

		// Slots: 0 video, 1 audio, 2 text; the last slot stays empty
		TrackRenderer[] renderers = new TrackRenderer[4];
		renderers[0] = videoRenderer;
		renderers[1] = audioRenderer;
		renderers[2] = textRenderer;
		callback.onRenderers(renderers, bandwidthMeter);
	}

	@Override
	protected void cancel() {

	}

	@Override
	protected void setLimitBitrate(long limitBitrate) {
		this.limitBitrate = limitBitrate;
		// With no meter yet, the limit is only stored in the field.
		if (bandwidthMeter != null) {
			bandwidthMeter.setLimitBitrate(limitBitrate);
		}
	}
}
