package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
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

    class Request(private val fragment: Fragment) {
        private var permissions: Array<out String> = emptyArray()
        private var prompt = false
        internal var granted: (() -> Unit)? = null
        internal var denied: (() -> Unit)? = null

        fun request(vararg permissions: String): Request = apply { this.permissions = permissions }

        /** The user is asked for what is missing; without ask() a missing permission counts as denied. */
        fun ask(): Request = apply { prompt = true }

        fun onGranted(action: () -> Unit): Request = apply { granted = action }

        fun onDenied(action: () -> Unit): Request = apply { denied = action }

        fun execute() {
            val context = fragment.requireContext()
            when {
                isGranted(context, *permissions) -> granted?.invoke()
                !prompt -> denied?.invoke()
                else -> {
                    val code = nextCode.getAndIncrement() and 0xffff
                    synchronized(pending) { pending[code] = this }
                    @Suppress("DEPRECATION")
                    fragment.requestPermissions(permissions, code)
                }
            }
        }
    }
}
