/*
 * Runs the held action and rethrows anything it throws as whatever ErrorWrapping.propagate
 * returns.
 */
package unnamed;

public final class ThrowingRunnableTask extends ReferenceHolder<ThrowingAction> {

    public ThrowingRunnableTask(ThrowingAction t) { super(t); }

    @Override
    public void execute(ThrowingAction t) {
        try {
            t.run();
        } catch (Throwable ex) {
            throw ErrorWrapping.propagate(ex);
        }
    }
}
