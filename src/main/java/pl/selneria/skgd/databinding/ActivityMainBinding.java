/*
 * Inflates the activity_main layout and exposes its root RelativeLayout plus fifteen required
 * child views as final, typed fields. inflate always inflates without attaching, adds the root to
 * the parent itself when asked, and then hands the view to bind. bind is also the entry point for
 * a view that is already inflated. It looks the children up one by one and builds the binding only
 * when all fifteen are found; the first missing one aborts with a NullPointerException.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import pl.selneria.skgd.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ConstraintLayout mainButtonAbout;

  @NonNull
  public final ConstraintLayout mainButtonDfk;

  @NonNull
  public final LinearLayout mainButtonDfkContainer;

  @NonNull
  public final ConstraintLayout mainButtonPrivacyPolicy;

  @NonNull
  public final ImageView mainLanguageIcon;

  @NonNull
  public final RelativeLayout mainLoaderNewsFromNotificatification;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final MaterialTextView text3;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   * The argument order must match the field order: icon1 to icon3, text1 to text3 and the three
   * ConstraintLayouts share types, so a swapped argument still compiles but points a field at the
   * wrong view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ConstraintLayout mainButtonAbout, @NonNull ConstraintLayout mainButtonDfk,
      @NonNull LinearLayout mainButtonDfkContainer,
      @NonNull ConstraintLayout mainButtonPrivacyPolicy, @NonNull ImageView mainLanguageIcon,
      @NonNull RelativeLayout mainLoaderNewsFromNotificatification,
      @NonNull TabLayout mainTabLayout, @NonNull Toolbar mainToolbar,
      @NonNull ViewPager mainViewPager, @NonNull MaterialTextView text1,
      @NonNull MaterialTextView text2, @NonNull MaterialTextView text3) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.mainButtonAbout = mainButtonAbout;
    this.mainButtonDfk = mainButtonDfk;
    this.mainButtonDfkContainer = mainButtonDfkContainer;
    this.mainButtonPrivacyPolicy = mainButtonPrivacyPolicy;
    this.mainLanguageIcon = mainLanguageIcon;
    this.mainLoaderNewsFromNotificatification = mainLoaderNewsFromNotificatification;
    this.mainTabLayout = mainTabLayout;
    this.mainToolbar = mainToolbar;
    this.mainViewPager = mainViewPager;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, and bind
    // needs that root; parent still supplies layout parameters, and it must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id still
    // holds the first id that was not found. Lookups run in the order below, and that order
    // decides which view is reported when several are absent.
    missingId: {
      id = R.id.icon_1;
      // findChildViewById searches the root's descendants. The assignment to ImageView throws
      // ClassCastException if a view with this id exists but has another type.
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.main_button_about;
      ConstraintLayout mainButtonAbout = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonAbout == null) {
        break missingId;
      }

      id = R.id.main_button_dfk;
      ConstraintLayout mainButtonDfk = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonDfk == null) {
        break missingId;
      }

      id = R.id.main_button_dfk_container;
      LinearLayout mainButtonDfkContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonDfkContainer == null) {
        break missingId;
      }

      id = R.id.main_button_privacy_policy;
      ConstraintLayout mainButtonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.main_language_icon;
      ImageView mainLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainLanguageIcon == null) {
        break missingId;
      }

      id = R.id.main_loader_news_from_notificatification;
      RelativeLayout mainLoaderNewsFromNotificatification = ViewBindings.findChildViewById(rootView, id);
      if (mainLoaderNewsFromNotificatification == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.text_1;
      MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      MaterialTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is given a view whose
      // root is another type. This cast runs only after all fifteen lookups succeed.
      return new ActivityMainBinding((RelativeLayout) rootView, icon1, icon2, icon3,
          mainButtonAbout, mainButtonDfk, mainButtonDfkContainer, mainButtonPrivacyPolicy,
          mainLanguageIcon, mainLoaderNewsFromNotificatification, mainTabLayout, mainToolbar,
          mainViewPager, text1, text2, text3);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a layout lacking the
    // toolbar yields the message Missing required view with ID: pl.selneria.skgd:id/main_toolbar.
    // The exception is a NullPointerException, so a caller that wants to recover must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
