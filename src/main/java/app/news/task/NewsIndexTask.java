package app.news.task;

import com.syvitia.weather.core.module.news.model.LocalNews;
import com.syvitia.weather.core.module.news.model.News;
import com.syvitia.weather.core.module.news.model.PreferenceNews;
import com.syvitia.weather.core.module.news.model.TopicNews;
import com.syvitia.weather.core.module.news.model.resp.NewsIndexResp;

import java.util.ArrayList;

/**
 * Records ids of accepted local, env and top news from one index response, all with the same
 * city id. Only id records are kept, not the News objects.
 */
public final class NewsIndexTask implements Runnable {
   public final ArrayList localNewsList;
   public final ArrayList preferenceNewsList;
   public final ArrayList topicNewsList;
   public final NewsIndexResp indexResp;
   public final long cityId;

   @Override
   public final void run() {
      for (News news : this.indexResp.getLocal()) {
         if (NewsFilter.provider.getNewsChecker().accept(news)) {
            this.localNewsList.add(new LocalNews(news.getNewsId(), this.cityId));
         }
      }

      for (News news : this.indexResp.getEnv()) {
         if (NewsFilter.provider.getNewsChecker().accept(news)) {
            this.preferenceNewsList.add(new PreferenceNews(news.getNewsId(), this.cityId, news.getCategoryId()));
         }
      }

      for (News news : this.indexResp.getTop()) {
         if (NewsFilter.provider.getNewsChecker().accept(news)) {
            this.topicNewsList.add(new TopicNews(news.getNewsId(), this.cityId));
         }
      }
   }

   /**
    * Argument order differs from field order: cityId sits between localNewsList and
    * preferenceNewsList.
    */
   public NewsIndexTask(NewsIndexResp indexResp, ArrayList localNewsList, long cityId, ArrayList preferenceNewsList, ArrayList topicNewsList) {
      this.indexResp = indexResp;
      this.localNewsList = localNewsList;
      this.cityId = cityId;
      this.preferenceNewsList = preferenceNewsList;
      this.topicNewsList = topicNewsList;
   }
}
