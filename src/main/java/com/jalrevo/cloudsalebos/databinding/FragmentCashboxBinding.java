/*
 * Binds the fragment_cashbox layout, which has no child held by id, so the holder wraps only the
 * root LinearLayout and bind does no lookups.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class FragmentCashboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentCashboxBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCashboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below; a true attachToParent with a null parent fails there
        // with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_cashbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCashboxBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the only missing-view error here;
        // a non-null root that is not a LinearLayout fails at the cast below with a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentCashboxBinding((LinearLayout) rootView);
    }
}
