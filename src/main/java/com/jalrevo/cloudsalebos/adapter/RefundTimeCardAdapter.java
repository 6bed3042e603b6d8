/*
 * Lists time cards for refund, where each row has a selection toggle and a refund-count field. The
 * count can be changed with the add and reduce buttons or by typing. Every change is written back
 * into the TimeCardBean, and getData() returns those same beans so the caller can read the chosen
 * cards and counts. Because views are recycled, each bind first detaches the text watcher left by
 * the previous bind, which is kept in the EditText's tag, and then attaches a new one for the
 * current bean.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.viewholder.RefundTimeCardViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RefundTimeCardAdapter extends RecyclerView.Adapter {
    private Context activity;
    private List<TimeCardBean> list;

    public RefundTimeCardAdapter(Context activity, List<TimeCardBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RefundTimeCardViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_timecard_refund, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // With an empty or null list nothing is bound, and a null entry leaves the recycled row
        // showing whatever it held before.
        if (list != null && list.size() > 0) {
            TimeCardBean bean = list.get(position);
            if (bean == null) {
                return;
            }
            RefundTimeCardViewHolder holder = ((RefundTimeCardViewHolder) viewHolder);
            holder.tv_name.setText(bean.getName());
            holder.tv_single_price.setText("" + bean.getSellprice());
            //剩余次数
            holder.tv_remain_times.setText("" + bean.getHavenum());

            String validdate = bean.getValiddate();
            if (!TextUtils.isEmpty(validdate)) {
                // Keeps at most the first ten characters; an empty date clears the field.
                holder.tv_validity.setText(validdate.length() > 10 ? validdate.substring(0, 10) : validdate);
            } else {
                holder.tv_validity.setText("");
            }

            setBg(bean, holder);
            // The previous bean's watcher must be removed before setText, or writing this bean's
            // quantity would fire it and overwrite the old bean's quantity.
            if (holder.et_times.getTag() instanceof TextWatcher) {
                holder.et_times.removeTextChangedListener((TextWatcher) holder.et_times.getTag());
            }
            holder.et_times.setText("" + bean.getQty());

            // Tapping the row only flips the bean's selected flag and restyles this row. No other
            // row changes, so several cards can be selected at once.
            holder.itemView.setOnClickListener(v -> {
                bean.setSelected(!bean.isSelected());
                setBg(bean, holder);
            });

            //退货加
            holder.iv_add.setOnClickListener(v -> {
                // Adds one but never goes past the remaining uses. For example, qty 2.0 with
                // havenum 2 gives 3.0, which is clamped back to 2.0.
                double qty = CalcUtils.addV3(bean.getQty(), 1.0);
                bean.setQty(qty > bean.getHavenum() ? bean.getHavenum() : qty);
                // This setText fires the watcher attached below, which parses the same value back
                // into the bean.
                holder.et_times.setText("" + bean.getQty());
            });
            //退货减
            holder.iv_reduce.setOnClickListener(v -> {
                // Subtracts one with a floor of zero, so 0.0 minus 1 stays at 0.0.
                double qty = CalcUtils.subV3(bean.getQty(), 1.0);
                bean.setQty(qty < 0 ? 0 : qty);
                holder.et_times.setText("" + bean.getQty());
            });
            //退货数量
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typed values go into the bean without the havenum clamp the buttons use.
                    // Text that does not parse, including an empty field, leaves the bean's last
                    // quantity unchanged.
                    String countStr = s.toString().trim();
                    try {
                        double qty = Double.parseDouble(countStr);
                        bean.setQty(qty);
                    } catch (NumberFormatException e) {
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holder.et_times.addTextChangedListener(watcher);
            // The watcher is stored in the tag so the next bind of this view can find and remove
            // it.
            holder.et_times.setTag(watcher);
        }
    }

    /**
     * Keeps the check icon and the row's selected state in step with bean.isSelected().
     */
    private void setBg(TimeCardBean bean, RefundTimeCardViewHolder holder) {
        if (bean.isSelected()) {
            holder.bt_chooce.setBackgroundResource(R.mipmap.checked);
            holder.itemView.setSelected(true);
        } else {
            holder.bt_chooce.setBackgroundResource(R.mipmap.unchecked);
            holder.itemView.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Copies the response into the existing list rather than keeping the caller's list. The list
     * is created on first use if the constructor was given null.
     */
    public void setData(List<TimeCardBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which must not be null at this point, unlike in setData.
     */
    public void addData(List<TimeCardBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<TimeCardBean> getData() {
        return list;
    }

}
