/*
 * Lists products as table rows with index, name, barcode, prices, size, unit, stock and member
 * price. The purchase price is masked unless ToolsUtils allows it to be seen. A row click makes
 * that product the only selected one and reports it to the click listener. A separate "查看" cell
 * reports the product to the constructor's ProductListReturnListener, only when the product's
 * snflag is "1". setData and addData change the held list and redraw all rows.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.listener.ProductListReturnListener;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.viewholder.ProductListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter{

    private BaseActivity activity;
    private List<ProductBean> list;
    /**
     * Receives clickItemProduct from the "查看" cell; unlike the row listener, it is used without a
     * null check.
     */
    ProductListReturnListener listener;


    public ProductListAdapter(BaseActivity activity , List<ProductBean> list,ProductListReturnListener listener){
        this.activity = activity;
        this.list = list;
        this.listener=listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ProductListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_query , viewGroup , false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (null == list || list.size() <= 0) {// 如果数据为空
            return ;
        }
        final ProductBean bean = list.get(position);
        if (bean == null){
            return ;
        }
        ProductListViewHolder productListViewHolder = (ProductListViewHolder) viewHolder;

        productListViewHolder.tv_num_order.setText((position+1)+"");
        productListViewHolder.tvProductName.setText(bean.getName());
        productListViewHolder.tvBarCode.setText(bean.getBarcode());
        productListViewHolder.tv_sell_price.setText(bean.getSellprice()+"");
        productListViewHolder.tv_size.setText(bean.getSize());
        productListViewHolder.tv_unit.setText(bean.getUnit());

        // When the price may not be shown, "***" is written instead of the value.
        if (ToolsUtils.canSeeInPrice()) {
            productListViewHolder.tv_inprice.setText(bean.getInprice()+"");
        }else {
            productListViewHolder.tv_inprice.setText("***");
        }

        productListViewHolder.tv_mini_price.setText(bean.getMinsellprice()+"");
        productListViewHolder.tv_repertory.setText(bean.getBatchqty()+"");
        productListViewHolder.tv_member_price.setText(bean.getMprice1()+"");
        productListViewHolder.tv_serialno.setText("查看");
        // The row's selected state mirrors the bean's flag, which only the row click below
        // changes.
        if (bean.getSelected()){
            productListViewHolder.itemView.setSelected(true);
        }else {
            productListViewHolder.itemView.setSelected(false);
        }
        productListViewHolder.tv_serialno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Products whose snflag is any other value get a toast instead of the callback.
                if (bean.getSnflag().equals("1")) {//是序列号商品弹出
                    listener.clickItemProduct(bean);//查看序列号
                }else {
                    ToastUtils.showMessage(activity,"不是序列号商品或没启用序列号");
                }

            }
        });

        // Single selection: every product's flag is cleared, this one is set, all rows are
        // redrawn, then the listener is called. Nothing happens while no listener is set, not even
        // the selection change.
        productListViewHolder.itemView.setOnClickListener(v -> {

            if (mOnClickItemListener !=null){
                for (ProductBean bean1:list){
                    bean1.setSelected(false);
                }
                bean.setSelected(true);

                notifyDataSetChanged();
                mOnClickItemListener.clickItem(bean);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Clears and refills the held list, creating it if it is null.
     */
    public void setData(List<ProductBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list and redraws every row.
     */
    public void addData(List<ProductBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ProductBean> getData() {
        return list;
    }


    private OnClickItemListener mOnClickItemListener;
    public interface OnClickItemListener {
        void clickItem(ProductBean bean);
    }
    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }


}
