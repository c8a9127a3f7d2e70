/*
 * Stores and loads strings for RealPreference through one shared, stateless INSTANCE.
 */
package com.weldavo.tray

import net.grandcentrix.tray.TrayPreferences

/** An [Adapter] which supports `String` literals. */
internal class StringAdapter : RealPreference.Adapter<String> {
    override fun get(key: String, preferences: TrayPreferences): String {
        // The !! requires the key to exist, which RealPreference checks with contains() before
        // calling.
        return preferences.getString(key, null)!!
    }

    override fun set(key: String, value: String, preferences: TrayPreferences): Boolean {
        return preferences.put(key, value)
    }

    companion object {
        val INSTANCE = StringAdapter()
    }
}
