/*
 * Binds the activity_about layout: inflate builds the view tree and hands it to bind, which checks
 * that four required children exist before wrapping the root FrameLayout. Only the root is kept,
 * so callers reach the children through getRoot().
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityAboutBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        // id always holds the last ID looked up, so on failure it names the first missing view.
        int id;
        id = R.id.contentView;
        LinearLayout contentView = ViewBindings.findChildViewById(view, id);
        if (contentView != null) {
            // This ID comes from the com.appsflyer R class rather than the app's own R, yet it is
            // searched for in the same view tree.
            id = com.appsflyer.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.tvPolicy;
                TextView tvPolicy = ViewBindings.findChildViewById(view, id);
                if (tvPolicy != null) {
                    id = R.id.version;
                    TextView version = ViewBindings.findChildViewById(view, id);
                    if (version != null) {
                        // Throws ClassCastException if the given view is not a FrameLayout.
                        return new ActivityAboutBinding((FrameLayout) view);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value the layout root rather than parent, and the
        // root is then attached by hand, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
