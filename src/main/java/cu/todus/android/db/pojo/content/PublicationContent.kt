package cu.todus.android.db.pojo.content

/**
 * Class to store publications
 */
open class PublicationContent(
        val content:String = ""
) : Content(12) {
    /**
     * Requires an exact class match, so instances of a subclass never equal this one.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        else -> true
    }

    override fun hashCode() =  javaClass.hashCode()
}
