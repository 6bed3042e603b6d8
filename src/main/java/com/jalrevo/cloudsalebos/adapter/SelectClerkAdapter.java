/*
 * Lists clerks as tappable rows and reports the tapped clerk's SysUserBean to a registered
 * listener. The adapter keeps the list reference passed to its constructor rather than copying it,
 * so setData clears and refills that same list object.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.viewholder.SelectClerkViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectClerkAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    /**
     * The empty list is replaced by the constructor's argument, which may be null; getItemCount
     * then reports zero.
     */
    private List<SysUserBean> list=new ArrayList<>();
    private OnClickClerkItemListener mOnClickClerkItemListener;

    public SelectClerkAdapter(BaseActivity activity, List<SysUserBean> list){
        this.activity=activity;
        // Shares the caller's list, so setData also changes the list the caller holds.
        this.list=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectClerkViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_clerk_select, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (null == list || list.size() <= 0) {
            return;
        }

        final SysUserBean bean = list.get(position);
        if (null == bean) {
            return;
        }

        final SelectClerkViewHolder myHolder = (SelectClerkViewHolder) holder;
        // Shows the code on the first line and the name below it; a null code or name is shown as
        // the text "null".
        myHolder.tv_name_code.setText(bean.getCode()+"\n"+bean.getName());

        //ItemView 点击监听
        myHolder.itemView.setOnClickListener(v -> {
            // Taps are ignored until a listener is registered.
            if (mOnClickClerkItemListener != null) {
                mOnClickClerkItemListener.clickClerk(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    /**
     * Clears the current list and fills it with the response, recreating it first if it is null,
     * then redraws every row.
     */
    public void setData(List<SysUserBean> response) {
        if (null == list) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public interface OnClickClerkItemListener {
        void clickClerk(SysUserBean clerk);
    }

    public void setOnClickClerkItemListener(OnClickClerkItemListener onClickClerkItemListener) {
        this.mOnClickClerkItemListener = onClickClerkItemListener;
    }

}
