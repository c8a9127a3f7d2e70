/*
 * Stores and loads booleans for RealPreference through one shared, stateless INSTANCE.
 */
package com.weldavo.tray

import net.grandcentrix.tray.TrayPreferences

/** An [Adapter] which supports `boolean` literals. */
internal class BooleanAdapter : RealPreference.Adapter<Boolean> {
    override fun get(key: String, preferences: TrayPreferences): Boolean {
        // RealPreference only calls this once contains(key) holds and returns its own default
        // otherwise, so this false is not the preference's default.
        return preferences.getBoolean(key, false)
    }

    override fun set(key: String, value: Boolean, preferences: TrayPreferences): Boolean {
        return preferences.put(key, value)
    }

    companion object {
        val INSTANCE = BooleanAdapter()
    }
}
