/*
 * Lists members in a RecyclerView with a serial number, member number and name, keeps at most one
 * row selected, and lets rows be deleted. Selection lives in each MemberBean's selected flag: a
 * row click clears it on all beans, sets it on the clicked one, requests a redraw and then reports
 * the bean to the listener set by setOnClickItemListener. The delete button removes the bean from
 * the shared list and redraws.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.viewholder.MemberBeanListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员 列表展示 适配器
 */

public class BatchVipRechargeAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    /**
     * Held by reference; setData refills this same object and the delete button removes from it,
     * so the caller's list changes too.
     */
    private List<MemberBean> list;//数据源

    public BatchVipRechargeAdapter(BaseActivity activity, List<MemberBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberBeanListViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_member_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (list != null && list.size() > 0) {
            final MemberBean bean = list.get(position);
            if (bean != null) {
                final MemberBeanListViewHolder viewHolder = (MemberBeanListViewHolder) holder;
                viewHolder.tv_orderno.setText((position + 1) + "");//序号
                viewHolder.tv_vipno.setText(bean.getVipno());//会员编号
                viewHolder.tv_member_name.setText(bean.getVipname());//会员姓名
                // Both branches set the state explicitly, because a recycled holder keeps the
                // previous row's selected state.
                if (bean.getSelected()) {
                    viewHolder.itemView.setSelected(true);//已选中
                } else {
                    viewHolder.itemView.setSelected(false);//未选中
                }
                viewHolder.tv_delelte.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the bean object itself, so the result does not depend on the
                        // position captured at bind time; the full redraw then renumbers the
                        // serial column.
                        list.remove(bean);
                        notifyDataSetChanged();
                    }
                });
                viewHolder.itemView.setOnClickListener(v -> {
                    // Clearing every bean first keeps at most one row selected; the listener is
                    // called only after the redraw is requested.
                    for (MemberBean b : list) {
                        b.setSelected(false);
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
        return list == null ? 0 : list.size();
    }

    /**
     * Creates the list if needed, then clears and refills it rather than replacing it.
     */
    public void setData(List<MemberBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void addData(List<MemberBean> response) {
        list.addAll(response);
        notifyDataSetChanged();
    }

    public List<MemberBean> getData() {
        return list;
    }


    private OnClickItemListener mOnClickItemListener;//item 点击事件传输接口
    /**
     * 点击监听接口回调
     */
    public interface OnClickItemListener {
        void clickItem(MemberBean bean);
    }

    /**
     * 设置item 监听
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }
}
