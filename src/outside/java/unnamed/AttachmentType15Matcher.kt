/*
 * Function object matching attachments whose type is exactly 15; invoke simply forwards to test.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import kotlin.jvm.internal.Lambda

object AttachmentType15Matcher: Lambda<Boolean>(1), (Attachment) -> Boolean {
    fun test(attachment: Attachment) = attachment.type == 15

    override fun invoke(p1: Attachment): Boolean {
        return this.test(p1)
    }

}
