/*
 * Presents an ordered list of LongSegment children as one read-only collection of longs.
 * Membership asks each child in turn, size sums the child sizes, and iteration walks the children
 * one after another. Callers add segments directly to the public mutable list, and the iterator
 * reads that list lazily as it advances.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CompositeList implements LongSet, Iterable<Long> {
    public final List<LongSegment> children = new ArrayList<>();

    @Override
    public boolean contains(long key) {
        for (LongSegment idx : children) {
            if (idx.contains(key)) {
                return true;
            }
        }
        return false;
    }

    public List<LongSegment> getChildren() {
        return children;
    }

    @Override
    public Iterator<Long> iterator() {
        return new Iterator<Long>() {
            private int index;
            private Iterator<Long> current;

            // Returns the cached child iterator, or opens the next child's iterator and advances
            // index. A null result means every child has been used.
            private Iterator<Long> currentIterator() {
                if (current != null) {
                    return current;
                }
                if (index < children.size()) {
                    current = children.get(index++).iterator();
                    return current;
                } else {
                    return null;
                }
            }

            @Override
            public Long next() {
                long result = currentIterator().next();
                // Dropping the exhausted iterator here lets the next call open the following
                // child.
                if (!currentIterator().hasNext()) current = null;
                return result;
            }

            @Override
            public boolean hasNext() {
                Iterator<Long> current = currentIterator();
                // Skips children with no elements, such as an empty middle segment, until one has
                // elements or none remain.
                while (current != null && !current.hasNext()) {
                    this.current = null;
                    current = currentIterator();
                }
                return current != null;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * A key held by two children is counted twice.
     */
    public int size() {
        int size = 0;
        for (LongSegment source : children) size += source.size();
        return size;
    }
}
