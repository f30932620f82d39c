/*
 * Stores a coroutine context as a chain that grows to the left, where each node holds one element
 * and points at the rest, and the chain ends in a plain element. Lookups walk from the outermost
 * node inward, fold visits the innermost element first, and removal rebuilds only the nodes in
 * front of the removed key while reusing the untouched tail.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Persistent context for the coroutine. It is an indexed set of [CoroutineContext.Element] instances.
 * An indexed set is a mix between a set and a map.
 * Every element in this set has a unique [CoroutineContext.Key].
 */
 class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

     fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element



    /**
     * Walks the other chain node by node and checks each element by key and value here; the final
     * left is cast to an element, so the chain must end in one.
     */
    fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) {
                return false
            }
            var next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    fun size(): Int {
        var cur = this
        // Starts at 2 because the innermost node holds its own element plus the plain element on
        // its left; a chain of two nodes returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Order-insensitive: equal sizes plus every element of this chain found in the other by key
     * with an equal value.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Summed recursively, so the result does not depend on the order the elements were added.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * If this node holds the key, the node is dropped by returning its left. Otherwise the key is
     * removed from the left side, and this node is reused when nothing changed or collapses to its
     * bare element when the left becomes empty.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(
                newLeft,
                element
            )
        }
    }

    /**
     * Folds from the innermost element outward, giving for example "[A, B]" for B added after A.
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
