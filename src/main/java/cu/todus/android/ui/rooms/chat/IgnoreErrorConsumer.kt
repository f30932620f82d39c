/*
 * RxJava error consumer that silently swallows every Throwable it receives.
 */
package cu.todus.android.ui.rooms.chat

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // Errors are ignored
    }
}
