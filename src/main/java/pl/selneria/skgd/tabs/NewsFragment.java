/*
 * Lists news in a paged RecyclerView under an MVP presenter. onActivityCreated shows the centre
 * spinner and asks for the first page. Scrolling to the end shows the bottom spinner and requests
 * the next page. The presenter answers through the NewsListView callbacks: a first page replaces
 * the adapter, later pages are appended, and a missing connection shows a retry snackbar. When the
 * activity was opened from a notification, the first page is also searched for that news id.
 */
package pl.selneria.skgd.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;

import java.util.List;

import pl.selneria.skgd.MainActivity;
import pl.selneria.skgd.R;
import pl.selneria.skgd.model.News;
import pl.selneria.skgd.tabs.news.NewsActivity;
import pl.selneria.skgd.tabs.news.NewsListAdapter;
import pl.selneria.skgd.tabs.news.NewsListPresenter;
import pl.selneria.skgd.tabs.news.NewsListView;

public class NewsFragment extends MvpFragment<NewsListView, NewsListPresenter> implements NewsListView{

    @BindView(R.id.news_list_root_view)                 View rootView;
    @BindView(R.id.news_list_progress_bar_center)       ProgressBar progressBarCenter;
    @BindView(R.id.news_list_progress_bottom)           ProgressBar progressBarBottom;
    @BindView(R.id.news_list_recycler_View)             RecyclerView recyclerView;
    @BindView(R.id.news_list_swipe_to_refresh)          SwipeRefreshLayout swipeRefreshLayout;
    /**
     * A new adapter is created on every first-page load, and onPageLoaded needs one set by an
     * earlier first page.
     */
    private NewsListAdapter newsListAdapter;

    @Override
    public NewsListPresenter createPresenter() {
        return new NewsListPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, rootView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // While a next page is in flight the handler returns at once, so repeated scroll
                // events send only one request.
                if (getPresenter().isNextPageLoading()) return;
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The end is reached when the visible count plus the first visible index covers
                // all items. For example, with 10 items, 4 visible and the first at position 6, 4
                // + 6 >= 10 requests the next page.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    nextLoading(true);
                    getPresenter().getNextPage();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        firstLoading(true);
        getPresenter().getFirstPage();
    }

    private void firstLoading(boolean load){
        // The centre spinner and the list are shown by turns: loading hides the list, and
        // finishing shows it.
        int progressVisibleMode = (load) ? View.VISIBLE: View.GONE;
        int recyclerVisibleMode = (load) ? View.GONE: View.VISIBLE;
        recyclerView.setVisibility(recyclerVisibleMode);
        progressBarCenter.setVisibility(progressVisibleMode);
    }

    private void nextLoading(boolean load){
        int progressVisibleMode = (load) ? View.VISIBLE: View.GONE;
        progressBarBottom.setVisibility(progressVisibleMode);
    }

    @Override
    public void onNoInternetConnection() {
        ((MainActivity)getActivity()).showLoader(false);
        firstLoading(false);
        nextLoading(false);
        // The snackbar stays until retry is tapped. Retry reloads from the first page, and all
        // spinners and the refresh indicator are stopped beforehand.
        Snackbar snackbar = Snackbar.make(rootView, getString(R.string.no_internet_connection_pl), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.retry, view -> {
            snackbar.dismiss();
            firstLoading(true);
            getPresenter().getFirstPage();
        });
        snackbar.show();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFirstPageLoaded(List<News> news) {
        // A new adapter and layout manager replace the old ones, so a refresh drops the pages
        // loaded before it.
        newsListAdapter = new NewsListAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(newsListAdapter);
        newsListAdapter.addFromResponse(news);
        firstLoading(false);

        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // Pull-to-refresh calls getFirstPage without the centre spinner, and the swipe indicator
        // stops on the next first-page load or on no connection.
        swipeRefreshLayout.setOnRefreshListener(() -> getPresenter().getFirstPage());

        MainActivity mainActivity = ((MainActivity)getActivity());
        // Opening from a notification: newsId 0 means no target. If the id is not on the first
        // page, nothing is opened and the loader just hides.
        if(mainActivity.isShowLoading()){
            int newsId = mainActivity.getNewsIdForShowingFromNotification();
            if(newsId != 0){
                News filteredNews = new News();
                // Only the first page is searched, and the loop stops at the first matching id.
                for(News n : news){
                    if(n.getId() == newsId) {
                        filteredNews = n;
                        break;
                    }
                }
                Intent intent = new Intent(mainActivity, NewsActivity.class);
                intent.putExtra(NewsActivity.NEWS_IMAGE_KEY, filteredNews.getImageUrl());
                intent.putExtra(NewsActivity.NEWS_KEY, filteredNews);
                // The ids are compared again so the placeholder News created before the loop never
                // starts the activity.
                if (filteredNews.getId() == newsId) mainActivity.startActivity(intent);
                // Handler() posts on this thread's looper, and the loader is hidden 1000 ms later.
                new Handler().postDelayed(() -> {
                    mainActivity.setShowLoading(false);
                    mainActivity.showLoader(false);
                },1000);
            }
        }
    }

    @Override
    public void onPageLoaded(List<News> news) {
        // Appends to the adapter created by the first page and hides both spinners, since either
        // may be showing.
        newsListAdapter.addNextPage(news);
        firstLoading(false);
        nextLoading(false);
    }
}
