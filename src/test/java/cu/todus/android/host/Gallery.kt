package cu.todus.android.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The device's media store (its provider, `content://media`) as the app and the album library read it: the pictures
 * `photo <path>` of the start command put in the device's Pictures folder, newest first, each with its id, file, folder,
 * name, type, size and date; one of them by its address (`…/images/media/<id>`) with its content. It has no videos.
 */
class Gallery : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): MatrixCursor {
        val columns = p ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val id = runCatching { ContentUris.parseId(uri) }.getOrDefault(-1)
        return MatrixCursor(columns).apply {
            if (uri.pathSegments.getOrNull(1) == "images") photos.withIndex().reversed().filter { id < 0 || it.index + 1L == id }.forEach { (i, f) ->
                val row = mapOf(MediaStore.Images.Media._ID to i + 1L, MediaStore.Images.Media.DATA to f.path,
                    MediaStore.Images.Media.DISPLAY_NAME to f.name, MediaStore.Images.Media.BUCKET_DISPLAY_NAME to f.parentFile!!.name,
                    MediaStore.Images.Media.MIME_TYPE to type(f), MediaStore.Images.Media.SIZE to f.length(),
                    MediaStore.Images.Media.DATE_ADDED to f.lastModified() / 1000)
                addRow(columns.map { row[it] })
            }
        }
    }

    override fun getType(uri: Uri): String? = photo(uri)?.let { type(it) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(photo(uri) ?: throw java.io.FileNotFoundException("$uri"), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    private fun photo(uri: Uri) = runCatching { photos.getOrNull(ContentUris.parseId(uri).toInt() - 1) }.getOrNull()
    private fun type(f: File) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(f.extension.lowercase())

    companion object {
        private val photos = ArrayList<File>()

        private val shownUri = ImageView::class.java.getDeclaredField("mUri").apply { isAccessible = true }

        /** The name of the media store's picture that [v] shows from its address (the attach menu's rail), if it does. */
        fun shown(v: View): String? = (v as? ImageView)?.let { shownUri.get(it) as Uri? }?.takeIf { it.authority == MediaStore.AUTHORITY }
            ?.let { runCatching { photos[ContentUris.parseId(it).toInt() - 1].name }.getOrNull() }

        /** `photo <path>`: a copy of the picture in the device's Pictures folder, in the media store (its watchers told). */
        fun add(path: String) {
            val source = File(path).also { check(it.isFile) { "no file $path" } }
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
            val added = maxOf(System.currentTimeMillis(), (photos.lastOrNull()?.lastModified() ?: 0) + 1000)  // a second apart
            photos.add(source.copyTo(File(dir, source.name), overwrite = true).apply { setLastModified(added) })
            RuntimeEnvironment.getApplication().contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        }
    }
}
