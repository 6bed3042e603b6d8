/*
 * Binds the popup_down_weight layout: inflate creates the view tree and defers to bind, which
 * looks up the required RecyclerView rvWeight by id and returns a binding holding it with the
 * root, or throws naming the id that could not be found.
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

public final class PopupDownWeightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvWeight;

    private PopupDownWeightBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvWeight) {
        this.rootView = rootView;
        this.rvWeight = rvWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDownWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDownWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here; the parent only helps produce layout parameters,
        // and addView below handles attaching.
        View root = inflater.inflate(R.layout.popup_down_weight, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDownWeightBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // On a missing view, the break leaves id at this value so the exception reports it.
            id = R.id.rv_weight;
            RecyclerView rvWeight = (RecyclerView) rootView.findViewById(id);
            if (rvWeight == null) {
                break missingId;
            }

            return new PopupDownWeightBinding((LinearLayout) rootView, rvWeight);
        }
        // The numeric resource id is turned into its name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
