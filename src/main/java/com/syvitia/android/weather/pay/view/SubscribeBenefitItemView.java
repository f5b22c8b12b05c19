/*
 * Inflates the benefit row layout into itself and exposes its icon and title views as public
 * fields, which the owning page fills directly; there are no setters.
 */
package com.syvitia.android.weather.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitia.android.weather.databinding.ViewBenefitItemLayoutBinding;
import com.weather.forecast.channel.local.R;

/**
 * One benefit row of the subscribe page: an icon and its title, which the page sets.
 */
public class SubscribeBenefitItemView extends FrameLayout {
    public ImageView iconView;
    public TextView titleView;

    public SubscribeBenefitItemView(Context context) {
        this(context, null);
    }

    public SubscribeBenefitItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attach true makes the frame the layout's parent, so the views found
        // below live inside this item.
        ViewBenefitItemLayoutBinding binding = ViewBenefitItemLayoutBinding.inflate(android.view.LayoutInflater.from(context), this, true);
        iconView = binding.getRoot().findViewById(R.id.icon);
        titleView = binding.getRoot().findViewById(R.id.desc);
    }
}
