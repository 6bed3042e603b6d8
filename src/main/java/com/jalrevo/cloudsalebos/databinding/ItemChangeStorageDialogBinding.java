/*
 * Gives typed access to the views of R.layout.item_change_storage_dialog: fifteen buttons, an edit
 * text, an image view and a text view under a LinearLayout root. inflate creates the layout and
 * forwards its top view to bind, which fetches each child by id and throws a NullPointerException
 * naming the first id it cannot find. The resulting object only holds references; configuring the
 * views is left to its callers.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemChangeStorageDialogBinding implements ViewBinding {
    /**
     * The layout's top view; stored once and returned by getRoot.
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

    public final EditText etCouponNum;

    public final ImageView ivClose;

    public final TextView tvTitle;

    /**
     * Private and reached only from bind after all eighteen child lookups succeeded, so every
     * public view field of an instance is non-null and assigned exactly once.
     */
    private ItemChangeStorageDialogBinding(LinearLayout rootView, Button bt0,
            Button bt00, Button bt1, Button bt2, Button bt3,
            Button bt4, Button bt5, Button bt6, Button bt7,
            Button bt8, Button bt9, Button btBack,
            Button btCancek, Button btPoint, Button btSure,
            EditText etCouponNum, ImageView ivClose, TextView tvTitle) {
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
        this.etCouponNum = etCouponNum;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared as LinearLayout instead of View so callers need no cast to use the root as a
     * layout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, leaving the returned tree detached and its root layout
     * attributes unapplied.
     */
    public static ItemChangeStorageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChangeStorageDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because with attaching it would hand back the parent
        // instead of the layout root; the parent argument still lets matching layout parameters be
        // created.
        View root = inflater.inflate(R.layout.item_change_storage_dialog, parent, false);
        // Requires a non-null parent whenever the flag is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every child is searched with findViewById from rootView down through its descendants; a null
     * rootView throws on the first lookup.
     */
    public static ItemChangeStorageDialogBinding bind(View rootView) {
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

            id = R.id.et_coupon_num;
            EditText etCouponNum = (EditText) rootView.findViewById(id);
            if (etCouponNum == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast only now, after all lookups passed; if it is not a LinearLayout
            // this line throws ClassCastException.
            return new ItemChangeStorageDialogBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2,
                    bt3, bt4, bt5, bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSure,
                    etCouponNum, ivClose, tvTitle);
        }
        // Only a break leads here, so id is the identifier whose lookup failed; for example, a
        // layout lacking et_coupon_num passes the fifteen button lookups, breaks with id set to
        // R.id.et_coupon_num, and the message shows that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
