package com.lorlano.daggie

/**
 * True when a device UI test runner (Espresso) is loaded.
 */
fun isRunningTest(): Boolean = try {
    // Only the class's presence matters. The one-argument forName also runs its static
    // initializer.
    Class.forName("android.support.test.espresso.Espresso")
    true
} catch (e: ClassNotFoundException) {
    false
}
