/*
 * Extends SendElement with an action that E() hands, along with the poll result and the
 * continuation's context, to callUndeliveredElement.
 */
package unnamed;

public final class ContextActionTask<E> extends SendElement<E> {
    public final Function1<E, Unit> action;

    public ContextActionTask(E value, CancellableContinuation<? super Unit> continuation, Function1<? super E, Unit> action) {
        super(value, continuation);
        this.action = (Function1<E, Unit>) action;
    }

    @Override
    public void E() {
        OnUndeliveredElementKt.callUndeliveredElement(this.action, getPollResult(), this.cont.getContext());
    }

    @Override
    public boolean w() {
        if (!super.w()) {
            return false;
        }
        E();
        return true;
    }
}
