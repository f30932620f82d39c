/*
 * Fills the six injected fields of a ChatFragment. The four it shares with AbstractChatFragment go
 * through that class's public static setters, and the audio recorder and notification manager go
 * through setters here. A ChatFragment can be passed to those setters, so it is an
 * AbstractChatFragment, and one setter per inherited field serves both injectors. Each
 * injectMembers call fetches one value per provider, in order, and assigns it at once.
 */
package cu.todus.android.ui.rooms.chat;

import com.github.piasy.rxandroidaudio.RxAudioPlayer;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.AudioRecorder;
import unnamed.MapViewModelFactory;
import unnamed.NotificationManager2;
import unnamed.ToDusAuth;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<RxAudioPlayer> audioPlayerProvider;

  private final Provider<ToDusInstanceStateStorage> toDusStorageProvider;

  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  /**
   * These two providers, beyond the four shared with the base injector, feed only fields declared
   * on ChatFragment itself.
   */
  private final Provider<AudioRecorder> audioRecorderProvider;

  private final Provider<NotificationManager2> notificationManagerProvider;

  public ChatFragment_MembersInjector(Provider<ToDusAuth> toDusAuthProvider,
      Provider<RxAudioPlayer> audioPlayerProvider, Provider<ToDusInstanceStateStorage> toDusStorageProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider, Provider<AudioRecorder> audioRecorderProvider,
      Provider<NotificationManager2> notificationManagerProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.toDusStorageProvider = toDusStorageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.audioRecorderProvider = audioRecorderProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<ToDusAuth> toDusAuthProvider,
      Provider<RxAudioPlayer> audioPlayerProvider, Provider<ToDusInstanceStateStorage> toDusStorageProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider, Provider<AudioRecorder> audioRecorderProvider,
      Provider<NotificationManager2> notificationManagerProvider) {
    return new ChatFragment_MembersInjector(toDusAuthProvider, audioPlayerProvider, toDusStorageProvider, viewModelFactoryProvider, audioRecorderProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Inherited fields are set first, in the same order the base injector uses, so a provider that
    // throws leaves ChatFragment's own two fields unset. This method does not call the base
    // injectMembers, so a field added to the base class needs a matching line here.
    AbstractChatFragment_MembersInjector.injectToDusAuth(instance, toDusAuthProvider.get());
    AbstractChatFragment_MembersInjector.injectAudioPlayer(instance, audioPlayerProvider.get());
    AbstractChatFragment_MembersInjector.injectToDusStorage(instance, toDusStorageProvider.get());
    AbstractChatFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAudioRecorder(instance, audioRecorderProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * The field is written directly with no checks, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.chat.ChatFragment.audioRecorder")
  public static void injectAudioRecorder(ChatFragment instance, AudioRecorder audioRecorder) {
    instance.audioRecorder = audioRecorder;
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.chat.ChatFragment.notificationManager")
  public static void injectNotificationManager(ChatFragment instance,
      NotificationManager2 notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
