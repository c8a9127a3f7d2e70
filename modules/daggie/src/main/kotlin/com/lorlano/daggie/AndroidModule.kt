/*
 * Turns the Application bound by ApplicationComponent's builder into a Context, system managers,
 * Resources, ContentResolver, PackageManager, a Geocoder and a main-thread Handler. No provider
 * here is scoped, so the Geocoder and the Handler are new objects on each injection.
 */
package com.lorlano.daggie

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.hardware.SensorManager
import android.location.Geocoder
import android.location.LocationManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.Vibrator
import android.os.storage.StorageManager
import android.telephony.TelephonyManager
import dagger.Module
import dagger.Provides

/**
 * The application as [Context] and its system services; each call fetches the service again.
 */
@Module
class AndroidModule {

    /**
     * Any Context injected through this module is the Application itself, not an Activity, so it
     * lives as long as the process and carries no Activity theme.
     */
    @Provides
    internal fun context(application: Application): Context = application

    /**
     * Each system-service provider casts to a non-null type: if getSystemService returns null
     * because the device lacks the service, the cast throws instead of providing null.
     */
    @Provides
    internal fun activityManager(application: Application) =
        application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @Provides
    internal fun alarmManager(application: Application) =
        application.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Provides
    internal fun audioManager(application: Application) =
        application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Provides
    internal fun keyguardManager(application: Application) =
        application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    @Provides
    internal fun locationManager(application: Application) =
        application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * AndroidModule_NotificationManager$daggie_releaseFactory calls this method on every get(), so
     * each request runs the cast again.
     */
    @Provides
    internal fun notificationManager(application: Application) =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Although it is named powerService, this provides PowerManager; Dagger matches bindings by
     * return type, not by method name.
     */
    @Provides
    internal fun powerService(application: Application) =
        application.getSystemService(Context.POWER_SERVICE) as PowerManager

    @Provides
    internal fun searchManager(application: Application) =
        application.getSystemService(Context.SEARCH_SERVICE) as SearchManager

    @Provides
    internal fun sensorManager(application: Application) =
        application.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    @Provides
    internal fun storageManager(application: Application) =
        application.getSystemService(Context.STORAGE_SERVICE) as StorageManager

    @Provides
    internal fun telephonyManager(application: Application) =
        application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Provides
    internal fun uiModeManager(application: Application) =
        application.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

    @Provides
    internal fun vibrator(application: Application) =
        application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    @Provides
    internal fun wifiManager(application: Application) =
        application.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Geocoder(Context) uses the default Locale, read when each instance is built.
     */
    @Provides
    internal fun geocoder(application: Application) = Geocoder(application)

    /**
     * Posted work runs on the main thread whatever thread injects the Handler, because the looper
     * is fixed to the main looper.
     */
    @Provides
    internal fun handler() = Handler(Looper.getMainLooper())

    /**
     * These three providers delegate to the Application's getters on every injection.
     */
    @Provides
    internal fun resources(application: Application): Resources = application.resources

    @Provides
    internal fun contentResolver(application: Application): ContentResolver = application.contentResolver

    @Provides
    internal fun packageManager(application: Application): PackageManager = application.packageManager
}
