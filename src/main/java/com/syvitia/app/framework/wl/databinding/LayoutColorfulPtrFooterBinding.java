/*
 * Binds layout_colorful_ptr_footer, which has a LinearLayout root. bind requires a
 * pb_ptr_load_more_loading ProgressBar and then a tv_ptr_load_more_state TextView. The binding
 * stores only the root, so callers find both views through getRoot. A missing or wrong-typed view
 * fails at bind, not on later use.
 */
package com.syvitia.app.framework.wl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.R;

public final class LayoutColorfulPtrFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutColorfulPtrFooterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutColorfulPtrFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColorfulPtrFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false yields the footer's own root for bind. Attaching happens after inflation, only on
        // request and with a non-null parent.
        View root = inflater.inflate(R.layout.layout_colorful_ptr_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutColorfulPtrFooterBinding bind(@NonNull View rootView) {
        int id;
        // If pb_ptr_load_more_loading exists but tv_ptr_load_more_state does not, id holds
        // tv_ptr_load_more_state at the break, and the message names it.
        missingId: {
            id = R.id.pb_ptr_load_more_loading;
            // The lookup result is assigned to ProgressBar, so a view of another type with this id
            // throws ClassCastException.
            ProgressBar pbPtrLoadMoreLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbPtrLoadMoreLoading == null) {
                break missingId;
            }

            id = R.id.tv_ptr_load_more_state;
            TextView tvPtrLoadMoreState = ViewBindings.findChildViewById(rootView, id);
            if (tvPtrLoadMoreState == null) {
                break missingId;
            }

            // The root must be a LinearLayout.
            return new LayoutColorfulPtrFooterBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
