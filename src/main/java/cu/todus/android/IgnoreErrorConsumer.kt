/*
 * Throwable Consumer that discards each error; App installs the shared IGNORE_ERRORS instance as
 * RxJava's global error handler.
 */
package cu.todus.android

import io.reactivex.functions.Consumer

class IgnoreErrorConsumer<T> : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Errors are intentionally ignored
    }

    companion object {
        val IGNORE_ERRORS = IgnoreErrorConsumer<Any>()
    }
}
