/*
 * Clamps values to [min, max], formats floats to fixed decimals and rounds them down to multiples;
 * for example, 17f.toNearest(5) gives 15.
 */
package com.weldavo.kotlin

fun Float.clamp(min : Float, max : Float): Float {
	return Math.max(min, Math.min(this, max))
}

fun Int.clamp(min : Int, max : Int): Int {
	return Math.max(min, Math.min(this, max))
}

fun Float.toString(decimalPlaces: Int) : String {
	return String.format("%." + decimalPlaces + "f", this)
}

fun Float.toNearest(divisor: Int) : Float {
	return (Math.floor(this.toDouble() / divisor) * (divisor)).toFloat()
}
