/*
 * Wraps the item_store_storage layout, whose root must be a LinearLayout, with typed references to
 * its tv_name and tv_qty text views. inflate builds the tree and passes the root to bind, which
 * finds both views by id or throws, naming the first one absent.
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

public final class ItemStoreStorageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQty;

    /**
     * Reached only from bind, with both views already checked for null. The two TextView arguments
     * are told apart by their order alone.
     */
    private ItemStoreStorageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvQty) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvQty = tvQty;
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
    public static ItemStoreStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_store_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreStorageBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out with its id.
        int id;
        // If tv_name is missing, the first check breaks at once. tv_qty is then never looked up,
        // and the message names tv_name even if both are absent.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_qty;
            TextView tvQty = rootView.findViewById(id);
            if (tvQty == null) {
                break missingId;
            }

            return new ItemStoreStorageBinding((LinearLayout) rootView, tvName, tvQty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
