package cu.todus.android.ui.rooms.chat

import unnamed.AppHolder
import unnamed.DialogHelper

object ReportErrorHandler : (Throwable) -> Unit {
    /**
     * Shows the error in a dialog using the application context.
     */
    override fun invoke(it: Throwable) {
        DialogHelper.factory.showException(
            AppHolder.instance.context,
            it as Exception
        )
    }
}
