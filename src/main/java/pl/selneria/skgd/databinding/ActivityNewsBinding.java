/*
 * Inflates the activity_news layout and exposes its RelativeLayout root and eight required
 * children: a container, title and date texts, an image, two progress bars and two WebViews.
 * inflate always funnels into bind, which checks each id in turn. bind either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 * Nothing here loads content into the WebViews or toggles the progress bars.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.selneria.skgd.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout newsContainer;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final WebView newsFiles;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final ProgressBar newsLoader;

  @NonNull
  public final ProgressBar newsProgressBar;

  @NonNull
  public final WebView newsText;

  @NonNull
  public final TextView newsTitle;

  /**
   * newsFiles and newsText are both WebViews, and newsLoader and newsProgressBar are both
   * ProgressBars. Swapping either pair in the argument list would still compile while binding each
   * field to the other view.
   */
  private ActivityNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout newsContainer, @NonNull TextView newsDate,
      @NonNull WebView newsFiles, @NonNull ImageView newsImageView, @NonNull ProgressBar newsLoader,
      @NonNull ProgressBar newsProgressBar, @NonNull WebView newsText, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsContainer = newsContainer;
    this.newsDate = newsDate;
    this.newsFiles = newsFiles;
    this.newsImageView = newsImageView;
    this.newsLoader = newsLoader;
    this.newsProgressBar = newsProgressBar;
    this.newsText = newsText;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done by hand afterwards so that
    // inflate returns the layout root and not the parent. A true attachToParent with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was missing.
    // For example, a layout without news_files reports pl.selneria.skgd:id/news_files even though
    // news_container and news_date were found.
    missingId: {
      id = R.id.news_container;
      LinearLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_files;
      // A view carrying this id that is not a WebView makes this assignment throw
      // ClassCastException rather than the missing-view error.
      WebView newsFiles = ViewBindings.findChildViewById(rootView, id);
      if (newsFiles == null) {
        break missingId;
      }

      id = R.id.news_image_view;
      ImageView newsImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsImageView == null) {
        break missingId;
      }

      id = R.id.news_loader;
      ProgressBar newsLoader = ViewBindings.findChildViewById(rootView, id);
      if (newsLoader == null) {
        break missingId;
      }

      id = R.id.news_progress_bar;
      ProgressBar newsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newsProgressBar == null) {
        break missingId;
      }

      id = R.id.news_text;
      WebView newsText = ViewBindings.findChildViewById(rootView, id);
      if (newsText == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new ActivityNewsBinding((RelativeLayout) rootView, newsContainer, newsDate, newsFiles,
          newsImageView, newsLoader, newsProgressBar, newsText, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
