/*
 * Builds the app's dependency graph when the process starts, exposes it as the Injector, then runs
 * the graph's initializer with the application.
 */
package com.weldavo

import android.app.Application
import android.content.Context
import com.lorlano.daggie.DaggerApplicationComponent
import com.lorlano.daggie.Injector

class WeldavoApplication : Application() {

    lateinit var injector: Injector
        private set

    override fun onCreate() {
        super.onCreate()
        val component = DaggerApplicationComponent.builder().application(this).build()
        injector = component
        // Runs after injector is assigned, so initializer code can already reach Context.injector.
        component.initializer()(this)
    }
}

/**
 * The app's [Injector], from any of its contexts.
 */
val Context.injector: Injector
    get() = (applicationContext as WeldavoApplication).injector
