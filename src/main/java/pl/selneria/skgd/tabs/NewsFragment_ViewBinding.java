/*
 * Assigns NewsFragment's five bound views from the inflated layout and clears them on unbind. A
 * second unbind throws IllegalStateException.
 */
package pl.selneria.skgd.tabs;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.selneria.skgd.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // rootView uses findRequiredView with no type check because the field is a plain View, while
    // the others are checked against their declared classes.
    target.rootView = Utils.findRequiredView(source, R.id.news_list_root_view, "field 'rootView'");
    target.progressBarCenter = Utils.findRequiredViewAsType(source, R.id.news_list_progress_bar_center, "field 'progressBarCenter'", ProgressBar.class);
    target.progressBarBottom = Utils.findRequiredViewAsType(source, R.id.news_list_progress_bottom, "field 'progressBarBottom'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_list_recycler_View, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.news_list_swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above rejects any later unbind on
    // this binding.
    this.target = null;

    target.rootView = null;
    target.progressBarCenter = null;
    target.progressBarBottom = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
