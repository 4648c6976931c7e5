/*
 * Binds the fragment_about_skgd layout, whose LinearLayout root holds one required WebView. Both
 * inflate methods funnel into bind, which looks up that WebView among the root's children. If it
 * is absent, bind throws a NullPointerException naming the missing id.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.selneria.skgd.R;

@SuppressWarnings("ConstantConditions")
public final class FragmentAboutSkgdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView aboutSkgdWebview;

    private FragmentAboutSkgdBinding(@NonNull LinearLayout rootView,
                                     @NonNull WebView aboutSkgdWebview) {
        this.rootView = rootView;
        this.aboutSkgdWebview = aboutSkgdWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutSkgdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutSkgdBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the returned view the layout root rather than parent; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_about_skgd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutSkgdBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.about_skgd_webview;
        // With only one view there is no labeled block, so the null check throws directly.
        WebView aboutSkgdWebview = ViewBindings.findChildViewById(rootView, id);
        if (aboutSkgdWebview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new FragmentAboutSkgdBinding((LinearLayout) rootView,
                aboutSkgdWebview);
    }
}
