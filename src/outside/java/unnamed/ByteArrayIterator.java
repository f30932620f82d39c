/*
 * Walks the bytes of a source by index, from zero up to a size read once at construction.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteArrayIterator extends AbstractByteIterator {

        public final com.google.android.gms.internal.measurement.i2 source;
        public int position = 0;
        public final int size;

        public ByteArrayIterator(final com.google.android.gms.internal.measurement.i2 source) {
            super();
            this.source = source;
            // The size is read only here, and hasNext and nextByte compare against this stored
            // value.
            this.size = source.g();
        }

        @Override
        public final boolean hasNext() {
            return this.position < this.size;
        }

        @Override
        public final byte nextByte() {
            final int position = this.position;
            // Reading past the end throws NoSuchElementException and leaves position unchanged.
            if (position >= this.size) {
                throw new NoSuchElementException();
            }
            // Position advances before the byte is read, so position is already one past the index
            // that is returned.
            this.position = position + 1;
            return this.source.f(position);
        }
}
