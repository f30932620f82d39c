/*
 * Base for lazy iterators: a subclass's computeNext either calls setNext with the next element or
 * calls markDone. hasNext runs computeNext only when nothing is pending and records the outcome in
 * state. Repeated hasNext calls therefore do not advance. next hands out the pending element and
 * resets state to NotReady. Removal is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ComputingIterator<T> implements Iterator<T>, MappedMarker {

    public IteratorState state;

    public T next;

    @Override
    public T next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = IteratorState.NotReady;
        return next;
    }

    @Override
    public boolean hasNext() {
        if (state == IteratorState.Failed) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        switch (state) {
            case Done:
                return false;
            case Ready:
                return true;
            default:
                return tryToComputeNext();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();

    public final void markDone() {
        state = IteratorState.Done;
    }

    public final void setNext(T value) {
        next = value;
        state = IteratorState.Ready;
    }

    public final boolean tryToComputeNext() {
        // Failed is set first, so it stays Failed when computeNext throws or calls neither setNext
        // nor markDone. Every later hasNext then throws.
        state = IteratorState.Failed;
        computeNext();
        return state == IteratorState.Ready;
    }

    public ComputingIterator() {
        state = IteratorState.NotReady;
    }

}
