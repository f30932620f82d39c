/*
 * Maps any Unit to an already completed Completable, ending a Single chain.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.Completable
import io.reactivex.functions.Function

object CompletableMapper : Function<Unit, CompletableSource> {
    override fun apply(it: Unit): CompletableSource = Completable.complete()
}
