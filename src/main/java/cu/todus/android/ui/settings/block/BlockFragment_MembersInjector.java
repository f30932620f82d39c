/*
 * Fills the viewModelFactory field of a BlockFragment from a MapViewModelFactory provider.
 * injectMembers fetches the value and passes it to the static setter, which assigns the field
 * directly.
 */
package cu.todus.android.ui.settings.block;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class BlockFragment_MembersInjector implements MembersInjector<BlockFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public BlockFragment_MembersInjector(Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only keeps the provider; the factory itself is fetched later, once per injectMembers call.
   */
  public static MembersInjector<BlockFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new BlockFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BlockFragment instance) {
    // Calling this again on the same fragment overwrites the field with whatever the provider
    // returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.settings.block.BlockFragment.viewModelFactory")
  public static void injectViewModelFactory(BlockFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
