package com.weldavo.rx

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

private const val RETRY_DELAY_MILLIS: Long = 1_000

/**
 * This is not a proper implementation of exponential backoff.
 * When an error occurs, each new event is delayed multiplicatively:
 * BaseDelay*2^0 BaseDelay*2^1 BaseDelay*2^2 BaseDelay*2^3
 *
 * @param maxAttempts the number of retries to attempt
 * @param maxDelay the maximum delay to use
 * @param passthroughFilter errors that cause the Flowable to fail without attempting to resubscribe
 */
fun <T : Throwable> Flowable<T>.exponentialBackoff(
    maxAttempts: Int = Int.MAX_VALUE,
    maxDelay: Long = Long.MAX_VALUE,
    maxDelayUnit: TimeUnit = TimeUnit.SECONDS,
    scheduler: Scheduler = Schedulers.computation(),
    passthroughFilter: (Throwable) -> Boolean = { false }
): Flowable<Long> {
    // Attempts run from 0 to maxAttempts - 1; once they are used up, zipWith completes and further
    // errors cause no retry.
    val attempts = Flowable.range(0, maxAttempts)
    return zipWith(
        attempts,
        BiFunction<T, Int, Pair<Throwable, Int>> { error: T, attempt: Int -> Pair(error, attempt) }
    ).flatMap { (error, attemptNumber) ->
        if (passthroughFilter(error)) {
            // Matching errors end the stream at once instead of scheduling a retry.
            Flowable.error<Long>(error)
        } else {
            // The exponent is capped at 32 so the delay stays within Long range, e.g. attempt 3
            // gives 2^3 * 1000 = 8000 ms.
            val delay = 2.0
                .pow(min(attemptNumber, 32))
                .toLong() * RETRY_DELAY_MILLIS

            // The delay never exceeds maxDelay, which is converted to millis before comparing with
            // the computed value.
            Flowable.timer(
                min(maxDelayUnit.toMillis(maxDelay), delay),
                TimeUnit.MILLISECONDS,
                scheduler
            )
        }
    }
}
