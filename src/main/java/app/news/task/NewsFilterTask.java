/*
 * Filters a batch of news with NewsFilter.provider.getNewsChecker() in one of two modes, set by
 * which constructor is used. Kind 0 reads newsList, adds accepted News to resultList and
 * PreferenceNews records to the list held in sourceList. Kind 1 reads the response's getList(),
 * adds accepted News to newsList and TopicNews records to resultList.
 */
package app.news.task;

import com.syvitia.weather.core.module.news.model.News;
import com.syvitia.weather.core.module.news.model.PreferenceNews;
import com.syvitia.weather.core.module.news.model.TopicNews;
import com.syvitia.weather.core.module.news.model.resp.NewsDataResp;

import java.util.ArrayList;

/**
 * Passes news through the shared checker and records each accepted item with the task city id.
 * The kind field selects which lists are read and written. All lists are mutated in place.
 */
public final class NewsFilterTask implements Runnable {
    public final int kind;
    public final ArrayList newsList;
    public final ArrayList resultList;
    // Preference news list for kind 0, NewsDataResp for kind 1
    public final Object sourceList;
    public final long cityId;

    @Override
    public final void run() {
        // Only 0 selects the preference branch; the single other constructor sets 1, which lands
        // in default.
        switch (this.kind) {
            case 0: {
                // newsList must hold only News, or the cast in the loop throws ClassCastException
                // part way through, leaving the lists partly filled.
                ArrayList preferenceNewsList = (ArrayList) this.sourceList;
                for (Object item : this.newsList) {
                    News news = (News) item;
                    // The checker is fetched again for each item rather than once per run.
                    if (NewsFilter.provider.getNewsChecker().accept(news)) {
                        this.resultList.add(news);
                        preferenceNewsList.add(new PreferenceNews(news.getNewsId(), this.cityId, news.getCategoryId()));
                    }
                }
                return;
            }
            default: {
                NewsDataResp resp = (NewsDataResp) this.sourceList;
                for (News news : resp.getList()) {
                    if (NewsFilter.provider.getNewsChecker().accept(news)) {
                        this.newsList.add(news);
                        this.resultList.add(new TopicNews(news.getNewsId(), this.cityId));
                    }
                }
                return;
            }
        }
    }

    /**
     * Here newsList is only read, and lastList receives the accepted News.
     */
    public NewsFilterTask(ArrayList list, ArrayList lastList, ArrayList preferenceNewsList, long cityId) {
        this.kind = 0;
        this.newsList = list;
        this.resultList = lastList;
        this.sourceList = preferenceNewsList;
        this.cityId = cityId;
    }

    /**
     * In this mode lastList is stored as newsList and receives the accepted News, while
     * topNewsList receives the id records. The roles differ from the kind 0 constructor.
     */
    public NewsFilterTask(NewsDataResp resp, ArrayList lastList, ArrayList topNewsList, long cityId) {
        this.kind = 1;
        this.resultList = topNewsList;
        this.sourceList = resp;
        this.newsList = lastList;
        this.cityId = cityId;
    }
}
