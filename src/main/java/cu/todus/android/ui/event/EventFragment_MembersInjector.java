/*
 * Sets EventFragment's viewModelFactory field to a MapViewModelFactory drawn from the stored
 * provider. Construction only keeps the provider. Each injectMembers call fetches a value and
 * passes it to injectViewModelFactory, which writes the field directly, so that field must be
 * visible from this package.
 */
package cu.todus.android.ui.event;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public EventFragment_MembersInjector(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new EventFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.event.EventFragment.viewModelFactory")
  public static void injectViewModelFactory(EventFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
