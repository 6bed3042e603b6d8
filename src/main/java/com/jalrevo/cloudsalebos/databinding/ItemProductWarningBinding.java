/*
 * Holds typed references to the views of the item_product_warning layout: a LinearLayout root with
 * eleven TextViews and one plain View. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a root they already
 * inflated. bind looks up each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find, so every public field is non-null once an
 * instance exists.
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

/**
 * Instances are immutable: every view reference is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class ItemProductWarningBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
     * as View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBarCode;

    @NonNull
    public final TextView tvBatch;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvExpireDate;

    @NonNull
    public final TextView tvInventory;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShelfLife;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvSurplusDay;

    @NonNull
    public final TextView tvUnit;

    /**
     * Declared as a plain View, so a view of any class carrying this id passes the lookup.
     */
    @NonNull
    public final View viewBgLine;

    private ItemProductWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarCode,
                                      @NonNull TextView tvBatch, @NonNull TextView tvCreateDate, @NonNull TextView tvExpireDate,
                                      @NonNull TextView tvInventory, @NonNull TextView tvName, @NonNull TextView tvShelfLife,
                                      @NonNull TextView tvSize, @NonNull TextView tvSort, @NonNull TextView tvSurplusDay,
                                      @NonNull TextView tvUnit, @NonNull View viewBgLine) {
        this.rootView = rootView;
        this.tvBarCode = tvBarCode;
        this.tvBatch = tvBatch;
        this.tvCreateDate = tvCreateDate;
        this.tvExpireDate = tvExpireDate;
        this.tvInventory = tvInventory;
        this.tvName = tvName;
        this.tvShelfLife = tvShelfLife;
        this.tvSize = tvSize;
        this.tvSort = tvSort;
        this.tvSurplusDay = tvSurplusDay;
        this.tvUnit = tvUnit;
        this.viewBgLine = viewBgLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout root gets no layout params from a parent and is not
        // attached; the caller adds it to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductWarningBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so inflate returns the layout's
        // own root rather than the parent, while the parent still shapes the root's layout params.
        // A true attachToParent needs a non-null parent, because parent.addView is then called.
        View root = inflater.inflate(R.layout.item_product_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductWarningBinding bind(@NonNull View rootView) {
        // Holds the id of the last lookup, so when the block below is left early it names the view
        // that was missing.
        int id;
        // Each lookup breaks out of this labelled block on the first null and skips the
        // constructor call. For example, if tv_bar_code is found but tv_batch is not, id is
        // tv_batch when control reaches the error path.
        missingId: {
            id = R.id.tv_bar_code;
            TextView tvBarCode = rootView.findViewById(id);
            if (tvBarCode == null) {
                break missingId;
            }

            id = R.id.tv_batch;
            TextView tvBatch = rootView.findViewById(id);
            if (tvBatch == null) {
                break missingId;
            }

            id = R.id.tv_create_date;
            TextView tvCreateDate = rootView.findViewById(id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tv_expire_date;
            TextView tvExpireDate = rootView.findViewById(id);
            if (tvExpireDate == null) {
                break missingId;
            }

            id = R.id.tv_inventory;
            TextView tvInventory = rootView.findViewById(id);
            if (tvInventory == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_shelf_life;
            TextView tvShelfLife = rootView.findViewById(id);
            if (tvShelfLife == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = rootView.findViewById(id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_surplus_day;
            TextView tvSurplusDay = rootView.findViewById(id);
            if (tvSurplusDay == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.view_bg_line;
            View viewBgLine = rootView.findViewById(id);
            if (viewBgLine == null) {
                break missingId;
            }

            // The cast runs only after all twelve children were found, and it throws
            // ClassCastException if the root given to bind is not a LinearLayout.
            return new ItemProductWarningBinding((LinearLayout) rootView, tvBarCode, tvBatch, tvCreateDate,
                    tvExpireDate, tvInventory, tvName, tvShelfLife, tvSize, tvSort, tvSurplusDay, tvUnit,
                    viewBgLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and it throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
