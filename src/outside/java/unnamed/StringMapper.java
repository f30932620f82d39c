/*
 * Stateless function that returns UserIdentity.UsernameEncoderCompanion.encode of its input
 * string; the single INSTANCE serves every caller.
 */
package unnamed;

public final class StringMapper<T, R> implements ThrowingFunction2<String, String> {
    public static final StringMapper INSTANCE = new StringMapper();

    public StringMapper() {
    }

    @Override
    public final String apply(String it) {
        hf1.e(it, "it");
        return UserIdentity.UsernameEncoderCompanion.encode(it);
    }
}
