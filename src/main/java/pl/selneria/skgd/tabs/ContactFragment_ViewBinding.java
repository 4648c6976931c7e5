/*
 * Binds the contact text and map view into ContactFragment's fields and clears both on unbind. No
 * click listeners are wired, and a second unbind throws because target is already null.
 */
package pl.selneria.skgd.tabs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.selneria.skgd.R;
import pl.selneria.skgd.utils.CustomMapView;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.contact_text_view, "field 'textView'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.contact_map_view, "field 'mapView'", CustomMapView.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.mapView = null;
  }
}
