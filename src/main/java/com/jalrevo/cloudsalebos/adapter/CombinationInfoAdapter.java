/*
 * Drives an editable list of the components that make up a combination product, one row per
 * CombinationInfoBean. onBindViewHolder fills each row from its bean and wires its handlers. Text
 * watchers write typed barcode and quantity back into the bean, the select button opens a product
 * picker that replaces the row's bean, and the add and delete labels grow or shrink the list.
 * Every change to the list is followed by notifyDataSetChanged, so all rows rebind. The
 * constructor seeds one empty bean when given none, and deleting the only row blanks it rather
 * than removing it.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.CombinationInfoBean;
import com.jalrevo.cloudsalebos.dialog.SelectGoodsDialog;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合商品明细
 */
public class CombinationInfoAdapter extends RecyclerView.Adapter {

    private final BaseActivity activity;
    /**
     * 数据
     */
    List<CombinationInfoBean> mList = new ArrayList<>();

    private OnClickItemListener mOnClickItemListener;
    /**
     * Parent product; its product id is copied onto each component picked through the select
     * dialog.
     */
    ProductBean goods;

    public CombinationInfoAdapter(BaseActivity activity, List<CombinationInfoBean> list, ProductBean goods) {
        this.activity = activity;

        // A null or empty list is replaced by one blank row so the screen opens with an input
        // line. A non-empty list is kept by reference, so edits made here also appear in the
        // caller's list.
        if (list == null || list.size() == 0) {
            CombinationInfoBean bean = new CombinationInfoBean();
            mList.add(bean);
        } else {
            mList = list;
        }
        this.goods = goods;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(activity).inflate(R.layout.item_combintion_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (mList != null && mList.size() > 0) {
            final CombinationInfoBean bean = mList.get(position);
            if (bean != null) {
                Log.d("item_goods_info", bean.toString());
                final MyHolder holder = (MyHolder) viewHolder;
                // Holders are reused, so the watchers attached for an earlier position are removed
                // first; otherwise watchers would pile up on one field, each writing to its own
                // bean.
                if (holder.barcodeWatcher != null) {
                    holder.et_barcode.removeTextChangedListener(holder.barcodeWatcher);
                }
                if (holder.numWatcher != null) {
                    holder.et_component_num.removeTextChangedListener(holder.numWatcher);
                }
                holder.et_barcode.setText(StringUtils.getTextNotNull(bean.getBarcode()));
                // The tag records which position the view currently shows; the watcher compares it
                // with the position it was created for before writing.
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
                        if ((Integer) holder.et_barcode.getTag() == position) {
                            // Only edits made while the field has focus are stored, so text set
                            // from code during binding does not overwrite the bean.
                            if (holder.et_barcode.hasFocus()) {
                                bean.setBarcode(s.toString());
                                mList.set(position, bean);
                            }
                        }
                    }
                };
                holder.et_barcode.addTextChangedListener(holder.barcodeWatcher);
                holder.et_component_num.setTag(position);
                holder.numWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if ((Integer) holder.et_component_num.getTag() == position) {
                            if (holder.et_component_num.hasFocus()) {
                                String num = s.toString();
                                // Empty input is ignored, so clearing the field leaves the
                                // previous quantity in the bean.
                                if (!TextUtils.isEmpty(num)) {
                                    bean.setPackagenum(num);
                                    mList.set(position, bean);
                                }
                            }
                        }
                    }
                };
                holder.et_component_num.addTextChangedListener(holder.numWatcher);
                // Opens the product picker. The chosen product becomes a fresh bean that replaces
                // this row: barcode, name, size, package count and rate come from the product, its
                // product id becomes packageid, and the parent goods' product id becomes
                // productid.
                holder.bt_select_goods.setOnClickListener((view) -> {
                    new SelectGoodsDialog(activity, false, new SelectGoodsDialog.OnCallBackListener() {
                        @Override
                        public void clickItem(ProductBean b) {
                            LogUtils.d("选择组合商品信息：" + b.toString());
                            CombinationInfoBean bean = new CombinationInfoBean();
                            bean.setBarcode(b.getBarcode());
                            bean.setName(b.getName());
                            bean.setSizename(b.getSizename());
                            bean.setSize(b.getSize());
                            // Concatenation turns the package count into the String that the bean
                            // stores.
                            bean.setPackagenum(b.getPackagenum() + "");
                            bean.setPackageid(b.getProductid());
                            bean.setProductid(goods.getProductid());
                            bean.setPackagerate(b.getPackagerate());
                            mList.set(position, bean);
                            notifyDataSetChanged();

                        }
                    }).show();
                });

                holder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new row is refused while any existing row has an empty barcode or
                        // name, so blank rows cannot pile up.
                        for (CombinationInfoBean item : mList) {
                            if (TextUtils.isEmpty(item.getBarcode()) || TextUtils.isEmpty(item.getName())) {
                                ToastUtils.showMessage("您还有未输入的条码或名称");
                                return;
                            }
                        }
                        CombinationInfoBean bean = new CombinationInfoBean();
                        mList.add(bean);
                        notifyDataSetChanged();
                    }
                });
                holder.tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With more than one row, the tapped row is removed. The only row is
                        // instead blanked, both on screen and in its bean, which keeps its
                        // productid, so deleting never empties the list.
                        if (mList.size() > 1) {
                            mList.remove(position);
                        } else {
                            holder.et_barcode.setText("");
                            holder.et_num.setText("");
                            holder.et_component_num.setText("");
                            holder.tv_name.setText("");
                            holder.tv_size.setText("");

                            bean.setPackagerate("");
                            bean.setBarcode("");
                            bean.setPackageid("");
                            bean.setSizename("");
                            bean.setName("");
                            bean.setPackagenum("");

                            mList.set(position, bean);
                        }
                        notifyDataSetChanged();

                    }
                });

                holder.tv_name.setText(StringUtils.getTextNotNull(bean.getName()));
                holder.tv_size.setText(StringUtils.getTextNotNull(bean.getSizename()));
                // This setText runs after numWatcher is attached and fires it; the watcher stores
                // the text only when the field has focus.
                holder.et_component_num.setText(StringUtils.getTextNotNull(bean.getPackagenum() + ""));
                // et_num is filled from packagerate only when DeviceUtils.getVersion returns "8".
                if ("8".equals(DeviceUtils.getVersion(activity))) {
                    holder.et_num.setText(StringUtils.getTextNotNull(bean.getPackagerate() + ""));
                }
            } else {
                Log.d("item_goods_info", " null");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports one item; onBindViewHolder then finds no list and leaves that row
        // unbound.
        return mList == null ? 1 : mList.size();
    }


    /**
     * Copies the response into the current list rather than adopting it, so later edits do not
     * touch the response list.
     */
    public void setData(List<CombinationInfoBean> response) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(response);
        notifyDataSetChanged();

    }

    /**
     * Leaves the list empty, unlike the constructor, so no input row remains until new data is
     * supplied.
     */
    public void clearAll() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        notifyDataSetChanged();

    }

    /**
     * Replaces the contents just like setData, but assumes the list already exists.
     */
    public void addData(List<CombinationInfoBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including edits captured by the watchers and the dialog.
     */
    public List<CombinationInfoBean> getData() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }


    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickItem(ProductBean item, boolean isOffer);
    }


    /**
     * Row views bound by ButterKnife, plus the two watchers last attached, kept so that a later
     * bind can detach them.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        /*
         * 输入商品条码
         * */
        @BindView(R.id.et_barcode)
        public EditText et_barcode;

        /*
         * 且体我要卖啥
         * */
        @BindView(R.id.bt_select_goods)
        public Button bt_select_goods;
        /**
         * 组合商品名
         */
        @BindView(R.id.tv_name)
        public TextView tv_name;
        /**
         * 规格
         */
        @BindView(R.id.tv_size)
        public TextView tv_size;
        /**
         * 数量
         */
        @BindView(R.id.et_component_num)
        public EditText et_component_num;
        /**
         * Shows the package rate; filled only when the version check in onBindViewHolder passes.
         */
        @BindView(R.id.et_num)
        public EditText et_num;

        @BindView(R.id.tv_add)
        public TextView tv_add;
        @BindView(R.id.tv_del)
        public TextView tv_del;

        TextWatcher barcodeWatcher;
        TextWatcher numWatcher;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
