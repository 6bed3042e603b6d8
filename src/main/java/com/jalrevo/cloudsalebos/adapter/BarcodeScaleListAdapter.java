/*
 * Lists products for barcode scale printing in a RecyclerView, each row with a check box, and
 * keeps a running count of checked rows in isAllselectBox so the select-all box on the fragment of
 * BarCodeScaleActivity can be turned on or off. The constructor and setData set that count to the
 * full list size and addData adds the size of each new batch; setData and addData also sort the
 * list by barcode value. The unit, mark and shelf fields override what each row shows and, through
 * setInfo or the setAll methods, are written into the product beans, so getSelectData returns
 * beans that carry those values.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.BarCodeScaleActivity;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.viewholder.BarcodeChengListViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 条形码秤打印列表适配器
 */
public class BarcodeScaleListAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and, through an instanceof check, to reach the
     * BarCodeScaleActivity that owns the select-all box.
     */
    private Context activity;
    /**
     * Held by reference from the constructor; setData and clearAll clear and refill this same
     * object instead of replacing it, so the caller's list changes too.
     */
    private List<ProductBean> list;
    /**
     * The select-all box is turned on when this equals list.size(); chageBox sets it to the list
     * size or 0, and clearAll sets it to 0.
     */
    private int isAllselectBox = 0;//当前选中的商品数量 用于判断是否全选

    /**
     * Empty means each row shows its own bean's unit; otherwise every row shows this value.
     */
    private String unit = "";//单位
    /**
     * When not empty it must parse as an int, because it is written into each bean's isort with
     * Integer.parseInt.
     */
    private String mark = "";//序号
    /**
     * Kept empty for a shelf life of "0", so rows fall back to each bean's own validday.
     */
    private String shelf = "";//保质期

    public BarcodeScaleListAdapter(Context activity, List<ProductBean> list) {
        this.activity = activity;
        this.list = list;
        if (list != null) {
            isAllselectBox = list.size();
        }
    }

    public void setInfo(String unit, String mark, String shelf) {
        this.unit = unit;
        this.mark = mark;
        // A shelf of "0" days is treated the same as none.
        if (TextUtils.isEmpty(shelf) || "0".equals(shelf)) {
            this.shelf = "";
        } else {
            this.shelf = shelf;
        }
        this.mark = mark;//显示数字序号
        this.unit = unit;//显示单位
        if (list != null && list.size() > 0) {
            // Writes the values into every bean so they travel with the data, not only with the
            // display.
            for (ProductBean bean : list) {
                if (!TextUtils.isEmpty(unit)) {
                    bean.setUnit(unit);
                }
                if (!TextUtils.isEmpty(mark)) {
                    // Integer.parseInt throws NumberFormatException for a mark that is not a whole
                    // number.
                    bean.setIsort(Integer.parseInt(mark));
                }
                if (!TextUtils.isEmpty(shelf) && !"0".equals(shelf)) {//首先保质期应该不为0 选择商品 不是0天
                    // Only fills beans that have no shelf life of their own: a bean with validday
                    // 7 keeps 7 when shelf is 30, though its row still displays 30 because shelf
                    // is not empty.
                    if (bean.getValidday() == 0) {
                        bean.setValidday(Integer.parseInt(shelf));
                    }
                }

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BarcodeChengListViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_barcode_cheng_info, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            final ProductBean bean = list.get(position);
            if (bean != null) {
                final BarcodeChengListViewHolder viewHolder = (BarcodeChengListViewHolder) holder;
                LogUtils.d("商品信息Code：" + bean.getCode());
                LogUtils.d("商品信息商品条码：" + bean.getBarcode());
                LogUtils.d("商品信息商品名称：" + bean.getName());
                LogUtils.d("商品信息零售价：" + bean.getSellprice());
                LogUtils.d("商品信息会员价：" + bean.getMemberPrice());
                LogUtils.d("商品信息促销价：" + bean.getPromotionPrice());
                LogUtils.d("商品信息保质期：" + bean.getValidday());
                LogUtils.d("商品信息称重单位：" + bean.getUnit());
                LogUtils.d("商品信息保质期：" + bean.getValidday());
                LogUtils.d("商品信息折扣：" + bean.getDiscount());
                LogUtils.d("商品信息序号mark：" + mark);
                LogUtils.d("商品信息序号Isort：" + bean.getIsort());
                LogUtils.d("商品信息Typeid：" + bean.getTypeid());
                LogUtils.d("商品信息：" + bean.getPricetype());

                // Set on every bind, since a recycled holder keeps the last row's check state.
                viewHolder.cb_check.setChecked(bean.isCheck());//数据显示checkbox 是否选中
                // Binding also writes the mark into the bean, so a shown row's isort matches its
                // displayed number.
                if (!TextUtils.isEmpty(mark)) {
                    bean.setIsort(Integer.parseInt(mark));
                }
                viewHolder.tv_num_id.setText(TextUtils.isEmpty(mark) ? bean.getIsort() + "" : mark);//显示默认商品id 如果没设置序号 显示自带序号 如果设置了显示设置的序号
                // The PLU column shows the code, or the barcode when the code is empty.
                viewHolder.tv_plu_code.setText(TextUtils.isEmpty(bean.getCode()) ? bean.getBarcode() + "" : bean.getCode() + "");
                viewHolder.tv_barcode.setText(bean.getBarcode() + "");
                viewHolder.tv_name.setText(bean.getName() + "");
                viewHolder.tv_date.setText(bean.getCreatetime() + "");
                viewHolder.tv_single_price.setText(bean.getSellprice() + "");
                viewHolder.tv_vip_price.setText(bean.getMemberPrice() + "");
                viewHolder.tv_promotion.setText(bean.getPromotionPrice() + "");
                viewHolder.tv_shelf_life.setText(TextUtils.isEmpty(shelf) ? bean.getValidday() + "" : shelf);
                LogUtils.e("商品名称 = " + bean.getName() + "  商品计价方式 = " + bean.getPricetype());
                // A pricetype of 2 shows 称重 (weighed); any other value, null included, shows 计份
                // (counted).
                viewHolder.tv_cheng_type.setText("2".equals(bean.getPricetype() + "") ? "称重" : "计份");//显示称重还是计份

                viewHolder.tv_unit.setText(TextUtils.isEmpty(unit) ? bean.getUnit() + "" : unit);//显示称重单位

                // The box's own toggle is overridden by the bean's previous state flipped, so box
                // and bean always end up matching before the count changes.
                viewHolder.cb_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.cb_check.setChecked(!bean.isCheck());
                        boolean ischeckBoxCheck = viewHolder.cb_check.isChecked();//当前checkbox 按钮的选中状态
                        bean.setCheck(ischeckBoxCheck);//点击之后设置checkbox 按钮钮的选中状态
                        if (ischeckBoxCheck) {//选中状态操作
                            isAllselectBox++;//自加商品选中的数量
                            // Select-all turns on only when the count reaches list.size(): with 5
                            // rows and 4 counted, checking the fifth makes 5 and turns it on.
                            if (isAllselectBox == list.size()) {//如何所有商品全部选中
                                // With any other Context the count still changes but no select-all
                                // box is updated.
                                if (activity instanceof BarCodeScaleActivity) {//toolbar上的全选 按钮状态
                                    ((BarCodeScaleActivity) activity).getBarCodeChengDowFragment().setBox(true);//如果需要选中checkbox则传true
                                }
                            }
                        } else {
                            // Any uncheck turns select-all off, whatever the count was.
                            isAllselectBox--;//自减商品选中的数量
                            if (activity instanceof BarCodeScaleActivity) {//toolbar上的全选按钮 状态
                                ((BarCodeScaleActivity) activity).getBarCodeChengDowFragment().setBox(false);//如果需要选中checkbox则传false
                            }
                        }

                        LogUtils.d("BarcodeChengListAdapter----当前选中的状态是--" + ischeckBoxCheck + "--当前选中的数量" + isAllselectBox);

                    }
                });

            }
        }
    }

    /**
     * @param change 名字比较怪 是否需要让当前的数据 全部选中
     *               传true代表全部选中 传false代表全部不选中
     */
    public void chageBox(boolean change) {
        // Marks every bean, sets the count to all rows or none to match, then redraws so every
        // check box is rebound from its bean.
        List<ProductBean> datas = getData();
        for (ProductBean data : datas) {
            data.setCheck(change);//设置数据的选中状态
        }
        if (change)
            isAllselectBox = datas.size();
        else
            isAllselectBox = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<ProductBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        isAllselectBox = list.size();//默认全选
        // Sorted ascending by barcode read as a number, so "99" comes before "100"; empty barcodes,
        // and barcodes that are not a number, sort as 0.
        Collections.sort(list, (o1, o2) -> {
            String barCode1 = o1.getBarcode();
            String barCode2 = o2.getBarcode();
            return Long.compare(barcodeNumber(barCode1), barcodeNumber(barCode2));
        });
        notifyDataSetChanged();
    }

    /**
     * The barcode read as a number for the sort; an empty barcode, or one that is not a number
     * (letters, or more digits than a long holds), is 0.
     */
    private static long barcodeNumber(String barCode) {
        try {
            return TextUtils.isEmpty(barCode) ? 0 : Long.parseLong(barCode);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void clearAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        // Resets the count along with the rows, so a following addData counts from zero.
        isAllselectBox = 0;
        notifyDataSetChanged();
    }

    public void addData(List<ProductBean> response) {
        // The batch size is added to the count and the whole list is resorted, so new rows land in
        // barcode order rather than at the end.
        list.addAll(response);
        if (response != null) {
            LogUtils.e("数据添加长度 = " + response.size());
            LogUtils.e("数据总长度 = " + list.size());
        }
        isAllselectBox += response.size();
        Collections.sort(list, (o1, o2) -> {
            String barCode1 = o1.getBarcode();
            String barCode2 = o2.getBarcode();
            return Long.compare(barcodeNumber(barCode1), barcodeNumber(barCode2));
        });
        notifyDataSetChanged();
    }

    public List<ProductBean> getData() {
        return list;
    }

    /**
     * @return 获得被选中的数据 然后添加到返回结构中
     */
    public List<ProductBean> getSelectData() {
        // Always returns a new list, even when nothing is checked; the beans in it are the same
        // objects the adapter holds.
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        List<ProductBean> selectDatas = new ArrayList<>();//获取选中的 数据结构
        for (ProductBean entity : list) {
            if (entity.isCheck()) {
                selectDatas.add(entity);
            }
        }
        return selectDatas;
    }

    /**
     * @param isort 设置所有商品的序号
     */
    public void setAllIsort(String isort) {
        // Empty input is ignored, leaving mark and the beans unchanged; otherwise isort must parse
        // as an int.
        if (!TextUtils.isEmpty(isort)) {
            mark = isort;//设置选中的序号
            if (list != null && list.size() > 0) {
                for (ProductBean bean : list) {
                    bean.setIsort(Integer.parseInt(isort));//设置商品序号
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * @param type 设置所有商品的单位
     */
    public void setAllUnit(String type) {
        // Empty input is ignored, leaving unit and the beans unchanged.
        if (!TextUtils.isEmpty(type)) {
            unit = type;//选中的单位
            if (list != null && list.size() > 0) {
                for (ProductBean bean : list) {
                    bean.setUnit(type);//设置称重单位
                }
                notifyDataSetChanged();
            }
        }
    }

    public void setAllShelf(String type) {//保质期
        // An empty or "0" value clears the override and returns without touching beans, so rows
        // show each bean's validday, including any value written earlier.
        if (TextUtils.isEmpty(type) || "0".equals(type)) {
            shelf = "";
            return;
        }
        shelf = type;
        if (list != null && list.size() > 0) {
            for (ProductBean bean : list) {
                // Unlike setInfo, this overwrites every bean's validday, nonzero ones included.
                bean.setValidday(Integer.parseInt(type));//将保质期有上传转换为int类型字段存储到商品数据结构里
            }
            notifyDataSetChanged();
        }
    }


    private OnClickItemListener mOnClickItemListener;//条形码item 点击事件传输接口
    /**
     * 点击监听接口回调
     */
    public interface OnClickItemListener {
        void clickItem(ProductBean bean);
    }

    /**
     * @param onClickItemListener 点击item 回调
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }
}
