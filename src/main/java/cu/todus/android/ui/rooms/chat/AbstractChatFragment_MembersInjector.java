/*
 * Fills the four injected fields of an AbstractChatFragment from providers: injectMembers asks
 * each provider for a value and hands it to a static setter that writes one field. The setters are
 * public and static so that subclass injectors, such as the ChatFragment one, can reuse them for
 * the inherited fields. Fields are written in a fixed order: auth, audio player, storage, then
 * view-model factory. If a provider's get throws, the fields before it stay set and the rest keep
 * their old values.
 */
package cu.todus.android.ui.rooms.chat;

import com.github.piasy.rxandroidaudio.RxAudioPlayer;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;
import unnamed.ToDusAuth;

public final class AbstractChatFragment_MembersInjector implements MembersInjector<AbstractChatFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call gets its own get() result;
   * whether that object is shared depends on the binding behind the provider.
   */
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<RxAudioPlayer> audioPlayerProvider;

  private final Provider<ToDusInstanceStateStorage> toDusStorageProvider;

  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public AbstractChatFragment_MembersInjector(Provider<ToDusAuth> toDusAuthProvider,
      Provider<RxAudioPlayer> audioPlayerProvider, Provider<ToDusInstanceStateStorage> toDusStorageProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.toDusStorageProvider = toDusStorageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AbstractChatFragment> create(Provider<ToDusAuth> toDusAuthProvider,
      Provider<RxAudioPlayer> audioPlayerProvider, Provider<ToDusInstanceStateStorage> toDusStorageProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new AbstractChatFragment_MembersInjector(toDusAuthProvider, audioPlayerProvider, toDusStorageProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AbstractChatFragment instance) {
    injectToDusAuth(instance, toDusAuthProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectToDusStorage(instance, toDusStorageProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, and the direct assignment needs that
   * field to be visible from this package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.chat.AbstractChatFragment.toDusAuth")
  public static void injectToDusAuth(AbstractChatFragment instance, ToDusAuth toDusAuth) {
    instance.toDusAuth = toDusAuth;
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.chat.AbstractChatFragment.audioPlayer")
  public static void injectAudioPlayer(AbstractChatFragment instance, RxAudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.chat.AbstractChatFragment.toDusStorage")
  public static void injectToDusStorage(AbstractChatFragment instance,
      ToDusInstanceStateStorage toDusStorage) {
    instance.toDusStorage = toDusStorage;
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.chat.AbstractChatFragment.viewModelFactory")
  public static void injectViewModelFactory(AbstractChatFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
