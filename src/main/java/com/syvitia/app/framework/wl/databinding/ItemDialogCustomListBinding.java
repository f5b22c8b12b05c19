/*
 * Binds item_dialog_custom_list, a layout whose root is itself a TextView with no child views to
 * look up. bind only checks for null and casts.
 */
package com.syvitia.app.framework.wl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvitia.app.framework.wl.R;

public final class ItemDialogCustomListBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemDialogCustomListBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogCustomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogCustomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the TextView root rather than the parent. Attaching needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_dialog_custom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogCustomListBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast. A root that is not a TextView throws ClassCastException on the next line.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDialogCustomListBinding((TextView) rootView);
    }
}
