/*
 * Shows PrintTypeBean entries as selectable rows with a name, an image and a check image, and
 * reports the row the user taps. onBindViewHolder fills each row from its bean and attaches a
 * click handler that rewrites the select flags across the whole list. The adapter and its caller
 * therefore see the same selection through getData. The constructor keeps the caller's list by
 * reference, while setData refills the current list in place.
 */
package com.jalrevo.cloudsalebos.label;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.label.bean.PrintTypeBean;
import com.jalrevo.cloudsalebos.viewholder.LabelPrintHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印机类型适配器
 */

public class LabelPrintTypeAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;

    private List<PrintTypeBean> dbList;

    private OnClickItemListener mOnClickItemListener;

    /**
     * This is the listener the click handler calls. The constructor sets it and
     * setOnClickItemListener replaces it.
     */
    private OnClickItemListener onClickItemListener;
    private int flag;

    public LabelPrintTypeAdapter(BaseActivity activity, List<PrintTypeBean> dbList,OnClickItemListener onClickItemListener) {
        this.activity = activity;
        this.dbList = dbList;
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelPrintHolder(LayoutInflater.from(activity).inflate(R.layout.print_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Position i indexes dbList directly, so the list must not shrink without a notify call.
        // The guard covers a null or empty list.
        if (dbList == null || dbList.size() <= 0) return;
        PrintTypeBean bean = dbList.get(i);
        if (bean == null) return;
        LabelPrintHolder bindHolder = (LabelPrintHolder) holder;
        bindHolder.tv_print_name.setText(bean.getPrintNmae());
        bindHolder.img_print.setImageResource(bean.getPrintimg());
        // The check image is chosen from isSelect on every bind, so a recycled holder never keeps
        // the previous row's image.
        if (bean.isSelect())
            bindHolder.imgselect.setBackgroundResource(R.mipmap.print_select2);
        else
            bindHolder.imgselect.setBackgroundResource(R.mipmap.print_select1);
        // Keeps single selection. It clears every flag, marks this bean and notifies the listener.
        // The full redraw then swaps the old item's check image back. The listener from the
        // constructor or setter is called without a null check, so it must be non-null.
        bindHolder.itemView.setOnClickListener(e -> {
            for (PrintTypeBean b : dbList) {
                b.setSelect(false);
            }
            bean.setSelect(true);
            onClickItemListener.clickItem(bean);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return dbList == null ? 0 : dbList.size();
    }

    /**
     * This clears and refills this.dbList instead of replacing it, so a list passed to the
     * constructor is emptied and refilled too. A null argument leaves an empty list.
     */
    public void setData(List<PrintTypeBean> dbList) {
        if (this.dbList == null) {
            this.dbList = new ArrayList<>();
        }
        this.dbList.clear();
        if (dbList != null) {
            this.dbList.addAll(dbList);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, this needs dbList to be non-null and list to be non-null.
     */
    public void addData(List<PrintTypeBean> list) {
        this.dbList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including the select flags set by clicks.
     */
    public List<PrintTypeBean> getData() {
        return dbList;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickItem(PrintTypeBean bean);
    }
}
