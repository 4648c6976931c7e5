package pl.selneria.skgd.map.model

import com.google.gson.annotations.SerializedName

/*
*		Example of incoming item:
*
*		"export_map": [
*         ...
*    	   ]
*/

data class ExportMap(
    @SerializedName("export_map")
    var mapItems: List<MapItem> = ArrayList()
)
