/*
 * A Collection whose size is whatever the subclass's count() returns; size() is final so that the
 * two can never disagree.
 */
package unnamed;

import java.util.AbstractCollection;

public abstract class CountedCollection<E> extends AbstractCollection<E> implements Counted {
    public abstract int count();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return count();
    }
}
