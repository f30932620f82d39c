package unnamed

/**
 * Null-safe text checks.
 */
object StringUtils {
    /** True for null or "". */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /** True for null, "" or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
}

/** The text as a whole number (a colour's int, for one), or null when it is not one. */
fun String.numberOrNull(): Int? = toIntOrNull()
