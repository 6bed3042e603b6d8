/*
 * Binds the dialog_select_spec layout, whose root must be a LinearLayout, to its three required
 * child views. inflate inflates the layout detached, optionally adds the root to a parent, and
 * hands it to bind. bind finds each child by id and builds the binding only when all are present;
 * otherwise it throws NullPointerException with the missing resource name.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class DialogSelectSpecBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // 取消
    @NonNull
    public final Button btCancel;

    // 关闭（图片）
    @NonNull
    public final ImageView ivClose;

    // 规格列表
    @NonNull
    public final RecyclerView rvSize;

    /**
     * Private; bind is the only caller, and it passes views already checked for null.
     */
    private DialogSelectSpecBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
                                    @NonNull ImageView ivClose, @NonNull RecyclerView rvSize) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.ivClose = ivClose;
        this.rvSize = rvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectSpecBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectSpecBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned value the new root rather than parent; adding it
        // to parent is done separately below.
        View root = inflater.inflate(R.layout.dialog_select_spec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectSpecBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block and reports its resource name
        int id;
        // Checks bt_cancel, iv_close and rv_size in that order; the first null ends the block with
        // id still set to that resource.
        missingId:
        {
            id = R.id.bt_cancel;
            Button btCancel = (Button) rootView.findViewById(id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_size;
            RecyclerView rvSize = (RecyclerView) rootView.findViewById(id);
            if (rvSize == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout.
            return new DialogSelectSpecBinding((LinearLayout) rootView, btCancel, ivClose, rvSize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
