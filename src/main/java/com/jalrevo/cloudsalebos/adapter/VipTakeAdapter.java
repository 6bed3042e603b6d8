/*
 * Lists a member's deposited items for pickup, showing each item's remaining count, addnum minus
 * decnum, and an editable pickup quantity kept in the bean's qty. Plus and minus buttons and a
 * TextWatcher keep qty in step with the text field, while a checkbox and a row click share the
 * bean's selected flag. The operate label hands the bean to an OnClickItemListener set by the
 * caller. Listeners on a recycled holder are detached before its views are refreshed, so earlier
 * rows' beans aren't touched.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.VipTakeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员取货
 */

public class VipTakeAdapter extends RecyclerView.Adapter {
    private List<VipDepositBean> list;
    private BaseActivity activity;
    private OnClickItemListener mOnClickItemListener;
    private boolean isColorSizeVersion;

    public VipTakeAdapter(BaseActivity activity, List<VipDepositBean> list) {
        this.activity = activity;
        this.list = list;
        this.isColorSizeVersion = ToolsUtils.isColorSizeVersion();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipTakeViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_vip_take, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            VipDepositBean bean = list.get(position);
            if (bean != null) {
                VipTakeViewHolder viewholder = (VipTakeViewHolder) holder;

                if (isColorSizeVersion) {
                    viewholder.viewColor.setVisibility(View.VISIBLE);
                    viewholder.tvColor.setVisibility(View.VISIBLE);
                }
                // Cleared before setChecked so that restoring this row's state doesn't fire the
                // listener bound to the holder's previous bean.
                viewholder.cbCheck.setOnCheckedChangeListener(null);
                viewholder.cbCheck.setChecked(bean.isSelected());
                if (bean.isSelected()) {
                    viewholder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_item_checked));
                } else {
                    viewholder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_item_nomal));
                }
                viewholder.tvName.setText(bean.getName());
                viewholder.tvStore.setText(bean.getStorename());
                viewholder.tvCode.setText(bean.getCode());
                viewholder.tvColor.setText(bean.getColorname());
                // Remaining count, e.g. addnum 5 and decnum 2 show 3.
                viewholder.tvSaveCount.setText(""+(bean.getAddnum()-bean.getDecnum()));
                // The watcher from the previous bind is stored in the tag and removed before
                // setText, for the same reason as the checkbox listener.
                Object oldWatcher = viewholder.etAmout.getTag();
                if (oldWatcher instanceof TextWatcher) {
                    viewholder.etAmout.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                viewholder.etAmout.setText("" + bean.getQty());
                // Adds one and caps the result at the remaining count. The value is a double, so
                // the field shows text such as 3.0, e.g. with 3 remaining and 3 in the field, the
                // result 4.0 is cut back to 3.0.
                viewholder.ivAdd.setOnClickListener(v -> {
                    String amout = viewholder.etAmout.getText().toString().trim();
                    try {
                        double count = Double.parseDouble(amout);
                        count = count + 1;
                        if (count>bean.getAddnum()-bean.getDecnum()){
                            count = bean.getAddnum()-bean.getDecnum();
                        }
                        viewholder.etAmout.setText(String.valueOf(count));
                        bean.setQty(count);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                });
                // Truncates the parsed value to a whole number before subtracting and stops at
                // zero; like the add button it stores qty itself, and its setText also passes
                // through the watcher.
                viewholder.ivReduce.setOnClickListener(v -> {
                    String amout = viewholder.etAmout.getText().toString().trim();
                    try {
                        double count = (int) Double.parseDouble(amout);
                        if (count > 0) {
                            count = count - 1;
                            viewholder.etAmout.setText(String.valueOf(count));
                            bean.setQty(count);
                        } else {
                            return;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                });
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Parsed text is truncated to a whole number, so 3.0 from the buttons
                        // becomes 3 and 2.9 becomes 2; this path doesn't compare against the
                        // remaining count. Unparsable text such as an empty field leaves qty
                        // unchanged.
                        try {
                            double qty = (int)Double.parseDouble(s.toString());
                            bean.setQty(qty);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                // Attached after the field text is set, so the bind itself doesn't trigger it.
                viewholder.etAmout.addTextChangedListener(watcher);
                viewholder.etAmout.setTag(watcher);
                viewholder.tvOperate.setOnClickListener(v -> {
                    if (mOnClickItemListener!=null){
                        mOnClickItemListener.clickItem(bean);
                    }
                });
                // Set only after setChecked above. It updates the bean alone; the row background
                // changes on the next bind or row click.
                viewholder.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    bean.setSelected(isChecked);
                });
                // Toggles the flag and background directly without a rebind; the setChecked call
                // then fires the checkbox listener, which stores the same value again.
                viewholder.itemView.setOnClickListener(v -> {
                    bean.setSelected(!bean.isSelected());
                    if (bean.isSelected()) {
                        viewholder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_item_checked));
                    } else {
                        viewholder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_item_nomal));
                    }
                    viewholder.cbCheck.setChecked(bean.isSelected());
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 初始化商品
     */
    public void setData(List<VipDepositBean> response) {
        // Replaces the contents in place; response must not be null.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void addData(VipDepositBean vipDepositBean) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(vipDepositBean);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, whose beans carry the pickup quantities and selection flags.
     */
    public List<VipDepositBean> getData() {
        return list;
    }

    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Callback for the operate label, receiving the row's bean.
     */
    public interface OnClickItemListener {
        void clickItem(VipDepositBean bean);
    }
    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }
}
