/*
 * Shows the sounds of whichever category the sounds controller reports as selected, re-filling the
 * list on the main thread each time the selection emits while the fragment is started.
 */
package com.weldavo.sounds

import com.weldavo.rx.filterPresent
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.kotlin.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class CategoryFragment : SoundListFragment() {
  override fun onStart() {
    super.onStart()
    soundsController.selectedCategory().filterPresent()
        .observeOn(AndroidSchedulers.mainThread())
        .autoDisposable(AndroidLifecycleScopeProvider.from(this))
        .subscribe {
          updateSounds(soundsController.getSounds(it))
        }
  }
}
