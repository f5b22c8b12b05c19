/*
 * Holds typed references to the perms_act_auto_start_guide_oppo layout, which are a confirm text,
 * an app icon, an app name text and a tip text under a LinearLayout root. inflate creates the tree
 * and hands it to bind. bind checks btn_got, iv_app_icon, tv_app_name and tv_tip1 in that order
 * and throws on the first one that is absent.
 */
package com.libs.permissions.autostart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.libs.permissions.autostart.R;

public final class PermsActAutoStartGuideOppoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnGot;

    @NonNull
    public final AppCompatImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView tvTip1;

    public PermsActAutoStartGuideOppoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGot,
            @NonNull AppCompatImageView appIcon, @NonNull TextView appName, @NonNull TextView tvTip1) {
        this.rootView = rootView;
        this.btnGot = btnGot;
        this.appIcon = appIcon;
        this.appName = appName;
        this.tvTip1 = tvTip1;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PermsActAutoStartGuideOppoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermsActAutoStartGuideOppoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only shapes layout parameters here; the view is attached only
        // if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.perms_act_auto_start_guide_oppo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermsActAutoStartGuideOppoBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null leaves the block early with id still set to that view's ID,
        // so the code after the block can report it.
        missingId: {
            id = R.id.btn_got;
            TextView btnGot = rootView.findViewById(id);
            if (btnGot == null) {
                break missingId;
            }

            id = R.id.iv_app_icon;
            AppCompatImageView appIcon = rootView.findViewById(id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.tv_tip1;
            TextView tvTip1 = rootView.findViewById(id);
            if (tvTip1 == null) {
                break missingId;
            }

            // Succeeds only when all four lookups found a view; the root must also be a
            // LinearLayout or the cast throws ClassCastException.
            return new PermsActAutoStartGuideOppoBinding((LinearLayout) rootView, btnGot, appIcon, appName,
                    tvTip1);
        }
        // getResourceName turns the numeric ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
