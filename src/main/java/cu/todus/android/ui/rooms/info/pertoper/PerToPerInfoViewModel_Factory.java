/*
 * Builds PerToPerInfoViewModel objects from an auth dependency and a notification manager
 * dependency. get reads both providers and hands the values to newInstance, which calls the
 * constructor. create wraps the constructor, and newInstance can be used when both dependencies
 * are already available.
 */
package cu.todus.android.ui.rooms.info.pertoper;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.NotificationManager2;
import unnamed.PerToPerInfoViewModel;
import unnamed.ToDusAuth;

public final class PerToPerInfoViewModel_Factory implements Factory<PerToPerInfoViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<NotificationManager2> notificationManagerProvider;

  public PerToPerInfoViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider,
      Provider<NotificationManager2> notificationManagerProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Reads both providers on each call, so every call builds a separate view model.
   */
  @Override
  public PerToPerInfoViewModel get() {
    return newInstance(toDusAuthProvider.get(), notificationManagerProvider.get());
  }

  public static PerToPerInfoViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider,
      Provider<NotificationManager2> notificationManagerProvider) {
    return new PerToPerInfoViewModel_Factory(toDusAuthProvider, notificationManagerProvider);
  }

  public static PerToPerInfoViewModel newInstance(ToDusAuth toDusAuth,
      NotificationManager2 notificationManager) {
    return new PerToPerInfoViewModel(toDusAuth, notificationManager);
  }
}
