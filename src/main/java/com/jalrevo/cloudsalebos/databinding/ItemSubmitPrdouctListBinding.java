/*
 * Binds the item_submit_prdouct_list layout to four text views, tv_amount, tv_amt, tv_product_type
 * and tv_total_amt, held in final fields beside the LinearLayout root. inflate produces the tree
 * from that resource and passes its root to bind. bind finds each view under the root by id and
 * only then calls the private constructor, so a binding never holds a null view.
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

public final class ItemSubmitPrdouctListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmt;

    @NonNull
    public final TextView tvProductType;

    @NonNull
    public final TextView tvTotalAmt;

    /**
     * Four TextView parameters in a row, with tvAmount and tvAmt close in name. The order of
     * bind's call is the only thing matching each view to its field.
     */
    private ItemSubmitPrdouctListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvAmt, @NonNull TextView tvProductType, @NonNull TextView tvTotalAmt) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvAmt = tvAmt;
        this.tvProductType = tvProductType;
        this.tvTotalAmt = tvTotalAmt;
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
    public static ItemSubmitPrdouctListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attach, so parent only supplies layout params. A true
     * attachToParent needs a non-null parent for the addView call.
     */
    @NonNull
    public static ItemSubmitPrdouctListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_submit_prdouct_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubmitPrdouctListBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out with its id.
        int id;
        // Example: with tv_product_type and tv_total_amt both missing, two lookups pass and id
        // becomes R.id.tv_product_type. Only that id appears in the message.
        missingId: {
            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amt;
            TextView tvAmt = rootView.findViewById(id);
            if (tvAmt == null) {
                break missingId;
            }

            id = R.id.tv_product_type;
            TextView tvProductType = rootView.findViewById(id);
            if (tvProductType == null) {
                break missingId;
            }

            id = R.id.tv_total_amt;
            TextView tvTotalAmt = rootView.findViewById(id);
            if (tvTotalAmt == null) {
                break missingId;
            }

            return new ItemSubmitPrdouctListBinding((LinearLayout) rootView, tvAmount, tvAmt, tvProductType,
                    tvTotalAmt);
        }
        // Reached only by a break. The resource name, not the raw number, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
