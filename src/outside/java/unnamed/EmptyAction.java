package unnamed;

/**
 * An {@link Action} implementation that does nothing.
 */
public final class EmptyAction implements Action {

    /**
     * Single instance since there is nothing maintained by this callback.
     */
    public static final EmptyAction INSTANCE;

    /**
     * Serves as the completion callback when only errors need handling.
     */
    @Override
    public final void run() {
    }

    static {
        EmptyAction i = new EmptyAction();
        INSTANCE = i;
    }
}
