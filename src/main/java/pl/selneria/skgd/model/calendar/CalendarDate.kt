package pl.selneria.skgd.model.calendar

import com.google.gson.annotations.SerializedName

/**
 * Model class for a calendar date sent by service.
 */
data class CalendarDate (
        @SerializedName("date")
        val date: String,
        @SerializedName("timezone_type")
        val timezoneType: Int,
        @SerializedName("timezone")
        val timezone: String
)
