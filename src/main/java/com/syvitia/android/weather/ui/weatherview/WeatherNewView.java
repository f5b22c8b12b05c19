/*
 * Shows a place's top headlines in a ViewPager card with a loading indicator. setPlace asks
 * NewsModule to fetch the news index, and its callback, whatever the result, reads the stored
 * topic news on a worker thread and posts them to the main handler, which hides the loading view
 * and passes them to the private HeadlineAdapter. Attaching the view runs a RefreshRunnable on it,
 * and autoPlayRunnable turns the pager and runs another. Detaching removes pending
 * autoPlayRunnable posts from the main handler. The adapter builds one plain TextView per
 * headline.
 */
package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.android.weather.databinding.ViewNewsDailyBinding;
import com.syvitia.android.weather.ui.widget.CommonLoadingView;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.news.NewsModule;
import com.syvitia.weather.core.module.news.model.News;
import com.weather.forecast.channel.local.R;

import java.util.ArrayList;
import java.util.List;

import airpollution.NewsMoreClickListener;
import airpollution.RefreshRunnable;
import app.widget.init.AppInitializer;

/**
 * The home news card: the place's top headlines (from the news store) in a pager that turns every
 * five seconds while the card is on screen; "more" opens the news screen.
 */
public class WeatherNewView extends FrameLayout {
    /** The activity hosting the card. */
    public final Context context;
    /** The card's inflated content. */
    public final View contentView;
    /** Turns to the next headline, then schedules the next turn. */
    public final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // With zero or one headline there is nothing to turn to, so the pager is left alone.
            int count = adapter.getCount();
            if (count > 1) {
                // The modulo wraps the last page back to the first: on page 2 of 3, (2 + 1) % 3 =
                // 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            // A RefreshRunnable runs after every attempted turn, even when the pager did not move,
            // just as onAttachedToWindow runs one.
            new RefreshRunnable(WeatherNewView.this).run();
        }
    };

    private final ViewPager pager;
    private final HeadlineAdapter adapter = new HeadlineAdapter();
    private final CommonLoadingView loadingView;

    public WeatherNewView(Context context) {
        this(context, null);
    }

    public WeatherNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        contentView = ViewNewsDailyBinding.inflate(LayoutInflater.from(context), this, true).getRoot();
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.news_top);
        ((TextView) findViewById(R.id.tv_more)).setText(R.string.spm_news_txt_more);
        findViewById(R.id.ll_more).setOnClickListener(new NewsMoreClickListener(this));
        loadingView = findViewById(R.id.view_loading);
        pager = findViewById(R.id.viewPager2);
        pager.setAdapter(adapter);
    }

    /**
     * Fetches the place's news index into the store, then shows the stored top news (read off the
     * main thread), which stay there when the fetch fails.
     */
    public void setPlace(final PlaceItem placeItem) {
        // A null place changes nothing, and the loading view is not shown.
        if (placeItem == null) {
            return;
        }
        loadingView.show();
        // The callback ignores code, msg and data and always reads the store, so earlier stored
        // headlines still show when the fetch fails.
        NewsModule.getNewsIndexFromNet(placeItem.id, placeItem.geoPoint.x, placeItem.geoPoint.y,
                (code, msg, data) -> showStored(placeItem));
    }

    private void showStored(final PlaceItem placeItem) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The database read happens on this worker thread, off the main thread.
                final List<News> news = NewsModule.INSTANCE.database().getIndexTopicNews(placeItem.id);
                // The views and the adapter are touched only on the main thread, through the
                // shared main handler.
                AppInitializer.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.hide();
                        adapter.setNews(news);
                    }
                });
            }
        }, "home-news").start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        new RefreshRunnable(this).run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending autoPlayRunnable from the main handler keeps it from turning the
        // pager after the card has left the window.
        AppInitializer.mainHandler.removeCallbacks(autoPlayRunnable);
        super.onDetachedFromWindow();
    }

    private static final class HeadlineAdapter extends PagerAdapter {
        private final List<News> items = new ArrayList<>();

        /**
         * A null list empties the adapter, so the pager then shows no pages.
         */
        void setNews(List<News> news) {
            items.clear();
            if (news != null) {
                items.addAll(news);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own TextView, so the view and the object are the same
            // instance.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TextView title = new TextView(container.getContext());
            // The position indexes items directly, so it must stay below getCount().
            title.setText(items.get(position).getTitle());
            container.addView(title);
            return title;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager destroy and rebuild its existing pages after
            // notifyDataSetChanged, so new titles replace old ones at positions already built.
            return POSITION_NONE;
        }
    }
}
