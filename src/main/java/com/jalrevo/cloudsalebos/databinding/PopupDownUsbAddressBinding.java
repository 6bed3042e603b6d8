/*
 * Binds the popup_down_usb_address layout to a typed object: inflate produces the view tree and
 * hands it to bind, which fetches the required RecyclerView rvUsbAddress by id and returns the
 * binding, or throws an exception naming the id that is missing from the layout.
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

public final class PopupDownUsbAddressBinding implements ViewBinding {
    /**
     * Outermost view of the layout; bind casts the view it is given to LinearLayout, so the layout
     * root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvUsbAddress;

    private PopupDownUsbAddressBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvUsbAddress) {
        this.rootView = rootView;
        this.rvUsbAddress = rvUsbAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDownUsbAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attaching, so the caller owns placing the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDownUsbAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here; the parent only shapes layout parameters and
        // addView below does any attaching.
        View root = inflater.inflate(R.layout.popup_down_usb_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDownUsbAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_usb_address;
            // A null result makes the code break to the throw rather than build a binding with a
            // missing view.
            RecyclerView rvUsbAddress = (RecyclerView) rootView.findViewById(id);
            if (rvUsbAddress == null) {
                break missingId;
            }

            return new PopupDownUsbAddressBinding((LinearLayout) rootView, rvUsbAddress);
        }
        // The numeric id is converted to its resource name so the message identifies the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
