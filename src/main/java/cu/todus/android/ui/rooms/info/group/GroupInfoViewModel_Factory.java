/*
 * Builds GroupInfoViewModel objects from an auth dependency and a notification manager dependency.
 * get reads both providers and passes the values to newInstance, which calls the view model
 * constructor. newInstance also works without providers when both dependencies are already at
 * hand.
 */
package cu.todus.android.ui.rooms.info.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.GroupInfoViewModel;
import unnamed.NotificationManager2;
import unnamed.ToDusAuth;

public final class GroupInfoViewModel_Factory implements Factory<GroupInfoViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<NotificationManager2> notificationManagerProvider;

  public GroupInfoViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider,
      Provider<NotificationManager2> notificationManagerProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Queries both providers again on each call, so whether two view models share a dependency
   * depends on how those providers are bound.
   */
  @Override
  public GroupInfoViewModel get() {
    return newInstance(toDusAuthProvider.get(), notificationManagerProvider.get());
  }

  public static GroupInfoViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider,
      Provider<NotificationManager2> notificationManagerProvider) {
    return new GroupInfoViewModel_Factory(toDusAuthProvider, notificationManagerProvider);
  }

  public static GroupInfoViewModel newInstance(ToDusAuth toDusAuth,
      NotificationManager2 notificationManager) {
    return new GroupInfoViewModel(toDusAuth, notificationManager);
  }
}
