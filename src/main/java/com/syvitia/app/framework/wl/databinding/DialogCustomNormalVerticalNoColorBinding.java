/*
 * Binds the dialog_custom_normal_vertical_no_color layout. Each inflate overload creates the view
 * tree and passes its root to bind. bind checks that the cancel, neutral and ok buttons, the
 * content frame and the message text all exist under that root, then builds the binding. The
 * binding holds the root FrameLayout and the content FrameLayout, and getRoot returns the root. If
 * an id is dropped or renamed in the layout, the first bind throws.
 */
package com.syvitia.app.framework.wl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.R;

public final class DialogCustomNormalVerticalNoColorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    public DialogCustomNormalVerticalNoColorBinding(@NonNull FrameLayout rootView,
                                                    @NonNull FrameLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomNormalVerticalNoColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomNormalVerticalNoColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it. The false flag
        // makes inflate return the layout's own root, which bind needs, and attaching is done by
        // hand below. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_custom_normal_vertical_no_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomNormalVerticalNoColorBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set, so the exception names the
        // first missing view in check order. For example, if dialog_btn_neutral is absent, cancel
        // passes, the message ends in ":id/dialog_btn_neutral", and ok is never checked.
        missingId: {
            id = R.id.dialog_btn_cancel;
            TextView dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogBtnCancel == null) {
                break missingId;
            }

            id = R.id.dialog_btn_neutral;
            TextView dialogBtnNeutral = ViewBindings.findChildViewById(rootView, id);
            if (dialogBtnNeutral == null) {
                break missingId;
            }

            id = R.id.dialog_btn_ok;
            TextView dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogBtnOk == null) {
                break missingId;
            }

            id = R.id.dialog_content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.dialog_msg;
            TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
            if (dialogMsg == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a FrameLayout.
            return new DialogCustomNormalVerticalNoColorBinding((FrameLayout) rootView,
                    contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
