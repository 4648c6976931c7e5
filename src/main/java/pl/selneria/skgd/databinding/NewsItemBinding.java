/*
 * Binds the news_item layout: a LinearLayout root with a description TextView, an ImageView, a
 * ProgressBar and a title TextView. inflate and bind form one path: inflate only creates the view
 * tree, and bind finds the four children in that order before calling the private constructor. Any
 * missing child stops bind with a NullPointerException naming the first absent id, so a returned
 * binding holds no nulls.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.selneria.skgd.R;

@SuppressWarnings("ConstantConditions")
public final class NewsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView newsItemDescription;

    @NonNull
    public final ImageView newsItemImage;

    @NonNull
    public final ProgressBar newsItemLoader;

    @NonNull
    public final TextView newsItemTitle;

    private NewsItemBinding(@NonNull LinearLayout rootView,
                            @NonNull TextView newsItemDescription,
                            @NonNull ImageView newsItemImage,
                            @NonNull ProgressBar newsItemLoader,
                            @NonNull TextView newsItemTitle) {
        this.rootView = rootView;
        this.newsItemDescription = newsItemDescription;
        this.newsItemImage = newsItemImage;
        this.newsItemLoader = newsItemLoader;
        this.newsItemTitle = newsItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // attaching it, and returns the item root itself; attaching is left to attachToParent,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves the failing id; e.g. news_item_loader is
        // reported if the description and image are found but the loader is not.
        missingId:
        {
            id = R.id.news_item_description;
            TextView newsItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (newsItemDescription == null) {
                break missingId;
            }

            id = R.id.news_item_image;
            ImageView newsItemImage = ViewBindings.findChildViewById(rootView, id);
            if (newsItemImage == null) {
                break missingId;
            }

            id = R.id.news_item_loader;
            ProgressBar newsItemLoader = ViewBindings.findChildViewById(rootView, id);
            if (newsItemLoader == null) {
                break missingId;
            }

            id = R.id.news_item_title;
            TextView newsItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsItemTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only once all four children are found.
            return new NewsItemBinding((LinearLayout) rootView, newsItemDescription, newsItemImage,
                    newsItemLoader, newsItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
