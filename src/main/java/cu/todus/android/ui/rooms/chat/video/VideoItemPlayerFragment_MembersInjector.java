/*
 * Gives a VideoItemPlayerFragment its view-model factory: injectMembers asks the one provider for
 * a value and hands it to the static setter, which stores it in the fragment's field.
 */
package cu.todus.android.ui.rooms.chat.video;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class VideoItemPlayerFragment_MembersInjector implements MembersInjector<VideoItemPlayerFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public VideoItemPlayerFragment_MembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoItemPlayerFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new VideoItemPlayerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoItemPlayerFragment instance) {
    // The provider is called on every injection, so injecting the same fragment twice replaces the
    // field with whatever the second get() returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.chat.video.VideoItemPlayerFragment.viewModelFactory")
  public static void injectViewModelFactory(VideoItemPlayerFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
