package com.weldavo.tray

import android.support.annotation.CheckResult
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * A simplified [SharedPreferences] which supports observing changes to values as a
 * [RxJava Observable][io.reactivex.Observable].
 */
interface Preference<T> {
    /**
     * The name used to store this preference in persistent storage.
     * Never `null`.
     */
    fun key(): String

    /**
     * The default value of this preference when no value has been set.
     * May be `null`.
     */
    fun defaultValue(): T

    /**
     * Retrieve the stored value or, if none exists, the default value.
     * @see defaultValue
     */
    fun get(): T

    /**
     * Store a value for this preference.
     */
    fun set(value: T)

    /**
     * Whether a value for this preference has been stored or not.
     */
    fun isSet(): Boolean

    /**
     * Delete the stored value for this preference if one exists.
     */
    fun delete()

    /**
     * Observe a stream of changes to this preference's value.
     * The current value will be emitted immediately followed by any changes to the value.
     */
    @CheckResult
    fun asObservable(): Observable<T>

    /**
     * An action which stores a new value for this preference.
     */
    @CheckResult
    fun asConsumer(): Consumer<in T>
}
