/*
 * Binds a list of stock adjustment rows to a RecyclerView and writes the user's edits straight
 * back into each row bean. onBindViewHolder fills each column and picks which quantity column is
 * visible from billtype. It then attaches one TextWatcher per editable view through
 * replaceWatcher, so a recycled view does not keep a watcher tied to an earlier row. Each watcher
 * acts only when its view's tag still equals the bound position and the view has focus; this keeps
 * programmatic setText calls during binding, and cross-updates between columns, from rewriting the
 * data. Row taps mark a single bean as checked and redraw every row, while setData, addData and
 * clearAll change the adapter-owned list and refresh all rows.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.app.DatePickerDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.dialog.BatchNoDialog;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.viewholder.AdjustmentInfoChangeViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list is null until setData or clearAll first runs, and getItemCount reports 0 in that state.
 */
public class AdjustmentInfoChangeAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<AdjustmentInfoBeam> list;
    private OnClickItemListener mOnClickItemListener;
    /**
     * Captured once in the constructor, so every date picker opens on the date the adapter was
     * created, not on the row's stored date or the day of the click.
     */
    private Calendar calendar;
    /**
     * Selects the quantity column shown in onBindViewHolder: 0 shows the total and change columns,
     * 1 the get column and 2 the rk column.
     */
    private int billtype = 0;
    private String billtypeName = "变更数量";
    /**
     * Holds one watcher per view, keyed by the view itself, so replaceWatcher can detach the
     * watcher from a previous bind. Entries are never removed, so the map grows to one entry per
     * view ever bound.
     */
    private Map<TextView, TextWatcher> watchers = new HashMap<>();

    public AdjustmentInfoChangeAdapter(BaseActivity activity) {
        this.activity = activity;
        calendar = Calendar.getInstance();
    }

    /**
     * The type only affects binding, so all rows are rebound to switch the visible quantity
     * column; quantities already stored in the beans are not recomputed.
     */
    public void setBilltype(int billtype, String billtypeName) {
        this.billtype = billtype;
        this.billtypeName = billtypeName;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        return new AdjustmentInfoChangeViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_adjustment_info_change, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // An empty or null list, or a null bean, leaves the recycled view showing whatever it
        // showed before.
        if (list != null && list.size() > 0) {
            final AdjustmentInfoBeam bean = list.get(position);
            if (bean != null) {
                final AdjustmentInfoChangeViewHolder viewHolder = (AdjustmentInfoChangeViewHolder) holder;
                // Checked rows get shape_gray_line as background and the rest get
                // shape_gray_line_w; the check flag is set by the row click handler further down.
                changeView(viewHolder.tv_bill_serial, bean.isCheck());
                changeView(viewHolder.tv_barcode, bean.isCheck());
                changeView(viewHolder.tv_product_name, bean.isCheck());
                changeView(viewHolder.tv_unit, bean.isCheck());
                changeView(viewHolder.tv_size, bean.isCheck());
                changeView(viewHolder.tv_repertory_num, bean.isCheck());
                changeView(viewHolder.et_qty, bean.isCheck());
                changeView(viewHolder.et_change_num, bean.isCheck());
                changeView(viewHolder.et_get_num, bean.isCheck());
                changeView(viewHolder.et_intaxrate, bean.isCheck());
                changeView(viewHolder.et_rk_num, bean.isCheck());
                changeView(viewHolder.tv_cost_price, bean.isCheck());
                changeView(viewHolder.tv_price, bean.isCheck());
                changeView(viewHolder.tv_production_batch, bean.isCheck());
                changeView(viewHolder.tv_production_date, bean.isCheck());
                changeView(viewHolder.tv_validity, bean.isCheck());
                changeView(viewHolder.tv_bill_info_mark, bean.isCheck());
                // For billtype 1 and 2 this view stays hidden. In case 0 it is overwritten with
                // modifyqty, so et_qty shows the resulting total and et_change_num shows the
                // change.
                viewHolder.et_qty.setText(StringUtils.getTextNotNull("" + bean.getQty()));
                // A billtype other than 0, 1 or 2 leaves the visibility of the four quantity views
                // as the recycled view had it.
                switch (billtype) {
                    case 0:
                        viewHolder.et_qty.setVisibility(View.VISIBLE);
                        viewHolder.et_change_num.setVisibility(View.VISIBLE);
                        viewHolder.et_get_num.setVisibility(View.GONE);
                        viewHolder.et_rk_num.setVisibility(View.GONE);
                        viewHolder.et_change_num.setText(StringUtils.getTextNotNull("" + bean.getQty()));
                        viewHolder.et_qty.setText(StringUtils.getTextNotNull("" + bean.getModifyqty()));
                        break;
                    case 1:
                        viewHolder.et_get_num.setVisibility(View.VISIBLE);
                        viewHolder.et_change_num.setVisibility(View.GONE);
                        viewHolder.et_qty.setVisibility(View.GONE);
                        viewHolder.et_rk_num.setVisibility(View.GONE);
                        viewHolder.et_get_num.setText(StringUtils.getTextNotNull("" + bean.getQty()));
                        break;
                    case 2:
                        viewHolder.et_rk_num.setVisibility(View.VISIBLE);
                        viewHolder.et_qty.setVisibility(View.GONE);
                        viewHolder.et_change_num.setVisibility(View.GONE);
                        viewHolder.et_get_num.setVisibility(View.GONE);
                        viewHolder.et_rk_num.setText(StringUtils.getTextNotNull("" + bean.getQty()));
                        break;
                }
                // Serial numbers are 1-based, so position 0 shows 1.
                viewHolder.tv_bill_serial.setText("" + (position + 1));
                viewHolder.tv_barcode.setText(StringUtils.getTextNotNull(bean.getBarcode()));
                viewHolder.tv_product_name.setText(StringUtils.getTextNotNull(bean.getName()));
                viewHolder.tv_unit.setText(StringUtils.getTextNotNull(bean.getUnit()));
                viewHolder.tv_size.setText(StringUtils.getTextNotNull(bean.getSize()));
                viewHolder.tv_repertory_num.setText(StringUtils.getTextNotNull("" + bean.getStockqty()));

                // The tax rate is editable only when the stored login version is "2". Otherwise
                // the view is made non-focusable, and since the watcher needs focus, the rate
                // cannot change there.
                final String version = SpHelpUtils.getLoginVersion();
                // The tag is refreshed on every bind and compared by the watcher with the position
                // it captured, so a watcher whose position no longer matches does nothing.
                viewHolder.et_intaxrate.setTag(position);
                viewHolder.et_intaxrate.setText(StringUtils.getTextNotNull(bean.getIntaxrate()));

                if ("2".equals(version)) {
                    viewHolder.et_intaxrate.setFocusable(true);
                    viewHolder.et_intaxrate.setClickable(true);
                    replaceWatcher(viewHolder.et_intaxrate, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A rate from 0 to 1 inclusive is stored as the typed string. Out of
                            // range, for example 1.5, shows a message and resets the text to "0";
                            // that reset re-enters this watcher while the view still has focus,
                            // parses 0 and stores "0". Unparsable text only shows a message and
                            // leaves the bean unchanged, and empty text is ignored.
                            int index = (int) viewHolder.et_intaxrate.getTag();
                            if (index == position && viewHolder.et_intaxrate.hasFocus()) {
                                if (!TextUtils.isEmpty(s.toString())) {
                                    try {
                                        String intaxrate = s.toString();
                                        double j = Double.parseDouble(intaxrate);
                                        if (j >= 0 && j <= 1) {
                                            bean.setIntaxrate(intaxrate);
                                        } else {
                                            ToastUtils.showMessage("输入的进项税率必须是0~1之间的数");
                                            viewHolder.et_intaxrate.setText("0");
                                        }
                                    } catch (NumberFormatException e) {
                                        ToastUtils.showMessage("输入的数量格式不合法");
                                    }
                                }
                            }
                        }
                    });
                } else {
                    viewHolder.et_intaxrate.setFocusable(false);
                    viewHolder.et_intaxrate.setClickable(false);
                }

                viewHolder.et_qty.setTag(position);
                // Here the typed value is the new total, and the change stored as qty is that
                // total minus the stock.
                replaceWatcher(viewHolder.et_qty, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // When the change watcher writes into this view, this view lacks focus and
                        // the write is ignored, so the two columns do not update each other in a
                        // loop.
                        int index = (int) viewHolder.et_qty.getTag();
                        if (index == position && viewHolder.et_qty.hasFocus()) { //此时获焦点
                            if (!TextUtils.isEmpty(s.toString())) { //数量不为空
                                try {
                                    double qty = Double.parseDouble(s.toString());
                                    int q = bean.getStockqty();
                                    double modifyqty;
                                    // Every branch yields qty minus stock. With stock -5 and 3
                                    // typed, both Math.abs(-5) + 3 and 3 - (-5) give 8; with stock
                                    // 10 and 7 typed, 7 - 10 gives -3.
                                    if (q < 0) {
                                        if (qty >= 0) {
                                            modifyqty = Math.abs(q) + qty;
                                        } else {
                                            modifyqty = qty - q;
                                        }
                                    } else {
                                        modifyqty = qty - q;
                                    }
                                    // amt is the change times the cost price, as in the change
                                    // column. With stock 10 and entered 7, amt is
                                    // CalcUtils.multiply(-3, cost price).
                                    double amt = CalcUtils.multiply(modifyqty, bean.getCostprice());
                                    bean.setAmt(amt);
                                    bean.setQty(modifyqty);
                                    bean.setModifyqty(qty);

                                    // Mirrors the derived change into its column and the amount
                                    // into tv_price, while the field being typed into is left
                                    // alone.
                                    viewHolder.et_change_num.setText("" + modifyqty);
                                    viewHolder.tv_price.setText("" + amt);
                                } catch (NumberFormatException e) {
                                    // Unparsable text, such as a lone "-" or ".", zeroes qty but
                                    // leaves modifyqty and amt as they were, so the bean can hold
                                    // values from the last valid entry.
                                    bean.setQty(0.0);
                                    ToastUtils.showMessage("输入的数量格式不合法");
                                }
                            }
                        }
                    }
                });

                viewHolder.et_change_num.setTag(position);
                replaceWatcher(viewHolder.et_change_num, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int index = (int) viewHolder.et_change_num.getTag();
                        if (index == position && viewHolder.et_change_num.hasFocus()) { //此时获焦点
                            if (!TextUtils.isEmpty(s.toString())) { //数量不为空
                                try {
                                    // Here the local qty is the change that was typed and
                                    // modifyqty is the resulting total. With stock 10 and a change
                                    // of -4, the bean gets qty -4, modifyqty 6 and amt =
                                    // CalcUtils.multiply(-4, cost price).
                                    double qty = Double.parseDouble(s.toString());
                                    int q = bean.getStockqty();
                                    double modifyqty = q + qty;
                                    bean.setQty(qty);
                                    bean.setModifyqty(modifyqty);

                                    // et_qty does not have focus while this column is being typed
                                    // into, so its watcher ignores this total.
                                    viewHolder.et_qty.setText("" + modifyqty);
                                    double amt = CalcUtils.multiply(qty, bean.getCostprice());
                                    bean.setAmt(amt);
                                    viewHolder.tv_price.setText("" + amt);
                                } catch (NumberFormatException e) {
                                    bean.setQty(0.0);
                                    ToastUtils.showMessage("输入的数量格式不合法");
                                }
                            }
                        }
                    }
                });
                Log.e("领用数量", StringUtils.getTextNotNull("" + bean.getModifyqty()));
                viewHolder.et_get_num.setTag(position);
                replaceWatcher(viewHolder.et_get_num, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int index = (int) viewHolder.et_get_num.getTag();
                        if (index == position && viewHolder.et_get_num.hasFocus()) { //此时获焦点
                            if (!TextUtils.isEmpty(s.toString())) { //数量不为空
                                try {
                                    double qty = Double.parseDouble(s.toString());
                                    int q = bean.getStockqty();
                                    // The typed amount is taken out of stock. With stock 10 and 3
                                    // typed, qty is 3, modifyqty is 7 and amt is
                                    // CalcUtils.multiply(3, cost price), a positive amount unlike
                                    // the change column's.
                                    double modifyqty = q - qty;
                                    bean.setQty(qty);
                                    bean.setModifyqty(modifyqty);
                                    double amt = CalcUtils.multiply(qty, bean.getCostprice());
                                    bean.setAmt(amt);
                                    viewHolder.tv_price.setText("" + amt);
                                } catch (NumberFormatException e) {
                                    bean.setQty(0.0);
                                    ToastUtils.showMessage("输入的数量格式不合法");
                                }
                            }
                        }
                    }
                });

                viewHolder.et_rk_num.setTag(position);
                replaceWatcher(viewHolder.et_rk_num, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int index = (int) viewHolder.et_rk_num.getTag();
                        if (index == position && viewHolder.et_rk_num.hasFocus()) { //此时获焦点
                            if (!TextUtils.isEmpty(s.toString())) { //数量不为空
                                try {
                                    double qty = Double.parseDouble(s.toString());
                                    int q = bean.getStockqty();
                                    // Same arithmetic as the get column: with stock 10 and 4
                                    // typed, qty is 4 and modifyqty is 6.
                                    double modifyqty = q - qty;
                                    bean.setQty(qty);
                                    bean.setModifyqty(modifyqty);
                                    double amt = CalcUtils.multiply(qty, bean.getCostprice());
                                    bean.setAmt(amt);
                                    viewHolder.tv_price.setText("" + amt);
                                } catch (NumberFormatException e) {
                                    bean.setQty(0.0);
                                    ToastUtils.showMessage("输入的数量格式不合法");
                                }
                            }
                        }
                    }
                });
                // tv_price has no watcher of its own; the quantity watchers rewrite it whenever an
                // amount is recomputed.
                viewHolder.tv_cost_price.setText(StringUtils.getTextNotNull("" + bean.getCostprice()));
                viewHolder.tv_price.setText(StringUtils.getTextNotNull("" + bean.getAmt()));
                viewHolder.tv_production_batch.setText(StringUtils.getTextNotNull(bean.getBatchno()));
                viewHolder.tv_production_batch.setTag(position);
                replaceWatcher(viewHolder.tv_production_batch, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int index = (int) viewHolder.tv_production_batch.getTag();
                        if (index == position && viewHolder.tv_production_batch.hasFocus()) { //此时获焦点
                            // Only typed text reaches the bean here. A batch picked in
                            // BatchNoDialog is stored directly by that dialog's sure callback.
                            bean.setBatchno(s.toString());
                        }
                    }
                });
                // Parsing and then formatting normalises the stored date to yyyy-MM-dd. A picker
                // value such as Y-3-5 is shown as Y-03-05. If the stored value is null or does not
                // parse, the date view shows the stored text as it is, or nothing when it is null.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date d = sdf.parse(bean.getBirthdate());
                    String str = sdf.format(d);
                    viewHolder.tv_production_date.setText(StringUtils.getTextNotNull(str));
                } catch (Exception e) {
                    viewHolder.tv_production_date.setText(StringUtils.getTextNotNull(bean.getBirthdate()));
                    e.printStackTrace();
                }
                // The validity date uses its own try block, so a production date that fails to
                // parse does not stop this one from being formatted.
                try {
                    Date d = sdf.parse(bean.getValiddate());
                    String str1 = sdf.format(d);
                    viewHolder.tv_validity.setText((StringUtils.getTextNotNull(str1)));
                } catch (Exception e) {
                    viewHolder.tv_validity.setText(StringUtils.getTextNotNull(bean.getValiddate()));
                    e.printStackTrace();
                }

                viewHolder.tv_bill_info_mark.setText(StringUtils.getTextNotNull(bean.getRemark()));
                viewHolder.tv_bill_info_mark.setTag(position);
                replaceWatcher(viewHolder.tv_bill_info_mark, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int index = (int) viewHolder.tv_bill_info_mark.getTag();
                        if (index == position && viewHolder.tv_bill_info_mark.hasFocus()) { //此时获焦点
                            // The remark is stored on every keystroke while focused, so the bean
                            // always holds the full current text.
                            bean.setRemark(s.toString());
                        }
                    }
                });
                // Single selection: all beans are unchecked, this one is checked, and a full
                // refresh redraws every row's background through changeView.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (AdjustmentInfoBeam item : list) {
                            item.setCheck(false);
                        }
                        if (bean != null) {
                            bean.setCheck(true);
                        }
                        AdjustmentInfoChangeAdapter.this.notifyDataSetChanged();
                    }
                });
                viewHolder.iv_production_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                                // DatePicker months are 0-based, hence m + 1. The bean keeps this
                                // unpadded text, such as Y-3-5; only the display is padded on the
                                // next bind.
                                viewHolder.tv_production_date.setText(y + "-" + (m + 1) + "-" + d);
                                bean.setBirthdate(viewHolder.tv_production_date.getText().toString());
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });
                viewHolder.iv_validity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                                // Same month shift as the production date; the bean receives
                                // exactly the unpadded text shown.
                                viewHolder.tv_validity.setText(y + "-" + (m + 1) + "-" + d);
                                bean.setValiddate(viewHolder.tv_validity.getText().toString());
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });
                // The sure callback stores the batch in the bean itself rather than relying on the
                // batch watcher, which acts only when that view has focus.
                viewHolder.tv_select_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new BatchNoDialog(activity, new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String t) {
                                bean.setBatchno(t);
                                viewHolder.tv_production_batch.setText(t);
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
                    }
                });
            }
        }
    }

    /**
     * Shows a picker starting at the adapter's creation date. The chosen date goes into e as
     * year-month-day with the month shifted from 0-based, and then item pos is rebound.
     */
    public void selectDate(EditText e, int pos, BreakageBillBean.DetailListBean bean) {
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                e.setText(y + "-" + (m + 1) + "-" + d);
                notifyItemChanged(pos);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Called for every column on each bind, so a recycled view loses a highlight left over from
     * the row it showed before.
     */
    public void changeView(TextView t, boolean ischange) {
        if (ischange) {
            t.setBackgroundResource(R.drawable.shape_gray_line);
        } else {
            t.setBackgroundResource(R.drawable.shape_gray_line_w);
        }
    }

    /**
     * addTextChangedListener adds rather than replaces. Without removing the stored watcher, each
     * rebind would stack another watcher on the view, and older ones would keep their captured
     * bean from the row the view showed before.
     */
    private void replaceWatcher(TextView t, TextWatcher w) {
        TextWatcher old = watchers.get(t);
        if (old != null) {
            t.removeTextChangedListener(old);
        }
        watchers.put(t, w);
        t.addTextChangedListener(w);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Copies the elements into the adapter's own list instance, so later changes to the response
     * list do not show here. The beans themselves are shared, so edits made in the rows reach the
     * caller's objects. A null response makes ArrayList.addAll throw a NullPointerException.
     */
    public void setData(List<AdjustmentInfoBeam> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Keeps the same list instance, so a list earlier returned by getData is emptied as well.
     */
    public void clearAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        notifyDataSetChanged();
    }


    /**
     * The parameter shadows the field, and a null argument only triggers a refresh. Appended rows
     * are numbered after the existing ones.
     */
    public void addData(List<AdjustmentInfoBeam> list) {
        if (list != null) {
            this.list.addAll(list);
            LogUtils.e("数据添加长度 = " + list.size());
            LogUtils.e("数据总长度 = " + this.list.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Its beans carry every edit made through the watchers,
     * date pickers and batch dialog, plus the check flag of the selected row.
     */
    public List<AdjustmentInfoBeam> getData() {
        return list;
    }

    public interface OnClickItemListener {
        void clickItem(AdjustmentInfoBeam item);
    }

    /**
     * Stores the listener in mOnClickItemListener, replacing any earlier one; null is accepted as
     * is.
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }
}
