/*
 * Lists products for the product picker, one row each with a serial number and a check box. The
 * tick state lives on each ProductBean, set by the box, by a row tap or by chageBox for all rows.
 * getSelectList reads the ticks back, in list order. setData replaces the rows, addData appends
 * and clearAll empties them.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of the product picker: number, barcode, name, size, unit, price and a check box a
 * row. The ticks are kept on the products (isCheck) and read back by getSelectList.
 */
public class SelectGoodsDialogAdapter extends RecyclerView.Adapter<SelectGoodsDialogAdapter.GoodsHolder> {

    private BaseActivity activity;
    /**
     * The products in display order; setData and addData always go through a fresh or owned list,
     * so caller lists are not changed by clearAll.
     */
    private List<ProductBean> list = new ArrayList<>();
    private OnClickItemListener mOnClickItemListener;

    public SelectGoodsDialogAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GoodsHolder(LayoutInflater.from(activity).inflate(R.layout.item_select_goods_dialog_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        final ProductBean bean = list.get(position);
        // The serial number counts from 1, so the first row shows 1, and it follows the row's
        // position in the current list.
        holder.tv_serial.setText(position + 1 + "");
        holder.tv_barcode.setText(StringUtils.getTextNotNull(bean.getBarcode()));
        holder.tv_name.setText(StringUtils.getTextNotNull(bean.getName()));
        holder.tv_size.setText(StringUtils.getTextNotNull(bean.getSizename()));
        holder.tv_unit.setText(StringUtils.getTextNotNull(bean.getUnit()));
        holder.tv_sell_price.setText(bean.getSellprice() + "");
        // The box is reset from the bean on every bind, because recycled holders still carry the
        // previous row's state.
        holder.cb_check.setChecked(bean.isCheck());
        // A click toggles the box before the listener runs, so isChecked() already gives the new
        // state to store on the bean.
        holder.cb_check.setOnClickListener(v -> bean.setCheck(holder.cb_check.isChecked()));
        // Tapping the row always ticks the product, never unticks it, and then reports the product
        // to the listener.
        holder.itemView.setOnClickListener(v -> {
            bean.setCheck(true);
            if (mOnClickItemListener != null) {
                mOnClickItemListener.clickItem(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<ProductBean> products) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter.
        list = new ArrayList<>(products);
        notifyDataSetChanged();
    }

    public void addData(List<ProductBean> products) {
        // Appends the given products after the current rows, for example when a further page of
        // results is loaded.
        list.addAll(products);
        notifyDataSetChanged();
    }

    public void clearAll() {
        list.clear();
        notifyDataSetChanged();
    }

    /** Ticks or unticks every row (the "all" box). */
    public void chageBox(boolean checked) {
        for (ProductBean bean : list) {
            bean.setCheck(checked);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of ticked products in row order. If nothing is ticked, the list is empty
     * rather than null.
     */
    public List<ProductBean> getSelectList() {
        List<ProductBean> select = new ArrayList<>();
        for (ProductBean bean : list) {
            if (bean.isCheck()) {
                select.add(bean);
            }
        }
        return select;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(ProductBean bean);
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {
        CheckBox cb_check;
        TextView tv_serial;
        TextView tv_barcode;
        TextView tv_name;
        TextView tv_size;
        TextView tv_unit;
        TextView tv_sell_price;

        GoodsHolder(View itemView) {
            super(itemView);
            cb_check = (CheckBox) itemView.findViewById(R.id.cb_check);
            tv_serial = (TextView) itemView.findViewById(R.id.tv_serial);
            tv_barcode = (TextView) itemView.findViewById(R.id.tv_barcode);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            tv_unit = (TextView) itemView.findViewById(R.id.tv_unit);
            tv_sell_price = (TextView) itemView.findViewById(R.id.tv_sell_price);
        }
    }
}
