/*
 * Supplies an Ordered-wrapped Application initializer built by the module's
 * initializer$daggie_rxjava2_release from three Schedulers: io, computation and main thread. All
 * three share one type, so they are told apart only by which constructor slot each provider fills.
 * Each get() pulls all three and calls the module again, and a null result raises a
 * NullPointerException.
 */
package com.lorlano.daggie.rxjava2;

import android.app.Application;

import com.lorlano.daggie.Ordered;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RxJava2SchedulerModule_Initializer$daggie_rxjava2_releaseFactory
    implements Factory<Ordered<Function1<Application, Unit>>> {
  private final RxJava2SchedulerModule module;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Swapping this provider with either of the other two would still compile but would hand the
   * wrong scheduler to the module.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public RxJava2SchedulerModule_Initializer$daggie_rxjava2_releaseFactory(
      RxJava2SchedulerModule module,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.module = module;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public Ordered<Function1<Application, Unit>> get() {
    // Arguments are evaluated left to right, so the io provider is called first, then computation,
    // then main thread.
    return Preconditions.checkNotNull(
        module.initializer$daggie_rxjava2_release(ioSchedulerProvider.get(), computationSchedulerProvider.get(), mainThreadSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The parameter order must match the constructor and the module method: io, computation, main
   * thread.
   */
  public static Factory<Ordered<Function1<Application, Unit>>> create(
      RxJava2SchedulerModule module,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new RxJava2SchedulerModule_Initializer$daggie_rxjava2_releaseFactory(module, ioSchedulerProvider, computationSchedulerProvider, mainThreadSchedulerProvider);
  }
}
