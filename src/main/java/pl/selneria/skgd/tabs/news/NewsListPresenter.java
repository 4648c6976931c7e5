/*
 * Loads pages of news posts from a REST endpoint and hands them to the attached NewsListView.
 * getFirstPage sets the page counter to 1 and asks for page 1. Each getNextPage call then moves
 * that shared counter forward and asks for the following page. Both paths build the same URL and
 * query from DataManager and parse the JSON array into News objects with Gson. They pass results
 * or failures to the view only while it is attached.
 */
package pl.selneria.skgd.tabs.news;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

import pl.selneria.skgd.data.DataManager;
import pl.selneria.skgd.model.News;
import pl.selneria.skgd.utils.ApiView;

public class NewsListPresenter extends MvpBasePresenter<NewsListView>{
    private static final String FIRST_PAGE_TAG = "first_page_tag";
    private static final String NEXT_PAGE_TAG = "next_page_tag";
    /**
     * Number of the last page asked for; it stays 0 until getFirstPage sets it to 1.
     */
    private int page;
    /**
     * True from the start of getNextPage until its response or error arrives.
     */
    private boolean nextPageLoading;

    public NewsListPresenter() {
    }

    public void getFirstPage(){
        String news = "/posts";
        page = 1;
        // The base URL is API_BASE_URL when DataManager.isPolishLanguage() is true and
        // API_BASE_URL_DE otherwise, with /posts appended.
        AndroidNetworking.get((DataManager.isPolishLanguage() ? DataManager.API_BASE_URL
                : DataManager.API_BASE_URL_DE) + news)
                .addQueryParameter("per_page", String.valueOf(DataManager.POSTS_PER_PAGE))
                .addQueryParameter("page", String.valueOf(1))
                .addQueryParameter("categories", String.valueOf(DataManager.NEWS_CATEGORY_ID))
                .setTag(FIRST_PAGE_TAG)
                .build().getAsJSONArray(new JSONArrayRequestListener() {

            @Override
            public void onResponse(JSONArray jsonArray) {
                // The anonymous TypeToken subclass keeps the generic List<News> type that erasure
                // would lose, so Gson builds News items.
                Type type = new TypeToken<List<News>>() {
                }.getType();
                List<News> articleList = new Gson().fromJson(jsonArray.toString(), type);
                // Mosby runs this only while a view is attached, so a response arriving after
                // detach is dropped.
                ifViewAttached(view -> {
                    view.onFirstPageLoaded(articleList);
                });
            }

            @Override
            public void onError(ANError error) {
                error.printStackTrace();
                ifViewAttached(ApiView::onNoInternetConnection);
            }
        });
    }

    public void getNextPage(){
        String news = "/posts";
        nextPageLoading = true;
        // The counter moves before the request: after getFirstPage it is 1, so this call asks for
        // page 2.
        page++;
        AndroidNetworking.get((DataManager.isPolishLanguage() ? DataManager.API_BASE_URL
                : DataManager.API_BASE_URL_DE) + news)
                .addQueryParameter("per_page", String.valueOf(DataManager.POSTS_PER_PAGE))
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("categories", String.valueOf(DataManager.NEWS_CATEGORY_ID))
                .setTag(NEXT_PAGE_TAG)
                .build().getAsJSONArray(new JSONArrayRequestListener() {

            @Override
            public void onResponse(JSONArray jsonArray) {
                Type type = new TypeToken<List<News>>() {
                }.getType();
                List<News> articleList = new Gson().fromJson(jsonArray.toString(), type);
                ifViewAttached(view -> {
                    view.onPageLoaded(articleList);
                });
                nextPageLoading=false;
            }

            @Override
            public void onError(ANError error) {
                // The page is taken back so the next scroll asks for it again, and the view is told.
                page--;
                nextPageLoading=false;
                ifViewAttached(ApiView::onNoInternetConnection);
            }
        });

    }

    public boolean isNextPageLoading() {
        return nextPageLoading;
    }}
