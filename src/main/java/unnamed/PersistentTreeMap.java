/*
 * Persistent map from long keys to values. put never changes an existing node; it rebuilds the
 * path from the root to the touched key and shares every untouched subtree. Each rebuilt node goes
 * through replaceChildren and balance, so the tree stays weight balanced. Keys travel in relative
 * form: get and put pass key minus the node key to the child, and balance and replaceKey rewrite
 * the stored offsets of nodes that a rotation moves to a new parent. The empty node, with size 0,
 * ends every branch.
 */
package unnamed;

// Immutable weight-balanced tree keyed by long. Each node stores its key relative
// to its parent, so lookups subtract the node key when descending.
public final class PersistentTreeMap<V> {
    /**
     * Number of nodes in this subtree, 0 only for the empty node; balance compares these counts.
     */
    public final int size;

    public final long key;
    public final V value;

    public final PersistentTreeMap<V> left, right;

    /**
     * Creates the empty node; its null children are never read because get, put and replaceKey
     * check for size 0 first.
     */
    private PersistentTreeMap() {
        this.size = 0;
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    public PersistentTreeMap(
            long key, V value, PersistentTreeMap<V> left, PersistentTreeMap<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        // Both children must be non-null nodes, with the empty node at the ends, since their sizes
        // are read here.
        this.size = left.size + 1 + right.size;
    }

    // Builds a node, rotating when one side is at least five times the size of the other.
    public static <V> PersistentTreeMap<V> balance(long key, V value, PersistentTreeMap<V> left,
            PersistentTreeMap<V> right) {
        int leftSize = left.size;
        int rightSize = right.size;
        if (leftSize + rightSize > 1) {
            if (leftSize >= rightSize * 5) {
                PersistentTreeMap<V> leftLeft = left.left;
                PersistentTreeMap<V> leftRight = left.right;
                // Single rotation when the inner grandchild is smaller than twice the outer one;
                // otherwise the double rotation below lifts leftRight to the top.
                if (leftRight.size < leftLeft.size * 2) {
                    // The left child becomes the root, so its offset is added to key, and the old
                    // root sits at -left.key under it; leftRight changes parent and is rekeyed.
                    // Example: key 10, left.key -6 and leftRight.key 3 give a new root at 4, the
                    // old root at 6 (absolute 10) and leftRight at -3 (absolute 7).
                    return new PersistentTreeMap<>(left.key + key, left.value, leftLeft,
                            new PersistentTreeMap<>(-left.key, value,
                                    leftRight.replaceKey(left.key + leftRight.key), right));
                } else {
                    PersistentTreeMap<V> leftRightLeft = leftRight.left;
                    PersistentTreeMap<V> leftRightRight = leftRight.right;
                    return new PersistentTreeMap<>(left.key + leftRight.key + key, leftRight.value,
                            new PersistentTreeMap<>(-leftRight.key, left.value, leftLeft,
                                    leftRightLeft.replaceKey(leftRight.key + leftRightLeft.key)),
                            new PersistentTreeMap<>(-left.key - leftRight.key, value,
                                    leftRightRight.replaceKey(
                                            left.key + leftRight.key + leftRightRight.key), right));
                }
            } else if (rightSize >= leftSize * 5) {
                PersistentTreeMap<V> rightLeft = right.left;
                PersistentTreeMap<V> rightRight = right.right;
                // Mirror image of the left case, with rightLeft as the inner grandchild.
                if (rightLeft.size < rightRight.size * 2) {
                    return new PersistentTreeMap<>(right.key + key, right.value,
                            new PersistentTreeMap<>(-right.key, value, left,
                                    rightLeft.replaceKey(right.key + rightLeft.key)), rightRight);
                } else {
                    PersistentTreeMap<V> rightLeftLeft = rightLeft.left;
                    PersistentTreeMap<V> rightLeftRight = rightLeft.right;
                    return new PersistentTreeMap<>(
                            rightLeft.key + right.key + key, rightLeft.value,
                            new PersistentTreeMap<>(-right.key - rightLeft.key, value, left,
                                    rightLeftLeft.replaceKey(
                                            rightLeftLeft.key + rightLeft.key + right.key)),
                            new PersistentTreeMap<>(-rightLeft.key, right.value,
                                    rightLeftRight.replaceKey(rightLeft.key + rightLeftRight.key),
                                    rightRight));
                }
            }
        }
        // No rotation when both sides together hold at most one node or neither side reaches five
        // times the other.
        return new PersistentTreeMap<>(key, value, left, right);
    }

    public V get(long key) {
        // Reaching the empty node means the key is absent; a stored null value also yields null,
        // so callers cannot tell the two apart.
        if (size == 0) {
            return null;
        }
        long k = this.key;
        if (key < k) {
            // Subtracting k moves the key into the child's relative frame.
            return left.get(key - k);
        } else if (key > k) {
            return right.get(key - k);
        } else {
            return value;
        }
    }

    public PersistentTreeMap<V> put(long key, V value) {
        if (size == 0) {
            // The new leaf holds the key as received, already relative to its parent, and uses
            // this empty node for both children.
            return new PersistentTreeMap<>(key, value, this, this);
        }
        long k = this.key;
        if (key < k) {
            return replaceChildren(left.put(key - k, value), right);
        } else if (key > k) {
            return replaceChildren(left, right.put(key - k, value));
        } else {
            // Reference equality: putting the same value object again returns this, so
            // replaceChildren on every ancestor also returns its own node and the whole tree comes
            // back unchanged.
            if (value == this.value) {
                return this;
            } else {
                return new PersistentTreeMap<>(key, value, left, right);
            }
        }
    }

    public final PersistentTreeMap<V> replaceChildren(
            PersistentTreeMap<V> left, PersistentTreeMap<V> right) {
        // Unchanged children keep the existing node; otherwise balance may rotate the rebuilt
        // node.
        if (left == this.left && right == this.right) {
            return this;
        } else {
            return balance(key, value, left, right);
        }
    }

    public final PersistentTreeMap<V> replaceKey(long key) {
        // The empty node is returned as is, so the instance shared by all leaves is never copied
        // with a new key.
        if (size == 0 || key == this.key) {
            return this;
        } else {
            return new PersistentTreeMap<>(key, value, left, right);
        }
    }

    /**
     * Starting point for building a map through put.
     */
    public static final PersistentTreeMap<Object> EMPTY = new PersistentTreeMap<>();
}
