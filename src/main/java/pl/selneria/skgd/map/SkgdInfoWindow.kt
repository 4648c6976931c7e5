/*
 * Draws the window shown for a map marker from the MapItem stored in that marker's tag.
 * getInfoWindow inflates the layout and fills the title with the address, the description with the
 * HTML text cut before its contact part, and the phone and web fields from the item's Contact.
 * Because getInfoWindow returns a view, the map uses that view as the whole window and does not
 * consult getInfoContents.
 */
package pl.selneria.skgd.map

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import pl.selneria.skgd.R
import pl.selneria.skgd.map.model.MapItem

class SkgdInfoWindow constructor(private val context: Context) : GoogleMap.InfoWindowAdapter {

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    /**
     * Drops '\n' characters one at a time from the end, since Html.fromHtml ends paragraphs with
     * newlines; "Text\n\n" becomes "Text", and empty input is returned as is.
     */
    private fun noTrailingWhiteLines(text: CharSequence): CharSequence {
        var text = text
        while (text.isNotEmpty() && text[text.length - 1] == '\n') {
            text = text.subSequence(0, text.length - 1)
        }
        return text
    }

    override fun getInfoWindow(marker: Marker): View {
        // Getting view from the layout file layout_map_info_window.xml
        val v: View = (context as Activity).layoutInflater.inflate(R.layout.layout_map_info_window, null)
        val title: TextView = v.findViewById(R.id.map_window_title)
        val description: TextView = v.findViewById(R.id.map_window_description)
        val tel: TextView = v.findViewById(R.id.map_window_tel)
        val www: TextView = v.findViewById(R.id.map_window_www)
        val markerData = marker.tag as MapItem
        title.text = markerData.address
        description.text = markerData.description
        // The first matching case wins: "<p>Info</p><p>Tel. 1</p>" keeps only "<p>Info</p>" before
        // rendering.
        when {
            markerData.description.contains("<p>Tel.") -> {
                description.text = noTrailingWhiteLines(Html.fromHtml(markerData.description.split("<p>Tel.")[0]))
            }
            markerData.description.contains("<p>WWW: ") -> {
                description.text = noTrailingWhiteLines(Html.fromHtml(markerData.description.split("<p>WWW: ")[0]))
            }
            markerData.description.contains("WWW: ") -> {
                description.text = noTrailingWhiteLines(Html.fromHtml(markerData.description.split("WWW: ")[0]))
            }
            else -> {
                description.text = noTrailingWhiteLines(Html.fromHtml(markerData.description))
            }
        }
        // The "Tel. " prefix is shown even when tel is empty.
        tel.text = "Tel. ${markerData.contact.tel}"
        www.text = markerData.contact.www
        return v
    }
}
