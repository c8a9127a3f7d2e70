/*
 * Shows one sound as an image above its label in a vertical, centred column. Setting sound loads
 * the image from the images asset folder and looks up the label by the sound's name key; a null
 * sound leaves the previous image and label in place. Whenever the view's size changes, the image
 * is resized to a square as wide as the view.
 */
package com.weldavo.intro

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.lorlano.daggie.glide.RemoteImageView
import com.weldavo.R
import com.weldavo.config.Sound
import com.weldavo.kotlin.getString
import com.weldavo.kotlin.observableIfChanged
import com.weldavo.widget.CustomTextView
import com.weldavo.widget.setAssetPath
import kotlin.properties.Delegates

class SoundGalleryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var sound by Delegates.observableIfChanged<Sound?>(null) {
        it?.let {
            findViewById<RemoteImageView>(R.id.imageView).setAssetPath("images/${it.image}")
            findViewById<CustomTextView>(R.id.labelView).text = context.getString(it.nameKey)
        }
    }

    init {
        // The layout is inflated into this LinearLayout, so its children stack in the vertical
        // orientation set next.
        inflate(context, R.layout.sound_gallery_view, this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keep the image square, matching this view's width
        post {
            findViewById<RemoteImageView>(R.id.imageView).apply {
                val params = layoutParams.apply {
                    height = this@SoundGalleryView.measuredWidth
                    width = this@SoundGalleryView.measuredWidth
                }
                layoutParams = params
            }
        }
    }

}
