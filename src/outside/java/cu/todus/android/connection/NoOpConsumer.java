package cu.todus.android.connection;

import unnamed.Callback;

/**
 * Ignores emitted values; the connect subscription matters only for its effects.
 */
public final class NoOpConsumer<T> implements Callback<Object> {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object e) {
    }

}
