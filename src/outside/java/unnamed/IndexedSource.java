/*
 * Item source that also maps an int to another int through indexOf.
 */
package unnamed;

public interface IndexedSource<T> extends ItemSource<T> {
    int indexOf(int idx);
}
