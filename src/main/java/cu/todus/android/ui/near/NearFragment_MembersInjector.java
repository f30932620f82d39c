/*
 * Gives an existing NearFragment its view-model factory. injectMembers pulls a MapViewModelFactory
 * from the held provider and passes it to the static setter, which writes the field. Nothing is
 * cached here, so each injected fragment causes its own provider lookup.
 */
package cu.todus.android.ui.near;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class NearFragment_MembersInjector implements MembersInjector<NearFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public NearFragment_MembersInjector(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NearFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new NearFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NearFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.near.NearFragment.viewModelFactory")
  public static void injectViewModelFactory(NearFragment instance,
      MapViewModelFactory viewModelFactory) {
    // The assignment replaces any value already in the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
