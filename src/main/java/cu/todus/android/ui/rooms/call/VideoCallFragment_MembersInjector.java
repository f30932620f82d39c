/*
 * Sets the two injectable fields of a VideoCallFragment, toDusAuth and viewModelFactory, from
 * providers held since construction. Unlike the activity injectors in this package, it goes
 * through no shared parent setters. injectMembers calls get on each provider once and assigns each
 * result through a static setter in this class.
 */
package cu.todus.android.ui.rooms.call;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.ToDusAuth;
import unnamed.MapViewModelFactory;

public final class VideoCallFragment_MembersInjector implements MembersInjector<VideoCallFragment> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public VideoCallFragment_MembersInjector(Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoCallFragment> create(Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new VideoCallFragment_MembersInjector(toDusAuthProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoCallFragment instance) {
    // toDusAuth is set before viewModelFactory. If the second provider throws, the fragment keeps
    // the new toDusAuth while viewModelFactory holds whatever it held before.
    injectToDusAuth(instance, toDusAuthProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write, so the field must be visible from this package. Null is not checked.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.call.VideoCallFragment.toDusAuth")
  public static void injectToDusAuth(VideoCallFragment instance, ToDusAuth toDusAuth) {
    instance.toDusAuth = toDusAuth;
  }

  /**
   * Callable without an injector instance, so code can set this field without going through a
   * provider.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.call.VideoCallFragment.viewModelFactory")
  public static void injectViewModelFactory(VideoCallFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
