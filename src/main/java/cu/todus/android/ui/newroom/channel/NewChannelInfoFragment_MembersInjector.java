/*
 * Sets the viewModelFactory field of a NewChannelInfoFragment from a Dagger provider kept since
 * construction or create. injectMembers pulls one value per call and hands it to the static
 * setter, which can also be called alone.
 */
package cu.todus.android.ui.newroom.channel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class NewChannelInfoFragment_MembersInjector implements MembersInjector<NewChannelInfoFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public NewChannelInfoFragment_MembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewChannelInfoFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new NewChannelInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewChannelInfoFragment instance) {
    // get runs again on every injection, so whether two fragments share one factory depends on how
    // the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private and this class must stay in the
   * fragment's package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.newroom.channel.NewChannelInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(NewChannelInfoFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
