/*
 * Binds R.layout.item_clerk_select, whose top view is itself a single TextView, so the root and
 * tvNameCode are the same object. inflate creates the layout and passes it to bind, which performs
 * no id lookup, only a null check and a cast.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemClerkSelectBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvNameCode;

    private ItemClerkSelectBinding(TextView rootView, TextView tvNameCode) {
        this.rootView = rootView;
        this.tvNameCode = tvNameCode;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemClerkSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemClerkSelectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_clerk_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemClerkSelectBinding bind(View rootView) {
        // With no findViewById call, this null check is the only validation; a non-null root that
        // is not a TextView throws ClassCastException at the casts below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvNameCode = (TextView) rootView;

        return new ItemClerkSelectBinding((TextView) rootView, tvNameCode);
    }
}
