/*
 * Shows the contact tab: a localized contact text above an embedded Google map with one titled
 * marker at fixed coordinates. The fragment drives the CustomMapView lifecycle by forwarding
 * onCreate, onResume, onPause and onDestroy to it. The map itself arrives asynchronously through
 * getMapAsync and is stored in googleMap once ready.
 */
package pl.selneria.skgd.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import pl.selneria.skgd.R;
import pl.selneria.skgd.data.DataManager;
import pl.selneria.skgd.utils.CustomMapView;

public class ContactFragment extends Fragment {

    @BindView(R.id.contact_map_view) CustomMapView mapView;
    @BindView(R.id.contact_text_view) TextView textView;
    /**
     * This stays null until the getMapAsync callback runs, and only that callback uses it.
     */
    private GoogleMap googleMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        ButterKnife.bind(this, view);
        textView.setFocusableInTouchMode(true);
        if(DataManager.isPolishLanguage()) textView.setText(getString(R.string.contact_pl));
        else textView.setText(getString(R.string.contact_de));
        // MapView needs onCreate before getMapAsync. The other lifecycle calls are forwarded
        // below and, for onResume, also inside the callback.
        mapView.onCreate(savedInstanceState);
        initMapView();
        return view;

    }

    private void initMapView(){
        // MapsInitializer is initialized before the map is requested, so factories such as
        // CameraUpdateFactory can be used in the callback.
        MapsInitializer.initialize(getActivity());
        mapView.getMapAsync(googleMap -> {
            // The marker title follows the app language, while its address snippet is the same in
            // both languages.
            String name = (DataManager.isPolishLanguage()) ?
                    "Przykładowa Organizacja" :
                    "Beispielorganisation";

            LatLng latLng = new LatLng(50.670791, 17.918624);
            this.googleMap = googleMap;
            this.googleMap.getUiSettings().setZoomControlsEnabled(true);
            this.googleMap.addMarker(new MarkerOptions().position(latLng).title(name).snippet("ul. Przykładowa 1, 00-000 Miasto"));
            // The map view is resumed once the map is available, if the fragment is resumed.
            if (isResumed()) mapView.onResume();
            // After the marker is added, the camera animates to zoom level 15, centred on it.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(15)
                    .build();
            this.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map view is paused before the fragment's own onPause and destroyed before
        // super.onDestroyView. This is the reverse of onResume, where super runs first.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }
}
