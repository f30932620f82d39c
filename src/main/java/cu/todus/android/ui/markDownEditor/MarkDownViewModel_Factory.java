/*
 * Makes MarkDownViewModel instances: get resolves a ToDusAuth from the held provider, and
 * newInstance builds the view model around it, one new object per call.
 */
package cu.todus.android.ui.markDownEditor;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.MarkDownViewModel;
import unnamed.ToDusAuth;

public final class MarkDownViewModel_Factory implements Factory<MarkDownViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public MarkDownViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public MarkDownViewModel get() {
    // Resolution waits until this call, so building the factory does not need a ToDusAuth to exist
    // yet.
    return newInstance(toDusAuthProvider.get());
  }

  public static MarkDownViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new MarkDownViewModel_Factory(toDusAuthProvider);
  }

  public static MarkDownViewModel newInstance(ToDusAuth toDusAuth) {
    return new MarkDownViewModel(toDusAuth);
  }
}
