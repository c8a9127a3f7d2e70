/*
 * Stores and loads longs for RealPreference through one shared, stateless INSTANCE.
 */
package com.weldavo.tray

import net.grandcentrix.tray.TrayPreferences

/** An [Adapter] which supports `long` literals. */
internal class LongAdapter : RealPreference.Adapter<Long> {
    override fun get(key: String, preferences: TrayPreferences): Long {
        // Not the preference's default; RealPreference returns that itself when the key is
        // missing.
        return preferences.getLong(key, 0L)
    }

    override fun set(key: String, value: Long, preferences: TrayPreferences): Boolean {
        return preferences.put(key, value)
    }

    companion object {
        val INSTANCE = LongAdapter()
    }
}
