/*
 * Keeps an in-memory index of the sticker packs found on disk and tells registered listeners when
 * it changes. The pack list comes from instance state storage. loadStickers scans each pack's
 * folder under the internal sticker directory, rebuilds the category list and the file map, then
 * notifies listeners on the main thread. Loads run on IO coroutines started by initialize,
 * getStickerCategories or removeStickerPack.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import cu.todus.android.AttachmentStorage
import cu.todus.android.storage.ToDusInstanceStateStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object StickerManager {

    /**
     * Volatile because loadStickers swaps in a new list from an IO thread while other threads read
     * it.
     */
    @Volatile
    private var stickerCategories: MutableList<StickerCategory> = ArrayList()
    /**
     * Keys are folder names of packs with at least one matching file, so containsPack only knows
     * packs seen by the last finished load.
     */
    private val filesByCategory = ConcurrentHashMap<String, List<File>>()
    private val changeListeners: MutableList<ChangeListener> = ArrayList()

    var initialLoadDone = false

    interface ChangeListener {
        fun onChanged()
    }

    fun initialize(context: Context) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            GlobalScope.launch(Dispatchers.IO) {
                loadStickerFromFile()
            }
        }
    }

    fun containsPack(packName: String): Boolean {
        var result = false
        if (filesByCategory.containsKey(packName)) result = true
        return result
    }
    @Synchronized
    fun loadStickers() {
        val categories: MutableList<StickerCategory> = ArrayList()
        filesByCategory.clear()
        val packs = ToDusInstanceStateStorage.instance.getStickersPack()
        for (pack in packs) {
            val localstickerdir = File(AttachmentStorage.instance.internalStickerDir, pack.name)
            if (!localstickerdir.exists()) continue
            if (!localstickerdir.isDirectory) continue
            // maxDepth(1) limits the scan to direct children of the pack folder. For a folder cats
            // with a.webp, b.txt and c.tgs, filesByCategory gets cats mapped to a.webp and c.tgs.
            val files = localstickerdir.walk().maxDepth(1).filter {
                it.exists() && it.extension in arrayOf("tgs", "webp", "png", "jpeg", "jpg")
            }
            // Sticker files are grouped by the name of the directory that holds them
            files.groupBy { it.parentFile?.name ?: "" }
                .filterValues { it.isNotEmpty() }.forEach { (category, categoryFiles) ->
                    filesByCategory[category] = categoryFiles.toMutableList()
                    categories.add(
                        StickerCategory(
                            pack.name, pack.title, categoryFiles.toTypedArray(),
                            File(AttachmentStorage.instance.internalStickerDir, pack.thumb)
                        )
                    )
                }
        }
        // The list is built aside and assigned in one step, so readers never see a half-filled
        // one.
        stickerCategories = categories
        notifyListeners()
    }
    @Synchronized
    fun reset() {
        filesByCategory.clear()
        stickerCategories = ArrayList()
        loadStickers()
    }
    fun loadStickerFromFile() {
        if (!AttachmentStorage.instance.internalStickerDir.exists()) {
            AttachmentStorage.instance.internalStickerDir.mkdirs()
        }
        GlobalScope.launch(Dispatchers.IO) {
            loadStickers()
        }
    }

    fun notifyListeners() {
        GlobalScope.launch(Dispatchers.Main) {
            for (listener in changeListeners) {
                // A throwing listener is logged and the remaining listeners are still called.
                try {
                    listener.onChanged()
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }
        }
    }

    fun addChangeListener(changeListener: ChangeListener) {
        changeListeners.add(changeListener)
    }

    fun removeStickerPack(stickerCategory: StickerCategory) {
        ToDusInstanceStateStorage.instance.removeStickerPackByName(stickerCategory.name)
        loadStickerFromFile()
    }

    fun removeChangeListener(changeListener: ChangeListener) {
        changeListeners.remove(changeListener)
    }

    fun getStickerCategories(): List<StickerCategory> {
        // Returns at once, so the first call usually gets an empty list, and listeners hear when
        // the load finishes.
        if (stickerCategories.isEmpty() && !initialLoadDone) {
            loadStickerFromFile()
            initialLoadDone = true
        }

        return stickerCategories
    }
}
