package unnamed

import unnamed.Predicate
import java.io.File

object ExistingFileCheck : Predicate<File> {
    /**
     * exists() is true for directories as well as files.
     */
    override fun test(t: File): Boolean {
        return t.exists()
    }
}
