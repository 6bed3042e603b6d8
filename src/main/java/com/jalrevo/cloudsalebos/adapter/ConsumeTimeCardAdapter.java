/*
 * Shows a list of time cards; each row has the barcode, name, total, consumed and remaining
 * counts, the assigned clerk, a validity date and an editable quantity. Binding ties each row's
 * controls directly to its TimeCardBean. The plus and minus buttons and the text field write the
 * quantity back into the bean. Tapping the row toggles its selected flag, and tapping the clerk
 * label opens a drop-down whose pick is stored on the bean. The beans are the shared state, so
 * callers read the edited quantities, selections and clerks back through getData.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.viewholder.ConsumeTimecardViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConsumeTimeCardAdapter extends RecyclerView.Adapter {
    /**
     * The most recently created clerk drop-down. It is kept so that a second tap while it is
     * showing does nothing, and so that a pick can dismiss it.
     */
    private PopupWindow popupWindow_clerk;
    /**
     * The backing list. setData clears and refills this same list object, so a list passed to the
     * constructor is changed in place.
     */
    private List<TimeCardBean> list;
    private BaseActivity activity;
    private OnClickItemListener mOnClickItemListener;

    /**
     * The list is stored as given, not copied. It may be null, in which case the adapter reports
     * zero rows until setData creates one.
     */
    public ConsumeTimeCardAdapter(BaseActivity activity, List<TimeCardBean> list) {
        this.activity = activity;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ConsumeTimecardViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_timecard_consume, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (list != null && list.size() > 0) {
            final TimeCardBean bean = list.get(position);
            if (bean != null) {
                final ConsumeTimecardViewHolder holder = (ConsumeTimecardViewHolder) viewHolder;
                holder.tv_item_number.setText(bean.getBarcode());
                holder.tv_item_name.setText(bean.getName());
                holder.tv_total_times.setText(bean.getAddnum() + "");
                holder.tv_have_consumed.setText(bean.getDecnum() + "");
                holder.tv_remain_times.setText(bean.getHavenum() + "");
                holder.tv_clerk.setText(bean.getSalename());
                // A recycled holder still carries the watcher from the row it showed before. That
                // watcher is removed before setText, so filling in this row's quantity does not
                // write into the previous row's bean.
                if (holder.et_times.getTag() instanceof TextWatcher) {
                    holder.et_times.removeTextChangedListener((TextWatcher) holder.et_times.getTag());
                }
                // The text is set while no watcher is attached, so binding does not change the
                // bean.
                holder.et_times.setText(bean.getQty() + "");
                if (!TextUtils.isEmpty(bean.getValiddate())) {
                    // At most the first 10 characters of the date string are shown.
                    holder.tv_validity.setText(bean.getValiddate().length() > 10 ? bean.getValiddate().substring(0, 10) : bean.getValiddate());
                } else {
                    holder.tv_validity.setText("");
                }
                // The check image and the row's selected state both follow the bean's flag.
                if (bean.isSelected()) {
                    holder.bt_chooce.setBackgroundResource(R.mipmap.checked);
                    holder.itemView.setSelected(true);
                } else {
                    holder.bt_chooce.setBackgroundResource(R.mipmap.unchecked);
                    holder.itemView.setSelected(false);
                }
                holder.tv_clerk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDownPop_clerk(holder.tv_clerk,bean);
                    }
                });
                // Toggling the selection rebinds only this row, which repaints the check mark from
                // the bean.
                holder.itemView.setOnClickListener(view -> {
                    bean.setSelected(!bean.isSelected());
                    notifyItemChanged(position);
                });
                holder.iv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // qty is a double; its whole count is parsed as an int.
                        String amount = (int) bean.getQty() + "";
                        // With qty 3 and havenum 3, the result 4 exceeds the remaining count, so
                        // nothing changes. With havenum 5, the field shows 4 and the bean gets 4.
                        try {
                            int amount_int = Integer.parseInt(amount);
                            int amount_int_result = amount_int + 1;
                            if (amount_int_result <= bean.getHavenum()) {
                                // Setting the text also runs this row's watcher, which stores the
                                // same value before setQty stores it again.
                                holder.et_times.setText(amount_int_result + "");
                                bean.setQty(amount_int_result);
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                });
                holder.iv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String amount = (int) bean.getQty() + "";
                        try {
                            int amount_int = Integer.parseInt(amount);
                            // The quantity never goes below zero. At 0 the tap is ignored; at 2
                            // the field and the bean both become 1.
                            if (amount_int > 0) {
                                EditText et_times = holder.et_times;
                                et_times.setText((amount_int - 1) + "");
                                bean.setQty(amount_int - 1);
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                });
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty or non-integer text, for example while the field is being cleared,
                        // fails to parse and leaves the bean's quantity unchanged.
                        String amount = s.toString().trim();
                        try {
                            int amount_int = Integer.parseInt(amount);
                            double havenum = bean.getHavenum();
                            // An entry above the remaining count is replaced by that count. With
                            // havenum 5, typing 8 rewrites the field to the remaining count and
                            // stores 5 in the bean.
                            if (amount_int <= havenum) {
                                bean.setQty(amount_int);
                            } else {
                                holder.et_times.setText(bean.getHavenum() + "");
                                // Rewriting the text moves the cursor, so it is put back at the
                                // end of the new text.
                                holder.et_times.setSelection(holder.et_times.getText().toString().length());
                                bean.setQty(havenum);
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                };
                holder.et_times.addTextChangedListener(textWatcher);
                // The watcher is kept in the tag so the next bind of this holder can find and
                // remove it.
                holder.et_times.setTag(textWatcher);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the contents in place rather than swapping the reference. The response must not be
     * null.
     */
    public void setData(List<TimeCardBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which must already exist from the constructor or from setData.
     */
    public void addData(List<TimeCardBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<TimeCardBean> getData() {
        return list;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickItem(TimeCardBean timeCardBean);
    }
    /**
     * Opens a clerk drop-down under the tapped clerk label, as wide as that label. If one is
     * already showing, the call returns at once, so repeated taps do not stack popups.
     */
    public void showDownPop_clerk(final TextView clerkContainer, final TimeCardBean bean) {
        if (popupWindow_clerk != null && popupWindow_clerk.isShowing()) {
            return;
        }
        popupWindow_clerk = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_clerk)
                .setWidthAndHeight(clerkContainer.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {

                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // The builder hands back the inflated layout, and only the clerk layout is
                        // filled in.
                        if (layoutResId == R.layout.popup_down_clerk) {
                            RecyclerView recyclerView_clerk = (RecyclerView) view.findViewById(R.id.rv_clerk);
                            recyclerView_clerk.setLayoutManager(new LinearLayoutManager(activity));

                            // The clerk list is read from the local database each time the popup
                            // opens.
                            final PopupClerkAdapter adapter = new PopupClerkAdapter(activity, SysUserDaoHelper.queryClerkList());
                            recyclerView_clerk.setAdapter(adapter);
                            adapter.setOnItemClickListener(new PopupClerkAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(SysUserBean item) {
                                    // A pick updates the label and the bean's clerk id and name
                                    // together, then closes the popup. The bean keeps the choice
                                    // even if the row is rebound later.
                                    clerkContainer.setText(item.getName());
                                    if (bean != null) {
                                        bean.setSaleid(item.getUserid());
                                        bean.setSalename(item.getName());
                                    }
                                    popupWindow_clerk.dismiss();
                                }
                            });
                        }
                    }
                })
                .setOutsideTouchable(true)
                .create();
        // The popup is anchored directly below the clerk label.
        popupWindow_clerk.showAsDropDown(clerkContainer);
    }
}
