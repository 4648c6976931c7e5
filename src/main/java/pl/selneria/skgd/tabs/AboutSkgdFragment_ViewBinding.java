package pl.selneria.skgd.tabs;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.selneria.skgd.R;

/**
 * Binds the fragment's WebView. A missing or mistyped id throws IllegalStateException at bind
 * time. unbind nulls the field and throws if called twice.
 */
public class AboutSkgdFragment_ViewBinding implements Unbinder {
  private AboutSkgdFragment target;

  public AboutSkgdFragment_ViewBinding(AboutSkgdFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.about_skgd_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AboutSkgdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
