/*
 * Key and value pair fixed at construction: both fields are final, and setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

public final class ImmutableEntry<L, R> extends AbstractEntry<L, R> {
  public final L key;
  public final R value;
  public static <L, R> ImmutableEntry<L, R> of(L key, R value) {
    return new ImmutableEntry<>(key, value);
  }

  public ImmutableEntry(L key, R value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public L getKey() {
    return key;
  }

  @Override
  public R getValue() {
    return value;
  }

  @Override
  public R setValue(R value) {
    throw new UnsupportedOperationException();
  }

  static {
    // Builds and discards one entry when the class loads; null is accepted for both the key and
    // the value.
    of(null, null);
  }

}
