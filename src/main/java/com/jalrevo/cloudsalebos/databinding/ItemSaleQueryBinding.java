/*
 * Gives typed access to the item_sale_query layout: nine plain View references whose ids begin
 * with line_, one nested LinearLayout and seventeen TextViews. inflate builds the tree and
 * delegates to bind, and bind alone can wrap an existing tree. bind fetches each id in sequence
 * and aborts at the first null with a NullPointerException naming that id, so a constructed
 * binding always holds all twenty-seven children.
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
 * Instances are holders whose fields are never reassigned; apart from field access, getRoot is
 * their only behavior.
 */
public final class ItemSaleQueryBinding implements ViewBinding {
    /**
     * Root LinearLayout, taken from the view handed to bind and cast there.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The nine line fields are declared as View, so bind accepts any widget type under these ids
     * without a cast that could fail.
     */
    @NonNull
    public final View lineClerk;
    @NonNull
    public final View lineColor;
    @NonNull
    public final View lineMemberPoint;
    @NonNull
    public final View lineOrderno;
    @NonNull
    public final View lineSize;
    @NonNull
    public final View lineStandard;
    @NonNull
    public final View lineTradeTime;
    @NonNull
    public final View lineVipname;
    @NonNull
    public final View lineVipno;
    /**
     * Looked up by id under the root, so it is a separate object from rootView unless the root
     * itself carries that id.
     */
    @NonNull
    public final LinearLayout llContainer;
    /**
     * Seventeen TextView fields follow, in alphabetical order of their ids, which is also the
     * order bind checks them in.
     */
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBarCode;
    @NonNull
    public final TextView tvClerk;
    @NonNull
    public final TextView tvColor;
    @NonNull
    public final TextView tvMemberPoint;
    @NonNull
    public final TextView tvNumOrder;
    @NonNull
    public final TextView tvOrderno;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvSinglePrice;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final TextView tvStandard;
    @NonNull
    public final TextView tvTotalSaleAmt;
    @NonNull
    public final TextView tvTradeTime;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvVipname;
    @NonNull
    public final TextView tvVipno;

    /**
     * Private; bind is the only caller and passes arguments in declaration order, so adding a view
     * means changing the field list, this parameter list, the assignments and bind's final call
     * together.
     */
    private ItemSaleQueryBinding(@NonNull LinearLayout rootView, @NonNull View lineClerk,
                                 @NonNull View lineColor, @NonNull View lineMemberPoint,
                                 @NonNull View lineOrderno, @NonNull View lineSize,
                                 @NonNull View lineStandard, @NonNull View lineTradeTime,
                                 @NonNull View lineVipname, @NonNull View lineVipno,
                                 @NonNull LinearLayout llContainer, @NonNull TextView tvAmount,
                                 @NonNull TextView tvBarCode, @NonNull TextView tvClerk,
                                 @NonNull TextView tvColor, @NonNull TextView tvMemberPoint,
                                 @NonNull TextView tvNumOrder, @NonNull TextView tvOrderno,
                                 @NonNull TextView tvProductName, @NonNull TextView tvSinglePrice,
                                 @NonNull TextView tvSize, @NonNull TextView tvSort,
                                 @NonNull TextView tvStandard, @NonNull TextView tvTotalSaleAmt,
                                 @NonNull TextView tvTradeTime, @NonNull TextView tvUnit,
                                 @NonNull TextView tvVipname, @NonNull TextView tvVipno) {
        // Plain field assignment; the constructor performs no checks and relies on bind having
        // rejected nulls.
        this.rootView = rootView;
        this.lineClerk = lineClerk;
        this.lineColor = lineColor;
        this.lineMemberPoint = lineMemberPoint;
        this.lineOrderno = lineOrderno;
        this.lineSize = lineSize;
        this.lineStandard = lineStandard;
        this.lineTradeTime = lineTradeTime;
        this.lineVipname = lineVipname;
        this.lineVipno = lineVipno;
        this.llContainer = llContainer;
        this.tvAmount = tvAmount;
        this.tvBarCode = tvBarCode;
        this.tvClerk = tvClerk;
        this.tvColor = tvColor;
        this.tvMemberPoint = tvMemberPoint;
        this.tvNumOrder = tvNumOrder;
        this.tvOrderno = tvOrderno;
        this.tvProductName = tvProductName;
        this.tvSinglePrice = tvSinglePrice;
        this.tvSize = tvSize;
        this.tvSort = tvSort;
        this.tvStandard = tvStandard;
        this.tvTotalSaleAmt = tvTotalSaleAmt;
        this.tvTradeTime = tvTradeTime;
        this.tvUnit = tvUnit;
        this.tvVipname = tvVipname;
        this.tvVipno = tvVipno;
    }

    /**
     * Returns the same root instance on each call, narrowed to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument form forwards a null parent and no attach, leaving attachment to the
     * caller.
     */
    @NonNull
    public static ItemSaleQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaleQueryBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the new root, which bind
        // needs; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.item_sale_query, parent, false);
        // With true, parent must be non-null because addView is called on it directly; with false,
        // the view is returned unattached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A failed lookup leaves id at the id that missed, and the code after the block turns it into
     * a message; every search covers the tree from rootView downward.
     */
    @NonNull
    public static ItemSaleQueryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            // Checks begin with the line_ views; if line_clerk is present but line_color is
            // absent, the block exits on the second check with id equal to R.id.line_color.
            id = R.id.line_clerk;
            // No cast, so a line_ id matches whatever view type holds it; only its presence is
            // enforced.
            View lineClerk = rootView.findViewById(id);
            if (lineClerk == null) {
                break missingId;
            }

            id = R.id.line_color;
            View lineColor = rootView.findViewById(id);
            if (lineColor == null) {
                break missingId;
            }

            id = R.id.line_member_point;
            View lineMemberPoint = rootView.findViewById(id);
            if (lineMemberPoint == null) {
                break missingId;
            }

            id = R.id.line_orderno;
            View lineOrderno = rootView.findViewById(id);
            if (lineOrderno == null) {
                break missingId;
            }

            id = R.id.line_size;
            View lineSize = rootView.findViewById(id);
            if (lineSize == null) {
                break missingId;
            }

            id = R.id.line_standard;
            View lineStandard = rootView.findViewById(id);
            if (lineStandard == null) {
                break missingId;
            }

            id = R.id.line_trade_time;
            View lineTradeTime = rootView.findViewById(id);
            if (lineTradeTime == null) {
                break missingId;
            }

            id = R.id.line_vipname;
            View lineVipname = rootView.findViewById(id);
            if (lineVipname == null) {
                break missingId;
            }

            id = R.id.line_vipno;
            View lineVipno = rootView.findViewById(id);
            if (lineVipno == null) {
                break missingId;
            }

            id = R.id.ll_container;
            // From here on each lookup is cast, so a view of the wrong class under one of these
            // ids throws ClassCastException instead of the missing-view exception.
            LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = (TextView) rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_bar_code;
            TextView tvBarCode = (TextView) rootView.findViewById(id);
            if (tvBarCode == null) {
                break missingId;
            }

            id = R.id.tv_clerk;
            TextView tvClerk = (TextView) rootView.findViewById(id);
            if (tvClerk == null) {
                break missingId;
            }

            id = R.id.tv_color;
            TextView tvColor = (TextView) rootView.findViewById(id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_member_point;
            TextView tvMemberPoint = (TextView) rootView.findViewById(id);
            if (tvMemberPoint == null) {
                break missingId;
            }

            id = R.id.tv_num_order;
            TextView tvNumOrder = (TextView) rootView.findViewById(id);
            if (tvNumOrder == null) {
                break missingId;
            }

            id = R.id.tv_orderno;
            TextView tvOrderno = (TextView) rootView.findViewById(id);
            if (tvOrderno == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = (TextView) rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_single_price;
            TextView tvSinglePrice = (TextView) rootView.findViewById(id);
            if (tvSinglePrice == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = (TextView) rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = (TextView) rootView.findViewById(id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_standard;
            TextView tvStandard = (TextView) rootView.findViewById(id);
            if (tvStandard == null) {
                break missingId;
            }

            id = R.id.tv_total_sale_amt;
            TextView tvTotalSaleAmt = (TextView) rootView.findViewById(id);
            if (tvTotalSaleAmt == null) {
                break missingId;
            }

            id = R.id.tv_trade_time;
            TextView tvTradeTime = (TextView) rootView.findViewById(id);
            if (tvTradeTime == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = (TextView) rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_vipname;
            TextView tvVipname = (TextView) rootView.findViewById(id);
            if (tvVipname == null) {
                break missingId;
            }

            id = R.id.tv_vipno;
            TextView tvVipno = (TextView) rootView.findViewById(id);
            if (tvVipno == null) {
                break missingId;
            }

            // Reached only after all twenty-seven checks pass; the root cast fails with
            // ClassCastException when bind is given a root that is not a LinearLayout.
            return new ItemSaleQueryBinding((LinearLayout) rootView, lineClerk, lineColor,
                    lineMemberPoint, lineOrderno, lineSize, lineStandard, lineTradeTime, lineVipname,
                    lineVipno, llContainer, tvAmount, tvBarCode, tvClerk, tvColor, tvMemberPoint,
                    tvNumOrder, tvOrderno, tvProductName, tvSinglePrice, tvSize, tvSort, tvStandard,
                    tvTotalSaleAmt, tvTradeTime, tvUnit, tvVipname, tvVipno);
        }
        // Only a break reaches here; getResourceName maps the failing id to its package:type/name
        // string so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised instead of returning null so the @NonNull return always holds for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
