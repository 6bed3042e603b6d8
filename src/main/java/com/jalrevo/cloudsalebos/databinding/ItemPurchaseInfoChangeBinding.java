/*
 * Holds typed references to the item_purchase_info_change layout: a LinearLayout root with
 * twenty-four children, of which twelve are EditText inputs, ten are TextViews and two are
 * ImageViews. Callers get an instance from an inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind directly on an inflated root. bind finds each child
 * by id in a fixed order and either builds the binding with all of them or throws, naming the
 * first id it could not find. Once built, the binding only holds references; reading and writing
 * the inputs is left to whoever owns it.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

/**
 * Immutable holder: the private constructor sets every final field once, and bind is the only
 * caller of that constructor.
 */
public final class ItemPurchaseInfoChangeBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The et-prefixed fields are EditText, and so are eight tv-prefixed ones (tvBillInfoMark,
     * tvGiveNum, tvMemberPrice, tvNum, tvPfPrice, tvPrice, tvProductionBatch, tvSellprice). The
     * declared type, not the prefix, tells which views accept input.
     */
    @NonNull
    public final EditText etDiscountRate;

    @NonNull
    public final EditText etIntaxrate;

    @NonNull
    public final EditText etSinglePrice;

    @NonNull
    public final EditText etUnit;

    /**
     * The two ImageViews; all other children are TextView or EditText.
     */
    @NonNull
    public final ImageView ivProductionDate;

    @NonNull
    public final ImageView ivValidity;

    @NonNull
    public final TextView tvBarcode;

    @NonNull
    public final EditText tvBillInfoMark;

    @NonNull
    public final TextView tvBillSerial;

    @NonNull
    public final EditText tvGiveNum;

    @NonNull
    public final TextView tvGrossMargin;

    @NonNull
    public final EditText tvMemberPrice;

    @NonNull
    public final EditText tvNum;

    @NonNull
    public final EditText tvPfPrice;

    @NonNull
    public final EditText tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final EditText tvProductionBatch;

    @NonNull
    public final TextView tvProductionDate;

    @NonNull
    public final TextView tvSelectNo;

    @NonNull
    public final TextView tvSelectUnit;

    @NonNull
    public final EditText tvSellprice;

    @NonNull
    public final TextView tvShelfNumber;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvValidity;

    /**
     * Only bind calls this, after every lookup succeeded, so no argument is null. The argument
     * order must match bind's return statement exactly: many parameters share a type, so a swapped
     * pair would still compile and bind the wrong views.
     */
    private ItemPurchaseInfoChangeBinding(@NonNull LinearLayout rootView,
                                          @NonNull EditText etDiscountRate, @NonNull EditText etIntaxrate,
                                          @NonNull EditText etSinglePrice, @NonNull EditText etUnit, @NonNull ImageView ivProductionDate,
                                          @NonNull ImageView ivValidity, @NonNull TextView tvBarcode,
                                          @NonNull EditText tvBillInfoMark, @NonNull TextView tvBillSerial, @NonNull EditText tvGiveNum,
                                          @NonNull TextView tvGrossMargin, @NonNull EditText tvMemberPrice, @NonNull EditText tvNum,
                                          @NonNull EditText tvPfPrice, @NonNull EditText tvPrice, @NonNull TextView tvProductName,
                                          @NonNull EditText tvProductionBatch, @NonNull TextView tvProductionDate,
                                          @NonNull TextView tvSelectNo, @NonNull TextView tvSelectUnit,
                                          @NonNull EditText tvSellprice, @NonNull TextView tvShelfNumber, @NonNull TextView tvSize,
                                          @NonNull TextView tvValidity) {
        this.rootView = rootView;
        this.etDiscountRate = etDiscountRate;
        this.etIntaxrate = etIntaxrate;
        this.etSinglePrice = etSinglePrice;
        this.etUnit = etUnit;
        this.ivProductionDate = ivProductionDate;
        this.ivValidity = ivValidity;
        this.tvBarcode = tvBarcode;
        this.tvBillInfoMark = tvBillInfoMark;
        this.tvBillSerial = tvBillSerial;
        this.tvGiveNum = tvGiveNum;
        this.tvGrossMargin = tvGrossMargin;
        this.tvMemberPrice = tvMemberPrice;
        this.tvNum = tvNum;
        this.tvPfPrice = tvPfPrice;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvProductionBatch = tvProductionBatch;
        this.tvProductionDate = tvProductionDate;
        this.tvSelectNo = tvSelectNo;
        this.tvSelectUnit = tvSelectUnit;
        this.tvSellprice = tvSellprice;
        this.tvShelfNumber = tvShelfNumber;
        this.tvSize = tvSize;
        this.tvValidity = tvValidity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPurchaseInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchaseInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's root rather
        // than the parent; the parent still supplies layout params for that root. Passing true for
        // attachToParent requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_purchase_info_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchaseInfoChangeBinding bind(@NonNull View rootView) {
        // Records the id currently being looked up, so the error path after the block can name the
        // missing view.
        int id;
        // Any null lookup breaks out of this labelled block, so the constructor call at its end
        // runs only when all twenty-four views were found.
        missingId: {
            id = R.id.et_discount_rate;
            // findViewById is generic, so its result is cast to the local's declared type on
            // assignment. A view of another class under this id throws ClassCastException here
            // instead of taking the missing-id path.
            EditText etDiscountRate = rootView.findViewById(id);
            if (etDiscountRate == null) {
                break missingId;
            }

            id = R.id.et_intaxrate;
            EditText etIntaxrate = rootView.findViewById(id);
            if (etIntaxrate == null) {
                break missingId;
            }

            id = R.id.et_single_price;
            EditText etSinglePrice = rootView.findViewById(id);
            if (etSinglePrice == null) {
                break missingId;
            }

            id = R.id.et_unit;
            EditText etUnit = rootView.findViewById(id);
            if (etUnit == null) {
                break missingId;
            }

            id = R.id.iv_production_date;
            // Same cast rule for the ImageView lookups: the id must belong to an ImageView or a
            // subclass of it.
            ImageView ivProductionDate = rootView.findViewById(id);
            if (ivProductionDate == null) {
                break missingId;
            }

            id = R.id.iv_validity;
            ImageView ivValidity = rootView.findViewById(id);
            if (ivValidity == null) {
                break missingId;
            }

            id = R.id.tv_barcode;
            TextView tvBarcode = rootView.findViewById(id);
            if (tvBarcode == null) {
                break missingId;
            }

            id = R.id.tv_bill_info_mark;
            // Lookups run in this fixed order, so when several ids are missing only the earliest
            // one in this order is reported; for example, if tv_bill_info_mark and tv_num are both
            // absent, the message names tv_bill_info_mark.
            EditText tvBillInfoMark = rootView.findViewById(id);
            if (tvBillInfoMark == null) {
                break missingId;
            }

            id = R.id.tv_bill_serial;
            TextView tvBillSerial = rootView.findViewById(id);
            if (tvBillSerial == null) {
                break missingId;
            }

            id = R.id.tv_give_num;
            EditText tvGiveNum = rootView.findViewById(id);
            if (tvGiveNum == null) {
                break missingId;
            }

            id = R.id.tv_gross_margin;
            TextView tvGrossMargin = rootView.findViewById(id);
            if (tvGrossMargin == null) {
                break missingId;
            }

            id = R.id.tv_member_price;
            EditText tvMemberPrice = rootView.findViewById(id);
            if (tvMemberPrice == null) {
                break missingId;
            }

            id = R.id.tv_num;
            EditText tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_pf_price;
            EditText tvPfPrice = rootView.findViewById(id);
            if (tvPfPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            EditText tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_production_batch;
            EditText tvProductionBatch = rootView.findViewById(id);
            if (tvProductionBatch == null) {
                break missingId;
            }

            id = R.id.tv_production_date;
            TextView tvProductionDate = rootView.findViewById(id);
            if (tvProductionDate == null) {
                break missingId;
            }

            id = R.id.tv_select_no;
            TextView tvSelectNo = rootView.findViewById(id);
            if (tvSelectNo == null) {
                break missingId;
            }

            id = R.id.tv_select_unit;
            TextView tvSelectUnit = rootView.findViewById(id);
            if (tvSelectUnit == null) {
                break missingId;
            }

            id = R.id.tv_sellprice;
            EditText tvSellprice = rootView.findViewById(id);
            if (tvSellprice == null) {
                break missingId;
            }

            id = R.id.tv_shelf_number;
            TextView tvShelfNumber = rootView.findViewById(id);
            if (tvShelfNumber == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_validity;
            TextView tvValidity = rootView.findViewById(id);
            if (tvValidity == null) {
                break missingId;
            }

            // The root is cast only after every child lookup succeeded, so a missing child is
            // reported before a wrong root class would be.
            return new ItemPurchaseInfoChangeBinding((LinearLayout) rootView, etDiscountRate, etIntaxrate,
                    etSinglePrice, etUnit, ivProductionDate, ivValidity, tvBarcode, tvBillInfoMark,
                    tvBillSerial, tvGiveNum, tvGrossMargin, tvMemberPrice, tvNum, tvPfPrice, tvPrice,
                    tvProductName, tvProductionBatch, tvProductionDate, tvSelectNo, tvSelectUnit,
                    tvSellprice, tvShelfNumber, tvSize, tvValidity);
        }
        // Reached only by a break from the block above, with id still set to the lookup that
        // returned null. getResourceName gives the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
