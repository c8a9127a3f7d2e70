package com.weldavo

import android.content.Context
import android.support.v4.app.Fragment
import com.lorlano.daggie.Injector

/**
 * Support fragment that is handed the app's [Injector] when it attaches, before its views are made.
 */
abstract class BaseFragment : Fragment() {

    abstract fun inject(injector: Injector)

    override fun onAttach(context: Context) {
        // Injected after super.onAttach, so the fields are set before onCreate and onCreateView
        // run.
        super.onAttach(context)
        inject(context.injector)
    }
}
