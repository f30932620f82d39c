/*
 * Produces ChannelInfoViewModel objects: get() fetches an auth object and a notification manager
 * from the providers and passes them to newInstance, which builds a new view model with the
 * constructor on every call.
 */
package cu.todus.android.ui.rooms.info.channel;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ChannelInfoViewModel;
import unnamed.NotificationManager2;
import unnamed.ToDusAuth;

/**
 * The built type is imported from the unnamed package rather than this one, so newInstance depends
 * on its constructor being public.
 */
public final class ChannelInfoViewModel_Factory implements Factory<ChannelInfoViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<NotificationManager2> notificationManagerProvider;

  public ChannelInfoViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider,
      Provider<NotificationManager2> notificationManagerProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ChannelInfoViewModel get() {
    return newInstance(toDusAuthProvider.get(), notificationManagerProvider.get());
  }

  public static ChannelInfoViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider,
      Provider<NotificationManager2> notificationManagerProvider) {
    return new ChannelInfoViewModel_Factory(toDusAuthProvider, notificationManagerProvider);
  }

  public static ChannelInfoViewModel newInstance(ToDusAuth toDusAuth,
      NotificationManager2 notificationManager) {
    return new ChannelInfoViewModel(toDusAuth, notificationManager);
  }
}
