/*
 * Wraps a Timber tree's e(Throwable) as a one-argument Kotlin function, so an error callback logs
 * each Throwable on that tree. The Object overload casts its argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import timber.log.Timber;

public final class ErrorLogFunction extends FunctionReference implements Function1 {
    public ErrorLogFunction(Timber.Tree receiver) {
        super(1, receiver, Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    public final void invoke(Throwable p1) {
        ((Timber.Tree)this.receiver).e(p1);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((Throwable)p1);
        return Unit.INSTANCE;
    }
}
