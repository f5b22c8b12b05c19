/*
 * Binds the main city widget section: a ConstraintLayout root with a ViewPager2, a
 * CircleIndicator, add and more text views, a close image and a centre view. The inflate methods
 * inflate the layout resource detached and pass its root to bind. bind checks each required child
 * in turn, builds the binding and throws when a child is absent. Two further children, nsh_widget
 * and tv_title, must exist but are not exposed. getRoot returns the root used to build the
 * binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.syvitia.android.weather.ui.widget.CircleIndicator;
import com.syvitia.android.weather.ui.widget.NestedScrollableHost;
import com.weather.forecast.channel.local.R;

public final class LayoutMainCityWidgetViewBinding implements ViewBinding {
    @NonNull
    public final TextView add;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final TextView more;
    @NonNull
    public final View center;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The argument order differs from the field order: the first text view becomes add and the
     * second becomes more, matching the tv_add and tv_more lookups in bind.
     */
    public LayoutMainCityWidgetViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircleIndicator circleIndicator, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView2, @NonNull View view, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.indicator = circleIndicator;
        this.add = textView;
        this.close = appCompatImageView;
        this.more = textView2;
        this.center = view;
        this.pager = viewPager2;
    }

    /**
     * The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
     * before any lookup. i holds the ID about to be checked, in the order indicator, nsh_widget,
     * tv_add, tv_close, tv_more, tv_title, view_center, vp_widget. If tv_more is absent, for
     * example, i is tv_more at the throw and the message names it.
     */
    @NonNull
    public static LayoutMainCityWidgetViewBinding bind(@NonNull View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.indicator;
        CircleIndicator circleIndicator = (CircleIndicator) ViewBindings.findChildViewById(view, i);
        if (circleIndicator != null) {
            i = R.id.nsh_widget;
            // nsh_widget must be present as a NestedScrollableHost, but bind keeps no reference to
            // it.
            if (((NestedScrollableHost) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.tv_add;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_close;
                    // The view with ID tv_close must be an AppCompatImageView, or the cast throws.
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView != null) {
                        i = R.id.tv_more;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tv_title;
                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.view_center;
                                // view_center is kept as a plain View, so any view type is
                                // accepted there.
                                View findChildViewById = ViewBindings.findChildViewById(view, i);
                                if (findChildViewById != null) {
                                    i = R.id.vp_widget;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                                    if (viewPager2 != null) {
                                        return new LayoutMainCityWidgetViewBinding(constraintLayout, circleIndicator, textView, appCompatImageView, textView2, findChildViewById, viewPager2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static LayoutMainCityWidgetViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMainCityWidgetViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; with attachToParent true the parent must be non-null before it is added.
        View inflate = layoutInflater.inflate(R.layout.layout_main_city_widget_view, viewGroup, false);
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
