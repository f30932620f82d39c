/*
 * Abstract Handler whose public constructor accepts a DefaultConstructorMarker and delegates to
 * the private no-argument one.
 */
package unnamed;

public abstract class ProcessorBase extends AbstractHandler implements Handler {
    private ProcessorBase() {
    }

    public ProcessorBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

}
