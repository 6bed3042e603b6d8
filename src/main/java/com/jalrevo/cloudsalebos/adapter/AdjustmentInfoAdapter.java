/*
 * Shows the line items of one adjustment bill in a RecyclerView, one AdjustmentInfoBeam per row,
 * with cell backgrounds marking the checked item. Each row's own bill type decides which quantity
 * cell is visible and where qty is written: the get-quantity cell for type 2, the change cell
 * beside the stock quantity for type 3, and the in/out cell for type 4. The caller fills the list
 * through setData, clearAll or addData, and each of these redraws all rows. A tap checks only the
 * tapped item and reports it to the OnClickItemListener, if one is set, before redrawing.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.viewholder.AdjustmentInfoViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdjustmentInfoAdapter extends RecyclerView.Adapter {
    private Context activity;
    /**
     * Backing list, created on first use by setData or clearAll; addData appends to it directly,
     * so one of those must run first.
     */
    private List<AdjustmentInfoBeam> list;

    private void setBillType(String billtype) {
        this.billtype = billtype;
    }

    private String billtype = "库存调整";

    public AdjustmentInfoAdapter(Context activity) {
        super();
        this.activity = activity;
    }

    /**
     * Optional tap callback; when it is null, a tap still moves the checked state but notifies no
     * one.
     */
    private OnClickItemListener mOnClickItemListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AdjustmentInfoViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.item_adjustment_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Skips binding when there is no data; getItemCount already reports 0 rows in that case.
        if (list != null && list.size() > 0) {

            final AdjustmentInfoBeam bean = list.get(position);
            if (bean != null) {
                AdjustmentInfoViewHolder holder = (AdjustmentInfoViewHolder) viewHolder;
                // Checked items get the highlighted background on every cell and other items get
                // the plain one, so a recycled holder drops an earlier row's highlight.
                changeView(holder.tv_bill_serial, bean.isCheck());
                changeView(holder.tv_barcode, bean.isCheck());
                changeView(holder.tv_product_name, bean.isCheck());
                changeView(holder.tv_unit, bean.isCheck());
                changeView(holder.tv_size, bean.isCheck());
                changeView(holder.tv_pc_num, bean.isCheck());
                changeView(holder.tv_repertory_num, bean.isCheck());
                changeView(holder.tv_change_num, bean.isCheck());
                changeView(holder.tv_cost_price, bean.isCheck());
                changeView(holder.tv_price, bean.isCheck());
                changeView(holder.tv_production_batch, bean.isCheck());
                changeView(holder.tv_production_date, bean.isCheck());
                changeView(holder.tv_validity, bean.isCheck());
                changeView(holder.tv_bill_info_mark, bean.isCheck());
                // The type is read from each item rather than from the billtype field, so rows of
                // different types in one list can show different cells.
                switch (bean.getBilltype()) {
                    case 2://领用
                        // For type 2 only the get-quantity cell stays visible and holds qty; the
                        // change, stock and in/out cells are hidden.
                        holder.tv_get_num_title.setVisibility(View.VISIBLE);
                        holder.tv_change_num.setVisibility(View.GONE);
                        holder.tv_repertory_num.setVisibility(View.GONE);
                        holder.tv_rk_title.setVisibility(View.GONE);
                        holder.tv_get_num_title.setText(StringUtils.getTextNotNull(bean.getQty()+""));
                        break;
                    case 3://3：库存调整
                        // Type 3 shows the stock quantity next to the change cell, which holds
                        // qty, and hides the other two quantity cells.
                        holder.tv_change_num.setVisibility(View.VISIBLE);
                        holder.tv_repertory_num.setVisibility(View.VISIBLE);
                        holder.tv_get_num_title.setVisibility(View.GONE);
                        holder.tv_rk_title.setVisibility(View.GONE);
                        holder.tv_change_num.setText(StringUtils.getTextNotNull(bean.getQty()+""));
                        break;
                    case 4://4：其他出入库
                        // Type 4 uses the in/out cell alone and hides the change, stock and
                        // get-quantity cells.
                        holder.tv_rk_title.setVisibility(View.VISIBLE);
                        holder.tv_change_num.setVisibility(View.GONE);
                        holder.tv_repertory_num.setVisibility(View.GONE);
                        holder.tv_get_num_title.setVisibility(View.GONE);
                        if (bean.getOuttype() == 1) {
                            holder.tv_rk_title.setText("出库");
                        } else {
                            holder.tv_rk_title.setText("入库");
                        }
                        holder.tv_rk_title.setText(StringUtils.getTextNotNull( bean.getQty()+""));
                        break;
                }
                // The serial is one-based: position 0 shows 1.
                holder.tv_bill_serial.setText((position + 1) + "");
                holder.tv_barcode.setText(StringUtils.getTextNotNull(bean.getBarcode()));
                holder.tv_product_name.setText(StringUtils.getTextNotNull( bean.getName()));
                holder.tv_unit.setText(StringUtils.getTextNotNull(bean.getUnit()));
                holder.tv_size.setText(StringUtils.getTextNotNull(bean.getSize()));
                // tv_pc_num and tv_repertory_num both show stockqty; only the type 3 branch makes
                // tv_repertory_num visible.
                holder.tv_pc_num.setText(StringUtils.getTextNotNull(bean.getStockqty()+""));
                holder.tv_repertory_num.setText(StringUtils.getTextNotNull(bean.getStockqty()+""));
                holder.tv_cost_price.setText(StringUtils.getTextNotNull(bean.getCostprice()+""));
                holder.tv_price.setText(StringUtils.getTextNotNull(bean.getAmt()+""));
                holder.tv_production_batch.setText(StringUtils.getTextNotNull(bean.getBatchno()));
                holder.tv_production_date.setText(StringUtils.getTextNotNull(bean.getBirthdate()));
                holder.tv_validity.setText(StringUtils.getTextNotNull(bean.getValiddate()));
                holder.tv_bill_info_mark.setText(StringUtils.getTextNotNull(bean.getRemark()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unchecks every item so that at most one stays checked after the tap.
                        for (AdjustmentInfoBeam beam : list) {
                            beam.setCheck(false);
                        }
                        if (bean != null) {
                            bean.setCheck(true);
                            // The listener runs before notifyDataSetChanged, so it sees the new
                            // checked flag while the rows still show the old highlight.
                            if (mOnClickItemListener != null) {
                                mOnClickItemListener.clickItem(bean);
                            }
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Chooses shape_gray_line for a checked item and shape_gray_line_w otherwise; it is applied to
     * every cell on each bind.
     */
    public void changeView(TextView t, boolean ischange) {
        if (ischange) {
            t.setBackgroundResource(R.drawable.shape_gray_line);
        } else {
            t.setBackgroundResource(R.drawable.shape_gray_line_w);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Empties and refills the same list object instead of replacing it, so a reference taken from
     * getData stays current.
     */
    public void setData(List<AdjustmentInfoBeam> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void clearAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends a further page, logs the added and total sizes, then redraws all rows; the parameter
     * shadows the field, hence this.list.
     */
    public void addData(List<AdjustmentInfoBeam> list) {
        this.list.addAll(list);
        if (list != null) {
            LogUtils.e("数据添加长度 = " + list.size());
            LogUtils.e("数据总长度 = " + this.list.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; it is null until setData or clearAll has run.
     */
    public List<AdjustmentInfoBeam> getData() {
        return list;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(AdjustmentInfoBeam bean);
    }
}
