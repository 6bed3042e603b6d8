/*
 * Binds the views of the item_product_list_type layout to typed, final fields, so callers reach
 * each child without doing their own lookups. Inflation goes through the inflate overloads, which
 * may add the root to a parent and then pass the root to bind; bind can also be used on a view
 * that was inflated elsewhere. bind resolves 29 child IDs in a fixed order and creates the binding
 * only if every view is found. Otherwise it throws NullPointerException that names the first ID
 * that failed. The resulting object keeps only these references and never changes them.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.LastInputEditText;

/**
 * Use the {@link ItemProductListTypeBinding#inflate} static factory method to create
 * new instances.
 */
public final class ItemProductListTypeBinding implements ViewBinding {

    /**
     * The root handed to bind, cast to LinearLayout. All of the public view fields come from
     * lookups within its subtree.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.et_num. Because the field type is LastInputEditText, the layout must
     * declare that class for this ID.
     */
    @NonNull
    public final LastInputEditText etNum;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivStatus1;

    @NonNull
    public final ImageView ivStatus2;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llOldPrice;

    @NonNull
    public final LinearLayout llShowPrice;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView tvBarCode;

    @NonNull
    public final TextView tvChangeCount;

    @NonNull
    public final TextView tvClerkName;

    @NonNull
    public final TextView tvColorSize;

    @NonNull
    public final TextView tvDeleteProduct;

    @NonNull
    public final TextView tvDisOrChange;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvMemo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSellPrice;

    @NonNull
    public final TextView tvSellPriceOld;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTare;

    @NonNull
    public final TextView tvTaste;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPriceOld;

    /**
     * Typed as a plain View, so the view_line lookup succeeds regardless of which widget class the
     * layout gives it.
     */
    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this, and only once all 29 lookups are non-null. This is what keeps every
     * field non-null for the binding's whole lifetime.
     */
    private ItemProductListTypeBinding(@NonNull LinearLayout rootView, @NonNull LastInputEditText etNum,
            @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull ImageView ivStatus,
            @NonNull ImageView ivStatus1, @NonNull ImageView ivStatus2, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llImage, @NonNull LinearLayout llName, @NonNull LinearLayout llOldPrice,
            @NonNull LinearLayout llShowPrice, @NonNull LinearLayout llTop, @NonNull TextView tvBarCode,
            @NonNull TextView tvChangeCount, @NonNull TextView tvClerkName, @NonNull TextView tvColorSize,
            @NonNull TextView tvDeleteProduct, @NonNull TextView tvDisOrChange, @NonNull TextView tvIndex,
            @NonNull TextView tvMemo, @NonNull TextView tvName, @NonNull TextView tvSellPrice,
            @NonNull TextView tvSellPriceOld, @NonNull TextView tvSend, @NonNull TextView tvTare,
            @NonNull TextView tvTaste, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceOld,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.etNum = etNum;
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
        this.ivStatus = ivStatus;
        this.ivStatus1 = ivStatus1;
        this.ivStatus2 = ivStatus2;
        this.llBottom = llBottom;
        this.llImage = llImage;
        this.llName = llName;
        this.llOldPrice = llOldPrice;
        this.llShowPrice = llShowPrice;
        this.llTop = llTop;
        this.tvBarCode = tvBarCode;
        this.tvChangeCount = tvChangeCount;
        this.tvClerkName = tvClerkName;
        this.tvColorSize = tvColorSize;
        this.tvDeleteProduct = tvDeleteProduct;
        this.tvDisOrChange = tvDisOrChange;
        this.tvIndex = tvIndex;
        this.tvMemo = tvMemo;
        this.tvName = tvName;
        this.tvSellPrice = tvSellPrice;
        this.tvSellPriceOld = tvSellPriceOld;
        this.tvSend = tvSend;
        this.tvTare = tvTare;
        this.tvTaste = tvTaste;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceOld = tvTotalPriceOld;
        this.viewLine = viewLine;
    }

    /**
     * The root LinearLayout of the inflated layout.
     */
    @Override
    @NonNull
    public final LinearLayout getRoot() {
        // Always returns the root that bind was given. The fields and this root refer to the live
        // view hierarchy.
        return rootView;
    }

    /**
     * @param inflater {@link LayoutInflater} from the {@link Context} of your root.
     * @return A new {@link ItemProductListTypeBinding} bound to your inflated root element.
     */
    @NonNull

    public static ItemProductListTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent leaves the root without LayoutParams. Its layout_
        // attributes are ignored until some container adds it.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater {@link LayoutInflater} from the {@link Context} of your root.
     * @param parent   The ViewParent you want to attach your root to.
     * @return A new {@link ItemProductListTypeBinding} bound to your inflated root element.
     */
    @NonNull

    public static ItemProductListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the inflater can build matching LayoutParams. Attachment stays
        // false here and is done by addView, so root remains the layout's own root view.
        View root = inflater.inflate(R.layout.item_product_list_type, parent, false);
        if (attachToParent) {
            // Adds the root at the end of the parent's children. Passing true with a null parent
            // throws NullPointerException at this call.
            parent.addView(root);
        }
        // bind still runs after attachment, so a layout missing a required view is reported even
        // though its root is already in the parent.
        return bind(root);
    }

    /**
     * The view passed in must be a LinearLayout root of an item_product_list_type layout; a root
     * of another class throws ClassCastException at the final cast. Each lookup searches rootView
     * itself and its descendants and returns the first matching view.
     */
    @NonNull
    public static ItemProductListTypeBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks out of this block. That skips the constructor call and lands on
        // the throw, with id naming the lookup that failed.
        missingId:
        {
            // Assigning id just before each lookup is what makes the message accurate. If, say,
            // iv_reduce is missing while et_num and iv_add exist, id equals R.id.iv_reduce when
            // the break happens.
            id = R.id.et_num;
            // The generic findViewById result is cast on assignment, so a view with this ID of
            // another class throws ClassCastException rather than being treated as missing.
            LastInputEditText etNum = rootView.findViewById(id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = rootView.findViewById(id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_status1;
            ImageView ivStatus1 = rootView.findViewById(id);
            if (ivStatus1 == null) {
                break missingId;
            }

            id = R.id.iv_status2;
            ImageView ivStatus2 = rootView.findViewById(id);
            if (ivStatus2 == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_image;
            LinearLayout llImage = rootView.findViewById(id);
            if (llImage == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = rootView.findViewById(id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_old_price;
            LinearLayout llOldPrice = rootView.findViewById(id);
            if (llOldPrice == null) {
                break missingId;
            }

            id = R.id.ll_show_price;
            LinearLayout llShowPrice = rootView.findViewById(id);
            if (llShowPrice == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tv_bar_code;
            TextView tvBarCode = rootView.findViewById(id);
            if (tvBarCode == null) {
                break missingId;
            }

            id = R.id.tv_change_count;
            TextView tvChangeCount = rootView.findViewById(id);
            if (tvChangeCount == null) {
                break missingId;
            }

            id = R.id.tv_clerk_name;
            TextView tvClerkName = rootView.findViewById(id);
            if (tvClerkName == null) {
                break missingId;
            }

            id = R.id.tv_color_size;
            TextView tvColorSize = rootView.findViewById(id);
            if (tvColorSize == null) {
                break missingId;
            }

            id = R.id.tv_delete_product;
            TextView tvDeleteProduct = rootView.findViewById(id);
            if (tvDeleteProduct == null) {
                break missingId;
            }

            id = R.id.tv_dis_or_change;
            TextView tvDisOrChange = rootView.findViewById(id);
            if (tvDisOrChange == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = rootView.findViewById(id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_memo;
            TextView tvMemo = rootView.findViewById(id);
            if (tvMemo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sell_price;
            TextView tvSellPrice = rootView.findViewById(id);
            if (tvSellPrice == null) {
                break missingId;
            }

            id = R.id.tv_sell_price_old;
            TextView tvSellPriceOld = rootView.findViewById(id);
            if (tvSellPriceOld == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_tare;
            TextView tvTare = rootView.findViewById(id);
            if (tvTare == null) {
                break missingId;
            }

            id = R.id.tv_taste;
            TextView tvTaste = rootView.findViewById(id);
            if (tvTaste == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price_old;
            TextView tvTotalPriceOld = rootView.findViewById(id);
            if (tvTotalPriceOld == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Final lookup. Its failure throws even though all 28 earlier views were found.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded. The root's own class is checked here, after
            // the children, by the LinearLayout cast.
            return new ItemProductListTypeBinding((LinearLayout) rootView, etNum, ivAdd, ivReduce,
                    ivStatus, ivStatus1, ivStatus2, llBottom, llImage, llName, llOldPrice,
                    llShowPrice, llTop, tvBarCode, tvChangeCount, tvClerkName, tvColorSize,
                    tvDeleteProduct, tvDisOrChange, tvIndex, tvMemo, tvName, tvSellPrice,
                    tvSellPriceOld, tvSend, tvTare, tvTaste, tvTotalPrice, tvTotalPriceOld, viewLine);
        }
        // The name has the "package:type/entry" form, e.g.
        // "com.jalrevo.cloudsalebos:id/view_line" when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so neither bind nor inflate can yield a binding with
        // unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
