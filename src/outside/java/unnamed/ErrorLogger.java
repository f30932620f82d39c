package unnamed;

/**
 * Casts its single argument to Throwable and hands it to wy3.c. Any other argument type throws
 * ClassCastException.
 */
public final class ErrorLogger extends ep1 implements UnaryFunction {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        invoke((Throwable) value);
        return k74.a;
    }

    public final void invoke(Throwable it) {
        hf1.e(it, "it");
        wy3.c(it);
    }
}
