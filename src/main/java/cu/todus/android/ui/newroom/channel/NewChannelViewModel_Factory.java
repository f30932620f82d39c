/*
 * Builds an AuthViewModel from a Dagger provider of ToDusAuth. get pulls one ToDusAuth and hands
 * it to newInstance, which calls the constructor, so each call returns a new view model.
 */
package cu.todus.android.ui.newroom.channel;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AuthViewModel;
import unnamed.ToDusAuth;

public final class NewChannelViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public NewChannelViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(toDusAuthProvider.get());
  }

  public static NewChannelViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new NewChannelViewModel_Factory(toDusAuthProvider);
  }

  /**
   * Usable directly when a ToDusAuth is already available, without going through the provider.
   */
  public static AuthViewModel newInstance(ToDusAuth toDusAuth) {
    return new AuthViewModel(toDusAuth);
  }
}
