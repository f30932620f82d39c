package unnamed

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** A future that is completed by hand ([set] sets its value); callbacks added before or after run once it is set. */
class SettableFuture<T> : ListenableFuture<T> {
    private val done = CountDownLatch(1)
    private val callbacks = ArrayList<ListenableFuture.Callback<T>>()
    @Volatile private var value: T? = null
    @Volatile private var set = false

    /** Sets the value; a second call is ignored. */
    fun set(result: T): Boolean {
        val toRun: List<ListenableFuture.Callback<T>>
        synchronized(this) {
            if (set) return false
            value = result
            set = true
            toRun = ArrayList(callbacks)
            callbacks.clear()
        }
        done.countDown()
        toRun.forEach { it.onSuccess(result) }
        return true
    }

    override fun addCallback(callback: ListenableFuture.Callback<T>) {
        synchronized(this) {
            if (!set) {
                callbacks.add(callback)
                return
            }
        }
        @Suppress("UNCHECKED_CAST")
        callback.onSuccess(value as T)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false
    override fun isCancelled(): Boolean = false
    override fun isDone(): Boolean = set

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        done.await()
        return value as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(timeout: Long, unit: TimeUnit): T {
        if (!done.await(timeout, unit)) throw TimeoutException()
        return value as T
    }
}

/** A callback for futures that cannot fail: a failure is a programming error. */
interface AssertedSuccessListener<T> : ListenableFuture.Callback<T> {
    override fun onFailure(t: ExecutionException) {
        throw AssertionError(t)
    }
}
