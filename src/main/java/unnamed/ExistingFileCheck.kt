/*
 * RxJava predicate that passes only files that exist on disk.
 */
package unnamed

import java.io.File

object ExistingFileCheck : io.reactivex.functions.Predicate<File> {
    override fun test(t: File): Boolean {
        return t.exists()
    }
}
