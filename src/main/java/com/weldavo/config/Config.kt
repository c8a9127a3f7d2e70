/*
 * Reads the bundled plist asset lazily and maps it into categories and sounds. Either list
 * triggers the single parse on first access and then shares the parsed dictionary. A missing or
 * differently typed top-level key throws a cast exception at that first access.
 */
package com.weldavo.config

import android.content.Context

import com.dd.plist.NSArray
import com.dd.plist.NSDictionary
import com.dd.plist.PropertyListParser

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Config @Inject constructor(private val context: Context) {

    private val dictionary: NSDictionary by lazy {

        context.assets.open("plists/weldavo_Data.plist").use { inputStream ->
            PropertyListParser.parse(inputStream) as NSDictionary
        }
    }

    val categories: List<Category> by lazy {
        (dictionary["categories"] as NSArray).array
            .asSequence()
            .map { it as NSDictionary }
            .map {
                // A missing key yields the text "null", because Kotlin's toString on a null
                // reference returns that.
                val name = it["name"].toString()
                val nameKey = it["name_key"].toString()
                val image = it["image"].toString()

                val associatedSounds = (it["sounds"] as NSArray).array
                    .map { nsSound -> nsSound.toString() }

                Category(name, nameKey, image, associatedSounds)
            }
            .toList()
    }

    val sounds: List<Sound> by lazy {
        (dictionary["sounds"] as NSDictionary).entries
            .asSequence()
            .map {
                // Each entry's key becomes the first Sound argument.
                Pair(it.key, it.value as NSDictionary)
            }
            .map {
                Sound(
                    it.first,
                    it.second["name_key"].toString(),
                    it.second["fade_in"]?.toJavaObject() as? Boolean ?: false,
                    it.second["image"].toString(),
                    it.second["audio_start"]?.toString(),
                    it.second["audio_loop"].toString(),
                    it.second["pro"]?.toJavaObject() as? Boolean ?: false,
                    it.second["unlock_via_review"]?.toJavaObject() as? Boolean ?: false
                )
            }
            .toList()
    }
}

/**
 * Maps a file name to its bundled sound asset path: "rain.m4a" ends up as the path ending
 * sounds/rain.mp3, with every "m4a" substring replaced.
 */
internal fun String.toAssetPath(): String {
    return "file:///android_asset/sounds/${this.replace("m4a", "mp3")}"
}
