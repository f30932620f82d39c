/*
 * Fills the notificationManager field of a DirectReplyIntent with a NotificationManager2 taken
 * from a provider. injectMembers fetches the value and passes it to the static
 * injectNotificationManager, which does the plain field write and can also be called directly when
 * a value is already at hand.
 */
package cu.todus.android.notifications.service;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.NotificationManager2;

public final class DirectReplyIntent_MembersInjector implements MembersInjector<DirectReplyIntent> {
  /**
   * Only stored here; it is queried in injectMembers, once per call, so each injection takes
   * whatever the provider yields at that moment.
   */
  private final Provider<NotificationManager2> notificationManagerProvider;

  public DirectReplyIntent_MembersInjector(
      Provider<NotificationManager2> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<DirectReplyIntent> create(
      Provider<NotificationManager2> notificationManagerProvider) {
    return new DirectReplyIntent_MembersInjector(notificationManagerProvider);
  }

  @Override
  public void injectMembers(DirectReplyIntent instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.notifications.service.DirectReplyIntent.notificationManager")
  public static void injectNotificationManager(DirectReplyIntent instance,
      NotificationManager2 notificationManager) {
    // The value is stored as given, with no null check.
    instance.notificationManager = notificationManager;
  }
}
