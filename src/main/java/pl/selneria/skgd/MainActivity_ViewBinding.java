/*
 * Binds MainActivity's annotated fields to views in its layout and wires four click handlers, as
 * Butter Knife does for @BindView and @OnClick. The constructor looks up each view by id under the
 * source view and assigns it to the target field. For each clickable view it also installs a
 * debouncing listener that calls the matching activity method. unbind reverses this by nulling
 * every field and removing each listener.
 */
package pl.selneria.skgd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private MainActivity target;

    /**
     * The four clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f09012e;
    private View view7f09012b;
    private View view7f09012d;
    private View view7f09012a;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is absent
        // or the view has another type, so a layout mismatch fails at bind time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_layout, "field 'tabLayout'", TabLayout.class);
        // One lookup serves both the field and the click method, and the description string names
        // both for the error message.
        view = Utils.findRequiredView(source, R.id.main_language_icon, "field 'imageViewLanguage' and method 'onIconLanguageClick'");
        target.imageViewLanguage = Utils.castView(view, R.id.main_language_icon, "field 'imageViewLanguage'", ImageView.class);
        view7f09012e = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // re-enable is posted back on the main thread, so a quick double tap runs
        // onIconLanguageClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onIconLanguageClick();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
        // No cast is needed because the progressBar field is a plain View.
        target.progressBar = Utils.findRequiredView(source, R.id.main_loader_news_from_notificatification, "field 'progressBar'");
        view = Utils.findRequiredView(source, R.id.main_button_dfk, "field 'buttonDfk' and method 'onMapClick'");
        target.buttonDfk = Utils.castView(view, R.id.main_button_dfk, "field 'buttonDfk'", ConstraintLayout.class);
        view7f09012b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMapClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_button_privacy_policy, "field 'buttonPrivacyPolicy' and method 'onPrivacyPolicyClick'");
        target.buttonPrivacyPolicy = Utils.castView(view, R.id.main_button_privacy_policy, "field 'buttonPrivacyPolicy'", ConstraintLayout.class);
        view7f09012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPrivacyPolicyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_button_about, "field 'buttonAbout' and method 'onAboutClick'");
        target.buttonAbout = Utils.castView(view, R.id.main_button_about, "field 'buttonAbout'", ConstraintLayout.class);
        view7f09012a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAboutClick();
            }
        });
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text3'", TextView.class);
        target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.main_button_dfk_container, "field 'bottomMenu'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any later unbind call fails immediately.
            this.target = null;
            target.viewPager = null;
            target.tabLayout = null;
            target.imageViewLanguage = null;
            target.toolbar = null;
            target.progressBar = null;
            target.buttonDfk = null;
            target.buttonPrivacyPolicy = null;
            target.buttonAbout = null;
            target.text1 = null;
            target.text2 = null;
            target.text3 = null;
            target.bottomMenu = null;
            // The stored view references let the listeners be removed even after the activity's
            // fields are nulled.
            this.view7f09012e.setOnClickListener(null);
            this.view7f09012e = null;
            this.view7f09012b.setOnClickListener(null);
            this.view7f09012b = null;
            this.view7f09012d.setOnClickListener(null);
            this.view7f09012d = null;
            this.view7f09012a.setOnClickListener(null);
            this.view7f09012a = null;
        }
    }
}
