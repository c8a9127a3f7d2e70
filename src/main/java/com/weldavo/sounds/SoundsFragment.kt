/*
 * Hosts the sounds screen as a container for child fragments. The category list is the first
 * child, and every category selected through SoundsController pushes a CategoryFragment above it
 * with slide animations. The subscription lives from onStart until the matching lifecycle end,
 * through AutoDispose. A back press clears the selection and pops one child, and the Boolean it
 * returns tells the host whether back was consumed.
 */
package com.weldavo.sounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorlano.daggie.Injector
import com.weldavo.BaseFragment
import com.weldavo.R
import com.weldavo.kotlin.getDefaultTag
import com.weldavo.rx.filterPresent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SoundsFragment : BaseFragment() {

    override fun inject(injector: Injector) = injector.inject(this)

    @Inject
    internal lateinit var soundsController: SoundsController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sounds, container, false)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The category list starts as the first child. Later category selections replace it and go
        // on the back stack above it. A restored fragment gets its children back from the manager.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.childFragment, CategoryListFragment()).commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // skip(1) drops the value the relay replays on subscribe, so each onStart does not push
        // the current category again. filterPresent drops the None values that clearing emits.
        soundsController
            .selectedCategory()
            .skip(1)
            .filterPresent()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { category ->
                val fragment = CategoryFragment()
                // The first two animations play on push and the last two on pop. The back-stack
                // entry lets a pop return to the previous child.
                childFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.fragment_horizontal_right_in,
                        R.anim.fragment_horizontal_left_out,
                        R.anim.fragment_horizontal_left_in,
                        R.anim.fragment_horizontal_right_out
                    )
                    .replace(R.id.childFragment, fragment)
                    .addToBackStack(fragment.getDefaultTag())
                    .commit()
            }
    }

    /**
     * Returns false when the fragment is not attached. popBackStackImmediate returns false when
     * only the category list remains, so in both cases the host handles back.
     */
    fun onBackPressed(): Boolean {
        if (!isAdded) return false
        soundsController.categorySelected(null)
        return childFragmentManager.popBackStackImmediate()
    }
}
