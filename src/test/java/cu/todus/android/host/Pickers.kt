package cu.todus.android.host

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.ContactsContract
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File

/**
 * The other apps that take the app's implicit starts, for the start command: a picker started for a result (a file, a
 * picture or video, a contact) is printed with its action, type or data (`(the app opens GET_CONTENT ...: pick or
 * cancel)`) and waits for `pick <path>` (that file as the device's files app hands it over: an address of its documents
 * provider, [Documents]), `pick <phone-book name>` (that entry's phone row, for a contact pick) or `cancel`; the other
 * starts (the dialler's call, the calendar's new event, a share sheet, a link) are printed with their action and data.
 */
object Pickers {
    private var waiting: Intent? = null

    /** What the app started without naming an activity (not a permission request). */
    fun opened(started: ShadowActivity.IntentForResult) {
        println("(the app opens ${describe(started.intent)}${if (started.requestCode >= 0) ": pick or cancel" else ""})")
        if (started.requestCode >= 0) waiting = started.intent
    }

    /** The action's last word, then the type or data, the extras given (a chooser: the intent it offers). */
    private fun describe(intent: Intent): String {
        val target = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) else null
        val extras = intent.extras?.let { b -> b.keySet().filter { it != Intent.EXTRA_INTENT && it != Intent.EXTRA_TITLE }
            .joinToString("") { " ${it.substringAfterLast('.')}=${b.get(it).let { v -> if (v is Array<*>) v.joinToString(",") else v }}" } } ?: ""
        return listOfNotNull(intent.action?.substringAfterLast('.'), intent.type, intent.dataString).joinToString(" ") + extras +
            (target?.let { ": ${describe(it)}" } ?: "")
    }

    /** `pick <what>` ([what] given) or `cancel`: the waiting picker hands its result to [activity]. */
    fun answer(activity: Activity, what: String?) {
        val request = checkNotNull(waiting) { "no picker is open" }
        val data = what?.let { Intent().setData(if (request.data?.authority == ContactsContract.AUTHORITY) contact(it) else file(it)) }
        waiting = null
        shadowOf(activity).receiveResult(request, if (data != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
    }

    private fun contact(name: String): Uri = StartApp.PhoneBook.entries.indexOfFirst { it.first == name }
        .also { check(it >= 0) { "no $name in the phone book" } }
        .let { ContentUris.withAppendedId(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, it + 1L) }

    /** The file at [path] as another app hands it over (its documents provider's address). */
    fun file(path: String): Uri = File(path).absoluteFile.let {
        check(it.isFile) { "no file $path" }
        Uri.Builder().scheme("content").authority(Documents.AUTHORITY).appendPath("document").appendPath(it.path).build()
    }

    /** The device's files as its documents provider serves them: name, size and type, and the content. */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = file(uri).let { f ->
            val row = mapOf(OpenableColumns.DISPLAY_NAME to f.name, OpenableColumns.SIZE to f.length(), "mime_type" to getType(uri))
            val columns = p ?: row.keys.toTypedArray()
            MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
        }
        override fun getType(uri: Uri): String =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file(uri).extension.lowercase()) ?: "application/octet-stream"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        private fun file(uri: Uri) = File(uri.pathSegments[1])

        companion object { const val AUTHORITY = "com.android.externalstorage.documents" }
    }
}
