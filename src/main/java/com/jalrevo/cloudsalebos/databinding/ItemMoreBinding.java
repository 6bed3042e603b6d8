/*
 * Wraps the item_more layout, whose root is a single TextView, so the root and tvMemberType refer
 * to the same view. inflate builds the view tree, and bind only null-checks and casts the root,
 * with no child lookups and so no missing-ID error.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemMoreBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvMemberType;

    private ItemMoreBinding(@NonNull TextView rootView, @NonNull TextView tvMemberType) {
        this.rootView = rootView;
        this.tvMemberType = tvMemberType;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreBinding bind(@NonNull View rootView) {
        // Checked here because no findViewById call follows that would fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException at this cast.
        TextView tvMemberType = (TextView) rootView;

        return new ItemMoreBinding((TextView) rootView, tvMemberType);
    }
}
