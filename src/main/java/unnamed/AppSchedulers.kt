package unnamed

import android.os.Handler
import android.os.Looper

/** Where work runs: the main thread's queue. */
object AppSchedulers {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    fun mainThread(): Handler = main
}
