/*
 * Supplies PhoneAuthViewModel instances from three providers: PhoneAuth, ToDusInstanceStateStorage
 * and ToDusAuth. On every call, get reads all three in that order and hands them to newInstance,
 * which calls the PhoneAuthViewModel constructor with the same argument order. create and the
 * public constructor only store the providers, so nothing is resolved before the first get.
 */
package cu.todus.android.ui.launch.authentication;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.PhoneAuth;
import unnamed.PhoneAuthViewModel;
import unnamed.ToDusAuth;

public final class AuthenticationViewModel_Factory implements Factory<PhoneAuthViewModel> {
  private final Provider<PhoneAuth> phoneAuthProvider;

  private final Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider;

  private final Provider<ToDusAuth> toDusAuthProvider;

  public AuthenticationViewModel_Factory(Provider<PhoneAuth> phoneAuthProvider,
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    this.phoneAuthProvider = phoneAuthProvider;
    this.toDusInstanceStateStorageProvider = toDusInstanceStateStorageProvider;
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public PhoneAuthViewModel get() {
    return newInstance(phoneAuthProvider.get(), toDusInstanceStateStorageProvider.get(), toDusAuthProvider.get());
  }

  public static AuthenticationViewModel_Factory create(Provider<PhoneAuth> phoneAuthProvider,
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    return new AuthenticationViewModel_Factory(phoneAuthProvider, toDusInstanceStateStorageProvider, toDusAuthProvider);
  }

  /**
   * Lets a caller build the view model straight from three existing objects. The three parameter
   * types differ, so an argument put in the wrong slot fails to compile.
   */
  public static PhoneAuthViewModel newInstance(PhoneAuth phoneAuth,
      ToDusInstanceStateStorage toDusInstanceStateStorage, ToDusAuth toDusAuth) {
    return new PhoneAuthViewModel(phoneAuth, toDusInstanceStateStorage, toDusAuth);
  }
}
