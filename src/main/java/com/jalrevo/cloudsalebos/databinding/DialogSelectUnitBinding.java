/*
 * Binds the dialog_select_unit layout to typed views, with the root LinearLayout exposed both
 * through getRoot and as the public llRoot field. inflate inflates the layout without attaching
 * it, optionally adds the root to a parent, and passes it to bind. bind looks up the child views
 * by id in order and throws NullPointerException naming the first missing one. llRoot is taken
 * from the root itself and is never searched for.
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
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogSelectUnitBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    // 取消
    @NonNull
    public final Button btCancel;

    // 确定
    @NonNull
    public final Button btConfirm;

    // 关闭（图片）
    @NonNull
    public final ImageView ivClose;
    /**
     * Same object as rootView, set from the root cast in bind rather than by an id lookup, so it
     * can never be missing.
     */
    @NonNull
    public final LinearLayout llRoot;

    // 换算商品列表
    @NonNull
    public final RecyclerView rvConvertProduct;

    // 标题
    @NonNull
    public final TextView tvTitle;

    /**
     * Private and reached only from bind, which passes the root twice: once as rootView and once
     * as llRoot.
     */
    private DialogSelectUnitBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel, @NonNull Button btConfirm, @NonNull ImageView ivClose, @NonNull LinearLayout llRoot, @NonNull RecyclerView rvConvertProduct, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.rvConvertProduct = rvConvertProduct;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the new root, not parent, is returned. When attachToParent is
        // true, parent must be non-null or the addView call below throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_select_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectUnitBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block and reports its resource name
        int id;
        missingId: {
            id = R.id.bt_cancel;
            Button btCancel = (Button) rootView.findViewById(id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_confirm;
            Button btConfirm = (Button) rootView.findViewById(id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // No lookup and no null check here: the root is the view itself, and its cast throws
            // ClassCastException if it is not a LinearLayout. id still holds R.id.iv_close at this
            // point, but nothing can break before it is reassigned.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.rv_convert_product;
            RecyclerView rvConvertProduct = (RecyclerView) rootView.findViewById(id);
            if (rvConvertProduct == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogSelectUnitBinding((LinearLayout) rootView, btCancel, btConfirm,
                    ivClose, llRoot, rvConvertProduct, tvTitle);
        }
        // If rv_convert_product is absent, id was set to it just before the failed lookup, so the
        // message ends with its qualified name, package:id/rv_convert_product.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
