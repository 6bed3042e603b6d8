/*
 * Wraps the popup_down_sweep_way layout: inflate creates the view tree and defers to bind, which
 * resolves the single RecyclerView by id into tvSweepWay and returns the binding, or throws an
 * exception whose message names the id it could not find.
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

public final class PopupDownSweepWayBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
     * so a layout with another root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView tvSweepWay;

    private PopupDownSweepWayBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView tvSweepWay) {
        this.rootView = rootView;
        this.tvSweepWay = tvSweepWay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDownSweepWayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is left detached and gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDownSweepWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_down_sweep_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDownSweepWayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_sweep_way;
            // findViewById searches the root and its descendants; null means the layout has no
            // view with this id.
            RecyclerView tvSweepWay = (RecyclerView) rootView.findViewById(id);
            if (tvSweepWay == null) {
                break missingId;
            }

            return new PopupDownSweepWayBinding((LinearLayout) rootView, tvSweepWay);
        }
        // getResourceName turns the numeric id into its readable resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
