/*
 * Builds a GroupCreateViewModel from a Dagger provider of ToDusAuth. get pulls one ToDusAuth and
 * passes it to newInstance, whose constructor call makes each result a new object.
 */
package cu.todus.android.ui.newroom;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.GroupCreateViewModel;
import unnamed.ToDusAuth;

public final class NewGroupViewModel_Factory implements Factory<GroupCreateViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public NewGroupViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public GroupCreateViewModel get() {
    return newInstance(toDusAuthProvider.get());
  }

  public static NewGroupViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new NewGroupViewModel_Factory(toDusAuthProvider);
  }

  /**
   * Can be called without a provider when a ToDusAuth is already at hand.
   */
  public static GroupCreateViewModel newInstance(ToDusAuth toDusAuth) {
    return new GroupCreateViewModel(toDusAuth);
  }
}
