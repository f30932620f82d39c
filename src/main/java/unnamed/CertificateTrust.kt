package unnamed

import android.content.Context
import android.content.Intent
import cu.todus.android.ui.MainActivity

/**
 * Trust in the chat server's certificate: told when its certificate path fails validation on connecting
 * (CertificateRetryFunction), which a wrong device clock causes, it opens the launcher's wrong-clock screen.
 */
class CertificateTrust(private val context: Context) {

    companion object : AppInstanceHolder<CertificateTrust, Context>(::CertificateTrust)

    fun handleValidationFailure() {
        context.startActivity(Intent(context, MainActivity::class.java).setAction(MainActivity.ACTION_SSL_TIME_ERROR)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
