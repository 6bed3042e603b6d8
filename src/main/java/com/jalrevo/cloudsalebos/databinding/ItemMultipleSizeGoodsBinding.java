/*
 * Holds typed references to six EditText inputs and two TextViews of the item_multiple_size_goods
 * layout, under a LinearLayout root. inflate creates the view tree from the resource and hands its
 * root to bind. bind resolves each child by ID in a fixed order and builds the binding only after
 * all eight are found. A missing view ends the lookups at once and raises a NullPointerException
 * naming that ID. The binding keeps no state beyond these final references.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemMultipleSizeGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etMOne;

    @NonNull
    public final EditText etMThree;

    @NonNull
    public final EditText etMTwo;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final EditText etSize;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDel;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private ItemMultipleSizeGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
            @NonNull EditText etMOne, @NonNull EditText etMThree, @NonNull EditText etMTwo, @NonNull EditText etPrice,
            @NonNull EditText etSize, @NonNull TextView tvAdd, @NonNull TextView tvDel) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.etMOne = etMOne;
        this.etMThree = etMThree;
        this.etMTwo = etMTwo;
        this.etPrice = etPrice;
        this.etSize = etSize;
        this.tvAdd = tvAdd;
        this.tvDel = tvDel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultipleSizeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultipleSizeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the attach is done by addView below, so bind always receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.item_multiple_size_goods, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultipleSizeGoodsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        // id tracks the lookup in progress. For example, if et_code, et_m_one, et_m_three and
        // et_m_two resolve but et_price does not, the break leaves id equal to R.id.et_price, and
        // et_size, tv_add and tv_del are never looked up.
        missingId: {
            id = R.id.et_code;
            // findViewById casts on assignment, so a view with this ID that is not an EditText
            // throws ClassCastException instead of breaking.
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_m_one;
            EditText etMOne = rootView.findViewById(id);
            if (etMOne == null) {
                break missingId;
            }

            id = R.id.et_m_three;
            EditText etMThree = rootView.findViewById(id);
            if (etMThree == null) {
                break missingId;
            }

            id = R.id.et_m_two;
            EditText etMTwo = rootView.findViewById(id);
            if (etMTwo == null) {
                break missingId;
            }

            id = R.id.et_price;
            EditText etPrice = rootView.findViewById(id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.et_size;
            EditText etSize = rootView.findViewById(id);
            if (etSize == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // the lookups passed.
            return new ItemMultipleSizeGoodsBinding((LinearLayout) rootView, etCode, etMOne, etMThree, etMTwo, etPrice,
                    etSize, tvAdd, tvDel);
        }
        // Converts the failing int ID into its package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
