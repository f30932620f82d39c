/*
 * Sets the viewModelFactory field of a RoomItemDialogFragment from a Dagger provider captured at
 * construction or through create. injectMembers pulls a value on each call and hands it to the
 * static setter, which callers can also use directly.
 */
package cu.todus.android.ui.rooms;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class RoomItemDialogFragment_MembersInjector implements MembersInjector<RoomItemDialogFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public RoomItemDialogFragment_MembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RoomItemDialogFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new RoomItemDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoomItemDialogFragment instance) {
    // A fresh get on each injection means dialogs share one factory only if the provider returns
    // the same one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private and this class must share the dialog's
   * package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.RoomItemDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(RoomItemDialogFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
