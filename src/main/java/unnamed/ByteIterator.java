/*
 * Iterator over bytes that adds nextByte, returning a primitive byte value.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
  byte nextByte();
}
