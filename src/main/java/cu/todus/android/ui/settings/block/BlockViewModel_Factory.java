/*
 * Creates BlockViewModel objects by taking a ToDusAuth from the provider in get() and passing it
 * to newInstance, which calls the constructor.
 */
package cu.todus.android.ui.settings.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.BlockViewModel;
import unnamed.ToDusAuth;

public final class BlockViewModel_Factory implements Factory<BlockViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public BlockViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public BlockViewModel get() {
    // Each call gives a new view model built around the ToDusAuth the provider returns at that
    // moment.
    return newInstance(toDusAuthProvider.get());
  }

  public static BlockViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new BlockViewModel_Factory(toDusAuthProvider);
  }

  public static BlockViewModel newInstance(ToDusAuth toDusAuth) {
    return new BlockViewModel(toDusAuth);
  }
}
