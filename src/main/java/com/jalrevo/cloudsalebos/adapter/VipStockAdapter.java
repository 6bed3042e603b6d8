/*
 * Binds VipStockBean rows to editable cards where the user picks items and sets how many to
 * deposit. Each row has a check button, plus and minus buttons, an amount field with a TextWatcher
 * and a memo that opens AppendNoteDialog. All of them write straight into the bean, so the caller
 * reads the results back through getData. The type field, read each time a listener runs, decides
 * whether the amount is capped at qty minus saveQty or also overwrites qty. Toggling selection
 * calls notifyDataSetChanged, which rebinds every row.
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
import com.jalrevo.cloudsalebos.bean.VipStockBean;
import com.jalrevo.cloudsalebos.dialog.AppendNoteDialog;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.viewholder.VipStockViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员寄存
 */

public class VipStockAdapter extends RecyclerView.Adapter {
    /**
     * The listeners read this field when they run, so setType takes effect on rows already bound
     * without a rebind.
     */
    private String type;
    private BaseActivity activity;
    private List<VipStockBean> list;
    private boolean isColorSizeVersion;//是否属于服装版本

    public VipStockAdapter(BaseActivity activity, List<VipStockBean> list, String type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
        this.isColorSizeVersion = ToolsUtils.isColorSizeVersion();
    }

    public void setType(String type){
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipStockViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_vip_stock, parent, false));
    }

    /**
     * Holders are recycled, so every listener is reassigned here to close over the current bean; a
     * null bean leaves the holder as it was.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            VipStockBean bean = list.get(position);
            if (bean != null) {
                VipStockViewHolder viewHolder = (VipStockViewHolder) holder;
                // The watcher from this holder's previous bind is kept in the tag and must be
                // detached before the setText calls below, or it would write this row's text into
                // the old bean.
                if (viewHolder.et_amount.getTag() instanceof TextWatcher) {
                    viewHolder.et_amount.removeTextChangedListener((TextWatcher) viewHolder.et_amount.getTag());
                }
                // The flag is fixed at construction, so every row takes the same branch and these
                // views are only ever switched on.
                if (isColorSizeVersion) {
                    viewHolder.viewColor.setVisibility(View.VISIBLE);
                    viewHolder.tvColor.setVisibility(View.VISIBLE);
                    viewHolder.viewSize.setVisibility(View.VISIBLE);
                    viewHolder.tvSize.setVisibility(View.VISIBLE);
                    viewHolder.tvColor.setText(StringUtils.filterColorSize(bean.getColorname()));
                    viewHolder.tvSize.setText(StringUtils.filterColorSize(bean.getSizename()));
                }
                viewHolder.tvHasSave.setText(StringUtils.getIntString("" + bean.getSaveQty()));
                viewHolder.tv_product_code.setText(bean.getProductcode());
                viewHolder.tv_product_name.setText(bean.getProductname());
                viewHolder.tv_amount.setText(StringUtils.getIntString("" + bean.getQty()));
                viewHolder.tvMemo.setText(bean.getLeavememo());

                // A selected row is refilled with the full remaining amount on every bind, e.g.
                // qty 10 and saveQty 4 give 6, replacing any amount typed earlier; unselected rows
                // keep their waitSaveQty.
                if (bean.isSelect()) {//选中
                    bean.setWaitSaveQty(bean.getQty() - bean.getSaveQty());
                    viewHolder.et_amount.setText(StringUtils.getIntString("" + bean.getWaitSaveQty()));
                    viewHolder.bt_chooce.setBackgroundResource(R.mipmap.checked);
                    viewHolder.itemView.setSelected(true);
                } else {
                    viewHolder.et_amount.setText(StringUtils.getIntString("" + bean.getWaitSaveQty()));
                    viewHolder.bt_chooce.setBackgroundResource(R.mipmap.unchecked);
                    viewHolder.itemView.setSelected(false);
                }

                // Parses the field, truncating any decimal part, and adds one. With type "1" the
                // new value is accepted only up to qty minus saveQty, so with qty 10, saveQty 4
                // and 6 in the field the click does nothing; with any other type qty and tv_amount
                // follow the new amount too.
                viewHolder.iv_add.setOnClickListener(v -> {
                    String amout = StringUtils.getIntString(viewHolder.et_amount.getText().toString().trim());
                    try {
                        int count = (int) Double.parseDouble(amout);
                        count = count + 1;
                        if ("1".equals(type)) {//数量必须小于等于可寄存数量
                            if (count <= bean.getQty() - bean.getSaveQty()) {
                                viewHolder.et_amount.setText(String.valueOf(count));
                                bean.setWaitSaveQty(count);
                            } else {
                                return;//不允许数量超过可寄存数量
                            }
                        } else {
                            viewHolder.et_amount.setText(String.valueOf(count));
                            bean.setWaitSaveQty(count);
                            bean.setQty(count);
                            viewHolder.tv_amount.setText(String.valueOf(count));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                });
                // Stops at zero. It sets only waitSaveQty itself, but its setText also reaches the
                // watcher, which for types other than "1" updates qty and tv_amount as well.
                viewHolder.iv_reduce.setOnClickListener(v -> {
                    String amout = viewHolder.et_amount.getText().toString().trim();
                    try {
                        int count = (int) Double.parseDouble(amout);
                        if (count > 0) {
                            count = count - 1;
                            viewHolder.et_amount.setText(String.valueOf(count));
                            bean.setWaitSaveQty(count);
                        } else {
                            return;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                });
                // This watcher also fires for setText calls made by the plus and minus buttons.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Text that fails to parse raises NumberFormatException, which is caught,
                        // leaving the bean's values as they were.
                        String amout = StringUtils.getIntString(s.toString().trim());
                        try {
                            int num = (int) Double.parseDouble(amout);
                            if ("1".equals(type)) {//数量必须小于等于可寄存数量
                                // Over the limit the field is rewritten with qty minus saveQty,
                                // e.g. typing 9 with qty 10 and saveQty 4 shows 6; that setText
                                // re-enters this method with a value that passes, and setSelection
                                // puts the cursor after it.
                                if (num <= bean.getQty() - bean.getSaveQty()) {
                                    bean.setWaitSaveQty(num);
                                } else {
                                    viewHolder.et_amount.setText(String.valueOf(bean.getQty() - bean.getSaveQty()));
                                    bean.setWaitSaveQty(bean.getQty() - bean.getSaveQty());
                                    viewHolder.et_amount.setSelection(viewHolder.et_amount.getText().toString().length());
                                }
                            } else {
                                bean.setWaitSaveQty(num);
                                bean.setQty(num);
                                viewHolder.tv_amount.setText(String.valueOf(num));
                            }

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                // Attached only after the field's text is set above, so binding itself doesn't
                // trigger it; the tag lets the next bind find and remove it.
                viewHolder.et_amount.addTextChangedListener(watcher);
                viewHolder.et_amount.setTag(watcher);
                // The refresh rebinds every row, so a newly selected row gets its amount reset by
                // the selected branch above.
                viewHolder.bt_chooce.setOnClickListener(v -> {
                    bean.setSelect(!bean.isSelect());
                    notifyDataSetChanged();
                });
                // Confirming writes the note to both the bean and the label; cancelling changes
                // nothing.
                viewHolder.tvMemo.setOnClickListener(v -> {
                    AppendNoteDialog dialog = new AppendNoteDialog(activity, bean.getLeavememo(), new SureCancelCallBack<String>() {
                        @Override
                        public void sure(String data) {
                            bean.setLeavememo(data);
                            viewHolder.tvMemo.setText(data);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    dialog.show();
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
    public void setData(List<VipStockBean> response) {
        // Replaces the contents in place, keeping the instance that getData returns; response must
        // not be null, since addAll rejects a null collection.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void addData(VipStockBean vipStockBean) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(vipStockBean);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, whose beans carry the user's selections, amounts and notes.
     */
    public List<VipStockBean> getData() {
        return list;
    }

    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }
}
