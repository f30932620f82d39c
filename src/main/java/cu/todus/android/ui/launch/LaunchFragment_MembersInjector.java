/*
 * Populates two fields of a LaunchFragment, a ViewModelProvider.Factory and a ToDusAuth, each from
 * its own provider. Both providers are kept from construction and only read inside injectMembers,
 * which fetches and assigns the factory first and the ToDusAuth second. Each static setter writes
 * one field directly, so a caller can assign either dependency alone.
 */
package cu.todus.android.ui.launch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.ToDusAuth;

public final class LaunchFragment_MembersInjector implements MembersInjector<LaunchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToDusAuth> toDusAuthProvider;

  public LaunchFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toDusAuthProvider = toDusAuthProvider;
  }

  public static MembersInjector<LaunchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    return new LaunchFragment_MembersInjector(viewModelFactoryProvider, toDusAuthProvider);
  }

  @Override
  public void injectMembers(LaunchFragment instance) {
    // The two steps run in sequence, so if the factory provider throws, toDusAuth is never
    // assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToDusAuth(instance, toDusAuthProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.launch.LaunchFragment.viewModelFactory")
  public static void injectViewModelFactory(LaunchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("cu.todus.android.ui.launch.LaunchFragment.toDusAuth")
  public static void injectToDusAuth(LaunchFragment instance, ToDusAuth toDusAuth) {
    instance.toDusAuth = toDusAuth;
  }
}
