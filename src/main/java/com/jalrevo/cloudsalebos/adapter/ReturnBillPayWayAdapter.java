/*
 * Lists the payment methods of a bill being returned, each showing a 1-based index, a name and an
 * amount, with one row highlighted at a time. Selection is stored in each SalePayWayBean's
 * selected flag. A tap clears the flag on all beans, sets it on the tapped one, and redraws
 * everything. getList() returns the same bean objects, so the caller can find the selected payment
 * method from them.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.ReturnPayWayViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReturnBillPayWayAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<SalePayWayBean> list;

    public ReturnBillPayWayAdapter(BaseActivity activity, List<SalePayWayBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ReturnPayWayViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_return_pay_way, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Returns early for an empty list or a null bean, leaving the recycled row unchanged.
        if (list != null && list.size() > 0) {
            SalePayWayBean bean = list.get(position);
            if (bean == null) {
                return;
            }
            ReturnPayWayViewHolder holder = ((ReturnPayWayViewHolder) viewHolder);
            // Index numbering starts at 1, so position 0 shows "1".
            holder.tvIndex.setText("" + (position + 1));
            holder.tvName.setText(bean.getPayname());
            holder.tvAmt.setText("" + bean.getRramt());
            // The memo is cleared on every bind so a recycled row never shows another payment
            // method's memo.
            holder.tvMemo.setText("");

            // Rows are striped the same way as the bill list. The selected colour overrides the
            // stripe, unselected even positions are shaded, and odd positions are white.
            if (bean.isSelected()) {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
            } else if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
            } else {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
            }
            holder.itemView.setOnClickListener(v -> {
                // Tapping the row clears every selection before setting the tapped one, so at most
                // one payment method is highlighted.
                for (SalePayWayBean bean1 : list) {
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
     * Creates the list if the constructor got null, then replaces its contents with a copy of the
     * response.
     */
    public void setData(List<SalePayWayBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public List<SalePayWayBean> getList() {
        return list;
    }
}
