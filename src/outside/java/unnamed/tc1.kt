/*
 * Maps a parameter descriptor to its argument by position, returning null for any key that is not
 * an m44 or does not match.
 */
package unnamed

class tc1(
    val parameters: Array<m44>,
    val arguments: Array<t44>,
    private val allowsUnknown: Boolean = false
) : SubstitutionBase() {

    constructor(parameters: List<m44>, argumentsList: List<t44>)
            : this(parameters.toTypedArray(), argumentsList.toTypedArray())

    override fun allowsUnknown(): Boolean {
        return allowsUnknown
    }

    override fun get(key: po1): t44? {
        val descriptor = key.L0().c()
        if (descriptor is m44) {
            val index = descriptor.f()
            // The i() comparison rejects a descriptor whose index is in range but differs from the
            // stored parameter.
            if (index < parameters.size && parameters[index].i() == descriptor.i()) {
                return arguments[index]
            }
        }
        return null
    }

    override fun isEmpty(): Boolean {
        return arguments.isEmpty()
    }
}
