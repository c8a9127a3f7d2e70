/*
 * Injects a FeedbackController into a MoreFragment. The provider is kept from the constructor or
 * create(), and each injectMembers() call takes one controller from it and assigns it through the
 * static injectFeedbackController(). The fragment's field stays unset until that happens.
 */
package com.weldavo.more;

import com.weldavo.feedback.FeedbackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<FeedbackController> feedbackControllerProvider;

  public MoreFragment_MembersInjector(Provider<FeedbackController> feedbackControllerProvider) {
    this.feedbackControllerProvider = feedbackControllerProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<FeedbackController> feedbackControllerProvider) {
    return new MoreFragment_MembersInjector(feedbackControllerProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // One provider lookup per injection.
    injectFeedbackController(instance, feedbackControllerProvider.get());
  }

  public static void injectFeedbackController(
      MoreFragment instance, FeedbackController feedbackController) {
    // Overwrites the field unconditionally, so a repeated injection replaces the earlier
    // controller.
    instance.feedbackController = feedbackController;
  }
}
