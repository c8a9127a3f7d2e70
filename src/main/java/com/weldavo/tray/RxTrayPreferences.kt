package com.weldavo.tray

import android.content.Context
import android.support.annotation.CheckResult
import io.reactivex.Observable
import net.grandcentrix.tray.TrayPreferences
import net.grandcentrix.tray.core.OnTrayPreferenceChangeListener

/**
 * Passed to the store as its version; changing it changes the version the store opens with.
 */
private const val VERSION_CODE = 1

/** A persistent store which can stream reactive values and mimics
 * [Android's Shared preferences API][SharedPreferences]. */
class RxTrayPreferences private constructor(internal val preferences: TrayPreferences) {
    /**
     * One shared listener stream for all preferences from this store. Each change event may hold
     * several entries, and every changed key is emitted in turn.
     */
    private val keyChanges: Observable<String> = Observable.create<String> { emitter ->
        val listener = OnTrayPreferenceChangeListener {
            for (e in it) {
                emitter.onNext(e.key())
            }
        }
        // Unregister on cancel; with share, this runs only after the last subscriber leaves, and
        // the next subscriber registers a fresh listener.
        emitter.setCancellable { preferences.unregisterOnTrayPreferenceChangeListener(listener) }

        // Registered after the cancel hook is set, so a cancel at any later point still
        // unregisters it.
        preferences.registerOnTrayPreferenceChangeListener(listener)
    }.share()

    /** Returns a [Preference] instance for the given key string as a [Boolean]. */
    @CheckResult
    fun getBoolean(key: String, defaultValue: Boolean = false): Preference<Boolean> =
            RealPreference(preferences, key, defaultValue, BooleanAdapter.INSTANCE, keyChanges)

    /** Returns a [Preference] instance for the given key string as a [Float]. */
    @CheckResult
    fun getFloat(key: String, defaultValue: Float = 0.toFloat()): Preference<Float> =
            RealPreference(preferences, key, defaultValue, FloatAdapter.INSTANCE, keyChanges)

    /** Returns a [Preference] instance for the given key string as a [Integer]. */
    @CheckResult
    fun getInteger(key: String, defaultValue: Int = 0): Preference<Int> =
            RealPreference(preferences, key, defaultValue, IntegerAdapter.INSTANCE, keyChanges)

    /** Returns a [Preference] instance for the given key string as a [Long]. */
    @CheckResult
    fun getLong(key: String, defaultValue: Long = 0L): Preference<Long> =
            RealPreference(preferences, key, defaultValue, LongAdapter.INSTANCE, keyChanges)

    /** Returns a [Preference] instance for the given key string as a [String]. */
    @CheckResult
    fun getString(key: String, defaultValue: String = ""): Preference<String> =
            RealPreference(preferences, key, defaultValue, StringAdapter.INSTANCE, keyChanges)

    /** Indiscriminately erase all the keys and values. */
    fun clear(): Boolean = preferences.clear()

    companion object {
        /** Create an instance with the specified `context` and `prefsName`.  */
        @CheckResult
        fun create(context: Context, prefsName: String): RxTrayPreferences =
                RxTrayPreferences(TrayPreferences(context, prefsName, VERSION_CODE))
    }
}
