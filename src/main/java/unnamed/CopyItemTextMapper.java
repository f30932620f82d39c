/*
 * Singleton one-argument function that maps a selected item's triple to its first element, the
 * text the copy action passes on; the untyped invoke casts and delegates.
 */
package unnamed;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CopyItemTextMapper extends Lambda implements Function1 {
    public static final CopyItemTextMapper INSTANCE = new CopyItemTextMapper();

    public CopyItemTextMapper() {
        super(1);
    }

    public final String invoke(Triple<String, Integer, Integer> triple) {
        return triple.getFirst();
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point called by the Kotlin sequence map; an argument that is not a Triple
        // fails here with ClassCastException.
        return invoke((Triple) o);
    }
}
