package cu.todus.android.utils

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import cu.todus.android.db.pojo.content.ContactContent

/** Reads a contact the user picked (a phone row of the contacts provider) into a contact card. */
object ContactReader {
    /** The picked row's number, name, number type (its label) and photo; empty fields where the row has none. */
    @JvmStatic
    fun read(context: Context, uri: Uri): ContactContent {
        val columns = arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME, Phone.TYPE, Phone.LABEL, Phone.PHOTO_URI)
        context.contentResolver.query(uri, columns, null, null, null)?.use {
            if (it.moveToFirst()) {
                val type = Phone.getTypeLabel(context.resources, it.getInt(2), it.getString(3) ?: "").toString()
                return ContactContent(it.getString(0) ?: "", it.getString(1) ?: "", type, it.getString(4) ?: "")
            }
        }
        return ContactContent()
    }
}
