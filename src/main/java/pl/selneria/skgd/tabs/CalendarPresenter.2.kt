package pl.selneria.skgd.tabs

private const val TAG_CALENDAR = "tag_calendar"
private const val DATE_FORMAT = "yyyy-MM-dd HH:mm"
private const val DISPLAY_DATE_FORMAT = "dd.MM.yyyy HH:mm"
/**
 * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
 */
private const val ONE_DAY = 86400000L
private const val MONTH_FORMAT = "MM.yyyy"
private const val FREQ_FORMAT = "yyyy-MM-dd"
private const val FREQ_YEARLY = "FREQ=YEARLY"
private const val FREQ_MONTHLY = "FREQ=MONTHLY"
private const val FREQ_WEEKLY = "FREQ=WEEKLY"
private const val FREQ_DAILY = "FREQ=DAILY"
/**
 * iCalendar recurrence rule repeating weekly on all five weekdays.
 */
private const val FREQ_FROM_MONDAY_TO_FRIDAY = "FREQ=WEEKLY;BYDAY=FR,MO,TH,TU,WE"
