package unnamed;

/**
 * Maps a selected Trio to its first() text for copying. The Object overload does an unchecked
 * cast.
 */
public final class CopyItemTextMapper extends ArityLambda implements UnaryFunction {
    public static final CopyItemTextMapper INSTANCE = new CopyItemTextMapper();

    public CopyItemTextMapper() {
        super(1);
    }

    public final String invoke(Trio<String, Integer, Integer> triple) {
        return triple.first();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Trio) o);
    }
}
