package unnamed

/**
 * Base of the app's own checked failures (BaseException in some callers is the same class).
 */
open class AppException(message: String) : Exception(message)
