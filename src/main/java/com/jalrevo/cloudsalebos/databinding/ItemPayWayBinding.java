/*
 * Holds typed references to an icon, two text views and the row container of the item_pay_way
 * layout, whose root is a LinearLayout. inflate builds the view tree from the resource and passes
 * its root to bind. bind looks up the icon and the two text views by ID. The container is not
 * looked up: it is the root itself, so llPaywayItem and getRoot return the same object. Any
 * missing child makes bind throw a NullPointerException that names the ID.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemPayWayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * The same object as the root; bind casts the root into this field rather than searching for a
     * child.
     */
    @NonNull
    public final LinearLayout llPaywayItem;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    private ItemPayWayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llPaywayItem, @NonNull TextView tvMoney, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llPaywayItem = llPaywayItem;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach; addView below does, so the result is the layout root and
        // not the parent.
        View root = inflater.inflate(R.layout.item_pay_way, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayWayBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        // id holds the ID being sought, so a break reports it. For example, if iv_icon and
        // tv_money resolve but tv_name does not, the exception names tv_name.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root cast cannot fail the null check, so it sits between the lookups and leaves
            // id untouched; a non-LinearLayout root throws ClassCastException here.
            LinearLayout llPaywayItem = (LinearLayout) rootView;

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast again here for the rootView field and is the same object as
            // llPaywayItem.
            return new ItemPayWayBinding((LinearLayout) rootView, ivIcon, llPaywayItem, tvMoney, tvName);
        }
        // getResourceName converts the failing ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
