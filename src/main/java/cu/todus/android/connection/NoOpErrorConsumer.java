/*
 * Shared consumer that swallows each error it receives, so a subscription's errors are dropped
 * without any handling.
 */
package cu.todus.android.connection;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer<T> implements Consumer<Throwable> {

    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Throwable e) {
    }

}
