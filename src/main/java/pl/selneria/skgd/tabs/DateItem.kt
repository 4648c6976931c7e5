/*
 * Holds one dated entry: its date, its description, and its start and end times as strings.
 */
package pl.selneria.skgd.tabs

import java.util.Date

data class DateItem(
    val date: Date,
    val description: String,
    val startTime: String,
    val endTime: String
)
