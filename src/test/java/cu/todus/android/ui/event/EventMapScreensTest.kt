/*
 * Drives the chat screen end to end for two kinds of attachment: calendar events and map
 * locations, one received from Ana and one sent to her in each case. Every test first has Ana's
 * connection send a stanza built from a Message and its attachments. It then opens her chat from
 * the room list and taps through rows, the attach popup, the event form or the map. Sent content
 * is checked by pulling stanzas from inbox until one carries the matching XMPP extension. All
 * waits go through settle, and taps are asserted to reach a click listener.
 */
package cu.todus.android.ui.event

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.EventContent
import cu.todus.android.db.pojo.content.LocationContent
import cu.todus.android.host.ChatWithAnaTest
import cu.todus.android.host.shownPopup
import cu.todus.android.ui.rooms.chat.MessageItemListDialogFragment
import cu.todus.android.xmpp.extension.event.ExtensionEvent
import cu.todus.android.xmpp.extension.location.ExtensionLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.jivesoftware.smackx.forward.packet.Forwarded
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import unnamed.IncomingEventViewHolder
import unnamed.LocationViewHolder2
import unnamed.MessageStanzaBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import org.jivesoftware.smack.packet.Message as Stanza

/**
 * A calendar event sent to a chat and one received added to the calendar, and a location sent from the map and one
 * received shown on it, through the launcher's chat screen
 * against the chat server stand-in. Ana is another user's plain XMPP connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class EventMapScreensTest : ChatWithAnaTest(ME, ANA) {
    /**
     * performClick returns true only when a click listener ran, so a view that isn't wired fails
     * here rather than silently doing nothing.
     */
    private fun tap(view: View) {
        assertTrue(view.performClick())
        settle { true }
    }

    /** Ana sends me a message with [attachments] (and [text]); then her chat is opened from the conversation list. */
    private fun openChatWithAna(vararg attachments: Attachment, text: String = "") {
        // The message is addressed to my room (roomId(me)) with a fresh random id.
        val message = Message.Builder().id(UUID.randomUUID().toString()).roomId(me).content(text).build()
        // Each attachment is changed in place to point at the message's id before both are turned
        // into one stanza.
        ana.sendStanza(MessageStanzaBuilder.toStanza(message, attachments.map { it.apply { msg = message.id } }))
        // The chat is opened only once the room list has a row showing Ana's name, which means the
        // stanza has been stored.
        settle { rows(R.id.roomList).any { texts(it).contains(ANA) } }
        tap(rows(R.id.roomList).first { texts(it).contains(ANA) })
        // The second condition waits for the message list to be filled, not just for the chat
        // screen to be shown.
        settle { screen() == R.id.chatFragment && rows(R.id.messages).isNotEmpty() }
    }

    /** The chat's attach menu entry [id]. */
    private fun attach(id: Int) {
        // Storage permissions are granted before the attach button is tapped, and then the entry
        // is looked up in the popup that the tap shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(host.findViewById(R.id.attach_button))
        tap(shownPopup().findViewById(id))
    }

    @Test
    fun anEventSentToAChatAndOneReceivedAddedToTheCalendar() {
        // Ana's event: its row opens the calendar's new event form with her event
        val start = System.currentTimeMillis() + 86_400_000L
        // Tomorrow at this time (now plus 86_400_000 ms) until one hour later (plus 3_600_000 ms),
        // not all day.
        val event = EventContent("Reunión", "BEGIN:VCALENDAR\r\nEND:VCALENDAR\r\n", start, start + 3_600_000L, false)
        openChatWithAna(Attachment(UUID.randomUUID().toString(), "", event, 5, 8))
        settle { rows(R.id.messages).any { texts(it).contains("Reunión") } }
        val list = host.findViewById<RecyclerView>(R.id.messages)
        // Taps the container of the row's IncomingEventViewHolder, which must start the calendar
        // insert intent.
        tap((list.getChildViewHolder(rows(R.id.messages).first { texts(it).contains("Reunión") }) as IncomingEventViewHolder).container)
        // nextStartedActivity returns the intent the tap launched.
        val insert = shadowOf(host).nextStartedActivity
        // The six values are compared as one list so a failure shows all of them together; the
        // all-day extra defaults to true, so a missing extra fails against false.
        assertEquals(listOf(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI, "Reunión", start, start + 3_600_000L, false),
            listOf(insert.action, insert.data, insert.getStringExtra(CalendarContract.Events.TITLE),
                insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0), insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0),
                insert.getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)))

        // my event, from the attach menu: not saved without a title
        attach(R.id.attach_event)
        // The event form is reached from the popup's event entry.
        settle { screen() == R.id.eventFragment }
        // Save runs the toolbar menu item and asserts that something handled it.
        val save = { assertTrue(host.findViewById<Toolbar>(R.id.default_toolbar).menu.performIdentifierAction(R.id.menuSaveEvent, 0)); settle { true } }
        save()
        // With an empty title, saving leaves the form open and puts the error on the title field.
        assertEquals(R.id.eventFragment, screen())
        assertEquals("The event needs a title", host.findViewById<TextInputEditText>(R.id.titleDate).error.toString())
        // all day tomorrow: the day's picker sets the start and the end, the end row hides
        host.findViewById<TextInputEditText>(R.id.titleDate).setText("Cumpleaños")
        // Turning on all day hides the end row, so the start picker alone sets both ends.
        host.findViewById<SwitchCompat>(R.id.allDay).performClick()
        settle { true }
        assertEquals(View.GONE, host.findViewById<View>(R.id.layoutEnd).visibility)
        tap(host.findViewById(R.id.layoutStart))
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // Tapping the start row opened a DatePickerDialog; the date is set on it and its positive
        // button is pressed directly.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE)
        settle { true }
        // The start row shows the chosen day in the device locale's "EEE d MMM yyyy" form.
        val shown = SimpleDateFormat("EEE d MMM yyyy", Locale.getDefault()).format(day.time)
        assertEquals(shown, host.findViewById<TextView>(R.id.tvStartValue).text.toString().trim())
        save()
        // After saving, the app returns to the chat and the event is sent.
        settle { screen() == R.id.chatFragment }
        // Ana gets it: the whole day, as times and as iCalendar text
        val sent = generateSequence { inbox.nextResult<Stanza>(10_000) ?: error("nothing received") }
            .mapNotNull { it.getExtension<ExtensionEvent>(ExtensionEvent.ELEMENT, ExtensionEvent.NAMESPACE) }.first()
        // Milliseconds aren't cleared here, which is why both sides below are compared in whole
        // seconds.
        val midnight = (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        // An all-day event spans midnight to 23:59:59, that is start plus 86_399 seconds.
        assertEquals(listOf("Cumpleaños", true, midnight.timeInMillis / 1000, midnight.timeInMillis / 1000 + 86_399),
            listOf(sent.title, sent.allDay, sent.start / 1000, sent.end / 1000))
        // Locale.US keeps the digits ASCII, as iCalendar text needs.
        val ymd = SimpleDateFormat("yyyyMMdd", Locale.US)
        // DTEND is the day after the chosen one, since an all-day DTEND is exclusive; the full ics
        // is the assertion message, shown on failure.
        assertTrue(sent.ics, sent.ics.lines().containsAll(listOf("SUMMARY:Cumpleaños", "DTSTART;VALUE=DATE:" + ymd.format(day.time),
            "DTEND;VALUE=DATE:" + ymd.format((day.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }.time))))
    }

    @Test
    fun anEventSentAsAReplyCarriesTheQuotedMessage() {
        // A text-only message with no attachments.
        openChatWithAna(text = "¿Cuándo nos vemos?")
        // Ana's message: Reply from its action sheet, then an event from the attach menu
        tap(rows(R.id.messages).first { texts(it).contains("¿Cuándo nos vemos?") })
        // The sheet is searched among the child fragments of each fragment; single() fails if none
        // is open or more than one is.
        val actions = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MessageItemListDialogFragment>().single().requireView().findViewById<RecyclerView>(R.id.list)
        tap((0 until actions.childCount).map { actions.getChildAt(it) }.first { texts(it).contains("Reply") })
        // The reply bar appearing shows that the reply is pending before the event is made.
        settle { host.findViewById<View>(R.id.replyMsgView).isShown }
        attach(R.id.attach_event)
        settle { screen() == R.id.eventFragment }
        host.findViewById<TextInputEditText>(R.id.titleDate).setText("Café")
        assertTrue(host.findViewById<Toolbar>(R.id.default_toolbar).menu.performIdentifierAction(R.id.menuSaveEvent, 0))
        settle { screen() == R.id.chatFragment }
        // Ana gets the event with her message quoted
        val sent = generateSequence { inbox.nextResult<Stanza>(10_000) ?: error("nothing received") }
            .first { it.hasExtension(ExtensionEvent.ELEMENT, ExtensionEvent.NAMESPACE) }
        // The quoted message travels as a Forwarded extension; the safe casts make a missing or
        // wrong extension yield null, so the comparison fails rather than throws.
        assertEquals("¿Cuándo nos vemos?", ((sent.getExtension(Forwarded.ELEMENT, Forwarded.NAMESPACE) as? Forwarded)?.forwardedStanza as? Stanza)?.body)
    }

    @Test
    fun myLocationSentFromTheMapAndOneReceivedShownOnIt() {
        // Ana's location: its row opens the map on her point, with nothing to send
        openChatWithAna(Attachment(UUID.randomUUID().toString(), "", LocationContent(23.1136, -82.3666, 15.0), 5, 10))
        val list = host.findViewById<RecyclerView>(R.id.messages)
        // Rows are told apart by view holder type, since a location row need not show any text to
        // match.
        settle { rows(R.id.messages).any { list.getChildViewHolder(it) is LocationViewHolder2 } }
        tap((list.getChildViewHolder(rows(R.id.messages).first { list.getChildViewHolder(it) is LocationViewHolder2 }) as LocationViewHolder2).root)
        settle { screen() == R.id.mapFragment }
        // Exactly one marker must be on the map, at Ana's point.
        val marker = host.findViewById<MapView>(R.id.map).overlays.filterIsInstance<Marker>().single()
        assertEquals(listOf(23.1136, -82.3666), listOf(marker.position.latitude, marker.position.longitude))
        // The send button is hidden when the map shows a received location.
        assertEquals(View.GONE, host.findViewById<View>(R.id.sendLocation).visibility)
        host.onBackPressed()
        settle { screen() == R.id.chatFragment }

        // mine: the attach menu's location entry opens the map at the device's last position, which is sent
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val device = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS provider's last known fix, stamped now, is where the map opens for my own
        // location.
        shadowOf(device).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 20.0247; longitude = -75.8219; time = System.currentTimeMillis() })
        attach(R.id.attach_location)
        settle { screen() == R.id.mapFragment }
        tap(host.findViewById(R.id.sendLocation))
        settle { screen() == R.id.chatFragment }
        val sent = generateSequence { inbox.nextResult<Stanza>(10_000) ?: error("nothing received") }
            .mapNotNull { it.getExtension<ExtensionLocation>(ExtensionLocation.ELEMENT, ExtensionLocation.NAMESPACE) }.first()
        // Coordinates are rounded to four places before comparing, e.g. 20.02470001 × 10_000 =
        // 200247.0001 → 200247 → 20.0247.
        assertEquals(listOf(20.0247, -75.8219), listOf(sent.lat, sent.lon).map { Math.round(it * 10_000) / 10_000.0 })
    }

    /**
     * ME and ANA go to ChatWithAnaTest as the two accounts, and ANA is also the text matched in
     * the room list.
     */
    companion object {
        const val ME = "5350000011"
        const val ANA = "5350000012"
    }
}
