/*
 * Shows a Google map of places read from the bundled asset data.json, with a search box that jumps
 * to a place and a contact dialog for each place. onCreate sets the language-dependent title and
 * hint, passes lifecycle calls on to the MapView, then calls loadItems. loadItems parses the asset
 * into exportMap and, once the map is ready, adds a marker per item and tags it with its MapItem,
 * after deriving a Contact from the item's HTML description. The markers list and those tags are
 * shared state that the search listener, the info-window click listener and SkgdInfoWindow read
 * back.
 */
package pl.selneria.skgd.map

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pl.selneria.skgd.data.DataManager
import pl.selneria.skgd.databinding.ActivityMapBinding
import pl.selneria.skgd.map.model.Contact
import pl.selneria.skgd.map.model.ExportMap
import pl.selneria.skgd.map.model.MapItem
import java.io.IOException
import java.lang.reflect.Type

class MapActivity : AppCompatActivity() {
    /**
     * Starts as an empty ExportMap so it holds a value before loadItems replaces it with the
     * parsed asset.
     */
    private var exportMap = ExportMap()
    private lateinit var binding: ActivityMapBinding
    private var googleMap: GoogleMap? = null
    /**
     * Markers in the order they were added; the search listener scans this list for the first
     * marker whose tagged title matches the selection.
     */
    private val markers = arrayListOf<Marker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if(DataManager.isPolishLanguage()) {
            supportActionBar!!.title  = "Koła DFK"
            binding.mapAutocomplete.setHint("Znajdź koła DFK")
        } else {
            supportActionBar!!.title  = "DFK Ortsgruppen"
            binding.mapAutocomplete.setHint("Finde Dein DFK")
        }

        // MapView needs its host's lifecycle calls passed on by hand, and onCreate must get the
        // saved state before the map is used; the later calls are passed on in onResume, onPause
        // and onDestroy.
        binding.mapMapview.onCreate(savedInstanceState)
        binding.mapMapview.onResume()
        loadItems()
    }

    /**
     * An IOException from opening or reading the asset ends the method silently, leaving exportMap
     * empty, with no markers and no search adapter.
     */
    private fun loadItems() {
        try {
            val inputStream = assets.open("data.json")
            // available() sets the buffer size, and the single read fills it before it is decoded
            // as UTF-8.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charsets.UTF_8)
            // The TypeToken gives Gson the full ExportMap type to build.
            val itemType: Type = object : TypeToken<ExportMap?>() {}.type
            exportMap = Gson().fromJson(json, itemType)
            // Titles in item order feed the autocomplete adapter, so a selection is matched back
            // to a marker only by title; with duplicate titles the first marker in the list wins.
            val addressList = arrayListOf<String>()
            exportMap.mapItems.forEach { mapItem ->
                addressList.add(mapItem.title)
            }
            Log.d("MapActivity", "Size ${addressList.size}")
            MapsInitializer.initialize(this)
            binding.mapMapview.getMapAsync { googleMap ->
                val cameraTarget = LatLng(50.670791, 17.918624)
                this.googleMap = googleMap
                this.googleMap!!.uiSettings.isZoomControlsEnabled = true
                val cameraPosition =
                    CameraPosition.Builder()
                        .target(cameraTarget)
                        .zoom(12F)
                        .build()

                this.googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                // The location layer is turned on only if permission is already granted; otherwise
                // the request uses code 1000, which onRequestPermissionsResult matches.
                if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    googleMap.isMyLocationEnabled = true
                else
                    ActivityCompat.requestPermissions(this, arrayOf(ACCESS_FINE_LOCATION), 1000)
                exportMap.mapItems.forEach mapItemForEach@ { mapItem ->

                    val latLng = LatLng(mapItem.lat.toDouble(), mapItem.lng.toDouble())
                    val marker = googleMap.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .title(mapItem.title)
                            .snippet(Html.fromHtml(mapItem.description).toString())
                            .draggable(false)
                            .visible(true)
                    )
                    googleMap.setInfoWindowAdapter(SkgdInfoWindow(this))
                    when {
                        mapItem.description.contains("<p>Tel.") -> {
                            val telParts = mapItem.description.split("<p>Tel.")[1].split("</p>")
                            val wwwParts = telParts[1].split("WWW: ")
                            // With no "WWW: " after the phone number, wwwParts has a single
                            // element and wwwParts[1] throws, so www falls back to "".
                            try {
                                mapItem.contact = Contact(telParts[0], wwwParts[1])
                            } catch (e: Exception) {
                                mapItem.contact = Contact(telParts[0], "")
                            }
                        }
                        mapItem.description.contains("WWW: ") -> {
                            val www = mapItem.description.split("WWW: ")[1].replace(
                                "</p>", "")
                            mapItem.contact = try {
                                Contact("", www)
                            } catch (e: Exception) {
                                Contact("", "")
                            }
                        }
                        else -> {
                            mapItem.contact = Contact()
                        }
                    }
                    Log.e("Alex", "contact is: ${mapItem.contact}")
                    // The tag links a marker back to its MapItem; both listeners here and
                    // SkgdInfoWindow cast it back. If addMarker returns null, the item gets no
                    // marker and cannot be found by search.
                    marker?.tag = mapItem
                    marker?.let { markers.add(it) }
                }
                val adapter = ArrayAdapter(
                    this,
                    android.R.layout.select_dialog_item, addressList
                )

                // Suggestions appear after one typed character.
                binding.mapAutocomplete.threshold = 1
                binding.mapAutocomplete.setAdapter(adapter)
                // For the first marker whose title equals the chosen text, this opens its info
                // window, hides the keyboard and moves the camera there without animation.
                binding.mapAutocomplete.setOnItemClickListener { parent, view, position, id ->
                    val selected = parent.getItemAtPosition(position) as String
                    for (marker in markers) {
                        val tag = marker.tag as MapItem
                        if(tag.title == selected) {
                            marker.showInfoWindow()
                            val latLng = LatLng(tag.lat.toDouble(), tag.lng.toDouble())
                            val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(binding.mapAutocomplete.windowToken, 0)
                            this.googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                            break
                        }
                    }
                }
                // Tapping an info window opens a two-choice dialog. Index 0 opens contact.www in a
                // viewer, and index 1 opens the dialer with contact.tel; an empty value makes that
                // choice do nothing.
                googleMap.setOnInfoWindowClickListener { marker ->
                    val markerData = marker.tag as MapItem
                    // The second label is picked by the language flag; "WWW" stays the same in
                    // both.
                    val items = arrayOf("WWW", if(!DataManager.isPolishLanguage()) "Anruf" else "Zadzwoń")
                    AlertDialog.Builder(this)
                        .setTitle("Kontakt - ${markerData.title}")
                        .setItems(items) { dialog, which ->
                            when (which) {
                                0 -> {
                                    if (markerData.contact.www.isNotEmpty()) {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(markerData.contact.www)
                                            )
                                        )
                                    }
                                }
                                1 -> {
                                    if (markerData.contact.tel.isNotEmpty()) {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_DIAL,
                                                Uri.fromParts("tel", markerData.contact.tel, null)
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        .create()
                        .show()
                }
            }
        } catch (ex: IOException) {

        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapMapview.onResume()
    }

    /**
     * The MapView is paused and destroyed before the activity's own super calls run.
     */
    override fun onPause() {
        binding.mapMapview.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapMapview.onDestroy()
        super.onDestroy()
    }

    /**
     * The Up arrow closes the activity, then the item is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1000 is the one used by the request made from loadItems.
        when(requestCode) {
            1000 -> {
                try {
                    // Only the first entry is checked, because a single permission is requested.
                    // googleMap is set, since the request is made from inside the map callback.
                    // An interrupted request comes back with empty arrays.
                    if(grantResults.isNotEmpty() && permissions[0] == ACCESS_FINE_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED )
                        googleMap!!.isMyLocationEnabled = true
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }
        }
    }

}
