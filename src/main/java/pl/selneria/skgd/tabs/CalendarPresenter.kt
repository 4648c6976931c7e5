/*
 * Fetches calendar events from the API for a Mosby view, turns each event into a DateItem with
 * display strings, and answers per-day and per-month lookups from the result. getList parses the
 * JSON array with Gson and appends the repeats that checkCyclicEvents builds for events with a
 * rule. It then maps everything through mapToDateItem, fills both lists and notifies the view.
 * allDisplayedItems also gets a copy of each multi-day event on each later day it covers, while
 * dateItems keeps one entry per event, so day lookups see spread events and month lookups do not.
 * The query methods read these lists, which stay empty until a load succeeds, and the endDate
 * field caps how far repeats and spreads run.
 */
package pl.selneria.skgd.tabs

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import pl.selneria.skgd.data.DataManager
import pl.selneria.skgd.model.calendar.CalendarDate
import pl.selneria.skgd.model.calendar.CalendarItem
import pl.selneria.skgd.utils.ApiView

private const val TAG_CALENDAR = "tag_calendar"
/**
 * Parses API timestamps after mapToDateItem cuts them at the first "."; DateFormat.parse ignores
 * any text after the minutes, so seconds are dropped.
 */
private const val DATE_FORMAT = "yyyy-MM-dd HH:mm"
/**
 * This is the form stored in DateItem.startTime and endTime, and other methods split it at the
 * space to get the day part and the time part.
 */
private const val DISPLAY_DATE_FORMAT = "dd.MM.yyyy HH:mm"
private const val MONTH_FORMAT = "MM.yyyy"
/**
 * Reads only the day part of an API timestamp, so recurrence steps start from midnight and the
 * original time token is appended back afterwards.
 */
private const val FREQ_FORMAT = "yyyy-MM-dd"
private const val FREQ_YEARLY = "FREQ=YEARLY"
private const val FREQ_MONTHLY = "FREQ=MONTHLY"
private const val FREQ_WEEKLY = "FREQ=WEEKLY"
private const val FREQ_DAILY = "FREQ=DAILY"
/**
 * Matched only as this exact string, and checked before the weekly branch because it also contains
 * FREQ_WEEKLY.
 */
private const val FREQ_FROM_MONDAY_TO_FRIDAY = "FREQ=WEEKLY;BYDAY=FR,MO,TH,TU,WE"

class CalendarPresenter : MvpBasePresenter<CalendarView>() {

    /**
     * Only endDate is read in this class: it is the exclusive limit for recurring copies and the
     * inclusive limit for multi-day copies.
     */
    var startDate: Calendar
    var endDate: Calendar

    /**
     * Holds one entry per event and per recurrence; it feeds longerThanOneDayList and the month
     * lookup.
     */
    private val dateItems = mutableListOf<DateItem>()
    /**
     * Holds dateItems plus the per-day copies of multi-day events; it feeds getEventListByDate and
     * is what the view receives.
     */
    private val allDisplayedItems = mutableListOf<DateItem>()

    /**
     * A lenient Calendar takes day 0 of a year as the last day of the year before. With current
     * year Y, startDate lands on the last day of Y-4 and endDate on the last day of Y, and both
     * keep the current time of day.
     */
    init {
        val start = Calendar.getInstance().get(Calendar.YEAR) - 3
        startDate = Calendar.getInstance()
        startDate.set(Calendar.YEAR, start)
        startDate.set(Calendar.DAY_OF_YEAR, 0)
        endDate = Calendar.getInstance()
        endDate.set(Calendar.YEAR, start + 4)
        endDate.set(Calendar.DAY_OF_YEAR, 0)
    }

    /**
     * Each successful response replaces both lists, so repeated calls do not stack entries; a
     * failed request leaves them as they were.
     */
    fun getList() {
        AndroidNetworking.get(DataManager.API_CALENDAR_DATA_URL)
                .setTag(TAG_CALENDAR)
                .build()
                .getAsJSONArray(
                        object : JSONArrayRequestListener {
                            override fun onResponse(response: JSONArray?) {
                                val listType = object : TypeToken<MutableList<CalendarItem>>() {}.type
                                val list = Gson().fromJson<MutableList<CalendarItem>>(response.toString(), listType)

                                // Copies are appended to the parsed list so they pass through the
                                // same mapping; each recurring event itself stays in as its first
                                // occurrence.
                                list.addAll(checkCyclicEvents(list))

                                val allItems = list
                                        .map { mapToDateItem(it) }

                                // dateItems must be filled before longerThanOneDayList runs, since
                                // that method reads the field rather than taking a parameter.
                                dateItems.clear()
                                dateItems.addAll(allItems)
                                allDisplayedItems.clear()
                                allDisplayedItems.addAll(allItems)
                                allDisplayedItems.addAll(longerThanOneDayList())

                                ifViewAttached { view -> view.onListLoaded(allDisplayedItems) }
                            }

                            override fun onError(anError: ANError?) {
                                anError?.printStackTrace()
                                // A failure of any kind is reported to the view as missing
                                // connectivity.
                                ifViewAttached(ApiView::onNoInternetConnection)
                            }
                        }
                )
    }

    /**
     * For an event whose start and end fall on different days, adds a copy at the same time of
     * day on each following day. Copies stop at the end of the end day or at the window end,
     * whichever is earlier.
     */
    private fun longerThanOneDayList() = mutableListOf<DateItem>().also { list ->
        dateItems.forEach { dateItem ->
            val startDay = dateItem.startTime.split(" ")[0]
            // Day parts are in display form, so the end day is parsed below with the matching
            // "dd.MM.yyyy" pattern, which gives its midnight.
            val endDay = dateItem.endTime.split(" ")[0]
            if (startDay != endDay) {
                val dateF = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                // This local shadows the field, so the window end is reached through this.endDate.
                val endDate = dateF.parse(endDay)
                // Copies start one day after the event's start, at the same time of day. For
                // example, an event from day D 10:00 to day D+2 12:00 gets copies at D+1 10:00 and
                // D+2 10:00. Each copy keeps the original startTime and endTime strings; only its
                // date moves.
                val dateTime = dayAfter(dateItem.date)
                // The last copy may fall anywhere on the end day, up to its last millisecond.
                val lastTime = minOf(dayAfter(endDate).timeInMillis - 1, this.endDate.timeInMillis)
                while (dateTime.timeInMillis <= lastTime) {
                    val date = dateItem.copy(date = dateTime.time)
                    // events ending exactly at midnight are not spread over the following days
                    if (dateItem.endTime.split(" ")[1] != "00:00") {
                        list.add(date)
                    }
                    dateTime.add(Calendar.DAY_OF_YEAR, 1)
                }
            }
        }
    }

    /** The same time of day one calendar day later, which a clock change doesn't shift. */
    private fun dayAfter(date: Date) = Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_YEAR, 1) }

    /**
     * Returns only new occurrences, never the originals, and a rule that matches no branch
     * produces nothing. Each branch parses the day parts of dateStart and dateEnd and moves both
     * by the same step, which keeps the event's span. Each starts one period after the original so
     * the original is not repeated. Copies stop once their start reaches endDate, and each reuses
     * the original's time token after the first space.
     */
    private fun checkCyclicEvents(list: MutableList<CalendarItem>): MutableList<CalendarItem> {
        val createdItems = mutableListOf<CalendarItem>()
        list
                .filter { it.rule != null }
                .forEach { item ->
            if (item.rule == FREQ_DAILY || item.rule == FREQ_FROM_MONDAY_TO_FRIDAY) {
                val dateLine = item.dateStart.date.split(" ")
                val df = SimpleDateFormat(FREQ_FORMAT, Locale.getDefault())
                val newDate = dayAfter(df.parse(dateLine[0]))
                val endDateLine = item.dateEnd.date.split(" ")
                val newEndDate = dayAfter(df.parse(endDateLine[0]))

                while (newDate.timeInMillis < endDate.timeInMillis) {
                    val dayOfWeek = newDate.get(Calendar.DAY_OF_WEEK)
                    // The weekday rule skips weekend days, but both dates still advance so the
                    // next weekday keeps the same span.
                    if (item.rule == FREQ_DAILY || (dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY)) {
                        val copy = item.copy()
                        val dateStr = df.format(newDate.time)
                        val endDateStr = df.format(newEndDate.time)
                        // The original time token is kept as is, so the copy reads back at the
                        // original's time of day when mapToDateItem parses it.
                        copy.dateStart = CalendarDate("$dateStr ${dateLine[1]}", item.dateStart.timezoneType, item.dateStart.timezone)
                        copy.dateEnd = CalendarDate("$endDateStr ${endDateLine[1]}", item.dateEnd.timezoneType, item.dateEnd.timezone)
                        createdItems.add(copy)
                    }
                    newDate.add(Calendar.DAY_OF_YEAR, 1)
                    newEndDate.add(Calendar.DAY_OF_YEAR, 1)
                }
            } else if (item.rule == FREQ_YEARLY) {
                val dateLine = item.dateStart.date.split(" ")
                val df = SimpleDateFormat(FREQ_FORMAT, Locale.getDefault())
                val date = df.parse(dateLine[0])
                val calendar = Calendar.getInstance()
                calendar.time = date
                val endDateLine = item.dateEnd.date.split(" ")
                val itemEndDate = df.parse(endDateLine[0])
                val endCalendar = Calendar.getInstance()
                endCalendar.time = itemEndDate

                // Adding a year keeps the day of month but clamps a day that does not exist, such
                // as the 29th of February, to the month's last day; later years then stay on that
                // clamped day.
                calendar.add(Calendar.YEAR, 1)
                endCalendar.add(Calendar.YEAR, 1)
                while (calendar.timeInMillis < endDate.timeInMillis) {
                    val copy = item.copy()
                    val dateStr = df.format(Date(calendar.timeInMillis))
                    val endDateStr = df.format(Date(endCalendar.timeInMillis))
                    copy.dateStart = CalendarDate("$dateStr ${dateLine[1]}", item.dateStart.timezoneType, item.dateStart.timezone)
                    copy.dateEnd = CalendarDate("$endDateStr ${endDateLine[1]}", item.dateEnd.timezoneType, item.dateEnd.timezone)
                    createdItems.add(copy)
                    calendar.add(Calendar.YEAR, 1)
                    endCalendar.add(Calendar.YEAR, 1)
                }
            } else if (item.rule!!.contains(FREQ_WEEKLY)) {
                val dateLine = item.dateStart.date.split(" ")
                val df = SimpleDateFormat(FREQ_FORMAT, Locale.getDefault())
                val date = df.parse(dateLine[0])
                val calendar = Calendar.getInstance()
                calendar.time = date
                val endDateLine = item.dateEnd.date.split(" ")
                val itemEndDate = df.parse(endDateLine[0])
                val endCalendar = Calendar.getInstance()
                endCalendar.time = itemEndDate

                // Any rule containing FREQ=WEEKLY other than the exact weekday rule steps seven
                // days at a time; BYDAY and any other parts are not read.
                calendar.add(Calendar.DAY_OF_YEAR, 7)
                endCalendar.add(Calendar.DAY_OF_YEAR, 7)
                while (calendar.timeInMillis < endDate.timeInMillis) {
                    val copy = item.copy()
                    val dateStr = df.format(Date(calendar.timeInMillis))
                    val endDateStr = df.format(Date(endCalendar.timeInMillis))
                    copy.dateStart = CalendarDate("$dateStr ${dateLine[1]}", item.dateStart.timezoneType, item.dateStart.timezone)
                    copy.dateEnd = CalendarDate("$endDateStr ${endDateLine[1]}", item.dateEnd.timezoneType, item.dateEnd.timezone)
                    createdItems.add(copy)
                    calendar.add(Calendar.DAY_OF_YEAR, 7)
                    endCalendar.add(Calendar.DAY_OF_YEAR, 7)
                }
            } else if (item.rule!!.contains(FREQ_MONTHLY)) {
                val dateLine = item.dateStart.date.split(" ")
                val df = SimpleDateFormat(FREQ_FORMAT, Locale.getDefault())
                val date = df.parse(dateLine[0])
                val calendar = Calendar.getInstance()
                calendar.time = date
                val endDateLine = item.dateEnd.date.split(" ")
                val itemEndDate = df.parse(endDateLine[0])
                val endCalendar = Calendar.getInstance()
                endCalendar.time = itemEndDate

                // The event repeats on the same weekday in the same week of the month, with weeks
                // counted by the default locale's calendar; other rule parts are not read.
                val startDay = calendar.get(Calendar.DAY_OF_WEEK)
                val weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH)

                // The loop scans day by day and keeps days that match both values. An event
                // started on the Tuesday of week 2 repeats on the Tuesday of week 2 in each later
                // month. A month with no such day, such as one without a fifth week, gets no copy.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                endCalendar.add(Calendar.DAY_OF_YEAR, 1)
                while (calendar.timeInMillis < endDate.timeInMillis) {
                    if (calendar.get(Calendar.DAY_OF_WEEK) == startDay
                            && calendar.get(Calendar.WEEK_OF_MONTH) == weekOfMonth) {
                        val copy = item.copy()
                        val dateStr = df.format(Date(calendar.timeInMillis))
                        val endDateStr = df.format(Date(endCalendar.timeInMillis))
                        copy.dateStart = CalendarDate("$dateStr ${dateLine[1]}", item.dateStart.timezoneType, item.dateStart.timezone)
                        copy.dateEnd = CalendarDate("$endDateStr ${endDateLine[1]}", item.dateEnd.timezoneType, item.dateEnd.timezone)
                        createdItems.add(copy)
                    }
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                    endCalendar.add(Calendar.DAY_OF_YEAR, 1)
                }
            }
        }
        return createdItems
    }

    /**
     * Each timestamp is cut at its first "." before parsing, so it must contain one, since
     * substring receives indexOf's result. The DateItem keeps the start Date for sorting and day
     * matching, plus both ends in DISPLAY_DATE_FORMAT.
     */
    private fun mapToDateItem(calendarItem: CalendarItem): DateItem {
        val dF = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())

        val start = calendarItem.dateStart.date.substring(0, calendarItem.dateStart.date.indexOf("."))
        val end = calendarItem.dateEnd.date.substring(0, calendarItem.dateEnd.date.indexOf("."))
        val dateStart = dF.parse(start)
        val dateEnd = dF.parse(end)

        val displayedDateFormat = SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.getDefault())

        return DateItem(
                dateStart,
                calendarItem.summary,
                displayedDateFormat.format(dateStart),
                displayedDateFormat.format(dateEnd)
        )
    }

    /**
     * Items are matched on their date rather than their startTime. Per-day copies from
     * longerThanOneDayList therefore show on their own day while still printing the event's full
     * original range, and results are ordered by start time.
     */
    fun getEventListByDate(calendar: Calendar): List<String> {
        val displayedDateFormat = SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.getDefault())
        val comparedDate = displayedDateFormat.format(calendar.time)

        return mutableListOf<DateItem>().also { result ->
            allDisplayedItems.forEach { item ->
                val date = displayedDateFormat.format(item.date).split(" ")[0]
                if (date == comparedDate.split(" ")[0]) {
                    result.add(item)
                }
            }
        }.also {
            if (it.size > 1) {
                it.sortBy { it.date.time }

            }
        }.map { toSingleMessage(it) }
    }

    /**
     * For example, a calendar set in March gives "03." followed by its four-digit year.
     */
    fun monthName(calendar: Calendar): String {
        val monthDateFormat = SimpleDateFormat(MONTH_FORMAT, Locale.getDefault())
        return monthDateFormat.format(calendar.time)
    }

    /**
     * Reads dateItems, so a multi-day event appears once, in the month it starts, and not in later
     * months it spans; recurrence copies still appear in their own months.
     */
    fun getEventListByMonth(calendar: Calendar): List<DisplayDateItem> {
        val monthDateFormat = SimpleDateFormat(MONTH_FORMAT, Locale.getDefault())
        val comparedDate = monthDateFormat.format(calendar.time)

        return mutableListOf<DateItem>().also { result ->
            dateItems.forEach { item ->
                val date = monthDateFormat.format(item.date)
                if (date == comparedDate) {
                    result.add(item)
                }
            }
        }.also {
            if (it.size > 1) {
                it.sortBy { it.date.time }
            }
        }.map { toDisplayDateItem(it) }
    }

    fun getDateString(calendar: Calendar): String {
        val df = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return df.format(calendar.time)
    }

    /**
     * Always prints the full start and end strings, even when both fall on the same day.
     */
    private fun toSingleMessage(dateItem: DateItem): String {
        return "${dateItem.startTime} - ${dateItem.endTime}: ${dateItem.description}"
    }

    private fun toMessage(dateItem: DateItem): String {
        val from = dateItem.startTime.split(" ")
        val to = dateItem.endTime.split(" ")

        return if (from[0] == to[0]) {
            "${dateItem.startTime} - ${to[1]}: ${dateItem.description}"
        } else {
            "${dateItem.startTime} - ${dateItem.endTime}: ${dateItem.description}"
        }
    }

    /**
     * A same-day event with startTime "D 10:00" and endTime "D 12:00" gives the day "D" and the
     * time "10:00 - 12:00". An event spanning several days puts the whole range in the first field
     * and null for the time.
     */
    private fun toDisplayDateItem(dateItem: DateItem): DisplayDateItem {
        val from = dateItem.startTime.split(" ")
        val to = dateItem.endTime.split(" ")
        return if (from[0] == to[0]) {
            DisplayDateItem(
                    from[0],
                    "${from[1]} - ${to[1]}",
                    dateItem.description
            )
        } else {
            DisplayDateItem(
                    "${dateItem.startTime} - ${dateItem.endTime}",
                    null,
                    dateItem.description
            )
        }
    }


}
