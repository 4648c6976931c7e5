/*
 * Gives typed, non-null access to the child views of the fragment_about layout. A caller either
 * inflates the layout with one of the two inflate methods or passes an already inflated root to
 * bind. Both paths end in bind, which looks up each child by its id in a fixed order and hands
 * them all to the private constructor. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException naming its resource. The root is a NestedScrollView, and the
 * public nestedScrollView field is that same root object, not a separate child.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;

import pl.selneria.skgd.R;

@SuppressWarnings("ConstantConditions")
public final class FragmentAboutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
     * rather than plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView aboutImage;

    @NonNull
    public final JustifiedTextView aboutTextFirst;

    @NonNull
    public final LinearLayout aboutTextNewsAddressContainer;

    @NonNull
    public final LinearLayout aboutTextNewsEmailContainer;

    @NonNull
    public final JustifiedTextView aboutTextNewsInfo;

    @NonNull
    public final LinearLayout aboutTextNewsPhoneContainer;

    @NonNull
    public final LinearLayout aboutTextNewsWwwContainer;

    @NonNull
    public final WebView aboutTextSecond;

    /**
     * Refers to the same object as rootView, because bind casts the root instead of searching for
     * it.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final Switch pushSettingsSwitch;

    @NonNull
    public final TextView pushSettingsText;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null
     * here.
     */
    private FragmentAboutBinding(@NonNull NestedScrollView rootView, @NonNull ImageView aboutImage,
                                 @NonNull JustifiedTextView aboutTextFirst,
                                 @NonNull LinearLayout aboutTextNewsAddressContainer,
                                 @NonNull LinearLayout aboutTextNewsEmailContainer,
                                 @NonNull JustifiedTextView aboutTextNewsInfo,
                                 @NonNull LinearLayout aboutTextNewsPhoneContainer,
                                 @NonNull LinearLayout aboutTextNewsWwwContainer,
                                 @NonNull WebView aboutTextSecond,
                                 @NonNull NestedScrollView nestedScrollView,
                                 @NonNull Switch pushSettingsSwitch,
                                 @NonNull TextView pushSettingsText) {
        this.rootView = rootView;
        this.aboutImage = aboutImage;
        this.aboutTextFirst = aboutTextFirst;
        this.aboutTextNewsAddressContainer = aboutTextNewsAddressContainer;
        this.aboutTextNewsEmailContainer = aboutTextNewsEmailContainer;
        this.aboutTextNewsInfo = aboutTextNewsInfo;
        this.aboutTextNewsPhoneContainer = aboutTextNewsPhoneContainer;
        this.aboutTextNewsWwwContainer = aboutTextNewsWwwContainer;
        this.aboutTextSecond = aboutTextSecond;
        this.nestedScrollView = nestedScrollView;
        this.pushSettingsSwitch = pushSettingsSwitch;
        this.pushSettingsText = pushSettingsText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to derive the root's layout params
        // from, and the result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is the view bind needs; parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        // attachToParent true requires a non-null parent, since addView on null throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break out of the labeled block it still
        // holds the id that failed.
        int id;
        // Lookups run in a fixed order and stop at the first missing view; e.g. if about_image is
        // found but about_text_first is not, the break leaves id at R.id.about_text_first, and
        // only that name is reported even if later views are also missing.
        missingId:
        {
            id = R.id.about_image;
            ImageView aboutImage = ViewBindings.findChildViewById(rootView, id);
            if (aboutImage == null) {
                break missingId;
            }

            id = R.id.about_text_first;
            JustifiedTextView aboutTextFirst = ViewBindings.findChildViewById(rootView, id);
            if (aboutTextFirst == null) {
                break missingId;
            }

            id = R.id.about_text_news_address_container;
            LinearLayout aboutTextNewsAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (aboutTextNewsAddressContainer == null) {
                break missingId;
            }

            id = R.id.about_text_news_email_container;
            LinearLayout aboutTextNewsEmailContainer = ViewBindings.findChildViewById(rootView, id);
            if (aboutTextNewsEmailContainer == null) {
                break missingId;
            }

            id = R.id.about_text_news_info;
            JustifiedTextView aboutTextNewsInfo = ViewBindings.findChildViewById(rootView, id);
            if (aboutTextNewsInfo == null) {
                break missingId;
            }

            id = R.id.about_text_news_phone_container;
            LinearLayout aboutTextNewsPhoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (aboutTextNewsPhoneContainer == null) {
                break missingId;
            }

            id = R.id.about_text_news_www_container;
            LinearLayout aboutTextNewsWwwContainer = ViewBindings.findChildViewById(rootView, id);
            if (aboutTextNewsWwwContainer == null) {
                break missingId;
            }

            id = R.id.about_text_second;
            WebView aboutTextSecond = ViewBindings.findChildViewById(rootView, id);
            if (aboutTextSecond == null) {
                break missingId;
            }

            // The root itself becomes nestedScrollView without a lookup; if the inflated root is
            // not a NestedScrollView, this cast throws ClassCastException.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;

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

            return new FragmentAboutBinding((NestedScrollView) rootView, aboutImage, aboutTextFirst,
                    aboutTextNewsAddressContainer, aboutTextNewsEmailContainer, aboutTextNewsInfo,
                    aboutTextNewsPhoneContainer, aboutTextNewsWwwContainer, aboutTextSecond,
                    nestedScrollView, pushSettingsSwitch, pushSettingsText);
        }
        // Reached only through a break; getResourceName turns the numeric id into a name of the
        // form package:id/entry, e.g. ending in id/about_text_second, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
