/*
 * Only injects AlarmScheduler, whose construction registers any stored alarm again when first
 * built.
 */
package com.weldavo.alarm

import com.lorlano.daggie.DaggerBroadcastReceiver
import com.lorlano.daggie.Injector
import javax.inject.Inject

class BootReceiver : DaggerBroadcastReceiver() {

    @Inject internal lateinit var alarmScheduler: AlarmScheduler

    override fun inject(injector: Injector) = injector.inject(this)
}
