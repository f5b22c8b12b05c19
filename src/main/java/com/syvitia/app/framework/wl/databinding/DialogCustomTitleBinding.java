/*
 * Binds the dialog_custom_title layout, whose root is a LinearLayout. bind requires a dialog_title
 * TextView and an rl_title_back RelativeLayout before it builds the binding. The binding keeps
 * only the root.
 */
package com.syvitia.app.framework.wl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.R;

public final class DialogCustomTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogCustomTitleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root itself instead of the parent. The parent, when given,
        // still shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_custom_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomTitleBinding bind(@NonNull View rootView) {
        int id;
        // dialog_title is checked first. If both views are absent, the message names dialog_title,
        // because the block exits on the first failure.
        missingId: {
            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.rl_title_back;
            // The lookup result is assigned to RelativeLayout, so a view with this id of another
            // type fails with ClassCastException instead of returning null.
            RelativeLayout rlTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBack == null) {
                break missingId;
            }

            // The root must be a LinearLayout.
            return new DialogCustomTitleBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
