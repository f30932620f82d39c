package cu.todus.android.db.pojo.content

/**
 * Marks content deleted under type 16. All instances of exactly this class are equal.
 */
open class DeletedContent : Content(16){
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        else -> true
    }

    override fun hashCode() =  javaClass.hashCode()

}
