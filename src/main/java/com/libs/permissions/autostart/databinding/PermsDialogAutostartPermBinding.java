/*
 * Holds typed references to the perms_dialog_autostart_perm layout, exposing a close container, an
 * open text and a description text under a RelativeLayout root. inflate creates the tree and hands
 * it to bind. bind requires seven IDs to be present but keeps only three of them in fields, and
 * throws a NullPointerException naming the first one missing.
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

public final class PermsDialogAutostartPermBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout actionClose;

    @NonNull
    public final TextView actionOpen;

    @NonNull
    public final TextView permissionDesc;

    public PermsDialogAutostartPermBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionClose,
            @NonNull TextView actionOpen, @NonNull TextView permissionDesc) {
        this.rootView = rootView;
        this.actionClose = actionClose;
        this.actionOpen = actionOpen;
        this.permissionDesc = permissionDesc;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PermsDialogAutostartPermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermsDialogAutostartPermBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the parent's layout parameters without
        // attaching; attaching then needs a non-null parent.
        View root = inflater.inflate(R.layout.perms_dialog_autostart_perm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermsDialogAutostartPermBinding bind(@NonNull View rootView) {
        int id;
        // IDs are checked in alphabetical order, so when several are missing the error names the
        // alphabetically first, for example close_tip before update_content.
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

            // close_tip, ll_tip, permission_name and update_content are only checked for presence;
            // removing any of them from the layout makes bind throw, though none is exposed.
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

            // The root must be a RelativeLayout; only the three looked-up views that have fields
            // are passed on.
            return new PermsDialogAutostartPermBinding((RelativeLayout) rootView, actionClose, actionOpen,
                    permissionDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
