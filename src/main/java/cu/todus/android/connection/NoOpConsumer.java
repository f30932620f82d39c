/*
 * Shared consumer that discards each emitted item; callers pass it where items need no handling.
 */
package cu.todus.android.connection;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer<T> implements Consumer<Object> {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object e) {
    }

}
