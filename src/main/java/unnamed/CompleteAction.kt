/*
 * RxJava Action that can be passed wherever a completion callback is required.
 */
package unnamed

import io.reactivex.Completable

object CompleteAction : io.reactivex.functions.Action {
    override fun run() {
        Completable.complete()
    }
}
