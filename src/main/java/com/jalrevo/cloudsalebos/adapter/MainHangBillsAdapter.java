/*
 * Lists held bills (HangBillsBean) as tappable chips, labelled with the member name or, when that
 * is blank, the last four characters of the bill id. Selection lives only in each bean's selected
 * flag. A tap finds the currently selected bean and ignores the tap if it has the same bill id as
 * the tapped bean. Otherwise it selects the tapped bean, redraws, and passes the previous bean
 * (null if none) and the tapped bean to the listener. setData, insertData and clearData change the
 * same list in place and redraw, and getList hands out that list.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.MainTopCategoryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MainHangBillsAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<HangBillsBean> list;
    private int currentPosition = -1;  //默认未选中订单

    public MainHangBillsAdapter(BaseActivity activity, List<HangBillsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MainTopCategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_main_top_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (null != list && list.size() > 0) {
            MainTopCategoryViewHolder holder = (MainTopCategoryViewHolder) viewHolder;
            final HangBillsBean bean = list.get(position);
            String memberName = bean.getMemberName();
            // Fallback label, for example billId "AB123456" shows "3456".
            if (StringUtils.isBlank(memberName)) {
                String billId = bean.getBillId();
                holder.tv_name.setText(billId.substring(billId.length() - 4));
            } else {
                holder.tv_name.setText(memberName);
            }

            // The chip colours come from the bean's flag, so a redraw after any flag change shows
            // the new selection.
            if (bean.getSelected()) {
                holder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg));
                holder.tv_name.setTextColor(UIUtils.getColor(R.color.color_ffffff));
            } else {
                holder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_8cc1c2_4r_bg));
                holder.tv_name.setTextColor(UIUtils.getColor(R.color.color_333333));
            }
            holder.itemView.setOnClickListener(v -> {
                // Finds the first bean that is currently selected. That bean is about to be
                // deselected, and it becomes the listener's first argument.
                HangBillsBean unSelectedBillsBean = null;
                for (HangBillsBean hangBillsBean : list) {
                    if (hangBillsBean.getSelected()) {
                        unSelectedBillsBean = hangBillsBean;
                        break;
                    }
                }
                // The match is by bill id rather than by object or position, so tapping the bill
                // that is already selected does nothing, even after the list was refilled with new
                // bean objects.
                if (unSelectedBillsBean != null && unSelectedBillsBean.getBillId().equals(bean.getBillId())) {
                    return;
                }

                // The flags change before the listener runs, so the listener already sees the
                // tapped bill selected and the previous one cleared.
                setItemSelectedStatus(position);
                if (null != mOnClickItemListener) {
                    mOnClickItemListener.clickItem(unSelectedBillsBean, bean);
                }
            });


        }
    }

    //设置点击状态
    private void setItemSelectedStatus(int position) {
        // Sets the flag on the tapped row and clears all others, then rebinds every row.
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                HangBillsBean b = list.get(i);
                if (i == position) {
                    b.setSelected(true);
                } else {
                    b.setSelected(false);
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public void setData(List<HangBillsBean> response) {
        if (null == list) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (null != list) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list. Changes the caller makes show up only after the adapter is notified.
     */
    public List<HangBillsBean> getList() {
        return list;
    }

    /**
     * Appends at the end and keeps whatever selected flag the new bean already carries. No other
     * flags are touched.
     */
    public void insertData(HangBillsBean billsBean) {
        if (null == list) {
            list = new ArrayList<>();
        }
        list.add(billsBean);
        notifyDataSetChanged();
    }


    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    /**
     * The first argument is the bill that lost selection, or null if no bill was selected. The
     * second is the bill just tapped.
     */
    public interface OnClickItemListener {
        void clickItem(HangBillsBean bills, HangBillsBean clickBills);
    }
}
