/*
 * Builds TextEditViewModel instances from a ToDusAuth provider. Each get call asks the provider
 * for a ToDusAuth and passes it to newInstance, which calls the constructor.
 */
package cu.todus.android.ui.common.text;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.TextEditViewModel;
import unnamed.ToDusAuth;

public final class TextEditViewModel_Factory implements Factory<TextEditViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public TextEditViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public TextEditViewModel get() {
    return newInstance(toDusAuthProvider.get());
  }

  public static TextEditViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new TextEditViewModel_Factory(toDusAuthProvider);
  }

  /**
   * Static so a caller that already holds a ToDusAuth can build the view model without any
   * provider.
   */
  public static TextEditViewModel newInstance(ToDusAuth toDusAuth) {
    return new TextEditViewModel(toDusAuth);
  }
}
