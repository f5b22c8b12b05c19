/*
 * Builds the trial card's content in code after inflating its layout into the card. A title line
 * is added to the end of the layout's content container, and the subscribe button gets its label.
 */
package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvitia.android.weather.databinding.ViewGetvip15dayBinding;
import com.weather.forecast.channel.local.R;

import airpollution.SubscribeClickListener;

/**
 * The home card offering the 15-day Premium trial; a tap anywhere on it opens the subscription
 * page.
 */
public class GetVip15View extends FrameLayout {

    public GetVip15View(Context context) {
        this(context, null);
    }

    public GetVip15View(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGetvip15dayBinding.inflate(LayoutInflater.from(context), this, true);
        LinearLayout content = findViewById(R.id.containview);
        TextView title = new TextView(context);
        title.setText(R.string.spm_vip15_txt_title);
        content.addView(title);
        TextView subscribe = findViewById(R.id.subscribe);
        subscribe.setText(R.string.spm_vip15_btn_subscribe);
        // One listener instance serves both the button and the whole card, so either tap takes the
        // same path. It is given the card itself.
        SubscribeClickListener listener = new SubscribeClickListener(this);
        subscribe.setOnClickListener(listener);
        setOnClickListener(listener);
    }
}
