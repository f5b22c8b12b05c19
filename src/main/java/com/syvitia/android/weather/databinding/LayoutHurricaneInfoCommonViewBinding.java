/*
 * Binds a hurricane info layout: a ConstraintLayout root holding an icon, a title and a subtitle,
 * each exposed as a final field. Both inflate methods inflate the layout resource and pass its
 * root to bind, which looks up each child by ID and builds the binding. A caller that already has
 * an inflated view can call bind directly. The fields never change after construction, and getRoot
 * returns the same root each time.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class LayoutHurricaneInfoCommonViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    public LayoutHurricaneInfoCommonViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.ivIcon = appCompatImageView;
        this.tvSubtitle = textView;
        this.tvTitle = textView2;
    }

    /**
     * The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
     * before any lookup. The ID in i is replaced just before each lookup, so the exception names
     * the first missing child in the order icon, subtitle, title. For example, with the icon
     * present but no subtitle, i still holds tv_subtitle when the throw is reached.
     */
    @NonNull
    public static LayoutHurricaneInfoCommonViewBinding bind(@NonNull View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.iv_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.tv_subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new LayoutHurricaneInfoCommonViewBinding(constraintLayout, appCompatImageView, textView, textView2);
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of i makes the message name
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutHurricaneInfoCommonViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutHurricaneInfoCommonViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the parent supply layout
        // params while the root stays detached; it is added below only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_hurricane_info_common_view, viewGroup, false);
        // When attachToParent is true viewGroup must be non-null.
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
