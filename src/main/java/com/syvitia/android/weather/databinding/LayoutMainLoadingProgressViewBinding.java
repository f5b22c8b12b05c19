/*
 * Binds a loading layout whose ConstraintLayout root holds one ProgressBar. The inflate methods
 * inflate the layout resource and pass the root to bind, which finds the bar, builds the binding
 * and throws if the bar is absent. getRoot returns that root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class LayoutMainLoadingProgressViewBinding implements ViewBinding {
    @NonNull
    public final ProgressBar pgbarLoading;
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutMainLoadingProgressViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.pgbarLoading = progressBar;
    }

    /**
     * With one required child, the ID is used directly rather than through a variable. The root is
     * cast only after the bar is found, so a root lacking the bar gets the missing-view exception
     * even when it is not a ConstraintLayout.
     */
    @NonNull
    public static LayoutMainLoadingProgressViewBinding bind(@NonNull View view) {
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pgbar_loading);
        if (progressBar != null) {
            return new LayoutMainLoadingProgressViewBinding((ConstraintLayout) view, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pgbar_loading)));
    }

    /**
     * Inflates with no parent and does not attach the root.
     */
    @NonNull
    public static LayoutMainLoadingProgressViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMainLoadingProgressViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_main_loading_progress_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
