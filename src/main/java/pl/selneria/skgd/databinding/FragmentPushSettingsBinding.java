/*
 * Binds the fragment_push_settings layout, a LinearLayout root with one Switch and one TextView.
 * Both inflate methods hand the inflated root to bind, which looks up the switch and then the
 * text. It builds the binding only when both exist; otherwise it throws a NullPointerException
 * naming the first missing id. FragmentAboutBinding looks up the same two ids, but each binding
 * searches only under its own root.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.selneria.skgd.R;

@SuppressWarnings("ConstantConditions")
public final class FragmentPushSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Switch pushSettingsSwitch;

    @NonNull
    public final TextView pushSettingsText;

    private FragmentPushSettingsBinding(@NonNull LinearLayout rootView,
                                        @NonNull Switch pushSettingsSwitch,
                                        @NonNull TextView pushSettingsText) {
        this.rootView = rootView;
        this.pushSettingsSwitch = pushSettingsSwitch;
        this.pushSettingsText = pushSettingsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not parent, is returned because attachToRoot is false; with
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_push_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPushSettingsBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failed lookup; e.g. when the switch is absent,
        // push_settings_switch is reported and push_settings_text is not searched.
        missingId:
        {
            id = R.id.push_settings_switch;
            Switch pushSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (pushSettingsSwitch == null) {
                break missingId;
            }

            id = R.id.push_settings_text;
            TextView pushSettingsText = ViewBindings.findChildViewById(rootView, id);
            if (pushSettingsText == null) {
                break missingId;
            }

            return new FragmentPushSettingsBinding((LinearLayout) rootView, pushSettingsSwitch,
                    pushSettingsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
