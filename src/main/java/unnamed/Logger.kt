package unnamed

import timber.log.Timber

/**
 * The app's logging calls, over Timber (Logger2 in some callers is the same object; tagged loggers are
 * Timber.tag / Timber.Tree).
 */
object Logger {
    @JvmStatic fun log(message: String, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun logDebug(message: String) = Timber.d(message)
    @JvmStatic fun debug(message: String) = Timber.d(message)
    @JvmStatic fun logInfo(message: String) = Timber.i(message)
    @JvmStatic fun logError(t: Throwable?) = Timber.e(t)
    @JvmStatic fun logException(t: Throwable) = Timber.e(t)
    @JvmStatic fun error(t: Throwable) = Timber.e(t)
    @JvmStatic fun e(t: Throwable) = Timber.e(t)
    @JvmStatic fun d(t: Throwable) = Timber.d(t)
    @JvmStatic fun i(t: Throwable) = Timber.i(t)
}

/** A verbose log line (the sticker pack list logs each pack it shows). */
fun logV(message: String) = Timber.v(message)
