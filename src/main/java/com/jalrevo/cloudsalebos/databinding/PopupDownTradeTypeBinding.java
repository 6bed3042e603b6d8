/*
 * Typed access to the popup_down_trade_type layout: inflate creates the views and calls bind,
 * which looks up the RecyclerView rvTradeType by id and returns a binding holding it and the root
 * view, or throws a NullPointerException naming the missing id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class PopupDownTradeTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTradeType;

    private PopupDownTradeTypeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvTradeType) {
        this.rootView = rootView;
        this.rvTradeType = rvTradeType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDownTradeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDownTradeTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching; the parent still supplies layout
        // parameters, and attachment is done by addView only when requested.
        View root = inflater.inflate(R.layout.popup_down_trade_type, parent, false);
        // When attachToParent is true, parent has to be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDownTradeTypeBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a successful lookup returns from inside it, and a failed one breaks out
        // to the exception below.
        missingId: {
            id = R.id.rv_trade_type;
            RecyclerView rvTradeType = (RecyclerView) rootView.findViewById(id);
            if (rvTradeType == null) {
                break missingId;
            }

            return new PopupDownTradeTypeBinding((LinearLayout) rootView, rvTradeType);
        }
        // Reached only after a break, so id is the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
