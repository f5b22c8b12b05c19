/*
 * Binds layout_colorful_ptr_header, whose root is a single TextView. bind checks for null, casts,
 * and wraps the root.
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

public final class LayoutColorfulPtrHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public LayoutColorfulPtrHeaderBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutColorfulPtrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColorfulPtrHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the TextView root itself. A parent is needed only when attachToParent is
        // true, and then it must not be null.
        View root = inflater.inflate(R.layout.layout_colorful_ptr_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutColorfulPtrHeaderBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException with the message "rootView". A root of any
        // type other than TextView throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutColorfulPtrHeaderBinding((TextView) rootView);
    }
}
