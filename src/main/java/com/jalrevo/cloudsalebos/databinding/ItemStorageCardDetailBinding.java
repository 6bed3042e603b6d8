/*
 * Binds the item_storage_card_detail layout to typed view references. inflate builds the view tree
 * from that resource and hands its root to bind. bind finds fourteen text views, one nested
 * LinearLayout and two plain views by id, and stores them in final fields. Callers either inflate
 * a fresh view or bind one inflated elsewhere, then fill the public fields and place getRoot.
 * Fields are set only in the private constructor, which bind reaches only after every lookup
 * succeeds, so an instance never holds a null child; a missing id makes bind throw instead.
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

public final class ItemStorageCardDetailBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, reached only through getRoot. bind casts the view it
     * receives to LinearLayout, so the layout's root element must be of that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout inside the root, separate from rootView itself. It is the first lookup in
     * bind, so whenever its id is absent it is the one reported, whatever else is missing.
     */
    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final TextView tvChecker;

    @NonNull
    public final TextView tvConsumeAmt;

    @NonNull
    public final TextView tvMemberType;

    @NonNull
    public final TextView tvMemo;

    @NonNull
    public final TextView tvNumOrder;

    @NonNull
    public final TextView tvOperateTime;

    @NonNull
    public final TextView tvOperateType;

    @NonNull
    public final TextView tvOrderno;

    @NonNull
    public final TextView tvPresentationAmt;

    @NonNull
    public final TextView tvRechargeAmt;

    @NonNull
    public final TextView tvRemainAmt;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final TextView tvVipname;

    @NonNull
    public final TextView tvVipno;

    /**
     * Both this and viewLineSize are typed as plain View, so callers get only View methods unless
     * they cast.
     */
    @NonNull
    public final View viewLineColor;

    @NonNull
    public final View viewLineSize;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null. Fourteen parameters share the TextView type, so swapped arguments would still compile
     * and route text to the wrong view; the order here and in bind must match.
     */
    private ItemStorageCardDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDetail,
            @NonNull TextView tvChecker, @NonNull TextView tvConsumeAmt, @NonNull TextView tvMemberType,
            @NonNull TextView tvMemo, @NonNull TextView tvNumOrder, @NonNull TextView tvOperateTime,
            @NonNull TextView tvOperateType, @NonNull TextView tvOrderno, @NonNull TextView tvPresentationAmt,
            @NonNull TextView tvRechargeAmt, @NonNull TextView tvRemainAmt, @NonNull TextView tvStore,
            @NonNull TextView tvVipname, @NonNull TextView tvVipno, @NonNull View viewLineColor,
            @NonNull View viewLineSize) {
        this.rootView = rootView;
        this.llDetail = llDetail;
        this.tvChecker = tvChecker;
        this.tvConsumeAmt = tvConsumeAmt;
        this.tvMemberType = tvMemberType;
        this.tvMemo = tvMemo;
        this.tvNumOrder = tvNumOrder;
        this.tvOperateTime = tvOperateTime;
        this.tvOperateType = tvOperateType;
        this.tvOrderno = tvOrderno;
        this.tvPresentationAmt = tvPresentationAmt;
        this.tvRechargeAmt = tvRechargeAmt;
        this.tvRemainAmt = tvRemainAmt;
        this.tvStore = tvStore;
        this.tvVipname = tvVipname;
        this.tvVipno = tvVipno;
        this.viewLineColor = viewLineColor;
        this.viewLineSize = viewLineSize;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout_
     * attributes yield none.
     */
    @NonNull
    public static ItemStorageCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to build the root's layout params, with attach fixed to false.
     * When attachToParent is true, parent must be non-null, because addView is then called on it
     * directly.
     */
    @NonNull
    public static ItemStorageCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_storage_card_detail, parent, false);
        // The view is added before bind runs, so if bind throws for a missing id, the view stays
        // inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds these ids, whether just inflated or inflated elsewhere.
     * findViewById searches the root and all its descendants, so the ids may sit at any depth.
     */
    @NonNull
    public static ItemStorageCardDetailBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out with its id.
        int id;
        // Labelled block used as a forward jump: each break skips the rest of the block and lands
        // on the error lines, with id still holding the failed lookup's id. Example: if tv_memo is
        // missing, the first four lookups pass, id is set to R.id.tv_memo, and its lookup returns
        // null. The exception then names that id, and the later views are never looked up.
        missingId: {
            id = R.id.ll_detail;
            LinearLayout llDetail = rootView.findViewById(id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.tv_checker;
            TextView tvChecker = rootView.findViewById(id);
            if (tvChecker == null) {
                break missingId;
            }

            id = R.id.tv_consume_amt;
            TextView tvConsumeAmt = rootView.findViewById(id);
            if (tvConsumeAmt == null) {
                break missingId;
            }

            id = R.id.tv_member_type;
            TextView tvMemberType = rootView.findViewById(id);
            if (tvMemberType == null) {
                break missingId;
            }

            id = R.id.tv_memo;
            TextView tvMemo = rootView.findViewById(id);
            if (tvMemo == null) {
                break missingId;
            }

            id = R.id.tv_num_order;
            TextView tvNumOrder = rootView.findViewById(id);
            if (tvNumOrder == null) {
                break missingId;
            }

            id = R.id.tv_operate_time;
            TextView tvOperateTime = rootView.findViewById(id);
            if (tvOperateTime == null) {
                break missingId;
            }

            id = R.id.tv_operate_type;
            TextView tvOperateType = rootView.findViewById(id);
            if (tvOperateType == null) {
                break missingId;
            }

            id = R.id.tv_orderno;
            TextView tvOrderno = rootView.findViewById(id);
            if (tvOrderno == null) {
                break missingId;
            }

            id = R.id.tv_presentation_amt;
            TextView tvPresentationAmt = rootView.findViewById(id);
            if (tvPresentationAmt == null) {
                break missingId;
            }

            id = R.id.tv_recharge_amt;
            TextView tvRechargeAmt = rootView.findViewById(id);
            if (tvRechargeAmt == null) {
                break missingId;
            }

            id = R.id.tv_remain_amt;
            TextView tvRemainAmt = rootView.findViewById(id);
            if (tvRemainAmt == null) {
                break missingId;
            }

            id = R.id.tv_store;
            TextView tvStore = rootView.findViewById(id);
            if (tvStore == null) {
                break missingId;
            }

            id = R.id.tv_vipname;
            TextView tvVipname = rootView.findViewById(id);
            if (tvVipname == null) {
                break missingId;
            }

            id = R.id.tv_vipno;
            TextView tvVipno = rootView.findViewById(id);
            if (tvVipno == null) {
                break missingId;
            }

            id = R.id.view_line_color;
            View viewLineColor = rootView.findViewById(id);
            if (viewLineColor == null) {
                break missingId;
            }

            id = R.id.view_line_size;
            View viewLineSize = rootView.findViewById(id);
            if (viewLineSize == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when all
            // seventeen children were found.
            return new ItemStorageCardDetailBinding((LinearLayout) rootView, llDetail, tvChecker, tvConsumeAmt,
                    tvMemberType, tvMemo, tvNumOrder, tvOperateTime, tvOperateType, tvOrderno, tvPresentationAmt,
                    tvRechargeAmt, tvRemainAmt, tvStore, tvVipname, tvVipno, viewLineColor, viewLineSize);
        }
        // Reached only by a break. getResourceName turns the numeric id into its
        // package:type/entry form, so the message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
