/*
 * Gives a NewGroupInfoFragment its viewModelFactory, taken from a Dagger provider that is held
 * from construction or create. Each injectMembers call asks the provider once and passes the
 * result to the static setter, which is also usable without the provider.
 */
package cu.todus.android.ui.newroom.newgroupinfo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class NewGroupInfoFragment_MembersInjector implements MembersInjector<NewGroupInfoFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public NewGroupInfoFragment_MembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewGroupInfoFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new NewGroupInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewGroupInfoFragment instance) {
    // A new get per injection means two fragments receive the same factory only if the provider's
    // binding returns one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field write: the field cannot be private and this class has to live in the fragment's
   * package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.newroom.newgroupinfo.NewGroupInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(NewGroupInfoFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
