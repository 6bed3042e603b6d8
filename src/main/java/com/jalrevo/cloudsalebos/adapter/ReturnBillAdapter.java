/*
 * Lists return bills, each showing its sale id and amount, and allows one bill to be highlighted
 * at a time. Rows are striped by position, and a selected bill gets its own colour. A tap first
 * tells the optional OnClickBillItemListener which position was tapped, then clears the selected
 * flag on every bean and sets it on the tapped one before redrawing the whole list. Selection
 * lives in the SaleFlowBean objects, so it survives scrolling and can be read back through
 * getData().
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.ReturnBillViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReturnBillAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<SaleFlowBean> list;

    public ReturnBillAdapter(BaseActivity activity, List<SaleFlowBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ReturnBillViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_return_bill, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (list != null && list.size() > 0) {
            SaleFlowBean bean = list.get(position);
            if (bean == null) {
                return;
            }
            ReturnBillViewHolder holder = ((ReturnBillViewHolder) viewHolder);
            holder.tvBillAmt.setText("￥" + bean.getAmt());
            holder.tvBillNum.setText(bean.getSaleId());
            // Selection takes priority over the stripes. Unselected even positions get one colour
            // and odd positions get white, so position 0 is shaded and position 1 is white.
            if (bean.getSelected()) {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
            } else if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
            } else {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
            }
            holder.itemView.setOnClickListener(v -> {
                // The listener runs before selection moves, so while it runs the beans still show
                // the previous selection.
                if (listener != null) {
                    listener.clickItem(position);
                }
                // Clearing every bean before marking one keeps at most one bill selected, and
                // notifyDataSetChanged redraws the old highlight as well.
                for (SaleFlowBean bean1 : list) {
                    bean1.setSelected(false);
                }
                bean.setSelected(true);
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Copies into the adapter's own list, so later changes to the caller's response list do not
     * affect the rows shown.
     */
    public void setData(List<SaleFlowBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public List<SaleFlowBean> getData() {
        return list;
    }


    public interface OnClickBillItemListener {
        void clickItem(int position);
    }

    public void setListener(OnClickBillItemListener listener) {
        this.listener = listener;
    }

    /**
     * Stays null until setListener is called, and taps still move the selection in that case.
     */
    private OnClickBillItemListener listener;
}
