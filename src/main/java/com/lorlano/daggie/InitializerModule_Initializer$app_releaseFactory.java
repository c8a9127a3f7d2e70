/*
 * Builds the single Application initializer function from three collections: unordered initializer
 * functions, Ordered-wrapped initializer functions and activity lifecycle callbacks. Each get
 * wraps every provider in DoubleCheck.lazy and passes the three Lazy handles to the module, so a
 * set is requested from its provider only if the module's code calls get on that handle, and then
 * at most once per handle.
 */
package com.lorlano.daggie;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitializerModule_Initializer$app_releaseFactory implements Factory<Function1<Application, Unit>> {
  private final InitializerModule module;

  private final Provider<Set<Function1<Application, Unit>>> unorderedInitializersProvider;

  private final Provider<Set<Ordered<Function1<Application, Unit>>>> orderedInitializersProvider;

  private final Provider<Set<Application.ActivityLifecycleCallbacks>> activityLifecycleCallbacksProvider;

  public InitializerModule_Initializer$app_releaseFactory(InitializerModule module,
      Provider<Set<Function1<Application, Unit>>> unorderedInitializersProvider,
      Provider<Set<Ordered<Function1<Application, Unit>>>> orderedInitializersProvider,
      Provider<Set<Application.ActivityLifecycleCallbacks>> activityLifecycleCallbacksProvider) {
    this.module = module;
    this.unorderedInitializersProvider = unorderedInitializersProvider;
    this.orderedInitializersProvider = orderedInitializersProvider;
    this.activityLifecycleCallbacksProvider = activityLifecycleCallbacksProvider;
  }

  /**
   * Fresh Lazy wrappers are made on every call, so caching holds only within the handles given to
   * one module call, not across separate get calls; a null result still throws a
   * NullPointerException via checkNotNull.
   */
  @Override
  public Function1<Application, Unit> get() {
    return Preconditions.checkNotNull(
        module.initializer$app_release(
            DoubleCheck.lazy(unorderedInitializersProvider),
            DoubleCheck.lazy(orderedInitializersProvider),
            DoubleCheck.lazy(activityLifecycleCallbacksProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are stored as given; no provider is touched here.
   */
  public static Factory<Function1<Application, Unit>> create(InitializerModule module,
      Provider<Set<Function1<Application, Unit>>> unorderedInitializersProvider,
      Provider<Set<Ordered<Function1<Application, Unit>>>> orderedInitializersProvider,
      Provider<Set<Application.ActivityLifecycleCallbacks>> activityLifecycleCallbacksProvider) {
    return new InitializerModule_Initializer$app_releaseFactory(module, unorderedInitializersProvider, orderedInitializersProvider, activityLifecycleCallbacksProvider);
  }
}
