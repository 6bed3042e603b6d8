/*
 * Shows the detail lines of a breakage bill as editable rows and writes user edits straight back
 * into the DetailListBean objects of the adapter's list. Each bind attaches TextWatchers to the
 * tax rate, quantity, batch and remark fields, and the watchers map keeps the one currently
 * attached to each field so a recycled holder drops it at the next bind. A watcher writes only if
 * its field's tag still equals the position it was created for and the field has focus, so text
 * set during binding does not reach the beans. Date icons open pickers and the batch selector
 * opens BatchNoDialog; both update the bean and the shown text directly.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.app.DatePickerDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.dialog.BatchNoDialog;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.viewholder.BusinessBreakageInfoChangeViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessBreakageInfoChangeAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    /**
     * Created once in the constructor, so every date picker opens on this fixed date rather than
     * on the row's stored date.
     */
    private Calendar calendar;
    private List<BreakageBillBean.DetailListBean> list;
    /**
     * Maps each watched field to the watcher attached by its latest bind, so that watcher can be
     * detached when the holder is reused for another row.
     */
    private Map<TextView, TextWatcher> watchers = new HashMap<>();

    public BusinessBreakageInfoChangeAdapter(BaseActivity activity) {
        this.activity = activity;
        this.calendar = Calendar.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BusinessBreakageInfoChangeViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_business_breakage_info_change, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (list != null && list.size() > 0) {
            final BreakageBillBean.DetailListBean bean = list.get(position);
            if (bean != null) {
                final BusinessBreakageInfoChangeViewHolder holder = (BusinessBreakageInfoChangeViewHolder) viewHolder;
                // Detaches the previous bind's watchers before any setText below; otherwise
                // filling in this row could fire them, and they still hold the old row's bean.
                for (TextView t : new TextView[]{holder.et_intaxrate, holder.tv_breakage_num, holder.tv_production_batch, holder.tv_bill_info_mark}) {
                    t.removeTextChangedListener(watchers.remove(t));
                }
                // The check flag sets the background of every cell, so the selected row stands out
                // as a whole.
                changeView(holder.tv_bill_serial, bean.isCheck());
                changeView(holder.et_intaxrate, bean.isCheck());
                changeView(holder.tv_barcode, bean.isCheck());
                changeView(holder.tv_product_name, bean.isCheck());
                changeView(holder.tv_unit, bean.isCheck());
                changeView(holder.tv_size, bean.isCheck());
                changeView(holder.tv_repertory_num, bean.isCheck());
                changeView(holder.tv_breakage_num, bean.isCheck());
                changeView(holder.tv_cost_price, bean.isCheck());
                changeView(holder.tv_price, bean.isCheck());
                changeView(holder.tv_production_batch, bean.isCheck());
                changeView(holder.tv_production_date, bean.isCheck());
                changeView(holder.tv_validity, bean.isCheck());
                changeView(holder.tv_bill_info_mark, bean.isCheck());

                // One-based serial: position 0 shows "1".
                holder.tv_bill_serial.setText(position + 1 + "");
                holder.tv_barcode.setText(StringUtils.getTextNotNull(bean.getProductcode()));
                holder.tv_product_name.setText(StringUtils.getTextNotNull(bean.getProductname()));
                holder.tv_unit.setText(StringUtils.getTextNotNull(bean.getProductunit()));
                holder.tv_size.setText(StringUtils.getTextNotNull(bean.getProductsize()));
                holder.tv_repertory_num.setText(StringUtils.getTextNotNull(bean.getStockqty() + ""));
                holder.tv_breakage_num.setText(StringUtils.getTextNotNull(bean.getQty() + ""));

                // Read on each bind; it decides below whether the tax rate field can be edited.
                String versionName = SpHelpUtils.getLoginVersion();

                //进项税
                holder.et_intaxrate.setTag(position);
                // The text is set before the watcher is attached, so this value is not written
                // back.
                holder.et_intaxrate.setText(StringUtils.getTextNotNull(bean.getIntaxrate()));
                // Only when the stored login version equals "2" is the field made focusable and
                // watched; otherwise it just displays the bean's value.
                if("2".equals(versionName)){
                    holder.et_intaxrate.setFocusable(true);
                    holder.et_intaxrate.setClickable(true);
                    watch(holder.et_intaxrate, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The tag holds the position of the latest bind; a mismatch means this
                            // watcher belongs to an older bind of the holder.
                            int pos = (int) holder.et_intaxrate.getTag();
                            if (pos == position) {
                                // Only edits made while the field has focus count, which filters
                                // out text set in code.
                                if (holder.et_intaxrate.hasFocus()) {
                                    // Empty text is ignored, so clearing the field leaves the
                                    // bean's previous rate in place.
                                    if (!TextUtils.isEmpty(s.toString())) {
                                        try {
                                            String str = s.toString();
                                            double d = Double.parseDouble(str);
                                            // Accepted values are kept as the typed string, so
                                            // "0.13" is stored as "0.13". An out-of-range value
                                            // such as 1.5 shows a toast and resets the field to
                                            // "0"; that setText fires this watcher again while the
                                            // field still has focus, which stores "0".
                                            if (d >= 0 && d <= 1) {
                                                bean.setIntaxrate(str);
                                            } else {
                                                ToastUtils.showMessage("输入的进项税率必须是0~1之间的数");
                                                holder.et_intaxrate.setText("0");
                                            }
                                        } catch (NumberFormatException e) {
                                            // Unparsable text such as "1.2.3" only shows a toast;
                                            // the bean keeps its previous rate.
                                            ToastUtils.showMessage("输入的数量格式不合法");
                                        }
                                    }
                                }
                            }
                        }
                    });
                }else{
                    holder.et_intaxrate.setFocusable(false);
                    holder.et_intaxrate.setClickable(false);
                }


                //报损数量
                holder.tv_breakage_num.setTag(position);
                // Attached after the quantity text was set higher up in this bind, so that text is
                // not written back.
                watch(holder.tv_breakage_num, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int pos = (int) holder.tv_breakage_num.getTag();
                        if (pos == position) {
                            if (holder.tv_breakage_num.hasFocus()) {
                                // Empty text is skipped and the old quantity kept; "2.5" stores
                                // 2.5, while unparsable text stores 0 and shows a toast.
                                if (!TextUtils.isEmpty(s.toString())) {
                                    try {
                                        double d = Double.parseDouble(s.toString());
                                        bean.setQty(d);
                                    } catch (NumberFormatException e) {
                                        bean.setQty(0);
                                        ToastUtils.showMessage("输入的报损数量格式不合法");
                                    }
                                }
                            }

                        }
                    }
                });
                // Cost price and amount are display-only in this row.
                holder.tv_cost_price.setText(StringUtils.getTextNotNull(bean.getCostprice() + ""));
                holder.tv_price.setText(StringUtils.getTextNotNull(bean.getAmt() + ""));
                holder.tv_production_batch.setText(StringUtils.getTextNotNull(bean.getBatchno()));

                //生产批号
                holder.tv_production_batch.setTag(position);
                watch(holder.tv_production_batch, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Batch text is stored as typed, empty text included, once the tag matches
                        // and the field has focus.
                        int tag = (int) holder.tv_production_batch.getTag();
                        if (tag == position) {
                            if (holder.tv_production_batch.hasFocus())
                                bean.setBatchno(s.toString());

                        }
                    }
                });

                // Parsing and then formatting again pads single-digit months and days with a
                // leading zero. On a null or unparsable date the exception is caught and the field
                // is cleared.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                //生产日期
                try {
                    Date toDate = simpleDateFormat.parse(bean.getBirthdate());
                    holder.tv_production_date.setText(StringUtils.getTextNotNull(simpleDateFormat.format(toDate)));
                } catch (Exception e) {
                    holder.tv_production_date.setText("");
                    e.printStackTrace();
                }

                //有效期至
                try {
                    Date toDate = simpleDateFormat.parse(bean.getValiddate());
                    holder.tv_validity.setText(StringUtils.getTextNotNull(simpleDateFormat.format(toDate)));
                } catch (Exception e) {
                    holder.tv_validity.setText("");
                    e.printStackTrace();
                }

                //其他说明
                holder.tv_bill_info_mark.setText(StringUtils.getTextNotNull(bean.getRemark()));
                holder.tv_bill_info_mark.setTag(position);
                watch(holder.tv_bill_info_mark, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Remarks are stored as typed, empty text included, under the same tag and
                        // focus checks.
                        int pos = (int) holder.tv_bill_info_mark.getTag();
                        if (pos == position) {
                            if (holder.tv_bill_info_mark.hasFocus())
                                bean.setRemark(s.toString());
                        }
                    }
                });

                // Single selection: clears every bean's flag, marks this row's bean and rebinds
                // all rows so the old highlight goes away; no listener is called here.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (BreakageBillBean.DetailListBean bean : list) {
                            bean.setCheck(false);//全部变为未选中
                        }
                        if (bean != null) {
                            bean.setCheck(true);
                        }

                        notifyDataSetChanged();
                    }
                });

                holder.iv_production_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, hence the +1, and parts are not
                                // zero-padded, so monthOfYear 2 with day 5 gives text ending in
                                // "-3-5". The bean keeps that form, and the next bind shows it
                                // padded through the parse-and-format step above.
                                holder.tv_production_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                bean.setBirthdate(holder.tv_production_date.getText().toString());
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });

                holder.iv_validity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Works like the production date picker but fills the validity
                                // field and date.
                                holder.tv_validity.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                bean.setValiddate(holder.tv_validity.getText().toString());
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });

                holder.tv_select_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new BatchNoDialog(activity, new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String t) {
                                // The chosen batch goes into the bean directly because the batch
                                // watcher ignores text set while its field lacks focus.
                                bean.setBatchno(t);
                                holder.tv_production_batch.setText(t);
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
     * Writes the picked date, with the month made one-based and no padding, into the given field
     * and then asks for that position to be rebound.
     */
    public void selectDate(final EditText e, final int pos, BreakageBillBean.DetailListBean bean) {
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                e.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                notifyItemChanged(pos);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Records the watcher before attaching it so the removal at the start of the next bind finds
     * it; each field keeps at most one entry.
     */
    private void watch(TextView t, TextWatcher w) {
        watchers.put(t, w);
        t.addTextChangedListener(w);
    }

    public void changeView(TextView t, boolean ischange) {
        if (ischange) {
            t.setBackgroundResource(R.drawable.shape_gray_line);
        } else {
            t.setBackgroundResource(R.drawable.shape_gray_line_w);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Copies the items into the adapter's own list, created on first use; response must not be
     * null because addAll reads it.
     */
    public void setData(List<BreakageBillBean.DetailListBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void clearAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the list made by setData or clearAll, so one of them must have run first; a null
     * argument only triggers a refresh.
     */
    public void addData(List<BreakageBillBean.DetailListBean> list) {
        if (list != null) {
            this.list.addAll(list);
            LogUtils.e("数据添加长度 = " + list.size());
            LogUtils.e("数据总长度 = " + this.list.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so the edits written by the watchers can be read from it.
     */
    public List<BreakageBillBean.DetailListBean> getData() {
        return list;
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(BreakageBillBean.DetailListBean bean);
    }
}
