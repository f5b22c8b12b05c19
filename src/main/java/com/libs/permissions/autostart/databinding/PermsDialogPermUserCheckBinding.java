/*
 * Holds typed references to the perms_dialog_perm_user_check layout, which are a Lottie animation
 * view and yes and no texts under a FrameLayout root. The inflate overloads build the tree and
 * delegate to bind. bind checks three IDs and throws a NullPointerException naming the first one
 * missing. The container field refers to the same object as rootView.
 */
package com.libs.permissions.autostart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.libs.permissions.autostart.R;

public final class PermsDialogPermUserCheckBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvYes;

    public PermsDialogPermUserCheckBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull LottieAnimationView lottieView, @NonNull TextView tvNo, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.container = container;
        this.lottieView = lottieView;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PermsDialogPermUserCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermsDialogPermUserCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters during inflation; attaching follows only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.perms_dialog_perm_user_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermsDialogPermUserCheckBinding bind(@NonNull View rootView) {
        // container is the root view itself rather than a child looked up by ID, so both fields
        // point at one FrameLayout. This cast runs before any lookup, so a root of another type
        // throws ClassCastException before any missing ID is reported.
        FrameLayout container = (FrameLayout) rootView;

        // id records the view last tried, so the error after the block names the lookup that
        // failed.
        int id;
        missingId: {
            id = R.id.lottie_view;
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = rootView.findViewById(id);
            if (tvYes == null) {
                break missingId;
            }

            // All three views were found; the root cast repeats the one done for container.
            return new PermsDialogPermUserCheckBinding((FrameLayout) rootView, container, lottieView,
                    tvNo, tvYes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
