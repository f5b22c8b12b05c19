/*
 * Binds the city radar card layout, a ConstraintLayout root holding a loading ConstraintLayout, a
 * LinearLayout, a FrameLayout, an image view and a Lottie animation view. The inflate methods
 * inflate the layout resource and pass its root to bind, which confirms that every required child
 * exists and builds the binding. getRoot returns that root. Five children are kept as fields,
 * while two more IDs are only checked for presence.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.forecast.channel.local.R;

public final class LayoutMainCityRadarViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clyLoading;
    @NonNull
    public final LinearLayout flyNoVip;
    @NonNull
    public final FrameLayout flyWebview;
    @NonNull
    public final AppCompatImageView ivWebview;
    @NonNull
    public final LottieAnimationView lottieView;

    public LayoutMainCityRadarViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = constraintLayout;
        this.clyLoading = constraintLayout2;
        this.flyNoVip = linearLayout;
        this.flyWebview = frameLayout;
        this.ivWebview = appCompatImageView;
        this.lottieView = lottieAnimationView;
    }

    /**
     * The root cast runs only after cly_loading is found, so a root lacking that child fails with
     * the missing-view exception rather than a ClassCastException. Lookups run in the order
     * cly_loading, cv_body, fly_no_vip, fly_webview, iv_enlarge, iv_webview, lottie_view. Since i
     * is set before each one, the message names the first absent view.
     */
    @NonNull
    public static LayoutMainCityRadarViewBinding bind(@NonNull View view) {
        int i = R.id.cly_loading;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout2 != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.cv_body;
            // cv_body must exist as a CardView but is not stored; the cast throws if the view with
            // that ID is of another type.
            if (((CardView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.fly_no_vip;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.fly_webview;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.iv_enlarge;
                        // iv_enlarge is likewise required but not kept as a field.
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.iv_webview;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView != null) {
                                i = R.id.lottie_view;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                                if (lottieAnimationView != null) {
                                    return new LayoutMainCityRadarViewBinding(constraintLayout, constraintLayout2, linearLayout, frameLayout, appCompatImageView, lottieAnimationView);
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
     * Passes no parent and false, so the root gets no layout params from a parent and stays
     * unattached.
     */
    @NonNull
    public static LayoutMainCityRadarViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so viewGroup can supply layout params. When z is true the root is added to
     * viewGroup, which must then be non-null. bind runs on the root either way.
     */
    @NonNull
    public static LayoutMainCityRadarViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_main_city_radar_view, viewGroup, false);
        if (z) {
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
