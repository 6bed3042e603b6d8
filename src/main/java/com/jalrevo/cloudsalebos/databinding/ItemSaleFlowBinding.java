/*
 * Wraps the item_sale_flow layout, whose root LinearLayout doubles as the llSaleFlowUpload field
 * and holds three required TextViews. The inflate overloads build the tree and pass its root to
 * bind, which checks the three text children and throws, naming the first one that is missing.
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

public final class ItemSaleFlowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Not a child: bind assigns the root itself here, so llSaleFlowUpload and getRoot return the
     * same object.
     */
    @NonNull
    public final LinearLayout llSaleFlowUpload;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;

    private ItemSaleFlowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSaleFlowUpload,
                                @NonNull TextView tvOne, @NonNull TextView tvThree,
                                @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.llSaleFlowUpload = llSaleFlowUpload;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSaleFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaleFlowBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root instead of parent; parent
        // only supplies layout params, and attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.item_sale_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSaleFlowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            // No findViewById and no null check here, since the root was passed in non-null; if
            // the root is not a LinearLayout this cast throws ClassCastException before any text
            // view is looked up.
            LinearLayout llSaleFlowUpload = (LinearLayout) rootView;

            // The TextViews are checked in the order one, three, two, so when both tv_three and
            // tv_two are missing the message names tv_three.
            id = R.id.tv_one;
            TextView tvOne = (TextView) rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = (TextView) rootView.findViewById(id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = (TextView) rootView.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            return new ItemSaleFlowBinding((LinearLayout) rootView, llSaleFlowUpload, tvOne,
                    tvThree, tvTwo);
        }
        // id holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
