/*
 * Injects the auth and view model factory fields of a ShareLinkGroupInfoFragment, holding one
 * provider for each. After building the injector with create or the constructor, call
 * injectMembers for every fragment that needs its fields set. The static methods each write one
 * field and can be called directly with a value already at hand.
 */
package cu.todus.android.ui.rooms.info.group.share;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;
import unnamed.ToDusAuth;

public final class ShareLinkGroupInfoFragment_MembersInjector
    implements MembersInjector<ShareLinkGroupInfoFragment> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public ShareLinkGroupInfoFragment_MembersInjector(Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShareLinkGroupInfoFragment> create(
      Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new ShareLinkGroupInfoFragment_MembersInjector(toDusAuthProvider, viewModelFactoryProvider);
  }

  /**
   * Takes a value from each provider on every call, auth first and then the view model factory,
   * and assigns them without any checks.
   */
  @Override
  public void injectMembers(ShareLinkGroupInfoFragment instance) {
    injectToDusAuth(instance, toDusAuthProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the field being filled, and the assignment relies on that field being
   * visible from this package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.info.group.share.ShareLinkGroupInfoFragment.toDusAuth")
  public static void injectToDusAuth(ShareLinkGroupInfoFragment instance, ToDusAuth toDusAuth) {
    instance.toDusAuth = toDusAuth;
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.info.group.share.ShareLinkGroupInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(ShareLinkGroupInfoFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
