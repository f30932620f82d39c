package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

/**
 * Any failure in the init block's Handler creation is swallowed, so loading this object never
 * throws from there.
 */
object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Any failure while creating the main-thread dispatcher is swallowed and leaves it null
        val dispatcher: x51? = runCatching { w51(createHandler(Looper.getMainLooper(), true)) }.getOrNull()
    }

    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {

        // Without async, or below Jelly Bean, a plain Handler is returned, so callers cannot rely
        // on asynchronous delivery.
        if (!async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return Handler(looper)
        }

        // Async handlers have a public factory from API 28; before that the async constructor is reached reflectively
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsync.invoke(null, looper) as Handler
        }
        // If the three-argument constructor is missing, this falls back to a synchronous Handler
        // instead of failing.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
