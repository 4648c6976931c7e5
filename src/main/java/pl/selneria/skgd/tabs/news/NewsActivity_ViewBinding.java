/*
 * Fills the six view fields of a NewsActivity by looking each one up by id under a root view and
 * casting it to the field's type, and clears them again in unbind. The one-argument constructor
 * uses the window's decor view as that root, so the content view must already be set, as
 * NewsActivity does by calling setContentView before ButterKnife.bind.
 */
package pl.selneria.skgd.tabs.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.selneria.skgd.R;

public class NewsActivity_ViewBinding implements Unbinder {
    private NewsActivity target;

    public NewsActivity_ViewBinding(NewsActivity target) {
        // The decor view holds the whole window, so every id in the inflated layout can be reached
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public NewsActivity_ViewBinding(NewsActivity target, View source) {
        this.target = target;

        // A view that is missing from the layout or has another type makes findRequiredViewAsType
        // throw, naming the field in its message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.news_image_view, "field 'imageView'", ImageView.class);
        target.textViewDate = Utils.findRequiredViewAsType(source, R.id.news_date, "field 'textViewDate'", TextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'textViewTitle'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.news_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.webViewNews = Utils.findRequiredViewAsType(source, R.id.news_text, "field 'webViewNews'", WebView.class);
        target.webViewFiles = Utils.findRequiredViewAsType(source, R.id.news_files, "field 'webViewFiles'", WebView.class);
    }

    @Override
    public void unbind() {
        NewsActivity target = this.target;
        // Unbinding twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.textViewDate = null;
        target.textViewTitle = null;
        target.progressBar = null;
        target.webViewNews = null;
        target.webViewFiles = null;
    }
}
