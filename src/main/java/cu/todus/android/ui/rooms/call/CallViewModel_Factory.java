/*
 * Builds a CallViewModel from a ToDusAuth provider. get resolves the provider and passes the value
 * to newInstance, which calls the constructor, so callers can use either the provider route or a
 * ready ToDusAuth.
 */
package cu.todus.android.ui.rooms.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.CallViewModel;
import unnamed.ToDusAuth;

public final class CallViewModel_Factory implements Factory<CallViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public CallViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public CallViewModel get() {
    // Every call constructs a new CallViewModel, and nothing here caches it.
    return newInstance(toDusAuthProvider.get());
  }

  public static CallViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new CallViewModel_Factory(toDusAuthProvider);
  }

  public static CallViewModel newInstance(ToDusAuth toDusAuth) {
    return new CallViewModel(toDusAuth);
  }
}
