/*
 * Holds typed references to the perms_act_guide_usage layout, which are a checkbox, close and hand
 * images, and permission-name and title texts under a RelativeLayout root. The inflate overloads
 * build the view tree and pass it to bind. bind looks up six IDs, keeps five of them in fields,
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package com.libs.permissions.autostart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.libs.permissions.autostart.R;

public final class PermsActGuideUsageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbOpen;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivHand;

    @NonNull
    public final TextView tvPermissionName;

    @NonNull
    public final TextView tvTitle;

    public PermsActGuideUsageBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox cbOpen,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHand,
            @NonNull TextView tvPermissionName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbOpen = cbOpen;
        this.ivClose = ivClose;
        this.ivHand = ivHand;
        this.tvPermissionName = tvPermissionName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PermsActGuideUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermsActGuideUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters during inflation; addView runs only when
        // attachToParent is true, so that case requires a non-null parent.
        View root = inflater.inflate(R.layout.perms_act_guide_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermsActGuideUsageBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the code after the block can name whichever view was
        // missing.
        int id;
        missingId: {
            id = R.id.cb_open;
            AppCompatCheckBox cbOpen = rootView.findViewById(id);
            if (cbOpen == null) {
                break missingId;
            }

            // The hint container must be present for bind to succeed, but it is not stored, so
            // callers cannot reach it through this binding.
            id = R.id.hint;
            LinearLayout hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_hand;
            AppCompatImageView ivHand = rootView.findViewById(id);
            if (ivHand == null) {
                break missingId;
            }

            id = R.id.tv_permission_name;
            TextView tvPermissionName = rootView.findViewById(id);
            if (tvPermissionName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All six lookups have passed here; the cast further requires the layout root to be a
            // RelativeLayout.
            return new PermsActGuideUsageBinding((RelativeLayout) rootView, cbOpen, ivClose, ivHand,
                    tvPermissionName, tvTitle);
        }
        // Example: if the layout lacks iv_hand but has the earlier views, id equals R.id.iv_hand
        // at the break, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
