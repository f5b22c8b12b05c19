/*
 * Drives a ViewPager from a fixed array of drawables and keeps three dot images in step with it.
 * The adapter makes a plain ImageView per position on demand and removes it when the pager lets it
 * go. A page-change listener dims every dot but the selected one, and is also run once by hand.
 */
package com.syvitia.android.weather.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.android.weather.databinding.ViewSubscribePageCarouselBinding;
import com.weather.forecast.channel.local.R;

/**
 * The subscribe page's top carousel: one page per premium benefit (no ads, radar, severe alerts),
 * with a dot for each; the dot of the page shown is fully opaque.
 */
public class SubscribePageCarousel extends FrameLayout {
    /**
     * The order here is the page order: position 0 shows the first drawable and lights dot1.
     */
    private static final int[] PAGES = {R.drawable.vip_features_01, R.drawable.vip_ic_radar, R.drawable.vip_features_04};

    public SubscribePageCarousel(Context context) {
        this(context, null);
    }

    public SubscribePageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = ViewSubscribePageCarouselBinding.inflate(LayoutInflater.from(context), this, true).getRoot();
        ViewPager pager = root.findViewById(R.id.viewPager);
        final ImageView[] dots = {root.findViewById(R.id.dot1), root.findViewById(R.id.dot2), root.findViewById(R.id.dot3)};
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns each page view as its own key, so a view matches its
                // object by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setImageResource(PAGES[position]);
                // The adapter must add the page to the container itself; the pager only keeps the
                // returned key.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        ViewPager.SimpleOnPageChangeListener dotter = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.length; i++) {
                    // Example: on position 2, dots 0 and 1 get alpha 0.3 and dot 2 gets 1.
                    dots[i].setAlpha(i == position ? 1f : 0.3f);
                }
            }
        };
        pager.addOnPageChangeListener(dotter);
        // ViewPager does not report the initial page as selected, so this call lights the first
        // dot before any swipe.
        dotter.onPageSelected(0);
    }
}
