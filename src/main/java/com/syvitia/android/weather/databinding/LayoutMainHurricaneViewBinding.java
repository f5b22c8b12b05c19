/*
 * Binds the main hurricane section, whose FrameLayout root contains two LinearLayout bodies, a
 * RecyclerView, a ShapeableImageView and two text views kept as fields. The inflate methods
 * inflate the layout resource detached and hand the root to bind. bind checks nine child IDs,
 * keeps six of them and builds the binding. getRoot returns the root, which the binding also
 * exposes a second time as rootLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.weather.forecast.channel.local.R;

public final class LayoutMainHurricaneViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final LinearLayout emptyBody;
    @NonNull
    public final ShapeableImageView ivEmptyBg;
    @NonNull
    public final TextView openEmpty;
    @NonNull
    public final FrameLayout rootView;
    // The same view as rootView
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView rvHurricane;
    @NonNull
    public final TextView tvOpen;

    /**
     * Takes the root twice, first for rootView and then for rootLayout. The parameters run image,
     * body, empty body, list, then the two text views, an order that differs from the field order.
     * The first text view is stored as tvOpen and the second as openEmpty.
     */
    public LayoutMainHurricaneViewBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ShapeableImageView shapeableImageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.rootLayout = frameLayout2;
        this.ivEmptyBg = shapeableImageView;
        this.body = linearLayout;
        this.emptyBody = linearLayout2;
        this.rvHurricane = recyclerView;
        this.tvOpen = textView;
        this.openEmpty = textView2;
    }

    /**
     * The root is cast once, and the result is passed for both root parameters. i is reassigned
     * before each of the nine lookups, so on failure the message names the first missing ID. With
     * every view present except tv_title_empty, all eight earlier checks pass and the throw
     * reports tv_title_empty.
     */
    @NonNull
    public static LayoutMainHurricaneViewBinding bind(@NonNull View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        int i = R.id.iv_empty_bg;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (shapeableImageView != null) {
            i = R.id.lly_body;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.lly_body_empty;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R.id.rv_hurricane;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = R.id.tv_open;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.tv_open_empty;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                // tv_subtitle_empty, tv_title and tv_title_empty must exist but
                                // are not stored, so the binding has no field for them.
                                i = R.id.tv_subtitle_empty;
                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.tv_title;
                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.tv_title_empty;
                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                            return new LayoutMainHurricaneViewBinding(frameLayout, frameLayout, shapeableImageView, linearLayout, linearLayout2, recyclerView, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a null lookup; i then holds the failing ID, whose resource name goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from one.
     */
    @NonNull
    public static LayoutMainHurricaneViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMainHurricaneViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so the parent can supply layout params; with attachToParent true viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_main_hurricane_view, viewGroup, false);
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
