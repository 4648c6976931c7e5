/*
 * Describes one map point that Gson reads from the export_map list, with its coordinates kept as
 * strings.
 */
package pl.selneria.skgd.map.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches contact by its field name, since it has no SerializedName annotation.
 */
data class MapItem(
    var contact : Contact,
    @SerializedName("id")
    var id : String = "",
    @SerializedName("address")
    var address : String = "",
    @SerializedName("description")
    var description : String = "",
    @SerializedName("lat")
    var lat : String = "",
    @SerializedName("lng")
    var lng : String = "",
    @SerializedName("title")
    var title : String = ""
)
