package com.lorlano.daggie

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.weldavo.injector

/**
 * A receiver injected by the app's [Injector] on each broadcast, before its own handling.
 */
abstract class DaggerBroadcastReceiver : BroadcastReceiver() {

    abstract fun inject(injector: Injector)

    /**
     * A subclass that overrides onReceive must call super first, or its fields stay uninjected.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        inject(context.injector)
    }
}
