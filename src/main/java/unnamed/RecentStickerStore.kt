package unnamed

import android.content.Context
import java.io.File

/** The stickers sent last, newest first, as the sticker panel's first page shows them. */
interface RecentStickerStore {
    val recentSticker: Collection<File>

    fun addSticker(sticker: File)

    /** Writes the list where the next start finds it. */
    fun persist()

    fun clear()
}

/** Keeps at most [MAX] recent stickers (their paths) in the app's preferences; files gone since are left out. */
class RecentStickerStoreImpl(context: Context) : RecentStickerStore {
    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val stickers = ArrayList<File>()

    init {
        preferences.getString(KEY, "")!!.split('\n').filter { it.isNotEmpty() }.map { File(it) }
            .filter { it.exists() }.forEach { stickers.add(it) }
    }

    override val recentSticker: Collection<File>
        get() = synchronized(stickers) { ArrayList(stickers) }

    override fun addSticker(sticker: File) {
        synchronized(stickers) {
            stickers.remove(sticker)
            stickers.add(0, sticker)
            while (stickers.size > MAX) stickers.removeAt(stickers.size - 1)
        }
    }

    override fun persist() {
        preferences.edit().putString(KEY, synchronized(stickers) { stickers.joinToString("\n") { it.path } }).apply()
    }

    override fun clear() {
        synchronized(stickers) { stickers.clear() }
        persist()
    }

    companion object {
        const val MAX = 24
        private const val PREFERENCES = "recent_stickers"
        private const val KEY = "stickers"
    }
}
