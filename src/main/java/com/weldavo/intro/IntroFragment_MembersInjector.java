/*
 * Sets the config field of an IntroFragment from a Config provider: injectMembers() obtains the
 * Config and passes it to the static injectConfig(), which only performs the field assignment.
 */
package com.weldavo.intro;

import com.weldavo.config.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<Config> configProvider;

  public IntroFragment_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<IntroFragment> create(Provider<Config> configProvider) {
    return new IntroFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(IntroFragment instance, Config config) {
    // Writes the field directly, so the field must be visible from this package.
    instance.config = config;
  }
}
