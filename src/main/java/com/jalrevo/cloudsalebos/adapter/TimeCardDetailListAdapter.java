/*
 * Shows time-card detail rows, each with a product name, a validity text and an editable count
 * held in a TimeCardDetailViewHolder. The count goes back into the bean from two places: the add
 * button and a TextWatcher on et_times. Recycled holders would otherwise gather one watcher per
 * bind, so the watcher currently attached to each holder is kept in a map and detached before a
 * new one is added. setData replaces the list contents and the validflag read during binding, and
 * getData exposes the same list, so edited counts are visible to the caller.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.TimeCardDetailBean;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.viewholder.TimeCardDetailViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeCardDetailListAdapter extends RecyclerView.Adapter {

    private List<TimeCardDetailBean> list;
    private Context activity;
    private int validflag;
    /**
     * Keyed by holder object; the value is the watcher now attached to that holder's et_times, so
     * the next bind of the same holder can detach it.
     */
    private final Map<TimeCardDetailViewHolder, TextWatcher> watchers = new HashMap<>();

    /**
     * The given list reference is kept, and setData later clears and refills it in place, so the
     * caller's list changes with it.
     */
    public TimeCardDetailListAdapter(Context activity, List<TimeCardDetailBean> list) {
        this.activity = activity;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TimeCardDetailViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_timecard_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null or empty list binds nothing; getItemCount already reports 0 in that case.
        if (list != null && list.size() > 0) {
            TimeCardDetailBean bean = list.get(position);
            if (bean != null) {
                final TimeCardDetailViewHolder holder = (TimeCardDetailViewHolder) viewHolder;
                // The old watcher must come off before setText below, because it still points at
                // the bean this holder showed last, and setText would fire it and write this row's
                // count into that other bean.
                TextWatcher oldWatcher = watchers.remove(holder);
                if (oldWatcher != null) {
                    holder.et_times.removeTextChangedListener(oldWatcher);
                }
                holder.tv_name.setText(bean.getProductname());
                // The validity text is set when validflag is 1 or the item has a positive
                // validday, and cleared otherwise. The text comes from DateUtils.plusDay(validday).
                if (validflag == 1 || bean.getValidday() > 0) {
                    String validday = DateUtils.plusDay(bean.getValidday());
                    holder.tv_validity.setText(validday);
                } else {
                    holder.tv_validity.setText("");
                }
                // The count's string form drops a trailing ".0": "3.0" finds ".0" at index 1 and
                // shows "3", and "10.0" shows "10", while "2.5" is shown unchanged.
                if (("" + bean.getCardnum()).endsWith(".0")) {
                    holder.et_times.setText(("" + bean.getCardnum()).substring(0, ("" + bean.getCardnum()).indexOf(".0")));

                } else {
                    holder.et_times.setText("" + bean.getCardnum());
                }

                holder.iv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the field's text rather than the bean, so a value typed by hand is
                        // the base: "4" becomes "5" in both the field and the bean. Empty or
                        // non-integer text such as "2.5" throws NumberFormatException and the tap
                        // does nothing.
                        String amt = holder.et_times.getText().toString().trim();
                        try {
                            int more_amt = Integer.parseInt(amt);
                            holder.et_times.setText("" + (++more_amt));
                            bean.setCardnum(more_amt);
                        } catch (NumberFormatException e) {

                        }
                    }
                });
                holder.iv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // Copies each edit into the bean once it parses as an int; while the field is
                // empty or holds a non-integer, the bean keeps its last count.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String cardnum = s.toString().trim();

                        try {
                            int cardnum_int = Integer.parseInt(cardnum);
                            bean.setCardnum(cardnum_int);
                        } catch (NumberFormatException e) {
                        }
                    }
                };
                // Attaching after the setText calls above means binding the row does not trigger
                // it; recording it lets the next bind remove it.
                holder.et_times.addTextChangedListener(watcher);
                watchers.put(holder, watcher);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * validflag is stored before notifyDataSetChanged so the rebind reads the new flag; response
     * must not be null, since addAll would throw.
     */
    public void setData(List<TimeCardDetailBean> response, int validflag) {
        this.validflag = validflag;
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, so a list must already exist from the constructor or setData.
     */
    public void addData(List<TimeCardDetailBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<TimeCardDetailBean> getData() {
        return list;
    }

    private OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void clickItem(TimeCardDetailBean bean);
    }

    public void setOnClickItemListener(OnClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }
}
