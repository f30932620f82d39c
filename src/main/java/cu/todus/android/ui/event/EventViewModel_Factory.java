/*
 * Creates EventViewModel objects. Each get call pulls a ToDusAuth from the provider and hands it
 * to newInstance, which invokes the EventViewModel constructor.
 */
package cu.todus.android.ui.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.EventViewModel;
import unnamed.ToDusAuth;

public final class EventViewModel_Factory implements Factory<EventViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public EventViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public EventViewModel get() {
    return newInstance(toDusAuthProvider.get());
  }

  /**
   * create only wraps the provider; nothing is fetched until get is called.
   */
  public static EventViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new EventViewModel_Factory(toDusAuthProvider);
  }

  public static EventViewModel newInstance(ToDusAuth toDusAuth) {
    return new EventViewModel(toDusAuth);
  }
}
