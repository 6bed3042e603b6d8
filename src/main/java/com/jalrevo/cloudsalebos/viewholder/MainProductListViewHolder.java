/*
 * Holds the views of one product row in a RecyclerView list, looked up once when the holder is
 * built so an adapter can refill and reuse them. Each public field is tied to a layout id by
 * @BindView. The constructor's ButterKnife.bind call assigns all of them through
 * MainProductListViewHolder_ViewBinding, so every field is set before the adapter first touches
 * the holder.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.LastInputEditText;

public class MainProductListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.tv_bar_code)
    public TextView tvBarCode;
    @BindView(R.id.tv_sell_price)
    public TextView tvSellPrice;
    @BindView(R.id.iv_reduce)
    public ImageView ivReduce;
    /**
     * Typed as the app's LastInputEditText rather than a plain EditText, so the binding's type
     * check requires that class, or a subclass, at et_num in the row layout.
     */
    @BindView(R.id.et_num)
    public LastInputEditText etNum;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.tv_sell_price_old)
    public TextView tvSellPriceOld;
    @BindView(R.id.tv_total_price_old)
    public TextView tvTotalPriceOld;
    @BindView(R.id.ll_old_price)
    public LinearLayout llOldPrice;
    @BindView(R.id.ll_show_price)
    public LinearLayout llShowPrice;
    @BindView(R.id.ll_image)
    public LinearLayout llImage;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.iv_status1)
    public ImageView ivStatus1;
    @BindView(R.id.iv_status2)
    public ImageView ivStatus2;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_name)
    public LinearLayout llName;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.tv_dis_or_change)
    public TextView tvDisOrChange;
    @BindView(R.id.tv_change_count)
    public TextView tvChangeCount;
    @BindView(R.id.tv_delete_product)
    public TextView tvDeleteProduct;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    /**
     * Held as a plain View, so any widget type at view_line satisfies the binding.
     */
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.tv_clerk_name)
    public TextView tvClerkName;
    @BindView(R.id.tv_taste)
    public TextView tv_taste;
    @BindView(R.id.tv_color_size)
    public TextView tvColorSize;
    @BindView(R.id.tv_tare)
    public TextView tv_tare;
    @BindView(R.id.tv_memo)
    public TextView tv_memo;

    public MainProductListViewHolder(View itemView) {
        super(itemView);
        // Runs after super so itemView is already set. bind finds the matching _ViewBinding class
        // and runs its constructor, which throws if any id above is missing. The Unbinder it
        // returns is not kept, so the fields stay set for the holder's whole life.
        ButterKnife.bind(this, itemView);
    }
}
