/*
 * Passes the attachment through when its FileContent path names an existing file, and otherwise
 * emits FileNotFoundException. Content that is not FileContent fails the cast, which surfaces as
 * an error in the enclosing flatMap.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.FileContent
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File
import java.io.FileNotFoundException

object FileExistenceCheck : Function<Attachment, SingleSource<Attachment>> {
    override fun apply(it: Attachment): SingleSource<Attachment> {
        return if (File((it.content as FileContent).path).exists()) Single.just(it)
        else Single.error(FileNotFoundException())
    }
}
