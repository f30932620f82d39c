/*
 * Fills the viewModelFactory field of a TextEditFragment with a MapViewModelFactory taken from a
 * provider. The provider is stored at construction but only asked for a value when injectMembers
 * runs, which hands that value to the static setter. The setter can also be called directly to
 * assign a chosen factory.
 */
package cu.todus.android.ui.common.text;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class TextEditFragment_MembersInjector implements MembersInjector<TextEditFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public TextEditFragment_MembersInjector(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TextEditFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new TextEditFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TextEditFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.common.text.TextEditFragment.viewModelFactory")
  public static void injectViewModelFactory(TextEditFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
