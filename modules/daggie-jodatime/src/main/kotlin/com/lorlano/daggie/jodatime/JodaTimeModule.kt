/*
 * Adds an order-2 initializer that runs JodaTimeAndroid.init with the Application, so it comes
 * after the order-0 and order-1 initializers.
 */
package com.lorlano.daggie.jodatime

import android.app.Application
import com.lorlano.daggie.Ordered
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import net.danlew.android.joda.JodaTimeAndroid

@Module
class JodaTimeModule {

    @Provides
    @IntoSet
    internal fun initializer(): Ordered<(Application) -> Unit> = Ordered(2) { JodaTimeAndroid.init(it) }
}
