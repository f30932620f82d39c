/*
 * Tests whether an attachment's type equals 15, callable directly through test or as a Kotlin
 * function value.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import kotlin.jvm.internal.Lambda

object AttachmentType15Predicate : Lambda<Boolean>(1), (Attachment) -> Boolean {
    fun test(attachment: Attachment) = attachment.type == 15

    override fun invoke(p1: Attachment): Boolean {
        return test(p1)
    }
}
