/*
 * Shows a list of secondary card records in a RecyclerView, one row per bean, each with a check
 * button that toggles that bean's selected flag. The adapter keeps the list passed to its
 * constructor as its backing store. setData, addData and insertData change that same list and then
 * redraw every row. getData hands the list back, so callers read the selection straight off the
 * beans.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.ResourceViceCardListBean;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.ViceCardBindViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ViceCardBindAdapter extends RecyclerView.Adapter {

    private List<ResourceViceCardListBean.DataViceCardBean.ListViceCardBean> list;
    private BaseActivity activity;

    public ViceCardBindAdapter(BaseActivity activity, List<ResourceViceCardListBean.DataViceCardBean.ListViceCardBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViceCardBindViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_vice_card_bind, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (list == null) {
            return;
        }

        if (list.size() > 0) {
            final ResourceViceCardListBean.DataViceCardBean.ListViceCardBean bean = list.get(position);
            if (bean != null) {
                ViceCardBindViewHolder holder = (ViceCardBindViewHolder) viewHolder;
                // Each value is joined with an empty string so that numbers and null fields become
                // text; a null field shows as the word null.
                holder.tv_vice_vipno.setText(bean.getVipid() + "");
                holder.tv_vip_name.setText(bean.getVipname() + "");
                holder.tv_phone.setText(bean.getMobile() + "");
                holder.tv_member_addres.setText(bean.getAddress() + "");
                holder.tv_idcard.setText(bean.getIdcardno() + "");
                holder.tv_bind_time.setText(bean.getUpdatetime() + "");
                holder.tv_member_status.setText(bean.getCardstatus() + "");


                // Selected rows keep their background and rely on the view's selected state.
                // Unselected rows alternate: even positions (0, 2, ...) get the grey tint and odd
                // ones white.
                if (bean.isSelected()) {
                    holder.itemView.setSelected(true);
                } else {
                    holder.itemView.setSelected(false);
                    if (position % 2 == 0) {
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
                    } else {
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
                    }
                }


                // The check icon follows the same flag, so after notifyDataSetChanged every row
                // redraws with a matching icon and state.
                if (bean.isSelected()) {
                    holder.bt_chooce.setBackgroundResource(R.mipmap.checked);
                    holder.itemView.setSelected(true);
                } else {
                    holder.bt_chooce.setBackgroundResource(R.mipmap.unchecked);
                    holder.itemView.setSelected(false);
                }
                // Toggles only this bean, so several rows can be selected at once; the full
                // refresh redraws both icon and row state.
                holder.bt_chooce.setOnClickListener(v -> {
                    boolean selected = bean.isSelected();
                    selected = !selected;
                    bean.setSelected(selected);
                    notifyDataSetChanged();
                });
            }
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the contents in place rather than swapping the reference, so a list shared at
     * construction sees the change; response must not be null, since addAll rejects it.
     */
    public void setData(List<ResourceViceCardListBean.DataViceCardBean.ListViceCardBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void addData(List<ResourceViceCardListBean.DataViceCardBean.ListViceCardBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<ResourceViceCardListBean.DataViceCardBean.ListViceCardBean> getData() {
        return list;
    }

    /**
     * Appends like addData, but first creates a list when none exists.
     */
    public void insertData(List<ResourceViceCardListBean.DataViceCardBean.ListViceCardBean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }
}
