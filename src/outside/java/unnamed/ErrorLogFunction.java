package unnamed;

/**
 * Function1 adapter that hands each Throwable to the given logger tree. invoke always returns
 * Unit.
 */
public final class ErrorLogFunction extends FunctionReference implements Function1 {
    public ErrorLogFunction(Logger2.Tree receiver) {
        super(1, receiver, Logger2.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    public final void invoke(Throwable p1) {
        ((Logger2.Tree)this.receiver).e(p1);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((Throwable)p1);
        return Unit.a;
    }
}
