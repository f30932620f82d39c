/*
 * Models a linked chain of tags, each node pointing to the next through heritage. Recursive
 * helpers search the chain and find its last tag, and equality compares whole chains.
 */
package cu.todus.android.notifications.persistence.entity

class Heritage(var tag: String, var heritage: Heritage? = null) {


    companion object {

        fun contains(uid: String, heritage: Heritage): Boolean {
            // Checks this node's tag, then recurses down the heritage link until it finds a match
            // or reaches the end. For the chain A→B→C, contains("C", A) is true and contains("D",
            // A) is false.
            return heritage.takeIf { it.tag == uid }?.let { true } ?: run { heritage.takeIf { hert -> hert.heritage != null }?.heritage?.let { contains(uid, it) } ?: run { false } }
        }

        fun getLeaf(heritage: Heritage): String {
            // Follows heritage links to the node that has none and returns its tag. For A→B→C the
            // result is C; for a single node it is that node's own tag.
            return heritage.takeUnless { it.heritage != null }?.tag ?: run { heritage.heritage!!.let { getLeaf(it) } }
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Heritage

        if (tag != other.tag) return false
        // The comparison recurses, so two nodes are equal only when every tag down both chains
        // matches and both chains have the same length.
        if (heritage != other.heritage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        // Mixes in the chain's hash recursively, matching equals, so equal chains hash alike.
        result = 31 * result + (heritage?.hashCode() ?: 0)
        return result
    }
}
