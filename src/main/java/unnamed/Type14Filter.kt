/*
 * Attachment predicate that passes only attachments whose type equals 14.
 */
package unnamed

import cu.todus.android.db.entity.Attachment

object Type14Filter: (Attachment) -> Boolean {
    override fun invoke(p1: Attachment): Boolean = p1.type == 14
}
