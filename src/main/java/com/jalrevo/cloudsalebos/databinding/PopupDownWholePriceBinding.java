/*
 * Typed access to the popup_down_whole_price layout: inflate builds the views and forwards the
 * root to bind, which finds the RecyclerView rvPayWay by id and returns a binding with it and the
 * root, or throws an exception naming the missing id.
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

public final class PopupDownWholePriceBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it receives to LinearLayout, so the layout's root
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPayWay;

    private PopupDownWholePriceBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvPayWay) {
        this.rootView = rootView;
        this.rvPayWay = rvPayWay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDownWholePriceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller receives a detached root and is responsible for
        // placing it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDownWholePriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_down_whole_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDownWholePriceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_pay_way;
            // Null here means the layout lacks this id, and control breaks out to the exception
            // instead of returning.
            RecyclerView rvPayWay = (RecyclerView) rootView.findViewById(id);
            if (rvPayWay == null) {
                break missingId;
            }

            return new PopupDownWholePriceBinding((LinearLayout) rootView, rvPayWay);
        }
        // getResourceName converts the failed id to its name so the message points at the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
