/*
 * Passes on at most the first 3 throwables of the stream, each delayed by 500 ms, subscribing and
 * observing on md3.c().
 */
package unnamed

import java.util.concurrent.TimeUnit

object  RetryAfterDelayFunction : h01<ud2<Throwable>, ki2<*>> {
    override fun apply(observable: ud2<Throwable>): ki2<*> {
       return observable.take(3L).delay(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(md3.c())
            .observeOn(md3.c())
    }

}
