package unnamed

import com.vanniktech.emoji.EmojiRange

/** Sets of emoji the chat treats apart. */
object EmojiSets {
    /** The emoji the app draws with its own art (the installed emoji provider's): a message of only these is shown big. */
    object Large {
        fun containsOnly(emojis: List<EmojiRange>): Boolean = emojis.isNotEmpty() && emojis.all { it.emoji.resource != 0 }
    }
}
