/*
 * Maps PayMethod.Type ordinals to switch case numbers; only SALDO maps to 1, and every other type
 * stays 0.
 */
package unnamed;

import cu.todus.android.wallet.model.PayMethod;

public final class PayMethodSwitchMap {
    public static final int[] $SwitchMap$cu$todus$android$wallet$model$PayMethod$Type = new int[PayMethod.Type.values().length];

    static {
        $SwitchMap$cu$todus$android$wallet$model$PayMethod$Type[PayMethod.Type.SALDO.ordinal()] = 1;
    }
}
