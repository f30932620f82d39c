/*
 * Fills the viewModelFactory field of a NewPerToPerFragment from a Dagger provider captured at
 * construction or through create. injectMembers fetches a value on each call and routes it through
 * the static setter, which callers may also use directly.
 */
package cu.todus.android.ui.newroom.newpertoper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class NewPerToPerFragment_MembersInjector implements MembersInjector<NewPerToPerFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public NewPerToPerFragment_MembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewPerToPerFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new NewPerToPerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewPerToPerFragment instance) {
    // Because get is called on every injection, sharing one factory across fragments depends
    // entirely on the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field without a setter method, so the field must not be private and this class must
   * share its package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.newroom.newpertoper.NewPerToPerFragment.viewModelFactory")
  public static void injectViewModelFactory(NewPerToPerFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
