/*
 * Looks up the description, title, image and loader views of one news row under the row's root
 * view, stores them in a NewsViewHolder, and nulls them on unbind. NewsViewHolder's constructor
 * binds with its own itemView, so each row's fields point at that row's views.
 */
package pl.selneria.skgd.tabs.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.selneria.skgd.R;

public class NewsListAdapter$NewsViewHolder_ViewBinding implements Unbinder {
    private NewsListAdapter.NewsViewHolder target;

    public NewsListAdapter$NewsViewHolder_ViewBinding(NewsListAdapter.NewsViewHolder target, View source) {
        this.target = target;

        target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.news_item_description, "field 'textViewDescription'", TextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.news_item_title, "field 'textViewTitle'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.news_item_image, "field 'imageView'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.news_item_loader, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NewsListAdapter.NewsViewHolder target = this.target;
        // A second unbind throws, because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewDescription = null;
        target.textViewTitle = null;
        target.imageView = null;
        target.progressBar = null;
    }
}
