/*
 * Typed holder for the practice_dialog_item layout, whose root is a LinearLayout. inflate builds
 * the view tree and passes it to bind, which looks up a nested LinearLayout and two TextViews by
 * id in a fixed order. If all three are found it returns a binding holding them and the root;
 * otherwise it stops at the first missing one and throws a NullPointerException naming that id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class PracticeDialogItemBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts its argument to LinearLayout, so a root of another type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found inside the root, separate from the root view itself.
     */
    @NonNull
    public final LinearLayout llPracticeInfo;

    @NonNull
    public final TextView tvPracName;

    @NonNull
    public final TextView tvPrice;

    private PracticeDialogItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPracticeInfo, @NonNull TextView tvPracName,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.llPracticeInfo = llPracticeInfo;
        this.tvPracName = tvPracName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PracticeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PracticeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here; the parent only supplies layout parameters, and
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.practice_dialog_item, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PracticeDialogItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so a break leaves it naming the view that failed;
            // if ll_practice_info is present but tv_prac_name is not, the message names
            // tv_prac_name and tv_price is never looked up.
            id = R.id.ll_practice_info;
            LinearLayout llPracticeInfo = (LinearLayout) rootView.findViewById(id);
            if (llPracticeInfo == null) {
                break missingId;
            }

            id = R.id.tv_prac_name;
            TextView tvPracName = (TextView) rootView.findViewById(id);
            if (tvPracName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only when all three lookups were non-null; the arguments follow the
            // constructor's parameter order.
            return new PracticeDialogItemBinding((LinearLayout) rootView, llPracticeInfo,
                    tvPracName, tvPrice);
        }
        // Only reached through a break, so getResourceName resolves the name of the first missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
