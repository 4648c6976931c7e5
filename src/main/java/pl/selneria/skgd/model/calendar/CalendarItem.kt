package pl.selneria.skgd.model.calendar

import com.google.gson.annotations.SerializedName

/**
 * Model class for a calendar item sent by service.
 */
data class CalendarItem (
    @SerializedName("DTSTART")
    var dateStart: CalendarDate,
    @SerializedName("DTEND")
    var dateEnd: CalendarDate,
    @SerializedName("DTSTAMP")
    val dateStamp: CalendarDate,
    @SerializedName("UID")
    val uid: String,
    @SerializedName("CREATED")
    val dateCreated: CalendarDate,
    @SerializedName("DESCRIPTION")
    val description: String?,
    @SerializedName("LAST-MODIFIED")
    val dateLastModified: CalendarDate,
    @SerializedName("LOCATION")
    val location: String?,
    @SerializedName("SEQUENCE")
    val sequence: String,
    @SerializedName("STATUS")
    val status: String,
    @SerializedName("SUMMARY")
    val summary: String,
    @SerializedName("TRANSP")
    val transp: String,
    @SerializedName("RRULE")
    val rule: String?
){
}
