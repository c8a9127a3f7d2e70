/*
 * Decides when to ask the user for a rating and runs the two-step dialog flow that follows.
 * Counters and flags live in a persisted tray preference group, so they hold across launches.
 * `incrementPostSubLaunchCount` feeds the launch counter, and `showFeedbackPromptIfNecessary`
 * reads it together with the playback total from `PlaybackController`. Thumbs up marks the store
 * as shown and opens the store listing. Thumbs down opens a second dialog whose buttons either
 * start an email chooser or turn the prompt off for good.
 */
package com.weldavo.feedback

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.support.annotation.StringRes
import android.view.View
import android.widget.Toast
import com.lorlano.daggie.glide.RemoteImageView
import com.lorlano.daggie.isRunningTest
import com.weldavo.R
import com.weldavo.kotlin.getAppVersion
import com.weldavo.kotlin.getAppVersionCode
import com.weldavo.player.PlaybackController
import com.weldavo.tray.RxTrayPreferences
import com.weldavo.widget.CustomTextView
import com.weldavo.widget.setAssetPath
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.slf4j.LoggerFactory

/**
 * 60 minutes gives 3600, compared against the playback total in seconds.
 */
internal val FEEDBACK_MINIMUM_PLAYBACK_SECONDS = TimeUnit.MINUTES.toSeconds(60)

/** Manages a feedback dialog to ask the user for a rating. */
@Singleton
class FeedbackController @Inject constructor(
        context: Context,
        private val playbackController: PlaybackController
) {

    private val log = LoggerFactory.getLogger(FeedbackController::class.java.name)

    // All prefs below share the "feedback" group, and their defaults apply until first set.
    private val rxPrefs = RxTrayPreferences.create(context, "feedback")

    private val thumbsUpClickedPref = rxPrefs.getBoolean("thumbsUpClicked", false)
    private val thumbsDownClickedPref = rxPrefs.getBoolean("thumbsDownClicked", false)
    private val playStoreShownPref = rxPrefs.getBoolean("playStoreShown", false)
    private val disablePromptPref = rxPrefs.getBoolean("disablePrompt", false)
    // A long counter, read and written with get/set and no locking, so concurrent increments could
    // overlap.
    private val postSubLaunchCountPref = rxPrefs.getLong("postSubLaunchCount", 0)


    /**
     * Called after subscription success.
     * Keep track of all launches made after subscribing.
     */
    fun incrementPostSubLaunchCount() {
        // The count only ever grows.
        postSubLaunchCountPref.set(postSubLaunchCountPref.get() + 1)
    }

    /**
     * Potentially show the feedback dialog.
     * Requirements;
     *   - every second launch after subscribing
     *   - at least 60 minutes of playback time
     *   - user hasn't rated the app through the dialog or the play store yet
     *   - the disable prompt flag is disabled
     * Call on launch events.
     */
    fun showFeedbackPromptIfNecessary(context: Context) {
        // Read once so the two count checks below see the same value. With 3600 or more seconds
        // played, a count of 4, 6 or 8 shows the dialog, while 2, 3 or 5 does not.
        val postSubLaunchCount = postSubLaunchCountPref.get()
        // Once either the store flag or the disable flag is true, the dialog is never shown again.
        val showDialog = playbackController.totalPlaybackSeconds >= FEEDBACK_MINIMUM_PLAYBACK_SECONDS &&
                postSubLaunchCount > 2 && postSubLaunchCount % 2 == 0L && !isRunningTest() &&
                !playStoreShownPref.get() && !disablePromptPref.get()
        if (showDialog) {
            showFeedbackDialog(context)
        }
    }

    fun contactUs(context: Context) {
        val intent = Intent(Intent.ACTION_SEND)

        val emailRecipient = "support@feedback.example"
        // Avoids repeating the maker name. For example, maker "Acme" with model "Acme X1" stays
        // "Acme X1", and model "X1" becomes "Acme X1". capitalize then upper-cases only the first
        // character.
        val deviceStr = Build.MODEL.let { model: String ->
            val manufacturer = Build.MANUFACTURER
            if (model.startsWith(manufacturer)) Build.MODEL
            else manufacturer + " " + Build.MODEL
        }.capitalize()
        // Leading blank lines leave room for the user's message above the device details.
        val messageFooter = "\n\n\n\n" +
                "Device: $deviceStr\n" +
                "Android Version: ${Build.VERSION.RELEASE}\n" +
                "App Version: ${context.getAppVersion()} (${context.getAppVersionCode()})"

        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailRecipient))
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, messageFooter)
        showChooser(context, intent, R.string.email_us)
    }

    private fun showChooser(context: Context, intent: Intent, @StringRes titleResource: Int) {
        with(context) {
            // Shows the chooser only when at least one activity can take the intent. Otherwise it
            // gives a toast and a log line instead.
            if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0)
                startActivity(Intent.createChooser(intent, getString(titleResource)))
            else {
                Toast.makeText(this, R.string.generic_error_msg, Toast.LENGTH_SHORT).show()
                log.error("no activity found to handle intent for ${getString(titleResource)}")
            }
        }
    }

    /**
     * Start the play store.
     */
    private fun rateApp(context: Context) {
        val packageName = context.packageName
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            // NO_HISTORY keeps the store activity out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            context.startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
            // Falls back to the web listing when no app handles the store scheme. This second
            // launch is not wrapped in a try.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }

    }

    private fun showFeedbackDialog(context: Context) {

        val customView = View.inflate(context, R.layout.dialog_feedback, null)

        val appName = context.getString(R.string.app_name)
        customView.findViewById<CustomTextView>(R.id.feedbackTitle).text = context.getString(R.string.loving_app, appName)
        customView.findViewById<RemoteImageView>(R.id.headerImage).setAssetPath("images/luv_st.jpg")

        val dialog = AlertDialog.Builder(context)
                .setView(customView)
                .create()

        // positive button
        customView.findViewById<CustomTextView>(R.id.yesButton).setOnClickListener {
            // The flag is written before the store opens and the dialog closes.
            thumbsUpClickedPref.set(true)
            showStoreReview(context)
            dialog.dismiss()
        }

        // negative button
        customView.findViewById<CustomTextView>(R.id.noButton).setOnClickListener {
            thumbsDownClickedPref.set(true)
            // The secondary dialog is created before this one is dismissed.
            showFeedbackSecondaryDialog(context)
            dialog.dismiss()
        }

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    private fun showFeedbackSecondaryDialog(context: Context) {

        val customView = View.inflate(context, R.layout.dialog_feedback_secondary, null)

        customView.findViewById<RemoteImageView>(R.id.headerImage).setAssetPath("images/no_sad_st.jpg")

        val dialog = AlertDialog.Builder(context)
                .setView(customView)
                .create()

        // positive button
        customView.findViewById<CustomTextView>(R.id.yesButton).setOnClickListener {
            contactUs(context)
            dialog.dismiss()
        }

        // negative button
        customView.findViewById<CustomTextView>(R.id.noButton).setOnClickListener {
            // Nothing in this class clears this flag, so declining here stops all later prompts.
            disablePromptPref.set(true)
            dialog.dismiss()
        }

        dialog.window.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    private fun showStoreReview(context: Context) {
        // Set before launching, so the prompt stays off even if the store launch then fails.
        playStoreShownPref.set(true)
        rateApp(context)
    }
}
