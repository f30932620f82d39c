package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * The progress (0..1) of the file transfers running now, by message id: the file store transfers report here, the
 * message list shows it on the rows of those messages. A finished or failed transfer leaves the map.
 */
object UploadProgressTracker {
    private val map = HashMap<String, Float>()
    private val live = MutableLiveData<HashMap<String, Float>>(HashMap())

    @JvmStatic
    fun progress(): MutableLiveData<HashMap<String, Float>> = live

    @JvmStatic
    fun update(messageId: String, progress: Float) = publish { map[messageId] = progress }

    @JvmStatic
    fun remove(messageId: String) = publish { map.remove(messageId) }

    private fun publish(change: () -> Unit) {
        val copy = synchronized(map) { change(); HashMap(map) }
        if (Looper.myLooper() == Looper.getMainLooper()) live.value = copy else live.postValue(copy)
    }
}
