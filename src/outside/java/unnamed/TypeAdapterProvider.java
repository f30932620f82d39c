/*
 * Supplies a typed adapter for any requested class, selected by its Class object.
 */
package unnamed;

public interface TypeAdapterProvider {
  <T> com.google.android.gms.internal.measurement.w2<T> getAdapter(Class<T> type);
}
