/*
 * Fills ChargeFragment's viewModelFactory field for Dagger, in the same two steps as the other
 * fragment injectors: injectMembers gets a MapViewModelFactory from the provider, then the static
 * injectViewModelFactory assigns it to the field. The fragment's field stays unset until injection
 * has run.
 */
package cu.todus.android.ui.wallet.saldo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class ChargeFragment_MembersInjector implements MembersInjector<ChargeFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public ChargeFragment_MembersInjector(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChargeFragment> create(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new ChargeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChargeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.wallet.saldo.ChargeFragment.viewModelFactory")
  public static void injectViewModelFactory(ChargeFragment instance, MapViewModelFactory viewModelFactory) {
    // Direct field assignment; no check is made on the value.
    instance.viewModelFactory = viewModelFactory;
  }
}
