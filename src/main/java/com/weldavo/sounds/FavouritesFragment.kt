/*
 * Shows the user's favourite sounds, with an empty state that explains how to add them.
 * onViewCreated fills in the empty state's title, description and banner image. onStart subscribes
 * to the controller's favourites stream, so each emitted list replaces the shown sounds on the
 * main thread until the matching stop.
 */
package com.weldavo.sounds

import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.view.View
import com.weldavo.R
import com.weldavo.widget.CustomTextView
import com.weldavo.widget.ImageTextView
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.kotlin.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class FavouritesFragment : SoundListFragment() {
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<CustomTextView>(R.id.emptyTitleView).setText(getString(R.string.favourites_empty))
    // The bracketed tag is passed as a format argument into the description string, and the
    // ImageTextView gets the formatted result as its text.
    view.findViewById<ImageTextView>(R.id.emptyDescriptionView).text =
        getString(R.string.favourite_description, "[img src=ic_fav_heart_inline/]")
    view.findViewById<AppCompatImageView>(R.id.emptyHeaderImageView).setImageResource(R.drawable.banner_fav_empty)
  }

  override fun onStart() {
    super.onStart()
    soundsController.favourites()
        .observeOn(AndroidSchedulers.mainThread())
        .autoDisposable(AndroidLifecycleScopeProvider.from(this))
        .subscribe {
          updateSounds(it)
        }
  }
}
