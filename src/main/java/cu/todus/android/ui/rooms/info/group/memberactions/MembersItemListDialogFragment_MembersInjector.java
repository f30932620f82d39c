/*
 * Fills the single injectable field of a MembersItemListDialogFragment, its view model factory,
 * from a provider given at construction. Obtain the injector through create or the constructor,
 * then call injectMembers on each dialog instance.
 */
package cu.todus.android.ui.rooms.info.group.memberactions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class MembersItemListDialogFragment_MembersInjector implements MembersInjector<MembersItemListDialogFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public MembersItemListDialogFragment_MembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MembersItemListDialogFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new MembersItemListDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Reads the provider on every call, so each dialog receives whatever the provider returns at
   * that moment.
   */
  @Override
  public void injectMembers(MembersItemListDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.info.group.memberactions.MembersItemListDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(MembersItemListDialogFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
