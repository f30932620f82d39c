package cu.todus.android.db.pojo.content

/**
 * Content type 11: a message of emoji only; onlyTodus when they are all the app's own, cant of them, shown at size.
 */
class EmojiContent(
        var onlyTodus: Boolean = false,
        var cant: Int = 0,
        var size: Int = 0
) : Content(11) {
    override fun equals(other: Any?): Boolean = other is EmojiContent && onlyTodus == other.onlyTodus &&
            cant == other.cant && size == other.size

    override fun hashCode(): Int = 31 * (31 * onlyTodus.hashCode() + cant) + size
}
