/*
 * Fills the viewModelFactory field of an AddStickerDialogFragment with a MapViewModelFactory from
 * a provider. injectMembers fetches the value and passes it to the static setter, which assigns
 * the field directly, so the dialog has its factory only after this call.
 */
package cu.todus.android.ui.sticker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class AddStickerDialogFragment_MembersInjector implements MembersInjector<AddStickerDialogFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public AddStickerDialogFragment_MembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Keeps the provider unused until injectMembers, so the factory is resolved at injection time.
   */
  public static MembersInjector<AddStickerDialogFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new AddStickerDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddStickerDialogFragment instance) {
    // A new get() runs for each injection; calling it twice on one dialog overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.sticker.AddStickerDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(AddStickerDialogFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
