/*
 * Wraps the item_member_type layout, whose root is itself a single TextView, so the root and
 * tvMemberType are the same object. inflate builds the view from the resource, and bind casts the
 * root instead of searching for a child, so no ID lookup or missing-view error can occur here.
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

public final class ItemMemberTypeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvMemberType;

    private ItemMemberTypeBinding(@NonNull TextView rootView, @NonNull TextView tvMemberType) {
        this.rootView = rootView;
        this.tvMemberType = tvMemberType;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_member_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberTypeBinding bind(@NonNull View rootView) {
        // A null root is rejected with its own message, because no lookup runs that would
        // otherwise fail on it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is cast directly; a root that is not a TextView throws ClassCastException.
        TextView tvMemberType = (TextView) rootView;

        return new ItemMemberTypeBinding((TextView) rootView, tvMemberType);
    }
}
