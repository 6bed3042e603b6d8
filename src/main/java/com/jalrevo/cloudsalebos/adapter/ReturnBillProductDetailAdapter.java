/*
 * Lists the product lines of a bill being returned. Each row shows the code, name, sold quantity,
 * price, how many items can still be returned, and an editable return count. Two separate flags
 * live on each SaleDetailBean. The checkbox toggles the checked flag, which marks lines for return
 * and is read back by getChecked(), while tapping a row moves the single highlight held in the
 * selected flag. The typed return count is parsed into the bean and capped at the can-return
 * count. Each bind swaps out the previous text watcher, which is kept in the field's tag, so a
 * recycled row never writes into another product's bean.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.ReturnProductDetailViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReturnBillProductDetailAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<SaleDetailBean> list;

    public ReturnBillProductDetailAdapter(BaseActivity activity, List<SaleDetailBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ReturnProductDetailViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_return_product_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (list != null && list.size() > 0) {
            SaleDetailBean bean = list.get(position);
            if (bean == null) {
                return;
            }
            ReturnProductDetailViewHolder holder = ((ReturnProductDetailViewHolder) viewHolder);
            holder.tvIndex.setText("" + (position + 1));
            holder.tvBarcode.setText(bean.getProductcode());
            holder.tvName.setText(bean.getProductname());
            holder.tvCount.setText("" + bean.getQty());
            holder.tvPrice.setText("" + bean.getRrprice());
            //可退件数
            holder.tvCanBackCount.setText("" + bean.getCanReturnCount());
            //退货件数
            if (holder.tvBackCount.getTag() instanceof TextWatcher) {
                holder.tvBackCount.removeTextChangedListener((TextWatcher) holder.tvBackCount.getTag());
            }
            // A positive stored return count is shown. Otherwise the field defaults to the full
            // can-return count, so a bean with returnCount 0 and canReturnCount 3 shows "3".
            if (bean.getReturnCount() > 0) {
                holder.tvBackCount.setText(StringUtils.getIntString("" + bean.getReturnCount()));
            } else {
                holder.tvBackCount.setText(StringUtils.getIntString("" + bean.getCanReturnCount()));
            }
            //折扣价格
            holder.tvUnitPrice.setText("" + bean.getSellprice());
            //退货金额 可退件数x成交价
            holder.tvBackMoney.setText("" + CalcUtils.multiply(Double.valueOf(bean.getCanReturnCount()), Double.valueOf(bean.getRrprice())));

            if (bean.isSelected()) {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
            } else if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
            } else {
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
            }

            // The checked flag is independent of the row highlight, so tapping the row does not
            // check it and the checkbox does not highlight the row.
            holder.cbSingle.setChecked(bean.getChecked());
            holder.cbSingle.setOnClickListener(v -> bean.setChecked(!bean.getChecked()));
            // Clearing every bean's selected flag before setting the tapped one keeps a single
            // highlighted row.
            holder.itemView.setOnClickListener(v -> {
                for (SaleDetailBean bean1 : list) {
                    bean1.setSelected(false);
                }
                bean.setSelected(true);
                notifyDataSetChanged();
            });
            //退货数量
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String countStr = s.toString().trim();
                    try {
                        // Values above the limit are clamped. Typing 5 when canReturnCount is 3
                        // stores 3, and notifyItemChanged rebinds the row so the field shows "3".
                        // Values at or below the limit are stored as typed.
                        double qty = Double.parseDouble(countStr);
                        //退货数量不能大于可退件数
                        if (qty > bean.getCanReturnCount()) {
                            qty = bean.getCanReturnCount();
                            bean.setReturnCount(qty);
                            // The rebind replaces this watcher and rewrites the field text, after
                            // the old watcher has been removed, which brings the shown value in
                            // line with the stored one.
                            notifyItemChanged(position);
                        }
                        bean.setReturnCount(qty);
                    } catch (Exception e) {
                        // Text that does not parse, such as an empty field, resets the return
                        // count to the full can-return count.
                        bean.setReturnCount(bean.getCanReturnCount());
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holder.tvBackCount.addTextChangedListener(textWatcher);
            holder.tvBackCount.setTag(textWatcher);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Copies into the adapter's own list, creating it first if the constructor was given null.
     */
    public void setData(List<SaleDetailBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public List<SaleDetailBean> getList() {
        return list;
    }

    /**
     * Returns a new list holding the same bean objects, so adding or removing entries does not
     * touch the adapter, but edits to the beans do. A null or empty list gives an empty result.
     */
    public List<SaleDetailBean> getListV2() {
        List<SaleDetailBean> listBeans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            listBeans.addAll(list);
        }
        return listBeans;
    }

    /**
     * Collects the beans whose checked flag is set, in list order. Row selection has no effect on
     * the result, and an empty or null list gives a new empty list.
     */
    public List<SaleDetailBean> getChecked() {
        if (CollectionUtils.isNotEmpty(list)) {
            List<SaleDetailBean> listBeans = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                SaleDetailBean bean = list.get(i);
                if (bean.isChecked()) {
                    listBeans.add(bean);
                }
            }
            return listBeans;
        } else {
            return new ArrayList<>();
        }
    }
}
