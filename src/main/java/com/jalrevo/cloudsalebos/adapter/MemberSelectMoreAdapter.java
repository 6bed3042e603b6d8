/*
 * Shows member cards in a RecyclerView so the user can pick one row. Each bind fills the row's
 * text views from a MemberBean: the card status code becomes a label, and the issuing store id
 * becomes a store name looked up in the store list given at construction. A row click clears the
 * selected flag on every bean, sets it on the clicked one and redraws the whole list. Selected
 * rows get a highlight colour and the others alternate two stripe colours. setData and clear
 * change the held list in place and redraw, while getList hands out a copy.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.MemberSelectMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MemberSelectMoreAdapter extends RecyclerView.Adapter {


    private BaseActivity activity;
    /**
     * Held by reference, so setData and clear change the same list object the caller passed in.
     */
    private List<MemberBean> list;
    /**
     * Only getStoreName reads this; when it is null or empty, every store name comes out empty.
     */
    private List<StoreBean> storeList;


    public MemberSelectMoreAdapter(BaseActivity activity, List<MemberBean> list, List<StoreBean> storeList) {
        this.activity = activity;
        this.list = list;
        this.storeList = storeList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MemberSelectMoreViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_member_select_more, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Defensive only: with a null or empty list, getItemCount already reports 0 rows.
        if (list == null || list.size() <= 0)
            return;
        MemberBean bean = list.get(position);
        if (bean == null)
            return;
        MemberSelectMoreViewHolder holder = (MemberSelectMoreViewHolder) viewHolder;
        holder.tvCardNo.setText(bean.getVipno());
        holder.tvCardName.setText(bean.getVipname());
        // The empty-string prefix turns the value into its text form before setText.
        holder.tvCardScore.setText("" + bean.getNowpoint());
        holder.tvCardStatus.setText(getCardStatus(bean.getCardstatus()));
        holder.tvCardStore.setText(ToolsUtils.setTextViewContent(getStoreName(bean.getIssuesid())));
        holder.tvCardType.setText(bean.getTypename());
        holder.tvChangeMoney.setText("" + bean.getPocketmoney());
        holder.tvPhone.setText(ToolsUtils.setTextViewContent(bean.getMobile()));
        holder.tvNowMoney.setText("" + bean.getNowmoney());

        //设置背景色
        if (bean.getSelected()) {
            holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
        } else {
            if ((position % 2) == 0) {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
            } else {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
            }
        }

        //选中状态
        holder.itemView.setOnClickListener(v -> {
            for (MemberBean bean1 : list) {
                bean1.setSelected(false);
            }
            bean.setSelected(true);
            notifyDataSetChanged();
        });

    }

    /**
     * Parses the id and returns the name of the first StoreBean whose tempId equals it, so "12"
     * matches tempId 12. If the id is not a number, the parse throws, the exception is printed and
     * the result is an empty string. No match or no store list also gives an empty string.
     */
    private String getStoreName(String id) {
        String storeName = "";
        try {
            int idInt = Integer.parseInt(id);
            if (storeList != null && storeList.size() > 0) {
                for (StoreBean bean : storeList) {
                    if (bean.getTempId() == idInt) {
                        storeName = bean.getName();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return storeName;
    }

    /**
     * Replaces the contents but keeps the same list object. A null argument makes addAll throw
     * after the list has already been cleared.
     */
    public void setData(List<MemberBean> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns a new list, so callers may reorder it without touching the adapter, but the beans
     * inside are the same objects.
     */
    public List<MemberBean> getList() {
        List<MemberBean> dataList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        return dataList;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Maps card status codes 0 to 3 to their display labels; any other code yields an empty
     * string.
     */
    private String getCardStatus(int status) {
        String statusStr = "";
        switch (status) {
            case 0:
                statusStr = "未发卡";
                break;
            case 1:
                statusStr = "正常";
                break;
            case 2:
                statusStr = "挂失";
                break;
            case 3:
                statusStr = "作废";
                break;
        }
        return statusStr;
    }
}
