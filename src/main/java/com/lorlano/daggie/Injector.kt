/*
 * Lists the members-injection methods that ApplicationComponent extends, one for each Android
 * class the app creates itself. Each overload fills the @Inject fields and methods of its declared
 * parameter type and that type's supertypes. A subclass passed in therefore gets none of the
 * members declared only in the subclass.
 */
package com.lorlano.daggie

import com.weldavo.MainActivity
import com.weldavo.alarm.AlarmReceiver
import com.weldavo.alarm.BootReceiver
import com.weldavo.intro.IntroActivity
import com.weldavo.intro.IntroFragment
import com.weldavo.intro.TrialFragment
import com.weldavo.more.MoreFragment
import com.weldavo.player.PlaybackService
import com.weldavo.player.PlayerActivity
import com.weldavo.player.PlayerFragment
import com.weldavo.sounds.CategoryListFragment
import com.weldavo.sounds.SoundListFragment
import com.weldavo.sounds.SoundsFragment

/**
 * Sets the @Inject members of each Android class the app creates.
 */
interface Injector {
    fun inject(alarmReceiver: AlarmReceiver)
    fun inject(bootReceiver: BootReceiver)
    fun inject(introActivity: IntroActivity)
    fun inject(mainActivity: MainActivity)
    fun inject(playerActivity: PlayerActivity)
    fun inject(introFragment: IntroFragment)
    fun inject(trialFragment: TrialFragment)
    fun inject(categoryListFragment: CategoryListFragment)
    fun inject(soundListFragment: SoundListFragment)
    fun inject(soundsFragment: SoundsFragment)
    fun inject(moreFragment: MoreFragment)
    fun inject(playerFragment: PlayerFragment)
    fun inject(playbackService: PlaybackService)
}
