/*
 * Declares a key-value store with one overloaded store method per value type (Long, Int, Float,
 * Boolean, String), each taking a nullable value, and a typed getter per type; the Long and Float
 * getters take a default, while the others return a nullable value.
 */
package cu.todus.android.storage

/**
 * Stores key-value pairs
 */
interface Storage {
    fun store(name: String, value: Long?)
    fun retrieveLong(name: String, def: Long): Long

    fun store(name: String, value: Int?)
    fun retrieveInteger(name: String): Int?

    fun store(name: String, value: Float?)
    fun retrieveFloat(name: String, def: Float): Float

    fun store(name: String, value: Boolean?)
    fun retrieveBoolean(name: String): Boolean?

    fun store(key: String, obj: String?)
    fun retrieveString(name: String): String?

    fun remove(key: String)
}
