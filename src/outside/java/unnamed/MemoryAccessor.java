/*
 * Abstract accessor with two shared instances, a no-op one and an unsafe one, both created when
 * the class loads and returned by the static getters; subclasses implement putValue and copyValue
 * at a field offset.
 */
package unnamed;

public abstract class MemoryAccessor {

  public static final MemoryAccessor noOpAccessor = new NoOpMemoryAccessor(null);

  public static final MemoryAccessor unsafeAccessor = new UnsafeMemoryAccessor(null);

  public MemoryAccessor(AccessorMarker marker) {}

  public static MemoryAccessor getNoOpAccessor() {
    return noOpAccessor;
  }

  public static MemoryAccessor getUnsafeAccessor() {
    return unsafeAccessor;
  }

  public abstract void putValue(Object target, long offset);

  public abstract <L> void copyValue(Object msg, Object otherMsg, long offset);

}
