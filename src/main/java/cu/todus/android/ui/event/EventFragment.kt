/*
 * Lets the user enter a titled event with a start and an end, or a single all-day date, then saves
 * it to a room and closes the screen. Start and end live in the view model's two date streams. The
 * pickers write to those streams, and observers on them redraw the two value labels. The all-day
 * switch decides which start picker opens, hides the end row and re-emits both dates so the labels
 * are reformatted. The toolbar's save item checks that the title is filled before the event is
 * built and handed to the view model together with the room id and optional reply id.
 */
package cu.todus.android.ui.event

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.dateTimePicker
import com.google.android.material.textfield.TextInputEditText
import cu.todus.android.R
import cu.todus.android.db.pojo.content.EventContent
import cu.todus.android.utils.DateUtils2
import cu.todus.android.utils.DateUtils2.TimeFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.EventViewModel
import unnamed.MapViewModelFactory
import unnamed.ViewIds

class EventFragment : BaseFragment() {

    /**
     * Injected before the view exists and used once in onViewCreated to obtain the view model.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    /**
     * Assigned in onViewCreated before any listener or observer is attached, since each of them
     * reads it.
     */
    lateinit var viewModel: EventViewModel

    /**
     * Reads the room id from the fragment arguments and yields an empty string when the arguments
     * or the key are absent.
     */
    fun getRoomId(): String {
        return arguments?.getString("ROOM_ID").orEmpty()
    }

    /**
     * Null when no reply message id was passed in the arguments.
     */
    fun getReplyMessage(): String? {
        return arguments?.getString("replyMsg")
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.default_toolbar)
        toolbar.inflateMenu(R.menu.add_todus_event)
        // The listener reads fragment.viewModel, so this must only run after onViewCreated has
        // assigned it, as it does there.
        toolbar.setOnMenuItemClickListener(ToolbarMenuListener(toolbar, this))
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Handles toolbar item clicks, and only the save item with a non-empty title leads to saving.
     */
    class ToolbarMenuListener(private val toolbar: Toolbar, private val fragment: EventFragment) :
        Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            // The title field's text is read fresh from the view on each click, so a title typed
            // after an earlier failed attempt is accepted.
            if (item.itemId == R.id.menuSaveEvent &&
                !fragment.requireView().findViewById<TextInputEditText>(ViewIds.titleDate).text.isNullOrEmpty()
            ) {
                val icsContent = fragment.viewModel.buildIcs(
                    fragment.requireView().findViewById<TextInputEditText>(ViewIds.titleDate).text.toString(),
                    fragment.requireView().findViewById<SwitchCompat>(ViewIds.allDay).isChecked,
                )

                val resultData = Bundle().apply {
                    putString("EVENT_RESULT_ICS", icsContent)
                    putString(
                        "EVENT_RESULT_TITLE",
                        fragment.requireView().findViewById<TextInputEditText>(ViewIds.titleDate).text.toString(),
                    )
                    putLong("EVENT_RESULT_START", fragment.viewModel.startDate().value?.time ?: 0L)
                    putLong("EVENT_RESULT_END", fragment.viewModel.endDate().value?.time ?: 0L)
                    putBoolean(
                        "EVENT_RESULT_ALL_DAY",
                        fragment.requireView().findViewById<SwitchCompat>(ViewIds.allDay).isChecked,
                    )
                }
                // saveEvent rebuilds the ICS text and reads the fields again from the view, and
                // its result is what actually gets saved.
                fragment.saveEvent()
                return true
            }
            // Any other item, or an empty title, reports the missing title
            Toast.makeText(
                fragment.requireContext(),
                toolbar.context.getString(R.string.title_date_description),
                Toast.LENGTH_SHORT,
            ).show()
            // Besides the toast, the error is set on the title field so it stays visible there
            // until the field's error is cleared.
            fragment.requireView().findViewById<TextInputEditText>(ViewIds.titleDate).error =
                toolbar.context.getString(R.string.title_date_description)
            // Returning true marks the click as handled in both branches.
            return true
        }
    }

    /**
     * Builds the event from the current title, all-day flag and dates, and passes it to the view
     * model along with a loading controller for progress feedback.
     */
    private fun saveEvent() {
        val json = viewModel.buildIcs(
            requireView().findViewById<TextInputEditText>(ViewIds.titleDate).text.toString(),
            requireView().findViewById<SwitchCompat>(ViewIds.allDay).isChecked,
        )
        // A start or end date that is still null is stored as 0 milliseconds rather than failing.
        val content = EventContent(
            requireView().findViewById<TextInputEditText>(ViewIds.titleDate).text.toString(),
            json,
            viewModel.startDate().value?.time ?: 0L,
            viewModel.endDate().value?.time ?: 0L,
            requireView().findViewById<SwitchCompat>(ViewIds.allDay).isChecked,
        )
        viewModel.saveEvent(
            getRoomId(),
            content,
            DialogHelper.LoadingController(requireContext(), this),
            getReplyMessage(),
        ) {
            // The trailing lambda leaves this screen once the view model invokes it.
            findNavController().popBackStack()
        }
    }

    // Convenience functions to update individual fields
    private fun setStartValue(date: Date) {
        // Start goes through the view model's updateStart, while the end below is written straight
        // into its stream.
        viewModel.updateStart(date)
    }

    private fun setEndValue(date: Date) {
        // Assigning value sets the stream directly, so this must run on the main thread, which
        // holds for the picker callbacks that call it.
        viewModel.endDate().value = date
    }

    /**
     * Opens a date-only picker for all-day events and turns the chosen day into a full-day range.
     */
    private fun showStartDatePicker() {
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH)
        val day = today.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.CustomDatePickerDialogTheme,
            { _, selectedYear, selectedMonth, selectedDay ->
                val startCal = Calendar.getInstance().apply {
                    set(Calendar.YEAR, selectedYear)
                    set(Calendar.MONTH, selectedMonth)
                    set(Calendar.DAY_OF_MONTH, selectedDay)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }
                // For example, picking 10 March stores a start of 10 March 00:00:00 and then an
                // end of 10 March 23:59:59, both in the device's time zone.
                setStartValue(startCal.time)
                val endCal = Calendar.getInstance().apply {
                    set(Calendar.YEAR, selectedYear)
                    set(Calendar.MONTH, selectedMonth)
                    set(Calendar.DAY_OF_MONTH, selectedDay)
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                }
                setEndValue(endCal.time)
            },
            year,
            month,
            day,
        )
        // Minimum selectable date is today
        val minCalendar = Calendar.getInstance()
        // Sets the minimum to one second before the current moment, in milliseconds.
        datePickerDialog.datePicker.minDate = minCalendar.timeInMillis - 1000
        datePickerDialog.show()
    }

    /**
     * Opens a date-time picker for the end, limited to dates no earlier than the current start, or
     * no earlier than now when there is no start yet.
     */
    private fun showEndTimePicker() {
        val dialog = MaterialDialog(requireContext())
        val use24Hour = DateFormat.is24HourFormat(requireContext())

        // This calendar and the next are both set to the start date when present, so the picker
        // both opens at and is bounded by that moment.
        val initialCal = Calendar.getInstance().apply {
            if (viewModel.startDate().value != null) {
                time = viewModel.startDate().value!!
            }
        }

        val minCal = Calendar.getInstance().apply {
            if (viewModel.startDate().value != null) {
                time = viewModel.startDate().value!!
            }
        }

        dialog.dateTimePicker(
            minDateTime = initialCal,
            currentDateTime = minCal,
            show24HoursView = use24Hour,
        ) { _, newTimeCal ->
            val startAt = viewModel.startDate().value
            // An end earlier than the start is rejected with a toast and the stored end is left
            // unchanged, while an end equal to the start is accepted.
            if (startAt != null && startAt.after(newTimeCal.time)) {
                Toast.makeText(requireContext(), getString(R.string.invalid_range), Toast.LENGTH_LONG).show()
            } else {
                setEndValue(newTimeCal.time)
            }
        }
        dialog.show()
    }

    /**
     * Opens a date-time picker for a timed start whose earliest allowed value is midnight at the
     * beginning of today.
     */
    private fun showStartTimePicker() {
        val dialog = MaterialDialog(requireContext())

        val format = DateFormat.is24HourFormat(requireContext())

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // The three-argument GregorianCalendar leaves the time at 00:00, so any time later today
        // can still be picked.
        val minCal = GregorianCalendar(currentYear, currentMonth, currentDay)
        // The picker opens at the existing start, or at the current time when no start has been
        // set.
        val initialCal = Calendar.getInstance().apply {
            if (viewModel.startDate().value != null) {
                time = viewModel.startDate().value!!
            }
        }

        dialog.dateTimePicker(
            minDateTime = minCal,
            currentDateTime = initialCal,
            show24HoursView = format,
        ) { _, newTimeCal ->
            setStartValue(newTimeCal.time)
        }
        dialog.show()
    }

    override val layoutId = R.layout.fragment_event

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the listeners and observers below and before setupToolbar, all of which
        // use viewModel.
        viewModel = viewModelFactory.create(EventViewModel::class.java)

        // Launch date/time pickers
        requireView().findViewById<LinearLayoutCompat>(ViewIds.layoutStart)
            .setOnClickListener {
                // The switch is read at click time, so toggling it changes which picker the next
                // tap opens.
                if (requireView().findViewById<SwitchCompat>(ViewIds.allDay).isChecked) {
                    showStartDatePicker()
                } else {
                    showStartTimePicker()
                }
            }

        requireView().findViewById<LinearLayoutCompat>(ViewIds.layoutEnd)
            .setOnClickListener {
                showEndTimePicker()
            }

        requireView().findViewById<SwitchCompat>(ViewIds.allDay).setOnCheckedChangeListener { _, isChecked ->
            viewModel.endDate().postValue(viewModel.endDate().value)
            viewModel.startDate().postValue(viewModel.startDate().value)
            // In all-day mode the end is derived from the chosen day, so the end row is hidden.
            requireView().findViewById<LinearLayoutCompat>(ViewIds.layoutEnd).visibility =
                if (requireView().findViewById<SwitchCompat>(ViewIds.allDay).isChecked) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

        viewModel.startDate().observe(viewLifecycleOwner) { date ->
            if (date != null) {
                // Builds the pattern from the day pattern, a space, and a time pattern chosen by
                // the device's 12/24-hour setting, or nothing in all-day mode, which leaves a
                // trailing space. A null date leaves the label as it was.
                val format = TimeFormat.STRING_DATE_DAY.pattern() +
                    " " +
                    if (requireView().findViewById<SwitchCompat>(ViewIds.allDay).isChecked) {
                        ""
                    } else {
                        if (DateFormat.is24HourFormat(requireContext())) {
                            TimeFormat.STRING_DATE_TIME_24.pattern()
                        } else {
                            TimeFormat.STRING_DATE_TIME_12.pattern()
                        }
                    }
                requireView().findViewById<AppCompatTextView>(ViewIds.tvStartValue).text =
                    DateUtils2.formatter.format(date, format.toString())
            }
        }

        viewModel.endDate().observe(viewLifecycleOwner) { date ->
            if (date != null) {
                // Formats the end with the same pattern rules as the start so the two labels
                // always match in style.
                val format = TimeFormat.STRING_DATE_DAY.pattern() +
                    " " +
                    (
                        if (requireView().findViewById<SwitchCompat>(ViewIds.allDay).isChecked) {
                            ""
                        } else {
                            if (DateFormat.is24HourFormat(requireContext())) {
                                TimeFormat.STRING_DATE_TIME_24.pattern()
                            } else {
                                TimeFormat.STRING_DATE_TIME_12.pattern()
                            }
                        }
                        )
                requireView().findViewById<AppCompatTextView>(ViewIds.tvEndValue).text =
                    DateUtils2.formatter.format(date, format.toString())
            }
        }
        // Called last, after viewModel is set, because the menu listener reads it.
        setupToolbar()
    }

    companion object
}
