/*
 * Creates MembersItemViewModel objects that depend only on auth. get pulls the auth value from the
 * stored provider and passes it to newInstance, which calls the constructor directly.
 */
package cu.todus.android.ui.rooms.info.group.memberactions;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.MembersItemViewModel;
import unnamed.ToDusAuth;

public final class MembersItemViewModel_Factory implements Factory<MembersItemViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public MembersItemViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  /**
   * A new view model is built on every call, and the provider is read each time.
   */
  @Override
  public MembersItemViewModel get() {
    return newInstance(toDusAuthProvider.get());
  }

  public static MembersItemViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new MembersItemViewModel_Factory(toDusAuthProvider);
  }

  public static MembersItemViewModel newInstance(ToDusAuth toDusAuth) {
    return new MembersItemViewModel(toDusAuth);
  }
}
