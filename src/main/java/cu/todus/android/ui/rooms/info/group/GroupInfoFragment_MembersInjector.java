/*
 * Sets the auth and view model factory fields of a GroupInfoFragment from two providers it holds
 * from construction. A caller builds the injector with create or the constructor, then calls
 * injectMembers for each fragment instance. The static inject methods can also set one field on
 * their own, without any providers.
 */
package cu.todus.android.ui.rooms.info.group;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;
import unnamed.ToDusAuth;

public final class GroupInfoFragment_MembersInjector implements MembersInjector<GroupInfoFragment> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public GroupInfoFragment_MembersInjector(Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupInfoFragment> create(Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new GroupInfoFragment_MembersInjector(toDusAuthProvider, viewModelFactoryProvider);
  }

  /**
   * Asks each provider for a value on every call, auth first and then the view model factory, and
   * assigns both straight into the instance.
   */
  @Override
  public void injectMembers(GroupInfoFragment instance) {
    injectToDusAuth(instance, toDusAuthProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the target field, and the direct assignment only compiles if that field
   * is visible from this package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.info.group.GroupInfoFragment.toDusAuth")
  public static void injectToDusAuth(GroupInfoFragment instance, ToDusAuth toDusAuth) {
    instance.toDusAuth = toDusAuth;
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.info.group.GroupInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(GroupInfoFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
