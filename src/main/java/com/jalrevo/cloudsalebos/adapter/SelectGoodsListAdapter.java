/*
 * Backs a checkable goods list in which each row shows one ProductBean's codes, name, prices,
 * shelf life and unit. setData or clearAll must run before addData, chageBox or getSelectData,
 * since they create the backing list. setData and addData keep the rows sorted by barcode read as
 * a number. setInfo applies a batch unit, sort number and shelf life both to the beans and,
 * through the unit, mark and shelf fields, to what onBindViewHolder shows. Row taps toggle the
 * bean's check flag and keep the isAllselectBox count in step; chageBox sets every flag at once,
 * and getSelectData reads the flags back.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description: 选品列表的适配器
 */
public class SelectGoodsListAdapter extends RecyclerView.Adapter {
    private Context activity;
    private List<ProductBean> list;
    /**
     * Running count of checked rows: each checkbox click moves it by one, and chageBox, setData
     * and clearAll reset it.
     */
    private int isAllselectBox = 0;//当前选中的数量
    private String unit = "";//单位全局变量
    private String mark = "";//序号生成规则全局变量
    /**
     * Holds "" when no batch shelf life is set, so onBindViewHolder falls back to each bean's own
     * validday.
     */
    private String shelf = "";//保质期全局变量

    public SelectGoodsListAdapter(Context context) {
        this.activity = context;
    }

    /**
     * Stores the batch values and writes them into every bean already loaded; a blank value leaves
     * the matching bean field as it was. When non-empty, mark and shelf must be integer strings,
     * since Integer.parseInt throws otherwise.
     */
    public void setInfo(String unit, String mark, String shelf) {
        this.unit = unit;
        this.mark = mark;
        // A shelf of "0" counts as no value, so "0" never overrides a bean's validity days.
        if (TextUtils.isEmpty(shelf) || "0".equals(shelf)) {
            this.shelf = "";
        } else {
            this.shelf = shelf;
        }
        this.mark = mark;
        this.unit = unit;
        if (null != list && list.size() > 0) {
            for (ProductBean bean : list) {
                //判断是否关联了单位
                if (!TextUtils.isEmpty(unit)) {
                    bean.setUnit(unit);
                }
                if (!TextUtils.isEmpty(mark)) {
                    bean.setIsort(Integer.parseInt(mark));
                }
                if (!TextUtils.isEmpty(shelf) && !"0".equals(shelf)) {
                    //只有是商品的默认保质期为空的时候才拿批量设置的那个值
                    if (bean.getValidday() == 0) {
                        bean.setValidday(Integer.parseInt(shelf));
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GoodsListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_goods_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Guards against binding before any data is loaded.
        if (null != list && list.size() > 0) {
            final ProductBean bean = list.get(i);
            if (bean != null) {
                final GoodsListViewHolder holder = (GoodsListViewHolder) viewHolder;
                holder.cb_check.setChecked(bean.isCheck());
                // Writes the batch sort number into the bean on each bind, so beans added after
                // setInfo also pick it up once they are shown.
                if (!TextUtils.isEmpty(mark)) {
                    bean.setIsort(Integer.parseInt(mark));
                }
                //序号生成规则为字符串
                holder.tv_num_id.setText(TextUtils.isEmpty(mark) ? bean.getIsort() + "" : mark);
                // Falls back to the barcode when the bean has no code.
                holder.tv_plu_code.setText((TextUtils.isEmpty(bean.getCode()) ? bean.getBarcode() : bean.getCode()) + "");
                holder.tv_barcode.setText(bean.getBarcode() + "");
                holder.tv_name.setText(bean.getName() + "");
                holder.tv_date.setText(bean.getCreatetime() + "");
                holder.tv_single_price.setText(bean.getSellprice() + "");
                holder.tv_vip_price.setText(bean.getMemberPrice() + "");
                holder.tv_promotion.setText(bean.getPromotionPrice() + "");
                // Shows the batch shelf string when set, otherwise the bean's validday; with shelf
                // "30", a bean with validday 15 still shows 30 here.
                holder.tv_shelf_life.setText((TextUtils.isEmpty(shelf) ? bean.getValidday() + "" : shelf));
                holder.tv_cheng_type.setText("自动");
                // Same fallback as the shelf life: the batch unit when set, otherwise the bean's
                // unit.
                holder.tv_unit.setText(TextUtils.isEmpty(unit) ? bean.getUnit() + "" : unit);
                // A new listener is set on each bind, replacing the one left by the previous bean
                // when the holder is recycled.
                holder.cb_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets the box from the bean's flag rather than from the box's own toggled
                        // state, so box and bean agree after the click even if they differed
                        // before it.
                        holder.cb_check.setChecked(!bean.isCheck());
                        boolean isselected = holder.cb_check.isChecked();
                        bean.setCheck(isselected);
                        if (isselected) {
                            // The count moves by one per click and relies on the flag having
                            // flipped; it is never recomputed from the list.
                            isAllselectBox = isAllselectBox + 1;
                        } else {
                            isAllselectBox = isAllselectBox - 1;
                        }
                        LogUtils.d("BarcodeChengListAdapter----当前选中的状态是--" + isselected + "--当前选中的数量" + isAllselectBox);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routes a row tap through the checkbox listener first, so the flag and
                        // count change before the outside listener sees the bean.
                        holder.cb_check.performClick();
                        if (null != mOnClickItemListener) {
                            mOnClickItemListener.clickItem(bean);
                        }
                    }
                });
            }
        }
    }

    /*
     *@Description 全选和全不选
     *@Param isCheckedAll 是否全选，true代表全选，false代表全不选
     */
    public void chageBox(boolean isCheckedAll) {
        // Reads the list without a null check, so setData or clearAll must have run first.
        List<ProductBean> list = getData();
        for (ProductBean bean : list) {
            bean.setCheck(isCheckedAll);
        }
        if (isCheckedAll) {
            // After select-all the count equals the row count; after unselect-all it is 0.
            isAllselectBox = list.size();
        } else {
            isAllselectBox = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<ProductBean> response) {
        if (null == list) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        // Starts the count at the number of rows loaded, without reading the beans' check flags.
        isAllselectBox = list.size();
        // Orders rows by barcode parsed as a long, with empty or null barcodes counting as 0; for
        // example, "100", "" and "25" sort as "", "25", "100". A barcode that is not a decimal
        // number within long range makes Long.parseLong throw.
        Collections.sort(list, (o1, o2) -> {
            String str1 = o1.getBarcode();
            String str2 = o2.getBarcode();
            return Long.compare(TextUtils.isEmpty(str1) ? 0 : Long.parseLong(str1), TextUtils.isEmpty(str2) ? 0 : Long.parseLong(str2));
        });
        notifyDataSetChanged();
    }

    /**
     * Empties the rows and resets the count; like setData, it creates the list on first use.
     */
    public void clearAll() {
        if (null == list) {
            list = new ArrayList<>();
        }
        list.clear();
        isAllselectBox = 0;
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, then re-sorts the whole list so new rows merge into barcode order;
     * the list must already exist.
     */
    public void addData(List<ProductBean> llist) {
        list.addAll(llist);
        // Counts every appended row as checked.
        isAllselectBox = isAllselectBox + llist.size();
        Collections.sort(list, (o1, o2) -> {
            String str1 = o1.getBarcode();
            String str2 = o2.getBarcode();
            return Long.compare(TextUtils.isEmpty(str1) ? 0 : Long.parseLong(str1), TextUtils.isEmpty(str2) ? 0 : Long.parseLong(str2));
        });
        notifyDataSetChanged();
    }

    public List<ProductBean> getData() {
        return list;
    }

    /**
     * Builds a new list of the checked beans in display order; the beans themselves are shared
     * with the adapter.
     */
    public List<ProductBean> getSelectData() {
        List<ProductBean> list = new ArrayList<>();
        for (ProductBean bean : this.list) {
            if (bean.isCheck()) {
                list.add(bean);
            }
        }
        return list;
    }

    public class GoodsListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_check)
        public CheckBox cb_check;
        @BindView(R.id.tv_num_id)
        public TextView tv_num_id;
        @BindView(R.id.tv_plu_code)
        public TextView tv_plu_code;
        @BindView(R.id.tv_barcode)
        public TextView tv_barcode;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_single_price)
        public TextView tv_single_price;
        @BindView(R.id.tv_vip_price)
        public TextView tv_vip_price;
        @BindView(R.id.tv_promotion)
        public TextView tv_promotion;
        @BindView(R.id.tv_shelf_life)
        public TextView tv_shelf_life;
        @BindView(R.id.tv_cheng_type)
        public TextView tv_cheng_type;
        @BindView(R.id.tv_unit)
        public TextView tv_unit;

        public GoodsListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Optional; while it is null, row taps only toggle the check flag.
     */
    private OnClickItemListener mOnClickItemListener;//列表点击事件监听

    public interface OnClickItemListener {
        void clickItem(ProductBean bean);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }
}
