/*
 * Abstract checked exception base whose fillInStackTrace override captures no frames, so
 * constructing any subclass skips stack capture.
 */
package unnamed;

/**
 * Exception that does not record a stack trace.
 */
public abstract class StacklessException extends Exception {

  /**
   * True when the Surefire test class path system property is set; it is read once, when the class
   * loads.
   */
  public static final boolean IS_SUREFIRE_TEST =
      System.getProperty("surefire.test.class.path") != null;
  public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

  public StacklessException() {}

  public StacklessException(Throwable cause) {
    super(cause);
  }

  @Override
  public final synchronized Throwable fillInStackTrace() {
    // Does not call super, so no frames are recorded; the method returns null rather than this.
    return null;
  }
}
