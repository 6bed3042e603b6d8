/*
 * Holds typed references to the root and the two views with an id in the
 * sdk_yoyolib_view_ein_click_feedback_dlg layout. Either inflate method builds the tree and passes
 * its root to bind. bind looks up iv_close and then tv_active_code, throws a NullPointerException
 * naming the first one that is missing, and otherwise hands both to the private constructor.
 */
package cn.calmebex.yoyolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.yoyolib.R;

/**
 * View binding of sdk_yoyolib_view_ein_click_feedback_dlg.xml: the root and the views with an id, looked up once in bind.
 */
public final class SdkYoyolibViewEinClickFeedbackDlgBinding implements ViewBinding {
    /**
     * Cast to LinearLayout in bind, so a tree with a root of another class fails there even when
     * both ids exist.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvActiveCode;

    private SdkYoyolibViewEinClickFeedbackDlgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvActiveCode) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvActiveCode = tvActiveCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkYoyolibViewEinClickFeedbackDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added with addView after inflation and so becomes
     * the parent's last child; a null parent then fails.
     */
    @NonNull
    public static SdkYoyolibViewEinClickFeedbackDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sdk_yoyolib_view_ein_click_feedback_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkYoyolibViewEinClickFeedbackDlgBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Example: if only R.id.tv_active_code is missing, ivClose is found, missingId becomes
        // "tvActiveCode", and the break leads to "Missing required view with ID: tvActiveCode".
        missingId: {
            id = R.id.iv_close;
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_active_code;
            missingId = "tvActiveCode";
            TextView tvActiveCode = rootView.findViewById(id);
            if (tvActiveCode == null) {
                break missingId;
            }

            // Both lookups have succeeded by this point, so the constructor never receives a null
            // view.
            return new SdkYoyolibViewEinClickFeedbackDlgBinding((LinearLayout) rootView, ivClose, tvActiveCode);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
