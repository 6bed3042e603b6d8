/*
 * Lists time-card packages with single selection: each row shows the type name, the sale price and
 * a checked or unchecked icon read from the bean's selected flag. Tapping a row clears the flag on
 * every bean, sets it on the tapped one, rebinds all rows and then calls the optional click
 * listener. Selection lives in the beans rather than the views, so it survives recycling, and
 * beans passed to setData or addData keep whatever flags they already carry.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.TimeCardPackageListBean;
import com.jalrevo.cloudsalebos.viewholder.TimeCardlViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TimeCardListAdapter extends RecyclerView.Adapter {

    private List<TimeCardPackageListBean.ListBean> list;
    private Context activity;

    public TimeCardListAdapter(Context activity, List<TimeCardPackageListBean.ListBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TimeCardlViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_timecard, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (list != null && list.size() > 0) {
            TimeCardPackageListBean.ListBean bean = list.get(position);
            if (bean != null) {
                final TimeCardlViewHolder holder = (TimeCardlViewHolder) viewHolder;
                holder.tv_package_name.setText(bean.getTypename());
                holder.tv_price.setText("" + bean.getSalemoney());
                // Both branches set the icon and the itemView state, because a recycled holder may
                // still show the previous row's selection.
                if (bean.isSelected()) {
                    holder.bt_chooce.setBackgroundResource(R.mipmap.checked);
                    holder.itemView.setSelected(true);
                } else {
                    holder.bt_chooce.setBackgroundResource(R.mipmap.unchecked);
                    holder.itemView.setSelected(false);
                }
                holder.itemView.setOnClickListener(v -> {
                    // With row 0 selected, tapping row 2 sets row 0 false and row 2 true, and
                    // notifyDataSetChanged then redraws both.
                    for(TimeCardPackageListBean.ListBean b : list){
                        b.setSelected(false);
                    }
                    bean.setSelected(true);
                    notifyDataSetChanged();
                    // The selection changes even when no listener is set; the listener only hears
                    // about it.
                    if (mOnClickItemListener != null) {
                        mOnClickItemListener.clickItem(bean);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Refills the existing list in place; response must not be null.
     */
    public void setData(List<TimeCardPackageListBean.ListBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which must be non-null.
     */
    public void addData(List<TimeCardPackageListBean.ListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<TimeCardPackageListBean.ListBean> getData() {
        return list;
    }

    private OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void clickItem(TimeCardPackageListBean.ListBean bean);
    }

    public void setOnClickItemListener(OnClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }
}
