package unnamed

import android.content.Context

/** A helper that works with the application's Context (NotificationHelper). */
open class ContextHelper(val context: Context)
