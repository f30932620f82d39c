/*
 * Function object holding an ag0; invoking it calls dispose on that ag0 and returns k74.a.
 */
package unnamed;

public final class DisposeAction extends ep1 implements vz0 {
    public DisposeAction(ag0 disposable) {
        super(0);
        this.disposable = disposable;
    }

    public final ag0 disposable;

    @Override
    public Object invoke() {
        dispose();
        return k74.a;
    }

    public final void dispose() {
        this.disposable.dispose();
    }
}
