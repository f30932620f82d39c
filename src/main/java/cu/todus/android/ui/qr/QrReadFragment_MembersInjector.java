/*
 * Sets the toDusAuth field of a QrReadFragment from a Dagger provider that is kept from
 * construction or create. injectMembers asks the provider for a value on each call and passes it
 * to the static setter, which can also be called on its own.
 */
package cu.todus.android.ui.qr;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.ToDusAuth;

public final class QrReadFragment_MembersInjector implements MembersInjector<QrReadFragment> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public QrReadFragment_MembersInjector(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  public static MembersInjector<QrReadFragment> create(Provider<ToDusAuth> toDusAuthProvider) {
    return new QrReadFragment_MembersInjector(toDusAuthProvider);
  }

  @Override
  public void injectMembers(QrReadFragment instance) {
    // The provider is queried afresh on every injection, so the auth object the fragment receives
    // depends on how the provider is bound.
    injectToDusAuth(instance, toDusAuthProvider.get());
  }

  /**
   * A direct field assignment, so the field must not be private and this class must stay in the
   * fragment's package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.qr.QrReadFragment.toDusAuth")
  public static void injectToDusAuth(QrReadFragment instance, ToDusAuth toDusAuth) {
    instance.toDusAuth = toDusAuth;
  }
}
