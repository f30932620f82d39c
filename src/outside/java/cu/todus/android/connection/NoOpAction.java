package cu.todus.android.connection;

import unnamed.Task;

/**
 * Does nothing on completion; disconnect errors go to the logger instead.
 */
public final class NoOpAction implements Task {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {

    }

}
