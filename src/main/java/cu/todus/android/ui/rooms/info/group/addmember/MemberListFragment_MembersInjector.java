/*
 * Fills the auth and view model factory fields of a MemberListFragment with values taken from
 * providers kept in final fields. Get an injector through create or the constructor, then call
 * injectMembers once per fragment. The two static helpers write a single field each and are what
 * injectMembers uses.
 */
package cu.todus.android.ui.rooms.info.group.addmember;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;
import unnamed.ToDusAuth;

public final class MemberListFragment_MembersInjector implements MembersInjector<MemberListFragment> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public MemberListFragment_MembersInjector(Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MemberListFragment> create(Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new MemberListFragment_MembersInjector(toDusAuthProvider, viewModelFactoryProvider);
  }

  /**
   * Reads both providers every time it runs, auth before the view model factory, and overwrites
   * any values the fragment already held.
   */
  @Override
  public void injectMembers(MemberListFragment instance) {
    injectToDusAuth(instance, toDusAuthProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.info.group.addmember.MemberListFragment.toDusAuth")
  public static void injectToDusAuth(MemberListFragment instance, ToDusAuth toDusAuth) {
    instance.toDusAuth = toDusAuth;
  }

  /**
   * The annotation records which field this method fills, and the plain assignment needs that
   * field to be reachable from this package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.info.group.addmember.MemberListFragment.viewModelFactory")
  public static void injectViewModelFactory(MemberListFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
