/*
 * Injects the single SoundsController field of a SoundsFragment, taking the value from the stored
 * provider each time injectMembers runs.
 */
package com.weldavo.sounds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundsFragment_MembersInjector implements MembersInjector<SoundsFragment> {
  private final Provider<SoundsController> soundsControllerProvider;

  public SoundsFragment_MembersInjector(Provider<SoundsController> soundsControllerProvider) {
    this.soundsControllerProvider = soundsControllerProvider;
  }

  public static MembersInjector<SoundsFragment> create(
      Provider<SoundsController> soundsControllerProvider) {
    return new SoundsFragment_MembersInjector(soundsControllerProvider);
  }

  @Override
  public void injectMembers(SoundsFragment instance) {
    injectSoundsController(instance, soundsControllerProvider.get());
  }

  /**
   * Public and static so a caller can assign a controller without a provider; the field must not
   * be private for this assignment from the same package to compile.
   */
  public static void injectSoundsController(SoundsFragment instance,
      SoundsController soundsController) {
    instance.soundsController = soundsController;
  }
}
