package cu.todus.android.utils

import android.text.Editable
import android.text.Selection

/** Where the mention being typed is: the text between an '@' that starts a word and the cursor. */
object MentionUtils {

    /** [start, end) of the query after the '@' at the cursor (start is the index after the '@'), or null. */
    @JvmStatic
    fun findMentionRange(editable: Editable?): IntArray? {
        if (editable == null) return null
        val cursor = Selection.getSelectionEnd(editable)
        if (cursor < 0) return null
        var i = cursor - 1
        while (i >= 0) {
            val c = editable[i]
            if (c == '@') {
                return if (i == 0 || editable[i - 1].isWhitespace()) intArrayOf(i + 1, cursor) else null
            }
            if (c.isWhitespace()) return null
            i--
        }
        return null
    }
}
