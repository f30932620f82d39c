/*
 * Gives a RoomDetailsDialogFragment its viewModelFactory from a Dagger provider held since
 * construction or create. Each injectMembers call pulls one value and passes it to the static
 * setter, which also works without the provider.
 */
package cu.todus.android.ui.rooms;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class RoomDetailsDialogFragment_MembersInjector implements MembersInjector<RoomDetailsDialogFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public RoomDetailsDialogFragment_MembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RoomDetailsDialogFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new RoomDetailsDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoomDetailsDialogFragment instance) {
    // get is invoked per injection, so whether several dialogs share a factory is decided by the
    // provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly; it must not be private and this class must remain in the dialog's
   * package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.RoomDetailsDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(RoomDetailsDialogFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
