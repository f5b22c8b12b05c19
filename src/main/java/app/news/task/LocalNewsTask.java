package app.news.task;

import com.syvitia.weather.core.module.news.model.LocalNews;
import com.syvitia.weather.core.module.news.model.News;

import java.util.ArrayList;

/**
 * Accepted items from newsList go to lastList, and a LocalNews record with the task city id goes
 * to localNewsList. newsList must hold only News.
 */
public final class LocalNewsTask implements Runnable {
   public final ArrayList localNewsList;
   public final ArrayList lastList;
   public final ArrayList newsList;
   public final long cityId;

   public LocalNewsTask(ArrayList list, ArrayList lastList, ArrayList localNewsList, long cityId) {
      this.newsList = list;
      this.lastList = lastList;
      this.localNewsList = localNewsList;
      this.cityId = cityId;
   }

   @Override
   public final void run() {
      for (Object item : this.newsList) {
         News news = (News) item;
         if (NewsFilter.provider.getNewsChecker().accept(news)) {
            this.lastList.add(news);
            this.localNewsList.add(new LocalNews(news.getNewsId(), this.cityId));
         }
      }
   }
}
