/*
 * Represents a possibly absent value: Some holds it, and the singleton None marks its absence.
 */
package com.weldavo.rx

import org.slf4j.Logger
import org.slf4j.LoggerFactory

sealed class Optional<out T> {

    val log: Logger = LoggerFactory.getLogger(Optional::class.java.name)

    abstract val isPresent: Boolean

    /**
     * T : Any forbids null values, so absence is shown only by None.
     */
    data class Some<T : Any>(val value: T) : Optional<T>() {

        override val isPresent = true
    }

    object None : Optional<Nothing>() {

        override val isPresent = false
    }
}
