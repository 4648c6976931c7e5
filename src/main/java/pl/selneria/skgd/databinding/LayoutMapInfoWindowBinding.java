package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.selneria.skgd.R;

@SuppressWarnings("ConstantConditions")
public final class LayoutMapInfoWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mapWindowDescription;

    @NonNull
    public final TextView mapWindowTel;

    @NonNull
    public final TextView mapWindowTitle;

    @NonNull
    public final TextView mapWindowWww;

    private LayoutMapInfoWindowBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView mapWindowDescription,
                                       @NonNull TextView mapWindowTel,
                                       @NonNull TextView mapWindowTitle,
                                       @NonNull TextView mapWindowWww) {
        this.rootView = rootView;
        this.mapWindowDescription = mapWindowDescription;
        this.mapWindowTel = mapWindowTel;
        this.mapWindowTitle = mapWindowTitle;
        this.mapWindowWww = mapWindowWww;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root is returned detached, and the caller must add it
        // wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the returned view; the later addView
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_map_info_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMapInfoWindowBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is description, tel, title, www; e.g. if only map_window_title is missing,
        // the first two are found, the break leaves id at map_window_title, and map_window_www is
        // never searched.
        missingId:
        {
            id = R.id.map_window_description;
            TextView mapWindowDescription = ViewBindings.findChildViewById(rootView, id);
            if (mapWindowDescription == null) {
                break missingId;
            }

            id = R.id.map_window_tel;
            TextView mapWindowTel = ViewBindings.findChildViewById(rootView, id);
            if (mapWindowTel == null) {
                break missingId;
            }

            id = R.id.map_window_title;
            TextView mapWindowTitle = ViewBindings.findChildViewById(rootView, id);
            if (mapWindowTitle == null) {
                break missingId;
            }

            id = R.id.map_window_www;
            TextView mapWindowWww = ViewBindings.findChildViewById(rootView, id);
            if (mapWindowWww == null) {
                break missingId;
            }

            return new LayoutMapInfoWindowBinding((LinearLayout) rootView, mapWindowDescription,
                    mapWindowTel, mapWindowTitle, mapWindowWww);
        }
        // getResourceName converts the numeric id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
