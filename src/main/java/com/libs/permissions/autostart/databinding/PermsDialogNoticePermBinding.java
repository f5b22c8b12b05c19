/*
 * Holds typed references to the perms_dialog_notice_perm layout, exposing a close container, an
 * open text, and permission description and name texts under a RelativeLayout root. inflate builds
 * the tree and passes it to bind. bind checks the same seven IDs as the autostart dialog binding
 * but keeps four of them, and throws a NullPointerException naming the first ID that is absent.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.libs.permissions.autostart.R;

public final class PermsDialogNoticePermBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout actionClose;

    @NonNull
    public final TextView actionOpen;

    @NonNull
    public final TextView permissionDesc;

    @NonNull
    public final TextView permissionName;

    public PermsDialogNoticePermBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionClose,
            @NonNull TextView actionOpen, @NonNull TextView permissionDesc, @NonNull TextView permissionName) {
        this.rootView = rootView;
        this.actionClose = actionClose;
        this.actionOpen = actionOpen;
        this.permissionDesc = permissionDesc;
        this.permissionName = permissionName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PermsDialogNoticePermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermsDialogNoticePermBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters while inflating; the view joins it only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.perms_dialog_notice_perm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermsDialogNoticePermBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with id set to the view just tried, so exactly one ID is
        // reported even when several are missing.
        int id;
        missingId: {
            id = R.id.action_close;
            LinearLayout actionClose = rootView.findViewById(id);
            if (actionClose == null) {
                break missingId;
            }

            id = R.id.action_open;
            TextView actionOpen = rootView.findViewById(id);
            if (actionOpen == null) {
                break missingId;
            }

            // close_tip, ll_tip and update_content must exist in the layout, though this binding
            // does not expose them; removing any of them makes bind throw.
            id = R.id.close_tip;
            TextView closeTip = rootView.findViewById(id);
            if (closeTip == null) {
                break missingId;
            }

            id = R.id.ll_tip;
            LinearLayout llTip = rootView.findViewById(id);
            if (llTip == null) {
                break missingId;
            }

            id = R.id.permission_desc;
            TextView permissionDesc = rootView.findViewById(id);
            if (permissionDesc == null) {
                break missingId;
            }

            // Unlike the autostart dialog binding, this one keeps permission_name as a field, so
            // callers can set its text.
            id = R.id.permission_name;
            TextView permissionName = rootView.findViewById(id);
            if (permissionName == null) {
                break missingId;
            }

            id = R.id.update_content;
            LinearLayoutCompat updateContent = rootView.findViewById(id);
            if (updateContent == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; a root that is not a RelativeLayout
            // fails this cast.
            return new PermsDialogNoticePermBinding((RelativeLayout) rootView, actionClose, actionOpen,
                    permissionDesc, permissionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
