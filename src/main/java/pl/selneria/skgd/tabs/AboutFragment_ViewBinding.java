/*
 * Binds AboutFragment to its layout. The constructor looks up each view in the inflated source,
 * assigns it to the fragment's fields, wires the three contact rows to their click methods and
 * reads the text size dimension. unbind reverses all of this and may run only once per binding.
 */
package pl.selneria.skgd.tabs;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codesgood.views.JustifiedTextView;

import pl.selneria.skgd.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Each row that receives a listener is kept here so unbind can remove that listener again.
   */
  private View view7f090016;

  private View view7f090014;

  private View view7f090017;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description names the field in that error.
    target.textViewFirst = Utils.findRequiredViewAsType(source, R.id.about_text_first, "field 'textViewFirst'", JustifiedTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.about_text_second, "field 'webView'", WebView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.push_settings_switch, "field 'aSwitch'", Switch.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.push_settings_text, "field 'textView'", TextView.class);
    target.textViewNewsInfo = Utils.findRequiredViewAsType(source, R.id.about_text_news_info, "field 'textViewNewsInfo'", JustifiedTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.about_text_news_phone_container, "method 'onPhoneClick'");
    view7f090016 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // burst of taps calls onPhoneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_text_news_email_container, "method 'onEmailClick'");
    view7f090014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_text_news_www_container, "method 'onWwwClick'");
    view7f090017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWwwClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The dimension is converted to whole pixels here, so textSize holds pixels rather than dp.
    target.textSize = res.getDimensionPixelSize(R.dimen.standard_textview_size);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFirst = null;
    target.webView = null;
    target.aSwitch = null;
    target.textView = null;
    target.textViewNewsInfo = null;
    target.nestedScrollView = null;

    // Removing the listeners means the rows no longer hold the anonymous listeners that reference
    // the fragment.
    view7f090016.setOnClickListener(null);
    view7f090016 = null;
    view7f090014.setOnClickListener(null);
    view7f090014 = null;
    view7f090017.setOnClickListener(null);
    view7f090017 = null;
  }
}
