/*
 * Builds the "more" screen: it inflates the layout, sizes a header image from an asset to the
 * screen width, shows the app version, and wires taps to contact, share and FAQ actions.
 * Dependencies arrive through inject, and feedbackController is used only when the contact text is
 * tapped. Sharing goes from tellAFriend to showChooser. showChooser opens a chooser only when some
 * activity can handle the intent; otherwise it shows a toast and logs an error.
 */
package com.weldavo.more

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.lorlano.daggie.Injector
import com.weldavo.BaseFragment
import com.weldavo.R
import com.weldavo.customtabs.openCustomTab
import com.weldavo.feedback.FeedbackController
import com.weldavo.kotlin.getAppVersion
import com.weldavo.kotlin.getDisplaySize
import com.weldavo.widget.setAssetPath
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_more.*
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MoreFragment : BaseFragment() {

  @Inject
  internal lateinit var feedbackController: FeedbackController

  private val log: Logger = LoggerFactory.getLogger(MoreFragment::class.java.name)

  override fun inject(injector: Injector) {
    injector.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.fragment_more, container, false)!!

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val imagePath = "images/upgrade_img_1.jpg"
    headerImageView.setAssetPath(imagePath)
    // The asset is opened a second time only to read its dimensions, and use closes the stream
    // afterwards.
    context!!.assets.open(imagePath).use {
      // Only read the image size to scale the header to the screen width
      val options = BitmapFactory.Options().apply {
        // With bounds-only decoding, decodeStream fills outWidth and outHeight without allocating
        // pixels.
        inJustDecodeBounds = true
      }
      BitmapFactory.decodeStream(it, null, options)

      // For example, a 1000×500 image gives a ratio of 0.5, so on a screen 1080 px wide the header
      // height becomes 540.
      val ratio = options.outHeight.toFloat() / options.outWidth
      headerImageView.layoutParams.height = (context!!.getDisplaySize().x * ratio).toInt()
    }

    versionNameTextView.text = "${getString(R.string.app_version)} ${context!!.getAppVersion()}"
    contactUsTextView.setOnClickListener { feedbackController.contactUs(context!!) }
    tellFriendTextView.setOnClickListener { tellAFriend() }
    faqTextView.setOnClickListener {
      openCustomTab(context!!, "http://www.bedtime-app.example/faq.html")
    }
  }

  private fun tellAFriend() {
    val emailIntent = Intent(Intent.ACTION_SEND).apply {
      type = "text/plain"
      putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_share_subject))
      // The body text is followed by a store link built from the running package name.
      putExtra(Intent.EXTRA_TEXT, "${getString(R.string.email_share_body)} https://play.google.com/store/apps/details?id=${context!!.packageName}")
    }

    showChooser(emailIntent, R.string.tell_a_friend)
  }

  private fun showChooser(intent: Intent, @StringRes titleResource: Int) {
    context!!.also { context ->
      val targets = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
      if (targets.isNotEmpty()) context.startActivity(Intent.createChooser(intent, context.getString(titleResource)))
      else {
        Toast.makeText(context, R.string.generic_error_msg, Toast.LENGTH_SHORT).show()
        log.error("no activity found to handle email intent")
      }
    }
  }

}
