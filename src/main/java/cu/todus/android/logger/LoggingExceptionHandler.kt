/*
 * Installs itself as the process-wide uncaught exception handler when it is constructed. Each
 * uncaught throwable is logged through Logger and then passed on to whichever handler was the
 * default before.
 */
package cu.todus.android.logger

import android.content.Context
import unnamed.Logger

class LoggingExceptionHandler(private val context: Context) : Thread.UncaughtExceptionHandler {

    private val rootHandler: Thread.UncaughtExceptionHandler

    /**
     * The order matters here: the previous default must be read before it is replaced, or the
     * handler would forward to itself.
     */
    init {
        // Register exception handler
        rootHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    // Uncaught Exception Handler
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        Logger.logException(ex)
        rootHandler.uncaughtException(thread, ex)
    }

    companion object {
        private val TAG = LoggingExceptionHandler::class.java.simpleName
    }
}
