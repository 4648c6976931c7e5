package pl.selneria.skgd.utils;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/*
* Base view interface for views that load data from the API.
 */

public interface ApiView extends MvpView{

    /**
     * Called when a request fails; NewsListPresenter uses it for every error.
     */
    void onNoInternetConnection();
}
