package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import cu.todus.android.R
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permission requests: a request names its permissions, asks the user for the missing ones and runs its
 * granted or denied action when the answer comes back through onRequestPermissionsResult.
 */
object Permissions {

    private val nextCode = AtomicInteger(0x4000)
    private val pending = HashMap<Int, Request>()

    fun with(fragment: Fragment): Request = Request(fragment)

    fun with(activity: Activity): Request = Request(activity = activity)

    fun isGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        deliver(requestCode, grantResults)
    }

    fun onRequestPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        deliver(requestCode, grantResults)
    }

    private fun deliver(requestCode: Int, grantResults: IntArray) {
        val request = synchronized(pending) { pending.remove(requestCode) } ?: return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            request.granted?.invoke()
        } else {
            request.denied?.invoke()
        }
    }

    /** A request of a fragment, or of an activity. */
    class Request(private val fragment: Fragment? = null, private val activity: Activity? = null) {
        private var permissions: Array<out String> = emptyArray()
        private var prompt = false
        private var rationale: String? = null
        internal var granted: (() -> Unit)? = null
        internal var denied: (() -> Unit)? = null

        fun request(vararg permissions: String): Request = apply { this.permissions = permissions }

        /** The user is asked for what is missing; without ask() a missing permission counts as denied. */
        fun ask(): Request = apply { prompt = true }

        /**
         * Asks the user, first explaining why (message, or a general text) when the system says an earlier refusal
         * calls for it.
         */
        fun rationale(message: String? = null): Request = apply {
            prompt = true
            rationale = message ?: (fragment?.requireContext() ?: activity!!).getString(R.string.permission_rationale)
        }

        fun onGranted(action: () -> Unit): Request = apply { granted = action }

        fun onDenied(action: () -> Unit): Request = apply { denied = action }

        fun execute() {
            val context = fragment?.requireContext() ?: activity!!
            when {
                isGranted(context, *permissions) -> granted?.invoke()
                !prompt -> denied?.invoke()
                rationale != null && permissions.any { fragment?.shouldShowRequestPermissionRationale(it) ?: activity!!.shouldShowRequestPermissionRationale(it) } ->
                    AlertDialog.Builder(context).setMessage(rationale)
                        .setPositiveButton(android.R.string.ok) { _, _ -> requestNow() }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> denied?.invoke() }
                        .show()
                else -> requestNow()
            }
        }

        private fun requestNow() {
            val code = nextCode.getAndIncrement() and 0xffff
            synchronized(pending) { pending[code] = this }
            @Suppress("DEPRECATION")
            fragment?.requestPermissions(permissions, code) ?: activity!!.requestPermissions(permissions, code)
        }
    }
}
