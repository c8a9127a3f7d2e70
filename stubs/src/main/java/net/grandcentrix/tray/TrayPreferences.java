/*
 * Stand-in for net.grandcentrix.tray.TrayPreferences (Tray is not on Maven Central): a module's
 * values live in the SharedPreferences named after it, so every instance of a module shares them
 * and hears of their changes.
 */
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import net.grandcentrix.tray.core.OnTrayPreferenceChangeListener;
import net.grandcentrix.tray.core.TrayItem;

public class TrayPreferences {
    private final SharedPreferences preferences;
    // SharedPreferences only holds its listeners weakly.
    private final Map<OnTrayPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener> listeners = new HashMap<>();

    /**
     * The version argument is ignored in this stub, so no version is stored and no migration runs,
     * unlike Tray, which compares it with the stored version and calls onCreate or onUpgrade.
     */
    public TrayPreferences(Context context, String module, int version) {
        preferences = context.getSharedPreferences(module, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean put(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    public boolean put(String key, float value) {
        return preferences.edit().putFloat(key, value).commit();
    }

    public boolean put(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    public boolean put(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    public boolean put(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public boolean remove(String key) {
        return preferences.edit().remove(key).commit();
    }

    public boolean clear() {
        return preferences.edit().clear().commit();
    }

    public void registerOnTrayPreferenceChangeListener(final OnTrayPreferenceChangeListener listener) {
        SharedPreferences.OnSharedPreferenceChangeListener forward = (sharedPreferences, key) -> {
            // A clear() reports a null key.
            if (key != null) {
                listener.onTrayPreferenceChanged(Collections.singletonList(new TrayItem(key)));
            }
        };
        listeners.put(listener, forward);
        preferences.registerOnSharedPreferenceChangeListener(forward);
    }

    public void unregisterOnTrayPreferenceChangeListener(OnTrayPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listeners.remove(listener));
    }
}
