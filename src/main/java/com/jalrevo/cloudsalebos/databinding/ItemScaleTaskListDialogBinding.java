/*
 * Holds typed references to the six TextViews of the item_scale_task_list_dialog layout, kept
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which checks the six
 * ids in order and either builds the binding or throws a NullPointerException naming the first
 * missing one.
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

public final class ItemScaleTaskListDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The four fields with et_ ids are typed TextView, not EditText, and bind casts them to
     * TextView; because EditText extends TextView, either widget passes that cast.
     */
    @NonNull
    public final TextView etScalesDescription;
    @NonNull
    public final TextView etScalesIp;
    @NonNull
    public final TextView etScalesName;
    @NonNull
    public final TextView etScalesPort;
    @NonNull
    public final TextView tvScalesPortType;
    @NonNull
    public final TextView tvScalesType;

    /**
     * Private; only bind constructs it, after every argument has passed its null check.
     */
    private ItemScaleTaskListDialogBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView etScalesDescription,
                                           @NonNull TextView etScalesIp, @NonNull TextView etScalesName,
                                           @NonNull TextView etScalesPort,
                                           @NonNull TextView tvScalesPortType,
                                           @NonNull TextView tvScalesType) {
        this.rootView = rootView;
        this.etScalesDescription = etScalesDescription;
        this.etScalesIp = etScalesIp;
        this.etScalesName = etScalesName;
        this.etScalesPort = etScalesPort;
        this.tvScalesPortType = tvScalesPortType;
        this.tvScalesType = tvScalesType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScaleTaskListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScaleTaskListDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the new root for bind; parent contributes
        // layout params only, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_scale_task_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScaleTaskListDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            // Checks run in the order description, ip, name, port, port type, type; the first null
            // ends the block with id set to that view's id, so a layout lacking both et_scales_ip
            // and tv_scales_type reports only et_scales_ip.
            id = R.id.et_scales_description;
            TextView etScalesDescription = (TextView) rootView.findViewById(id);
            if (etScalesDescription == null) {
                break missingId;
            }

            id = R.id.et_scales_ip;
            TextView etScalesIp = (TextView) rootView.findViewById(id);
            if (etScalesIp == null) {
                break missingId;
            }

            id = R.id.et_scales_name;
            TextView etScalesName = (TextView) rootView.findViewById(id);
            if (etScalesName == null) {
                break missingId;
            }

            id = R.id.et_scales_port;
            TextView etScalesPort = (TextView) rootView.findViewById(id);
            if (etScalesPort == null) {
                break missingId;
            }

            id = R.id.tv_scales_port_type;
            TextView tvScalesPortType = (TextView) rootView.findViewById(id);
            if (tvScalesPortType == null) {
                break missingId;
            }

            id = R.id.tv_scales_type;
            TextView tvScalesType = (TextView) rootView.findViewById(id);
            if (tvScalesType == null) {
                break missingId;
            }

            // The root cast here throws ClassCastException if bind was handed a root that is not a
            // LinearLayout.
            return new ItemScaleTaskListDialogBinding((LinearLayout) rootView, etScalesDescription,
                    etScalesIp, etScalesName, etScalesPort, tvScalesPortType, tvScalesType);
        }
        // getResourceName turns the failing id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
