/*
 * Shared stateless Rx predicate that passes a Boolean emission only when it is false. The boxed
 * overload rejects null, then negates the primitive value.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class NegatePredicate<T> implements Predicate<Boolean> {
    public static final NegatePredicate INSTANCE;

    public final boolean test(boolean it) {
        return true ^ it;
    }

    @Override
    public final boolean test(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return test(it.booleanValue());
    }

    static {
        NegatePredicate<Object> instance = new NegatePredicate<Object>();
        INSTANCE = (NegatePredicate) instance;
    }
}
