/*
 * Singleton one-argument function that maps a selected item's triple to its first element, the
 * text the edit action passes on to onSecondaryAction.
 */
package unnamed;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemTextMapper extends Lambda implements Function1 {
    public static final ItemTextMapper INSTANCE = new ItemTextMapper();

    public ItemTextMapper() {
        super(1);
    }

    public final String invoke(Triple<String, Integer, Integer> triple) {
        return triple.getFirst();
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point called by the Kotlin sequence map; it casts the argument to Triple
        // and delegates to the typed invoke.
        return invoke((Triple) o);
    }
}
