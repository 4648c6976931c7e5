/*
 * Binds the fragment_contact layout, a NestedScrollView root that holds a CustomMapView and a
 * TextView. Both inflate methods end in bind, which finds the map first and the text second. It
 * throws a NullPointerException naming whichever id it fails to find first.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.selneria.skgd.R;
import pl.selneria.skgd.utils.CustomMapView;

@SuppressWarnings("ConstantConditions")
public final class FragmentContactBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Typed as the app's own CustomMapView, so the view under this id must be that class or a
     * subclass; the generic lookup result is cast on assignment.
     */
    @NonNull
    public final CustomMapView contactMapView;

    @NonNull
    public final TextView contactTextView;

    private FragmentContactBinding(@NonNull NestedScrollView rootView,
                                   @NonNull CustomMapView contactMapView,
                                   @NonNull TextView contactTextView) {
        this.rootView = rootView;
        this.contactMapView = contactMapView;
        this.contactTextView = contactTextView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; a true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being searched, so a break leaves it at the failed one; e.g. when the
        // map is missing, contact_map_view is reported and contact_text_view is never looked up.
        missingId:
        {
            id = R.id.contact_map_view;
            CustomMapView contactMapView = ViewBindings.findChildViewById(rootView, id);
            if (contactMapView == null) {
                break missingId;
            }

            id = R.id.contact_text_view;
            TextView contactTextView = ViewBindings.findChildViewById(rootView, id);
            if (contactTextView == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView only after both children are found.
            return new FragmentContactBinding((NestedScrollView) rootView, contactMapView,
                    contactTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
