package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Request codes for PendingIntents: each call gives one not given before in this process. */
class RequestCodes {
    companion object {
        private val last = AtomicInteger()

        fun nextRequestCode(): Int = last.incrementAndGet()
    }
}
