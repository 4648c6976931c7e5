package pl.selneria.skgd.tabs.news;

import pl.selneria.skgd.model.News;

/*
* View interface for news.
 */

public interface NewsView {
    /**
     * Called with a single loaded article.
     */
    void onNewsLoaded(News article);

}
