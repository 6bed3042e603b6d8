/*
 * Wraps the popup_down_sum layout as a typed holder: inflate builds the view tree and passes it to
 * bind, which finds the one required RecyclerView by id and returns a binding holding it with the
 * root, or throws naming the missing id.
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

public final class PopupDownSumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSum;

    private PopupDownSumBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSum) {
        this.rootView = rootView;
        this.rvSum = rvSum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDownSumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDownSumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the parent only supplies layout parameters; any
        // attaching happens separately just below.
        View root = inflater.inflate(R.layout.popup_down_sum, parent, false);
        // The parent must be non-null when attachToParent is true, because addView is then called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDownSumBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If the lookup fails, the break skips the return and falls through to the throw with
            // id still holding this value.
            id = R.id.rv_sum;
            RecyclerView rvSum = (RecyclerView) rootView.findViewById(id);
            if (rvSum == null) {
                break missingId;
            }

            return new PopupDownSumBinding((LinearLayout) rootView, rvSum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
