/*
 * Builds the player screen, where the user starts and stops playback, schedules an alarm, picks
 * fade and total durations, sets the volume and marks the current sound as a favourite. User input
 * goes straight into the injected controllers: PlaybackController, AlarmScheduler,
 * VolumeController and SoundsController. The screen redraws itself only from those controllers'
 * observables, never from its own state. onViewCreated attaches the listeners. onStart subscribes
 * to the streams on the main thread, and AutoDispose ends those subscriptions at the matching
 * lifecycle event, which is onStop.
 */
package com.weldavo.player

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import com.lorlano.daggie.Injector
import com.weldavo.R
import com.weldavo.SpringFragment
import com.weldavo.alarm.AlarmScheduler
import com.weldavo.config.Sound
import com.weldavo.kotlin.clamp
import com.weldavo.kotlin.getDefaultTag
import com.weldavo.kotlin.getString
import com.weldavo.kotlin.print
import com.weldavo.rx.filterPresent
import com.weldavo.rx.toOptional
import com.weldavo.rx.value
import com.weldavo.sounds.SoundsController
import com.weldavo.widget.setAssetPath
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from
import com.uber.autodispose.kotlin.autoDisposable
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_player.*
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

class PlayerFragment : SpringFragment() {

    @Inject
    internal lateinit var playbackController: PlaybackController
    @Inject
    internal lateinit var durationFormatter: DurationFormatter
    @Inject
    internal lateinit var alarmScheduler: AlarmScheduler
    @Inject
    internal lateinit var soundsController: SoundsController
    @Inject
    internal lateinit var volumeController: VolumeController

    /**
     * Read lazily, on first use, from the fragment arguments, with 0 when the key is absent. The
     * arguments bundle itself must exist, because the !! throws on a null bundle.
     */
    private val placeholderColor: Int by lazy { arguments!!.getInt("placeholderColor", 0) }

    /**
     * printZeroAlways keeps zero fields visible. minimumPrintedDigits(2) is set after the hours
     * field, so only minutes and seconds are padded. A period of 1 hour 5 minutes 3 seconds prints
     * as 1:05:03.
     */
    private val timeRemainingFormatter: PeriodFormatter = PeriodFormatterBuilder()
            .printZeroAlways()
            .appendHours()
            .appendSeparator(":")
            .minimumPrintedDigits(2)
            .appendMinutes()
            .appendSeparator(":")
            .appendSeconds()
            .toFormatter()

    override fun inject(injector: Injector) {
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_player, container, false)!!

    /**
     * The synthetic view properties used below resolve against the inflated layout, so the
     * listeners are attached here, once a view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set placeholder color
        soundImageView.setBackgroundColor(placeholderColor)
        durationHelpButton.setOnSpringClickListener {
            AlertDialog.Builder(it.context)
                    .setTitle(R.string.duration)
                    .setMessage(R.string.description_duration_popup)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .show()
        }

        // Play/stop buttons
        playButton.setOnClickListener {
            springView(it)
            // Starting playback by hand first clears any pending alarm schedule.
            alarmScheduler.clearSchedule()
            playbackController.start()
        }
        stopButton.setOnClickListener {
            springView(it)
            playbackController.stop()
        }

        // Schedule button
        scheduleButton.setOnSpringClickListener {
            // The false argument asks the picker for 12-hour mode.
            val dialog = TimePickerDialog.newInstance({ _, hourOfDay, minute, _ ->
                val now = DateTime.now().withSecondOfMinute(0).withMillisOfSecond(0)
                // Seconds and millis are zeroed, so a time chosen earlier in the day rolls over to
                // tomorrow. At 22:30, picking 07:15 gives tomorrow at 07:15. Picking 22:30 itself
                // is not before now, so it stays today.
                val selection = now.withHourOfDay(hourOfDay).withMinuteOfHour(minute).let { default ->
                    if (default.isBefore(now)) {
                        default.plusDays(1)
                    } else {
                        default
                    }
                }
                // The sound is looked up when the time is picked, so the alarm carries whichever
                // sound is loaded at that moment; if no sound matches the name, nothing is
                // scheduled. Only that one name is taken, so a later sound change schedules nothing.
                playbackController.soundName()
                        .take(1)
                        .mapToSound()
                        .observeOn(mainThread())
                        .autoDisposable(from(this@PlayerFragment, Lifecycle.Event.ON_STOP))
                        .subscribe { sound ->
                            playbackController.reset()
                            // reset() runs before the alarm is stored with the picked time in
                            // millis and the looked-up sound's name.
                            alarmScheduler.scheduleAlarm(selection.millis, sound.name)
                        }
            }, false)
            dialog.show(fragmentManager, dialog.getDefaultTag())
        }

        // Fade button
        fun showFadeDurationListDialog() {
            // Only fade lengths no longer than the remaining play time are offered. With 10
            // minutes remaining and options of 5 and 15 minutes, only 5 is listed.
            val durations = playbackController.getFadeDurations().filter { it <= playbackController.timeRemainingMillis }
            val labels = durations.map { durationFormatter.print(Duration(it)) }.toTypedArray()
            // If the current fade is not among the offered lengths, indexOf gives -1 and the list
            // opens with no item checked.
            val selection = durations.indexOf(playbackController.fadeDurationMillis)
            AlertDialog.Builder(context!!)
                    .setTitle(R.string.fade_out)
                    .setSingleChoiceItems(labels, selection) { dialog, index ->
                        playbackController.fadeDurationMillis = durations[index]
                        dialog.dismiss()
                    }
                    .show()
        }
        // The fade button shows an explanation first, and the list dialog opens only from its
        // positive button.
        fadeButton.setOnSpringClickListener {
            AlertDialog.Builder(context!!)
                    .setTitle(R.string.fade_out)
                    .setMessage(R.string.description_2_upgrade_item_weldavo)
                    .setPositiveButton(R.string.set_time) { _, _ -> showFadeDurationListDialog() }
                    .show()
        }

        // Duration seek bar
        durationSeekBar.max = playbackController.durations.size - 1
        // The bar's progress is an index into playbackController.durations, since max was set to
        // size - 1.
        durationSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // On user change, stop playback and update labels
                if (fromUser) {
                    // Dragging stops playback and refreshes both labels live. The new duration is
                    // committed to the controller only on release, in onStopTrackingTouch.
                    playbackController.stop()
                    val newDuration = playbackController.durations[progress]
                    updateDurationLabel(newDuration)
                    updateTimeRemainingLabel(newDuration)
                    // The fade may never exceed the total duration. Dragging to 10 minutes while
                    // the fade is 15 minutes lowers the fade to 10.
                    if (newDuration < playbackController.fadeDurationMillis) {
                        playbackController.fadeDurationMillis = newDuration
                    }
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // On release, apply the selected duration
                val newDuration = playbackController.durations[seekBar.progress]
                // This is the only place the chosen duration is written back. The durationMillis
                // stream then calls updateDurationLabel with it.
                playbackController.durationMillis = newDuration
                if (newDuration < playbackController.fadeDurationMillis) {
                    playbackController.fadeDurationMillis = newDuration
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
        })

        // Volume seek bar
        volumeSeekBar.max = volumeController.maxVolume
        // Starts at the current system volume. Later external changes arrive through volume() in
        // onStart.
        volumeSeekBar.progress = volumeController.currentVolume
        volumeSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, index: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Programmatic progress updates from the volume stream have fromUser false, so
                    // they are not written back as a new volume.
                    volumeController.setVolume(index)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Each subscription below is tied to this start and is disposed at onStop, so the views are
     * updated only while the fragment is started.
     */
    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()

        // Update controls on schedule/sound changed
        Observables.combineLatest(alarmScheduler.scheduledAlarm(), playbackController.soundName())
                .observeOn(mainThread())
                .autoDisposable(from(this))
                .subscribe { (optionalAlarm, soundName) ->
                    val scheduledAlarm = optionalAlarm.value
                    // An alarm is shown as scheduled only when its sound is the one currently
                    // loaded. An alarm for another sound leaves the button unselected and the text
                    // cleared.
                    val text = when {
                        scheduledAlarm != null && scheduledAlarm.soundName == soundName -> {
                            scheduleButton.isSelected = true
                            DateTimeFormat.shortTime().print(scheduledAlarm.time)
                        }
                        else -> {
                            scheduleButton.isSelected = false
                            null
                        }
                    }
                    scheduleTextView.text = text
                }

        // Update controls on playing/stopped
        playbackController.playerServiceRunning()
                .observeOn(mainThread())
                .autoDisposable(from(this))
                .subscribe { running ->
                    playButton.isEnabled = !running
                    stopButton.isEnabled = running
                }

        // Update duration label
        playbackController.durationMillis()
                .observeOn(mainThread())
                .autoDisposable(from(this))
                .subscribe {
                    // updateDurationLabel moves the seek bar as well, so durations set elsewhere
                    // also reposition it.
                    updateDurationLabel(it)
                }

        // Update fade duration label
        playbackController.fadeDurationMillis()
                .observeOn(mainThread())
                .autoDisposable(from(this))
                .subscribe {
                    // A fade of zero or less counts as no fade: the button is deselected and the
                    // label cleared.
                    val text = if (it <= 0) {
                        fadeButton.isSelected = false
                        null
                    } else {
                        fadeButton.isSelected = true
                        durationFormatter.print(Duration(it))
                    }
                    fadeTextView.text = text
                }

        // Update time remaining
        playbackController.timeRemainingMillis()
                .distinctUntilChanged()
                .observeOn(mainThread())
                .autoDisposable(from(this))
                .subscribe { updateTimeRemainingLabel(it) }

        // Update volume seek bar position
        volumeController.volume()
                .distinctUntilChanged()
                .observeOn(mainThread())
                .autoDisposable(from(this))
                .subscribe { volumeSeekBar.progress = it }

        // Update image and favourite
        Observables.combineLatest(soundsController.favourites().distinctUntilChanged(), playbackController.soundName().mapToSound())
                .observeOn(mainThread())
                .autoDisposable(from(this))
                .subscribe { (favourites, sound) ->
                    soundImageView.setAssetPath("images/" + sound.image)
                    soundTitleView.text = context!!.getString(sound.nameKey)
                    // The listener is removed before isChecked is set, so the programmatic check
                    // does not call setFavourite. It is then reattached, capturing the sound from
                    // this emission.
                    favouriteCheckBox.setOnCheckedChangeListener(null)
                    favouriteCheckBox.isChecked = sound in favourites
                    favouriteCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                        springView(buttonView)
                        soundsController.setFavourite(sound, isChecked)
                    }
                }
    }

    /**
     * Update both the seek bar position and text label.
     */
    private fun updateDurationLabel(timeMillis: Long) {
        // indexOf gives -1 for a value that is not in durations. That index passes through clamp
        // with the bar's bounds 0 and max before becoming the progress. The text label still
        // prints the exact value.
        durationSeekBar.progress = playbackController.durations.indexOf(timeMillis).clamp(0, durationSeekBar.max)
        durationSummary.text = durationFormatter.print(Duration(timeMillis))
    }

    /**
     * Update time remaining label.
     */
    private fun updateTimeRemainingLabel(millis: Long) {
        // The text comes from the print helper with timeRemainingFormatter and is prefixed with
        // the localized time remaining string.
        val text = print(timeRemainingFormatter, Duration(millis))
        timeRemainingView.text = "${getString(R.string.time_remaining)} $text"
    }

    /**
     * Each name is looked up with getSound, and the result goes through toOptional and
     * filterPresent before reaching subscribers. The schedule and image subscriptions both rely on
     * this stream.
     */
    fun Observable<String>.mapToSound(): Observable<Sound> =
            map { soundsController.getSound(it).toOptional() }.filterPresent()

}
