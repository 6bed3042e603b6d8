/*
 * Holds typed references to a Button, three EditTexts and seven TextViews of the
 * item_pack_goods_info layout, under a LinearLayout root. inflate turns the layout resource into
 * views and gives the root to bind. bind resolves each child by ID in a fixed order and constructs
 * the binding only once all eleven are found. When one is absent, the lookups stop and a
 * NullPointerException names that ID, so a successful return has no null field. Nothing else is
 * stored.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemPackGoodsInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only Button in this binding; the view with ID bt_select_goods must be a Button or the
     * lookup in bind throws ClassCastException.
     */
    @NonNull
    public final Button btSelectGoods;

    @NonNull
    public final EditText etBarcode;

    @NonNull
    public final EditText etComponentNum;

    @NonNull
    public final EditText etNum;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvMprice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSellprice;

    @NonNull
    public final TextView tvTurnover;

    @NonNull
    public final TextView tvUnit;

    /**
     * Private so that only bind, after checking every view, can create an instance.
     */
    private ItemPackGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btSelectGoods,
            @NonNull EditText etBarcode, @NonNull EditText etComponentNum, @NonNull EditText etNum,
            @NonNull TextView tvAdd, @NonNull TextView tvDel, @NonNull TextView tvMprice, @NonNull TextView tvName,
            @NonNull TextView tvSellprice, @NonNull TextView tvTurnover, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.btSelectGoods = btSelectGoods;
        this.etBarcode = etBarcode;
        this.etComponentNum = etComponentNum;
        this.etNum = etNum;
        this.tvAdd = tvAdd;
        this.tvDel = tvDel;
        this.tvMprice = tvMprice;
        this.tvName = tvName;
        this.tvSellprice = tvSellprice;
        this.tvTurnover = tvTurnover;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPackGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPackGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater; addView below does it, so bind always gets the
        // layout's own root.
        View root = inflater.inflate(R.layout.item_pack_goods_info, parent, false);
        // A non-null parent is required when attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPackGoodsInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        // id is reassigned before each lookup so a break leaves the failing ID in place. For
        // example, with bt_select_goods, et_barcode and et_component_num found but et_num absent,
        // id is R.id.et_num when the exception is built, and the seven TextView lookups are
        // skipped.
        missingId: {
            id = R.id.bt_select_goods;
            // findViewById casts to Button on assignment, so a view of another type throws
            // ClassCastException instead of breaking.
            Button btSelectGoods = rootView.findViewById(id);
            if (btSelectGoods == null) {
                break missingId;
            }

            id = R.id.et_barcode;
            EditText etBarcode = rootView.findViewById(id);
            if (etBarcode == null) {
                break missingId;
            }

            id = R.id.et_component_num;
            EditText etComponentNum = rootView.findViewById(id);
            if (etComponentNum == null) {
                break missingId;
            }

            id = R.id.et_num;
            EditText etNum = rootView.findViewById(id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_mprice;
            TextView tvMprice = rootView.findViewById(id);
            if (tvMprice == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sellprice;
            TextView tvSellprice = rootView.findViewById(id);
            if (tvSellprice == null) {
                break missingId;
            }

            id = R.id.tv_turnover;
            TextView tvTurnover = rootView.findViewById(id);
            if (tvTurnover == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // at this point.
            return new ItemPackGoodsInfoBinding((LinearLayout) rootView, btSelectGoods, etBarcode, etComponentNum,
                    etNum, tvAdd, tvDel, tvMprice, tvName, tvSellprice, tvTurnover, tvUnit);
        }
        // The int ID is turned into its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
