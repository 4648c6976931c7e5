/*
 * Holds the day, time and name text for one entry; only the time may be null.
 */
package pl.selneria.skgd.tabs

data class DisplayDateItem(val day: String, val time: String?, val name: String)
