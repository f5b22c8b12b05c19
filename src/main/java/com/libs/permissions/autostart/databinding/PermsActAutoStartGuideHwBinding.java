/*
 * Holds typed references to the views of the perms_act_auto_start_guide_hw layout, which are a
 * confirm text, a Lottie animation view and two tip texts under a RelativeLayout root. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each required ID in
 * turn and either returns a filled binding or throws, naming the first ID it could not find.
 */
package com.libs.permissions.autostart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.libs.permissions.autostart.R;

public final class PermsActAutoStartGuideHwBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnGot;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    /**
     * Stores the given views as they are, with no checks; only bind verifies that every view
     * exists.
     */
    public PermsActAutoStartGuideHwBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGot,
            @NonNull LottieAnimationView lottieView, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
        this.rootView = rootView;
        this.btnGot = btnGot;
        this.lottieView = lottieView;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PermsActAutoStartGuideHwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermsActAutoStartGuideHwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters while inflating, and attaching happens
        // separately, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.perms_act_auto_start_guide_hw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermsActAutoStartGuideHwBinding bind(@NonNull View rootView) {
        // id always holds the ID last tried, so when a lookup breaks out of the block the error
        // names exactly that view.
        int id;
        missingId: {
            id = R.id.btn_got;
            TextView btnGot = rootView.findViewById(id);
            if (btnGot == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.tv_tip1;
            TextView tvTip1 = rootView.findViewById(id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tv_tip2;
            TextView tvTip2 = rootView.findViewById(id);
            if (tvTip2 == null) {
                break missingId;
            }

            // tv_title must exist in the layout but is not kept in a field, so removing it makes
            // bind throw even though this binding never exposes it.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout, or this cast throws ClassCastException
            // after all lookups have passed.
            return new PermsActAutoStartGuideHwBinding((RelativeLayout) rootView, btnGot, lottieView, tvTip1,
                    tvTip2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
