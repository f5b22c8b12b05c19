package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.syvitia.android.weather.databinding.ViewMapDailyBinding;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.weather.forecast.channel.local.R;

import airpollution.EarthquakeMoreClickListener;

/**
 * The home earthquake card: its enlarge button opens the earthquake map around the place the card
 * shows (setPlace).
 */
public class WeatherMapView extends FrameLayout {
    /** The activity hosting the card; the earthquake screen is opened through it. */
    public final Context context;
    /** The place the card shows; nothing opens while it is null. */
    public PlaceItem placeItem;

    public WeatherMapView(Context context) {
        this(context, null);
    }

    public WeatherMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ViewMapDailyBinding.inflate(LayoutInflater.from(context), this, true);
        CardView body = findViewById(R.id.cv_body);
        TextView title = new TextView(context);
        title.setText(R.string.spm_map_txt_earthquake);
        body.addView(title);
        EarthquakeMoreClickListener listener = new EarthquakeMoreClickListener(this);
        findViewById(R.id.ll_enlarge).setOnClickListener(listener);
        findViewById(R.id.iv_enlarge).setOnClickListener(listener);
    }

    public void setPlace(PlaceItem placeItem) {
        this.placeItem = placeItem;
    }
}
