package unnamed;

/**
 * Maps a selected Trio to its first() text for editing. The Object overload does an unchecked
 * cast.
 */
public final class ItemTextMapper extends ArityLambda implements UnaryFunction {
    public static final ItemTextMapper INSTANCE = new ItemTextMapper();

    public ItemTextMapper() {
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
