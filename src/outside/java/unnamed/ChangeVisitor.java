/*
 * Lets subclasses handle both callbacks in one method: visitChange gets the first or fromSuper
 * change as its first argument and the second or fromCurrent change as its second.
 */
package unnamed;

/**
 * Routes both callbacks to a single {@link #visitChange} handler.
 */
public abstract class ChangeVisitor extends BaseChangeVisitor {

    @Override
    public void visitSame(Change first, Change second) {
        hf1.e(first, "first");
        hf1.e(second, "second");
        visitChange(first, second);
    }

    @Override
    public void visitOverride(Change fromSuper, Change fromCurrent) {
        hf1.e(fromSuper, "fromSuper");
        hf1.e(fromCurrent, "fromCurrent");
        visitChange(fromSuper, fromCurrent);
    }

    public abstract void visitChange(Change from, Change two);
}
