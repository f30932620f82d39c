/*
 * Predicate with the same test: keeps a file only if it exists.
 */
package unnamed

import java.io.File

object ExistingFileFilter : io.reactivex.functions.Predicate<File> {
    override fun test(it: File): Boolean {
        return it.exists()
    }
}
