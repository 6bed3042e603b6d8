/*
 * Gives typed access to the popup_down_viptype layout: inflate builds the views and forwards the
 * root to bind, which finds the RecyclerView rvVipType by id and returns a binding with it and the
 * root, or throws naming the id when that view is absent.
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

public final class PopupDownViptypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvVipType;

    private PopupDownViptypeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvVipType) {
        this.rootView = rootView;
        this.rvVipType = rvVipType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDownViptypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDownViptypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only provides layout parameters; attaching
        // follows only when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_down_viptype, parent, false);
        // parent is used directly here, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDownViptypeBinding bind(@NonNull View rootView) {
        int id;
        // Successful lookups return inside this labelled block; a null lookup breaks out to the
        // exception with id still set.
        missingId: {
            id = R.id.rv_vip_type;
            RecyclerView rvVipType = (RecyclerView) rootView.findViewById(id);
            if (rvVipType == null) {
                break missingId;
            }

            return new PopupDownViptypeBinding((LinearLayout) rootView, rvVipType);
        }
        // getResourceName maps the failed id to its name, which becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
