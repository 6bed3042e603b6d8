/*
 * Shows member-card money movements for a date range as a list, with the sum of their decmoney
 * values beneath it. On start both time fields get today's bounds and a first query runs. Each
 * query builds a SQL text from the filter fields and shared preferences, sends it as JSON through
 * RetrofitApi, and hands the returned rows to StorageCardDetailAdapter. Filter choices come from
 * drop-down popups built with CommonPopupWindow: getChildView fills each popup, and a pick is kept
 * in a field that the next press of the query button reads.
 */
package com.jalrevo.cloudsalebos.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupCheckerAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupProductTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupStoreAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupTradeTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.StorageCardDetailAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.VipCardDetailBean;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.KeyboardUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements CommonPopupWindow.ViewInterface because every popup here is built with
 * setViewOnclickListener(this), so getChildView receives each popup's view together with its
 * layout id.
 */
public class VipcardTradeDetailActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.rv_trade_list)
    RecyclerView rv_trade_list;

    @BindView(R.id.tv_total_sale_amount)
    TextView tv_total_sale_amount;
    private Unbinder bind;
    /**
     * Captured once in initView. The default time texts and the starting day of every date picker
     * both come from it, so a picker opens on the day the screen was created, not on the date
     * already in the field.
     */
    private Calendar calendar;
    /**
     * Created empty. Each query result replaces its whole list, and getTotalamt sums whatever it
     * currently holds.
     */
    private StorageCardDetailAdapter adapter;


    /**
     * Store id used by every query. initData seeds it from the STOREID preference, and it is
     * replaced by the picked store's temp id when the query button is pressed after a store pick.
     */
    private String sid;
    private boolean isSmartTradeVersion;

    @BindView(R.id.et_member_info)
    EditText et_member_info;
    @BindView(R.id.et_sell_end_time)
    EditText et_sell_end_time;
    @BindView(R.id.et_sell_start_time)
    EditText et_sell_start_time;
    @BindView(R.id.iv_checker)
    ImageView iv_checker;
    @BindView(R.id.iv_member_close)
    ImageView iv_member_close;
    @BindView(R.id.iv_operate_type)
    ImageView iv_operate_type;
    @BindView(R.id.iv_product_type)
    ImageView iv_product_type;
    @BindView(R.id.iv_sale_type)
    ImageView iv_sale_type;
    @BindView(R.id.iv_statistics_way)
    ImageView iv_statistics_way;
    @BindView(R.id.iv_store)
    ImageView iv_store;
    @BindView(R.id.ll_checker_container)
    LinearLayout ll_checker_container;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.ll_gather)
    LinearLayout ll_gather;
    @BindView(R.id.ll_operate_type_container)
    LinearLayout ll_operate_type_container;
    @BindView(R.id.ll_product_sort_container)
    LinearLayout ll_product_sort_container;
    @BindView(R.id.ll_sale_type_container)
    LinearLayout ll_sale_type_container;
    @BindView(R.id.ll_statistics_container)
    LinearLayout ll_statistics_container;
    @BindView(R.id.ll_store_container)
    LinearLayout ll_store_container;
    @BindView(R.id.tv_checker)
    TextView tv_checker;
    @BindView(R.id.tv_operate_type)
    TextView tv_operate_type;
    @BindView(R.id.tv_product_type)
    TextView tv_product_type;
    @BindView(R.id.tv_sale_type)
    TextView tv_sale_type;
    @BindView(R.id.tv_statistics_way)
    TextView tv_statistics_way;
    @BindView(R.id.tv_store)
    TextView tv_store;

    /**
     * Label of the picked operation type, null until a pick is made; the query button turns it
     * into the numeric code placed in the SQL.
     */
    private String operateType;
    private int page;
    private ProductTypeBean productTypeBean;
    private String statisticsWay;
    /**
     * Store picked in the store popup; while null, the preference store id in sid stays in use.
     */
    private StoreBean storeBean;
    private SysUserBean sysUserBean_checker;
    private SysUserBean sysUserBean_clerk;
    private String tadeType;
    private int limit = 20;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipcard_trade_detail);
        bind = ButterKnife.bind(this);
        initView();
        initData();
    }


    public void initView() {
        // Read from preferences once per creation of the screen.
        isSmartTradeVersion = SpHelpUtils.isSmartTradeVersion();

        calendar = Calendar.getInstance();
        // One is added to the month because Calendar.MONTH counts from zero, and nothing is
        // zero-padded. Month index 2 and day 5 therefore give "<year>-3-5 00:00:00". The end field
        // gets the same day with 23:59:59, so the default range covers the whole of today.
        et_sell_start_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + "00:00:00");
        et_sell_end_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + "23:59:59");
        // Keeps an existing adapter if initView runs again, so rows already loaded are not
        // dropped.
        if (adapter == null){
            adapter = new StorageCardDetailAdapter(this, null);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_trade_list.setLayoutManager(layoutManager);
        rv_trade_list.setAdapter(adapter);
    }


    public void initData(){
        // The assignment inside the argument list stores the preference store id in sid as a side
        // effect, and later queries with no store picked reuse it. Empty operation and member
        // arguments mean the first load adds neither filter.
        getVipcardTradeDetail(et_sell_start_time.getText().toString().trim(), et_sell_end_time.getText().toString().trim(), "", "", sid = (String) SharedPreferencesUtils.get("STOREID", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate. The running request is bound until
        // DESTROY in getVipcardTradeDetail, so its result is not delivered to these views
        // afterwards.
        bind.unbind();
    }


    /**
     * Starts the screen with no extras; all state comes from preferences and the user's filter
     * picks.
     */
    public static void startTradeQueryActivity(Context mContext) {
        Intent intent = new Intent(mContext, VipcardTradeDetailActivity.class);
        mContext.startActivity(intent);
    }


    /**
     * One handler serves all listed ids. A filter's text and its arrow icon share a case, so
     * either one opens the same popup. The arrow is turned up here and turned back down by that
     * popup's dismiss listener.
     */
    @OnClick({R.id.iv_back, R.id.tv_product_type, R.id.iv_product_type,
            R.id.tv_sale_type, R.id.iv_sale_type, R.id.tv_statistics_way, R.id.iv_statistics_way, R.id.iv_calendar_start, R.id.iv_calendar_end, R.id.bt_query,
            R.id.iv_store, R.id.tv_store, R.id.iv_member_close, R.id.iv_checker, R.id.tv_checker, R.id.tv_operate_type, R.id.iv_operate_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_calendar_start:
                // The picked day is written with 00:00:00, so the range starts at that day's first
                // second. Only the text changes; no query runs until the button is pressed.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        et_sell_start_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + "00:00:00");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.iv_calendar_end:
                // The picked day is written with 23:59:59, so the range runs to that day's last
                // second and the bound is inclusive (the SQL uses <=).
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        et_sell_end_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + "23:59:59");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.bt_query://点击查询
                // Hides the keyboard left open by the member text field before the list reloads.
                KeyboardUtil.hide_keyboard_from(this, view);
                page = 1;//页面初始化
                String startTime = et_sell_start_time.getText().toString().trim();
                String endTime = et_sell_end_time.getText().toString().trim();
                String memberInfo = et_member_info.getText().toString().trim();
                // Converts the picked store's temp id to text, so 7 becomes "7". The result stays
                // in the sid field and is used by every later query, not only this one.
                if (storeBean != null) {
                    sid = storeBean.getTempId() + "";
                }
                // Maps the picked label to the opertype code: "充值" gives "1", "积分转" gives "2",
                // "消费" gives "3", "挂账" gives "4". "全部" or any other label leaves the code empty,
                // which adds no operation filter. A null or empty operateType takes the else
                // branch and is also sent with an empty code.
                if (!TextUtils.isEmpty(operateType)) {
                    String vipOrderType = "";
                    switch (operateType) {
                        case "全部":
                            break;
                        case "充值":
                            vipOrderType = "1";
                            break;
                        case "消费":
                            vipOrderType = "3";
                            break;
                        case "积分转":
                            vipOrderType = "2";
                            break;
                        case "挂账":
                            vipOrderType = "4";
                            break;
                    }
                    getVipcardTradeDetail(startTime, endTime, vipOrderType, memberInfo, sid);
                } else{
                    getVipcardTradeDetail(startTime, endTime, "", memberInfo, sid);
                }
                break;
            case R.id.iv_store:
            case R.id.tv_store:
                showDownPop_store(ll_store_container);
                iv_store.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.iv_checker:
            case R.id.tv_checker:
                showDownPop_checker(ll_checker_container);
                iv_checker.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.iv_product_type:
            case R.id.tv_product_type:
                showDownPop_product_type(ll_product_sort_container);
                iv_product_type.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.iv_sale_type:
            case R.id.tv_sale_type:
                showDownPop_trade_type(ll_sale_type_container);
                iv_sale_type.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.iv_statistics_way:
            case R.id.tv_statistics_way:
                showDownPop_statistics_way(ll_statistics_container);
                iv_statistics_way.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.iv_operate_type:
            case R.id.tv_operate_type:
                showDownPop_operate_type(ll_operate_type_container);
                iv_operate_type.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.iv_member_close:
                // Only clears the member text; the list keeps its rows until the next query.
                et_member_info.setText("");
                break;
            default:
                break;
        }
    }



    /**
     * 总销售金额
     *
     * @return 总销售金额
     */
    public double getTotalamt() {
        // Reads adapter.getData on each call, so the total always matches the rows the list shows.
        // A null or empty list returns 0d, which the callers' string concatenation prints as
        // "0.0". Otherwise the decmoney of every row is folded in list order with CalcUtils.add,
        // starting from 0.
        List<VipCardDetailBean> data = adapter.getData();
        if (data == null || adapter.getData().size() <= 0) {
            return 0d;
        } else {
            double totalAmt = 0;
            for (VipCardDetailBean itemDaYingYeQueryBean : adapter.getData()) {
                totalAmt = CalcUtils.add(totalAmt, itemDaYingYeQueryBean.getDecmoney());
            }
            return totalAmt;
        }
    }

    /**
     * 转义SQL字符串中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles every single quote so that a value stays inside the '...' literal it is placed
        // in; for example, a'b becomes a''b. A null value passes through as null.
        return value == null ? null : value.replace("'", "''");
    }


    public void getVipcardTradeDetail(String startTime, String endTime, String operateType, String vipOrder, String sid) {

        // The time bounds and the member text are the values that end up inside quotes in the SQL,
        // so these three are escaped.
        startTime = escapeSql(startTime);
        endTime = escapeSql(endTime);
        vipOrder = escapeSql(vipOrder);
        // Both values are read from preferences on every call and default to empty text. They are
        // placed unquoted into the spid, sid and machno comparisons.
        String parentSid = (String) SharedPreferencesUtils.get("PARENTSTOREID", "");
        String machine_no = (String) SharedPreferencesUtils.get("MACHNO", "");
        StringBuilder builder = new StringBuilder();
        // When the vip flag is set, b.sid is compared with the parent store id and the sid
        // argument is not used at all. The else branch compares b.sid with sid and, when sid is
        // non-empty, also requires a, b and c to match it.
        if (SpHelpUtils.getVipFlag()) {
                builder.append("SELECT a.vipno AS vipno,a.vipname AS vipname,c.name AS name,a.opertype AS opertype,a.billno AS billno,a.addmoney AS addmoney,a.givemoney AS givemoney,a.decmoney AS decmoney,a.endmoney AS endmoney," +
                        "a.createtime AS createtime,a.opername AS opername,a.memo AS memo,a.sid As sid, a.payid as payid, a.payname as payname, a.vipid as vipid " +
                        " FROM t_vip_money_detail a with(nolock),t_vip_info b with(nolock),t_vip_type c with(nolock) " +
                        "   WHERE a.spid = b.spid and a.vipid=b.vipid          " +
                        "and b.spid = c.spid and b.typeid=c.typeid " +
                        "and b.spid = " + parentSid +
                        "       and b.sid = " +parentSid+
                        " and a.machno = " + machine_no +
                        " and a.createtime>= '" + startTime + "' and a.createtime<= '" + endTime + "'");

            // Appends the numeric code from the query button mapping as an unquoted value.
            if (!TextUtils.isEmpty(operateType)) {//操作类型
                builder.append("and a.opertype=" + operateType);
            }
            // The member text is matched as a substring against card number, member name and
            // mobile number; any one match keeps the row.
            if (!TextUtils.isEmpty(vipOrder)) {
                builder.append("and (a.vipno like '%" + vipOrder + "%' or a.vipname like'%" + vipOrder + "%' or b.mobile like'%" + vipOrder + "%')");
            }
            // Newest movements come first, and the adapter keeps that order.
            builder.append("  ORDER BY a.createtime DESC");
        } else {
                builder.append("SELECT a.vipno AS vipno,a.vipname AS vipname,c.name AS name,a.opertype AS opertype,a.billno AS billno,a.addmoney AS addmoney,a.givemoney AS givemoney,a.decmoney AS decmoney,a.endmoney AS endmoney," +
                        "a.createtime AS createtime,a.opername AS opername,a.memo AS memo,a.sid As sid, a.payid as payid, a.payname as payname, a.vipid as vipid " +
                        " FROM t_vip_money_detail a with(nolock),t_vip_info b with(nolock),t_vip_type c with(nolock) " +
                        "   WHERE a.spid = b.spid and a.vipid=b.vipid          " +
                        "and b.spid = c.spid and b.typeid=c.typeid " +
                        "and b.spid = " + parentSid +
                        "       and b.sid = " + sid +
                        " and a.machno = " + machine_no +
                        " and a.createtime>= '" + startTime + "' and a.createtime<= '" + endTime + "'");

            if (!TextUtils.isEmpty(operateType)) {//操作类型
                builder.append("and a.opertype=" + operateType);
            }
            if (!TextUtils.isEmpty(vipOrder)) {
                builder.append("and (a.vipno like '%" + vipOrder + "%' or a.vipname like'%" + vipOrder + "%' or b.mobile like'%" + vipOrder + "%')");
            }
            // This extra store filter exists only in the non-flag branch, so a picked store
            // narrows results only when the vip flag is off.
            if (!TextUtils.isEmpty(sid)) {
                builder.append("and a.sid=" + sid + " and b.sid=" + sid + " and c.sid=" + sid);
            }
            builder.append("  ORDER BY a.createtime DESC");
        }
        String sql = builder.toString();
        ArrayMap<String, String> params = new ArrayMap<>();
        // The whole SQL travels as the single "sql" entry of a JSON object, for example
        // {"sql":"SELECT ..."}, serialized by Gson.
        params.put("sql", sql);
        // The request runs on the io scheduler, its callbacks run on the main thread, and it is
        // disposed when the activity reaches DESTROY.
        RetrofitApi.getApi().vipCardTradeDetailQuery(new Gson().toJson(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataListBean<VipCardDetailBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<VipCardDetailBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<VipCardDetailBean> rootBean) {
                        // Retcode 0 shows the returned rows. A null data list still works, because
                        // getTotalamt treats null as 0. Any other code clears the list.
                        if (rootBean.getRetcode() == 0) {
                            List<VipCardDetailBean> data = rootBean.getData();
                            adapter.setData(data);
                            tv_total_sale_amount.setText(getTotalamt() + "");
                        } else {
                            adapter.setData(new ArrayList<>());
                            // The total is recomputed in all three outcomes, so the label never
                            // keeps the sum of an earlier query.
                            tv_total_sale_amount.setText(getTotalamt() + "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the error is logged and the list is emptied, so stale rows
                        // from an earlier query do not stay on screen.
                        LogUtils.e("EEROR:" + e);
                        adapter.setData(new ArrayList<>());
                        tv_total_sale_amount.setText(getTotalamt() + "");
                    }
                });
    }

    /**
     * 显示下拉门店列表
     *
     * @param view
     */
    private PopupWindow popupWindow_store;

    public void showDownPop_store(View view) {
        // A second tap while the popup is open does nothing, which keeps two store popups from
        // stacking.
        if (popupWindow_store != null && popupWindow_store.isShowing()) {
            return;
        }
        // The popup is as wide as its filter container. Because a new popup is built on every
        // open, the store list is queried from StoreDaoHelper again each time.
        int width = ll_store_container.getMeasuredWidth();
        popupWindow_store = new CommonPopupWindow.Builder(this).setView(R.layout.popup_down_store).setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT).
                setAnimationStyle(R.style.AnimDown).
                setViewOnclickListener(this).
                setOutsideTouchable(true).
                create();
        popupWindow_store.showAsDropDown(view);
        // The arrow goes back down however the popup closes, including a pick or a touch outside,
        // since outside touches are enabled.
        popupWindow_store.setOnDismissListener(() -> iv_store.setImageResource(R.mipmap.arrow_down));
    }

    /**
     * 显示下拉收银员列表
     *
     * @param view
     */
    private PopupWindow popupWindow_checker;

    public void showDownPop_checker(View view) {
        // Same guard as the store popup: no second checker popup while one is showing.
        if (popupWindow_checker != null && popupWindow_checker.isShowing()) {
            return;
        }
        // Rebuilt on every open, so getChildView reruns SysUserDaoHelper.queryCashList each time.
        int width = ll_checker_container.getMeasuredWidth();
        popupWindow_checker = new CommonPopupWindow.Builder(this).setView(R.layout.popup_down_checker).setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT).
                setAnimationStyle(R.style.AnimDown).
                setViewOnclickListener(this).
                setOutsideTouchable(true).
                create();
        popupWindow_checker.showAsDropDown(view);
        // Restores the down arrow that onViewClicked turned up.
        popupWindow_checker.setOnDismissListener(() -> iv_checker.setImageResource(R.mipmap.arrow_down));
    }


    /**
     * 下拉店员列表
     */
    private PopupWindow popupWindow_emplyee;

    @Override
    public void getChildView(View view, int layoutResId) {
        // Chooses what to fill by the layout id the popup was built with. Each case gives a
        // RecyclerView its list and, on an item click, stores the pick, shows its name and
        // dismisses the popup. Unknown layouts are ignored.
        switch (layoutResId) {

            case R.layout.popup_down_store:
                RecyclerView rv_store = (RecyclerView) view.findViewById(R.id.rv_store);
                rv_store.setLayoutManager(new LinearLayoutManager(this));
                List<StoreBean> list_store = StoreDaoHelper.queryAll();
                PopupStoreAdapter storeAdapter = new PopupStoreAdapter(this, list_store);
                rv_store.setAdapter(storeAdapter);
                // The lambda reads popupWindow_store only when an item is clicked; by then
                // showDownPop_store has stored the popup, so dismiss closes the one on screen.
                storeAdapter.setOnItemClickListener(itemData -> {
                    storeBean = itemData;
                    tv_store.setText(itemData.getName());
                    popupWindow_store.dismiss();
                });
                break;
            case R.layout.popup_down_checker:
                RecyclerView rv_checker = (RecyclerView) view.findViewById(R.id.rv_checker);
                rv_checker.setLayoutManager(new LinearLayoutManager(this));
                // Offers only the users returned by queryCashList; the pick is kept in
                // sysUserBean_checker and its name is shown.
                List<SysUserBean> list_checker = SysUserDaoHelper.queryCashList();
                PopupCheckerAdapter clerkAdapter_checker = new PopupCheckerAdapter(this, list_checker);
                rv_checker.setAdapter(clerkAdapter_checker);
                clerkAdapter_checker.setOnItemClickListener(itemData -> {
                    sysUserBean_checker = itemData;
                    tv_checker.setText(itemData.getName());
                    popupWindow_checker.dismiss();
                });
                break;
            case R.layout.popup_down_employee:
                RecyclerView rv_employee = (RecyclerView) view.findViewById(R.id.rv_employee);
                rv_employee.setLayoutManager(new LinearLayoutManager(this));
                List<SysUserBean> list_employee = SysUserDaoHelper.queryClerkList();
                PopupCheckerAdapter clerkAdapter_clerk = new PopupCheckerAdapter(this, list_employee);
                rv_employee.setAdapter(clerkAdapter_clerk);
                clerkAdapter_clerk.setOnItemClickListener(itemData -> {
                    sysUserBean_clerk = itemData;
                    tv_store.setText(itemData.getName());
                    popupWindow_emplyee.dismiss();
                });
                break;
            case R.layout.popup_down_product_type:
                RecyclerView rv_product_type = (RecyclerView) view.findViewById(R.id.rv_product_type);
                rv_product_type.setLayoutManager(new LinearLayoutManager(this));
                // Lists every product type from ProductTypeDaoHelper; the pick is kept in
                // productTypeBean.
                List<ProductTypeBean> list_product_type = ProductTypeDaoHelper.queryAll();
                PopupProductTypeAdapter productTypeAdapter = new PopupProductTypeAdapter(this, list_product_type);
                rv_product_type.setAdapter(productTypeAdapter);
                productTypeAdapter.setOnItemClickListener(itemData -> {
                    productTypeBean = itemData;
                    tv_product_type.setText(itemData.getName());
                    popupWindow_product_type.dismiss();
                });
                break;
            case R.layout.popup_down_trade_type:
                RecyclerView rv_trade_type = (RecyclerView) view.findViewById(R.id.rv_trade_type);
                rv_trade_type.setLayoutManager(new LinearLayoutManager(this));
                // A fixed list of four labels; the pick is kept in tadeType and shown as the label
                // text.
                List<String> list_sale_type = new ArrayList<>();
                list_sale_type.add("全部");
                list_sale_type.add("销售");
                list_sale_type.add("赠送");
                list_sale_type.add("退货");
                PopupTradeTypeAdapter tadeTypeAdapter = new PopupTradeTypeAdapter(this, list_sale_type);
                rv_trade_type.setAdapter(tadeTypeAdapter);
                tadeTypeAdapter.setOnItemClickListener(itemData -> {
                    tadeType = itemData;
                    tv_sale_type.setText(itemData);
                    popupWindow_trade_type.dismiss();
                });
                break;
            case R.layout.popup_down_statistics_way:
                RecyclerView rv_statistics_way = (RecyclerView) view.findViewById(R.id.rv_statistics_way);
                rv_statistics_way.setLayoutManager(new LinearLayoutManager(this));
                // Two fixed labels; the pick also switches which summary area is visible.
                List<String> list_statistics_way = new ArrayList<>();
                list_statistics_way.add("销售汇总");
                list_statistics_way.add("销售明细");
                PopupTradeTypeAdapter statisticsWayAdapter = new PopupTradeTypeAdapter(this, list_statistics_way);
                rv_statistics_way.setAdapter(statisticsWayAdapter);
                statisticsWayAdapter.setOnItemClickListener(itemData -> {
                    statisticsWay = itemData;
                    tv_statistics_way.setText(itemData);
                    popupWindow_statistics_way.dismiss();
                    // "销售汇总" shows ll_gather and hides ll_detail; any other label does the
                    // reverse.
                    if(itemData.equals("销售汇总")){
                        ll_gather.setVisibility(View.VISIBLE);
                        ll_detail.setVisibility(View.GONE);
                    }else{
                        ll_gather.setVisibility(View.GONE);
                        ll_detail.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.layout.popup_down_operate_type:
                RecyclerView rv_operate_type = (RecyclerView) view.findViewById(R.id.rv_operate_type);
                rv_operate_type.setLayoutManager(new LinearLayoutManager(this));
                List<String> list = new ArrayList<>();
                list.add("全部");
                list.add("充值");
                list.add("积分转");
                list.add("消费");
                // "挂账" is offered unless the login_version preference equals "0". A missing
                // preference reads as an empty string, so the option is included in that case.
                String login_version = (String) SharedPreferencesUtils.get("login_version", "");
                if (!"0".equals(login_version))
                    list.add("挂账");
                PopupTradeTypeAdapter operateAdapter = new PopupTradeTypeAdapter(this, list);
                rv_operate_type.setAdapter(operateAdapter);
                operateAdapter.setOnItemClickListener(itemData -> {
                    // The stored label is read by the query button, which maps it to the opertype
                    // code.
                    operateType = itemData;
                    tv_operate_type.setText(itemData);
                    popupWindow_operate_type.dismiss();
                });
                break;
            default:
                break;
        }
    }

    /**
     * 显示下拉选择列表
     *
     * @param view
     */
    private PopupWindow popupWindow_product_type;

    public void showDownPop_product_type(View view) {
        // No second product type popup while one is showing; each open rebuilds it and queries the
        // types again.
        if (popupWindow_product_type != null && popupWindow_product_type.isShowing()) {
            return;
        }
        int width = ll_product_sort_container.getMeasuredWidth();
        popupWindow_product_type = new CommonPopupWindow.Builder(this).setView(R.layout.popup_down_product_type).setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT).
                setAnimationStyle(R.style.AnimDown).
                setViewOnclickListener(this).
                setOutsideTouchable(true).
                create();
        popupWindow_product_type.showAsDropDown(view);
        // Restores the down arrow when the product type popup closes.
        popupWindow_product_type.setOnDismissListener(() -> iv_product_type.setImageResource(R.mipmap.arrow_down));
    }


    /**
     * 显示下拉操作类型列表
     * 充值
     * 消费
     *
     * @param view
     */
    private PopupWindow popupWindow_operate_type;

    public void showDownPop_operate_type(View view) {
        // Same guard as the other popups. The option list, including whether "挂账" appears, is
        // rebuilt on each open, so a changed login_version takes effect at the next open.
        if (popupWindow_operate_type != null && popupWindow_operate_type.isShowing()) {
            return;
        }

        int width = ll_operate_type_container.getMeasuredWidth();
        popupWindow_operate_type = new CommonPopupWindow.Builder(this).setView(R.layout.popup_down_operate_type).setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT).
                setAnimationStyle(R.style.AnimDown).
                setViewOnclickListener(this).
                setOutsideTouchable(true).
                create();
        popupWindow_operate_type.showAsDropDown(view);
        // Restores the down arrow when the operation type popup closes.
        popupWindow_operate_type.setOnDismissListener(() -> iv_operate_type.setImageResource(R.mipmap.arrow_down));
    }

    /**
     * 显示下拉选择列表
     *
     * @param view
     */
    private PopupWindow popupWindow_trade_type;

    public void showDownPop_trade_type(View view) {
        // No second trade type popup while one is showing; its width follows
        // ll_sale_type_container.
        if (popupWindow_trade_type != null && popupWindow_trade_type.isShowing()) {
            return;
        }
        int width = ll_sale_type_container.getMeasuredWidth();
        popupWindow_trade_type = new CommonPopupWindow.Builder(this).setView(R.layout.popup_down_trade_type).setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT).
                setAnimationStyle(R.style.AnimDown).
                setViewOnclickListener(this).
                setOutsideTouchable(true).
                create();
        popupWindow_trade_type.showAsDropDown(view);
        // Restores the sale type arrow when the trade type popup closes.
        popupWindow_trade_type.setOnDismissListener(() -> iv_sale_type.setImageResource(R.mipmap.arrow_down));
    }


    /**
     * 显示下拉统计方式列表 销售汇总
     * 销售明细
     *
     * @param view
     */
    private PopupWindow popupWindow_statistics_way;

    public void showDownPop_statistics_way(View view) {
        // No second statistics popup while one is showing; its width follows
        // ll_statistics_container.
        if (popupWindow_statistics_way != null && popupWindow_statistics_way.isShowing()) {
            return;
        }
        int width = ll_statistics_container.getMeasuredWidth();
        popupWindow_statistics_way = new CommonPopupWindow.Builder(this).setView(R.layout.popup_down_statistics_way).setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT).
                setAnimationStyle(R.style.AnimDown).
                setViewOnclickListener(this).
                setOutsideTouchable(true).
                create();
        popupWindow_statistics_way.showAsDropDown(view);
        // Restores the statistics arrow when this popup closes.
        popupWindow_statistics_way.setOnDismissListener(() -> iv_statistics_way.setImageResource(R.mipmap.arrow_down));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume here and MobclickAgent.onPause in onPause are paired per
        // activity, so usage time is counted only while the screen is in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
