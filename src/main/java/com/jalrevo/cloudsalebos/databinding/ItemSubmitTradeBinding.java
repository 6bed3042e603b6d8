/*
 * Binds the item_submit_trade layout to five text views: tv_checker, tv_num_order, tv_sale_time,
 * tv_saleno and tv_total_sale_amount. inflate creates the view tree from that resource, optionally
 * adds it to a parent, and passes the root to bind. bind finds each view by id under the root and
 * only then builds the instance, so every public field is non-null. The tv_checker and
 * tv_num_order ids are also bound by ItemStorageCardDetailBinding, but against its own layout.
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

public final class ItemSubmitTradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvChecker;

    @NonNull
    public final TextView tvNumOrder;

    @NonNull
    public final TextView tvSaleTime;

    @NonNull
    public final TextView tvSaleno;

    @NonNull
    public final TextView tvTotalSaleAmount;

    /**
     * Private, so instances come only from bind. All five view arguments are TextView, so their
     * order in bind's call is what matches each view to its field.
     */
    private ItemSubmitTradeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChecker,
            @NonNull TextView tvNumOrder, @NonNull TextView tvSaleTime, @NonNull TextView tvSaleno,
            @NonNull TextView tvTotalSaleAmount) {
        this.rootView = rootView;
        this.tvChecker = tvChecker;
        this.tvNumOrder = tvNumOrder;
        this.tvSaleTime = tvSaleTime;
        this.tvSaleno = tvSaleno;
        this.tvTotalSaleAmount = tvTotalSaleAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes produce no layout params.
     */
    @NonNull
    public static ItemSubmitTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attach. The manual addView below needs a non-null parent
     * whenever attachToParent is true, and it runs before bind, so a view stays attached even if
     * bind then throws.
     */
    @NonNull
    public static ItemSubmitTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_submit_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubmitTradeBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out with its id.
        int id;
        // Example: with tv_sale_time and tv_saleno missing, tv_checker and tv_num_order pass and
        // id becomes R.id.tv_sale_time. The break skips the last two lookups, so only tv_sale_time
        // is reported.
        missingId: {
            id = R.id.tv_checker;
            TextView tvChecker = rootView.findViewById(id);
            if (tvChecker == null) {
                break missingId;
            }

            id = R.id.tv_num_order;
            TextView tvNumOrder = rootView.findViewById(id);
            if (tvNumOrder == null) {
                break missingId;
            }

            id = R.id.tv_sale_time;
            TextView tvSaleTime = rootView.findViewById(id);
            if (tvSaleTime == null) {
                break missingId;
            }

            id = R.id.tv_saleno;
            TextView tvSaleno = rootView.findViewById(id);
            if (tvSaleno == null) {
                break missingId;
            }

            id = R.id.tv_total_sale_amount;
            TextView tvTotalSaleAmount = rootView.findViewById(id);
            if (tvTotalSaleAmount == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout, even
            // when all five views were found.
            return new ItemSubmitTradeBinding((LinearLayout) rootView, tvChecker, tvNumOrder, tvSaleTime, tvSaleno,
                    tvTotalSaleAmount);
        }
        // Reached only by a break. getResourceName turns id into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
