/*
 * Callbacks through which the presenter delivers parsed news pages, first and later ones.
 */
package pl.selneria.skgd.tabs.news;

import java.util.List;

import pl.selneria.skgd.model.News;
import pl.selneria.skgd.utils.ApiView;

public interface NewsListView extends ApiView {

    void onPageLoaded(List<News> articleList);

    void onFirstPageLoaded(List<News> articleList);

}
