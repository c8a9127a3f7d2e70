@file:JvmName("ImageCardViewKt")

package com.weldavo.widget

import android.net.Uri
import com.lorlano.daggie.glide.RemoteImageView

/**
 * Loads a file from the app's assets; path is relative to the asset root, e.g. "images/a.png".
 */
fun RemoteImageView.setAssetPath(path: String) {
    setUri(Uri.parse("file:///android_asset/$path"))
}
