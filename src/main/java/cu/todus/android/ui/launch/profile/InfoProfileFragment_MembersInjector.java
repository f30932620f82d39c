/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of an existing
 * InfoProfileFragment. injectMembers resolves the factory from the stored provider on each call
 * and hands it to the static setter, which only writes the field. Callers that already hold a
 * factory can use that setter without building an injector.
 */
package cu.todus.android.ui.launch.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InfoProfileFragment_MembersInjector implements MembersInjector<InfoProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InfoProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InfoProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InfoProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InfoProfileFragment instance) {
    // One provider lookup per injected fragment; this injector caches no value between calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.launch.profile.InfoProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(InfoProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
