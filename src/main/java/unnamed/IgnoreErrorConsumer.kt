/*
 * Error consumer that drops every throwable, so subscriptions using it report nothing.
 */
package unnamed

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // do nothing
    }
}
