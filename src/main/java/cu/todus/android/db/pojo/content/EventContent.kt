package cu.todus.android.db.pojo.content

/**
 * Content type 8: a calendar event (ics holds the event as iCalendar text).
 */
class EventContent(
        var title: String = "",
        var ics: String = "",
        var start: Long = 0,
        var end: Long = 0,
        var allDay: Boolean = false
) : Content(8) {
    override fun equals(other: Any?): Boolean = other is EventContent && title == other.title && ics == other.ics &&
            start == other.start && end == other.end && allDay == other.allDay

    override fun hashCode(): Int = 31 * (31 * title.hashCode() + ics.hashCode()) + start.hashCode()
}
