package com.lorlano.daggie.glide

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * An ImageView that shows the image at [uri], loaded through Glide.
 */
class RemoteImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * Only setUri assigns it. Reading it before the first setUri throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uri: Uri
        private set

    fun setUri(uri: Uri) {
        this.uri = uri
        Glide.with(this).load(uri).into(this)
    }
}
