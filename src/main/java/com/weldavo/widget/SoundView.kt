package com.weldavo.widget

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import com.lorlano.daggie.glide.RemoteImageView
import com.weldavo.R
import com.weldavo.config.Sound
import com.weldavo.kotlin.getString

/**
 * Square card whose content is inflated from sound_view: the sound's image and its name.
 */
class SoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    init {
        // Inflated into this card, so the views are its children and findViewById finds them.
        inflate(context, R.layout.sound_view, this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so the card is always as tall as it is
        // wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    fun setSound(sound: Sound) {
        // Sound images are read from the app's assets under images/, like category images.
        findViewById<RemoteImageView>(R.id.imageView).setAssetPath("images/${sound.image}")
        findViewById<CustomTextView>(R.id.labelView).text = context.getString(sound.nameKey)
    }
}
