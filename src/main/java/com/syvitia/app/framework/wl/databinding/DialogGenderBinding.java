/*
 * Binds the dialog_gender layout, which has a FrameLayout root. bind finds the divider and the
 * female and male containers, which it keeps as plain Views, and also requires a tv_female
 * TextView. The constructor stores all four references as given, so a binding built directly, not
 * through bind, skips the presence checks. Any missing id throws a NullPointerException that names
 * it.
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

public final class DialogGenderBinding implements ViewBinding {
    /**
     * The FrameLayout root that getRoot returns.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as View, so the layout can use any view class for this id without a cast failing.
     */
    @NonNull
    public final View dividerline;

    @NonNull
    public final View layoutFemale;

    @NonNull
    public final View layoutMale;

    public DialogGenderBinding(@NonNull FrameLayout rootView, @NonNull View dividerline,
            @NonNull View layoutFemale, @NonNull View layoutMale) {
        this.rootView = rootView;
        this.dividerline = dividerline;
        this.layoutFemale = layoutFemale;
        this.layoutMale = layoutMale;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached and is added to the parent only when attachToParent is
        // true. A null parent in that case throws.
        View root = inflater.inflate(R.layout.dialog_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGenderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order dividerline, layout_female, layout_male, tv_female. For
        // example, if only layout_male is missing, the error names it and tv_female is not
        // checked.
        missingId: {
            id = R.id.dividerline;
            View dividerline = ViewBindings.findChildViewById(rootView, id);
            if (dividerline == null) {
                break missingId;
            }

            id = R.id.layout_female;
            View layoutFemale = ViewBindings.findChildViewById(rootView, id);
            if (layoutFemale == null) {
                break missingId;
            }

            id = R.id.layout_male;
            View layoutMale = ViewBindings.findChildViewById(rootView, id);
            if (layoutMale == null) {
                break missingId;
            }

            id = R.id.tv_female;
            // tv_female must be present and be a TextView, though the binding stores only the
            // three earlier views.
            TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvFemale == null) {
                break missingId;
            }

            // The three found views pass straight into the fields. The root must be a FrameLayout.
            return new DialogGenderBinding((FrameLayout) rootView, dividerline, layoutFemale,
                    layoutMale);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
