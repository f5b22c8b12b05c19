/*
 * Binds the dialog_custom_vertical_four_btn layout, which has a FrameLayout root. bind checks in
 * turn for the addition, cancel, neutral and ok buttons and the message text, and throws on the
 * first one absent. On success the binding holds only the root, so callers find those views again
 * through getRoot.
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

public final class DialogCustomVerticalFourBtnBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public DialogCustomVerticalFourBtnBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomVerticalFourBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomVerticalFourBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false gives back the layout root for bind. A caller asking to attach must
        // pass a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.dialog_custom_vertical_four_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomVerticalFourBtnBinding bind(@NonNull View rootView) {
        int id;
        // This layout checks dialog_btn_addition ahead of the three usual buttons. If only
        // addition is missing, the error names it even when every other id exists.
        missingId: {
            id = R.id.dialog_btn_addition;
            TextView dialogBtnAddition = ViewBindings.findChildViewById(rootView, id);
            if (dialogBtnAddition == null) {
                break missingId;
            }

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

            id = R.id.dialog_msg;
            TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
            // Reaching this point means all five ids resolved. Any of them failing would have
            // jumped past the return to the throw.
            if (dialogMsg == null) {
                break missingId;
            }

            // A root of any type other than FrameLayout throws ClassCastException.
            return new DialogCustomVerticalFourBtnBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
