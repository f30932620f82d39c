/*
 * Gives a QrPayReadFragment its ToDusAuth for Dagger: injectMembers pulls one instance from the
 * provider, and the static injectToDusAuth assigns it straight to the fragment's field, which
 * therefore has to be visible from this package.
 */
package cu.todus.android.ui.wallet.qr;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.ToDusAuth;

public final class QrPayReadFragment_MembersInjector implements MembersInjector<QrPayReadFragment> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public QrPayReadFragment_MembersInjector(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  public static MembersInjector<QrPayReadFragment> create(Provider<ToDusAuth> toDusAuthProvider) {
    return new QrPayReadFragment_MembersInjector(toDusAuthProvider);
  }

  @Override
  public void injectMembers(QrPayReadFragment instance) {
    // The provider is queried on every injection, not once at construction.
    injectToDusAuth(instance, toDusAuthProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.wallet.qr.QrPayReadFragment.toDusAuth")
  public static void injectToDusAuth(QrPayReadFragment instance, ToDusAuth toDusAuth) {
    instance.toDusAuth = toDusAuth;
  }
}
