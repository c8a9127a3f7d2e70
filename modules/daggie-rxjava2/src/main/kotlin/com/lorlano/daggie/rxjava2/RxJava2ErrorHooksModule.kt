package com.lorlano.daggie.rxjava2

import android.app.Application
import com.lorlano.daggie.Ordered
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Singleton
import org.slf4j.LoggerFactory

@Module
class RxJava2ErrorHooksModule {

    private val log = LoggerFactory.getLogger(RxJava2ErrorHooksModule::class.java.name)

    /**
     * Errors no subscriber can take (e.g. after disposal) are logged instead of crashing the app.
     */
    @Provides
    @IntoSet
    @Singleton
    internal fun initializer(): Ordered<(Application) -> Unit> = Ordered(0) {
        // Order 0 installs the handler before higher-ordered initializers run. A later
        // setErrorHandler call replaces it.
        RxJavaPlugins.setErrorHandler { error -> log.warn("Undeliverable error", error) }
    }
}
