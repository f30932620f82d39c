/*
 * Callable that, when called, creates a z35 named "internal.remoteConfig" wrapping a vr4 built
 * from the stored configuration and package name.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {

  public final wr4 configuration;
  public final String packageName;

  public RemoteConfigCallable(wr4 configuration, String packageName) {
    this.configuration = configuration;
    this.packageName = packageName;
  }

  @Override
  public final Object call() {
    return new z35("internal.remoteConfig", new vr4(this.configuration, this.packageName));
  }
}
