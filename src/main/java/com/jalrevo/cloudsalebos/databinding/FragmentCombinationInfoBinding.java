/*
 * Binds the fragment_combination_info layout to a holder with a LinearLayout root, a TextView
 * found under cb_discount and an RBCallbkRecyclerView found under recycleView. Either inflate
 * overload hands the inflated root to bind. bind looks up both children in that order and builds
 * the holder only when both are present. Otherwise it throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public final class FragmentCombinationInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a TextView; the lookup in bind assigns to this type, so a view under cb_discount
     * that is not a TextView fails with a ClassCastException.
     */
    @NonNull
    public final TextView cbDiscount;

    @NonNull
    public final RBCallbkRecyclerView recycleView;

    private FragmentCombinationInfoBinding(@NonNull LinearLayout rootView,
        @NonNull TextView cbDiscount, @NonNull RBCallbkRecyclerView recycleView) {
        this.rootView = rootView;
        this.cbDiscount = cbDiscount;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCombinationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCombinationInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching, when asked, is done by addView and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_combination_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCombinationInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If cb_discount is missing, the break leaves id at R.id.cb_discount, and recycleView is
        // never searched.
        missingId: {
            id = R.id.cb_discount;
            TextView cbDiscount = rootView.findViewById(id);
            if (cbDiscount == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RBCallbkRecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            return new FragmentCombinationInfoBinding((LinearLayout) rootView, cbDiscount,
                recycleView);
        }
        // Reached only through a break; the message carries the resource name of the first id not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
