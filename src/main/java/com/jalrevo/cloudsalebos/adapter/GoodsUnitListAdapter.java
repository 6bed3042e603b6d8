/*
 * Lists product units in rows showing barcode, name, unit, size, package count and prices, each
 * row with a checkbox whose state is stored in its ProductBean. Clicking the checkbox or the row
 * flips the bean's check flag, and a row click also reports the bean to an optional
 * OnClickItemListener. chageBox sets every bean at once, and getSelectData collects the checked
 * beans for the caller.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.viewholder.GoodsUnitHolder;

import java.util.ArrayList;
import java.util.List;

/*商品的选择单位*/
public class GoodsUnitListAdapter extends RecyclerView.Adapter {

    /**
     * Number of items counted as checked. Only bulk operations reset it, to the list size or to
     * zero; single clicks do not change it, and it is only written to the log.
     */
    private int isAllselectBox = 0;
    private List<ProductBean> list;
    private Context activity;

    public GoodsUnitListAdapter(Context activity, List<ProductBean> list) {
        this.activity = activity;
        this.list = list;
        if (list != null) {
            isAllselectBox = list.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new GoodsUnitHolder(LayoutInflater.from(activity).inflate(R.layout.item_goods_unit_list, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (list == null || list.size() <= 0) {
            return;
        }
        final ProductBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        final GoodsUnitHolder holder = (GoodsUnitHolder) viewHolder;

        holder.cb_check.setChecked(bean.isCheck());
        // Concatenating with "" turns each value, including a number or null, into a String before
        // getTextNotNull.
        holder.tv_bar_code.setText(StringUtils.getTextNotNull(bean.getBarcode() + ""));
        holder.tv_name.setText(StringUtils.getTextNotNull(bean.getName() + ""));
        holder.tv_unit.setText(StringUtils.getTextNotNull(bean.getUnit() + ""));
        holder.tv_specification.setText(StringUtils.getTextNotNull(bean.getSize() + ""));
        holder.tv_pak_num.setText(StringUtils.getTextNotNull(bean.getPackagenum() + ""));
        holder.tv_inprice.setText(StringUtils.getTextNotNull(bean.getInprice() + ""));
        holder.tv_sellprice.setText(StringUtils.getTextNotNull(bean.getSellprice() + ""));
        holder.tv_operation.setText("");

        holder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is taken from the bean, not from the CheckBox's own toggle, so the
                // view and the bean both end up opposite to the bean's previous value; e.g. an
                // unchecked bean becomes checked.
                holder.cb_check.setChecked(!bean.isCheck());
                boolean isCheckedBox = holder.cb_check.isChecked();
                bean.setCheck(isCheckedBox);
                LogUtils.d("BarcodeChengListAdapter----当前选中的状态是--" + isCheckedBox + "--当前选中的数量" + isAllselectBox);

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row click flips the bean the same way, then passes the updated bean to the
                // listener.
                holder.cb_check.setChecked(!bean.isCheck());
                bean.setCheck(holder.cb_check.isChecked());
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.clickItem(bean);
                }
            }
        });
    }

    /**
     * 设置全部条目的选中状态
     *
     * @param b
     */
    public void chageBox(boolean b) {
        List<ProductBean> data = getData();
        if (data != null && data.size() > 0) {
            for (ProductBean d : data) {
                d.setCheck(b);
            }
            // Checking all makes the counter equal the item count, and unchecking all sets it to
            // zero. Nothing happens on an empty or null list.
            if (b) {
                isAllselectBox = data.size();
            } else {
                isAllselectBox = 0;
            }

            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 设置数据
     *
     * @param response
     */
    public void setData(List<ProductBean> response) {
        list = response;
        // response must not be null, because its size is read. The list is kept by reference, not
        // copied.
        isAllselectBox = response.size();
        notifyDataSetChanged();
    }

    /**
     * remove
     */
    public void clearAll() {
        if (list == null) list = new ArrayList<>();
        list.clear();
        isAllselectBox = 0;
        notifyDataSetChanged();
    }

    /**
     * add
     *
     * @param list
     */
    public void addData(List<ProductBean> list) {
        // A null argument counts as empty. The adapter's own list must already exist, since
        // entries are appended to it.
        if (list == null) list = new ArrayList<>();
        this.list.addAll(list);
        isAllselectBox += list.size();
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */

    public List<ProductBean> getData() {
        return list;
    }

    /**
     * 获取选中的数据
     */

    public List<ProductBean> getSelectData() {
        List<ProductBean> selectList = new ArrayList<>();
        // Returns a new list in display order, holding the same bean objects as the adapter. The
        // adapter's list must not be null.
        for (ProductBean bean : list) {
            if (bean.isCheck()) {
                selectList.add(bean);
            }
        }
        return selectList;
    }


    /**
     * item 点击事件
     */
    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickItem(ProductBean data);
    }
}
