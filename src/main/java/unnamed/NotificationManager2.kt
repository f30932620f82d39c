package unnamed

import android.content.Context
import cu.todus.android.storage.ToDusInstanceStateStorage

/**
 * The app's chat notifications, made once in App.onCreate from the application Context and the instance state
 * (whose notification() switch it follows). Only creation is here so far: posting notifications comes with the
 * notifications issue.
 */
class NotificationManager2(args: Pair<Context, ToDusInstanceStateStorage>) {

    companion object : AppInstanceHolder<NotificationManager2, Pair<Context, ToDusInstanceStateStorage>>(::NotificationManager2)

    val context: Context = args.first
    val storage: ToDusInstanceStateStorage = args.second
}
