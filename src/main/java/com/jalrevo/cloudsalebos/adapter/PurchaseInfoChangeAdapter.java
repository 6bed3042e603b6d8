/*
 * Binds each purchase detail line to an editable row of a RecyclerView and writes the user's edits
 * straight back into that row's bean. onBindViewHolder fills the row's views from the bean, then
 * attaches new text watchers through setWatcher, which first detaches the watcher left on the same
 * recycled view by an earlier bind. Each watcher writes only when the view's tag still equals the
 * bound position and the view has focus, so the setText calls made while binding do not write back
 * into the bean. Tapping a row marks its bean as the only checked one and rebinds every row so
 * that changeView repaints the backgrounds. The unit picker calls getInfo, which fetches options
 * using the supid and bsid set through setUnitInfo and copies the chosen option into the bean.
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
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SelectUnitBean;
import com.jalrevo.cloudsalebos.dialog.BatchNoDialog;
import com.jalrevo.cloudsalebos.dialog.SelectUnitDialog;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.viewholder.PurchaseInfoChangeViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseInfoChangeAdapter extends RecyclerView.Adapter {

    /**
     * Null until setData or clearAll first runs, and getItemCount reports 0 while it is null. Both
     * of those methods refill this same list object. The beans inside it are shared with the
     * caller, which is how edits made in the rows reach getData.
     */
    private List<PurchaseInfoBean.DetailListBean> list;
    /**
     * Captured once, in the constructor. Both date pickers open on this fixed date, not on the
     * date stored in the bean and not on the date at the time of the click.
     */
    private Calendar calendar;
    private BaseActivity activity;
    /**
     * Holds the one watcher currently attached to each view, so a recycled view does not collect
     * listeners from the positions it showed before. Entries are keyed by view and are never
     * removed.
     */
    private Map<TextView, TextWatcher> watchers = new HashMap<>();

    /**
     * Map.put returns the value it replaces, so the previous watcher for this view is found and
     * detached in one step. Without the removal, the old watcher would keep running alongside the
     * new one.
     */
    private void setWatcher(TextView view, TextWatcher watcher) {
        TextWatcher old = watchers.put(view, watcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        view.addTextChangedListener(watcher);
    }

    public PurchaseInfoChangeAdapter(BaseActivity activity) {
        this.activity = activity;
        calendar = Calendar.getInstance();
    }

    /**
     * supid starts empty and bsid starts as "0", and getInfo sends both in its request. Unless
     * setUnitInfo runs before a unit is picked, these defaults are what the request carries.
     */
    private String supid = "";
    private String bsid = "0";
    public void setUnitInfo(String supid, String bsid){
        this.supid = supid;
        this.bsid = bsid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while the RecyclerView itself does the attaching.
        return new PurchaseInfoChangeViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_purchase_info_change, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With a null or empty list nothing is bound, and the holder keeps whatever it showed
        // before.
        if (list != null && list.size() > 0) {
            final PurchaseInfoBean.DetailListBean bean = list.get(position);
            if (bean != null) {

                final PurchaseInfoChangeViewHolder viewHolder = (PurchaseInfoChangeViewHolder) holder;

                //对字段是否选中进行展示
                changeView(viewHolder.tv_bill_serial,bean.isCheck());
                // Every field gets the same background, so the whole row reads as selected or not.
                // The check flag is set by the item click handler further down.
                changeView(viewHolder.et_intaxrate,bean.isCheck());
                changeView(viewHolder.tv_barcode,bean.isCheck());
                changeView(viewHolder.tv_product_name,bean.isCheck());
                changeView(viewHolder.et_unit,bean.isCheck());
                changeView(viewHolder.tv_size,bean.isCheck());
                changeView(viewHolder.tv_num,bean.isCheck());
                changeView(viewHolder.tv_give_num,bean.isCheck());
                changeView(viewHolder.tv_price,bean.isCheck());
                changeView(viewHolder.tv_production_batch,bean.isCheck());
                changeView(viewHolder.tv_production_date,bean.isCheck());
                changeView(viewHolder.tv_validity,bean.isCheck());
                changeView(viewHolder.tv_bill_info_mark,bean.isCheck());
                changeView(viewHolder.tv_sellprice,bean.isCheck());
                changeView(viewHolder.et_single_price,bean.isCheck());
                changeView(viewHolder.et_discount_rate,bean.isCheck());
                changeView(viewHolder.tv_gross_margin,bean.isCheck());
                changeView(viewHolder.tv_pf_price,bean.isCheck());
                changeView(viewHolder.tv_member_price,bean.isCheck());
                changeView(viewHolder.tv_shelf_number,bean.isCheck());


                // Shows a one-based serial: position 0 displays "1".
                viewHolder.tv_bill_serial.setText(position + 1 + "");
                viewHolder.tv_barcode.setText(StringUtils.getTextNotNull(bean.getCode()));
                viewHolder.tv_product_name.setText(StringUtils.getTextNotNull(bean.getProductname()));
                viewHolder.et_unit.setText(StringUtils.getTextNotNull(bean.getUnit()));
                viewHolder.et_intaxrate.setText(StringUtils.getTextNotNull(bean.getIntaxrate()));
                viewHolder.tv_size.setText(StringUtils.getTextNotNull(bean.getSizename()));
                // Joining a double with "" gives Java's decimal text, so a quantity of 3 displays
                // as "3.0".
                viewHolder.tv_num.setText(StringUtils.getTextNotNull(bean.getQty() + ""));
                viewHolder.tv_give_num.setText(StringUtils.getTextNotNull(bean.getPresentqty() + ""));

                //设置进项税率
                String version = SpHelpUtils.getLoginVersion();

                // The tag records which position this view is bound to now. The watcher compares
                // it with its own captured position before writing.
                viewHolder.et_intaxrate.setTag(position);
                viewHolder.et_intaxrate.setText(StringUtils.getTextNotNull(bean.getIntaxrate()));
                // The tax rate field is editable and gets a watcher only when the stored login
                // version equals "2". Otherwise it is made non-focusable and non-clickable and no
                // new watcher is set.
                if("2".equals(version)){
                    viewHolder.et_intaxrate.setFocusable(true);
                    viewHolder.et_intaxrate.setClickable(true);
                    setWatcher(viewHolder.et_intaxrate, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The hasFocus check skips the setText calls made while binding. Empty
                            // text is ignored, so clearing the field leaves the bean's last value
                            // in place.
                            if ((int) viewHolder.et_intaxrate.getTag() == position && viewHolder.et_intaxrate.hasFocus() && !TextUtils.isEmpty(s.toString())) {
                                try {
                                    String a = s.toString();
                                    double b = Double.parseDouble(a);
                                    // The range is 0 to 1 inclusive: "0.13" is stored as typed.
                                    // "1.5" shows a toast and resets the text to "0", and that
                                    // reset fires this watcher again while the field still has
                                    // focus, so "0" then passes the check and is stored.
                                    if (b >= 0 && b <= 1){
                                        bean.setIntaxrate(a);
                                    }else {
                                        ToastUtils.showMessage("输入的进项税率必须是0~1之间的数");
                                        viewHolder.et_intaxrate.setText("0");
                                    }
                                } catch (NumberFormatException e) {
                                    // Text that cannot be parsed, such as ".", only shows a toast,
                                    // and the bean keeps its previous rate.
                                    ToastUtils.showMessage("输入的数量格式不合法");
                                }
                            }
                        }
                    });
                }else {
                    viewHolder.et_intaxrate.setFocusable(false);
                    viewHolder.et_intaxrate.setClickable(false);
                }

                //设置数量
                viewHolder.tv_num.setTag(position);
                setWatcher(viewHolder.tv_num, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Same guard as the tax rate: only a focused edit on the position
                        // currently bound to this view reaches the bean.
                        if ((int) viewHolder.tv_num.getTag() == position && viewHolder.tv_num.hasFocus() && !TextUtils.isEmpty(s.toString())) {
                            try {
                                bean.setQty(Double.parseDouble(s.toString()));
                                // The amount is recomputed from quantity times unit price, for
                                // example 3 × 2.5 = 7.5. The amount view is not refreshed here; it
                                // shows the new value on the next bind.
                                bean.setAmt(CalcUtils.multiply(bean.getQty(),bean.getPrice()));
                            } catch (NumberFormatException e) {
                                // A value that cannot be parsed zeroes both quantity and amount,
                                // not just the quantity.
                                bean.setQty(0.0);
                                bean.setAmt(0.0);
                                ToastUtils.showMessage("输入的数量格式不合法");
                            }
                        }
                    }
                });

                //设置赠送数量
                viewHolder.tv_give_num.setTag(position);
                setWatcher(viewHolder.tv_give_num, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if ((int) viewHolder.tv_give_num.getTag() == position && viewHolder.tv_give_num.hasFocus() && !TextUtils.isEmpty(s.toString())) {
                            try {
                                // Only the free quantity is stored. It takes no part in the
                                // amount.
                                bean.setPresentqty(Double.parseDouble(s.toString()));
                            } catch (NumberFormatException e) {
                                bean.setPresentqty(0.0);
                                ToastUtils.showMessage("输入的赠送数量格式不合法");
                            }
                        }
                    }
                });

                // The price text is written before the tag is updated. The hasFocus guard, not the
                // tag, is what keeps this setText out of the bean.
                viewHolder.et_single_price.setText(StringUtils.getTextNotNull(bean.getPrice()+""));
                viewHolder.et_single_price.setTag(position);
                setWatcher(viewHolder.et_single_price, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if ((int) viewHolder.et_single_price.getTag() == position && viewHolder.et_single_price.hasFocus() && !TextUtils.isEmpty(s.toString())) {
                            try {
                                bean.setPrice(Double.parseDouble(s.toString()));
                                // Editing the unit price recomputes the amount from the current
                                // quantity, the same way the quantity watcher does.
                                bean.setAmt(CalcUtils.multiply(bean.getQty(),bean.getPrice()));
                            } catch (NumberFormatException e) {
                                bean.setPrice(0.0);
                                bean.setAmt(0.0);
                                ToastUtils.showMessage("输入的格式不合法");
                            }
                        }
                    }
                });


                viewHolder.tv_price.setText(StringUtils.getTextNotNull(bean.getAmt()+""));
                viewHolder.tv_price.setTag(position);
                setWatcher(viewHolder.tv_price, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if ((int) viewHolder.tv_price.getTag() == position && viewHolder.tv_price.hasFocus() && !TextUtils.isEmpty(s.toString())) {
                            try {
                                // Editing the amount works backwards to the unit price: an amount
                                // of 10 with a quantity of 4 gives a price of 2.5 through
                                // divideV2.
                                bean.setAmt(Double.parseDouble(s.toString()));
                                bean.setPrice(CalcUtils.divideV2(bean.getAmt(),bean.getQty()));
                                // This writes the derived price into the price field. That field
                                // does not have focus, so its own watcher does not write it back
                                // into the bean.
                                viewHolder.et_single_price.setText(bean.getPrice()+"");
                            } catch (NumberFormatException e) {
                                // Unparseable amount zeroes both price and amount.
                                bean.setPrice(0.0);
                                bean.setAmt(0.0);
                                ToastUtils.showMessage("输入的格式不合法");
                            }
                        }
                    }
                });

                viewHolder.tv_sellprice.setText(StringUtils.getTextNotNull(bean.getSellprice()+""));
                viewHolder.tv_sellprice.setTag(position);
                setWatcher(viewHolder.tv_sellprice, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if ((int) viewHolder.tv_sellprice.getTag() == position && viewHolder.tv_sellprice.hasFocus() && !TextUtils.isEmpty(s.toString())) {
                            try {
                                bean.setSellprice(Double.parseDouble(s.toString()));
                                double costprice = bean.getPrice();
                                // The gross margin percentage is (sell − cost) / sell × 100, using
                                // the bean's current unit price as cost. A sell price of 10 and a
                                // cost of 8 give 0.2 and then 20. A sell price of 0 yields 0, so
                                // the division is skipped.
                                Double gross = bean.getSellprice() == 0 ? 0D : CalcUtils.divideV2(CalcUtils.sub2(bean.getSellprice(), costprice), bean.getSellprice());
                                gross = CalcUtils.multiply(gross, 100D);
                                // The margin is only displayed; nothing on the bean stores it, so
                                // it is worked out again only when the sell price is edited.
                                viewHolder.tv_gross_margin.setText(gross + "");
                            } catch (NumberFormatException e) {
                                // A sell price that cannot be parsed is zeroed, and the margin
                                // view keeps its last value.
                                bean.setSellprice(0.0);
                                ToastUtils.showMessage("输入的格式不合法");
                            }
                        }
                    }
                });

                viewHolder.tv_production_batch.setText(StringUtils.getTextNotNull(bean.getBatchno()));
                viewHolder.tv_production_batch.setTag(position);
                setWatcher(viewHolder.tv_production_batch, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // There is no emptiness check here, unlike the numeric fields, so clearing
                        // the batch field stores an empty string.
                        if ((int) viewHolder.tv_production_batch.getTag() == position && viewHolder.tv_production_batch.hasFocus()) {
                            bean.setBatchno(s.toString());
                        }
                    }
                });

                //生产日期
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // Parsing and then formatting writes the date back as zero-padded yyyy-MM-dd.
                    // A null or differently formatted value throws. The exception is logged and
                    // the field is cleared.
                    Date date = simpleDateFormat.parse(bean.getBirthdate());
                    viewHolder.tv_production_date.setText(StringUtils.getTextNotNull(simpleDateFormat.format(date)));
                } catch (Exception e) {
                    viewHolder.tv_production_date.setText("");
                    e.printStackTrace();
                }

                //有效日期
                try {
                    // Same handling as the production date: a failed parse is logged and the text
                    // is cleared.
                    Date date = simpleDateFormat.parse(bean.getValiddate());
                    viewHolder.tv_validity.setText(StringUtils.getTextNotNull(simpleDateFormat.format(date)));
                } catch (Exception e) {
                    viewHolder.tv_validity.setText("");
                    e.printStackTrace();
                }

                // The shelf number is display-only; no watcher writes it back.
                viewHolder.tv_shelf_number.setText(StringUtils.getTextNotNull(bean.getShelves()));

                viewHolder.tv_bill_info_mark.setText(StringUtils.getTextNotNull(bean.getRemark()));
                viewHolder.tv_bill_info_mark.setTag(position);
                setWatcher(viewHolder.tv_bill_info_mark, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // As with the batch field, empty text is allowed through and stored as an
                        // empty remark.
                        if ((int) viewHolder.tv_bill_info_mark.getTag() == position && viewHolder.tv_bill_info_mark.hasFocus()) {
                            bean.setRemark(s.toString());
                        }
                    }
                });


                // Clears the check flag on every bean in the list, then sets it on this row's
                // bean. After a click exactly one bean is checked, and the full rebind lets
                // changeView repaint every row.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (PurchaseInfoBean.DetailListBean detailListBean :list){
                            detailListBean.setCheck(false);
                        }
                        if (bean != null){
                            bean.setCheck(true);
                        }
                        notifyDataSetChanged();
                    }
                });

                //选择生产日期
                viewHolder.iv_production_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker starts at the date held by the adapter's calendar field, not
                        // at the bean's current production date.
                        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, hence the + 1. No zero-padding
                                // is done, so month 3 and day 5 produce "-3-5". The bean keeps
                                // that unpadded form until a rebind parses it with yyyy-MM-dd and
                                // shows it padded.
                                viewHolder.tv_production_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                // The bean value is read back from the view, so the view and the
                                // bean hold the same string.
                                bean.setBirthdate(viewHolder.tv_production_date.getText().toString());
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });

                //有效期
                viewHolder.iv_validity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Same handling as the production date, so the stored validity
                                // date is also unpadded until the next rebind.
                                viewHolder.tv_validity.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                bean.setValiddate(viewHolder.tv_validity.getText().toString());
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });

                //批次
                viewHolder.tv_select_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On confirm, the bean is set before the text. The setText fires the batch
                        // watcher, which writes again only if that field has focus.
                        new BatchNoDialog(activity, new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String batch) {
                                bean.setBatchno(batch);
                                viewHolder.tv_production_batch.setText(batch);
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
                    }
                });

                //选择单位
                viewHolder.tv_select_unit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Loads the unit options for this row's product and lets the user replace
                        // the row's product details.
                        getInfo(bean);
                    }
                });
            }
        }
    }

    /**
     * The request runs on the io scheduler, and results are delivered on the Android main thread,
     * so the dialog and notifyDataSetChanged run on the UI thread. It sends the product id, supid,
     * bsid and the fixed value "supplierprice".
     */
    public void getInfo( final PurchaseInfoBean.DetailListBean detailListBean) {
        RetrofitApi.getApi().getPackageProductList(detailListBean.getProductid(),supid,bsid+"","supplierprice")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataListBean<SelectUnitBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<SelectUnitBean> response) {
                        if (response != null) {
                            // A retcode of 0 is success. Any other code shows the message returned
                            // in the response.
                            if (response.getRetcode() == 0) {
                                List<SelectUnitBean> result = response.getData();
                                if (result != null && result.size() > 0) {
                                    new SelectUnitDialog(activity, result, new SureCancelCallBack<SelectUnitBean>() {
                                        @Override
                                        public void sure(SelectUnitBean batch) {
                                            // The chosen option overwrites name, unit, size, sell
                                            // price, unit price, code, barcode and product id. The
                                            // amount is not recomputed from the new unit price.
                                            // The full rebind that follows shows the new values in
                                            // every field.
                                            detailListBean.setProductname(batch.getName());
                                            detailListBean.setUnit(batch.getUnit());
                                            detailListBean.setSizename(batch.getSize());
                                            detailListBean.setSellprice(batch.getSellprice());
                                            detailListBean.setPrice(batch.getCostprice());
                                            detailListBean.setCode(batch.getCode());
                                            detailListBean.setBarcode(batch.getBarcode());
                                            detailListBean.setProductid(batch.getProductid());
                                            detailListBean.setCode(batch.getCode());
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    }).show();
                                } else {
                                    ToastUtils.showMessage("没有数据");
                                }
                            } else {
                                ToastUtils.showMessage(response.getRetmsg());
                            }
                        } else {
                            ToastUtils.showMessage("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the error message is logged and a toast is shown. The bean is
                        // left untouched.
                        LogUtils.e("报损单据异常  = "+e.getMessage());
                        ToastUtils.showMessage("获取数据失败!");
                    }
                });
    }

    //对item字段选中的展示
    public void changeView(View view,boolean ischange){
        // Checked rows get shape_gray_line; every other row gets shape_gray_line_w.
        if (ischange){
            view.setBackgroundResource(R.drawable.shape_gray_line);
        }else {
            view.setBackgroundResource(R.drawable.shape_gray_line_w);
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Reuses the adapter's own list object, clearing it and copying the entries in. A null
     * argument throws NullPointerException from addAll.
     */
    public void setData(List<PurchaseInfoBean.DetailListBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Creates the list if needed, so a later addData has a list to append to.
     */
    public void clearAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the current entries, so positions of existing rows do not change. setData or
     * clearAll must have run first, since the list starts out null.
     */
    public void addData(List<PurchaseInfoBean.DetailListBean> data) {
        list.addAll(data);
        if (data != null) {
            LogUtils.e("数据添加长度 = " + data.size());
            LogUtils.e("数据总长度 = " + list.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live list, not a copy. It holds the same beans the watchers edit, so
     * the caller sees every change made in the rows. It is null before setData or clearAll.
     */
    public List<PurchaseInfoBean.DetailListBean> getData() {
        return list;
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    /**
     * Callback that receives the bean of a clicked row. The adapter only stores it through
     * setOnClickItemListener.
     */
    public interface OnClickItemListener {
        void clickItem(PurchaseInfoBean.DetailListBean bean);
    }
}
