/*
 * Subscriber base class that reports the default event type and leaves handleEvent to subclasses.
 */
package unnamed;

public abstract class BaseSubscriber<E> extends LinkedNode implements Subscriber<E> {
    @Override
    public EventType getType() {
        return EventTypes.DEFAULT;
    }

    public abstract void handleEvent(Event<?> rxEvent);
}
