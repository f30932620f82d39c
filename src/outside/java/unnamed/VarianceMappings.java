/*
 * Maps each Variance ordinal to a switch case number: INVARIANT 1, IN_VARIANCE 2, OUT_VARIANCE 3,
 * and any other constant 0.
 */
package unnamed;

public final class VarianceMappings {
    public static final int[] $SwitchMap$unnamed$Variance = new int[Variance.values().length];

    static {
        $SwitchMap$unnamed$Variance[Variance.INVARIANT.ordinal()] = 1;
        $SwitchMap$unnamed$Variance[Variance.IN_VARIANCE.ordinal()] = 2;
        $SwitchMap$unnamed$Variance[Variance.OUT_VARIANCE.ordinal()] = 3;
    }
}
