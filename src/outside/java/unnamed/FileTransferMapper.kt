/*
 * Maps each file to the Single returned by ImageResizer.instance.resize, for flattening into the
 * stream.
 */
package unnamed

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File

object FileTransferMapper : Function<File, SingleSource<File>> {
    override fun apply(it: File): SingleSource<File> {
        return ImageResizer.instance.resize(it)
    }
}
