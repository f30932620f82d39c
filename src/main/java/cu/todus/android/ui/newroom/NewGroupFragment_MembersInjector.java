/*
 * Fills a NewGroupFragment's toDusAuth and viewModelFactory fields from two Dagger providers,
 * which are kept from construction or create. injectMembers asks each provider for a value on
 * every call and passes that value to a static setter, and each setter can also be used on its
 * own.
 */
package cu.todus.android.ui.newroom;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;
import unnamed.ToDusAuth;

public final class NewGroupFragment_MembersInjector implements MembersInjector<NewGroupFragment> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public NewGroupFragment_MembersInjector(Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewGroupFragment> create(
      Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new NewGroupFragment_MembersInjector(toDusAuthProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewGroupFragment instance) {
    // The fields are set in turn, so if the second provider's get throws, toDusAuth has already
    // been assigned.
    injectToDusAuth(instance, toDusAuthProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private and this class must share the
   * fragment's package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.newroom.NewGroupFragment.toDusAuth")
  public static void injectToDusAuth(NewGroupFragment instance, ToDusAuth toDusAuth) {
    instance.toDusAuth = toDusAuth;
  }

  @InjectedFieldSignature("cu.todus.android.ui.newroom.NewGroupFragment.viewModelFactory")
  public static void injectViewModelFactory(NewGroupFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
