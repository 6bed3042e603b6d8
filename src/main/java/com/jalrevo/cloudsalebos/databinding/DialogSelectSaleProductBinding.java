/*
 * Ties the dialog_select_sale_product layout to typed view fields so callers avoid repeated id
 * lookups. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and pass the root to bind. The private constructor is reached only from bind,
 * so every instance has passed bind's checks. bind looks up each required child by resource id in
 * a fixed order and, on success, hands them to the constructor together with the root, cast to
 * LinearLayout. A lookup that returns null aborts construction with a NullPointerException naming
 * the missing id.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Instances hold one inflated tree and all fields are final, so fresh views need a new binding
 * made through inflate or bind.
 */
public final class DialogSelectSaleProductBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot. It is the view given to bind, cast to
     * LinearLayout, so the layout's outermost element must be a LinearLayout or bind fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    // 返回上一级
    @NonNull
    public final Button btBack;

    // 取消
    @NonNull
    public final Button btCancel;

    // 确定
    @NonNull
    public final Button btConfirm;

    // 查询
    @NonNull
    public final Button btQuery;
    /**
     * Found under R.id.cb_check. It is non-null like every public field, because bind never calls
     * the constructor after any lookup has returned null.
     */
    @NonNull
    public final CheckBox cbCheck;
    /**
     * Found under R.id.et_qty. Since the field is final, it always refers to the EditText of the
     * tree this binding was made from.
     */
    @NonNull
    public final EditText etQty;

    // 销售结束时间
    @NonNull
    public final EditText etSellEndTime;

    // 销售开始时间
    @NonNull
    public final EditText etSellStartTime;

    // 返回（图片）
    @NonNull
    public final ImageView ivBack;

    // 销售结束时间日历
    @NonNull
    public final ImageView ivCalendarEnd;

    // 销售开始时间日历
    @NonNull
    public final ImageView ivCalendarStart;

    // 关闭（图片）
    @NonNull
    public final ImageView ivClose;

    // 商品分类（选择）
    @NonNull
    public final ImageView ivProductType;

    // 销售类别（选择）
    @NonNull
    public final ImageView ivSaleType;

    // 统计方式（选择）
    @NonNull
    public final ImageView ivStatisticsWay;
    /**
     * Found under R.id.ll_detail and cast to LinearLayout in bind, so the layout element with that
     * id must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout llDetail;
    /**
     * Found under R.id.ll_gather, with the same LinearLayout cast as llDetail.
     */
    @NonNull
    public final LinearLayout llGather;

    // 会员生日
    @NonNull
    public final LinearLayout llMemberBirthday;

    // 商品分类下拉列表容器
    @NonNull
    public final LinearLayout llProductSortContainer;

    // 销售类别下来列表容器
    @NonNull
    public final LinearLayout llSaleTypeContainer;

    // 统计方式下拉列表容器
    @NonNull
    public final LinearLayout llStatisticsContainer;

    // 商品列表
    @NonNull
    public final RecyclerView rvProductList;

    // 商品类型名（文字）
    @NonNull
    public final TextView tvProductType;

    // 销售类别名（文字）
    @NonNull
    public final TextView tvSaleType;
    /**
     * Found under R.id.tv_sell_time_title. The cast to TextView in bind also accepts subclasses
     * such as EditText or Button.
     */
    @NonNull
    public final TextView tvSellTimeTitle;

    // 统计方式（文字）
    @NonNull
    public final TextView tvStatisticsWay;

    /**
     * Typed as plain View, so bind applies no cast and accepts whatever widget carries
     * R.id.view_line_color.
     */
    @NonNull
    public final View viewLineColor;

    /**
     * Same as viewLineColor, for R.id.view_line_size; only its presence is checked.
     */
    @NonNull
    public final View viewLineSize;

    /**
     * Assigns each argument to its field; bind is the only caller. Many parameters share a type,
     * so the call in bind must keep this exact order: swapping two Buttons would still compile but
     * would bind the wrong views.
     */
    private DialogSelectSaleProductBinding(@NonNull LinearLayout rootView, @NonNull Button btBack, @NonNull Button btCancel, @NonNull Button btConfirm, @NonNull Button btQuery, @NonNull CheckBox cbCheck, @NonNull EditText etQty, @NonNull EditText etSellEndTime, @NonNull EditText etSellStartTime, @NonNull ImageView ivBack, @NonNull ImageView ivCalendarEnd, @NonNull ImageView ivCalendarStart, @NonNull ImageView ivClose, @NonNull ImageView ivProductType, @NonNull ImageView ivSaleType, @NonNull ImageView ivStatisticsWay, @NonNull LinearLayout llDetail, @NonNull LinearLayout llGather, @NonNull LinearLayout llMemberBirthday, @NonNull LinearLayout llProductSortContainer, @NonNull LinearLayout llSaleTypeContainer, @NonNull LinearLayout llStatisticsContainer, @NonNull RecyclerView rvProductList, @NonNull TextView tvProductType, @NonNull TextView tvSaleType, @NonNull TextView tvSellTimeTitle, @NonNull TextView tvStatisticsWay, @NonNull View viewLineColor, @NonNull View viewLineSize) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.btQuery = btQuery;
        this.cbCheck = cbCheck;
        this.etQty = etQty;
        this.etSellEndTime = etSellEndTime;
        this.etSellStartTime = etSellStartTime;
        this.ivBack = ivBack;
        this.ivCalendarEnd = ivCalendarEnd;
        this.ivCalendarStart = ivCalendarStart;
        this.ivClose = ivClose;
        this.ivProductType = ivProductType;
        this.ivSaleType = ivSaleType;
        this.ivStatisticsWay = ivStatisticsWay;
        this.llDetail = llDetail;
        this.llGather = llGather;
        this.llMemberBirthday = llMemberBirthday;
        this.llProductSortContainer = llProductSortContainer;
        this.llSaleTypeContainer = llSaleTypeContainer;
        this.llStatisticsContainer = llStatisticsContainer;
        this.rvProductList = rvProductList;
        this.tvProductType = tvProductType;
        this.tvSaleType = tvSaleType;
        this.tvSellTimeTitle = tvSellTimeTitle;
        this.tvStatisticsWay = tvStatisticsWay;
        this.viewLineColor = viewLineColor;
        this.viewLineSize = viewLineSize;
    }

    /**
     * Returns the root stored at construction without any lookup, meeting the ViewBinding contract
     * with the narrower LinearLayout type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, the root's layout_ attributes
     * are not turned into LayoutParams, so callers that need them should use the three-argument
     * form.
     */
    @NonNull
    public static DialogSelectSaleProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent to obtain layout parameters; parent may be null only when
     * attachToParent is false.
     */
    @NonNull
    public static DialogSelectSaleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because inflate with true returns the parent rather
        // than the new root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.dialog_select_sale_product, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before any
            // lookup.
            parent.addView(root);
        }
        // Ids are checked only after inflation, so a layout missing a required id fails here
        // rather than inside inflate.
        return bind(root);
    }

    /**
     * Accepts any already inflated view of this layout, not only one from inflate. Every lookup
     * searches the given view and its descendants with findViewById.
     */
    @NonNull
    public static DialogSelectSaleProductBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block and reports its resource name
        int id;
        // id is declared before the labeled block because the view locals inside it go out of
        // scope at the break, and only the last id tried is needed afterwards. The label and the
        // later String share a name without clashing, since Java keeps labels apart from
        // variables.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss: if both bt_back and
            // bt_query are absent, only bt_back is reported.
            id = R.id.bt_back;
            Button btBack = (Button) rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }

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

            id = R.id.bt_query;
            Button btQuery = (Button) rootView.findViewById(id);
            if (btQuery == null) {
                break missingId;
            }

            id = R.id.cb_check;
            CheckBox cbCheck = (CheckBox) rootView.findViewById(id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.et_qty;
            EditText etQty = (EditText) rootView.findViewById(id);
            if (etQty == null) {
                break missingId;
            }

            id = R.id.et_sell_end_time;
            EditText etSellEndTime = (EditText) rootView.findViewById(id);
            if (etSellEndTime == null) {
                break missingId;
            }

            id = R.id.et_sell_start_time;
            EditText etSellStartTime = (EditText) rootView.findViewById(id);
            if (etSellStartTime == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_calendar_end;
            ImageView ivCalendarEnd = (ImageView) rootView.findViewById(id);
            if (ivCalendarEnd == null) {
                break missingId;
            }

            id = R.id.iv_calendar_start;
            ImageView ivCalendarStart = (ImageView) rootView.findViewById(id);
            if (ivCalendarStart == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_product_type;
            ImageView ivProductType = (ImageView) rootView.findViewById(id);
            if (ivProductType == null) {
                break missingId;
            }

            id = R.id.iv_sale_type;
            ImageView ivSaleType = (ImageView) rootView.findViewById(id);
            if (ivSaleType == null) {
                break missingId;
            }

            id = R.id.iv_statistics_way;
            ImageView ivStatisticsWay = (ImageView) rootView.findViewById(id);
            if (ivStatisticsWay == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = (LinearLayout) rootView.findViewById(id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.ll_gather;
            LinearLayout llGather = (LinearLayout) rootView.findViewById(id);
            if (llGather == null) {
                break missingId;
            }

            id = R.id.ll_member_birthday;
            LinearLayout llMemberBirthday = (LinearLayout) rootView.findViewById(id);
            if (llMemberBirthday == null) {
                break missingId;
            }

            id = R.id.ll_product_sort_container;
            LinearLayout llProductSortContainer = (LinearLayout) rootView.findViewById(id);
            if (llProductSortContainer == null) {
                break missingId;
            }

            id = R.id.ll_sale_type_container;
            LinearLayout llSaleTypeContainer = (LinearLayout) rootView.findViewById(id);
            if (llSaleTypeContainer == null) {
                break missingId;
            }

            id = R.id.ll_statistics_container;
            LinearLayout llStatisticsContainer = (LinearLayout) rootView.findViewById(id);
            if (llStatisticsContainer == null) {
                break missingId;
            }

            id = R.id.rv_product_list;
            RecyclerView rvProductList = (RecyclerView) rootView.findViewById(id);
            if (rvProductList == null) {
                break missingId;
            }

            id = R.id.tv_product_type;
            TextView tvProductType = (TextView) rootView.findViewById(id);
            if (tvProductType == null) {
                break missingId;
            }

            id = R.id.tv_sale_type;
            TextView tvSaleType = (TextView) rootView.findViewById(id);
            if (tvSaleType == null) {
                break missingId;
            }

            id = R.id.tv_sell_time_title;
            TextView tvSellTimeTitle = (TextView) rootView.findViewById(id);
            if (tvSellTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_statistics_way;
            TextView tvStatisticsWay = (TextView) rootView.findViewById(id);
            if (tvStatisticsWay == null) {
                break missingId;
            }

            id = R.id.view_line_color;
            View viewLineColor = rootView.findViewById(id);
            if (viewLineColor == null) {
                break missingId;
            }

            id = R.id.view_line_size;
            View viewLineSize = rootView.findViewById(id);
            if (viewLineSize == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the LinearLayout cast here throws
            // ClassCastException if the layout's root is another view type.
            return new DialogSelectSaleProductBinding((LinearLayout) rootView, btBack, btCancel,
                    btConfirm, btQuery, cbCheck, etQty, etSellEndTime, etSellStartTime, ivBack,
                    ivCalendarEnd, ivCalendarStart, ivClose, ivProductType, ivSaleType,
                    ivStatisticsWay, llDetail, llGather, llMemberBirthday, llProductSortContainer,
                    llSaleTypeContainer, llStatisticsContainer, rvProductList, tvProductType,
                    tvSaleType, tvSellTimeTitle, tvStatisticsWay, viewLineColor, viewLineSize);
        }
        // Each id is assigned just before its lookup, so after a break id holds the one that
        // failed; for a missing tv_sale_type the name comes back as package:id/tv_sale_type.
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the name, for example Missing required view with
        // ID: package:id/tv_sale_type. Callers that want to handle the failure must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
