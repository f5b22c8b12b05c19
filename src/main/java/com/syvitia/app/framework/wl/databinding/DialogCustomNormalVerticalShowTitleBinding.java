/*
 * Binds the dialog_custom_normal_vertical_show_title layout. The inflate overloads create the
 * tree, and bind confirms that three button TextViews, the content FrameLayout and the message
 * TextView are present. Only the root and content frames are kept as fields, so other views must
 * be reached through getRoot. It has the same required ids and checks as the no-color vertical
 * binding, but a different layout resource. A required id that is missing throws at bind time, not
 * on later use.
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

public final class DialogCustomNormalVerticalShowTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    public DialogCustomNormalVerticalShowTitleBinding(@NonNull FrameLayout rootView,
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
    public static DialogCustomNormalVerticalShowTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomNormalVerticalShowTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false keeps the returned view as the inflated
        // root. Attaching happens next only on request, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_custom_normal_vertical_show_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomNormalVerticalShowTitleBinding bind(@NonNull View rootView) {
        int id;
        // Ids are tried in a fixed order, and id always holds the one just tried. Breaking out
        // therefore reports the earliest absent view. If cancel, neutral and ok exist but
        // dialog_content_layout does not, the error names dialog_content_layout and dialog_msg is
        // skipped.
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

            // contentLayout is non-null here because its lookup passed. The root must be a
            // FrameLayout or the cast fails.
            return new DialogCustomNormalVerticalShowTitleBinding((FrameLayout) rootView,
                    contentLayout);
        }
        // getResourceName returns the package-qualified form, such as "pkg:id/name", which makes
        // the message identify the exact id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
