/*
 * Shows coupons as a striped table and lets the user pick exactly one of them by tapping its row.
 * Each row shows a 1-based index, the code, name, face amount, minimum amount and a shortened
 * valid-end date. Tapping a row clears the selected flag on every coupon, sets it on the tapped
 * one and redraws the whole list. The caller finds the choice by scanning getList for the bean
 * whose isSelected returns true.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.CouponBean;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.SelectCouponViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    /**
     * The empty list is replaced by the constructor's argument, which is kept by reference rather
     * than copied.
     */
    private List<CouponBean> list=new ArrayList<>();
    public SelectCouponAdapter(BaseActivity activity, List<CouponBean> list){
        this.activity=activity;
        this.list=list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectCouponViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_select_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (null == list || list.size() <= 0) {
            return;
        }

        final CouponBean couponBean = list.get(position);
        if (null == couponBean) {
            return;
        }

        final SelectCouponViewHolder myHolder = (SelectCouponViewHolder) holder;
        // The index is 1-based: position 0 shows "1".
        myHolder.tvIndex.setText(""+(position+1));
        myHolder.tvCouponCode.setText(couponBean.getFno());
        myHolder.tvCouponName.setText(couponBean.getName());
        myHolder.tvFaceAmt.setText(""+couponBean.getFaceamt());
        myHolder.tvMinAmt.setText(""+couponBean.getMinamt());
        // Only the first ten characters of a non-blank end date are shown. A value in
        // year-month-day form followed by a time therefore keeps just the date part.
        if(StringUtils.isNotBlank(couponBean.getValidend())) {
            myHolder.tvValidDate.setText("" + couponBean.getValidend().substring(0, 10));
        } else {
            myHolder.tvValidDate.setText("");
        }
        // The selected row's highlight overrides the striping.
        if (couponBean.isSelected()) {
            myHolder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
        } else {
            // Unselected rows alternate by position: even positions such as 0 and 2 use one
            // background color, odd positions the white one.
            if (position % 2 == 0) {
                myHolder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
            } else {
                myHolder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
            }
        }

        //ItemView 点击监听
        myHolder.itemView.setOnClickListener(v -> {
            //修改选中item
            for (CouponBean bean : list) {
                bean.setSelected(false);
            }
            couponBean.setSelected(true);
            // Redraws every row, because the row that lost its selection may be anywhere in the
            // list.
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    /**
     * Replaces the contents of the shared list in place, recreating it first if it is null, then
     * redraws every row.
     */
    public void setData(List<CouponBean> response) {
        if (null == list) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so the selected flags the caller reads reflect the user's latest tap.
     */
    public List<CouponBean> getList() {
        return list;
    }

}
