/*
 * Fills the viewModelFactory field of a SendToFragment with a MapViewModelFactory taken from a
 * provider. injectMembers fetches one value per call and passes it to the static setter, which
 * writes the field directly, so that field must be visible from this package.
 */
package cu.todus.android.ui.sendto;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class SendToFragment_MembersInjector implements MembersInjector<SendToFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public SendToFragment_MembersInjector(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendToFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new SendToFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SendToFragment instance) {
    // A fresh get() runs on each injection, so whether fragments share one factory depends on how
    // the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.sendto.SendToFragment.viewModelFactory")
  public static void injectViewModelFactory(SendToFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
