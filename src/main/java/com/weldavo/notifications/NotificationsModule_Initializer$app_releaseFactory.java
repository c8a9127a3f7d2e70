/*
 * Exposes a module method as a Dagger binding for a function from Application to Unit. get() takes
 * a NotificationManager from its provider, passes it to the module's initializer$app_release(),
 * and returns the resulting function after rejecting null.
 */
package com.weldavo.notifications;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationsModule_Initializer$app_releaseFactory implements Factory<Function1<Application, Unit>> {
  /**
   * The module is held as an instance rather than through a provider, because the binding calls an
   * instance method on it.
   */
  private final NotificationsModule module;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationsModule_Initializer$app_releaseFactory(NotificationsModule module,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public Function1<Application, Unit> get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, since the binding is not marked nullable.
    return Preconditions.checkNotNull(module.initializer$app_release(notificationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Function1<Application, Unit>> create(NotificationsModule module,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationsModule_Initializer$app_releaseFactory(module, notificationManagerProvider);
  }
}
