/*
 * Maps any Unit to an already completed Completable, so the chain finishes without further work.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

object CompleteMapper : Function<Unit, CompletableSource> {
    override fun apply(it: Unit): CompletableSource {
        return Completable.complete()
    }
}
