/*
 * Parcelable category entry holding the sound keys it groups.
 */
package com.weldavo.config

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Category(
    val name: String,
    val nameKey: String,
    val image: String,
    val sounds: List<String>
) : Parcelable
