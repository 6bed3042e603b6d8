/*
 * Lists sale detail lines as table-like rows, one column per field, lets one row at a time be
 * selected and reports the click to a listener. With flag 1, six columns and their divider lines
 * are hidden and the row's weight sum drops to 65. Otherwise they are shown and the weight sum
 * read from the inflated layout is restored. Color and size columns are hidden when
 * ToolsUtils.isColorSizeVersion() is false. setData replaces the rows and may change flag, while
 * addData appends.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.viewholder.SaleQueryListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SaleQueryAdapter extends RecyclerView.Adapter {
    private List<SaleDetailBean> dbList;
    private BaseActivity activity;
    private int flag;
    /**
     * Weight sum of the row layout as inflated, before any bind sets it to 65; restores the full
     * layout outside flag 1.
     */
    private float defaultWeightSum;

    public SaleQueryAdapter(BaseActivity activity, List<SaleDetailBean> list, int flag) {
        this.activity = activity;
        dbList = list;
        this.flag = flag;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SaleQueryListViewHolder holder = new SaleQueryListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_sale_query,
                viewGroup, false));
        // Read on each creation from a fresh inflation, so it holds the layout's own value and
        // never 65.
        defaultWeightSum = holder.ll_container.getWeightSum();
        return holder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (dbList != null && dbList.size() > 0) {
            SaleDetailBean bean = dbList.get(position);
            if (bean != null) {
                SaleQueryListViewHolder holder = (SaleQueryListViewHolder) viewHolder;
                // Shows a one-based row number.
                holder.tv_num_order.setText((position + 1) + "");
                holder.tv_bar_code.setText(bean.getProductcode());
                holder.tv_trade_time.setText(bean.getBilldate());
                holder.tv_vipno.setText(bean.getVipno());
                holder.tv_vipname.setText(bean.getVipname());
                holder.tv_clerk.setText(bean.getSalesname());
                holder.tv_orderno.setText(bean.getBillno());
                holder.tv_total_sale_amt.setText(bean.getRramt() + "");
                holder.tv_single_price.setText(bean.getRrprice() + "");
                holder.tv_product_name.setText(bean.getProductname());
                holder.tv_standard.setText(bean.getSpec());
                holder.tv_unit.setText(bean.getUnit());
                holder.tv_sort.setText(bean.getTypename());
                holder.tv_amount.setText(bean.getQty() + "");
                holder.tv_member_point.setText(bean.getAddpoint() + "");

                // Both branches set every view explicitly because a recycled holder may still
                // carry the other mode's visibility and weight sum.
                if (flag == 1) {
                    holder.tv_vipname.setVisibility(View.GONE);
                    holder.line_vipname.setVisibility(View.GONE);
                    holder.tv_vipno.setVisibility(View.GONE);
                    holder.line_vipno.setVisibility(View.GONE);
                    holder.tv_clerk.setVisibility(View.GONE);
                    holder.line_clerk.setVisibility(View.GONE);
                    holder.tv_trade_time.setVisibility(View.GONE);
                    holder.line_trade_time.setVisibility(View.GONE);
                    holder.tv_member_point.setVisibility(View.GONE);
                    holder.line_member_point.setVisibility(View.GONE);
                    holder.tv_orderno.setVisibility(View.GONE);
                    holder.line_orderno.setVisibility(View.GONE);

                    // A smaller weight sum lets the remaining columns share the space freed by the
                    // hidden ones.
                    holder.ll_container.setWeightSum(65);
                } else {
                    holder.tv_vipname.setVisibility(View.VISIBLE);
                    holder.line_vipname.setVisibility(View.VISIBLE);
                    holder.tv_vipno.setVisibility(View.VISIBLE);
                    holder.line_vipno.setVisibility(View.VISIBLE);
                    holder.tv_clerk.setVisibility(View.VISIBLE);
                    holder.line_clerk.setVisibility(View.VISIBLE);
                    holder.tv_trade_time.setVisibility(View.VISIBLE);
                    holder.line_trade_time.setVisibility(View.VISIBLE);
                    holder.tv_member_point.setVisibility(View.VISIBLE);
                    holder.line_member_point.setVisibility(View.VISIBLE);
                    holder.tv_orderno.setVisibility(View.VISIBLE);
                    holder.line_orderno.setVisibility(View.VISIBLE);

                    holder.ll_container.setWeightSum(defaultWeightSum);
                }

                // Color and size columns are only hidden here and never set back to visible.
                if (!ToolsUtils.isColorSizeVersion()) {
                    holder.tv_color.setVisibility(View.GONE);
                    holder.tv_size.setVisibility(View.GONE);
                    holder.line_color.setVisibility(View.GONE);
                    holder.line_size.setVisibility(View.GONE);
                }


                if (bean.isSelected()) {
                    holder.itemView.setSelected(true);
                } else {
                    holder.itemView.setSelected(false);
                }
                // Single selection: clears every row's flag, marks this one and redraws the whole
                // list so the old highlight goes. It then hands the bean to the listener if one is
                // set.
                holder.itemView.setOnClickListener(v -> {
                    for (SaleDetailBean db : dbList) {
                        db.setSelected(false);
                    }
                    bean.setSelected(true);
                    notifyDataSetChanged();
                    if (mOnClickItemListener != null) {
                        mOnClickItemListener.clickItem(bean);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return dbList == null ? 0 : dbList.size();
    }

    /**
     * A null response gives an empty list rather than an error.
     */
    public void setData(List<SaleDetailBean> response, int flag) {
        this.flag = flag;
        if (dbList == null) {
            dbList = new ArrayList<>();
        }
        dbList.clear();
        if (response != null) {
            dbList.addAll(response);
        }
        notifyDataSetChanged();
    }

    public void addData(List<SaleDetailBean> list) {
        // Needs dbList to exist, that is a non-null list from the constructor or an earlier
        // setData.
        dbList.addAll(list);
        notifyDataSetChanged();
    }

    public List<SaleDetailBean> getData() {
        // Returns the live list, so outside changes show on the next refresh.
        return dbList;
    }

    private SaleQueryAdapter.OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void clickItem(SaleDetailBean bean);
    }

    public void setOnClickItemListener(SaleQueryAdapter.OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

}
