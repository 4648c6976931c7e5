/*
 * Gives typed access to the fragment_news layout: a RelativeLayout root with two progress bars, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate methods inflate the layout and pass its root
 * to bind, which finds the children in a fixed order and builds the binding only if all of them
 * are present. The root appears twice, as the private rootView behind getRoot and as the public
 * newsListRootView field. bind fills that field by casting the root rather than by searching for
 * it. A missing child ends bind with a NullPointerException that names its id.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.selneria.skgd.R;

@SuppressWarnings("ConstantConditions")
public final class FragmentNewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar newsListProgressBarCenter;

    @NonNull
    public final ProgressBar newsListProgressBottom;

    @NonNull
    public final RecyclerView newsListRecyclerView;

    /**
     * Same object as rootView and as the value getRoot returns.
     */
    @NonNull
    public final RelativeLayout newsListRootView;

    @NonNull
    public final SwipeRefreshLayout newsListSwipeToRefresh;

    private FragmentNewsBinding(@NonNull RelativeLayout rootView,
                                @NonNull ProgressBar newsListProgressBarCenter,
                                @NonNull ProgressBar newsListProgressBottom,
                                @NonNull RecyclerView newsListRecyclerView,
                                @NonNull RelativeLayout newsListRootView,
                                @NonNull SwipeRefreshLayout newsListSwipeToRefresh) {
        this.rootView = rootView;
        this.newsListProgressBarCenter = newsListProgressBarCenter;
        this.newsListProgressBottom = newsListProgressBottom;
        this.newsListRecyclerView = newsListRecyclerView;
        this.newsListRootView = newsListRootView;
        this.newsListSwipeToRefresh = newsListSwipeToRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the RelativeLayout root that bind casts;
        // when attachToParent is true, addView on a null parent throws.
        View root = inflater.inflate(R.layout.fragment_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup jumps past the return with id still naming that view; e.g. a
        // missing news_list_recycler_View is reported, and the swipe layout after it is never
        // searched.
        missingId:
        {
            id = R.id.news_list_progress_bar_center;
            ProgressBar newsListProgressBarCenter = ViewBindings.findChildViewById(rootView, id);
            if (newsListProgressBarCenter == null) {
                break missingId;
            }

            id = R.id.news_list_progress_bottom;
            ProgressBar newsListProgressBottom = ViewBindings.findChildViewById(rootView, id);
            if (newsListProgressBottom == null) {
                break missingId;
            }

            id = R.id.news_list_recycler_View;
            RecyclerView newsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (newsListRecyclerView == null) {
                break missingId;
            }

            // The root needs no lookup; this cast throws ClassCastException if the layout's root
            // is not a RelativeLayout.
            RelativeLayout newsListRootView = (RelativeLayout) rootView;

            id = R.id.news_list_swipe_to_refresh;
            SwipeRefreshLayout newsListSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (newsListSwipeToRefresh == null) {
                break missingId;
            }

            return new FragmentNewsBinding((RelativeLayout) rootView, newsListProgressBarCenter,
                    newsListProgressBottom, newsListRecyclerView, newsListRootView,
                    newsListSwipeToRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
