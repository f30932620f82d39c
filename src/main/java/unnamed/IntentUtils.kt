package unnamed

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.provider.ContactsContract
import androidx.fragment.app.Fragment
import cu.todus.android.db.pojo.content.EventContent

/** The system screens the chat hands over to: saving a contact or an event, picking a file, a contact, media. */
object IntentUtils {

    /** Opens the contacts app's "new contact" form filled with the name and number. */
    fun addContact(context: Context, name: String, phone: String) {
        context.startActivity(
            Intent(Intent.ACTION_INSERT).setType(ContactsContract.Contacts.CONTENT_TYPE)
                .putExtra(ContactsContract.Intents.Insert.NAME, name)
                .putExtra(ContactsContract.Intents.Insert.PHONE, phone)
        )
    }

    /** Opens the calendar's "new event" form filled with the event. */
    fun addEvent(context: Context, event: EventContent) {
        context.startActivity(
            Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, event.title)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.start)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.end)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, event.allDay)
        )
    }

    /** Any file; the result comes back to the fragment with [requestCode]. */
    fun pickFile(fragment: Fragment, requestCode: Int) = pick(fragment, "*/*", requestCode)

    /** Pictures and videos. */
    fun pickMedia(fragment: Fragment, requestCode: Int) =
        pick(fragment, "*/*", requestCode, arrayOf(TimeFormatter.imageMimePrefix() + "*", TimeFormatter.videoMimePrefix() + "*"))

    fun pickVideo(fragment: Fragment, requestCode: Int) = pick(fragment, TimeFormatter.videoMimePrefix() + "*", requestCode)

    fun pickContact(fragment: Fragment, requestCode: Int) {
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), requestCode)
    }

    private fun pick(fragment: Fragment, type: String, requestCode: Int, types: Array<String>? = null) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type)
        if (types != null) intent.putExtra(Intent.EXTRA_MIME_TYPES, types)
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode)
    }
}
