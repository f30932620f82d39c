/*
 * Sets the view model factory field of a PayChargeFragment for Dagger: injectMembers takes one
 * MapViewModelFactory from the provider given at construction or to create(), and the static
 * injectViewModelFactory writes it into the fragment's field directly, so that field can't be
 * private.
 */
package cu.todus.android.ui.wallet.charge;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class PayChargeFragment_MembersInjector implements MembersInjector<PayChargeFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public PayChargeFragment_MembersInjector(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PayChargeFragment> create(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new PayChargeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PayChargeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which field the static setter writes.
   */
  @InjectedFieldSignature("cu.todus.android.ui.wallet.charge.PayChargeFragment.viewModelFactory")
  public static void injectViewModelFactory(PayChargeFragment instance, MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
