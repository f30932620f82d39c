/*
 * Creates SendToViewModel objects: get() pulls a ToDusAuth from the provider and hands it to
 * newInstance, which calls the constructor.
 */
package cu.todus.android.ui.sendto;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.SendToViewModel;
import unnamed.ToDusAuth;

public final class SendToViewModel_Factory implements Factory<SendToViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public SendToViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public SendToViewModel get() {
    // Every call fetches ToDusAuth again and returns a new view model; nothing is cached here.
    return newInstance(toDusAuthProvider.get());
  }

  public static SendToViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new SendToViewModel_Factory(toDusAuthProvider);
  }

  public static SendToViewModel newInstance(ToDusAuth toDusAuth) {
    return new SendToViewModel(toDusAuth);
  }
}
