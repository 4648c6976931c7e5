/*
 * Shows a calendar of event dates fetched through CalendarPresenter, and lists the events of a
 * tapped day or of the visible month in dialogs. The fragment first shows a loading state and asks
 * the presenter for the list. The presenter answers through onListLoaded, onLoadingError or
 * onNoInternetConnection, and each of these sets which of the loader, calendar, error container
 * and "more" button are visible. The binding exists only between onCreateView and onDestroyView.
 * The nested EventListAdapter draws the rows of the month dialog.
 */
package pl.selneria.skgd.tabs

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.materialcalendarview.CalendarDay
import com.applandeo.materialcalendarview.listeners.OnCalendarDayClickListener
import com.hannesdorfmann.mosby3.mvp.MvpFragment
import java.util.Calendar
import pl.selneria.skgd.R
import pl.selneria.skgd.data.DataManager
import pl.selneria.skgd.databinding.EventItemBinding
import pl.selneria.skgd.databinding.FragmentCalendarBinding
import pl.selneria.skgd.utils.BaseAdapter

class CalendarFragment : MvpFragment<CalendarView, CalendarPresenter>(), CalendarView {
    private var _binding: FragmentCalendarBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any presenter callback that
     * runs after the view is destroyed would fail here.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentCalendarBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive while the
        // fragment itself outlives its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button label depends on the language: the Polish string when DataManager reports
        // Polish, otherwise the _de string.
        if (DataManager.isPolishLanguage()) binding.calendarButtonMore.text =
            context?.getString(R.string.calendar_more_events)
        else binding.calendarButtonMore.text = context?.getString(R.string.calendar_more_events_de)

        // The loading state comes first, so the calendar and the button stay hidden until the
        // presenter answers.
        viewForLoading()
        presenter.getList()
    }

    override fun createPresenter(): CalendarPresenter {
        return CalendarPresenter()
    }

    override fun onListLoaded(list: List<DateItem>) {
        // Each DateItem becomes a CalendarDay marked with the indicator drawable. Two items on the
        // same date produce two entries for that date.
        val calendarDays: MutableList<CalendarDay> = mutableListOf()
        for (eventData in list) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = eventData.date.time
            val calendarDay = CalendarDay(calendar)
            calendarDay.imageDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.calendar_indicator)
            calendarDays.add(calendarDay)
        }

        // Limits calendar navigation to the presenter's range. The range is read here, after the
        // list has loaded, so the presenter has it set by then.
        binding.calendarView.setMinimumDate(presenter.startDate)
        binding.calendarView.setMaximumDate(presenter.endDate)
        binding.calendarView.setCalendarDays(calendarDays)
        // The !! throws if the drawable cannot be loaded, and the same holds for the forward image
        // below.
        binding.calendarView.setPreviousButtonImage(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_back
            )!!
        )
        binding.calendarView.setForwardButtonImage(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_next
            )!!
        )
        binding.calendarView.setOnCalendarDayClickListener(object : OnCalendarDayClickListener {
            override fun onClick(calendarDay: CalendarDay) {
                // A day with no events gives an empty list, and then no dialog opens.
                val list = presenter.getEventListByDate(calendarDay.calendar)
                if (!list.isEmpty()) {
                    AlertDialog.Builder(context)
                        .setTitle(presenter.getDateString(calendarDay.calendar))
                        .setItems(list.toTypedArray(), null)
                        .setPositiveButton("OK") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        })

        binding.calendarButtonMore.setOnClickListener {
            // currentPageDate is the month page on screen, so the dialog lists whichever month the
            // user has navigated to.
            val list = presenter.getEventListByMonth(binding.calendarView.currentPageDate)
            if (!list.isEmpty()) {
                val dialogView =
                    layoutInflater.inflate(R.layout.events_recycler_view_dialog, null)
                AlertDialog.Builder(context)
                    .setView(dialogView)
                    .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                    .show()
                // These lookups search dialogView, which was inflated above, so they find the
                // dialog's own header and list.
                dialogView.findViewById<TextView>(R.id.events_month).text =
                    presenter.monthName(binding.calendarView.currentPageDate)
                val adapter = EventListAdapter()
                val recyclerView = dialogView.findViewById<RecyclerView>(R.id.events_recycler_view)
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                adapter.addFromResponse(list)
            }
        }
        // The calendar becomes visible only after its days, range and listeners are in place.
        viewForSuccess()
    }

    override fun onLoadingError() {
        viewForError()
    }

    override fun onNoInternetConnection() {
        viewForError()
    }

    private fun viewForLoading() {
        binding.also {
            it.calendarLoader.visibility = View.VISIBLE
            it.calendarView.visibility = View.INVISIBLE
            it.calendarErrorContainer.visibility = View.INVISIBLE
            it.calendarButtonMore.visibility = View.INVISIBLE
        }
    }

    private fun viewForError() {
        binding.also {
            it.calendarLoader.visibility = View.INVISIBLE
            it.calendarView.visibility = View.INVISIBLE
            it.calendarErrorContainer.visibility = View.VISIBLE
            it.calendarButtonMore.visibility = View.INVISIBLE
            // The retry listener is set again each time the error state is shown. It repeats the
            // loading-then-request sequence from onViewCreated.
            it.calendarButtonRetry.setOnClickListener {
                viewForLoading()
                presenter.getList()
            }
        }
    }

    private fun viewForSuccess() {
        binding.also {
            it.calendarLoader.visibility = View.INVISIBLE
            it.calendarView.visibility = View.VISIBLE
            it.calendarErrorContainer.visibility = View.INVISIBLE
            it.calendarButtonMore.visibility = View.VISIBLE
        }
    }

    /**
     * Rows for the month dialog, read from BaseAdapter's modelList.
     */
    class EventListAdapter : BaseAdapter<EventListAdapter.EventViewHolder, DisplayDateItem>() {
        class EventViewHolder(private val binding: EventItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: DisplayDateItem, showDivider: Boolean) {
                binding.eventItemInfo.text = item.name
                binding.eventItemDay.text = item.day
                // A null time hides its whole container with GONE, so the row takes no space for
                // it.
                if (item.time != null) {
                    binding.eventItemTimeContainer.visibility = View.VISIBLE
                    binding.eventItemTime.text = item.time
                } else {
                    binding.eventItemTimeContainer.visibility = View.GONE
                }
                if (showDivider) binding.eventItemDivider.visibility = View.VISIBLE
                else binding.eventItemDivider.visibility = View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
            val binding = EventItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EventViewHolder(binding)
        }

        override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
            val item = modelList[position]
            // The divider shows on every row except the last. For example, with 3 items, positions
            // 0 and 1 get a divider and position 2 does not.
            holder.bind(item, position != modelList.size - 1)
        }
    }
}
