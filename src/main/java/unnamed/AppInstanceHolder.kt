package unnamed

/**
 * Base of the companions that hold one app-wide instance: createInstance builds it once from its argument
 * (usually the application Context), getInstance / instance return it afterwards.
 */
open class AppInstanceHolder<T, A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var created: T? = null

    /**
     * Builds the instance on the first call; later calls return that instance and ignore their argument.
     */
    fun createInstance(arg: A): T {
        created?.let { return it }
        return synchronized(this) {
            created ?: creator!!(arg).also {
                created = it
                creator = null
            }
        }
    }

    /**
     * Throws IllegalStateException before createInstance has run.
     */
    fun getInstance(): T = created ?: throw IllegalStateException("createInstance must be called first")

    val instance: T
        @JvmName("instance") get() = getInstance()
}
