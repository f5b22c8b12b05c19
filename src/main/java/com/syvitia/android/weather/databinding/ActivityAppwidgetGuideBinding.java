/*
 * Binds the activity_appwidget_guide layout: bind confirms that contentView and tv_content3 exist
 * under the root, then wraps the root as a FrameLayout, keeping only the root. inflate creates the
 * tree unattached, optionally adds it to parent, then binds it.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ActivityAppwidgetGuideBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityAppwidgetGuideBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAppwidgetGuideBinding bind(@NonNull View view) {
        // Set before each lookup, so a failure reports the first absent ID; for example,
        // tv_content3 when contentView was found.
        int id;
        id = R.id.contentView;
        LinearLayout contentView = ViewBindings.findChildViewById(view, id);
        if (contentView != null) {
            id = R.id.tv_content3;
            TextView tvContent3 = ViewBindings.findChildViewById(view, id);
            if (tvContent3 != null) {
                return new ActivityAppwidgetGuideBinding((FrameLayout) view);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAppwidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppwidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value the layout root; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_appwidget_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
