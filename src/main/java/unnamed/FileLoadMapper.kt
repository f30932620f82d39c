/*
 * Maps each file to the Single from ImageResizer.compress, for flattening into the stream.
 */
package unnamed

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File

class FileLoadMapper : Function<File, SingleSource<File>> {
    override fun apply(it: File): SingleSource<File> {
        return ImageResizer.compress(it)
    }
}
