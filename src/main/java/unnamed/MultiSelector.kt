package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * A selection of list items (the chat's selected messages: Triple(message id, adapter position, state)), at most
 * [maxSize] at a time. Selected items are kept by key (the item's hash) in [selectedItems], whose observers see each
 * change; [addedItems] and [removedItems] report single changes. In highlight mode the selection only marks items
 * (a reply's target flashing) and does not start the selection's action mode. [value] holds the last item the list
 * was scrolled to.
 */
class MultiSelector<T>(private val maxSize: Int) {

    var isEnabled = false

    var value: T? = null

    private var highlightMode = false
    private val selected = LinkedHashMap<Int, T>()
    private val selectedLive = MutableLiveData<HashMap<Int, T>>(HashMap())
    private val added = PublishSubject.create<T>()
    private val removed = PublishSubject.create<T>()
    private val changes = BehaviorSubject.createDefault<List<T>>(emptyList())

    fun selectedItems(): MutableLiveData<HashMap<Int, T>> = selectedLive

    fun addedItems(): Observable<T> = added

    fun removedItems(): Observable<T> = removed

    /** The selected items, now and after each change (in the order selected). */
    fun selectionChanges(): Observable<List<T>> = changes

    /** The selected item whose key (hash) is [key], if any. */
    fun find(key: Int): T? = synchronized(selected) { selected[key] }

    fun isSelected(item: T): Boolean = synchronized(selected) { selected.containsKey(keyOf(item)) }

    /** Selects [item]; false when selection is off, the item is selected already or the selection is full. */
    fun add(item: T): Boolean {
        synchronized(selected) {
            if (!isEnabled || selected.containsKey(keyOf(item)) || selected.size >= maxSize) return false
            selected[keyOf(item)] = item
        }
        added.onNext(item)
        publish()
        return true
    }

    fun remove(item: T): Boolean {
        synchronized(selected) {
            if (selected.remove(keyOf(item)) == null) return false
        }
        removed.onNext(item)
        publish()
        return true
    }

    /** Selects an unselected item, unselects a selected one. */
    fun toggle(item: T): Boolean = if (isSelected(item)) remove(item) else add(item)

    fun clear() {
        val items = synchronized(selected) { ArrayList(selected.values).also { selected.clear() } }
        items.forEach { removed.onNext(it) }
        publish()
    }

    fun size(): Int = synchronized(selected) { selected.size }

    fun setHighlightMode(on: Boolean) {
        highlightMode = on
    }

    fun isHighlightMode(): Boolean = highlightMode

    private fun keyOf(item: T): Int = item.hashCode()

    private fun publish() {
        val copy = synchronized(selected) { HashMap(selected) }
        changes.onNext(synchronized(selected) { ArrayList(selected.values) })
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) selectedLive.value = copy
        else selectedLive.postValue(copy)
    }
}
