package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.syvitia.android.weather.ui.news.NewsDetailsActivity;
import com.syvitia.weather.core.module.news.model.News;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The web icon of a news item's details: opens the item's link in the browser. The holder is read
 * at tap time; an item without a link opens nothing.
 */
public final class ImageLoadCallback implements Function1<View, Unit> {
    public final ObjectRef newsRef;
    public final NewsDetailsActivity activity;

    public ImageLoadCallback(ObjectRef newsRef, NewsDetailsActivity activity) {
        this.newsRef = newsRef;
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        News news = (News) newsRef.element;
        String link = news != null ? news.getLinkUrl() : null;
        if (!TextUtils.isEmpty(link)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
