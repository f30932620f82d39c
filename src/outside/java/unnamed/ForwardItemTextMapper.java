package unnamed;

/**
 * Maps a selected Trio to its first() text for forwarding. The Object overload does an unchecked
 * cast.
 */
public final class ForwardItemTextMapper extends ArityLambda implements UnaryFunction {
    public static final ForwardItemTextMapper INSTANCE = new ForwardItemTextMapper();

    public ForwardItemTextMapper() {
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
