/*
 * Lists payment methods as tappable tiles. Each tile shows an icon chosen by method name, the
 * method's amount (hidden when zero), and a background that marks the single selected method. In
 * practice mode or offline, a tap is refused, with a dialog for any tile but the first. Otherwise
 * the tap goes to the private setPayWay, which refuses the 会员卡 method on a device without that
 * permission, clears all selections, selects the tapped bean and reports it through
 * PayWaySelectReturnBackListener. getSelectData, isMember and isAccess read the current choice
 * back from the beans' selected flags.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.listener.PayWaySelectReturnBackListener;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.PayWayViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PayWayAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<PayWayBean> list;
    private PayWaySelectReturnBackListener listener;
    private boolean isReturnFlag = false;
    private boolean payAllFlag = false;
    private boolean hasMemberPay = false;

    public PayWayAdapter(BaseActivity activity, List<PayWayBean> list, PayWaySelectReturnBackListener listener, boolean isReturnFlag, boolean payAllFlag, boolean hasMemberPay) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
        this.isReturnFlag = isReturnFlag;
        this.payAllFlag = payAllFlag;
        this.hasMemberPay = hasMemberPay;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PayWayViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_pay_way, viewGroup, false));
    }

    public void setPayAllFlag(boolean payAllFlag) {
        this.payAllFlag = payAllFlag;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (list == null || list.size() <= 0) return;
        PayWayBean bean = list.get(i);
        if (bean == null) return;
        PayWayViewHolder holder = (PayWayViewHolder) viewHolder;
        holder.tvMoney.setText("￥" + bean.getShowMoney());
        // Five fixed names get an icon. Any other name hides the icon, so a recycled holder does
        // not keep a previous row's image.
        if ("现金".equals(bean.getName())) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setImageResource(R.mipmap.icon_pay_way_cash);
        } else if ("会员卡".equals(bean.getName())) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setImageResource(R.mipmap.icon_pay_way_member);
        } else if ("微信".equals(bean.getName())) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setImageResource(R.mipmap.icon_pay_way_wx);
        } else if ("支付宝".equals(bean.getName())) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setImageResource(R.mipmap.icon_pay_way_ali);
        } else if ("抹零".equals(bean.getName())) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setImageResource(R.mipmap.icon_pay_way_round);
        } else {
            holder.ivIcon.setVisibility(View.GONE);
        }
        //没有金额时，不显示
        if(bean.getShowMoney() == 0){
            holder.tvMoney.setVisibility(View.GONE);
        }else {
            holder.tvMoney.setVisibility(View.VISIBLE);
        }
        holder.tvName.setText(bean.getName());
        // The background is set in both branches, so a recycled tile always matches its bean's
        // selected flag.
        if (bean.getSelected()) {
            holder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_e6d35b_4r_bg));
        } else {
            holder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_b9d1d1_4r_bg));
        }
        holder.itemView.setOnClickListener(view -> {
            // In practice or offline mode the first tile is left as it is without a dialog, and
            // any other tile shows a dialog. In both cases the selection does not change.
            if (SpHelpUtils.getPracticeFlag()) {
                if (i != 0) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "练习收银模式，只能用现金支付");
                }
                return;
            }
            if (!SpHelpUtils.getNetWorkStatus()) {
                if (i != 0) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "断网模式下不允许操作");
                }
                return;
            }
            setPayWay(bean, true, i);
        });
    }

    /**
     * Selects the first method as if it were tapped, which also notifies the listener with index
     * 0. Does nothing for a null or empty list.
     */
    public void setCacheWay() {
        if (CollectionUtils.isNotEmpty(list)) {
            setPayWay(list.get(0), true, 0);
        }
    }

    public PayWayBean getCacheWay() {
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 设置支付方式
     */
    private void setPayWay(PayWayBean bean, boolean isAllPossible, int index) {
        // This check runs before any state changes, so a refused tap keeps the previous selection
        // and does not call the listener.
        if ("会员卡".equals(bean.getName()) && !SpHelpUtils.getDeviceSale()) {
            ToastUtils.showMessage("设备无储卡消费权限");
            return;
        }
        for (PayWayBean payBean : list) {
            payBean.setSelected(false);
        }
        bean.setSelected(true);
        if (listener != null) {
            listener.returnBack(bean, isAllPossible, index);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置支付方式
     */
    public void setPayWay(PayWayBean bean) {
        for (PayWayBean payBean : list) {
            payBean.setSelected(false);
        }
        bean.setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public PayWayBean getSelectData() {
        // Returns the first bean whose selected flag is set, or null when none is. list must be
        // non-null here.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSelected()) {
                return list.get(i);
            }
        }
        return null;
    }

    public boolean isMember() {
        PayWayBean payWayBean = getSelectData();
        return payWayBean != null && StringUtils.isEquals(payWayBean.getCode(), "02");
    }

    public boolean isAccess() {
        PayWayBean payWayBean = getSelectData();
        // The codes accepted here include "02", so whenever isMember is true, isAccess is true as
        // well.
        return payWayBean != null && (StringUtils.isEquals(payWayBean.getCode(), "08") ||
                StringUtils.isEquals(payWayBean.getCode(), "09")  ||
                StringUtils.isEquals(payWayBean.getCode(), "02"));
    }

    /**
     * Copies response into the held list, creating the list first if it is null. response must be
     * non-null.
     */
    public void setData(List<PayWayBean> response) {
        if (null == list) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public List<PayWayBean> getList() {
        return list;
    }


    /**
     * 显示提示弹框
     */
    private void showAlertDialog(int id, String title, String msg) {
        TipsDialogV3 aTipsDialog = new TipsDialogV3(activity, id, title, msg, 0, null);
        aTipsDialog.show();
    }
}
