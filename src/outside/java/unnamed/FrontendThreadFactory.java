/*
 * Thread factory that takes each thread from the default executor factory and renames it
 * ScionFrontendApi; the constructor argument is not kept.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Creates default threads named for the frontend API.
 */
public final class FrontendThreadFactory implements ThreadFactory {
  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  public FrontendThreadFactory(FrontendApi scion) {}

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread newThread = defaultFactory.newThread(runnable);
    newThread.setName("ScionFrontendApi");
    return newThread;
  }
}
