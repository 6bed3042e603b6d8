/*
 * Shows the payment rows of a return as a list where each row's amount can be edited and its
 * payment method changed through a drop-down popup. A typed amount is checked by a regex and
 * written into the row's SalePayWayBean. After each valid edit, the remaining amount (total return
 * amount minus the sum of all row amounts) is posted to the supplied Handler. The popup is filled
 * from payWayBeanList, and choosing one of the three member-linked methods first asks for a member
 * through dialogs. clickHolder carries the row being edited from the row tap to the popup's item
 * click.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.dialog.MemberSelectMoreDialog;
import com.jalrevo.cloudsalebos.dialog.SelectMemberDialog;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.ReturnSelectViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ReturnSelectAdapter extends RecyclerView.Adapter implements CommonPopupWindow.ViewInterface {
    private List<SalePayWayBean> salePayWayList;
    private BaseActivity activity;
    private PopupWindow popupWindow_memberSex;
    private List<PayWayBean> payWayBeanList;
    /**
     * Row that the next popup choice is written to; set when a row's payment field is tapped, or
     * at bind time when the list has just one row.
     */
    private ReturnSelectViewHolder clickHolder;
    private Handler handler;
    /**
     * Total return amount; sendPartPrice subtracts the sum of the row amounts from it.
     */
    private double amt;
    /**
     * Message.what value used for the remaining-amount messages sent to handler.
     */
    private static final int PARTPRICE = 5555;

    /**
     * 设置退货金额
     */
    public ReturnSelectAdapter(BaseActivity activity, double amt, Handler handler, List<PayWayBean> payWayBeanList) {
        this.activity = activity;
        this.payWayBeanList = payWayBeanList;
        this.handler = handler;
        this.amt = amt;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ReturnSelectViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_return_select,
                viewGroup, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (salePayWayList != null && salePayWayList.size() > 0) {
            SalePayWayBean bean = salePayWayList.get(position);

            if (salePayWayList.size() == 1) {
                //如果退货支付方式只有一种。直接默认选中
                clickHolder = (ReturnSelectViewHolder) viewHolder;
            }
            if (bean != null) {
                ReturnSelectViewHolder holder = (ReturnSelectViewHolder) viewHolder;
                holder.tvIndex.setText(position + 1 + "");
                holder.tvCurrency.setText(bean.getPayname() + "");//支付方式
                // The watcher added on an earlier bind is kept in the view's tag. Removing it
                // before setText, and adding the new one only after, stops a recycled view from
                // writing into the row it showed before. It also keeps the programmatic text from
                // firing sendPartPrice.
                Object oldWatcher = holder.et_return_price.getTag();
                if (oldWatcher instanceof TextWatcher) {
                    holder.et_return_price.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                holder.et_return_price.setText(bean.getRramt() + "");
                holder.llCurrency.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembers which row was tapped, so the popup's item click in
                        // getChildView updates that row.
                        clickHolder = holder;
                        showDownPop_memberSex(holder.tvCurrency, v);
                    }
                });

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (holder == null) {
                            ToastUtils.showMessage("请先选择一项输入");
                            return;
                        }
                        // Reads the position at edit time rather than using the bind-time
                        // position, so it stays right after rows move. NO_POSITION (-1) means the
                        // row is being removed or not yet laid out, and the edit is ignored.
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition == -1) {
                            return;
                        }
                        String partPrice = s.toString();
                        // Accepts a non-negative number without leading zeros and with at most two
                        // decimals ("0", "12", "0.05", "12.50"), or a non-zero negative one of the
                        // same form ("-3.2", "-0.05"). "012", "1.234", "-0", "-0.00" and empty
                        // text get a toast, and the row keeps its last valid amount.
                        String reg = "(^(([1-9]+\\d*)|(0{1}))(\\.\\d{1,2})?$)|(^-([1-9]+\\d*(\\.\\d{1,2})?|0\\.(0[1-9]{1}|[1-9]{1}\\d?))$)";
                        boolean matches = Pattern.matches(reg, partPrice);
                        if (matches) {
                            // The one parsed value becomes the face, paid and return amount, then
                            // the remaining amount is recomputed over all rows.
                            double v = Double.parseDouble(s.toString());
                            salePayWayList.get(adapterPosition).setFaceamt(v);
                            salePayWayList.get(adapterPosition).setPayamt(v);
                            salePayWayList.get(adapterPosition).setRramt(v);
                            sendPartPrice();
                        } else {
                            ToastUtils.showMessage("请输入正确格式");
                        }
                    }
                };
                holder.et_return_price.addTextChangedListener(watcher);
                holder.et_return_price.setTag(watcher);
                // Selected rows get their own highlight; the others alternate between two colors
                // by even or odd position.
                if (bean.isSelected()) {
                    holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
                } else if (position % 2 == 0) {
                    holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
                } else {
                    holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
                }

                // Sets the view's selected state both ways because views are recycled.
                if (bean.isSelected()) {
                    holder.itemView.setSelected(true);
                } else {
                    holder.itemView.setSelected(false);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return salePayWayList == null ? 0 : salePayWayList.size();
    }

    /**
     * Replaces all rows and redraws; response must be non-null because ArrayList.addAll throws on
     * null.
     */
    public void setData(List<SalePayWayBean> response) {
        if (salePayWayList == null) {
            salePayWayList = new ArrayList<>();
        }
        salePayWayList.clear();
        salePayWayList.addAll(response);
        notifyDataSetChanged();
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_down_sex:
                RecyclerView rv_member_sex = view.findViewById(R.id.rv_member_sex);
                rv_member_sex.setLayoutManager(new LinearLayoutManager(activity));
                List<String> list = new ArrayList<>();
                if (payWayBeanList != null) {
                    for (PayWayBean bean : payWayBeanList) {
                        list.add(bean.getName());
                    }
                } else {
                    list.add("现金");
                }
                PopupMemberSexAdapter memberSexAdapter = new PopupMemberSexAdapter(activity, list);
                rv_member_sex.setAdapter(memberSexAdapter);
                memberSexAdapter.setOnItemClickListener((data, listnum) -> {
                    // The row index is read when the method is picked and captured by the
                    // member-dialog callbacks below, which run later.
                    int adapterPosition = clickHolder.getAdapterPosition();
                    String payIdByName = getPayIdByName(data);
                    // The three member-linked methods need a member bound to the row, and at most
                    // one row may use any of them.
                    if (StringUtils.isEquals("会员卡", data) || StringUtils.isEquals("积分抵现", data)
                            || StringUtils.isEquals("会员挂账", data)) {
                        int count = 0;
                        int index = 0;
                        for (int i = 0; i < salePayWayList.size(); i++) {
                            //统计会员类支付方式的个数和最后出现的位置
                            String payname = salePayWayList.get(i).getPayname();
                            if (StringUtils.isEquals("会员卡", payname) ||
                                    StringUtils.isEquals("积分抵现", payname) ||
                                    StringUtils.isEquals("会员挂账", payname)) {
                                count++;
                                index = i;
                            }
                        }
                        // Refused when a member-linked row exists elsewhere. For example, rows
                        // [cash, member card] with row 0 tapped give count 1 and index 1, so row 0
                        // may not take one too. Re-picking on row 1 itself is allowed and rebinds
                        // its member.
                        if (count > 0 && index != adapterPosition) {
                            ToastUtils.showMessage(activity, "会员卡、会员挂账、积分抵现只能选一个");
                        } else {
                            // One member found is bound directly, several open a second dialog
                            // where the first selected member is used, and none leaves the row
                            // unchanged with the popup still open.
                            SelectMemberDialog memberDialog =
                                    new SelectMemberDialog(activity, null, false, false, (members, isNoMember) -> {
                                        if (members != null && members.size() == 1) {
                                            setVIPData(adapterPosition, data, payIdByName, members.get(0));
                                        } else if (members != null && members.size() > 1) {
                                            MemberSelectMoreDialog selectMoreDialog = new MemberSelectMoreDialog(activity, members, null, false,
                                                    (selectedMembers, isNoSelectedMember) -> setVIPData(adapterPosition, data, payIdByName, selectedMembers.get(0)));
                                            selectMoreDialog.show();
                                        }
                                    });
                            memberDialog.show();
                        }
                    } else {
                        // Any other method clears the row's member fields.
                        setVIPData(adapterPosition, data, payIdByName, null);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Writes the chosen method name and id into the row at listnum. It either copies the member's
     * id, name, number and mobile or nulls them all, so a row switched away from a member method
     * keeps no old member.
     */
    private void setVIPData(int listnum, String data, String payid, MemberBean memberBean) {
        salePayWayList.get(listnum).setPayname(data);
        salePayWayList.get(listnum).setPayid(payid);
        if (memberBean != null) {
            salePayWayList.get(listnum).setVipid(memberBean.getVipid());
            salePayWayList.get(listnum).setVipname(memberBean.getVipname());
            salePayWayList.get(listnum).setVipno(memberBean.getVipno());
            salePayWayList.get(listnum).setVipmobile(memberBean.getMobile());
            salePayWayList.get(listnum).setMemberBean(memberBean);
        } else {
            salePayWayList.get(listnum).setVipid(null);
            salePayWayList.get(listnum).setVipname(null);
            salePayWayList.get(listnum).setVipno(null);
            salePayWayList.get(listnum).setVipmobile(null);
            salePayWayList.get(listnum).setMemberBean(null);
        }

        // Updates the tapped row's label directly instead of rebinding, then closes the popup,
        // which stays open while member dialogs are shown.
        clickHolder.tvCurrency.setText(data);
        popupWindow_memberSex.dismiss();
    }

    public void showDownPop_memberSex(View view, View ll) {
        // A second tap while the popup is showing is ignored, so at most one popup from here is
        // open at a time.
        if (popupWindow_memberSex != null && popupWindow_memberSex.isShowing()) {
            return;
        } else {
            // Width follows the tapped row container ll, and the popup drops down under the
            // payment-name view.
            popupWindow_memberSex = new CommonPopupWindow.Builder(activity)
                    .setView(R.layout.popup_down_sex)
                    //设置宽高
                    .setWidthAndHeight(ll.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    //设置动画
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(true)
                    //创建PopupWindow
                    .create();
            //PopupWindow显示在控件下方
            popupWindow_memberSex.showAsDropDown(view);
        }
    }

    /**
     * 按名称查找支付方式id，找不到时返回"1"
     */
    public String getPayIdByName(String name) {
        if (payWayBeanList != null) {
            for (PayWayBean bean : payWayBeanList) {
                if (StringUtils.isEquals(bean.getName(), name)) {
                    return bean.getPayid();
                }
            }
        }
        return "1";
    }

    public List<SalePayWayBean> getData() {

        // Returns the adapter's live list, so changes made through it alter what is shown and what
        // sendPartPrice sums.
        return salePayWayList;
    }

    public void insertData(List<SalePayWayBean> mList) {
        if (salePayWayList == null) {
            salePayWayList = new ArrayList<>();
        }
        // Appends to the current rows instead of replacing them.
        salePayWayList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 清除已插入的数据
     */
    public void clearList() {
        if (salePayWayList == null) {
            salePayWayList = new ArrayList<>();
        }
        // Empties the rows without notifying, leaving the refresh to the caller.
        salePayWayList.clear();
    }

    public void sendPartPrice() {
        double totalPartPrive = 0;
        // Sums every row's return amount through CalcUtils. For example, amt 100 with rows 30 and
        // 50 gives 100 - 80 = 20, sent as a Double in msg.obj under PARTPRICE. A negative result
        // means the rows add up to more than the total.
        for (SalePayWayBean bean : salePayWayList) {
            totalPartPrive = CalcUtils.add(bean.getRramt(), totalPartPrive);
        }
        double subPrice = CalcUtils.sub(amt, totalPartPrive);
        Message msg = handler.obtainMessage();
        msg.what = PARTPRICE;
        msg.obj = subPrice;
        handler.sendMessage(msg);
    }
}
