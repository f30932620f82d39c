/*
 * Queue contract for QueueItem values: single and bulk add, get, clear and size.
 */
package unnamed;

public interface ItemQueue {

    void add(QueueItem item);

    QueueItem get();

    void clear();

    void addAll(QueueItem[] items);

    int size();
}
