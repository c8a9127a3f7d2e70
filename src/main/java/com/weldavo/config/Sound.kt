package com.weldavo.config

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so a sound can travel inside an Intent or Bundle; the Uri properties are recomputed
 * on each read from the string fields.
 */
@Parcelize
data class Sound(
            /** Refers to e.g "ColdFog", "DryLeaves", etc */
            val name: String,
            /** Refers to a localized string in strings.xml e.g R.string.CityRain */
            val nameKey: String,
            val fadeIn: Boolean,
            val image: String,
            /** Optional audio clip used as the intro when starting playback. */
            val audioStart: String?,
            /**
             * The main audio loop as a reference into the assets folder without path of the ogg file.
             * i.e. xxx.ogg.
             */
            val audioLoop: String,
            val pro: Boolean,
            val unlockViaReview: Boolean
) : Parcelable {

    /**
     * Null when there is no intro clip, so playback goes straight to the loop.
     */
    val audioStartUri: Uri?
        get() = audioStart?.let { Uri.parse(it.toAssetPath()) }

    val audioLoopUri: Uri
        get() = Uri.parse(audioLoop.toAssetPath())
}
