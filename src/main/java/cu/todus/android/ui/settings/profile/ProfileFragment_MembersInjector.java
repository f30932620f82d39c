/*
 * Fills the viewModelFactory field of a ProfileFragment with a MapViewModelFactory from a
 * provider. injectMembers fetches the value and passes it to the static setter, which writes the
 * field directly.
 */
package cu.todus.android.ui.settings.profile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public ProfileFragment_MembersInjector(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Stores the provider without calling it, so building this injector resolves nothing.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each injection calls get() anew; a second call on the same fragment replaces the earlier
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.settings.profile.ProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
