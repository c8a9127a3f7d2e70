package com.weldavo.kotlin

import org.joda.time.Duration
import org.joda.time.format.PeriodFormatter

/** print duration instance with formatter */
fun print(formatter : PeriodFormatter, duration : Duration): String? {
	// Periods from a Duration hold only fixed-length fields, such as hours, minutes and seconds.
	return formatter.print(duration.toPeriod())
}
