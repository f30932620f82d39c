package cu.todus.android.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's date utility (also called DateUtils and DateFormatter): the patterns the screens show dates and times in,
 * formatting in the device's locale, and the day comparisons of the message lists.
 */
object DateUtils2 {

    /** Time and date patterns of the message lists, events and the wrong-clock screen. */
    enum class TimeFormat(private val pattern: String) {
        TIME("HH:mm"),
        TIME_12("h:mm a"),
        STRING_DATE_DAY("EEE d MMM yyyy"),
        STRING_DATE_TIME_12("h:mm a"),
        STRING_DATE_TIME_24("HH:mm"),
        STRING_YOUR_DATE_TIME_12("d MMM yyyy, h:mm:ss a"),
        STRING_YOUR_DATE_TIME_24("d MMM yyyy, HH:mm:ss");

        fun pattern(): String = pattern

        fun toPattern(): String = pattern
    }

    /** Patterns of the chat's day headers. */
    enum class Pattern(val pattern: String) {
        STRING_DAY_MONTH("d MMMM"),
        STRING_DAY_MONTH_YEAR("d MMMM yyyy")
    }

    /** Formats dates by pattern (the screens reach it as formatter or dateFormatter). */
    object DateFormatter2 {
        fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

        fun format(date: Date, format: TimeFormat): String = format(date, format.pattern())

        fun formatTime(date: Date, format: TimeFormat): String = format(date, format.pattern())
    }

    @JvmField
    val formatter = DateFormatter2

    @JvmField
    val dateFormatter = DateFormatter2

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = DateFormatter2.format(date, pattern)

    @JvmStatic
    fun format(date: Date, format: TimeFormat): String = DateFormatter2.format(date, format)

    @JvmStatic
    fun format(date: Date, pattern: Pattern): String = DateFormatter2.format(date, pattern.pattern)

    private fun calendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    @JvmStatic
    fun isSameDay(a: Date, b: Date): Boolean {
        val x = calendar(a)
        val y = calendar(b)
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun isToday(date: Date): Boolean = isSameDay(date, Date())

    @JvmStatic
    fun isYesterday(date: Date): Boolean = isSameDay(date, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time)

    @JvmStatic
    fun isThisYear(date: Date): Boolean = calendar(date).get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)

    /** Two messages of one period: the same day and the same minute of it, so they show one time. */
    @JvmStatic
    fun isSamePeriod(a: Date, b: Date): Boolean = isSameDay(a, b) && a.time / 60_000L == b.time / 60_000L

    @JvmStatic
    fun isSameGroup(a: Date, b: Date): Boolean = isSamePeriod(a, b)
}
