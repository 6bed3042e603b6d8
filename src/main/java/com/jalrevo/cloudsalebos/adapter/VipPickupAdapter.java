/*
 * Lists a member's deposited goods for pickup, one row per deposit with code, name, store,
 * remaining stock and an editable pickup quantity. Remaining stock is the added count minus the
 * deducted count. The quantity, typed or changed with the plus and minus buttons, is kept between
 * 0 and that stock and written back to the bean. A check button toggles each bean's selected flag,
 * so callers read both selection and quantity from getData.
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
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.viewholder.VipPickupViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VipPickupAdapter extends RecyclerView.Adapter {

    private List<VipDepositBean> list;
    private Context activity;
    private OnClickItemListener mOnClickItemListener;

    public VipPickupAdapter(Context activity, List<VipDepositBean> list) {
        this.activity = activity;
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VipPickupViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_vip_pickup, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (list == null) {
            return;
        }

        if (list.size() > 0) {
            final VipDepositBean bean = list.get(position);
            if (bean != null) {
                final VipPickupViewHolder holder = (VipPickupViewHolder) viewHolder;
                holder.tv_product_code.setText(bean.getCode());
                holder.tv_product_name.setText(bean.getName());
                holder.tv_store_name.setText(bean.getStorename());
                // Stock left, e.g. addnum 5 and decnum 2 give 3.0. Zero or negative shows as 0.0
                // and forces the quantity field to 0.
                final double haveNum = CalcUtils.sub(bean.getAddnum(), bean.getDecnum());
                if (haveNum <= 0) {
                    holder.tv_stock_amount.setText("0.0");
                } else {
                    holder.tv_stock_amount.setText(haveNum + "");
                }
                // Holders are reused, so the watcher from the row bound earlier is removed before
                // setText; otherwise the new text would be written into the previous row's bean.
                if (holder.et_amount.getTag() instanceof TextWatcher) {
                    holder.et_amount.removeTextChangedListener((TextWatcher) holder.et_amount.getTag());
                }
                if (haveNum <= 0) {
                    holder.et_amount.setText("0");
                } else {
                    // The quantity is shown as a whole number, since the watcher and the buttons
                    // parse integers.
                    int qty = (int) bean.getQty();
                    holder.et_amount.setText(qty + "");
                }

                if (bean.isSelected()) {
                    holder.bt_chooce.setBackgroundResource(R.mipmap.checked);
                    holder.itemView.setSelected(true);
                } else {
                    holder.bt_chooce.setBackgroundResource(R.mipmap.unchecked);
                    holder.itemView.setSelected(false);
                }
                // Raises the quantity by one only while it stays within stock; e.g. with 3 in
                // stock and 3 shown, 4 is refused. setText also fires this row's watcher, which
                // stores the same value again.
                holder.iv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String amount = holder.et_amount.getText().toString().trim();
                        try {
                            int a = Integer.parseInt(amount);
                            a++;
                            double canReleased = a;
                            if (canReleased <= haveNum) {

                                holder.et_amount.setText(a + "");
                                bean.setQty(canReleased);
                            }

                        } catch (NumberFormatException e) {

                        }
                    }
                });

                // Lowers the quantity by one but never below 0; text that is not a whole number is
                // ignored.
                holder.iv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String amount = holder.et_amount.getText().toString().trim();
                        try {
                            int a = Integer.parseInt(amount);
                            if (a > 0) {
                                a--;
                                holder.et_amount.setText(a + "");
                                bean.setQty(a);
                            }
                        } catch (NumberFormatException e) {

                        }
                    }
                });

                // Created on each bind and kept in the view's tag so the next bind can detach it.
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String trim = s.toString().trim();
                        try {
                            // A typed value above stock is replaced by the stock value and the
                            // cursor moves to the end. That setText re-enters this method with
                            // text such as 3.0, which Integer.parseInt rejects, so the catch stops
                            // it without further change. Empty text also fails to parse and leaves
                            // qty as it was.
                            double canReleased = Integer.parseInt(trim);
                            if (canReleased <= haveNum) {
                                bean.setQty(canReleased);
                            } else {
                                holder.et_amount.setText("" + haveNum);
                                bean.setQty(haveNum);
                                holder.et_amount.setSelection(holder.et_amount.getText().toString().length());
                            }

                        } catch (NumberFormatException e) {

                        }

                    }
                };
                holder.et_amount.addTextChangedListener(textWatcher);
                holder.et_amount.setTag(textWatcher);


                // Toggles only this bean, so several rows can be selected; the full refresh
                // redraws every check icon.
                holder.bt_chooce.setOnClickListener(v -> {
                    boolean selected = bean.isSelected();
                    selected = !selected;
                    bean.setSelected(selected);
                    notifyDataSetChanged();
                });

            }
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the contents in place; response must not be null.
     */
    public void setData(List<VipDepositBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void addData(List<VipDepositBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<VipDepositBean> getData() {
        return list;
    }

    /**
     * Callback type for a tapped deposit, set through setOnClickItemListener.
     */
    public interface OnClickItemListener {
        void clickItem(VipDepositBean bean);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }
}
