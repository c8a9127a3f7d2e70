package com.weldavo.config

internal fun String.toAssetPath(): String {
    return "file:///android_asset/sounds/${this.replace("m4a", "mp3")}"
}
