/*
 * Supplies an existing MapFragment with its view-model factory. The injector keeps one provider,
 * asks it for a MapViewModelFactory on each injectMembers call and passes the result to the static
 * setter, which assigns the fragment's field directly.
 */
package cu.todus.android.ui.location;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public MapFragment_MembersInjector(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new MapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.location.MapFragment.viewModelFactory")
  public static void injectViewModelFactory(MapFragment instance,
      MapViewModelFactory viewModelFactory) {
    // A direct write, so MapFragment's field must be reachable from this class; any earlier value
    // is overwritten on each injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
