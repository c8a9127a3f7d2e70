/*
 * Stores and loads ints for RealPreference through one shared, stateless INSTANCE.
 */
package com.weldavo.tray

import net.grandcentrix.tray.TrayPreferences

/** An [Adapter] which supports `int` literals. */
internal class IntegerAdapter : RealPreference.Adapter<Int> {
    override fun get(key: String, preferences: TrayPreferences): Int {
        return preferences.getInt(key, 0)
    }

    override fun set(key: String, value: Int, preferences: TrayPreferences): Boolean {
        // The put result reports success, but RealPreference.set discards it.
        return preferences.put(key, value)
    }

    companion object {
        val INSTANCE = IntegerAdapter()
    }
}
