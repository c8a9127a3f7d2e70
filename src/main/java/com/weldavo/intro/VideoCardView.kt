/*
 * Plays a looping video from the app's assets inside a square card, and shows a still image when
 * playback fails. startVideoResource registers size, state and error listeners on the presenter,
 * sets the source and starts playback. The returned Completable completes once the player is ready
 * or the still image is shown. updatePlaybackState plays or pauses depending on whether the card
 * overlaps the display, and onDestroy releases the player.
 */
package com.weldavo.intro

import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.content.Context

import com.google.android.exoplayer.ExoPlayer
import com.weldavo.R
import com.weldavo.kotlin.getDisplayRect
import com.weldavo.widget.setAssetPath

import io.reactivex.Completable

import jp.eldenix.player.VideoTexturePresenter
import jp.eldenix.player.assets.AssetsVideoSource

import kotlinx.android.synthetic.main.video_card_view.view.*

class VideoCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
		FrameLayout(context, attrs) {

	private val videoTexturePresenter by lazy {
		VideoTexturePresenter(videoView)
	}

	init {
		inflate(context, R.layout.video_card_view, this)
		// Inflation must come first, because this first use of the lazy presenter reads videoView
		// from the inflated layout.
		videoTexturePresenter.onCreate()
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		val padWidth = context.resources.getDimensionPixelSize(R.dimen.intro_gallery_padding)
		// Both views become a square whose side is the card width minus the gallery padding; for
		// example, 400 px with 40 px of padding gives 360 by 360. requestLayout is posted so the
		// new sizes are applied in a later layout pass.
		videoView.layoutParams.height = measuredWidth - padWidth
		videoView.layoutParams.width = measuredWidth - padWidth
		errorImageView.layoutParams.width = measuredWidth - padWidth
		errorImageView.layoutParams.height = measuredWidth - padWidth
		post { requestLayout() }
	}

	fun updatePlaybackState() {
		if (isOnScreen()) {
			videoTexturePresenter.play()
		} else {
			videoTexturePresenter.pause()
		}
	}

	fun startVideoResource(assetName: String): Completable {
		return Completable.create { emitter ->
			val source = AssetsVideoSource.newBuilder(Uri.parse("file:///android_asset/amp/$assetName.mp4"), "UserAgent")
					.bufferSegmentSize(64 * 1024)
					.bufferSegmentCount(512)
					.build()

			//pad video to maintain aspect ratio
			videoTexturePresenter.addOnVideoSizeChangedListener(object : VideoTexturePresenter.OnVideoSizeChangedListener {
				override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, pixelAspectRatio: Float) {
					if (videoWidth > 0 && videoHeight > 0) {
						// Aspect ratios are compared by cross-multiplying. If the view is
						// relatively wider than the video, the height grows; otherwise the width
						// grows. For example, a 360x360 view with a 640x360 video widens to 640.
						// Zero sizes are skipped to avoid dividing by zero.
						if (height * videoWidth < width * videoHeight) {
							videoView.layoutParams.height = width * videoHeight / videoWidth
						} else if (height * videoWidth > width * videoHeight) {
							videoView.layoutParams.width = height * videoWidth / videoHeight
						}
					}
				}
			})

			//on error show still image
			val showErrorPlaceholder = {
				errorImageView.setAssetPath("amp/$assetName.jpg")
				emitter.onComplete()
			}
			videoTexturePresenter.addOnStateChangedListener(object : VideoTexturePresenter.OnStateChangedListener {
				override fun onStateChanged(playWhenReady: Boolean, playbackState: Int) {
					when (playbackState) {
						// STATE_IDLE is treated as a failure and falls back to the still image.
						ExoPlayer.STATE_IDLE -> showErrorPlaceholder()
						ExoPlayer.STATE_READY -> emitter.onComplete()
						// restart from the beginning to loop the video
						ExoPlayer.STATE_ENDED -> {
							videoTexturePresenter.seekTo(0)
							videoTexturePresenter.play()
						}
					}
				}
			})

			videoTexturePresenter.addOnErrorListener(object : VideoTexturePresenter.OnErrorListener {
				override fun onError(e: Exception) {
					showErrorPlaceholder()
				}
			})
			videoTexturePresenter.setSource(source)
			videoTexturePresenter.play()
		}
	}

	fun onDestroy() {
		videoTexturePresenter.release()
		videoTexturePresenter.onDestroy()
	}

	private fun isOnScreen(): Boolean {
		// A hidden view counts as off screen; otherwise its visible global rectangle must overlap
		// the full display rectangle.
		if (!isShown) {
			return false
		}
		val actualPosition = Rect()
		getGlobalVisibleRect(actualPosition)
		return actualPosition.intersect(context.getDisplayRect())
	}


}
