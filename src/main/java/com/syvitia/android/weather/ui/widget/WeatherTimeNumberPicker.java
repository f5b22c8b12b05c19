/*
 * A NumberPicker that restyles its text field as children are added: text color from resources,
 * size 17 and bold. Every addView overload calls the superclass first and then passes the child to
 * the styling step. As a result, the child is styled whichever overload the framework or layout
 * inflation uses.
 */
package com.syvitia.android.weather.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.weather.forecast.channel.local.R;

public class WeatherTimeNumberPicker extends NumberPicker {

    public WeatherTimeNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherTimeNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only EditText children change; other children are left as they are. A size of 17 with no
     * unit is read as scaled pixels.
     */
    private void setNumberPickerView(View view) {
        if (view instanceof EditText) {
            EditText mEditText = (EditText) view;
            mEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_t1));
            mEditText.setTextSize(17);
            mEditText.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * Styling comes after super.addView, so the child is already attached when its text is
     * changed.
     */
    @Override
    public final void addView(View child) {
        super.addView(child);
        setNumberPickerView(child);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        setNumberPickerView(child);
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        setNumberPickerView(child);
    }

    @Override
    public final void addView(View child, int width, int height) {
        super.addView(child, width, height);
        setNumberPickerView(child);
    }

    @Override
    public final void addView(View child, int index) {
        super.addView(child, index);
        setNumberPickerView(child);
    }
}
