package cu.todus.android.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.SettingsViewModel;
import unnamed.ToDusAuth;

/**
 * Dagger factory for SettingsViewModel. Each get() creates a new view model from the ToDusAuth the
 * provider returns at that moment.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public SettingsViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(toDusAuthProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new SettingsViewModel_Factory(toDusAuthProvider);
  }

  public static SettingsViewModel newInstance(ToDusAuth toDusAuth) {
    return new SettingsViewModel(toDusAuth);
  }
}
