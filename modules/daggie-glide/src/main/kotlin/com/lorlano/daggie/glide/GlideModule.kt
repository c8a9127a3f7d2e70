/*
 * Sets up Glide as an unordered app initializer. The initializer applies every GlideBuilder
 * configurator to a fresh builder and passes that builder to Glide.init. Only then does it fetch
 * the registry, so each registry configurator, including the OkHttp loader swap, acts on the
 * instance just built.
 */
package com.lorlano.daggie.glide

import android.app.Application
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import java.io.InputStream
import okhttp3.OkHttpClient

@Module
class GlideModule {

    /**
     * Declares the builder-configurator set without adding anything to it, so the set can be
     * injected even when no module contributes.
     */
    @Provides
    @ElementsIntoSet
    internal fun defaultGlideBuilderConfigurators(): Set<(GlideBuilder) -> Unit> = emptySet()

    /**
     * Does the same for registry configurators, which then hold at least the OkHttp entry below.
     */
    @Provides
    @ElementsIntoSet
    internal fun defaultRegistryConfigurators(): Set<(Registry) -> Unit> = emptySet()

    /**
     * Glide loads URLs through [okHttpClient].
     */
    @Provides
    @IntoSet
    internal fun registryConfigurator(okHttpClient: OkHttpClient): (Registry) -> Unit = { registry ->
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    /**
     * Initializes Glide with a builder and then a registry passed through every configurator.
     */
    @Provides
    @IntoSet
    internal fun initializer(
        glideBuilderConfigurators: Set<(GlideBuilder) -> Unit>,
        registryConfigurators: Set<(Registry) -> Unit>
    ): (Application) -> Unit = { application ->
        Glide.init(application, GlideBuilder().apply { glideBuilderConfigurators.forEach { it(this) } })
        val registry = Glide.get(application).registry
        registryConfigurators.forEach { it(registry) }
    }
}
