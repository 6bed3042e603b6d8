/*
 * Shows supplier rows, each with a check box, a one-based row number and supplier fields passed
 * through StringUtils.getTextNotNull. Selection is held in each SupplierBean's select flag: the
 * check box toggles only its own bean, so several can be checked, while a tap on the row toggles
 * that bean and clears all others. Both paths store the bound position in the bean and hand it to
 * the optional listener. chageBox sets or clears every flag, and getSelectList returns the beans
 * currently checked.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：供应商信息适配器</p>
 */
public class VendorInfoListAdapter extends RecyclerView.Adapter {

    private List<SupplierBean> list;
    private Context activity;

    /**
     * The list starts null. Rows appear only after setData, clearAll or addData.
     */
    public VendorInfoListAdapter(Context activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VendorViewHolder(LayoutInflater.from(activity).inflate(R.layout
                .item_vendor_info_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (list != null && list.size() > 0) {
            SupplierBean bean = list.get(position);
            if (bean != null) {
                final VendorViewHolder holder = (VendorViewHolder) viewHolder;
                LogUtils.d(position + " 是否选中 = " + bean.isSelect());
                // This is a click listener, not a checked-change listener, so setting the box here
                // from the bean does not run the handler below.
                holder.cb_check.setChecked(bean.isSelect());
                holder.tv_sort.setText("" + (position + 1));
                holder.tv_code.setText(StringUtils.getTextNotNull(bean.getCode()));
                holder.tv_name.setText(StringUtils.getTextNotNull(bean.getName()));
                holder.tv_tel.setText(StringUtils.getTextNotNull(bean.getMobile()));
                holder.tv_contacts.setText(StringUtils.getTextNotNull(bean.getLinkman()));
                holder.tv_initial_amount.setText(StringUtils.getTextNotNull("" + bean.getInitamt()));
                holder.tv_balance.setText(StringUtils.getTextNotNull("" + bean.getAdvance()));
                holder.tv_create_date.setText(StringUtils.getTextNotNull(bean.getCreatetime()));
                holder.tv_create_man.setText(StringUtils.getTextNotNull(bean.getCreatename()));

                holder.cb_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The box has already toggled itself by the time onClick runs; this forces
                        // it to the opposite of the bean's old flag, e.g. flag false gives a
                        // checked box and flag true. No notify follows, so only this row's views
                        // change.
                        holder.cb_check.setChecked(!bean.isSelect());
                        boolean isChecked = holder.cb_check.isChecked();
                        bean.setSelect(isChecked);
                        bean.setIndex(position);
                        if (mOnClickItemListener != null) {
                            mOnClickItemListener.clickItem(bean);
                        }
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The new state is taken before the loop, because the loop clears this
                        // bean too. Tapping a selected row leaves none selected; tapping an
                        // unselected one leaves only it selected. The loop's own variable named
                        // bean hides the outer one only inside the loop, so the line after it sets
                        // the tapped bean.
                        boolean isChecked = !bean.isSelect();
                        for (SupplierBean bean : list) {
                            bean.setSelect(false);
                        }
                        bean.setSelect(isChecked);
                        bean.setIndex(position);
                        notifyDataSetChanged();
                        if (mOnClickItemListener != null) {
                            mOnClickItemListener.clickItem(bean);
                        }
                    }
                });
            }
        }
    }

    /**
     * Set to the list size by setData and chageBox(true), set to 0 by clearAll and
     * chageBox(false), and raised by both addData overloads.
     */
    private int isAllselectBox = 0;

    /**
     * Uses getData, so with no list yet it loops over an empty list and only rebinds.
     */
    public void chageBox(boolean isChoden) {
        List<SupplierBean> data = getData();
        for (SupplierBean bean : data) {
            bean.setSelect(isChoden);
        }
        if (isChoden) {
            isAllselectBox = data.size();
        } else {
            isAllselectBox = 0;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Adopts the caller's list by reference rather than copying it, so later clearAll and addData
     * calls change that same list; response must not be null.
     */
    public void setData(List<SupplierBean> response) {
        list = response;
        isAllselectBox = response.size();
        notifyDataSetChanged();
    }

    /**
     * Creates the list when none exists, so later calls see an empty list rather than null.
     */
    public void clearAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        isAllselectBox = 0;
        notifyDataSetChanged();
    }

    /**
     * A null argument is treated as an empty list, and a list is created if the adapter has none
     * yet.
     */
    public void addData(List<SupplierBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        isAllselectBox += list.size();
        notifyDataSetChanged();
    }

    /**
     * Appends one bean, creating the list first if needed.
     */
    public void addData(SupplierBean node) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(node);
        isAllselectBox += list.size();
        notifyDataSetChanged();
    }

    /**
     * Never returns null; with no list yet it returns a new empty list that is not stored, so
     * adding to it does not reach the adapter.
     */
    public List<SupplierBean> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Builds a new list of the checked beans in display order; the list is new but its beans are
     * the adapter's own objects.
     */
    public List<SupplierBean> getSelectList() {

        List<SupplierBean> selectList = getData();

        List<SupplierBean> listNew = new ArrayList<>();
        for (SupplierBean bean : selectList) {
            if (bean.isSelect()) {
                listNew.add(bean);
            }
        }

        return listNew;
    }

    private OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void clickItem(SupplierBean bean);
    }

    public void setOnClickItemListener(OnClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }

    /**
     * An inner (non-static) holder; its annotated fields are filled by ButterKnife.bind in the
     * constructor, using the binding class for this holder.
     */
    public class VendorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_check)
        public CheckBox cb_check;
        @BindView(R.id.tv_sort)
        public TextView tv_sort;
        @BindView(R.id.tv_code)
        public TextView tv_code;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_tel)
        public TextView tv_tel;
        @BindView(R.id.tv_contacts)
        public TextView tv_contacts;
        @BindView(R.id.tv_initial_amount)
        public TextView tv_initial_amount;
        @BindView(R.id.tv_balance)
        public TextView tv_balance;
        @BindView(R.id.tv_create_date)
        public TextView tv_create_date;
        @BindView(R.id.tv_create_man)
        public TextView tv_create_man;


        public VendorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
