/*
 * Lists member card records in a RecyclerView with single selection: tapping an unselected row
 * clears every bean's flag and selects only that one. Each row also shows the issuing store's
 * name, looked up in a store list read from StoreDaoHelper. It also shows a card status text
 * derived from the status code, the validity flag and the valid date. The store list is reloaded
 * in onCreateViewHolder, so it is filled before any row binds.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.VIPCardlDetailHolder;

import java.util.ArrayList;
import java.util.List;

public class ViceCardDetailAdapter extends RecyclerView.Adapter {

    private List<MemberBean> list;
    private BaseActivity activity;

    public ViceCardDetailAdapter(BaseActivity activity, List<MemberBean> list) {
        this.activity = activity;
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Reloads all stores each time a new holder is made; getStoreNameById walks this list, so
        // it must be filled before the first bind.
        initView();
        return new VIPCardlDetailHolder(LayoutInflater.from(activity).inflate(R.layout.item_vip_query_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (list == null) {
            return;
        }

        if (list.size() > 0) {
            final MemberBean bean = list.get(position);
            if (bean != null) {
                VIPCardlDetailHolder holder = (VIPCardlDetailHolder) viewHolder;
                holder.tv_vice_vipno.setText(bean.getVipno() + "");
                holder.tv_vip_name.setText(bean.getVipname() + "");
                holder.tv_phone.setText(bean.getMobile() + "");
                holder.tv_member_type.setText(bean.getTypename() + "");
                holder.tv_member_score.setText(bean.getNowpoint() + "");
                holder.tv_bank_balance.setText(bean.getNowmoney() + "");
                holder.tv_loose_balance.setText(bean.getPocketmoney() + "");//零钱余额
                holder.tv_hairpin_store.setText(getStoreNameById(bean.getSid() + ""));//发卡门店
                holder.tv_member_state.setText(getCardStatusById(bean));//卡状态
                holder.tv_member_address.setText(bean.getAddress() + "");//地址

                // Selected rows rely on the view's selected state; unselected rows alternate grey
                // on even positions and white on odd ones.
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


                // When the tapped row was unselected, every bean is cleared and only this one is
                // set. Tapping a row that is already selected leaves it selected, because selected
                // becomes false and the branch is skipped.
                holder.ly_item_vip.setOnClickListener(v -> {
                    boolean selected = bean.isSelected();
                    selected = !selected;
                    if (selected) {
                        for (MemberBean vce : list) {
                            vce.setSelected(false);
                        }
                        bean.setSelected(selected);
                    }

                    notifyDataSetChanged();
                });


            }
        }
    }

    /**
     * Stores read by initView; null until the first holder is created.
     */
    private List<StoreBean> storeRootBeanList;

    public void initView() {
        storeRootBeanList = StoreDaoHelper.queryAll();
    }

    /**
     * 获取卡状态
     */
    public String getCardStatusById(MemberBean bean) {
        // Maps the status code to a label: 0 not issued, 2 reported lost, 3 voided, any other code
        // an empty string. Code 1 needs more checks. A validity flag other than 1 gives reported
        // lost, and flag 1 with no valid date gives expired. Otherwise the current time, formatted
        // yyyy-MM-dd HH:mm:ss, is compared with the valid date by DateUtils.compareDate: true
        // means normal, false means expired.
        String cardStatus = "";
        int status = Integer.valueOf(bean.getCardstatus());

        switch (status) {
            case 0:
                cardStatus = "未发卡";
                break;
            case 1:
                if (bean.getValidflag() == 1) {
                    if (StringUtils.isNotEmpty(bean.getValiddate())) {
                        String timeStamp = DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss");
                        boolean flag = DateUtils.compareDate(activity, timeStamp, bean.getValiddate());
                        if (flag) {
                            cardStatus = "正常";
                        } else {
                            cardStatus = "已过期";
                        }

                    } else {
                        cardStatus = "已过期";
                    }
                } else {
                    cardStatus = "挂失";
                }
                break;
            case 2:
                cardStatus = "挂失";
                break;
            case 3:
                cardStatus = "作废";
                break;
            default:
                cardStatus = "";
                break;
        }
        return cardStatus;
    }

    /**
     * 获取门店名称
     */
    public String getStoreNameById(String issuesid) {

        // Returns the name of the first store whose id, as text, equals issuesid, e.g. "12"
        // matches a store with tempId 12. Stores with id 0 are skipped, so "0" never matches; it
        // returns the empty string, as does any id not found.
        for (StoreBean storeBean : storeRootBeanList) {
            if (storeBean.getTempId() != 0) {
                if (String.valueOf(storeBean.getTempId()).equals(issuesid)) {
                    return storeBean.getName();
                }
            }
        }

        return "";
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<MemberBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void addData(List<MemberBean> memberBeans) {

        // An empty list is swapped for a new one too, so after that the adapter no longer shares
        // the list object given to the constructor.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
        }
        this.list.addAll(memberBeans);
        notifyDataSetChanged();
    }

    public List<MemberBean> getData() {
        return list;
    }

    public void insertData(List<MemberBean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }

}
