/*
 * Wraps the popup_down_wipe_mode layout as a typed holder: inflate creates the view tree and calls
 * bind, which resolves the single RecyclerView rvWipeMode by id and returns the binding, or throws
 * a NullPointerException naming the missing id.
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

public final class PopupDownWipeModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvWipeMode;

    private PopupDownWipeModeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvWipeMode) {
        this.rootView = rootView;
        this.rvWipeMode = rvWipeMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDownWipeModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDownWipeModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout parameters; attaching is
        // decided by the flag below.
        View root = inflater.inflate(R.layout.popup_down_wipe_mode, parent, false);
        // parent is dereferenced here, so it must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDownWipeModeBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: success returns from inside it, while a null lookup breaks out with id
        // naming the view that is missing.
        missingId: {
            id = R.id.rv_wipe_mode;
            RecyclerView rvWipeMode = (RecyclerView) rootView.findViewById(id);
            if (rvWipeMode == null) {
                break missingId;
            }

            return new PopupDownWipeModeBinding((LinearLayout) rootView, rvWipeMode);
        }
        // Converts the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
