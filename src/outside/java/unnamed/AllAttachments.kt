/*
 * Attachment predicate that accepts every attachment, for filters that should keep all.
 */
package unnamed

import cu.todus.android.db.entity.Attachment

object AllAttachments : (Attachment) -> Boolean {

    override fun invoke(p1: Attachment): Boolean = true
}
