/*
 * Binds the fragment_business layout to a typed holder. Either inflate path inflates the layout
 * and hands the root to bind, which looks up eleven LinearLayout children by id. bind builds the
 * holder only when every child is found, so no partly filled holder is ever returned. Callers
 * reach the root through getRoot and each child through a public final field, set once in the
 * private constructor. A missing child ends bind with a NullPointerException naming the first id
 * that was not found.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class FragmentBusinessBinding implements ViewBinding {
    /**
     * Root of the inflated layout, cast from the view given to bind; a root of any class other
     * than LinearLayout fails at that cast with a ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBscx;

    @NonNull
    public final LinearLayout llCgrk;

    @NonNull
    public final LinearLayout llCgth;

    @NonNull
    public final LinearLayout llGoodsInfo;

    @NonNull
    public final LinearLayout llGoodsType;

    @NonNull
    public final LinearLayout llKcbs;

    @NonNull
    public final LinearLayout llKctz;

    @NonNull
    public final LinearLayout llRkcx;

    @NonNull
    public final LinearLayout llSupplierInfo;

    @NonNull
    public final LinearLayout llThcx;

    @NonNull
    public final LinearLayout llTzcx;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null; the parameter order must match the argument order in bind, because all eleven
     * children share one type and a swap would still compile.
     */
    private FragmentBusinessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBscx,
        @NonNull LinearLayout llCgrk, @NonNull LinearLayout llCgth, @NonNull LinearLayout llGoodsInfo,
        @NonNull LinearLayout llGoodsType, @NonNull LinearLayout llKcbs, @NonNull LinearLayout llKctz,
        @NonNull LinearLayout llRkcx, @NonNull LinearLayout llSupplierInfo, @NonNull LinearLayout llThcx,
        @NonNull LinearLayout llTzcx) {
        this.rootView = rootView;
        this.llBscx = llBscx;
        this.llCgrk = llCgrk;
        this.llCgth = llCgth;
        this.llGoodsInfo = llGoodsInfo;
        this.llGoodsType = llGoodsType;
        this.llKcbs = llKcbs;
        this.llKctz = llKctz;
        this.llRkcx = llRkcx;
        this.llSupplierInfo = llSupplierInfo;
        this.llThcx = llThcx;
        this.llTzcx = llTzcx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root gets no layout params from a container and is
     * not added to any view.
     */
    @NonNull
    public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, even when attachToParent is true; the parent only
        // lets the root's layout params be built for it, and attaching is done separately by
        // addView below.
        View root = inflater.inflate(R.layout.fragment_business, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusinessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labelled block: the first failed lookup breaks out with id still holding that lookup's
        // id, skipping the later lookups and the return. Example: if ll_bscx and ll_cgrk are found
        // but ll_cgth is not, control reaches the throw with id equal to R.id.ll_cgth, and
        // ll_goods_info onward are never searched.
        missingId: {
            id = R.id.ll_bscx;
            LinearLayout llBscx = rootView.findViewById(id);
            if (llBscx == null) {
                break missingId;
            }

            id = R.id.ll_cgrk;
            LinearLayout llCgrk = rootView.findViewById(id);
            if (llCgrk == null) {
                break missingId;
            }

            id = R.id.ll_cgth;
            LinearLayout llCgth = rootView.findViewById(id);
            if (llCgth == null) {
                break missingId;
            }

            id = R.id.ll_goods_info;
            LinearLayout llGoodsInfo = rootView.findViewById(id);
            if (llGoodsInfo == null) {
                break missingId;
            }

            id = R.id.ll_goods_type;
            LinearLayout llGoodsType = rootView.findViewById(id);
            if (llGoodsType == null) {
                break missingId;
            }

            id = R.id.ll_kcbs;
            LinearLayout llKcbs = rootView.findViewById(id);
            if (llKcbs == null) {
                break missingId;
            }

            id = R.id.ll_kctz;
            LinearLayout llKctz = rootView.findViewById(id);
            if (llKctz == null) {
                break missingId;
            }

            id = R.id.ll_rkcx;
            LinearLayout llRkcx = rootView.findViewById(id);
            if (llRkcx == null) {
                break missingId;
            }

            id = R.id.ll_supplier_info;
            LinearLayout llSupplierInfo = rootView.findViewById(id);
            if (llSupplierInfo == null) {
                break missingId;
            }

            id = R.id.ll_thcx;
            LinearLayout llThcx = rootView.findViewById(id);
            if (llThcx == null) {
                break missingId;
            }

            id = R.id.ll_tzcx;
            LinearLayout llTzcx = rootView.findViewById(id);
            if (llTzcx == null) {
                break missingId;
            }

            return new FragmentBusinessBinding((LinearLayout) rootView, llBscx, llCgrk, llCgth,
                llGoodsInfo, llGoodsType, llKcbs, llKctz, llRkcx, llSupplierInfo, llThcx, llTzcx);
        }
        // Reached only by a break; getResourceName turns the failed id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
