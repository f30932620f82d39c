/*
 * Creates NewPerToPerViewModel objects from a Dagger provider of ToDusAuth. get takes one
 * ToDusAuth from the provider and passes it to newInstance, and because newInstance calls the
 * constructor, every get yields a distinct view model.
 */
package cu.todus.android.ui.newroom.newpertoper;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.NewPerToPerViewModel;
import unnamed.ToDusAuth;

public final class NewPerToPerViewModel_Factory implements Factory<NewPerToPerViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public NewPerToPerViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public NewPerToPerViewModel get() {
    return newInstance(toDusAuthProvider.get());
  }

  public static NewPerToPerViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new NewPerToPerViewModel_Factory(toDusAuthProvider);
  }

  /**
   * Lets a caller that already holds a ToDusAuth build the view model without a provider.
   */
  public static NewPerToPerViewModel newInstance(ToDusAuth toDusAuth) {
    return new NewPerToPerViewModel(toDusAuth);
  }
}
