/*
 * Holds typed references to the item_purchase_query layout's eight TextViews and its LinearLayout
 * root. The root is stored twice, privately in rootView_ (returned by getRoot) and publicly in
 * rootView, and both fields point at the same object. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up each child by id in order and either builds the binding or
 * throws, naming the first missing id.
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

public final class ItemPurchaseQueryBinding implements ViewBinding {
    /**
     * The trailing underscore separates this private field, returned by getRoot, from the public
     * rootView field below, which holds the same object.
     */
    @NonNull
    private final LinearLayout rootView_;

    /**
     * Public reference to the layout root itself; bind passes it the same view object as
     * rootView_.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBillMark;

    @NonNull
    public final TextView tvBillNo;

    @NonNull
    public final TextView tvCheckName;

    @NonNull
    public final TextView tvCheckState;

    @NonNull
    public final TextView tvCheckTime;

    @NonNull
    public final TextView tvCreateBillName;

    @NonNull
    public final TextView tvCreateBillTime;

    @NonNull
    public final TextView tvSerial;

    /**
     * Both LinearLayout parameters receive the same view from bind; the first fills rootView_ and
     * the second fills rootView.
     */
    private ItemPurchaseQueryBinding(@NonNull LinearLayout rootView_,
                                     @NonNull LinearLayout rootView, @NonNull TextView tvBillMark, @NonNull TextView tvBillNo,
                                     @NonNull TextView tvCheckName, @NonNull TextView tvCheckState, @NonNull TextView tvCheckTime,
                                     @NonNull TextView tvCreateBillName, @NonNull TextView tvCreateBillTime,
                                     @NonNull TextView tvSerial) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.tvBillMark = tvBillMark;
        this.tvBillNo = tvBillNo;
        this.tvCheckName = tvCheckName;
        this.tvCheckState = tvCheckState;
        this.tvCheckTime = tvCheckTime;
        this.tvCreateBillName = tvCreateBillName;
        this.tvCreateBillTime = tvCreateBillTime;
        this.tvSerial = tvSerial;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemPurchaseQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchaseQueryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root, which bind
        // casts to LinearLayout. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_purchase_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchaseQueryBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so the error message can name whichever view
        // was not found.
        int id;
        missingId: {
            // This cast happens before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any child id is checked.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.tv_bill_mark;
            TextView tvBillMark = rootView.findViewById(id);
            if (tvBillMark == null) {
                break missingId;
            }

            id = R.id.tv_bill_no;
            TextView tvBillNo = rootView.findViewById(id);
            if (tvBillNo == null) {
                break missingId;
            }

            id = R.id.tv_check_name;
            TextView tvCheckName = rootView.findViewById(id);
            if (tvCheckName == null) {
                break missingId;
            }

            id = R.id.tv_check_state;
            TextView tvCheckState = rootView.findViewById(id);
            if (tvCheckState == null) {
                break missingId;
            }

            id = R.id.tv_check_time;
            TextView tvCheckTime = rootView.findViewById(id);
            if (tvCheckTime == null) {
                break missingId;
            }

            id = R.id.tv_create_bill_name;
            TextView tvCreateBillName = rootView.findViewById(id);
            if (tvCreateBillName == null) {
                break missingId;
            }

            id = R.id.tv_create_bill_time;
            TextView tvCreateBillTime = rootView.findViewById(id);
            if (tvCreateBillTime == null) {
                break missingId;
            }

            id = R.id.tv_serial;
            TextView tvSerial = rootView.findViewById(id);
            if (tvSerial == null) {
                break missingId;
            }

            // rootView and rootView1 are the same object, so rootView_ and rootView end up
            // identical.
            return new ItemPurchaseQueryBinding((LinearLayout) rootView, rootView1, tvBillMark, tvBillNo,
                    tvCheckName, tvCheckState, tvCheckTime, tvCreateBillName, tvCreateBillTime, tvSerial);
        }
        // Only reached through a break, with id set to the first lookup that returned null, for
        // example tv_check_state if the three before it were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
