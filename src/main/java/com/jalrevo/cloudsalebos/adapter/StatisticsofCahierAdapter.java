/*
 * Shows cashier collection statistics with cashier number and name, an operation label derived
 * from the sale flag, payment name and collected amount. Selection is expressed through
 * View.setSelected on the row, so the row layout's state-based drawables can render it. A tap
 * selects the row and reports the bean only when a listener is registered; without one, taps do
 * nothing.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.viewholder.StatisticsofCashierViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StatisticsofCahierAdapter extends RecyclerView.Adapter{

    private BaseActivity activity;
    private List<CollectionStatisticsBean> list;
    /**
     * Also gates selection: taps change nothing until this is set.
     */
    private OnClickItemListener mOnClickItemListener;

    public StatisticsofCahierAdapter(BaseActivity activity, List<CollectionStatisticsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StatisticsofCashierViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_statistics_of_cashier, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(list==null||list.size()<=0){
            return;
        }
        final CollectionStatisticsBean bean = list.get(position);
        if(bean==null){
            return;
        }
        StatisticsofCashierViewHolder holder = (StatisticsofCashierViewHolder) viewHolder;

        // 1-based row number: position 0 shows "1".
        holder.tv_num_order.setText(""+(position+1));
        holder.tv_checkerno.setText(bean.getCashNum());
        holder.tv_checkname.setText(bean.getCashMan());
        // Maps the sale flag code to a text label through getItypeDes.
        holder.tv_operate_type.setText(getItypeDes(bean.getSaleFlag()));
        holder.tv_cashier_moneytype.setText(bean.getPayName());
        holder.tv_total_amt.setText(""+bean.getCollectionAmt());


        //已选中
        if(bean.isSelected()){
            holder.itemView.setSelected(true);
        }else{
            holder.itemView.setSelected(false);
        }
        // The flags are updated and a rebind is requested before the listener runs, so the
        // listener sees exactly one selected bean.
        holder.itemView.setOnClickListener(v -> {
            if(mOnClickItemListener!=null){
                for (CollectionStatisticsBean sbean:list) {
                    sbean.setSelected(false);
                }
                bean.setSelected(true);
                notifyDataSetChanged();
                mOnClickItemListener.clickItem(bean);
            }
        });

    }

    /**
     * Codes "1" through "6" map to fixed labels, and any other code gives "". Passing null throws
     * NullPointerException, because switch on a String dereferences it.
     */
    public String getItypeDes(String type){
        String temp = "";
        switch (type){
            case "1":
                temp = "销售";
                break;
            case "2":
                temp = "退货";
                break;
            case "3":
                temp = "充值";
                break;
            case "4":
                temp = "发卡";
                break;
            case "5":
                temp = "退卡";
                break;
            case "6":
                temp = "办次卡";
                break;
        }
        return temp;
    }

    @Override
    public int getItemCount() {
        return (list==null)?0: list.size();
    }

    public void setData(List<CollectionStatisticsBean> response){
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        // response must be non-null, since addAll(null) throws NullPointerException.
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field; the field list must be non-null.
     */
    public void addData(List<CollectionStatisticsBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<CollectionStatisticsBean> getData(){
        return list;
    }

    public void setOnClickItemListener(OnClickItemListener listener){
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(CollectionStatisticsBean bean);
    }
}
