/*
 * Shows a list of time cards as selectable rows for a postpone screen, each with its index, name,
 * barcode, remaining, spent and added counts and a validity date. A row click toggles the selected
 * flag on the card bean itself, so the choice survives view recycling and is what getSelectList
 * later reads. setSelectAll, setData and addData change the held list or its flags and then redraw
 * every row. The list is the caller's own instance, so changes made through this adapter are
 * visible to whoever passed it in.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.viewholder.PostponeTimeCardViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PostponeTimeCardAdapter extends RecyclerView.Adapter{

    private Context activity;
    /**
     * Holds the caller's list by reference; setData clears and refills this same instance instead
     * of replacing it.
     */
    private List<TimeCardBean> list;

    public PostponeTimeCardAdapter(Context activity , List<TimeCardBean> list){
        this.activity = activity;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PostponeTimeCardViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_timecard_postpone , viewGroup , false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (null == list || list.size() <= 0) {// 如果数据为空
            return ;
        }
        final TimeCardBean bean = list.get(position);
        if (bean == null){
            return ;
        }
        PostponeTimeCardViewHolder timeCardViewHolder = (PostponeTimeCardViewHolder) viewHolder;

        // The index is one-based: position 0 shows "1".
        timeCardViewHolder.tv_index.setText((position+1)+"");
        timeCardViewHolder.tv_name.setText(bean.getName());
        // Concatenating with "" passes setText a String whatever the getter returns; a bare int
        // would pick the resource-id overload instead.
        timeCardViewHolder.tv_orderno.setText(bean.getBarcode()+"");
        timeCardViewHolder.tv_remain_times.setText(bean.getHavenum()+"");
        timeCardViewHolder.tv_spent_cost.setText(bean.getDecnum()+"");
        timeCardViewHolder.tv_amount.setText(bean.getAddnum()+"");
        // The validity date is shown as at most its first ten characters, and is cleared when the
        // date is empty.
        String validdate = bean.getValiddate();
        if (!TextUtils.isEmpty(validdate)) {
            timeCardViewHolder.tv_validity.setText(validdate.length() > 10 ? validdate.substring(0,10) : validdate);
        } else {
            timeCardViewHolder.tv_validity.setText("");
        }
        // Applied on every bind so that a recycled holder drops the checked look of the row it
        // showed before.
        setBg(bean,timeCardViewHolder);
        // Toggles the flag and repaints only this row, with no notify call; e.g. clicking an
        // unselected card sets it true and swaps in the checked icon.
        timeCardViewHolder.itemView.setOnClickListener(v -> {
            bean.setSelected(!bean.isSelected());
            setBg(bean,timeCardViewHolder);
        });
    }

    /**
     * Keeps the checkbox icon and the row's selected state in step with the bean's flag.
     */
    private void setBg(TimeCardBean bean,PostponeTimeCardViewHolder timeCardViewHolder) {
        if (bean.isSelected()){
            timeCardViewHolder.bt_chooce.setBackgroundResource(R.mipmap.checked);
            timeCardViewHolder.itemView.setSelected(true);
        }else{
            timeCardViewHolder.bt_chooce.setBackgroundResource(R.mipmap.unchecked);
            timeCardViewHolder.itemView.setSelected(false);
        }
    }

    /**
     * Sets one flag on every card and then redraws all rows; an empty or null list is left as it
     * is.
     */
    public void setSelectAll(boolean b) {
        if (CollectionUtils.isEmpty(list)){
            return ;
        }
        for (int i = 0; i <list.size() ; i++) {
            list.get(i).setSelected(b);
        }
        notifyDataSetChanged();
    }
    /**
     * Builds a new list of the selected cards in display order, so the result can be changed
     * without touching the adapter; with no data it returns an empty list.
     */
    public List<TimeCardBean> getSelectList() {
        List<TimeCardBean> selectList = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)){
            return selectList;
        }
        for (int i = 0; i <list.size() ; i++) {
            TimeCardBean itemBean = list.get(i);
            if (itemBean.isSelected()){
                selectList.add(itemBean);
            }
        }
        return selectList;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Clears and refills the held list, creating it first if it is null, then redraws everything.
     */
    public void setData(List<TimeCardBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end of the held list and redraws every row.
     */
    public void addData(List<TimeCardBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<TimeCardBean> getData() {
        return list;
    }
}
