/*
 * Binds an already-inflated view against layout_common_no_data. bind checks, in order, for an
 * iv_no_data ImageView, a tv_no_data TextView and a tv_no_data_hint TextView, and throws on the
 * first one absent. The root is kept as a plain View, so no cast is made.
 */
package com.syvitia.app.framework.wl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.R;

public final class LayoutCommonNoDataBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public LayoutCommonNoDataBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonNoDataBinding bind(@NonNull View rootView) {
        int id;
        // The search starts at the given root, so rootView must be the no-data view itself or
        // contain it. For example, if only tv_no_data_hint is absent, the message names it.
        missingId: {
            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_no_data_hint;
            TextView tvNoDataHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataHint == null) {
                break missingId;
            }

            // rootView is stored uncast, so any View type is accepted once the three ids resolve.
            return new LayoutCommonNoDataBinding(rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
