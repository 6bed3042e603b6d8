/*
 * Binds the views of the item_round_money layout so callers reach them through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, and bind alone can wrap a tree that already exists. bind looks up every child by id in a
 * fixed order and stops at the first one it cannot find. It then throws with that id's resource
 * name, so a binding object is only built once all thirty child references are present. No field
 * is reassigned after construction, so each keeps pointing at the same view for the binding's
 * lifetime.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

/**
 * Implements ViewBinding, so getRoot is the one member the interface requires; every other member
 * belongs to this layout alone.
 */
public final class ItemRoundMoneyBinding implements ViewBinding {
    /**
     * The layout's top-level view, typed LinearLayout because bind casts the given root to that
     * type; outside code reaches it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Fifteen Button fields follow, from bt0 through btSure, each holding the child whose id sits
     * beside its lookup in bind.
     */
    @NonNull
    public final Button bt0;
    @NonNull
    public final Button bt00;
    @NonNull
    public final Button bt1;
    @NonNull
    public final Button bt2;
    @NonNull
    public final Button bt3;
    @NonNull
    public final Button bt4;
    @NonNull
    public final Button bt5;
    @NonNull
    public final Button bt6;
    @NonNull
    public final Button bt7;
    @NonNull
    public final Button bt8;
    @NonNull
    public final Button bt9;
    @NonNull
    public final Button btBack;
    @NonNull
    public final Button btCancek;
    @NonNull
    public final Button btPoint;
    @NonNull
    public final Button btSure;
    /**
     * Three EditText fields; the binding neither reads nor sets their text, so their content comes
     * from the layout and from whoever holds the binding.
     */
    @NonNull
    public final EditText etNeedPay;
    @NonNull
    public final EditText etRealPay;
    @NonNull
    public final EditText etRoundMoney;
    /**
     * Three ImageView children; no listeners are attached here, so any click handling lives with
     * the code that holds the binding.
     */
    @NonNull
    public final ImageView ivClearRealPay;
    @NonNull
    public final ImageView ivClearRoundMoney;
    @NonNull
    public final ImageView ivClose;
    /**
     * Four LinearLayout fields besides the root, each found by id under the root in bind.
     */
    @NonNull
    public final LinearLayout llNeedPay;
    @NonNull
    public final LinearLayout llRealPay;
    @NonNull
    public final LinearLayout llRoundMoney;
    @NonNull
    public final LinearLayout llSs;
    /**
     * Five TextView fields close the field list, ending with tvTitle.
     */
    @NonNull
    public final TextView tvMaxRound;
    @NonNull
    public final TextView tvNeedPay;
    @NonNull
    public final TextView tvRealPay;
    @NonNull
    public final TextView tvRoundMoney;
    @NonNull
    public final TextView tvTitle;

    private ItemRoundMoneyBinding(@NonNull LinearLayout rootView, @NonNull Button bt0, @NonNull Button bt00,
                                  @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
                                  @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6,
                                  @NonNull Button bt7, @NonNull Button bt8, @NonNull Button bt9,
                                  @NonNull Button btBack, @NonNull Button btCancek, @NonNull Button btPoint,
                                  @NonNull Button btSure, @NonNull EditText etNeedPay,
                                  @NonNull EditText etRealPay, @NonNull EditText etRoundMoney,
                                  @NonNull ImageView ivClearRealPay, @NonNull ImageView ivClearRoundMoney,
                                  @NonNull ImageView ivClose, @NonNull LinearLayout llNeedPay,
                                  @NonNull LinearLayout llRealPay, @NonNull LinearLayout llRoundMoney,
                                  @NonNull LinearLayout llSs, @NonNull TextView tvMaxRound,
                                  @NonNull TextView tvNeedPay, @NonNull TextView tvRealPay,
                                  @NonNull TextView tvRoundMoney, @NonNull TextView tvTitle) {
        // Stores each reference exactly as given; no view is altered here, and the constructor
        // adds no checks of its own.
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
        this.etNeedPay = etNeedPay;
        this.etRealPay = etRealPay;
        this.etRoundMoney = etRoundMoney;
        this.ivClearRealPay = ivClearRealPay;
        this.ivClearRoundMoney = ivClearRoundMoney;
        this.ivClose = ivClose;
        this.llNeedPay = llNeedPay;
        this.llRealPay = llRealPay;
        this.llRoundMoney = llRoundMoney;
        this.llSs = llSs;
        this.tvMaxRound = tvMaxRound;
        this.tvNeedPay = tvNeedPay;
        this.tvRealPay = tvRealPay;
        this.tvRoundMoney = tvRoundMoney;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root object passed to the constructor on every call, narrowed to
     * LinearLayout instead of the interface's plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and the caller
     * must attach it itself.
     */
    @NonNull
    public static ItemRoundMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoundMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false: with true, LayoutInflater would return the
        // parent instead of the new root, and bind would then search the wrong tree. Passing
        // parent still lets the root's layout attributes become params suited to that parent type.
        View root = inflater.inflate(R.layout.item_round_money, parent, false);
        // Attachment is done by hand after inflation; calling with attachToParent true needs a
        // non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child surfaces here as the exception thrown by bind, and by then the root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout holding all the required ids, whether it came
     * from inflate or from elsewhere. Each lookup writes its id into id before the null check, so
     * when a check fails id still holds the id that failed.
     */
    @NonNull
    public static ItemRoundMoneyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            // Lookups run in field order; if both bt_0 and bt_00 are absent, only bt_0 is reported
            // because the block exits at the first miss.
            id = R.id.bt_0;
            // findViewById searches the root and its descendants; if this id belongs to a view
            // that is not a Button, the cast throws ClassCastException, not the
            // NullPointerException below.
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

            // Cast to EditText, so a layout change that puts a plain TextView under this id would
            // fail at this cast.
            id = R.id.et_need_pay;
            EditText etNeedPay = (EditText) rootView.findViewById(id);
            if (etNeedPay == null) {
                break missingId;
            }

            id = R.id.et_real_pay;
            EditText etRealPay = (EditText) rootView.findViewById(id);
            if (etRealPay == null) {
                break missingId;
            }

            id = R.id.et_round_money;
            EditText etRoundMoney = (EditText) rootView.findViewById(id);
            if (etRoundMoney == null) {
                break missingId;
            }

            id = R.id.iv_clear_real_pay;
            ImageView ivClearRealPay = (ImageView) rootView.findViewById(id);
            if (ivClearRealPay == null) {
                break missingId;
            }

            id = R.id.iv_clear_round_money;
            ImageView ivClearRoundMoney = (ImageView) rootView.findViewById(id);
            if (ivClearRoundMoney == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_need_pay;
            LinearLayout llNeedPay = (LinearLayout) rootView.findViewById(id);
            if (llNeedPay == null) {
                break missingId;
            }

            id = R.id.ll_real_pay;
            LinearLayout llRealPay = (LinearLayout) rootView.findViewById(id);
            if (llRealPay == null) {
                break missingId;
            }

            id = R.id.ll_round_money;
            LinearLayout llRoundMoney = (LinearLayout) rootView.findViewById(id);
            if (llRoundMoney == null) {
                break missingId;
            }

            id = R.id.ll_ss;
            LinearLayout llSs = (LinearLayout) rootView.findViewById(id);
            if (llSs == null) {
                break missingId;
            }

            id = R.id.tv_max_round;
            TextView tvMaxRound = (TextView) rootView.findViewById(id);
            if (tvMaxRound == null) {
                break missingId;
            }

            id = R.id.tv_need_pay;
            TextView tvNeedPay = (TextView) rootView.findViewById(id);
            if (tvNeedPay == null) {
                break missingId;
            }

            id = R.id.tv_real_pay;
            TextView tvRealPay = (TextView) rootView.findViewById(id);
            if (tvRealPay == null) {
                break missingId;
            }

            id = R.id.tv_round_money;
            TextView tvRoundMoney = (TextView) rootView.findViewById(id);
            if (tvRoundMoney == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all thirty lookups succeeded; the root cast still throws
            // ClassCastException if the given root is not a LinearLayout.
            return new ItemRoundMoneyBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2, bt3,
                    bt4, bt5, bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSure, etNeedPay,
                    etRealPay, etRoundMoney, ivClearRealPay, ivClearRoundMoney, ivClose, llNeedPay,
                    llRealPay, llRoundMoney, llSs, tvMaxRound, tvNeedPay, tvRealPay, tvRoundMoney,
                    tvTitle);
        }
        // Reached only by a break, so id is the first id whose lookup returned null;
        // getResourceName turns it into the package:type/name form, so a miss on bt_sure is
        // reported by that name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null so the @NonNull return contract holds; a caller
        // catching it learns which view is absent from the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
