/*
 * Holds typed references to the perms_layout_base_toolbar layout, exposing a back image and a
 * title text under a LinearLayout root. inflate creates the tree and hands it to bind. bind checks
 * action_back, title and toolbar in that order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.libs.permissions.autostart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.libs.permissions.autostart.R;

public final class PermsLayoutBaseToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView actionBack;

    @NonNull
    public final TextView title;

    public PermsLayoutBaseToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView actionBack, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionBack = actionBack;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PermsLayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermsLayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters here; attaching occurs when attachToParent is
        // true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.perms_layout_base_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermsLayoutBaseToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action_back;
            AppCompatImageView actionBack = rootView.findViewById(id);
            if (actionBack == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The toolbar ID must be present but is not stored; findViewById also matches the root
            // itself, so the ID may sit on the root or on any descendant.
            id = R.id.toolbar;
            LinearLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached once all three lookups pass; the root must be a LinearLayout or the cast
            // throws.
            return new PermsLayoutBaseToolbarBinding((LinearLayout) rootView, actionBack, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
