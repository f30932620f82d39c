/*
 * Shared Rx success consumer that ignores the contact map it receives, for subscriptions whose
 * work happens in earlier operators such as doOnSuccess.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class NoOpConsumer<T> implements Consumer<HashMap<Integer, ContactRepository.PhoneBookEntry>> {
    public static final NoOpConsumer INSTANCE;

    @Override
    public final void accept(HashMap<Integer, ContactRepository.PhoneBookEntry> contactPhone) {
        // No-op
    }

    static {
        NoOpConsumer instance = new NoOpConsumer();
        INSTANCE = instance;
    }
}
