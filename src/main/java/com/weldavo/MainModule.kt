package com.weldavo

import android.app.Application
import ch.qos.logback.classic.Level
import com.lorlano.daggie.logback.LogbackConfig
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

/**
 * Provides the app's font setup and its logging level.
 */
@Module
class MainModule {

    /**
     * Views take their font from the fontPath attribute; there is no default font.
     */
    @Provides
    @IntoSet
    internal fun calligraphyInitializer(): (Application) -> Unit = {
        CalligraphyConfig.initDefault(CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build())
    }

    /**
     * Logback threshold: INFO and above are logged, and DEBUG and TRACE are dropped.
     */
    @Provides
    internal fun logbackConfig() = LogbackConfig(Level.INFO)
}
