/*
 * Stores and loads floats for RealPreference through one shared, stateless INSTANCE.
 */
package com.weldavo.tray

import net.grandcentrix.tray.TrayPreferences

/** An [Adapter] which supports `float` literals. */
internal class FloatAdapter : RealPreference.Adapter<Float> {
    override fun get(key: String, preferences: TrayPreferences): Float {
        // RealPreference calls this only for existing keys, so this 0f is not the preference's
        // default.
        return preferences.getFloat(key, 0f)
    }

    override fun set(key: String, value: Float, preferences: TrayPreferences): Boolean {
        return preferences.put(key, value)
    }

    companion object {
        val INSTANCE = FloatAdapter()
    }
}
