/*
 * Shows consumption detail rows from a list of ConsumeDetailBean. Each row holds two parallel sets
 * of fields, a plain set and a set suffixed _1, and both are filled with the same data. The gather
 * flag picks which of two title layouts is visible. Color and size columns are hidden unless
 * ToolsUtils reports a color-size version. Tapping a row makes it the single selected item and
 * reports it to the listener. setData replaces the list and the flag together, while addData
 * appends.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.ConsumeDetailBean;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.viewholder.ConsumeDetailListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费详情适配器
 */
public class ConsumeDetailAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<ConsumeDetailBean> list;
    private OnClickItemListener mOnClickItemListener;
    /**
     * Chooses the layout: true shows ll_consume_title_gather, false shows ll_consume_title.
     */
    boolean gather;

    public ConsumeDetailAdapter(BaseActivity activity, List<ConsumeDetailBean> list, boolean gather) {
        this.activity = activity;
        // The caller's list is kept by reference and may be null; setData then creates one.
        this.list = list;
        this.gather = gather;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ConsumeDetailListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_consume_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (list != null && list.size() > 0) {
            ConsumeDetailBean bean = list.get(i);
            ConsumeDetailListViewHolder holder = (ConsumeDetailListViewHolder) viewHolder;

            // In builds without color and size, both field sets drop those columns and their
            // divider lines.
            if (!ToolsUtils.isColorSizeVersion()) {
                holder.view_line_color.setVisibility(View.GONE);
                holder.view_line_color_1.setVisibility(View.GONE);
                holder.view_line_size.setVisibility(View.GONE);
                holder.view_line_size_1.setVisibility(View.GONE);
                holder.tv_color.setVisibility(View.GONE);
                holder.tv_color_1.setVisibility(View.GONE);
                holder.tv_size.setVisibility(View.GONE);
                holder.tv_size_1.setVisibility(View.GONE);
            }

            if (bean != null) {

                if (gather){
                    holder.ll_consume_title.setVisibility(View.GONE);
                    holder.ll_consume_title_gather.setVisibility(View.VISIBLE);
                }else {
                    holder.ll_consume_title.setVisibility(View.VISIBLE);
                    holder.ll_consume_title_gather.setVisibility(View.GONE);
                }

                // Row numbers count from one, so position 0 shows 1.
                holder.tv_num_order.setText(i+1+"");
                // The store name comes from a local database lookup by store id, turned into a
                // string. The first match is used, and a missing store shows an empty name.
                List<StoreBean> storeList = StoreDaoHelper.queryById(bean.getSid() + "");
                String sname = "";
                if (storeList != null && storeList.size() > 0) {
                    sname = storeList.get(0).getName();
                }
                holder.tv_store.setText(sname);

                holder.tv_sale_time.setText(bean.getBilldate());
                holder.tv_product_code.setText(bean.getProductcode());
                holder.tv_product_name.setText(bean.getProductname());
                // Empty or null size and color names show as blank text.
                if (!TextUtils.isEmpty(bean.getSizename())) {
                    holder.tv_size.setText(bean.getSizename());
                } else {
                    holder.tv_size.setText("");
                }
                if (!TextUtils.isEmpty(bean.getColorname())) {
                    holder.tv_color.setText(bean.getColorname());
                } else {
                    holder.tv_color.setText("");
                }

                holder.tv_unit.setText(bean.getUnit());
                // Numbers are shown through string concatenation, with no formatting.
                holder.tv_single_price.setText(bean.getRrprice() + "");
                holder.tv_amount.setText(bean.getQty() + "");
                holder.tv_amt.setText(bean.getRramt() + "");



                holder.tv_billno.setText(bean.getBillno());

                holder.tv_num_order_1.setText(i+1+"");
                holder.tv_product_code_1.setText(bean.getProductcode());
                holder.tv_product_name_1.setText(bean.getProductname());
                if (!TextUtils.isEmpty(bean.getSizename())) {
                    holder.tv_size_1.setText(bean.getSizename());
                } else {
                    holder.tv_size_1.setText("");
                }
                if (!TextUtils.isEmpty(bean.getColorname())) {
                    holder.tv_color_1.setText(bean.getColorname());
                } else {
                    holder.tv_color_1.setText("");
                }
                holder.tv_unit_1.setText(bean.getUnit());
                holder.tv_single_price_1.setText(bean.getRrprice() + "");
                holder.tv_amount_1.setText(bean.getQty() + "");
                holder.tv_amt_1.setText(bean.getRramt() + "");



                // The selected flag lives in the bean, so the highlight survives scrolling and
                // rebinding.
                if (bean.isSelected()) {
                    holder.itemView.setSelected(true);
                } else {
                    holder.itemView.setSelected(false);
                }
                holder.itemView.setOnClickListener(v -> {
                    // Clearing every bean's flag before setting this one keeps at most one row
                    // selected. The full refresh redraws both the old and the new highlight, and
                    // the listener is called only if one is set.
                    for (ConsumeDetailBean item : list) {
                        item.setSelected(false);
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
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Contents are copied into the existing list, which may be the caller's list from the
     * constructor.
     */
    public void setData(List<ConsumeDetailBean> response, boolean gather) {
        this.gather = gather;
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list. Unlike setData it does not create one, so the adapter must
     * already hold a list.
     */
    public void addData(List<ConsumeDetailBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<ConsumeDetailBean> getData() {
        // Returns the live list, so changes to it appear after the next refresh.
        return list;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickItem(ConsumeDetailBean item);
    }

}
