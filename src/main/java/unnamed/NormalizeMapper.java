/*
 * Stateless mapper that passes each string through UserIdentity.INSTANCE.encode. createGroup
 * applies it to the created room's result before navigating.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NormalizeMapper<T, R> implements io.reactivex.functions.Function<String, String> {
    public static final NormalizeMapper INSTANCE = new NormalizeMapper();

    @Override
    public final String apply(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return UserIdentity.INSTANCE.encode(it);
    }
}
