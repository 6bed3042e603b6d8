/*
 * Binds the item_submit_history layout to its three text views: tv_pay_way, tv_payableamt and
 * tv_payamt. inflate builds the view tree from that resource and hands the root to bind, which
 * finds each view by id and stores it in a final field. ItemSubmitPayDetailBinding and
 * ItemSubmitStatisticsBinding bind the same three ids, but each class inflates its own layout
 * resource.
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

public final class ItemSubmitHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvPayableamt;

    @NonNull
    public final TextView tvPayamt;

    /**
     * tvPayableamt and tvPayamt are both TextView, so arguments swapped in bind's call would
     * compile and show each value in the other's view.
     */
    private ItemSubmitHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayWay,
            @NonNull TextView tvPayableamt, @NonNull TextView tvPayamt) {
        this.rootView = rootView;
        this.tvPayWay = tvPayWay;
        this.tvPayableamt = tvPayableamt;
        this.tvPayamt = tvPayamt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubmitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params and never attaches. Attaching is done here
     * by hand, which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ItemSubmitHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_submit_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubmitHistoryBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out with its id.
        int id;
        // Lookups run in field order, so when more than one id is absent, only the earliest is
        // reported: tv_pay_way, then tv_payableamt, then tv_payamt.
        missingId: {
            id = R.id.tv_pay_way;
            TextView tvPayWay = rootView.findViewById(id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tv_payableamt;
            TextView tvPayableamt = rootView.findViewById(id);
            if (tvPayableamt == null) {
                break missingId;
            }

            id = R.id.tv_payamt;
            TextView tvPayamt = rootView.findViewById(id);
            if (tvPayamt == null) {
                break missingId;
            }

            return new ItemSubmitHistoryBinding((LinearLayout) rootView, tvPayWay, tvPayableamt, tvPayamt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
