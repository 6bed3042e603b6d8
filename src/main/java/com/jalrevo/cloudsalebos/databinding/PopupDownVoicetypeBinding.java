/*
 * Typed view holder for the popup_down_voicetype layout: inflate produces the view tree and passes
 * it to bind, which resolves the RecyclerView rvVoicetype by id and returns the binding, or throws
 * a NullPointerException whose message names the missing id.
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

public final class PopupDownVoicetypeBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts the view it receives to LinearLayout, so passing
     * any other view type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvVoicetype;

    private PopupDownVoicetypeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvVoicetype) {
        this.rootView = rootView;
        this.rvVoicetype = rvVoicetype;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDownVoicetypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the returned root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDownVoicetypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_down_voicetype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDownVoicetypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_voicetype;
            // findViewById searches this root and its descendants; a null result sends control
            // past the return to the throw.
            RecyclerView rvVoicetype = (RecyclerView) rootView.findViewById(id);
            if (rvVoicetype == null) {
                break missingId;
            }

            return new PopupDownVoicetypeBinding((LinearLayout) rootView, rvVoicetype);
        }
        // Only reached via the break, so id names the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
