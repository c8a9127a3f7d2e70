/*
 * Reads the app's Config and checks its categories and sounds: their order, their fields, the
 * defaults for missing optional fields, and that every name key, image and audio file they name
 * exists among the app's strings and assets.
 */
package com.weldavo.config

import com.weldavo.kotlin.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigTest {

    private val app = RuntimeEnvironment.getApplication()
    private val config = Config(app)

    @Test
    fun readsCategoriesAndSounds() {
        assertEquals(
            Category("Rain", "category_rain", "category_rain.png", listOf("LightRain", "Thunder", "CityRain")),
            config.categories[0]
        )
        assertEquals(listOf("Rain", "Nature", "City"), config.categories.map { it.name })
        // Sounds keep config order and appear once each, even when two categories share one.
        assertEquals(listOf("LightRain", "Thunder", "CityRain", "Forest", "Waves", "Traffic"), config.sounds.map { it.name })

        val thunder = config.sounds.first { it.name == "Thunder" }
        assertEquals(Sound("Thunder", "Thunder", false, "thunder.png", "thunder_start.m4a", "thunder.m4a", true, false), thunder)
        assertTrue(config.sounds.first { it.name == "LightRain" }.fadeIn)
        assertTrue(config.sounds.first { it.name == "Forest" }.unlockViaReview)

        // A sound in two categories is listed in both.
        assertEquals(listOf("Rain", "City"), config.categories.filter { "CityRain" in it.sounds }.map { it.name })

        // Missing optional fields: no intro clip, flags false.
        val cityRain = config.sounds.first { it.name == "CityRain" }
        assertNull(cityRain.audioStart)
        assertNull(cityRain.audioStartUri)
        assertFalse(cityRain.fadeIn || cityRain.pro || cityRain.unlockViaReview)
    }

    @Test
    fun everyNameKeyAndAssetExists() {
        // getString with a String argument looks the string up by resource name, so the key
        // CityRain yields City Rain.
        assertEquals("City Rain", app.getString("CityRain"))
        // Each open throws if the file is missing; the stream is closed at once because only the
        // file's presence matters.
        config.categories.forEach { app.getString(it.nameKey); app.assets.open("images/${it.image}").close() }
        config.sounds.forEach { sound ->
            app.getString(sound.nameKey)
            app.assets.open("images/${sound.image}").close()
            // Only the last path segment of each uri is kept and looked up under sounds/, so a
            // sound without an intro clip checks only its loop.
            listOfNotNull(sound.audioStartUri, sound.audioLoopUri).forEach { app.assets.open("sounds/${it.lastPathSegment}").close() }
        }
    }
}
