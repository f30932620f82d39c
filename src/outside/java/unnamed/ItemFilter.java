/*
 * Item handler that also decides, per item, whether it is accepted.
 */
package unnamed;

public interface ItemFilter<T> extends ItemHandler<T> {

  boolean accepts(T item);
}
