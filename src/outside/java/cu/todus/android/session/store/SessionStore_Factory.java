/*
 * Builds SessionStore objects from an Android Context. get reads the context provider and passes
 * the result to newInstance, which calls the SessionStore constructor.
 */
package cu.todus.android.session.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.SessionStore;

public final class SessionStore_Factory implements Factory<SessionStore> {
  private final Provider<Context> contextProvider;

  public SessionStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionStore get() {
    // Every call builds a new SessionStore. The Context is read at that moment, not when the
    // factory is created.
    return newInstance(contextProvider.get());
  }

  public static SessionStore_Factory create(Provider<Context> contextProvider) {
    return new SessionStore_Factory(contextProvider);
  }

  public static SessionStore newInstance(Context context) {
    return new SessionStore(context);
  }
}
