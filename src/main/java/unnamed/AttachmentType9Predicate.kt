/*
 * Singleton function object whose invoke delegates to test, returning true only for attachments of
 * type 9.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import kotlin.jvm.internal.Lambda

object AttachmentType9Predicate: Lambda<Boolean>(1), (Attachment) -> Boolean {
    fun test(attachment: Attachment): Boolean = attachment.type == 9

    override fun invoke(p1: Attachment): Boolean {
        return this.test(p1)
    }
}
