package unnamed;

/**
 * Runtime exception carrying a message and a cause.
 */
public final class WrappedRuntimeException extends RuntimeException {
    /**
     * Unchecked, so a checked cause can pass through methods that do not declare it.
     */
    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

}
