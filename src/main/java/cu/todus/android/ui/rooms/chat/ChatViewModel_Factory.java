/*
 * Builds ChatViewModel objects from three providers: get() pulls an auth object, a last-view
 * storage and a notification manager, then passes them to newInstance, which calls the
 * constructor. Because newInstance uses new, each get() call returns a fresh ChatViewModel.
 */
package cu.todus.android.ui.rooms.chat;

import cu.todus.android.storage.ToDusLastViewByRoomStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.NotificationManager2;
import unnamed.ToDusAuth;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<ToDusLastViewByRoomStorage> lastViewByRoomStorageProvider;

  private final Provider<NotificationManager2> notificationManagerProvider;

  public ChatViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider,
      Provider<ToDusLastViewByRoomStorage> lastViewByRoomStorageProvider,
      Provider<NotificationManager2> notificationManagerProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.lastViewByRoomStorageProvider = lastViewByRoomStorageProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ChatViewModel get() {
    // Arguments are fetched left to right, so if the storage provider throws, the auth provider
    // has already been called and no view model is built.
    return newInstance(toDusAuthProvider.get(), lastViewByRoomStorageProvider.get(), notificationManagerProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider,
      Provider<ToDusLastViewByRoomStorage> lastViewByRoomStorageProvider,
      Provider<NotificationManager2> notificationManagerProvider) {
    return new ChatViewModel_Factory(toDusAuthProvider, lastViewByRoomStorageProvider, notificationManagerProvider);
  }

  /**
   * newInstance skips the providers, for callers that already hold the three dependencies.
   */
  public static ChatViewModel newInstance(ToDusAuth toDusAuth,
      ToDusLastViewByRoomStorage lastViewByRoomStorage, NotificationManager2 notificationManager) {
    return new ChatViewModel(toDusAuth, lastViewByRoomStorage, notificationManager);
  }
}
