package com.weldavo.rx

import android.os.Handler
import android.os.Looper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Emits from the source only while active is true, resubscribing each time it turns true again.
 */
fun <T> Observable<T>.takeWhile(active: Observable<Boolean>): Observable<T> {
    return active
        .distinctUntilChanged()
        .filter { it }
        .switchMap { takeUntil(active.distinctUntilChanged().filter { !it }) }
}

fun <T> Flowable<T>.takeWhile(active: Flowable<Boolean>): Flowable<T> {
    return active
        .distinctUntilChanged()
        .filter { it }
        .switchMap { takeUntil(active.distinctUntilChanged().filter { !it }) }
}

fun <T> Flowable<T>.withKeepAliveSubscriber(delay: Long, unit: TimeUnit): Flowable<T> {
    // Counts subscribers, and is only read and written on the main looper.
    val subscribers = BehaviorSubject.createDefault(0)
    val handler = Handler(Looper.getMainLooper())
    // One keep-alive serves every rise from zero, since takeWhile resubscribes the source each time.
    var keepAliveStarted = false
    return this
        .doOnSubscribe {
            handler.post {
                subscribers.onNext(subscribers.value!! + 1)
                subscribers.value?.also {
                    if (it == 1 && !keepAliveStarted) {
                        keepAliveStarted = true
                        // From the first time the count reaches one, the source is kept subscribed
                        // while the count is above zero.
                        takeWhile(
                            subscribers
                                .toFlowable(BackpressureStrategy.LATEST)
                                .map { count -> count > 0 }
                        )
                            .subscribe({}, {})
                    }
                }
            }
        }
        .doFinally {
            // The decrement waits for the delay, so a resubscribe within that window finds the
            // source still alive.
            handler.postDelayed({
                subscribers.onNext(subscribers.value!! - 1)
            }, unit.toMillis(delay))
        }
}
