package unnamed

import unnamed.Predicate
import java.io.File

object ExistingFileFilter : Predicate<File> {
    /**
     * exists() is also true for directories, unlike the isFile check in the attachment builders.
     */
    override fun test(it: File): Boolean {
        return it.exists()
    }
}
