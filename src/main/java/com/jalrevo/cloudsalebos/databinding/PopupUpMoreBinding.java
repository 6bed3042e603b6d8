/*
 * Binds the popup_up_more layout: inflate builds the views and passes the root to bind, which
 * finds the RecyclerView rvMore by id and returns a binding with it and the root, or throws an
 * exception naming the id when the view is absent.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class PopupUpMoreBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts the given view to LinearLayout, so any other root
     * type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMore;

    private PopupUpMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMore) {
        this.rootView = rootView;
        this.rvMore = rvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupUpMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupUpMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater attaching; the parent only shapes layout parameters,
        // and addView below attaches when asked.
        View root = inflater.inflate(R.layout.popup_up_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupUpMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_more;
            // findViewById searches the root and all its descendants; null breaks out to the
            // throw.
            RecyclerView rvMore = (RecyclerView) rootView.findViewById(id);
            if (rvMore == null) {
                break missingId;
            }

            return new PopupUpMoreBinding((LinearLayout) rootView, rvMore);
        }
        // Reached only after a break, so id holds the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
