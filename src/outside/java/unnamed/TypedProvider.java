/*
 * Generic factory whose createSource returns an ItemClickSubject for elements of type T.
 */
package unnamed;

public interface TypedProvider<T> {
    ItemClickSubject<T> createSource();
}
