/*
 * Holds typed references to the root and the four views with an id in the
 * sdk_yoyolib_dialog_learn_confirm layout. Both inflate methods end in bind, which resolves
 * tv_title, tv_content, cancelBtn and sureBtn in that order. bind stops at the first absent view
 * with a NullPointerException naming its field, and otherwise passes all four to the private
 * constructor. The fields are final and set once, so they keep pointing at the views that single
 * bind call found.
 */
package cn.calmebex.yoyolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.yoyolib.R;

/**
 * View binding of sdk_yoyolib_dialog_learn_confirm.xml: the root and the views with an id, looked up once in bind.
 */
public final class SdkYoyolibDialogLearnConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button sureBtn;

    /**
     * Private, and called only by bind after every view has been found.
     */
    private SdkYoyolibDialogLearnConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull Button cancelBtn, @NonNull Button sureBtn) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.cancelBtn = cancelBtn;
        this.sureBtn = sureBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkYoyolibDialogLearnConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkYoyolibDialogLearnConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sdk_yoyolib_dialog_learn_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkYoyolibDialogLearnConfirmBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // missingId holds the field name, so a missing R.id.tv_content is reported as "tvContent",
        // not "tv_content".
        missingId: {
            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            missingId = "cancelBtn";
            Button cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.sureBtn;
            missingId = "sureBtn";
            Button sureBtn = rootView.findViewById(id);
            if (sureBtn == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, and does so only after
            // all four lookups have succeeded.
            return new SdkYoyolibDialogLearnConfirmBinding((LinearLayout) rootView, tvTitle, tvContent, cancelBtn, sureBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
