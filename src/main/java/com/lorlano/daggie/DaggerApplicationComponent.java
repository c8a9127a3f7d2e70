/*
 * Builds and holds the application's object graph using Dagger providers. The flow is builder(),
 * then application(app), then build(). build() fills in default module instances and calls
 * initialize, which assigns every provider field in dependency order. The inject methods then fill
 * activities, fragments and receivers from those providers. Providers wrapped in DoubleCheck
 * create their object once and return it on every later get, so all injected screens share one
 * AlarmScheduler, PlaybackController and SoundsController. initializer() hands the module three
 * lazily built sets: plain initializers, Ordered initializers and activity lifecycle callbacks.
 */
package com.lorlano.daggie;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.lorlano.daggie.foreground.ForegroundModule;
import com.lorlano.daggie.foreground.ForegroundModule_ActivityLifecycleCallbacks$daggie_foreground_releaseFactory;
import com.lorlano.daggie.foreground.ForegroundModule_ForegroundTracker$daggie_foreground_releaseFactory;
import com.lorlano.daggie.foreground.ForegroundModule_Observable$daggie_foreground_releaseFactory;
import com.lorlano.daggie.foreground.ForegroundTracker;
import com.lorlano.daggie.jodatime.JodaTimeModule;
import com.lorlano.daggie.jodatime.JodaTimeModule_Initializer$daggie_jodatime_releaseFactory;
import com.lorlano.daggie.logback.LogCatAppender;
import com.lorlano.daggie.logback.LogCatAppender_Factory;
import com.lorlano.daggie.logback.LogCatLogger;
import com.lorlano.daggie.logback.LogCatLogger_Factory;
import com.lorlano.daggie.logback.Logback;
import com.lorlano.daggie.logback.LogbackConfig;
import com.lorlano.daggie.logback.LogbackModule;
import com.lorlano.daggie.logback.LogbackModule_Appenders$daggie_logback_releaseFactory;
import com.lorlano.daggie.logback.LogbackModule_InitAppenders$daggie_logback_releaseFactory;
import com.lorlano.daggie.logback.LogbackModule_LogCatInitializer$daggie_logback_releaseFactory;
import com.lorlano.daggie.logback.LogbackModule_Logback$daggie_logback_releaseFactory;
import com.lorlano.daggie.logback.LogbackModule_LoggerContext$daggie_logback_releaseFactory;
import com.lorlano.daggie.rxjava2.RxJava2ErrorHooksModule;
import com.lorlano.daggie.rxjava2.RxJava2ErrorHooksModule_Initializer$daggie_rxjava2_releaseFactory;
import com.weldavo.MainActivity;
import com.weldavo.MainActivity_MembersInjector;
import com.weldavo.MainModule;
import com.weldavo.MainModule_CalligraphyInitializer$app_releaseFactory;
import com.weldavo.MainModule_LogbackConfig$app_releaseFactory;
import com.weldavo.alarm.AlarmReceiver;
import com.weldavo.alarm.AlarmReceiver_MembersInjector;
import com.weldavo.alarm.AlarmScheduler;
import com.weldavo.alarm.AlarmScheduler_Factory;
import com.weldavo.alarm.BootReceiver;
import com.weldavo.alarm.BootReceiver_MembersInjector;
import com.weldavo.analytics.Analytics;
import com.weldavo.analytics.AnalyticsModule;
import com.weldavo.analytics.AnalyticsModule_Answers$app_releaseFactory;
import com.weldavo.analytics.AnalyticsModule_Crashlytics$app_releaseFactory;
import com.weldavo.analytics.AnalyticsModule_CrashlyticsAppender$app_releaseFactory;
import com.weldavo.analytics.AnalyticsModule_FabricInitializer$app_releaseFactory;
import com.weldavo.analytics.Analytics_Factory;
import com.weldavo.config.Config;
import com.weldavo.config.Config_Factory;
import com.weldavo.feedback.FeedbackController;
import com.weldavo.feedback.FeedbackController_Factory;
import com.weldavo.iab.BillingManager;
import com.weldavo.iab.PlayBillingManager;
import com.weldavo.iab.PlayBillingManager_Factory;
import com.weldavo.intro.IntroActivity;
import com.weldavo.intro.IntroActivity_MembersInjector;
import com.weldavo.intro.IntroFragment;
import com.weldavo.intro.IntroFragment_MembersInjector;
import com.weldavo.intro.TrialFragment;
import com.weldavo.intro.TrialFragment_MembersInjector;
import com.weldavo.more.MoreFragment;
import com.weldavo.more.MoreFragment_MembersInjector;
import com.weldavo.notifications.NotificationsModule;
import com.weldavo.notifications.NotificationsModule_Initializer$app_releaseFactory;
import com.weldavo.player.DurationFormatter;
import com.weldavo.player.PlaybackController;
import com.weldavo.player.PlaybackController_Factory;
import com.weldavo.player.PlaybackService;
import com.weldavo.player.PlayerActivity;
import com.weldavo.player.PlayerActivity_MembersInjector;
import com.weldavo.player.PlayerFragment;
import com.weldavo.player.PlayerFragment_MembersInjector;
import com.weldavo.player.VolumeController;
import com.weldavo.player.VolumeController_Factory;
import com.weldavo.sounds.CategoryListFragment;
import com.weldavo.sounds.CategoryListFragment_MembersInjector;
import com.weldavo.sounds.SoundListFragment;
import com.weldavo.sounds.SoundListFragment_MembersInjector;
import com.weldavo.sounds.SoundsController;
import com.weldavo.sounds.SoundsController_Factory;
import com.weldavo.sounds.SoundsFragment;
import com.weldavo.sounds.SoundsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import io.reactivex.Observable;

import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The only constructor is private and takes a Builder, so instances come only from
 * builder().application(app).build(), which guarantees a non-null Application before any provider
 * is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Backed by InstanceFactory, so every get returns the same Application object passed to the
   * builder, not a new one.
   */
  private Provider<Application> applicationProvider;

  /**
   * Not wrapped in DoubleCheck, so each get calls AndroidModule again with the Application; the
   * same holds for the other AndroidModule system-service providers below.
   */
  private Provider<Context> context$daggie_releaseProvider;

  private Provider<AlarmManager> alarmManager$daggie_releaseProvider;

  private Provider<AlarmScheduler> alarmSchedulerProvider;

  private Provider<ActivityManager> activityManager$daggie_releaseProvider;

  private Provider<PlaybackController> playbackControllerProvider;

  private Provider<Answers> answers$app_releaseProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<PlayBillingManager> playBillingManagerProvider;

  /**
   * Callers ask for BillingManager; ReleaseModule supplies it from the single cached
   * PlayBillingManager, and the result is itself cached.
   */
  private Provider<BillingManager> provideBillingManager$app_releaseProvider;

  private Provider<Config> configProvider;

  private Provider<SoundsController> soundsControllerProvider;

  private Provider<FeedbackController> feedbackControllerProvider;

  private Provider<AudioManager> audioManager$daggie_releaseProvider;

  private Provider<ForegroundTracker> foregroundTracker$daggie_foreground_releaseProvider;

  private Provider<Observable<Boolean>> observable$daggie_foreground_releaseProvider;

  private Provider<VolumeController> volumeControllerProvider;

  /**
   * Kept as a plain field because getContext calls the module directly with it instead of going
   * through applicationProvider.
   */
  private Application application;

  private AndroidModule androidModule;

  /**
   * Assigned only at the end of initialize and read only by initializer(), which calls the module
   * directly.
   */
  private InitializerModule initializerModule;

  private Provider<Function1<Application, Unit>> calligraphyInitializer$app_releaseProvider;

  private Provider<Set<Function1<Application, Unit>>> defaultUnorderedInitializers$app_releaseProvider;

  private Provider<Set<Application.ActivityLifecycleCallbacks>> defaultActivityLifecycleCallbacks$app_releaseProvider;

  private Provider<LoggerContext> loggerContext$daggie_logback_releaseProvider;

  private Provider<LogbackConfig> logbackConfig$app_releaseProvider;

  private Provider<Logback> logback$daggie_logback_releaseProvider;

  private Provider<Set<Appender<ILoggingEvent>>> appenders$daggie_logback_releaseProvider;

  private Provider<Appender<ILoggingEvent>> crashlyticsAppender$app_releaseProvider;

  /**
   * Merged appender set: the LogbackModule collection plus the Crashlytics appender, passed to the
   * appender initializer.
   */
  private Provider<Set<Appender<ILoggingEvent>>> setOfAppenderOfILoggingEventProvider;

  private Provider<Function1<Application, Unit>> initAppenders$daggie_logback_releaseProvider;

  private Provider<NotificationManager> notificationManager$daggie_releaseProvider;

  private Provider<Function1<Application, Unit>> initializer$app_releaseProvider;

  private Provider<Crashlytics> crashlytics$app_releaseProvider;

  private Provider<Function1<Application, Unit>> fabricInitializer$app_releaseProvider;

  /**
   * Merged plain initializer set: InitializerModule defaults plus the Calligraphy, appender,
   * notification and Fabric initializers.
   */
  private Provider<Set<Function1<Application, Unit>>> setOfFunction1OfApplicationAndUnitProvider;

  private Provider<Set<Ordered<Function1<Application, Unit>>>> defaultOrderedInitializers$app_releaseProvider;

  private Provider<Ordered<Function1<Application, Unit>>> initializer$daggie_rxjava2_releaseProvider;

  private Provider<LogCatLogger> logCatLoggerProvider;

  private Provider<LogCatAppender> logCatAppenderProvider;

  private Provider<Ordered<Function1<Application, Unit>>> logCatInitializer$daggie_logback_releaseProvider;

  private Provider<Ordered<Function1<Application, Unit>>> initializer$daggie_jodatime_releaseProvider;

  /**
   * Merged set of Ordered initializers: InitializerModule defaults plus the RxJava2, LogCat and
   * JodaTime entries.
   */
  private Provider<Set<Ordered<Function1<Application, Unit>>>> setOfOrderedOfFunction1OfApplicationAndUnitProvider;

  private Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks$daggie_foreground_releaseProvider;

  /**
   * Merged lifecycle callbacks: InitializerModule defaults plus the foreground tracker's
   * callbacks.
   */
  private Provider<Set<Application.ActivityLifecycleCallbacks>> setOfActivityLifecycleCallbacksProvider;

  private DaggerApplicationComponent(Builder builder) {
    // All provider fields are assigned here, once, so no provider is ever null after construction.
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder; the application must be set on it before build().
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.applicationProvider = InstanceFactory.create(builder.application);
    this.context$daggie_releaseProvider =
        AndroidModule_Context$daggie_releaseFactory.create(
            builder.androidModule, applicationProvider);
    this.alarmManager$daggie_releaseProvider =
        AndroidModule_AlarmManager$daggie_releaseFactory.create(
            builder.androidModule, applicationProvider);
    // DoubleCheck caches the first AlarmScheduler it creates, so AlarmReceiver, BootReceiver and
    // PlayerFragment all get the same scheduler.
    this.alarmSchedulerProvider =
        DoubleCheck.provider(
            AlarmScheduler_Factory.create(context$daggie_releaseProvider, alarmManager$daggie_releaseProvider));
    this.activityManager$daggie_releaseProvider =
        AndroidModule_ActivityManager$daggie_releaseFactory.create(
            builder.androidModule, applicationProvider);
    // A single cached PlaybackController is shared by both receivers, MainActivity,
    // PlayerActivity, SoundListFragment, PlayerFragment and FeedbackController.
    this.playbackControllerProvider =
        DoubleCheck.provider(
            PlaybackController_Factory.create(context$daggie_releaseProvider, activityManager$daggie_releaseProvider));
    // Cached, so Analytics and the Fabric initializer receive the same Answers object.
    this.answers$app_releaseProvider =
        DoubleCheck.provider(AnalyticsModule_Answers$app_releaseFactory.create(builder.analyticsModule));
    this.analyticsProvider =
        DoubleCheck.provider(Analytics_Factory.create(answers$app_releaseProvider));
    // Built from the Application and the cached Analytics; it is wrapped again by ReleaseModule on
    // the next statement.
    this.playBillingManagerProvider =
        DoubleCheck.provider(
            PlayBillingManager_Factory.create(applicationProvider, analyticsProvider));
    this.provideBillingManager$app_releaseProvider =
        DoubleCheck.provider(
            ReleaseModule_ProvideBillingManager$app_releaseFactory.create(builder.releaseModule, playBillingManagerProvider));
    this.configProvider =
        DoubleCheck.provider(Config_Factory.create(context$daggie_releaseProvider));
    this.soundsControllerProvider =
        DoubleCheck.provider(
            SoundsController_Factory.create(context$daggie_releaseProvider, configProvider));
    this.feedbackControllerProvider =
        DoubleCheck.provider(
            FeedbackController_Factory.create(context$daggie_releaseProvider, playbackControllerProvider));
    this.audioManager$daggie_releaseProvider =
        AndroidModule_AudioManager$daggie_releaseFactory.create(
            builder.androidModule, applicationProvider);
    // One cached tracker is passed to both the observable and the lifecycle callbacks provider, so
    // they work on the same instance.
    this.foregroundTracker$daggie_foreground_releaseProvider =
        DoubleCheck.provider(
            ForegroundModule_ForegroundTracker$daggie_foreground_releaseFactory.create(
                builder.foregroundModule));
    this.observable$daggie_foreground_releaseProvider =
        DoubleCheck.provider(
            ForegroundModule_Observable$daggie_foreground_releaseFactory.create(
                builder.foregroundModule, foregroundTracker$daggie_foreground_releaseProvider));
    // VolumeController receives the foreground observable, so it is the one controller here that
    // depends on the foreground module.
    this.volumeControllerProvider =
        DoubleCheck.provider(
            VolumeController_Factory.create(
                context$daggie_releaseProvider,
                audioManager$daggie_releaseProvider,
                observable$daggie_foreground_releaseProvider));
    // These two copies feed getContext, which is used for DurationFormatter and bypasses
    // context$daggie_releaseProvider.
    this.application = builder.application;
    this.androidModule = builder.androidModule;
    this.defaultUnorderedInitializers$app_releaseProvider =
        InitializerModule_DefaultUnorderedInitializers$app_releaseFactory.create(builder.initializerModule);
    this.calligraphyInitializer$app_releaseProvider =
        MainModule_CalligraphyInitializer$app_releaseFactory.create(builder.mainModule);
    // One cached LoggerContext is shared by the Logback setup, the Crashlytics appender and the
    // LogCat initializer.
    this.loggerContext$daggie_logback_releaseProvider =
        DoubleCheck.provider(
            LogbackModule_LoggerContext$daggie_logback_releaseFactory.create(
                builder.logbackModule));
    this.logbackConfig$app_releaseProvider =
        MainModule_LogbackConfig$app_releaseFactory.create(builder.mainModule);
    // Combines the Context, the shared LoggerContext and the LogbackConfig from MainModule, and
    // caches the result.
    this.logback$daggie_logback_releaseProvider =
        DoubleCheck.provider(
            LogbackModule_Logback$daggie_logback_releaseFactory.create(
                builder.logbackModule,
                context$daggie_releaseProvider,
                loggerContext$daggie_logback_releaseProvider,
                logbackConfig$app_releaseProvider));
    this.appenders$daggie_logback_releaseProvider =
        LogbackModule_Appenders$daggie_logback_releaseFactory.create(builder.logbackModule);
    this.crashlyticsAppender$app_releaseProvider =
        DoubleCheck.provider(
            AnalyticsModule_CrashlyticsAppender$app_releaseFactory.create(
                builder.analyticsModule, loggerContext$daggie_logback_releaseProvider));
    // The builder's first count is individual providers and the second is collection providers.
    // Here that means 1 and 1: one addProvider and one addCollectionProvider. Changing the added
    // providers needs these counts changed to match.
    this.setOfAppenderOfILoggingEventProvider =
        SetFactory.<Appender<ILoggingEvent>>builder(1, 1)
            .addCollectionProvider(appenders$daggie_logback_releaseProvider)
            .addProvider(crashlyticsAppender$app_releaseProvider)
            .build();
    // Cached, so every get returns the same appender-initializing function; it needs the merged
    // appender set built just above.
    this.initAppenders$daggie_logback_releaseProvider =
        DoubleCheck.provider(
            LogbackModule_InitAppenders$daggie_logback_releaseFactory.create(
                builder.logbackModule,
                applicationProvider,
                logback$daggie_logback_releaseProvider,
                logbackConfig$app_releaseProvider,
                setOfAppenderOfILoggingEventProvider));
    this.notificationManager$daggie_releaseProvider =
        AndroidModule_NotificationManager$daggie_releaseFactory.create(
            builder.androidModule, applicationProvider);
    // Notification initializer from NotificationsModule; it takes the NotificationManager, which
    // is not cached.
    this.initializer$app_releaseProvider =
        DoubleCheck.provider(
            NotificationsModule_Initializer$app_releaseFactory.create(
                builder.notificationsModule, notificationManager$daggie_releaseProvider));
    this.crashlytics$app_releaseProvider =
        DoubleCheck.provider(AnalyticsModule_Crashlytics$app_releaseFactory.create(builder.analyticsModule));
    // Not cached, so each set build can call AnalyticsModule again; it uses the cached Crashlytics
    // and the shared Answers.
    this.fabricInitializer$app_releaseProvider =
        AnalyticsModule_FabricInitializer$app_releaseFactory.create(
            builder.analyticsModule, crashlytics$app_releaseProvider, answers$app_releaseProvider);
    // builder(4, 1) matches the four addProvider calls and the single addCollectionProvider below.
    // The set is only built when its get runs, which happens through the Lazy in initializer().
    this.setOfFunction1OfApplicationAndUnitProvider =
        SetFactory.<Function1<Application, Unit>>builder(4, 1)
            .addCollectionProvider(defaultUnorderedInitializers$app_releaseProvider)
            .addProvider(calligraphyInitializer$app_releaseProvider)
            .addProvider(initAppenders$daggie_logback_releaseProvider)
            .addProvider(initializer$app_releaseProvider)
            .addProvider(fabricInitializer$app_releaseProvider)
            .build();
    this.defaultOrderedInitializers$app_releaseProvider =
        InitializerModule_DefaultOrderedInitializers$app_releaseFactory.create(builder.initializerModule);
    this.initializer$daggie_rxjava2_releaseProvider =
        DoubleCheck.provider(
            RxJava2ErrorHooksModule_Initializer$daggie_rxjava2_releaseFactory.create(
                builder.rxJava2ErrorHooksModule));
    // LogCatLogger and LogCatAppender are both cached, so the LogCat initializer always wraps the
    // same appender.
    this.logCatLoggerProvider =
        DoubleCheck.provider(LogCatLogger_Factory.create());
    this.logCatAppenderProvider =
        DoubleCheck.provider(LogCatAppender_Factory.create(logCatLoggerProvider));
    this.logCatInitializer$daggie_logback_releaseProvider =
        DoubleCheck.provider(
            LogbackModule_LogCatInitializer$daggie_logback_releaseFactory.create(
                builder.logbackModule,
                loggerContext$daggie_logback_releaseProvider,
                logback$daggie_logback_releaseProvider,
                logCatAppenderProvider));
    // Not wrapped in DoubleCheck, unlike the RxJava2 and LogCat entries, so JodaTimeModule is
    // asked for a new entry on every set build.
    this.initializer$daggie_jodatime_releaseProvider =
        JodaTimeModule_Initializer$daggie_jodatime_releaseFactory.create(
            builder.jodaTimeModule);
    // builder(3, 1): three individual Ordered entries plus the defaults collection. This set is
    // kept separate from the plain initializer set.
    this.setOfOrderedOfFunction1OfApplicationAndUnitProvider =
        SetFactory.<Ordered<Function1<Application, Unit>>>builder(3, 1)
            .addCollectionProvider(defaultOrderedInitializers$app_releaseProvider)
            .addProvider(initializer$daggie_rxjava2_releaseProvider)
            .addProvider(logCatInitializer$daggie_logback_releaseProvider)
            .addProvider(initializer$daggie_jodatime_releaseProvider)
            .build();
    this.defaultActivityLifecycleCallbacks$app_releaseProvider =
        InitializerModule_DefaultActivityLifecycleCallbacks$app_releaseFactory.create(builder.initializerModule);
    // Uses the same cached ForegroundTracker the observable was built from.
    this.activityLifecycleCallbacks$daggie_foreground_releaseProvider =
        ForegroundModule_ActivityLifecycleCallbacks$daggie_foreground_releaseFactory.create(
            builder.foregroundModule, foregroundTracker$daggie_foreground_releaseProvider);
    this.setOfActivityLifecycleCallbacksProvider =
        SetFactory.<Application.ActivityLifecycleCallbacks>builder(1, 1)
            .addCollectionProvider(defaultActivityLifecycleCallbacks$app_releaseProvider)
            .addProvider(activityLifecycleCallbacks$daggie_foreground_releaseProvider)
            .build();
    // Assigned after all providers; initializer() is the only reader.
    this.initializerModule = builder.initializerModule;
  }

  @Override
  public void inject(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver(alarmReceiver);
  }

  @Override
  public void inject(BootReceiver bootReceiver) {
    injectBootReceiver(bootReceiver);
  }

  @Override
  public void inject(IntroActivity introActivity) {
    injectIntroActivity(introActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(PlayerActivity playerActivity) {
    injectPlayerActivity(playerActivity);
  }

  @Override
  public void inject(IntroFragment introFragment) {
    injectIntroFragment(introFragment);
  }

  @Override
  public void inject(TrialFragment trialFragment) {
    injectTrialFragment(trialFragment);
  }

  @Override
  public void inject(CategoryListFragment categoryListFragment) {
    injectCategoryListFragment(categoryListFragment);
  }

  @Override
  public void inject(SoundListFragment soundListFragment) {
    injectSoundListFragment(soundListFragment);
  }

  @Override
  public void inject(SoundsFragment soundsFragment) {
    injectSoundsFragment(soundsFragment);
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    injectMoreFragment(moreFragment);
  }

  @Override
  public void inject(PlayerFragment playerFragment) {
    injectPlayerFragment(playerFragment);
  }

  /**
   * Left empty: calling this fills no field of PlaybackService from this component.
   */
  @Override
  public void inject(PlaybackService playbackService) {
  }

  /**
   * Calls AndroidModule on every call rather than using a cached provider. Preconditions throws a
   * NullPointerException with this message if the module returns null.
   */
  private Context getContext() {
    return Preconditions.checkNotNull(
        androidModule.context$daggie_release(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new DurationFormatter on every call, so each PlayerFragment injection gets its own
   * instance instead of a shared one.
   */
  private DurationFormatter getDurationFormatter() {
    return new DurationFormatter(getContext());
  }

  /**
   * Each call asks InitializerModule for a new function. It is given three Lazy wrappers, so none
   * of the sets, and none of the initializers they pull in, is built until the function first
   * calls get. Each Lazy then keeps its first result.
   */
  @Override
  public Function1<Application, Unit> initializer() {
    return Preconditions.checkNotNull(
        initializerModule.initializer$app_release(DoubleCheck.lazy(setOfFunction1OfApplicationAndUnitProvider), DoubleCheck.lazy(setOfOrderedOfFunction1OfApplicationAndUnitProvider), DoubleCheck.lazy(setOfActivityLifecycleCallbacksProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each injector reads its provider at call time. DoubleCheck providers return the shared
   * instance, so injecting two receivers gives both the same scheduler and controller.
   */
  private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
    AlarmReceiver_MembersInjector.injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    AlarmReceiver_MembersInjector.injectPlaybackController(instance, playbackControllerProvider.get());
    return instance;
  }

  /**
   * Needs only the shared AlarmScheduler.
   */
  private BootReceiver injectBootReceiver(BootReceiver instance) {
    BootReceiver_MembersInjector.injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    return instance;
  }

  /**
   * Gets the same cached BillingManager that TrialFragment receives.
   */
  private IntroActivity injectIntroActivity(IntroActivity instance) {
    IntroActivity_MembersInjector.injectBillingManager(instance, provideBillingManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * All three controllers are cached, so MainActivity shares them with the fragments injected
   * later.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectSoundsController(instance, soundsControllerProvider.get());
    MainActivity_MembersInjector.injectPlaybackController(instance, playbackControllerProvider.get());
    MainActivity_MembersInjector.injectFeedbackController(instance, feedbackControllerProvider.get());
    return instance;
  }

  /**
   * The first get on volumeControllerProvider also creates the foreground tracker and observable
   * if no earlier injection did.
   */
  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    PlayerActivity_MembersInjector.injectPlaybackController(instance, playbackControllerProvider.get());
    PlayerActivity_MembersInjector.injectVolumeController(instance, volumeControllerProvider.get());
    return instance;
  }

  /**
   * Config is cached and is the same instance SoundsController was built with.
   */
  private IntroFragment injectIntroFragment(IntroFragment instance) {
    IntroFragment_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  /**
   * Shares the BillingManager with IntroActivity.
   */
  private TrialFragment injectTrialFragment(TrialFragment instance) {
    TrialFragment_MembersInjector.injectBillingManager(instance, provideBillingManager$app_releaseProvider.get());
    return instance;
  }

  /**
   * Same SoundsController and FeedbackController as MainActivity.
   */
  private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
    CategoryListFragment_MembersInjector.injectSoundsController(instance, soundsControllerProvider.get());
    CategoryListFragment_MembersInjector.injectFeedbackController(instance, feedbackControllerProvider.get());
    return instance;
  }

  /**
   * Same shared SoundsController and PlaybackController.
   */
  private SoundListFragment injectSoundListFragment(SoundListFragment instance) {
    SoundListFragment_MembersInjector.injectSoundsController(instance, soundsControllerProvider.get());
    SoundListFragment_MembersInjector.injectPlaybackController(instance, playbackControllerProvider.get());
    return instance;
  }

  /**
   * Only the shared SoundsController is set.
   */
  private SoundsFragment injectSoundsFragment(SoundsFragment instance) {
    SoundsFragment_MembersInjector.injectSoundsController(instance, soundsControllerProvider.get());
    return instance;
  }

  /**
   * Only the shared FeedbackController is set.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    MoreFragment_MembersInjector.injectFeedbackController(instance, feedbackControllerProvider.get());
    return instance;
  }

  /**
   * Four shared, cached objects plus one DurationFormatter made fresh by getDurationFormatter for
   * this fragment.
   */
  private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
    PlayerFragment_MembersInjector.injectSoundsController(instance, soundsControllerProvider.get());
    PlayerFragment_MembersInjector.injectPlaybackController(instance, playbackControllerProvider.get());
    PlayerFragment_MembersInjector.injectVolumeController(instance, volumeControllerProvider.get());
    PlayerFragment_MembersInjector.injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    PlayerFragment_MembersInjector.injectDurationFormatter(instance, getDurationFormatter());
    return instance;
  }

  /**
   * Only application() is offered as a setter, so every module field stays null until build()
   * fills it with a new default instance.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private LogbackModule logbackModule;

    private AnalyticsModule analyticsModule;

    private RxJava2ErrorHooksModule rxJava2ErrorHooksModule;

    private NotificationsModule notificationsModule;

    private JodaTimeModule jodaTimeModule;

    private ReleaseModule releaseModule;

    private ForegroundModule foregroundModule;

    private AndroidModule androidModule;

    private InitializerModule initializerModule;

    private MainModule mainModule;

    private Application application;

    /**
     * Modules are filled before the application check, but nothing is built unless the application
     * is present. Calling build twice makes two separate components, each with its own cached
     * instances.
     */
    @Override
    public ApplicationComponent build() {
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (releaseModule == null) {
        this.releaseModule = new ReleaseModule();
      }
      if (foregroundModule == null) {
        this.foregroundModule = new ForegroundModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (logbackModule == null) {
        this.logbackModule = new LogbackModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (rxJava2ErrorHooksModule == null) {
        this.rxJava2ErrorHooksModule = new RxJava2ErrorHooksModule();
      }
      if (jodaTimeModule == null) {
        this.jodaTimeModule = new JodaTimeModule();
      }
      // Throws IllegalStateException naming android.app.Application when application() was never
      // called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException; a second call replaces the earlier
      // Application. Returns this for chaining.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
