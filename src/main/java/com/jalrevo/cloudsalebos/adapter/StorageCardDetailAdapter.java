/*
 * Shows stored-value card transactions: member number and name, type name, operation label,
 * recharge, gift, consumed and remaining amounts, store name, bill number, time, operator and
 * memo. On each bind the store name is looked up from the local store table by the record's sid. A
 * tap always moves the single selection to the tapped row and rebinds. It then reports the bean to
 * the listener, if one is set.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.VipCardDetailBean;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.viewholder.StorageCardDetailViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StorageCardDetailAdapter extends RecyclerView.Adapter{

    private BaseActivity activity;
    /**
     * Held by reference from the constructor; setData clears and refills this same object.
     */
    private List<VipCardDetailBean> dbList;
    private OnClickItemListener mOnClickItemListener;

    public StorageCardDetailAdapter(BaseActivity activity, List<VipCardDetailBean> list) {
        this.activity = activity;
        this.dbList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StorageCardDetailViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_storage_card_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(dbList==null||dbList.size()<=0){
            return;
        }
        final VipCardDetailBean bean = dbList.get(position);
        if(bean==null){
            return;
        }
        StorageCardDetailViewHolder holder = (StorageCardDetailViewHolder) viewHolder;
        holder.tv_num_order.setText(""+(position+1));
        holder.tv_vipno.setText(bean.getVipno());
        holder.tv_vipname.setText(bean.getVipname());
        holder.tv_member_type.setText(bean.getName());
        // The operation type is turned into a string before mapping, so a value of 3 becomes "3".
        holder.tv_operate_type.setText(getItypeDes(""+bean.getOpertype()));

        holder.tv_recharge_amt.setText(""+bean.getAddmoney());
        holder.tv_presentation_amt.setText(""+bean.getGivemoney());
        holder.tv_consume_amt.setText(""+bean.getDecmoney());
        holder.tv_remain_amt.setText(""+bean.getEndmoney());

        List<StoreBean> daom;
        // One StoreDaoHelper query per bind; the first match's name is shown, or "" when nothing
        // matches.
        daom = StoreDaoHelper.queryById(""+bean.getSid());
        String s = "";
        if(daom!=null&&daom.size()>0){
            s = daom.get(0).getName();
        }
        holder.tv_store.setText(s);
        holder.tv_orderno.setText(bean.getBillno());
        holder.tv_operate_time.setText(bean.getCreatetime());
        holder.tv_checker.setText(bean.getOpername());
        holder.tv_memo.setText(bean.getMemo());

        //已选中
        if(bean.isSelected()){
            holder.itemView.setSelected(true);
        }else{
            holder.itemView.setSelected(false);
        }
        // Selection changes even with no listener registered; only the callback depends on it.
        holder.itemView.setOnClickListener(v -> {
            for (VipCardDetailBean vipBean:dbList) {
                vipBean.setSelected(false);
            }
            bean.setSelected(true);
            notifyDataSetChanged();
            if (mOnClickItemListener != null) {
                mOnClickItemListener.clickItem(bean);
            }
        });

    }

    /**
     * Codes "1" through "4" map to fixed labels, and any other code gives "".
     */
    public String getItypeDes(String type){
        String temp = "";
        switch (type){
            case "1":
                temp = "充值";
                break;
            case "2":
                temp = "积分转";
                break;
            case "3":
                temp = "消费";
                break;
            case "4":
                temp = "会员挂账";
                break;
        }
        return temp;
    }

    @Override
    public int getItemCount() {
        return (dbList==null)?0: dbList.size();
    }

    /**
     * Unlike addData, this accepts a null response and then leaves the list empty.
     */
    public void setData(List<VipCardDetailBean> response){
        if (dbList == null) {
            dbList = new ArrayList<>();
        }
        dbList.clear();
        if(response!=null){
            dbList.addAll(response);
        }
        notifyDataSetChanged();
    }

    /**
     * Both dbList and list must be non-null, since the field is dereferenced and addAll(null)
     * throws NullPointerException.
     */
    public void addData(List<VipCardDetailBean> list){
        this.dbList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, selection flags included.
     */
    public List<VipCardDetailBean> getData(){
        return dbList;
    }

    public void setOnClickItemListener(OnClickItemListener listener){
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(VipCardDetailBean bean);
    }
}
