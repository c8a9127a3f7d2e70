/*
 * Binds one key of a TrayPreferences store to a typed default and an Adapter that does the actual
 * reads and writes. The observable re-reads through get() whenever the shared key-change stream
 * names this key.
 */
package com.weldavo.tray

import android.support.annotation.CheckResult
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import net.grandcentrix.tray.TrayPreferences

internal class RealPreference<T> internal constructor(
        private val preferences: TrayPreferences,
        private val key: String,
        private val defaultValue: T,
        private val adapter: Adapter<T>,
        keyChanges: Observable<String>) : Preference<T> {

    interface Adapter<T> {
        fun get(key: String, preferences: TrayPreferences): T
        operator fun set(key: String, value: T, preferences: TrayPreferences): Boolean
    }

    /**
     * The startWith seed makes each subscriber get the current value first; the seed string is
     * mapped away, so its content does not matter.
     */
    private val values : Observable<T> = keyChanges.filter { key == it }
            .startWith("<init>")
            .map { get() }

    override fun key(): String {
        return key
    }

    override fun defaultValue(): T {
        return defaultValue
    }

    @Synchronized
    override fun get(): T {
        // Checking contains first makes an absent key yield defaultValue rather than the adapter's
        // fallback.
        return if (!preferences.contains(key)) {
            defaultValue
        } else adapter.get(key, preferences)
    }

    override fun set(value: T) {
        adapter.set(key, value, preferences)
    }

    override fun isSet(): Boolean {
        return preferences.contains(key)
    }

    @Synchronized
    override fun delete() {
        preferences.remove(key)
    }

    @CheckResult override fun asObservable(): Observable<T> {
        return values
    }

    @CheckResult override fun asConsumer(): Consumer<in T> {
        return Consumer { value ->set(value) }
    }
}
