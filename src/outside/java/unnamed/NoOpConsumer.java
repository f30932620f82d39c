package unnamed;

import java.util.HashMap;

/**
 * Success handler for the reload subscription. The result is already published to contactsSubject,
 * so there is nothing left to do.
 */
public final class NoOpConsumer<T> implements Consumer2<HashMap<Integer, ContactRepository.PhoneBookEntry>> {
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
