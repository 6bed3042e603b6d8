/*
 * The rows are the slots of the list passed in, which the adapter keeps and writes into. A slot
 * may hold null until a product is picked for it. Picking through SelectGoodsDialog replaces the
 * slot, redraws the row and reports the new product with its tick. Ticking the box sets the
 * product's check flag and reports it too. The count field writes into its product through one
 * TextWatcher per holder, which finds that product through the field's tag, so the caller reads
 * every edit back from getData.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.dialog.SelectGoodsDialog;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.StringUtils;

import java.util.List;

/**
 * The product a package holds, on the package page of the product editor: barcode, name, size,
 * unit, count in the package and a check box. "Select" picks the product from the product picker
 * and puts it in the row; the count typed and the tick are written into the row's product.
 */
public class PkgInfoAdapter extends RecyclerView.Adapter<PkgInfoAdapter.PkgHolder> {

    private final BaseActivity activity;
    private final List<ProductBean> list;
    /**
     * Passed on unchanged to SelectGoodsDialog each time it is opened.
     */
    private final boolean isUnitMode;
    private OnClickItemListener mOnClickItemListener;

    public PkgInfoAdapter(BaseActivity activity, List<ProductBean> list, boolean isUnitMode) {
        this.activity = activity;
        this.list = list;
        this.isUnitMode = isUnitMode;
    }

    @Override
    public PkgHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PkgHolder(LayoutInflater.from(activity).inflate(R.layout.item_pkg_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PkgHolder holder, int position) {
        final ProductBean bean = list.get(position);
        // The dialog's callback replaces the slot at the position bound here. The list therefore
        // ends up holding the picked product object, and the listener is told of it with its
        // current check flag.
        holder.bt_select_goods.setOnClickListener(v -> new SelectGoodsDialog(activity, isUnitMode, goodsBean -> {
            list.set(position, goodsBean);
            notifyItemChanged(position);
            if (mOnClickItemListener != null) {
                mOnClickItemListener.clickItem(goodsBean, goodsBean.isCheck());
            }
        }).show());
        // A row without a product yet shows empty fields until one is picked.
        if (bean == null) {
            // Clearing the tag means any count typed into an empty row is written nowhere.
            // Removing the box's listener makes a tick on an empty row do nothing.
            holder.et_num.setTag(null);
            holder.cb_check.setOnClickListener(null);
            holder.et_barcode.setText("");
            holder.tv_name.setText("");
            holder.tv_size.setText("");
            holder.tv_unit.setText("");
            holder.et_num.setText("");
            holder.cb_check.setChecked(false);
            return;
        }
        holder.et_barcode.setText(StringUtils.getTextNotNull(bean.getBarcode()));
        holder.tv_name.setText(StringUtils.getTextNotNull(bean.getName()));
        holder.tv_size.setText(StringUtils.getTextNotNull(bean.getSizename()));
        holder.tv_unit.setText(StringUtils.getTextNotNull(bean.getUnit()));
        // This setText fires the watcher while the tag may still point to the product of the
        // view's previous row. The watcher writes only while the field has focus, and the tag is
        // moved to this product only below.
        holder.et_num.setText(bean.getPackagenum() + "");
        holder.cb_check.setChecked(bean.isCheck());
        holder.cb_check.setOnClickListener(v -> {
            bean.setCheck(holder.cb_check.isChecked());
            if (mOnClickItemListener != null) {
                mOnClickItemListener.clickItem(bean, bean.isCheck());
            }
        });
        // The tag tells the shared watcher which product the field belongs to now, since the view
        // may have been recycled from another row.
        holder.et_num.setTag(bean);
        // The watcher is added once per holder; adding one on every bind would stack listeners
        // that all fire on each keystroke.
        if (holder.numWatcher == null) {
            holder.numWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ProductBean row = (ProductBean) holder.et_num.getTag();
                    // Writes only while the field has focus, so text set during binding is skipped
                    // when the field is unfocused. An empty field keeps the last count that was
                    // stored.
                    if (row != null && holder.et_num.hasFocus() && !TextUtils.isEmpty(s)) {
                        try {
                            row.setPackagenum(Double.parseDouble(s.toString()));
                        } catch (NumberFormatException ignored) {
                            // a lone "." or "-" while typing: kept until the number is complete
                        }
                    }
                }
            };
            holder.et_num.addTextChangedListener(holder.numWatcher);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return list == null ? 0 : list.size();
    }

    public List<ProductBean> getData() {
        // Returns the list passed to the constructor, including the picked products and the counts
        // written into them.
        return list;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(ProductBean productBean, boolean checked);
    }

    static class PkgHolder extends RecyclerView.ViewHolder {
        Button bt_select_goods;
        CheckBox cb_check;
        EditText et_barcode;
        EditText et_num;
        TextView tv_name;
        TextView tv_size;
        TextView tv_unit;
        TextWatcher numWatcher;

        PkgHolder(View itemView) {
            super(itemView);
            bt_select_goods = (Button) itemView.findViewById(R.id.bt_select_goods);
            cb_check = (CheckBox) itemView.findViewById(R.id.cb_check);
            et_barcode = (EditText) itemView.findViewById(R.id.et_barcode);
            et_num = (EditText) itemView.findViewById(R.id.et_num);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            tv_unit = (TextView) itemView.findViewById(R.id.tv_unit);
        }
    }
}
