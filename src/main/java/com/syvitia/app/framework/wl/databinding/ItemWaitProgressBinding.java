/*
 * Binds item_wait_progress, which has a RelativeLayout root. bind requires a pb_wait ProgressBar
 * and a tv_wait TextView under the root, checked in that order. The binding keeps only the root. A
 * missing view throws a NullPointerException naming its id.
 */
package com.syvitia.app.framework.wl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.R;

public final class ItemWaitProgressBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ItemWaitProgressBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaitProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaitProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. false returns the layout root itself, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_wait_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaitProgressBinding bind(@NonNull View rootView) {
        int id;
        // pb_wait is tried first. If both are absent, the error names pb_wait.
        missingId: {
            id = R.id.pb_wait;
            ProgressBar pbWait = ViewBindings.findChildViewById(rootView, id);
            if (pbWait == null) {
                break missingId;
            }

            id = R.id.tv_wait;
            TextView tvWait = ViewBindings.findChildViewById(rootView, id);
            if (tvWait == null) {
                break missingId;
            }

            // The root must be a RelativeLayout.
            return new ItemWaitProgressBinding((RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
