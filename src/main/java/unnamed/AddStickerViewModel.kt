/*
 * Backs a sticker pack screen: it pages search results by query, downloads and installs packs, and
 * removes them. Each change to query rebuilds the paged list through switchMap. addPack downloads
 * a pack's zip into a temp folder named after the pack, unzips it into the internal sticker
 * folder, records the pack and resets StickerManager. status is set to ADDING or REMOVING on the
 * calling thread, and the background job posts NONE when it finishes.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import cu.todus.android.AttachmentStorage
import cu.todus.android.R
import cu.todus.android.rest.model.response.pojo.StickerPack
import cu.todus.android.storage.ToDusInstanceStateStorage
import java.io.File
import java.io.IOException
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddStickerViewModel @Inject constructor(
    toDusAuth: ToDusAuth,
) : ViewModel() {

    val status = ObservableLiveData<Int>()

    val query = MutableLiveData<String>("")
    val downloader = FileDownloader()

    /**
     * Each query gets its own data factory and paged list, with pages of 15 and no placeholders.
     */
    private val paging = Transformations.switchMap(query) { q ->
        val np = StickerPackDataFactory(q)
        val config = PagedList.Config.Builder()
            .setPageSize(15)
            .setInitialLoadSizeHint(15)
            .setEnablePlaceholders(false)
            .build()

        LivePagedListBuilder(np, config).build()
    }

    val packs: LiveData<PagedList<StickerPack>> = paging

    fun addPack(pack: StickerPack) {
        status.value = ADDING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Throws if the pack name would put the folder outside the temp folder, which the
                // catch below handles.
                val destDir = resolveInside(DirectoryPaths.getInstance().directoryTmp, pack.name)
                if (!destDir.exists()) {
                    destDir.mkdirs()
                }
                val zipFile = File(destDir, "pack.zip")
                // The pack name is appended straight after the host, so a host set through the
                // property must end with a slash.
                val url = URL("${System.getProperty(STICKERS_URL_PROPERTY, "https://stickers.todus.cu/")}${pack.name}/pack.zip")
                val result = downloader.download(url, zipFile)
                if (result) {
                    // Unzips, records the pack and resets StickerManager only when the download
                    // reported success.
                    ZipUtils.unzip(zipFile.absolutePath, AttachmentStorage.instance.internalStickerDir.absolutePath)
                    ToDusInstanceStateStorage.getInstance().addStickerPack(pack)
                    StickerManager.reset()
                    // Toasts must be shown on the main thread; GlobalScope keeps this launch
                    // independent of the ViewModel's scope.
                    GlobalScope.launch(Dispatchers.Main) {
                        val context: Context = AppContainer.getInstance().context
                        Toast.makeText(context, context.resources.getString(R.string.pack_added), Toast.LENGTH_LONG).show()
                    }
                    status.postValue(NONE)
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        val context: Context = AppContainer.getInstance().context
                        Toast.makeText(context, context.resources.getString(R.string.failed_downloading_pack), Toast.LENGTH_LONG).show()
                    }
                    status.postValue(NONE)
                }
            } catch (e: Exception) {
                // Any failure is logged and status goes back to NONE, so the screen does not stay
                // in ADDING.
                Logger.error(e)
                status.postValue(NONE)
            }
        }
    }

    fun setQuery(q: String) {
        // Skips an unchanged query so the paged list is not rebuilt; postValue applies the new
        // value later and can be called off the main thread.
        if (query.value != q) query.postValue(q)
    }

    /**
     * Both paths are made canonical, so ".." is resolved before the check. For example, base /tmp
     * with name "../etc" gives /etc, which is not under "/tmp/" and throws. A name of "." gives
     * the base itself, which also fails.
     */
    private fun resolveInside(base: File, name: String): File {
        val baseDir = base.canonicalFile
        val dir = File(baseDir, name).canonicalFile
        if (!dir.path.startsWith(baseDir.path + File.separator)) {
            throw IOException("Invalid sticker pack name: $name")
        }
        return dir
    }

    fun removePack(pack: StickerPack) {
        status.value = REMOVING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ToDusInstanceStateStorage.getInstance().removeStickerPack(pack)
                StickerManager.reset()
                status.postValue(NONE)
            } catch (e: Exception) {
                Logger.error(e)
                status.postValue(NONE)
            }
        }
    }

    companion object {
        /** System property naming the sticker host (where each pack's pack.zip is), e.g. -Dapp.stickers.url=http://127.0.0.1:8480/stickers/ */
        const val STICKERS_URL_PROPERTY = "app.stickers.url"
        /**
         * Values for status: idle, adding or removing.
         */
        const val NONE = 0
        const val ADDING = 1
        const val REMOVING = 2
    }
}
