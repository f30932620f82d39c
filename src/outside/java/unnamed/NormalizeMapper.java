package unnamed;

/**
 * Encodes a string with the username encoder; null input fails at the null check.
 */
public final class NormalizeMapper<T, R> implements ThrowingFunction2<String, String> {
    public static final NormalizeMapper INSTANCE = new NormalizeMapper();

    @Override
    public final String apply(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return UserIdentity.UsernameEncoderCompanion.encode(it);
    }
}
