/*
 * Shows a member's time cards with total, used and remaining counts and lets a tap select one card
 * at a time. The selection lives in each bean's selected flag. A tap clears every flag, sets the
 * tapped one and rebinds all rows, which then mark themselves from their flags.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.viewholder.VipTimeCardDetailViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员次卡明细
 */

public class VipTimeCardDetailAdapter extends RecyclerView.Adapter {
    private List<TimeCardBean> list;
    private BaseActivity activity;
    private OnClickItemListener mOnClickItemListener;

    public VipTimeCardDetailAdapter(BaseActivity activity, List<TimeCardBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipTimeCardDetailViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_vip_time_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            TimeCardBean bean = list.get(position);
            if (bean != null) {
                VipTimeCardDetailViewHolder viewholder = (VipTimeCardDetailViewHolder) holder;
                viewholder.tv_orderno.setText(bean.getBarcode());
                viewholder.tv_name.setText(bean.getName());
                viewholder.tv_total_times.setText(""+bean.getAddnum());
                viewholder.tv_have_consumed.setText(""+bean.getDecnum());
                // Remaining count comes straight from havenum rather than being computed from the
                // other two.
                viewholder.tv_remain_times.setText(""+bean.getHavenum());
                // Mirrors the bean flag onto the view on every bind so a recycled row doesn't keep
                // a stale selection.
                if (bean.isSelected()) {
                    viewholder.itemView.setSelected(true);
                } else {
                    viewholder.itemView.setSelected(false);
                }
                // Clearing every bean first makes the tapped card the only selected one, e.g.
                // tapping the third of three cards leaves only it selected after the refresh.
                viewholder.itemView.setOnClickListener(v -> {
                    for (TimeCardBean timeCardBean:list){
                        timeCardBean.setSelected(false);
                    }
                    bean.setSelected(true);
                    notifyDataSetChanged();
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }



    public void setData(List<TimeCardBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends without creating a list, so the list must already exist from the constructor or
     * setData.
     */
    public void addData(List<TimeCardBean> response) {
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; the selected card is the bean whose flag is set.
     */
    public List<TimeCardBean> getData() {
        return list;
    }

    public interface OnClickItemListener {
        void clickItem(TimeCardBean bean);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }
}
