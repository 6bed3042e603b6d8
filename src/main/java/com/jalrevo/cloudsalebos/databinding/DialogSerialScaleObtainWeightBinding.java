/*
 * Binds the dialog_serial_scale_obtain_weight layout, rooted in a LinearLayout, to a close image
 * and two text views. inflate produces the detached root, adds it to a parent on request and
 * passes it to bind. bind finds the three children by id and builds the binding, or throws
 * NullPointerException with the first missing resource name.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogSerialScaleObtainWeightBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    // 关闭（图片）
    @NonNull
    public final ImageView ivClose;

    // 重量信息
    @NonNull
    public final TextView tvMessage;

    // 提示文字
    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind calls it, after all three lookups have returned non-null.
     */
    private DialogSerialScaleObtainWeightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSerialScaleObtainWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSerialScaleObtainWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is the layout root. A true attachToParent then
        // adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.dialog_serial_scale_obtain_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSerialScaleObtainWeightBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block and reports its resource name
        int id;
        // Order is iv_close, tv_message, tv_title, and the earliest missing one is reported; for
        // example, iv_close is reported ahead of tv_message.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = (TextView) rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogSerialScaleObtainWeightBinding((LinearLayout) rootView, ivClose,
                    tvMessage, tvTitle);
        }
        // getResourceName turns the failed integer id into its package:id/entry form, or throws
        // Resources.NotFoundException for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
