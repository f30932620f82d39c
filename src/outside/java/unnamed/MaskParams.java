/*
 * Immutable value object that bundles a mask mode, source and filter with an inversion flag, each
 * set once in the constructor and returned unchanged by its getter. No argument is checked, so any
 * field may be null.
 */
package unnamed;

public class MaskParams {
    /**
     * The four mode constants are simply carried by MaskParams, which treats none of them
     * specially.
     */
    public enum MaskMode {
        MASK_MODE_ADD,
        MASK_MODE_SUBTRACT,
        MASK_MODE_INTERSECT,
        MASK_MODE_NONE
    }

    public final MaskFilterValue filter;
    public final boolean inverted;
    public final MaskMode mode;
    public final MaskSource source;

    public MaskParams(MaskMode mode, MaskSource source, MaskFilterValue filter, boolean inverted) {
        this.mode = mode;
        this.source = source;
        this.filter = filter;
        this.inverted = inverted;
    }

    public MaskMode getMode() {
        return this.mode;
    }

    public MaskSource getSource() {
        return this.source;
    }

    public MaskFilterValue getFilter() {
        return this.filter;
    }

    public boolean isInverted() {
        return this.inverted;
    }
}
