/*
 * Sets the viewModelFactory field of a PayMethodListFragment through Dagger. The constructor keeps
 * a provider, and injectMembers writes whatever the provider returns into the fragment's field.
 * The static injectViewModelFactory lets a component set that field directly.
 */
package cu.todus.android.ui.wallet;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class PayMethodListFragment_MembersInjector implements MembersInjector<PayMethodListFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public PayMethodListFragment_MembersInjector(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PayMethodListFragment> create(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new PayMethodListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PayMethodListFragment instance) {
    // The provider is asked on each injection. Whether that returns a shared instance depends on
    // the binding's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.wallet.PayMethodListFragment.viewModelFactory")
  public static void injectViewModelFactory(PayMethodListFragment instance, MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
