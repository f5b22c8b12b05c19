/*
 * Binds the activity_appwidget_manager layout, checking four children in the order bgCover,
 * contentView, weatherBg, widgetList and failing on the first absent one with a
 * NullPointerException that names it. Only bgCover is stored, alongside the root FrameLayout; the
 * other three must exist but are not kept.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.CommonWeatherBg;
import com.weather.forecast.channel.local.R;

public final class ActivityAppwidgetManagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Found by R.id.bgCover under the root and typed FrameLayout, so a view of another class under
     * that ID causes a ClassCastException in bind.
     */
    @NonNull
    public final FrameLayout bgCover;

    /**
     * Stores both views as given, without checks.
     */
    public ActivityAppwidgetManagerBinding(@NonNull FrameLayout rootLayout,
            @NonNull FrameLayout bgCover) {
        this.rootLayout = rootLayout;
        this.bgCover = bgCover;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAppwidgetManagerBinding bind(@NonNull View view) {
        int id;
        id = R.id.bgCover;
        FrameLayout bgCover = ViewBindings.findChildViewById(view, id);
        if (bgCover != null) {
            id = R.id.contentView;
            LinearLayout contentView = ViewBindings.findChildViewById(view, id);
            if (contentView != null) {
                id = R.id.weatherBg;
                CommonWeatherBg weatherBg = ViewBindings.findChildViewById(view, id);
                if (weatherBg != null) {
                    id = R.id.widgetList;
                    RecyclerView widgetList = ViewBindings.findChildViewById(view, id);
                    if (widgetList != null) {
                        // Reuses the bgCover already found rather than looking it up again; the
                        // root cast needs view to be a FrameLayout.
                        return new ActivityAppwidgetManagerBinding((FrameLayout) view, bgCover);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAppwidgetManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppwidgetManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; attaching is done below and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_appwidget_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
