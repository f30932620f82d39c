package unnamed

import io.reactivex.Completable
import unnamed.Action

object CompleteAction : Action {
    /**
     * Always returns normally, so this action never reports an error.
     */
    override fun run() {
        Completable.complete()
    }
}
