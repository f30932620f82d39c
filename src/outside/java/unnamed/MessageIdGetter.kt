/*
 * Function object that maps a message to its id string.
 */
package unnamed

import cu.todus.android.db.entity.Message
import kotlin.jvm.internal.Lambda

object MessageIdGetter: Lambda<String>(1), (Message) -> String {
    override fun invoke(p1: Message): String {
        return p1.id
    }
}
