/*
 * A frame that holds the inflated remote image view and keeps that image square, with each side
 * equal to the frame's measured width less a padding dimension. An extension function loads a path
 * relative to the app's assets into any RemoteImageView.
 */
package com.weldavo.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorlano.daggie.glide.RemoteImageView
import com.weldavo.R

class ImageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        inflate(context, R.layout.image_card_view, this)
    }

    // Maintain aspect ratio
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val padding = context.resources.getDimensionPixelSize(R.dimen.intro_gallery_padding)
        // For example, a width of 300 and a padding of 20 give a 280 by 280 image.
        findViewById<RemoteImageView>(R.id.imageView).layoutParams.height = measuredWidth - padding
        findViewById<RemoteImageView>(R.id.imageView).layoutParams.width = measuredWidth - padding
    }

    fun setAssetPath(path: String) {
        findViewById<RemoteImageView>(R.id.imageView).setAssetPath(path)
    }
}

fun RemoteImageView.setAssetPath(path: String) {
    setUri(Uri.parse("file:///android_asset/$path"))
}
