/*
 * Shows a member's sales history for the current store within a date-time range, either one row
 * per sale line or totals grouped by product, colour and size. The member comes from the parent
 * MemberSearchFragment each time a query starts. The query button and the gather checkbox both
 * build a SQL string, send it as JSON through RetrofitApi, and on a zero return code replace the
 * list adapter and recompute the quantity and amount totals. The view is inflated once and kept,
 * but ButterKnife rebinds it on every onCreateView and unbinds it in onDestroyView.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ConsumeDetailAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.ConsumeDetailBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.KeyboardUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

public class ConsumeDetailFragment extends BaseFragment {

    EditText et_start_time;
    EditText et_end_time;
    ImageView iv_calendar_start;
    ImageView iv_calendar_end;
    CheckBox cb_gather;
    EditText et_product_info;
    ImageView iv_keybord;
    Button bt_query;
    RecyclerView rv_consume_detail;
    LinearLayout ll_consume_title;
    LinearLayout ll_consume_title_gather;
    View view_line_color;
    View view_line_color_1;
    View view_line_size;
    View view_line_size_1;
    TextView tv_head_color;
    TextView tv_head_color_1;
    TextView tv_head_size;
    TextView tv_head_size_1;
    TextView tv_total_amout;
    TextView tv_total_amt;

    int page = 1;
    int pageSize = 20;
    private Calendar calendar;
    private View fragment_consume_detail;
    private MemberBean memberBean;
    private boolean gather;
    private ArrayList<View> views;
    private ConsumeDetailAdapter adapter;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Nothing is inflated without a parent container, so binding and setup are skipped too.
        if (container == null) {
            return null;
        }
        // The inflated root is kept in a field, so a later onCreateView reuses it and only
        // rebinds.
        if (fragment_consume_detail == null) {
            fragment_consume_detail = inflater.inflate(
                    R.layout.fragment_consume_detail, container, false);
        }
        unbinder = ButterKnife.bind(this, fragment_consume_detail);
        // initView needs the bound fields, so ButterKnife.bind must run first.
        initView();
        initData();
        return fragment_consume_detail;
    }

    public void initView() {
        // When the build has no colour/size support, both header rows (detail and gathered) drop
        // their colour and size columns and divider lines.
        if (!ToolsUtils.isColorSizeVersion()) {
            view_line_color.setVisibility(View.GONE);
            view_line_color_1.setVisibility(View.GONE);
            view_line_size.setVisibility(View.GONE);
            view_line_size_1.setVisibility(View.GONE);
            tv_head_color.setVisibility(View.GONE);
            tv_head_color_1.setVisibility(View.GONE);
            tv_head_size.setVisibility(View.GONE);
            tv_head_size_1.setVisibility(View.GONE);
        }
        views = new ArrayList<>();
        views.add(et_start_time);
        views.add(et_end_time);
        views.add(et_product_info);
        // 设置时间窗口
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 2 prints as 3. Parts are not zero-padded, so day 5
        // prints as "5", not "05". The range defaults to the whole of today.
        et_start_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE)
                + " " + "00:00:00");
        et_end_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE)
                + " " + "23:59:59");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_consume_detail.setLayoutManager(linearLayoutManager);
        // Toggling switches modes and reruns the query at once. gather is set before the member
        // check, so a later query-button press uses the new mode even when this run stops early.
        cb_gather.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                gather = isChecked;
                // The cast assumes this fragment is always nested in a MemberSearchFragment, and
                // the member is re-read on each toggle rather than taken from setData.
                MemberSearchFragment memberSearchFragment = (MemberSearchFragment) getParentFragment();
                memberBean = memberSearchFragment.memberBean;
                // With no member found yet, a prompt is shown and neither the headers nor the list
                // change.
                if (memberBean == null) {
                    ToastUtils.showMessage("请先找出会员");
                    return;
                }
                String start = et_start_time.getText().toString().trim();
                String end = et_end_time.getText().toString().trim();
                String query = et_product_info.getText().toString().trim();
                // Only one header row is visible at a time, matching the column layout the adapter
                // gets through gather.
                if (isChecked) {
                    ll_consume_title_gather.setVisibility(View.VISIBLE);
                    ll_consume_title.setVisibility(View.GONE);
                    consumeGatherQuery(memberBean, start, end, query);
                } else {
                    ll_consume_title_gather.setVisibility(View.GONE);
                    ll_consume_title.setVisibility(View.VISIBLE);
                    consumeQuery(memberBean, start, end, query);
                }
            }
        });
    }

    public void initData() {
    }

    /**
     * The two query entry points overwrite this value with the parent's member before querying.
     */
    public void setData(MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    // Doubles single quotes so user text stays inside SQL string literals
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Lists every sale line for the member, joining sale master and detail on spid, sid and
     * saleid. Rows are limited to the stored parent store and store IDs and to status above zero,
     * and createtime bounds are inclusive. Rows are numbered in master-then-detail id order.
     */
    public void consumeQuery(MemberBean memberBean, String startDate, String endDate, String query) {
        ((BaseActivity) getActivity()).showCustomDialog();
        String sql = "select ROW_NUMBER() OVER(ORDER BY a.id,b.id) seq,a.sid, a.spid, a.billdate, b.productcode,b.productname," +
                "b.unit,b.rrprice,b.qty,b.rramt,a.billno,b.colorname,b.sizename" +
                "        from t_sale_master a with(nolock), t_sale_detail b with(nolock)" +
                "      where a.spid = b.spid and a.sid = b.sid and a.saleid = b.saleid" +
                "             and a.spid = " + (String) SharedPreferencesUtils.get("PARENTSTOREID", "") + " and a.sid = " + (String) SharedPreferencesUtils.get("STOREID", "") +
                "             and a.status > 0 " +
                "and a.vipid = '" + escapeSql(String.valueOf(memberBean.getVipid())) +
                "'             and a.createtime >= '" + escapeSql(startDate) + "' and a.createtime <= '" + escapeSql(endDate) + "'";
        // The optional filter keeps rows whose bill number, product name or product code contains
        // the text. For example, "ab" adds "like '%ab%'" on all three columns. Its leading space
        // is needed because the base string ends right after the closing quote.
        String baseSql3 = "";
        if (!TextUtils.isEmpty(query)) {
            String safeQuery = escapeSql(query);
            baseSql3 = " and (a.billno like '%" + safeQuery + "%'" + " or b.productname like '%" + safeQuery + "%'" + " or b.productcode like '%" + safeQuery + "%')";
        }
        // The server receives the SQL in a JSON object under the single key "sql".
        Map map = new ArrayMap();
        map.put("sql", sql + baseSql3);
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        // Work runs on the io scheduler, results arrive on the main thread, and the subscription
        // ends when the fragment is destroyed.
        RetrofitApi.getApi().consumeQuery(strEntity).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(FragmentEvent.DESTROY)).
                subscribe(new ByCloudObserver<RootDataListBean<ConsumeDetailBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<ConsumeDetailBean> bean) {
                        ((BaseActivity) getActivity()).dismissCustomDialog();
                        // A non-zero return code only dismisses the dialog and leaves the previous
                        // list and totals on screen.
                        if (bean.getRetcode() == 0) {
                            // A new adapter is built per result, and gather is passed so rows
                            // render in the layout matching the visible header.
                            ConsumeDetailAdapter consumeDetailAdapter = new ConsumeDetailAdapter((BaseActivity) getActivity(), bean.getData(), gather);
                            rv_consume_detail.setAdapter(consumeDetailAdapter);
                            // Totals are read back from the adapter just set, so this call must
                            // follow setAdapter.
                            getTotal();
                            KeyboardUtil.hide_keyboard_from(getContext(), bt_query);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((BaseActivity) getActivity()).dismissCustomDialog();
                        LogUtils.e("EEROR:" + e);
                    }
                });
    }

    /**
     * Sums qty and rramt over the adapter's rows with CalcUtils.add. Rows with qty 2 and 3 give
     * "数量:5.0", because a double is concatenated. A null or empty list shows 0.0 for both totals.
     */
    public void getTotal() {
        adapter = (ConsumeDetailAdapter) rv_consume_detail.getAdapter();
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            double totalQty = 0, totalAmt = 0;
            for (ConsumeDetailBean bean : adapter.getData()) {
                totalQty = CalcUtils.add(totalQty, bean.getQty());
                totalAmt = CalcUtils.add(totalAmt, bean.getRramt());
            }
            tv_total_amout.setText("数量:" + totalQty);
            tv_total_amt.setText("金额:" + totalAmt);
        } else {
            tv_total_amout.setText("数量:" + 0.0);
            tv_total_amt.setText("金额:" + 0.0);
        }
    }

    /**
     * Builds the same filtered join as consumeQuery, but groups by product code, name, unit,
     * colour and size. Each group gets summed quantity and amount and the highest rrprice, and
     * rows are numbered by code, name and unit.
     */
    public void consumeGatherQuery(MemberBean memberBean, String mStart, String mEnd, String condition) {
        ((BaseActivity) getActivity()).showCustomDialog();
        String sql = "select ROW_NUMBER() OVER(ORDER BY b.productcode,b.productname,b.unit) seq, b.productcode,b.productname,b.unit,max(b.rrprice) as rrprice," +
                "sum(b.qty) as qty,sum(b.rramt) as rramt, b.colorname, b.sizename" +
                "      from t_sale_master a with(nolock), t_sale_detail b with(nolock)" +
                "      where a.spid = b.spid and a.sid = b.sid and a.saleid = b.saleid" +
                "             and a.spid = " + (String) SharedPreferencesUtils.get("PARENTSTOREID", "") + " and a.sid = " + (String) SharedPreferencesUtils.get("STOREID", "") +
                "             and a.status > 0 " +
                "and a.vipid = '" + escapeSql(String.valueOf(memberBean.getVipid())) +
                "'            and a.createtime >= '" + escapeSql(mStart) + "' and a.createtime <= '" + escapeSql(mEnd) + "' ";
        String baseSql3 = "";
        if (!TextUtils.isEmpty(condition)) {
            String safeCondition = escapeSql(condition);
            // Unlike consumeQuery, this clause has no leading space; the base string's trailing
            // space supplies it.
            baseSql3 = "and (a.billno like '%" + safeCondition + "%'" + " or b.productname like '%" + safeCondition + "%'" + " or b.productcode like '%" + safeCondition + "%')";
        }
        Map map = new ArrayMap();
        // The group by follows the filter directly; after the closing parenthesis, or after the
        // trailing space, no separator is needed.
        map.put("sql", sql + baseSql3 + "group by b.productcode,b.productname,b.unit,b.colorname, b.sizename order by b.productcode,b.productname,b.unit,b.colorname, b.sizename");
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        RetrofitApi.getApi().consumeQuery(strEntity).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(FragmentEvent.DESTROY)).
                subscribe(new ByCloudObserver<RootDataListBean<ConsumeDetailBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<ConsumeDetailBean> bean) {
                        ((BaseActivity) getActivity()).dismissCustomDialog();
                        if (bean.getRetcode() == 0) {
                            ConsumeDetailAdapter consumeDetailAdapter = new ConsumeDetailAdapter((BaseActivity) getActivity(), bean.getData(), gather);
                            rv_consume_detail.setAdapter(consumeDetailAdapter);
                            getTotal();
                            KeyboardUtil.hide_keyboard_from(getContext(), bt_query);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ((BaseActivity) getActivity()).dismissCustomDialog();
                        LogUtils.e("EEROR:" + e);
                    }
                });
    }


    /**
     * Receives clicks from the two calendar icons and the query button through the ViewBinding
     * listeners.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_calendar_start:
                // The picker opens on the date captured when initView ran, not on the date already
                // in the field. The chosen day starts at 00:00:00.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        et_start_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + "00:00:00");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                dialog.show();
                break;
            case R.id.iv_calendar_end:
                DatePickerDialog dialog1 = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The end of the range is the last second of the chosen day, so the
                        // inclusive createtime bound covers the whole day.
                        et_end_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + "23:59:59");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                dialog1.show();
                break;
            case R.id.bt_query:
                // This repeats the checkbox path's member lookup, but the mode comes from the
                // stored gather flag instead of a toggle event.
                MemberSearchFragment memberSearchFragment = (MemberSearchFragment) getParentFragment();
                memberBean = memberSearchFragment.memberBean;
                if (memberBean == null) {
                    ToastUtils.showMessage("请先找出会员");
                    return;
                }
                String start = et_start_time.getText().toString().trim();
                String end = et_end_time.getText().toString().trim();
                String query = et_product_info.getText().toString().trim();
                if (gather) {
                    consumeGatherQuery(memberBean, start, end, query);
                } else {
                    consumeQuery(memberBean, start, end, query);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls every bound view field, so callbacks that touch views after this point would
        // find them null.
        unbinder.unbind();
    }
}
