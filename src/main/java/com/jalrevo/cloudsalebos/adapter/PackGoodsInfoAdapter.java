/*
 * Edits the list of component products that make up a package product, one item_pack_goods_info
 * row per PackGoodsBean. When the constructor gets a null or empty list, it starts with one blank
 * bean. Each bind fills a row from its bean and installs new text watchers that write typed
 * barcode, package count and pack price back into the bean. It also sets a select button that
 * swaps in a bean built from a product picked in SelectGoodsDialog, and add and delete buttons
 * that grow the list or remove or blank a row. getData hands back the edited beans.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.PackGoodsBean;
import com.jalrevo.cloudsalebos.dialog.SelectGoodsDialog;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PackGoodsInfoAdapter extends RecyclerView.Adapter {
    private final BaseActivity activity;
    private List<PackGoodsBean> mList = new ArrayList<>();
    /**
     * The package product. Its product id becomes the packageid of each component chosen through
     * the select button.
     */
    private ProductBean goods;

    /**
     * A non-empty list is kept by reference, so edits made here also appear in the caller's list.
     * Otherwise the adapter's own ArrayList is used with one blank bean.
     */
    public PackGoodsInfoAdapter(BaseActivity activity, List<PackGoodsBean> list, ProductBean goods) {
        this.activity = activity;
        if (list == null || list.size() == 0) {
            PackGoodsBean bean = new PackGoodsBean();
            mList.add(bean);
        } else {
            this.mList = list;
        }
        this.goods = goods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(activity).inflate(R.layout.item_pack_goods_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (mList == null || mList.size() <= 0) return;
        final PackGoodsBean bean = mList.get(position);
        if (bean == null) {
            Log.d("item_goods_info", " null");
            return;
        }
        Log.d("item_goods_info", bean.toString());
        final MyHolder holder = (MyHolder) viewHolder;
        // Because the old watcher is detached here, the setText below loads the bean's barcode
        // without any watcher copying it back.
        if (holder.barcodeWatcher != null) {
            holder.et_barcode.removeTextChangedListener(holder.barcodeWatcher);
        }
        holder.et_barcode.setText(StringUtils.getTextNotNull(bean.getBarcode()));
        // The tag is reset on every bind. The watcher added by an earlier bind of this holder is
        // removed first, so only the watcher of the current bind writes back.
        holder.et_barcode.setTag(position);
        holder.barcodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes only while the tag still holds this bind's position and the field has
                // focus, so text set by code during binding is not copied into the bean. Unlike
                // the other two fields, empty text is stored here too.
                if ((Integer) holder.et_barcode.getTag() == position && holder.et_barcode.hasFocus()) {
                    bean.setBarcode(s.toString());
                    mList.set(position, bean);
                }
            }
        };
        holder.et_barcode.addTextChangedListener(holder.barcodeWatcher);

        // This field's text is set only at the end of the bind, after the new watcher is attached.
        // The focus check stops that setText from being copied back unless the user is editing the
        // field.
        holder.et_component_num.setTag(position);
        if (holder.componentNumWatcher != null) {
            holder.et_component_num.removeTextChangedListener(holder.componentNumWatcher);
        }
        holder.componentNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ((Integer) holder.et_component_num.getTag() == position && holder.et_component_num.hasFocus()) {
                    String s1 = s.toString();
                    // Empty text is ignored, so clearing the field keeps the bean's last package
                    // count.
                    if (!TextUtils.isEmpty(s1)) {
                        bean.setPackagenum(s1);
                        mList.set(position, bean);
                    }
                }
            }
        };
        holder.et_component_num.addTextChangedListener(holder.componentNumWatcher);

        holder.et_num.setTag(position);
        if (holder.numWatcher != null) {
            holder.et_num.removeTextChangedListener(holder.numWatcher);
        }
        holder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text from et_num is stored as the bean's pack price. Empty text leaves the
                // previous value in place.
                if ((Integer) holder.et_num.getTag() == position && holder.et_num.hasFocus()) {
                    String s1 = s.toString();
                    if (!TextUtils.isEmpty(s1)) {
                        bean.setPackPrice(s1);
                        mList.set(position, bean);
                    }
                }
            }
        };
        holder.et_num.addTextChangedListener(holder.numWatcher);

        // Picking a product replaces the bean at this position with a new one, so the old bean and
        // anything typed into it are dropped.
        holder.bt_select_goods.setOnClickListener(v -> {
            new SelectGoodsDialog(activity, false,
                    new SelectGoodsDialog.OnCallBackListener() {
                        @Override
                        public void clickItem(ProductBean goodsBean) {
                            LogUtils.d("选择打包商品信息：" + goodsBean.toString());
                            PackGoodsBean bean = new PackGoodsBean();
                            bean.setBarcode(goodsBean.getBarcode());
                            bean.setName(goodsBean.getName());
                            bean.setUnit(goodsBean.getUnit());
                            bean.setPackagenum("" + goodsBean.getPackagenum());
                            bean.setmPrice("" + goodsBean.getMprice1());
                            bean.setSellPrice("" + goodsBean.getSellprice());
                            // Turnover is the unit price times the package count, using oldprice
                            // when it is positive and sellprice otherwise. For example, oldprice
                            // 0, sellprice 3 and packagenum 4 store a turnover of 12 as text.
                            if (goodsBean.getOldprice() > 0) {
                                bean.setTurnover("" + goodsBean.getOldprice() * goodsBean.getPackagenum());
                            } else {
                                bean.setTurnover("" + goodsBean.getSellprice() * goodsBean.getPackagenum());
                            }
                            // Reads goods, so the adapter needs a non-null goods by the time a
                            // product is picked.
                            bean.setPackageid(goods.getProductid());
                            mList.set(position, bean);
                            notifyDataSetChanged();
                        }
                    }).itemType(8).show();
        });

        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new blank row is added only when every existing row has both a barcode and a
                // name. Otherwise a toast is shown and the list is unchanged.
                for (PackGoodsBean bean : mList) {
                    if (TextUtils.isEmpty(bean.getBarcode()) || TextUtils.isEmpty(bean.getName())) {
                        ToastUtils.showMessage("您还有未输入的条码或名称");
                        return;
                    }
                }
                PackGoodsBean bean = new PackGoodsBean();
                mList.add(bean);
                notifyDataSetChanged();
            }
        });

        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last remaining row is never removed. Its views and its bean are blanked
                // instead, so the list keeps one row. With more rows, the bean at the position
                // captured by this bind is removed.
                if (mList.size() > 1) {
                    mList.remove(position);
                } else {
                    holder.et_barcode.setText("");
                    holder.et_num.setText("");
                    holder.et_component_num.setText("");
                    holder.tv_name.setText("");
                    holder.tv_unit.setText("");
                    holder.tv_mprice.setText("");
                    holder.tv_sellprice.setText("");
                    holder.tv_turnover.setText("");
                    bean.setBarcode("");
                    bean.setName("");
                    bean.setUnit("");
                    bean.setPackagenum("");
                    bean.setPackPrice("");
                    bean.setmPrice("");
                    bean.setSellPrice("");
                    bean.setTurnover("");
                    bean.setPackageid("");
                    mList.set(position, bean);
                }
                notifyDataSetChanged();
            }
        });
        holder.tv_name.setText(StringUtils.getTextNotNull(bean.getName()));
        holder.tv_unit.setText(StringUtils.getTextNotNull(bean.getUnit()));
        holder.tv_mprice.setText(StringUtils.getTextNotNull(bean.getmPrice()));
        holder.tv_sellprice.setText(StringUtils.getTextNotNull(bean.getSellPrice()));
        holder.tv_turnover.setText(StringUtils.getTextNotNull(bean.getTurnover()));
        holder.et_component_num.setText(StringUtils.getTextNotNull(bean.getPackagenum() + ""));
        holder.et_num.setText(StringUtils.getTextNotNull(bean.getPackPrice()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as one row, in line with the one-row minimum the constructor sets up.
        return mList == null ? 1 : mList.size();
    }

    public void setData(List<PackGoodsBean> response) {
        if (null == mList) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(response);
        notifyDataSetChanged();
    }

    public void clearAll() {
        if (null == mList) {
            mList = new ArrayList<>();
        }
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents rather than appending: the held list is cleared before list is added.
     */
    public void addData(List<PackGoodsBean> list) {
        mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Recreates an empty list if needed, so callers never get null.
     */
    public List<PackGoodsBean> getData() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setOnClickItemListener(final OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    private OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void clickItem(ProductBean goodsBean, boolean isRemove);
    }


    /**
     * ButterKnife fills the view fields from the row. The three watcher fields keep the
     * TextWatchers installed by the last bind so the next bind can detach them.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public EditText et_barcode;
        public EditText et_component_num;
        public EditText et_num;
        public TextView tv_add;
        public TextView tv_del;
        public TextView tv_name;
        public TextView tv_unit;
        public TextView tv_mprice;
        public TextView tv_sellprice;
        public TextView tv_turnover;
        public Button bt_select_goods;
        public TextWatcher barcodeWatcher;
        public TextWatcher numWatcher;
        public TextWatcher componentNumWatcher;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
