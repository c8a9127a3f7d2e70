/*
 * Binds BillingManager to PlayBillingManager once per component, so every BillingManager injection
 * shares that single instance.
 */
package com.lorlano.daggie

import com.weldavo.iab.BillingManager
import com.weldavo.iab.PlayBillingManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ReleaseModule {

    @Provides
    @Singleton
    internal fun provideBillingManager(playBillingManager: PlayBillingManager): BillingManager = playBillingManager
}
