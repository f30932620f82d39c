/*
 * Shows any reported error as an error toast through DialogHelper.
 */
package cu.todus.android.ui.rooms.chat

import unnamed.AppContainer
import unnamed.DialogHelper

object ReportErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Callers must pass an Exception, because other Throwables fail this cast.
        DialogHelper.factory.showErrorToast(
            AppContainer.getInstance().context,
            it as Exception
        )
    }
}
