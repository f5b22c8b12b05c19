/*
 * Click handler for the news "more" entry. It logs an event, reads the current place, and passes
 * ActionDispatcher an action under "news_open". When the dispatcher invokes that action, it opens
 * NewsActivity for that place's city id.
 */
package airpollution;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callback.ActionDispatcher;

import analytics.EventReporter;

import app.weather.util.WeatherAppUtils;

import com.syvitia.android.weather.ui.news.NewsActivity;
import com.syvitia.android.weather.ui.weatherview.WeatherNewView;
import com.syvitia.weather.core.module.model.PlaceItem;

import app.component.AppComponent;

public final class NewsMoreClickListener implements View.OnClickListener {

    public final WeatherNewView view;

    public NewsMoreClickListener(WeatherNewView view) { this.view = view; }

    @Override
    public final void onClick(View view) {
        EventReporter.INSTANCE.onEvent("home_news_more");
        // The place is read at click time and captured by the action, so a later change of place
        // does not alter which city opens.
        final PlaceItem placeItem = ((AppComponent) WeatherAppUtils.getConfigInstance()).getHomeModule().getCurrentPlace();
        // The view's context must be an AppCompatActivity, or this cast throws ClassCastException.
        final AppCompatActivity activity = (AppCompatActivity) this.view.context;
        ActionDispatcher.INSTANCE.dispatch(activity, activity.getLifecycle(), activity.getSupportFragmentManager(), "news_open", new kotlin.jvm.functions.Function0<Object>() {

            @Override
            public final Object invoke() {
                // With no current place, nothing opens.
                if (placeItem != null) {
                    // The launch context comes from contentView, which may differ from the
                    // activity used for dispatch.
                    Context context = NewsMoreClickListener.this.view.contentView.getContext();
                    int id = placeItem.id;
                    Intent intent = new Intent(context, NewsActivity.class);
                    // Starting an activity from a non-Activity context needs NEW_TASK; an Activity
                    // context keeps the normal back stack.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.putExtra("INTENT_KEY_CITY_ID", id);
                    context.startActivity(intent);
                }
                return null;
            }
        });
    }
}
