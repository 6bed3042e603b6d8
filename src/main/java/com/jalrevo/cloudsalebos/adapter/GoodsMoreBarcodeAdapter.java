/*
 * Shows a product's barcodes as a list of text fields, each row with add and delete actions. Rows
 * can be edited, added and deleted only when the current store's two ids from SpHelpUtils match;
 * otherwise the fields are read-only and the actions are hidden. Typed text is written straight
 * into the row's MoreBarcoBean, so getData returns the live edited list. Rows removed by delete
 * collect in a separate list, read by getDelData, until clearDelList empties it.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.MoreBarcoBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/*商品的条码列表*/
public class GoodsMoreBarcodeAdapter extends RecyclerView.Adapter {


    //数据：
    private List<MoreBarcoBean> mList = new ArrayList<>();
    //删除的数据；
    private List<MoreBarcoBean> mDelList = new ArrayList<>();

    private final Context activity;

    public GoodsMoreBarcodeAdapter(Context activity) {
        this.activity = activity;


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(activity).inflate(R.layout.item_goods_more_barcode, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (mList == null || mList.size() <= 0) {
            return;
        }
        final MoreBarcoBean bean = mList.get(position);
        if (bean == null) {
            return;
        }

        final MyHolder holder = (MyHolder) viewHolder;
        // A recycled holder still carries the watcher of the bean it showed before. That watcher
        // is removed before setText, so filling in this row's code cannot write into the old bean.
        if (holder.watcher != null) {
            holder.et_barcode.removeTextChangedListener(holder.watcher);
            holder.watcher = null;
        }
        holder.et_barcode.setText(bean.getCode());

        if (SpHelpUtils.getCurrentStoreSpId().equals(SpHelpUtils.getCurrentStoreSid())) {
            // The tag records which position this field was last bound for. The watcher compares
            // it with its captured position and ignores text that arrives after the holder was
            // rebound to another row.
            holder.et_barcode.setTag(position);
            holder.et_barcode.addTextChangedListener(holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if ((int) holder.et_barcode.getTag() == position) {
                        // Only text entered while the field has focus is saved, so text set by
                        // code while the field is unfocused does not reach the bean through this
                        // path.
                        if (holder.et_barcode.hasFocus()) {
                            bean.setCode(s.toString());
                        }
                    }
                }
            });
            holder.tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new row is refused while any code is empty; e.g. codes ["690", ""] show
                    // the message and add nothing.
                    for (MoreBarcoBean bean : mList) {
                        if (TextUtils.isEmpty(bean.getCode())) {
                            ToastUtils.showMessage("您还有未输入的条码");
                            return;
                        }
                    }


                    MoreBarcoBean b = new MoreBarcoBean();
                    b.setCode("");
                    mList.add(b);
                    setData(mList);
                }
            });
            holder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With more than one row, the bound bean moves to the deleted list and its
                    // position is removed. The last remaining row is only blanked, so this button
                    // never empties the list.
                    if (mList.size() > 1) {
                        mDelList.add(bean);
                        mList.remove(position);
                    } else {
                        holder.et_barcode.setText("");
                        bean.setCode("");
                        mList.set(position, bean);
                    }

                    // A full refresh rebinds every row, which renews the positions captured by the
                    // listeners of rows after a removed one.
                    notifyDataSetChanged();
                }
            });

            holder.tv_del.setVisibility(View.VISIBLE);
            holder.tv_add.setVisibility(View.VISIBLE);
        } else {
            // 不能编辑状态
            holder.et_barcode.setClickable(false);
            // In the read-only state the field cannot take focus or be typed into, and no watcher
            // is attached.
            holder.et_barcode.setFocusable(false);
            holder.tv_del.setVisibility(View.GONE);
            holder.tv_add.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 设置数据
     *
     * @param response
     */
    public void setData(List<MoreBarcoBean> response) {
        // Keeps the caller's list itself rather than a copy, so later edits, additions and
        // removals in this adapter also change that list.
        mList = response;
        notifyDataSetChanged();
    }

    /**
     * remove
     */
    public void clearAll() {
        if (mList == null) mList = new ArrayList<>();
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * add
     *
     * @param list
     */
    public void addData(List<MoreBarcoBean> list) {
        // Copies the given entries into the current list, replacing what it held. If setData was
        // called earlier, that caller's list is emptied and refilled too.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */

    @NonNull
    public List<MoreBarcoBean> getData() {
        // Never returns null; the list returned is the adapter's own, not a copy.
        if (mList == null) {
            mList = new ArrayList<>();
        }

        return mList;
    }

    /**
     * 获取删除的数据
     */
    @NonNull
    public List<MoreBarcoBean> getDelData() {
        if (mDelList == null) {
            mDelList = new ArrayList<>();
        }
        return mDelList;
    }

    /**
     * 清理删除集合
     */

    public void clearDelList() {
        if (mDelList == null) {
            mDelList = new ArrayList<>();
        } else {
            mDelList.clear();
        }
    }

    /**
     * item 点击事件
     */
    private OnClickItemListener mOnClickItemListener;


    /**
     * 赋值的holder
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.et_barcode)
        public EditText et_barcode;
        @BindView(R.id.tv_add)
        public TextView tv_add;
        @BindView(R.id.tv_del)
        public TextView tv_del;

        /**
         * The watcher currently attached to et_barcode, kept so the next bind can remove it.
         */
        private TextWatcher watcher;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickItem(ProductBean data, boolean isAddBox);
    }
}
