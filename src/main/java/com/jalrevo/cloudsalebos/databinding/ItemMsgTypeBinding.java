/*
 * Wraps the item_msg_type layout, whose root is a single TextView; the root and tvTitle are the
 * same object. inflate builds the view, and bind casts the root directly, so the only failures are
 * a null root or a root of the wrong type.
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

public final class ItemMsgTypeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemMsgTypeBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_msg_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgTypeBinding bind(@NonNull View rootView) {
        // A null root gets its own message, since no child lookup follows that would catch it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Cast rather than lookup; a non-TextView root throws ClassCastException.
        TextView tvTitle = (TextView) rootView;

        return new ItemMsgTypeBinding((TextView) rootView, tvTitle);
    }
}
