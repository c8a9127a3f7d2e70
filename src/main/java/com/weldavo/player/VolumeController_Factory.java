/*
 * Constructs a VolumeController from a Context, an AudioManager and an Observable of Boolean
 * values, each resolved from its provider at the time get() runs. The static create() just wraps
 * the three providers in a new factory.
 */
package com.weldavo.player;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VolumeController_Factory implements Factory<VolumeController> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioManager> audioManagerProvider;

  /**
   * Provides an Observable of Booleans rather than a single value, so the controller receives the
   * stream itself.
   */
  private final Provider<Observable<Boolean>> foregroundedProvider;

  public VolumeController_Factory(Provider<Context> contextProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<Observable<Boolean>> foregroundedProvider) {
    this.contextProvider = contextProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.foregroundedProvider = foregroundedProvider;
  }

  @Override
  public VolumeController get() {
    // Argument order matches the VolumeController constructor: context, then audio manager, then
    // the stream.
    return new VolumeController(contextProvider.get(), audioManagerProvider.get(), foregroundedProvider.get());
  }

  public static Factory<VolumeController> create(Provider<Context> contextProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<Observable<Boolean>> foregroundedProvider) {
    return new VolumeController_Factory(contextProvider, audioManagerProvider, foregroundedProvider);
  }
}
