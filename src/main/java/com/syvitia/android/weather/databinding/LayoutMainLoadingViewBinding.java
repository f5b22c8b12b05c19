/*
 * Binds a loading layout whose ConstraintLayout root holds a title text view and a content text
 * view. The inflate methods inflate the layout resource and pass its root to bind, which looks up
 * both children and builds the binding. getRoot then returns that root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class LayoutMainLoadingViewBinding implements ViewBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title;

    /**
     * The first text view is stored as content and the second as title, matching the order in
     * which bind looks them up.
     */
    public LayoutMainLoadingViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.content = textView;
        this.title = textView2;
    }

    /**
     * The root is cast before any lookup. tv_content is checked first, so if both children are
     * missing the message names tv_content. If only tv_title is missing, i has already moved to
     * tv_title and that ID is named.
     */
    @NonNull
    public static LayoutMainLoadingViewBinding bind(@NonNull View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.tv_content;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                return new LayoutMainLoadingViewBinding(constraintLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes no parent and false, so the root is neither attached nor given layout params from a
     * parent.
     */
    @NonNull
    public static LayoutMainLoadingViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMainLoadingViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached and added only when attachToParent is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_main_loading_view, viewGroup, false);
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
