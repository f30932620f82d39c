/*
 * Fills the two injected fields of a ChannelInfoFragment, first the auth object and then the
 * view-model factory, each taken from its own provider and written through a public static setter.
 * The setters can also be called directly with ready values, which bypasses the providers.
 */
package cu.todus.android.ui.rooms.info.channel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;
import unnamed.ToDusAuth;

public final class ChannelInfoFragment_MembersInjector implements MembersInjector<ChannelInfoFragment> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public ChannelInfoFragment_MembersInjector(Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChannelInfoFragment> create(Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new ChannelInfoFragment_MembersInjector(toDusAuthProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelInfoFragment instance) {
    // Auth is set before the factory: if the auth provider throws, neither field changes, and if
    // the factory provider throws, only auth is set.
    injectToDusAuth(instance, toDusAuthProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.info.channel.ChannelInfoFragment.toDusAuth")
  public static void injectToDusAuth(ChannelInfoFragment instance, ToDusAuth toDusAuth) {
    // The value is stored as given, null included; this injector does not validate it.
    instance.toDusAuth = toDusAuth;
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.info.channel.ChannelInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(ChannelInfoFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
