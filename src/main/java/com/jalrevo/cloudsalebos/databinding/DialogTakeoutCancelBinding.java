/*
 * Binds the dialog_takeout_cancel layout, whose root must be a LinearLayout, to typed fields for
 * its buttons, input box, image views, container and text views. Both inflate overloads inflate
 * the layout detached, attach it to a parent on request and finish in bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only when all are found. The
 * first null lookup stops it with a NullPointerException naming that id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogTakeoutCancelBinding implements ViewBinding {

    /**
     * Private; getRoot returns it unchanged, and it is the same view that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    // 取消
    @NonNull
    public final Button btCancel;

    // 确认
    @NonNull
    public final Button btSure;

    // 输入文本
    @NonNull
    public final EditText etInputContent;

    // 删除输入内容
    @NonNull
    public final ImageView ivClearInputContent;

    // 关闭
    @NonNull
    public final ImageView ivClose;

    // 密码
    @NonNull
    public final LinearLayout llMima;

    // 提示
    @NonNull
    public final TextView tvTip;

    // 标题
    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls it. Two Buttons, two ImageViews and two TextViews sit in the parameter list,
     * so the argument order in bind decides which view lands in which field.
     */
    private DialogTakeoutCancelBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
                                       @NonNull Button btSure, @NonNull EditText etInputContent,
                                       @NonNull ImageView ivClearInputContent, @NonNull ImageView ivClose,
                                       @NonNull LinearLayout llMima, @NonNull TextView tvTip,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.etInputContent = etInputContent;
        this.ivClearInputContent = ivClearInputContent;
        this.ivClose = ivClose;
        this.llMima = llMima;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTakeoutCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the caller must add getRoot to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTakeoutCancelBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the new root instead of parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.dialog_takeout_cancel, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; a null one throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTakeoutCancelBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block and reports its resource name
        int id;
        // View locals end with the block, so only id, declared above, carries the failing resource
        // out of it.
        missingId:
        {
            id = R.id.bt_cancel;
            Button btCancel = (Button) rootView.findViewById(id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_sure;
            Button btSure = (Button) rootView.findViewById(id);
            if (btSure == null) {
                break missingId;
            }

            id = R.id.et_input_content;
            EditText etInputContent = (EditText) rootView.findViewById(id);
            if (etInputContent == null) {
                break missingId;
            }

            id = R.id.iv_clear_input_content;
            ImageView ivClearInputContent = (ImageView) rootView.findViewById(id);
            if (ivClearInputContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // Cast to LinearLayout, so the element with R.id.ll_mima must be a LinearLayout or one
            // of its subclasses, else ClassCastException.
            id = R.id.ll_mima;
            LinearLayout llMima = (LinearLayout) rootView.findViewById(id);
            if (llMima == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogTakeoutCancelBinding((LinearLayout) rootView, btCancel, btSure,
                    etInputContent, ivClearInputContent, ivClose, llMima, tvTip, tvTitle);
        }
        // For example, an absent tv_tip leaves id at R.id.tv_tip, giving the message Missing
        // required view with ID: package:id/tv_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
