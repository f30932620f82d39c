/*
 * Supplies MemberListViewModel objects built from a single auth dependency. get reads the provider
 * and hands the value to newInstance, which calls the constructor. create is the static way to
 * build the factory.
 */
package cu.todus.android.ui.rooms.info.group.addmember;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.MemberListViewModel;
import unnamed.ToDusAuth;

public final class MemberListViewModel_Factory implements Factory<MemberListViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public MemberListViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  /**
   * The provider is consulted afresh on each call to get.
   */
  @Override
  public MemberListViewModel get() {
    return newInstance(toDusAuthProvider.get());
  }

  public static MemberListViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new MemberListViewModel_Factory(toDusAuthProvider);
  }

  public static MemberListViewModel newInstance(ToDusAuth toDusAuth) {
    return new MemberListViewModel(toDusAuth);
  }
}
