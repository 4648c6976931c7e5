/*
 * Holds the phone and web contact text for a map item; both default to empty strings.
 */
package pl.selneria.skgd.map.model

data class Contact(
    var tel : String = "",
    var www : String = ""
)
