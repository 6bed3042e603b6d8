/*
 * Holds typed references to nine TextViews and two plain Views of the item_order_detail layout,
 * under a LinearLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind finds each child by ID in a fixed order and calls the private constructor only when all
 * eleven are present. The first absent ID stops the search and is reported in a
 * NullPointerException, so callers never receive a binding with a null field. No state is kept
 * apart from these final references.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemOrderDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBarCode;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNumOrder;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSinglePrice;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvSnNo;

    @NonNull
    public final TextView tvTotalAmt;

    /**
     * Typed as View, so bind only requires that some view with this ID exists; any View subclass
     * satisfies it.
     */
    @NonNull
    public final View viewLineColor;

    @NonNull
    public final View viewLineSize;

    /**
     * Private; bind is the only caller and has checked all eleven views first.
     */
    private ItemOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarCode,
            @NonNull TextView tvColor, @NonNull TextView tvNum, @NonNull TextView tvNumOrder,
            @NonNull TextView tvProductName, @NonNull TextView tvSinglePrice, @NonNull TextView tvSize,
            @NonNull TextView tvSnNo, @NonNull TextView tvTotalAmt, @NonNull View viewLineColor,
            @NonNull View viewLineSize) {
        this.rootView = rootView;
        this.tvBarCode = tvBarCode;
        this.tvColor = tvColor;
        this.tvNum = tvNum;
        this.tvNumOrder = tvNumOrder;
        this.tvProductName = tvProductName;
        this.tvSinglePrice = tvSinglePrice;
        this.tvSize = tvSize;
        this.tvSnNo = tvSnNo;
        this.tvTotalAmt = tvTotalAmt;
        this.viewLineColor = viewLineColor;
        this.viewLineSize = viewLineSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself, so the result stays the layout root;
        // attaching happens through addView.
        View root = inflater.inflate(R.layout.item_order_detail, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        // Before each lookup id is set to the view being sought, so a break carries the failing ID
        // out. For example, if the first eight lookups succeed and tv_total_amt is absent, the
        // exception names tv_total_amt, and the two view_line lookups never run.
        missingId: {
            id = R.id.tv_bar_code;
            // The generic findViewById casts on assignment, so a non-TextView with this ID throws
            // ClassCastException rather than taking the missing-view path.
            TextView tvBarCode = rootView.findViewById(id);
            if (tvBarCode == null) {
                break missingId;
            }

            id = R.id.tv_color;
            TextView tvColor = rootView.findViewById(id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_num_order;
            TextView tvNumOrder = rootView.findViewById(id);
            if (tvNumOrder == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_single_price;
            TextView tvSinglePrice = rootView.findViewById(id);
            if (tvSinglePrice == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            // The resource ID uses the mixed-case name tv_snNo as written, unlike the other IDs in
            // this layout.
            id = R.id.tv_snNo;
            TextView tvSnNo = rootView.findViewById(id);
            if (tvSnNo == null) {
                break missingId;
            }

            id = R.id.tv_total_amt;
            TextView tvTotalAmt = rootView.findViewById(id);
            if (tvTotalAmt == null) {
                break missingId;
            }

            id = R.id.view_line_color;
            // No type narrowing here, so a view with this ID fails only if it is absent, never
            // because of its class.
            View viewLineColor = rootView.findViewById(id);
            if (viewLineColor == null) {
                break missingId;
            }

            id = R.id.view_line_size;
            View viewLineSize = rootView.findViewById(id);
            if (viewLineSize == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout; any other root throws ClassCastException after
            // all the lookups succeed.
            return new ItemOrderDetailBinding((LinearLayout) rootView, tvBarCode, tvColor, tvNum, tvNumOrder,
                    tvProductName, tvSinglePrice, tvSize, tvSnNo, tvTotalAmt, viewLineColor, viewLineSize);
        }
        // getResourceName gives the full package:type/name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
