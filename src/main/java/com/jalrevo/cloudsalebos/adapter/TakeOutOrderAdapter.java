/*
 * Shows takeout orders in a RecyclerView, one TackoutOrderBean per row. Each row has the order
 * platform and number, times, customer details, a status text, and two action buttons whose
 * captions depend on the status code. Tapping a row reports it through clickItem. The adapter then
 * marks that order alone as selected, keeps it in selectOrderBean, and redraws all rows so the
 * selected row gets the outlined background. The buttons report the bound order through clickSure
 * and clickCancel, and strOrderStatus turns a status code into its label.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.TakeOutOrderViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TakeOutOrderAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    /**
     * This is the backing list from the constructor. setData and addData replace it with a new
     * ArrayList only while it is null.
     */
    private List<TackoutOrderBean> list;

    public TakeOutOrderAdapter(BaseActivity activity, List<TackoutOrderBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new TakeOutOrderViewHolder
                (LayoutInflater.from(activity).inflate(R.layout.item_takeway_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (list != null) {
            if (list.size() > 0) {
                final TakeOutOrderViewHolder holder = (TakeOutOrderViewHolder) viewHolder;
                final TackoutOrderBean tackoutOrderBean = list.get(position);
                //设置显示信息(平台#单号)
                if (tackoutOrderBean.getTakeout() == 2) {
                    holder.tv_pt_commercial.setText("美团" + "#" + tackoutOrderBean.getSort());
                } else if (tackoutOrderBean.getTakeout() == 1) {
                    holder.tv_pt_commercial.setText("饿了么" + "#" + tackoutOrderBean.getSort());
                } else if (tackoutOrderBean.getTakeout() == 5) {
                    holder.tv_pt_commercial.setText("京东" + "#" + tackoutOrderBean.getSort());
                } else {
                    holder.tv_pt_commercial.setText("未知" + "-" + tackoutOrderBean.getTakeout() + "#" + tackoutOrderBean.getSort());
                }

                // The same creation time fills both time fields.
                holder.tv_order_time.setText(tackoutOrderBean.getCreatetime() + "");
                holder.tv_ordertime.setText(tackoutOrderBean.getCreatetime() + "");
                holder.tv_orderno.setText(tackoutOrderBean.getOrderid() + "");
                holder.tv_user_name.setText(tackoutOrderBean.getCustomer() + "");
                holder.tv_phone.setText(tackoutOrderBean.getPhonelist() + "");
                holder.tv_address.setText(tackoutOrderBean.getAddress() + "");
                // The label from strOrderStatus is set first. For platform code 5, a non-empty
                // delivery status name then replaces it.
                holder.tv_order_type.setText(strOrderStatus(tackoutOrderBean.getOrderstatus()));
                if (tackoutOrderBean.getTakeout() == 5 && StringUtils.isNotEmpty(tackoutOrderBean.getDeliveryStatusName())) {
                    holder.tv_order_type.setText(tackoutOrderBean.getDeliveryStatusName());
                }
                //设置按钮
                switch (tackoutOrderBean.getOrderstatus()) {
                    // Statuses missing from this switch (3, 11 and unknown codes) show -- on both
                    // buttons.
                    case 0:
                        holder.bt_accept.setText("接单");
                        holder.bt_refuse.setText("不接单");
                        break;
                    // Statuses 1 and 2 share the cancel caption. The accept button gets the
                    // delivery caption only for platform code 5 with status 1, and shows "--"
                    // otherwise.
                    case 1:
                    case 2:
                        if (tackoutOrderBean.getTakeout() == 5 && tackoutOrderBean.getOrderstatus() != 2) {
                            holder.bt_accept.setText("配送");
                        } else {
                            holder.bt_accept.setText("--");
                        }
                        holder.bt_refuse.setText("取消");
                        break;
                    // For status 4, only the accept button has a caption, the reply one.
                    case 4:
                        holder.bt_accept.setText("回复");
                        holder.bt_refuse.setText("--");
                        break;
                    case 12:
                    case 10://取消
                        holder.bt_accept.setText("--");
                        holder.bt_refuse.setText("--");
                        break;
                    // For status 5, the buttons are captioned agree and disagree.
                    case 5://退单
                        holder.bt_accept.setText("同意");
                        holder.bt_refuse.setText("不同意");
                        break;
                    default:
                        holder.bt_accept.setText("--");
                        holder.bt_refuse.setText("--");
                        break;
                }
                // The row background follows the bean's flag, which setItemSelectedStatus sets, so
                // a recycled view always shows the current selection.
                if (tackoutOrderBean.isSelected()) {
                    holder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_3_stroke_product));
                } else {
                    holder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_b0b0b0s_ffffffb_4r_bg));
                }

                //点击条目监听
                holder.itemView.setOnClickListener(v -> {
                    // The host is told of the tap before the selection flags change and the rows
                    // redraw.
                    mOnClickItemListener.clickItem(tackoutOrderBean);
                    setItemSelectedStatus(position);
                });
                //点击按钮监听
                holder.bt_accept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickItemListener != null) {
                            mOnClickItemListener.clickSure(tackoutOrderBean);
                        }
                    }
                });
                holder.bt_refuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickItemListener != null) {
                            mOnClickItemListener.clickCancel(tackoutOrderBean);
                        }
                    }
                });
            }
        }
    }

    /**
     * This is the last order picked by a row tap. It stays set through setData and addData, so it
     * can refer to an order that is no longer in the list.
     */
    private TackoutOrderBean selectOrderBean;

    /**
     * Walks the whole list, sets the selected flag only on the bean at position and remembers that
     * bean, so at most one row is highlighted. For example, tapping row 2 of four gives the flags
     * false, false, true, false.
     */
    private void setItemSelectedStatus(int position) {
        if (this.list != null) {
            if (this.list.size() > 0) {
                for (int i = 0; i < this.list.size(); i++) {
                    TackoutOrderBean tackoutOrderBean = this.list.get(i);
                    if (i == position) {
                        selectOrderBean = tackoutOrderBean;
                        tackoutOrderBean.setSelected(true);
                    } else {
                        tackoutOrderBean.setSelected(false);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 设置数据
     */
    public void setData(List<TackoutOrderBean> response) {
        if (this.list == null) {
            list = new ArrayList<>();
        }
        // Clears and refills the current list in place, so the caller's list changes too. Selected
        // flags travel with the incoming beans.
        this.list.clear();
        this.list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * 增加数据
     */
    public void addData(List<TackoutOrderBean> response) {
        // A null list is replaced first, so the append always has a target.
        if (this.list == null) {
            list = new ArrayList<>();
        }
        this.list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * The host callbacks are clickItem for a row tap, clickSure for the accept button and
     * clickCancel for the refuse button.
     */
    public interface OnClickItemListener {
        void clickItem(TackoutOrderBean bean);

        void clickSure(TackoutOrderBean bean);

        void clickCancel(TackoutOrderBean bean);
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }

    /**
     * Returns null until a row has been tapped.
     */
    public TackoutOrderBean getSelectOrderBean() {
        return selectOrderBean;
    }

    /**
     * Maps each listed order status code to a short label. Any other code, such as 6 or -1, gives
     * the unknown label.
     */
    public String strOrderStatus(int status) {
        String orderstr = "";
        switch (status) {
            case 0:
                orderstr = "新单";
                break;
            case 1:
                orderstr = "确认";
                break;
            case 2:
                orderstr = "配送";
                break;
            case 3:
                orderstr = "退款";
                break;
            case 4:
                orderstr = "催单";
                break;
            case 5:
                orderstr = "退单";
                break;
            case 10:
                orderstr = "取消";
                break;
            case 11:
                orderstr = "忽视";
                break;
            case 12:
                orderstr = "完成";
                break;
            default:
                orderstr = "未知";
                break;
        }
        return orderstr;
    }

}
