/*
 * Supplies a CategoryListFragment with its two controllers: create wraps the providers, and
 * injectMembers asks each provider for a value on every call and assigns the results to the
 * fragment's fields, the sounds controller first and then the feedback controller.
 */
package com.weldavo.sounds;

import com.weldavo.feedback.FeedbackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
  private final Provider<SoundsController> soundsControllerProvider;
  private final Provider<FeedbackController> feedbackControllerProvider;

  public CategoryListFragment_MembersInjector(Provider<SoundsController> soundsControllerProvider,
      Provider<FeedbackController> feedbackControllerProvider) {
    this.soundsControllerProvider = soundsControllerProvider;
    this.feedbackControllerProvider = feedbackControllerProvider;
  }

  public static MembersInjector<CategoryListFragment> create(
      Provider<SoundsController> soundsControllerProvider,
      Provider<FeedbackController> feedbackControllerProvider) {
    return new CategoryListFragment_MembersInjector(soundsControllerProvider,
        feedbackControllerProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    // Each get() runs at injection time, so whether this fragment shares a controller instance
    // with others depends on the provider's scope, not on this class.
    injectSoundsController(instance, soundsControllerProvider.get());
    injectFeedbackController(instance, feedbackControllerProvider.get());
  }

  /**
   * The static setters let a caller set one field directly, without going through the providers.
   */
  public static void injectSoundsController(CategoryListFragment instance,
      SoundsController soundsController) {
    instance.soundsController = soundsController;
  }

  public static void injectFeedbackController(CategoryListFragment instance,
      FeedbackController feedbackController) {
    instance.feedbackController = feedbackController;
  }
}
