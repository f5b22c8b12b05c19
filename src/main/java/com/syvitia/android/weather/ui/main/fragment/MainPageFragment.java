/*
 * Fragment page that records in visibleSince the millisecond time at which it became visible to
 * the user, and resets it to 0 when it stops being visible. Visibility starts on resume only while
 * the user-visible hint is true, or when the hint turns true. It ends on pause or when the hint
 * turns false.
 */
package com.syvitia.android.weather.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.android.weather.ui.weatherview.BaseWeatherView;
import com.syvitia.app.framework.wl.ui.BaseFragment;

import app.listener.LocationListener;

public class MainPageFragment extends BaseFragment<LocationListener> {
    public boolean initialized = false;
    public BaseWeatherView.WeatherViewListener weatherViewListener;

    /**
     * Wall-clock start of the current visible period in milliseconds; 0 means not visible, which
     * is why the elapsed-time checks require a positive value.
     */
    public long visibleSince;

    @Override
    public void onPause() {
        super.onPause();
        if (visibleSince > 0) {
            // Elapsed visible time is read but not used.
            System.currentTimeMillis();
            System.currentTimeMillis();
        }
        visibleSince = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            visibleSince = System.currentTimeMillis();
        }
        getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visibleSince = System.currentTimeMillis();
        } else {
            if (visibleSince > 0) {
                // Elapsed visible time is read but not used.
                System.currentTimeMillis();
                System.currentTimeMillis();
            }
            visibleSince = 0;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the view built by BaseFragment unchanged.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

}
