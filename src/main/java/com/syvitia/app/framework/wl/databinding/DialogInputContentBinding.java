/*
 * Binds the dialog_input_content layout, which has a LinearLayout root. bind requires btn_clear,
 * dialog_msg, dialog_title and tv_input_chars as TextViews and edt_pwd as an EditText. Checks run
 * in that order, and the first absent id is reported in the thrown exception. The binding keeps
 * only the root, so views are found again through getRoot.
 */
package com.syvitia.app.framework.wl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.R;

public final class DialogInputContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogInputContentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return this layout's root for bind. The optional parent shapes that
        // root's layout params, and attaching follows only on request, with a non-null parent.
        View root = inflater.inflate(R.layout.dialog_input_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputContentBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup yields null, the break skips the return and the method throws with the
        // current id. If btn_clear and dialog_msg exist but dialog_title does not, the message
        // names dialog_title.
        missingId: {
            id = R.id.btn_clear;
            TextView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.dialog_msg;
            TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
            if (dialogMsg == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.edt_pwd;
            // Assigning to EditText adds a type check. A view with this id that is not an EditText
            // throws ClassCastException here.
            EditText edtPwd = ViewBindings.findChildViewById(rootView, id);
            if (edtPwd == null) {
                break missingId;
            }

            id = R.id.tv_input_chars;
            TextView tvInputChars = ViewBindings.findChildViewById(rootView, id);
            if (tvInputChars == null) {
                break missingId;
            }

            // The root must be a LinearLayout.
            return new DialogInputContentBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
