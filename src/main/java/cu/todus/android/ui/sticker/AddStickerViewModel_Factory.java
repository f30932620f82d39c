/*
 * Creates AddStickerViewModel objects: get() takes a ToDusAuth from the provider and passes it to
 * newInstance, which calls the constructor.
 */
package cu.todus.android.ui.sticker;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AddStickerViewModel;
import unnamed.ToDusAuth;

public final class AddStickerViewModel_Factory implements Factory<AddStickerViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public AddStickerViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public AddStickerViewModel get() {
    // Every call returns a new view model built with the ToDusAuth the provider supplies at that
    // moment.
    return newInstance(toDusAuthProvider.get());
  }

  public static AddStickerViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new AddStickerViewModel_Factory(toDusAuthProvider);
  }

  public static AddStickerViewModel newInstance(ToDusAuth toDusAuth) {
    return new AddStickerViewModel(toDusAuth);
  }
}
