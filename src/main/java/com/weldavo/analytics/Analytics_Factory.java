/*
 * Builds a new Analytics on every get(), handing its constructor whatever Answers the stored
 * Provider returns at that moment, so this factory keeps no instance between calls.
 */
package com.weldavo.analytics;

import com.crashlytics.android.answers.Answers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Answers> answersProvider;

  public Analytics_Factory(Provider<Answers> answersProvider) {
    this.answersProvider = answersProvider;
  }

  @Override
  public Analytics get() {
    return new Analytics(answersProvider.get());
  }

  public static Factory<Analytics> create(Provider<Answers> answersProvider) {
    return new Analytics_Factory(answersProvider);
  }
}
