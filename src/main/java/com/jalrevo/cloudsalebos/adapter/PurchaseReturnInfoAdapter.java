/*
 * Shows the detail lines of a purchase return (PurchaseInfoBean.DetailListBean) as table rows in a
 * RecyclerView and highlights one selected line. The adapter keeps one list that is filled through
 * setData, addData and clearAll. On each bind, a line's check flag decides the background of all
 * fifteen cells, and its fields are written as text, with numeric fields turned into strings. A
 * click clears every flag, sets the clicked line's flag, notifies the listener and then redraws
 * all rows.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.viewholder.PurchaseReturnInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class PurchaseReturnInfoAdapter extends RecyclerView.Adapter {

    /**
     * Null until setData or clearAll creates it; getItemCount then reports zero.
     */
    private List<PurchaseInfoBean.DetailListBean> list; // 数据
    /**
     * Only used to obtain the LayoutInflater for new rows.
     */
    private Context activity;
    private OnClickItemListener mOnClickItemListener;

    // 点击
    public interface OnClickItemListener {
        /**
         * Called with the clicked line after its check flag is set, but before the list is
         * redrawn.
         */
        void clickItem(PurchaseInfoBean.DetailListBean item);
    }

    // 适配器初始化
    public PurchaseReturnInfoAdapter(Context a) {
        this.activity = a;
    }

    // 创建viewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed for layout parameters, and attachToRoot stays false because
        // RecyclerView adds the view itself.
        return new PurchaseReturnInfoHolder(LayoutInflater.from(activity).inflate(R.layout.item_purchase_return_info, viewGroup, false));
    }

    // 绑定viewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Protects list.get against a missing or empty list.
        if (list != null && list.size() > 0) {

            final PurchaseInfoBean.DetailListBean bean = list.get(i);
            if (bean != null) {
                // The cast holds because onCreateViewHolder only ever creates
                // PurchaseReturnInfoHolder.
                PurchaseReturnInfoHolder mHolder = (PurchaseReturnInfoHolder) viewHolder;
                // Both selected and unselected backgrounds are applied on every bind, so a
                // recycled holder never keeps the highlight of an earlier line.
                changeView(mHolder.tv_bill_serial, bean.isCheck()); // 序号
                changeView(mHolder.tv_barcode, bean.isCheck()); // 商品编号
                changeView(mHolder.tv_product_name, bean.isCheck()); // 商品名称
                changeView(mHolder.tv_unit, bean.isCheck()); // 单位
                changeView(mHolder.tv_size, bean.isCheck()); // 规格
                changeView(mHolder.tv_num, bean.isCheck()); // 数量
                changeView(mHolder.tv_give_num, bean.isCheck()); // 赠送数量
                changeView(mHolder.tv_inprice, bean.isCheck()); // 采购价
                changeView(mHolder.tv_price, bean.isCheck()); // 采购单价
                changeView(mHolder.tv_production_batch, bean.isCheck()); // 生产批号
                changeView(mHolder.tv_production_date, bean.isCheck()); // 生产日期
                changeView(mHolder.tv_validity, bean.isCheck()); // 有效期
                changeView(mHolder.tv_bill_info_mark, bean.isCheck()); // 备注
                changeView(mHolder.tv_amt, bean.isCheck()); // 采购金额
                // The numeric fields below are concatenated with "" first, so getTextNotNull
                // receives a non-null string; for example, a quantity of 0 shows the digit 0
                // rather than an empty cell.
                changeView(mHolder.tv_sellprice, bean.isCheck()); // 零售价

                // 值设定
                // 序号
                mHolder.tv_bill_serial.setText("" + (i + 1));
                // 商品编号
                mHolder.tv_barcode.setText(StringUtils.getTextNotNull(bean.getBarcode()));
                // 商品名称
                mHolder.tv_product_name.setText(StringUtils.getTextNotNull(bean.getProductname()));
                // 单位
                mHolder.tv_unit.setText(StringUtils.getTextNotNull(bean.getUnit()));
                // 规格
                mHolder.tv_size.setText(StringUtils.getTextNotNull(bean.getSizename()));
                // 数量
                mHolder.tv_num.setText(StringUtils.getTextNotNull("" + bean.getQty()));
                // 赠送数量
                mHolder.tv_give_num.setText(StringUtils.getTextNotNull("" + bean.getPresentqty()));
                // 采购价
                mHolder.tv_inprice.setText(StringUtils.getTextNotNull("" + bean.getInprice()));
                // 采购单价
                mHolder.tv_price.setText(StringUtils.getTextNotNull("" + bean.getPrice()));
                // 零售价
                mHolder.tv_sellprice.setText(StringUtils.getTextNotNull("" + bean.getSellprice()));
                // 采购金额
                mHolder.tv_amt.setText(StringUtils.getTextNotNull("" + bean.getAmt()));
                // 生产批号
                mHolder.tv_production_batch.setText(StringUtils.getTextNotNull(bean.getBatchno()));
                // 生产日期
                mHolder.tv_production_date.setText(StringUtils.getTextNotNull(bean.getBirthdate()));
                // 有效期
                mHolder.tv_validity.setText(StringUtils.getTextNotNull(bean.getValiddate()));
                // 备注
                mHolder.tv_bill_info_mark.setText(StringUtils.getTextNotNull(bean.getRemark()));

                // 点击事件
                mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    // The listener captures this bind's bean and position, and it is replaced on
                    // every bind.
                    @Override
                    public void onClick(View view) {
                        // Clears every flag first, so at most one line is checked after the click.
                        for (PurchaseInfoBean.DetailListBean one : list) {
                            one.setCheck(false);
                        }
                        if (bean != null) {
                            bean.setCheck(true);
                            // The listener runs before notifyDataSetChanged, so it sees the new
                            // flags while the rows still show the old highlight.
                            if (mOnClickItemListener != null) {
                                mOnClickItemListener.clickItem(bean);
                            }
                        }
                        // The redraw rebinds every row, which moves the highlight from the
                        // previous line to the clicked one.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    // 逻辑判断
    public void changeView(TextView t, boolean ischange) {
        // True gives the shape_gray_line background and false gives shape_gray_line_w.
        if (ischange) {
            t.setBackgroundResource(R.drawable.shape_gray_line);
        } else {
            t.setBackgroundResource(R.drawable.shape_gray_line_w);
        }
    }

    // 数量
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    // 设置数据
    public void setData(List<PurchaseInfoBean.DetailListBean> response) {
        // Reuses the existing list object, so references obtained from getData stay valid.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    // 删除数据
    public void clearAll() {
        // Leaves an empty, non-null list, so a following addData has somewhere to append.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        notifyDataSetChanged();
    }

    // 追加数据
    public void addData(List<PurchaseInfoBean.DetailListBean> list) {
        // Appends to the rows already held; setData or clearAll must have run first.
        this.list.addAll(list);
        if (list != null) {
            // Logs the size of the new batch and the new total, for example 20 and 40 after a
            // second page of 20.
            LogUtils.e("数据添加长度 = " +list.size());
            LogUtils.e("数据总长度 = " +this.list.size());
        }
        notifyDataSetChanged();
    }

    // 获取数据
    public List<PurchaseInfoBean.DetailListBean> getData() {
        // Returns the live backing list, not a copy.
        return list;
    }

    // 设置点击事件
    public void setOnClickItemListener(OnClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }

}
