/*
 * Pages a fixed in-memory list, and each load returns a subList view of it.
 */
package unnamed

import androidx.paging.PositionalDataSource

/** Pages over a list that is already in memory. */
class ListDataSource<T : Any>(private val items: List<T>) : PositionalDataSource<T>() {
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        val start = computeInitialLoadPosition(params, items.size)
        val size = computeInitialLoadSize(params, start, items.size)
        callback.onResult(items.subList(start, start + size), start, items.size)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        // Clamped to the list size: a range of 20 from position 90 in a 100-item list yields items
        // 90 to 99, and a start past the end yields an empty list.
        val end = minOf(items.size, params.startPosition + params.loadSize)
        callback.onResult(if (params.startPosition >= end) emptyList() else items.subList(params.startPosition, end))
    }
}
