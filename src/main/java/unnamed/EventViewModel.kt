package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cu.todus.android.db.pojo.content.EventContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * The event screen's model: the event's start and end (from now to an hour later until picked), the event as
 * iCalendar text, and sending it to a chat as an event message (SendEventCompletable).
 */
class EventViewModel(private val toDusAuth: ToDusAuth) : ViewModel() {

    private val start = MutableLiveData<Date>(Date())
    private val end = MutableLiveData<Date>(Date(System.currentTimeMillis() + 3_600_000L))

    fun startDate(): MutableLiveData<Date> = start

    fun endDate(): MutableLiveData<Date> = end

    /** A new start; an end that would come before it moves to it. */
    fun updateStart(date: Date) {
        start.value = date
        if (end.value?.before(date) != false) end.value = date
    }

    /** The event as an iCalendar VEVENT: a whole-day event by its dates (the end day exclusive), else by UTC times. */
    fun buildIcs(title: String, allDay: Boolean): String {
        val from = start.value ?: Date()
        val to = end.value ?: from
        val utc = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val day = SimpleDateFormat("yyyyMMdd", Locale.US)
        val summary = title.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n")
        val times = if (allDay) {
            "DTSTART;VALUE=DATE:${day.format(from)}\r\nDTEND;VALUE=DATE:${day.format(Date(to.time + 86_400_000L))}"
        } else {
            "DTSTART:${utc.format(from)}\r\nDTEND:${utc.format(to)}"
        }
        return "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//cu.todus.android//event//EN\r\nBEGIN:VEVENT\r\n" +
            "UID:${UUID.randomUUID()}\r\nDTSTAMP:${utc.format(Date())}\r\nSUMMARY:$summary\r\n$times\r\n" +
            "END:VEVENT\r\nEND:VCALENDAR\r\n"
    }

    /** Sends [content] to the chat [roomId] as an event message; [onSaved] runs once it is stored for sending. */
    fun saveEvent(roomId: String, content: EventContent, loading: DialogHelper.LoadingController, replyMsg: String?, onSaved: () -> Unit) {
        val session = toDusAuth.currentSession() ?: return
        loading.loadingState.postValue(true)
        session.sendEvent(roomId, content, replyMsg)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.loadingState.postValue(false)
                onSaved()
            }, {
                loading.loadingState.postValue(false)
                loading.errorState.postValue(it as? Exception ?: Exception(it))
            })
    }
}
