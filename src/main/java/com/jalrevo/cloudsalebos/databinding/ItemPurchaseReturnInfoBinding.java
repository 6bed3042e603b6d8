/*
 * Holds typed references to the item_purchase_return_info layout: a LinearLayout root and fifteen
 * TextViews. Callers obtain an instance from an inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind on a root they inflated themselves. bind looks up
 * every child by id in a fixed order; only when all are found does it call the private
 * constructor, otherwise it throws naming the first missing id. Because of that, every public
 * field of a constructed binding is non-null and refers to a view inside the same root.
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

/**
 * Immutable: the fields are final and set once by the private constructor, and bind is its only
 * caller.
 */
public final class ItemPurchaseReturnInfoBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every child here is declared as TextView, so any TextView subclass, EditText included,
     * passes the cast for these ids.
     */
    @NonNull
    public final TextView tvAmt;

    @NonNull
    public final TextView tvBarcode;

    @NonNull
    public final TextView tvBillInfoMark;

    @NonNull
    public final TextView tvBillSerial;

    @NonNull
    public final TextView tvGiveNum;

    @NonNull
    public final TextView tvInprice;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductionBatch;

    @NonNull
    public final TextView tvProductionDate;

    @NonNull
    public final TextView tvSellprice;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvValidity;

    /**
     * bind is the only caller and passes only non-null views. All fifteen child parameters are
     * TextViews, so the order here must match bind's return statement exactly; a swap would
     * compile and bind the wrong view to a field.
     */
    private ItemPurchaseReturnInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmt,
                                          @NonNull TextView tvBarcode, @NonNull TextView tvBillInfoMark, @NonNull TextView tvBillSerial,
                                          @NonNull TextView tvGiveNum, @NonNull TextView tvInprice, @NonNull TextView tvNum,
                                          @NonNull TextView tvPrice, @NonNull TextView tvProductName,
                                          @NonNull TextView tvProductionBatch, @NonNull TextView tvProductionDate,
                                          @NonNull TextView tvSellprice, @NonNull TextView tvSize, @NonNull TextView tvUnit,
                                          @NonNull TextView tvValidity) {
        this.rootView = rootView;
        this.tvAmt = tvAmt;
        this.tvBarcode = tvBarcode;
        this.tvBillInfoMark = tvBillInfoMark;
        this.tvBillSerial = tvBillSerial;
        this.tvGiveNum = tvGiveNum;
        this.tvInprice = tvInprice;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvProductionBatch = tvProductionBatch;
        this.tvProductionDate = tvProductionDate;
        this.tvSellprice = tvSellprice;
        this.tvSize = tvSize;
        this.tvUnit = tvUnit;
        this.tvValidity = tvValidity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPurchaseReturnInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root is not attached, and the caller adds it where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchaseReturnInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout root instead
        // of the parent; the parent is passed only to build the root's layout params. When
        // attachToParent is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_purchase_return_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchaseReturnInfoBinding bind(@NonNull View rootView) {
        // Set before each lookup, so it still holds the failing id when the block below is left
        // early.
        int id;
        // The first null lookup breaks out of this labelled block and skips the constructor. For
        // example, if tv_amt is found but tv_barcode is missing, control leaves with id equal to
        // tv_barcode, and no later id is checked.
        missingId: {
            id = R.id.tv_amt;
            // findViewById searches the root and its descendants; its generic result is cast to
            // TextView on assignment, so a non-TextView with this id throws ClassCastException
            // rather than reaching the missing-id path.
            TextView tvAmt = rootView.findViewById(id);
            if (tvAmt == null) {
                break missingId;
            }

            id = R.id.tv_barcode;
            TextView tvBarcode = rootView.findViewById(id);
            if (tvBarcode == null) {
                break missingId;
            }

            id = R.id.tv_bill_info_mark;
            TextView tvBillInfoMark = rootView.findViewById(id);
            if (tvBillInfoMark == null) {
                break missingId;
            }

            id = R.id.tv_bill_serial;
            TextView tvBillSerial = rootView.findViewById(id);
            if (tvBillSerial == null) {
                break missingId;
            }

            id = R.id.tv_give_num;
            TextView tvGiveNum = rootView.findViewById(id);
            if (tvGiveNum == null) {
                break missingId;
            }

            id = R.id.tv_inprice;
            TextView tvInprice = rootView.findViewById(id);
            if (tvInprice == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_production_batch;
            TextView tvProductionBatch = rootView.findViewById(id);
            if (tvProductionBatch == null) {
                break missingId;
            }

            id = R.id.tv_production_date;
            TextView tvProductionDate = rootView.findViewById(id);
            if (tvProductionDate == null) {
                break missingId;
            }

            id = R.id.tv_sellprice;
            TextView tvSellprice = rootView.findViewById(id);
            if (tvSellprice == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_validity;
            TextView tvValidity = rootView.findViewById(id);
            if (tvValidity == null) {
                break missingId;
            }

            // All sixteen views were found; the root cast throws ClassCastException if the view
            // given to bind is not a LinearLayout.
            return new ItemPurchaseReturnInfoBinding((LinearLayout) rootView, tvAmt, tvBarcode,
                    tvBillInfoMark, tvBillSerial, tvGiveNum, tvInprice, tvNum, tvPrice, tvProductName,
                    tvProductionBatch, tvProductionDate, tvSellprice, tvSize, tvUnit, tvValidity);
        }
        // getResourceName converts the failing numeric id into its package:type/entry name for the
        // message; an id with no resource name makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
