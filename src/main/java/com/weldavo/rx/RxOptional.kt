/*
 * Adds extension helpers that bridge nullable Kotlin values and the `Optional` wrapper in RxJava
 * streams and `BehaviorSubject`s. A nullable `T` becomes `Some` or `None`, `value` turns it back
 * into a nullable, and the filter and map operators strip the wrapper from stream items.
 */
package com.weldavo.rx

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

fun <T> T?.toOptional(): Optional<T> {
    return if (this != null) Optional.Some(this) else Optional.None
}

/**
 * Gives the wrapped item for `Some` and null for anything else, so callers can use `?:` and `?.`
 * on it.
 */
val <T> Optional<T>.value: T?
    get() = if (this is Optional.Some) {
        this.value
    } else null

fun <T> Optional<T>.isAbsent(): Boolean {
    return !isPresent
}

fun <T> BehaviorSubject<Optional<T>>.getOptValue(): T? {
    return value?.value
}

fun <T> BehaviorSubject<Optional<T>>.isPresent(): Boolean {
    // A subject that has not emitted yet has a null `value`, so this returns false and `isAbsent`
    // returns true.
    return value?.isPresent ?: false
}

fun <T> BehaviorSubject<Optional<T>>.isAbsent(): Boolean {
    return value?.isPresent != true
}

/**
 * Filtering comes before mapping so `map` never returns null, which RxJava 2 rejects with an
 * error.
 */
fun <T> Observable<Optional<T>>.filterPresent(): Observable<T> {
    return filter { it.value != null }.map { it.value }
}

fun <T> Observable<Optional<T>>.filterAbsent(): Observable<Unit> {
    // The empty lambda maps each absent item to `Unit`, so subscribers get a bare signal.
    return filter { it.value == null }.map { }
}

fun <T> Flowable<Optional<T>>.filterPresent(): Flowable<T> {
    return filter { it.value != null }.map { it.value }
}

/**
 * `Single.filter` yields a `Maybe`, which completes without an item when the value is absent.
 */
fun <T> Single<Optional<T>>.filterPresent(): Maybe<T> {
    return filter { it.value != null }.map { it.value }
}

fun <T> Observable<Optional<T>>.mapOnAbsent(body: () -> T): Observable<T> {
    // `body` runs again for each absent item, not once for the whole stream.
    return map { it.value ?: body() }
}
