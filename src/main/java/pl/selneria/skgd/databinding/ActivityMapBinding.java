/*
 * Inflates the activity_map layout and binds its LinearLayout root, an AutoCompleteTextView and a
 * Google Maps MapView into final fields. bind looks up both children by id and throws a
 * NullPointerException naming the first one missing, so a binding never holds a null view. This
 * class makes none of the MapView lifecycle calls that the Maps SDK requires from its host.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import pl.selneria.skgd.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView mapAutocomplete;

  @NonNull
  public final MapView mapMapview;

  private ActivityMapBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView mapAutocomplete, @NonNull MapView mapMapview) {
    this.rootView = rootView;
    this.mapAutocomplete = mapAutocomplete;
    this.mapMapview = mapMapview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root that bind casts to
    // LinearLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // map_autocomplete is checked first, so if both children are absent the error names
      // map_autocomplete.
      id = R.id.map_autocomplete;
      AutoCompleteTextView mapAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (mapAutocomplete == null) {
        break missingId;
      }

      id = R.id.map_mapview;
      MapView mapMapview = ViewBindings.findChildViewById(rootView, id);
      if (mapMapview == null) {
        break missingId;
      }

      return new ActivityMapBinding((LinearLayout) rootView, mapAutocomplete, mapMapview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
