/*
 * Static factory that builds a Kotlin Pair from two values, first then second.
 */
package unnamed;

import kotlin.Pair;

public final class Pairs {

    public static final <A, B> Pair<A, B> create(A itemFirst, B itemSecond) {
        return new Pair<>(itemFirst, itemSecond);
    }

}
