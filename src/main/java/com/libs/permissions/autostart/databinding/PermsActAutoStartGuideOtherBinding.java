/*
 * Holds typed references to the perms_act_auto_start_guide_other layout, which are a confirm text,
 * a description text and a Lottie animation view under a RelativeLayout root. The inflate
 * overloads build the tree and delegate to bind. bind checks btn_got, desc and lottie_view in that
 * order and throws a NullPointerException naming the first missing one.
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

public final class PermsActAutoStartGuideOtherBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnGot;

    @NonNull
    public final TextView desc;

    @NonNull
    public final LottieAnimationView lottieView;

    public PermsActAutoStartGuideOtherBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGot,
            @NonNull TextView desc, @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.btnGot = btnGot;
        this.desc = desc;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PermsActAutoStartGuideOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermsActAutoStartGuideOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that attaching stays under the caller's flag; a null
        // parent works unless attachToParent is true.
        View root = inflater.inflate(R.layout.perms_act_auto_start_guide_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermsActAutoStartGuideOtherBinding bind(@NonNull View rootView) {
        // The labeled block lets every failed lookup jump to one shared error path, with id naming
        // the view that was missing.
        int id;
        missingId: {
            id = R.id.btn_got;
            TextView btnGot = rootView.findViewById(id);
            if (btnGot == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            // Reached only when all three views were found; a root that is not a RelativeLayout
            // fails this cast.
            return new PermsActAutoStartGuideOtherBinding((RelativeLayout) rootView, btnGot, desc,
                    lottieView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
