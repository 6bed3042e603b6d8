/*
 * Edits a product's size variants as rows, each holding a size name, a sell price, three more
 * prices (mprice1 to mprice3) and a size code. Every bind fills six EditTexts from one SizeData
 * and swaps the old watchers for new ones. While a field has focus and its tag matches the
 * position, its watcher writes the text into the bean and stores the whole list as JSON on the
 * ProductBean through setSizedata. The add button appends an empty row only when every row has a
 * name, price and code. The delete button removes its row, or blanks it when it is the only one.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SizeData;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultipleSizeGoodsAdapter extends RecyclerView.Adapter {


    private final BaseActivity activity;
    private OnClickItemListener mOnClickItemListener;
    private ProductBean goods;
    /**
     * Starts with at least one row: a null or empty list is replaced by one blank SizeData so
     * there is always a row to type into. A non-empty list is adopted by reference, so edits
     * change the caller's list.
     */
    private List<SizeData> mList = new ArrayList<>();

    public MultipleSizeGoodsAdapter(BaseActivity activity, List<SizeData> list, ProductBean goods) {
        this.activity = activity;
        if (list == null || list.size() == 0) {
            SizeData data = new SizeData();
            mList.add(data);
        } else {
            mList = list;
        }

        this.goods = goods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(activity).inflate(R.layout.item_multiple_size_goods, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Binding is skipped when the list is null or empty; getItemCount reports 1 or 0 rows in
        // those cases.
        if (mList != null && mList.size() > 0) {
            // This bean and position are captured by every listener created below and stay in use
            // until the holder is bound again.
            SizeData bean = mList.get(position);
            if (bean != null) {
                Log.d("item_goods_info", "" + bean.toString());
                MyHolder holder = (MyHolder) viewHolder;
                // A recycled holder still carries the watchers from its last bind. Left attached,
                // they would pile up by one per bind, each writing into its own earlier bean.
                for (Map.Entry<EditText, TextWatcher> w : holder.watchers.entrySet()) {
                    w.getKey().removeTextChangedListener(w.getValue());
                }
                holder.et_size.setText(StringUtils.getTextNotNull(bean.getSizename()));

                // The tag records which position this field is bound to. Watchers from earlier
                // binds are removed above, before any text is set.
                holder.et_size.setTag(position);
                holder.watch(holder.et_size, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Only changes in the focused field are saved, so setText calls made while
                        // the field lacks focus are not written back to the bean.
                        if ((int) holder.et_size.getTag() == position && holder.et_size.hasFocus()) { //这是mAdapterPostion
                            String content = s.toString(); //当前EditText 输入的值
                            // bean is the same object held in mList, so the JSON built next
                            // already contains this edit.
                            bean.setSizename(content);
                            // The goods record gets a JSON array that holds every row.
                            goods.setSizedata(JSON.toJSONString(mList));
                            mList.set(position, bean);
                        }
                    }
                });

                // Each remaining field repeats the pattern: set the text, tag it with the
                // position, and attach a watcher through holder.watch.
                holder.et_price.setText(StringUtils.getTextNotNull(bean.getSellprice()));

                holder.et_price.setTag(position);
                holder.watch(holder.et_price, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if ((int) holder.et_price.getTag() == position && holder.et_price.hasFocus()) { //这是mAdapterPostion
                            String content = s.toString(); //当前EditText 输入的值

                            try {
                                // Unlike the size name, an emptied price is not saved and the bean
                                // keeps its last non-empty value. For example, backspacing "12" to
                                // nothing leaves sellprice "1" in the bean and in the JSON.
                                if (!TextUtils.isEmpty(content)) {
                                    bean.setSellprice(content);
                                    goods.setSizedata(JSON.toJSONString(mList));
                                    mList.set(position, bean);
                                }
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                });

                holder.et_m_one.setText(StringUtils.getTextNotNull(bean.getMprice1()));

                holder.et_m_one.setTag(position);
                holder.watch(holder.et_m_one, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if ((int) holder.et_m_one.getTag() == position && holder.et_m_one.hasFocus()) { //这是mAdapterPostion
                            String content = s.toString(); //当前EditText 输入的值

                            try {
                                // Same rule for mprice1: empty text is skipped and the previous
                                // value stays.
                                if (!TextUtils.isEmpty(content)) {
                                    bean.setMprice1(content);
                                    goods.setSizedata(JSON.toJSONString(mList));
                                    mList.set(position, bean);
                                }
                            } catch (NumberFormatException e) {

                            }
                        }
                    }
                });

                holder.et_m_two.setText(StringUtils.getTextNotNull(bean.getMprice2()));

                holder.et_m_two.setTag(position);
                holder.watch(holder.et_m_two, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if ((int) holder.et_m_two.getTag() == position && holder.et_m_two.hasFocus()) { //这是mAdapterPostion
                            String content = s.toString(); //当前EditText 输入的值

                            try {
                                // Same rule for mprice2.
                                if (!TextUtils.isEmpty(content)) {
                                    bean.setMprice2(content);
                                    goods.setSizedata(JSON.toJSONString(mList));
                                    mList.set(position, bean);
                                }
                            } catch (NumberFormatException e) {

                            }
                        }
                    }
                });

                holder.et_m_three.setText(StringUtils.getTextNotNull(bean.getMprice3()));

                holder.et_m_three.setTag(position);
                holder.watch(holder.et_m_three, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if ((int) holder.et_m_three.getTag() == position && holder.et_m_three.hasFocus()) { //这是mAdapterPostion
                            String content = s.toString(); //当前EditText 输入的值

                            try {
                                // Same rule for mprice3.
                                if (!TextUtils.isEmpty(content)) {
                                    bean.setMprice3(content);
                                    goods.setSizedata(JSON.toJSONString(mList));
                                    mList.set(position, bean);
                                }
                            } catch (NumberFormatException e) {

                            }
                        }
                    }
                });

                holder.et_code.setText(StringUtils.getTextNotNull(bean.getSizecode()));

                holder.et_code.setTag(position);
                holder.watch(holder.et_code, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        if ((int) holder.et_code.getTag() == position && holder.et_code.hasFocus()) { //这是mAdapterPostion
                            String content = s.toString(); //当前EditText 输入的值

                            try {
                                // The size code also keeps its last non-empty value. A row whose
                                // code was never filled still blocks the add button.
                                if (!TextUtils.isEmpty(content)) {
                                    bean.setSizecode(content);
                                    goods.setSizedata(JSON.toJSONString(mList));
                                    mList.set(position, bean);
                                }
                            } catch (NumberFormatException e) {

                            }
                        }
                    }
                });

                holder.tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every existing row must have a name, price and code, while mprice1 to
                        // mprice3 may stay empty. The first row missing one of these shows the
                        // toast and nothing is added.
                        for (SizeData data : mList) {
                            if (TextUtils.isEmpty(data.getSellprice()) || TextUtils.isEmpty(data.getSizename()) || TextUtils.isEmpty(data.getSizecode())) {
                                ToastUtils.showMessage("您还有未输入的名称、价格、或编码");
                                return;
                            }
                        }
                        SizeData data = new SizeData();
                        mList.add(data);
                        // The full rebind gives every holder fresh watchers that capture their
                        // current positions.
                        notifyDataSetChanged();
                    }
                });

                holder.tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With more than one row, the row at the bound position is removed; the
                        // only row is blanked instead. For example, deleting position 1 of three
                        // rows leaves the old rows 0 and 2, and the rebind moves old row 2 to
                        // position 1.
                        if (mList.size() > 1) {
                            mList.remove(position);
                        } else {
                            // These setText calls run with watchers attached, so the bean is then
                            // blanked explicitly and the result does not depend on which field has
                            // focus.
                            holder.et_size.setText("");
                            holder.et_price.setText("");
                            holder.et_m_one.setText("");
                            holder.et_m_two.setText("");
                            holder.et_m_three.setText("");
                            holder.et_code.setText("");
                            bean.setSellprice("");
                            bean.setSizename("");
                            bean.setSizecode("");
                            bean.setMprice1("");
                            bean.setMprice2("");
                            bean.setMprice3("");
                            mList.set(position, bean);
                        }
                        // The JSON is rewritten after either branch so the product reflects the
                        // removal or the blanking.
                        goods.setSizedata(JSON.toJSONString(mList));
                        notifyDataSetChanged();
                    }
                });

            } else {
                Log.d("item_goods_info", " null");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as one row, and onBindViewHolder then binds nothing to it.
        return mList == null ? 1 : mList.size();
    }

    /**
     * Copies the response into the held list in place. Unlike the constructor, an empty response
     * leaves zero rows, and goods' size data is not touched.
     */
    public void setData(List<SizeData> response) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(response);
        notifyDataSetChanged();
    }


    /**
     * Leaves zero rows, so no row is shown and with it no add button, until rows are supplied
     * again.
     */
    public void clearAll() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Same effect as setData, except it expects mList to be non-null.
     */
    public void addData(List<SizeData> list) {
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, and the typed values are already stored in these beans.
     */
    public List<SizeData> getData() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {

        void clickItem(ProductBean goodsBean, boolean isAdd);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.et_size)
        public EditText et_size;
        @BindView(R.id.et_price)
        public EditText et_price;
        @BindView(R.id.et_m_one)
        public EditText et_m_one;
        @BindView(R.id.et_m_two)
        public EditText et_m_two;
        @BindView(R.id.et_m_three)
        public EditText et_m_three;
        @BindView(R.id.et_code)
        public EditText et_code;
        @BindView(R.id.tv_add)
        public TextView tv_add;
        @BindView(R.id.tv_del)
        public TextView tv_del;
        /**
         * Maps each EditText to the watcher from its latest bind so onBindViewHolder can remove
         * exactly that watcher. put replaces the entry for each field, so the map holds at most
         * six entries.
         */
        final Map<EditText, TextWatcher> watchers = new HashMap<>();

        public MyHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the generated MyHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Adds the watcher and records it in one step; a watcher added any other way would not be
         * removed at the next bind.
         */
        void watch(EditText e, TextWatcher w) {
            watchers.put(e, w);
            e.addTextChangedListener(w);
        }
    }


}
