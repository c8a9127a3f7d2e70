/*
 * Adapts RxRelay relays and `Preference` objects to Kotlin property delegation, so `var x by
 * relay` reads the relay's latest value and each assignment is emitted to its subscribers. The
 * `Optional` overloads expose a nullable `T?` and store null as `None`. Null therefore never
 * reaches the relay itself. The file also adds factory shortcuts, call syntax (`relay(x)`) for
 * emitting, and helpers that update a value from its current one.
 */
package com.weldavo.rx

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.weldavo.tray.Preference
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlin.jvm.JvmName
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("NOTHING_TO_INLINE")
operator fun <T : Any> BehaviorRelay<T>.getValue(thisRef: Any, property: KProperty<*>): T {
    return value
}

@Suppress("NOTHING_TO_INLINE")
operator fun <T : Any> BehaviorRelay<T>.setValue(thisRef: Any, property: KProperty<*>, value: T) {
    accept(value)
}

@Suppress("NOTHING_TO_INLINE")
@JvmName("getValueOptional")
operator fun <T : Any> BehaviorRelay<Optional<T>>.getValue(thisRef: Any, property: KProperty<*>): T? {
    return value.value
}

@Suppress("NOTHING_TO_INLINE")
@JvmName("setValueOptional")
operator fun <T : Any> BehaviorRelay<Optional<T>>.setValue(thisRef: Any, property: KProperty<*>, value: T?) {
    accept(value.toOptional())
}

/**
 * Unlike the operator extensions above, which require a non-null `thisRef`, this
 * `ReadWriteProperty<Any?, T>` also works for top-level and local delegated properties.
 */
inline fun <T : Any> BehaviorRelay<T>.propertyDelegate(): ReadWriteProperty<Any?, T> {
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return this@propertyDelegate.value
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this@propertyDelegate.accept(value)
        }
    }
}

/**
 * Each read calls `get()` and each write calls `set()` on the preference, so no value is cached in
 * the delegate.
 */
inline fun <T> Preference<T>.propertyDelegate(): ReadWriteProperty<Any?, T> {
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return this@propertyDelegate.get()
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this@propertyDelegate.set(value)
        }
    }
}

@JvmName("optionalPropertyDelegate")
inline fun <T : Any> BehaviorRelay<Optional<T>>.optionalPropertyDelegate(): ReadWriteProperty<Any?, T?> {
    return object : ReadWriteProperty<Any?, T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            return this@optionalPropertyDelegate.value.value
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            this@optionalPropertyDelegate.accept(value.toOptional())
        }
    }
}

/**
 * `LATEST` keeps only the newest item while a downstream subscriber is slow, and drops the ones in
 * between.
 */
inline fun <T : Any> BehaviorRelay<T>.toFlowable(): Flowable<T> {
    return this.toFlowable(BackpressureStrategy.LATEST)
}

inline fun <T : Any> publishRelay(): PublishRelay<T> {
    return PublishRelay.create<T>()
}

inline fun <T : Any> behaviorRelay(): BehaviorRelay<T> {
    return BehaviorRelay.create<T>()
}

inline fun <T : Any> behaviorRelay(initialValue: T): BehaviorRelay<T> {
    return BehaviorRelay.createDefault(initialValue)
}

operator fun <T : Any> PublishRelay<T>.invoke(t: T) {
    accept(t)
}

operator fun <T : Any> BehaviorRelay<T>.invoke(t: T) {
    accept(t)
}

/**
 * The current value is negated and emitted, so a relay holding true emits false.
 */
inline fun BehaviorRelay<Boolean>.toggle() {
    accept(!this.value)
}

/**
 * The mutator receives the current value as its receiver, and its result is emitted, e.g.
 * `count.mutate { this + 1 }` on a relay holding 4 emits 5.
 */
inline fun <T : Any> BehaviorRelay<T>.mutate(mutator: T.() -> T) {
    this.invoke(value.mutator())
}
