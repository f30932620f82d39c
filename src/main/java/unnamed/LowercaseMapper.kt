/*
 * An RxJava mapper that lowercases a string; the companion holds one shared instance.
 */
package unnamed

import io.reactivex.functions.Function

class LowercaseMapper : Function<String, String> {
    @Throws(Exception::class)
    override fun apply(s: String): String {
        return s.toLowerCase()
    }

    companion object {
        val instance = LowercaseMapper();
    }
}
