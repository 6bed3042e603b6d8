/*
 * Binds the views of a larger dialog layout: fifteen buttons, a check box, three edit texts, four
 * image views, a nested LinearLayout and five text views, all under a LinearLayout root. The
 * inflate methods create R.layout.item_change_price_dialog and hand its top view to bind. bind
 * resolves all twenty-nine child views by id in a fixed order and either returns a populated
 * binding or throws on the first id it cannot resolve. After that, calling code works only with
 * the public final fields; this class sets no values, listeners or visibility of its own.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemChangePriceDialogBinding implements ViewBinding {
    /**
     * Root of the whole dialog; distinct from llUpdatePrice, which is a LinearLayout found inside
     * it by id.
     */
    private final LinearLayout rootView;

    public final Button bt0;

    public final Button bt00;

    public final Button bt1;

    public final Button bt2;

    public final Button bt3;

    public final Button bt4;

    public final Button bt5;

    public final Button bt6;

    public final Button bt7;

    public final Button bt8;

    public final Button bt9;

    public final Button btBack;

    public final Button btCancek;

    public final Button btPoint;

    public final Button btSure;

    public final CheckBox cbUpdatePrice;

    public final EditText etPrice;

    public final EditText etRate;

    public final EditText etUnitPrice;

    public final ImageView ivClose;

    public final ImageView ivDeletePrice;

    public final ImageView ivDeleteRate;

    public final ImageView ivDeleteUnitPrice;

    /**
     * Second LinearLayout, looked up like any other child; only the root is obtained by casting
     * the view passed to bind.
     */
    public final LinearLayout llUpdatePrice;

    public final TextView tv60Rate;

    public final TextView tv70Rate;

    public final TextView tv80Rate;

    public final TextView tv90Rate;

    public final TextView tvProductName;

    /**
     * Only bind calls this private constructor, and only after each of the twenty-nine lookups has
     * returned a view, so none of the public fields is null in an instance; it stores the
     * references without further checks.
     */
    private ItemChangePriceDialogBinding(LinearLayout rootView, Button bt0,
            Button bt00, Button bt1, Button bt2, Button bt3,
            Button bt4, Button bt5, Button bt6, Button bt7,
            Button bt8, Button bt9, Button btBack,
            Button btCancek, Button btPoint, Button btSure,
            CheckBox cbUpdatePrice, EditText etPrice, EditText etRate,
            EditText etUnitPrice, ImageView ivClose,
            ImageView ivDeletePrice, ImageView ivDeleteRate,
            ImageView ivDeleteUnitPrice, LinearLayout llUpdatePrice,
            TextView tv60Rate, TextView tv70Rate, TextView tv80Rate,
            TextView tv90Rate, TextView tvProductName) {
        this.rootView = rootView;
        this.bt0 = bt0;
        this.bt00 = bt00;
        this.bt1 = bt1;
        this.bt2 = bt2;
        this.bt3 = bt3;
        this.bt4 = bt4;
        this.bt5 = bt5;
        this.bt6 = bt6;
        this.bt7 = bt7;
        this.bt8 = bt8;
        this.bt9 = bt9;
        this.btBack = btBack;
        this.btCancek = btCancek;
        this.btPoint = btPoint;
        this.btSure = btSure;
        this.cbUpdatePrice = cbUpdatePrice;
        this.etPrice = etPrice;
        this.etRate = etRate;
        this.etUnitPrice = etUnitPrice;
        this.ivClose = ivClose;
        this.ivDeletePrice = ivDeletePrice;
        this.ivDeleteRate = ivDeleteRate;
        this.ivDeleteUnitPrice = ivDeleteUnitPrice;
        this.llUpdatePrice = llUpdatePrice;
        this.tv60Rate = tv60Rate;
        this.tv70Rate = tv70Rate;
        this.tv80Rate = tv80Rate;
        this.tv90Rate = tv90Rate;
        this.tvProductName = tvProductName;
    }

    /**
     * Narrows the return type so the root is usable as a LinearLayout directly.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, so the result is a detached view tree
     * whose root layout attributes are not applied to any container.
     */
    public static ItemChangePriceDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChangePriceDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False is passed on purpose: attaching inside the inflater would return the parent, not
        // the new root that bind expects, so attaching is done separately below while the parent
        // still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_change_price_dialog, parent, false);
        // When this flag is true the parent must not be null, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed view must be this layout's top view; each findViewById call searches it and its
     * whole subtree.
     */
    public static ItemChangePriceDialogBinding bind(View rootView) {
        // Looks up each required view in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.bt_0;
            Button bt0 = (Button) rootView.findViewById(id);
            if (bt0 == null) {
                break missingId;
            }

            id = R.id.bt_00;
            Button bt00 = (Button) rootView.findViewById(id);
            if (bt00 == null) {
                break missingId;
            }

            id = R.id.bt_1;
            Button bt1 = (Button) rootView.findViewById(id);
            if (bt1 == null) {
                break missingId;
            }

            id = R.id.bt_2;
            Button bt2 = (Button) rootView.findViewById(id);
            if (bt2 == null) {
                break missingId;
            }

            id = R.id.bt_3;
            Button bt3 = (Button) rootView.findViewById(id);
            if (bt3 == null) {
                break missingId;
            }

            id = R.id.bt_4;
            Button bt4 = (Button) rootView.findViewById(id);
            if (bt4 == null) {
                break missingId;
            }

            id = R.id.bt_5;
            Button bt5 = (Button) rootView.findViewById(id);
            if (bt5 == null) {
                break missingId;
            }

            id = R.id.bt_6;
            Button bt6 = (Button) rootView.findViewById(id);
            if (bt6 == null) {
                break missingId;
            }

            id = R.id.bt_7;
            Button bt7 = (Button) rootView.findViewById(id);
            if (bt7 == null) {
                break missingId;
            }

            id = R.id.bt_8;
            Button bt8 = (Button) rootView.findViewById(id);
            if (bt8 == null) {
                break missingId;
            }

            id = R.id.bt_9;
            Button bt9 = (Button) rootView.findViewById(id);
            if (bt9 == null) {
                break missingId;
            }

            id = R.id.bt_back;
            Button btBack = (Button) rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.bt_cancek;
            Button btCancek = (Button) rootView.findViewById(id);
            if (btCancek == null) {
                break missingId;
            }

            id = R.id.bt_point;
            Button btPoint = (Button) rootView.findViewById(id);
            if (btPoint == null) {
                break missingId;
            }

            id = R.id.bt_sure;
            Button btSure = (Button) rootView.findViewById(id);
            if (btSure == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are absent the message names the
            // earliest; for example, with both et_rate and tv_90_rate missing, the break happens
            // at et_rate and tv_90_rate is never queried.
            id = R.id.cb_update_price;
            CheckBox cbUpdatePrice = (CheckBox) rootView.findViewById(id);
            if (cbUpdatePrice == null) {
                break missingId;
            }

            id = R.id.et_price;
            EditText etPrice = (EditText) rootView.findViewById(id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.et_rate;
            EditText etRate = (EditText) rootView.findViewById(id);
            if (etRate == null) {
                break missingId;
            }

            id = R.id.et_unit_price;
            EditText etUnitPrice = (EditText) rootView.findViewById(id);
            if (etUnitPrice == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_delete_price;
            ImageView ivDeletePrice = (ImageView) rootView.findViewById(id);
            if (ivDeletePrice == null) {
                break missingId;
            }

            id = R.id.iv_delete_rate;
            ImageView ivDeleteRate = (ImageView) rootView.findViewById(id);
            if (ivDeleteRate == null) {
                break missingId;
            }

            id = R.id.iv_delete_unit_price;
            ImageView ivDeleteUnitPrice = (ImageView) rootView.findViewById(id);
            if (ivDeleteUnitPrice == null) {
                break missingId;
            }

            id = R.id.ll_update_price;
            LinearLayout llUpdatePrice = (LinearLayout) rootView.findViewById(id);
            if (llUpdatePrice == null) {
                break missingId;
            }

            id = R.id.tv_60_rate;
            TextView tv60Rate = (TextView) rootView.findViewById(id);
            if (tv60Rate == null) {
                break missingId;
            }

            id = R.id.tv_70_rate;
            TextView tv70Rate = (TextView) rootView.findViewById(id);
            if (tv70Rate == null) {
                break missingId;
            }

            id = R.id.tv_80_rate;
            TextView tv80Rate = (TextView) rootView.findViewById(id);
            if (tv80Rate == null) {
                break missingId;
            }

            id = R.id.tv_90_rate;
            TextView tv90Rate = (TextView) rootView.findViewById(id);
            if (tv90Rate == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = (TextView) rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            // Cast to LinearLayout happens only once every lookup succeeded; a root of another
            // type raises ClassCastException here rather than the missing-view message.
            return new ItemChangePriceDialogBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2,
                    bt3, bt4, bt5, bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSure,
                    cbUpdatePrice, etPrice, etRate, etUnitPrice, ivClose, ivDeletePrice,
                    ivDeleteRate, ivDeleteUnitPrice, llUpdatePrice, tv60Rate, tv70Rate, tv80Rate,
                    tv90Rate, tvProductName);
        }
        // Runs only after a break, when id still holds the resource identifier that came back
        // null; getResourceName converts it to its package:type/entry form so the message shows a
        // readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
