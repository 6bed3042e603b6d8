/*
 * Lists sale records for the current store and register, either one row per sale line (detail
 * mode) or one row per product code (summary mode). The filter widgets and the drop-down popups
 * write their choices into fields, and the query button reads them back. It then builds a SQL
 * string and posts it as JSON to the sale query API. Each successful response replaces the list
 * adapter, and getTotalamt recomputes the total amount label from it. Popups are built with
 * CommonPopupWindow, which calls back into getChildView to fill each popup's list.
 */
package com.jalrevo.cloudsalebos.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.jalrevo.cloudsalebos.adapter.PopupTradeTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.SaleQueryAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.KeyboardUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Implements CommonPopupWindow.ViewInterface, so every popup built here with
 * setViewOnclickListener(this) hands its content setup to getChildView.
 */
public class TradeQueryActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.rv_trade_list)
    RecyclerView rv_trade_list;
    @BindView(R.id.et_order_no)
    EditText et_order_no;
    @BindView(R.id.et_member_info)
    EditText et_member_info;
    @BindView(R.id.tv_sale_type)
    TextView tv_sale_type;
    @BindView(R.id.tv_checker)
    TextView tv_checker;
    @BindView(R.id.tv_emplyee)
    TextView tv_emplyee;
    @BindView(R.id.iv_sale_type)
    ImageView iv_sale_type;
    @BindView(R.id.ll_sale_type_container)
    LinearLayout ll_sale_type_container;
    @BindView(R.id.iv_checker)
    ImageView iv_checker;
    @BindView(R.id.ll_checker_container)
    LinearLayout ll_checker_container;
    @BindView(R.id.iv_emplyee)
    ImageView iv_emplyee;
    @BindView(R.id.ll_employee_container)
    LinearLayout ll_employee_container;
    @BindView(R.id.et_sell_start_time)
    EditText et_sell_start_time;
    @BindView(R.id.et_sell_end_time)
    EditText et_sell_end_time;
    @BindView(R.id.tv_total_sale_amount)
    TextView tv_total_sale_amount;
    @BindView(R.id.iv_product_type)
    ImageView iv_product_type;
    @BindView(R.id.tv_product_type)
    TextView tv_product_type;
    @BindView(R.id.ll_product_sort_container)
    LinearLayout ll_product_sort_container;
    @BindView(R.id.iv_statistics_way)
    ImageView iv_statistics_way;
    @BindView(R.id.tv_statistics_way)
    TextView tv_statistics_way;
    @BindView(R.id.ll_statistics_container)
    LinearLayout ll_statistics_container;
    @BindView(R.id.tv_color_title)
    TextView tv_color_title;
    @BindView(R.id.tv_size_title)
    TextView tv_size_title;
    @BindView(R.id.view_line_color)
    View view_line_color;
    @BindView(R.id.view_line_size)
    View view_line_size;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.ll_gather)
    LinearLayout ll_gather;


    /**
     * ButterKnife binding created in onCreate and released in onDestroy.
     */
    private Unbinder bind;
    private PopupWindow popupWindow_trade_type;
    private PopupWindow popupWindow_checker;
    /**
     * Trade type label chosen in the type popup. The default 全部 (all) maps to an empty
     * presentflag, so no type clause is added to the query.
     */
    private String tadeType = "全部";
    private PopupWindow popupWindow_emplyee;
    private PopupWindow popupWindow_product_type;
    private PopupWindow popupWindow_statistics_way;
    /**
     * Statistics mode label. Only the exact text 销售明细 (sale detail) runs the detail query; any
     * other value runs the summary query.
     */
    private String statisticsWay = "销售明细";
    private int limit = 20;
    private int page;//查询的页数
    /**
     * Taken once in initView. It supplies both the default date range and the date each picker
     * opens on, and it is not updated when the user picks a date.
     */
    private Calendar calendar;
    /**
     * Null until a category is picked in the popup. While it is null, the query passes null and no
     * category clause is added.
     */
    private ProductTypeBean productTypeBean;
    /**
     * Cashier chosen in its popup. Null until chosen, in which case the query sends an empty
     * cashier id.
     */
    private SysUserBean sysUserBean_checker;
    /**
     * Salesperson chosen in its popup. Null until chosen, in which case the query sends an empty
     * salesperson id.
     */
    private SysUserBean sysUserBean_clerk;
    /**
     * Assigned by getTotalamt from the list's current adapter. The query callbacks build their own
     * local adapters instead of using this field.
     */
    private SaleQueryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView touches them, and initView must run before initData,
        // because initData reads the date texts that initView writes.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_query);
        bind = ButterKnife.bind(this);
        initView();
        initData();
    }


    public void initView() {
        // Color and size column titles and their separators are shown only when ToolsUtils reports
        // the color-size version.
        if (!ToolsUtils.isColorSizeVersion()) {
            tv_color_title.setVisibility(View.GONE);
            view_line_color.setVisibility(View.GONE);
            tv_size_title.setVisibility(View.GONE);
            view_line_size.setVisibility(View.GONE);
        }
        //获取当前系统的日期
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. Month and day are not zero-padded, so
        // single-digit values appear as one digit in the date text.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The default range covers the whole current day, from 00:00:00 to 23:59:59 inclusive.
        et_sell_start_time.setText(year + "-" + month + "-" + day + " 00:00:00");
        et_sell_end_time.setText(year + "-" + month + "-" + day + " 23:59:59");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_trade_list.setLayoutManager(linearLayoutManager);
    }

    public void initData() {
        // On first load the detail query runs for today with tadedType "0", so only rows with
        // presentflag 0 (sales) are listed until the user queries again.
        String sTime = et_sell_start_time.getText().toString().trim();
        String eTime = et_sell_end_time.getText().toString().trim();
        String billno = et_order_no.getText().toString().trim();
        //请求交易列表
        getSaleQueryDetail(sTime,eTime,"","","","","0","");
    }

    //转义单引号，避免输入内容破坏拼接的SQL
    private static String escapeSql(String value) {
        // Doubles each single quote, so a value like a'b becomes a''b and stays inside its quoted
        // SQL literal. A null value passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Summary query: one row per product code over the filtered sales, shown with adapter mode 1.
     * Parameters follow the same meanings as getSaleQueryDetail.
     */
    public void getSaleQuery(String sTime, String eTime, String billno, String vipInfo, String cashname, String saleName, String tadedType, String productTypeId) {
        // Every filter is escaped before concatenation. A null stays null, and TextUtils.isEmpty
        // treats it as empty, so that filter's clause is skipped.
        sTime = escapeSql(sTime);
        eTime = escapeSql(eTime);
        billno = escapeSql(billno);
        vipInfo = escapeSql(vipInfo);
        cashname = escapeSql(cashname);
        saleName = escapeSql(saleName);
        tadedType = escapeSql(tadedType);
        productTypeId = escapeSql(productTypeId);
        //请求交易列表
        String spid = (String) SharedPreferencesUtils.get("PARENTSTOREID","");
        String sid = (String) SharedPreferencesUtils.get("STOREID","");
        String machno = (String) SharedPreferencesUtils.get("MACHNO","");
        StringBuilder sbsql = new StringBuilder();
        // Groups by productcode: qty and rramt are summed, and descriptive columns use min() so
        // they can be selected alongside the group by. Joins sale detail, sale master and product
        // type, keeps only types with status > 0, and bounds billdate inclusively by both times.
        sbsql.append("select min(productid) as productid,productcode,min(productname) as productname ,min(spec) as spec,min(unit) as unit,"
                + "sum(qty) as qty,min(rrprice) as rrprice,sum(rramt) as rramt,min(type.name) as typename from t_sale_detail b with(nolock), t_sale_master a with(nolock), t_bi_type type with(nolock) " +
                " where a.spid=b.spid and a.sid=b.sid and a.saleid=b.saleid        and a.spid = " + spid +
                " and a.sid =" + sid + " and a.machno=" + machno +
                " and a.spid = type.spid and b.typeid = type.typeid and type.status > 0 " +
                " and billdate>= '" + sTime + "' and billdate<= '" + eTime + "'");
        // Each optional clause is appended only when its value is non-empty. Bill number and
        // member text use LIKE with wildcards on both sides, so 12 matches any bill number
        // containing 12.
        if (!TextUtils.isEmpty(billno)) {
            sbsql.append("and billno like '%" + billno + "%'");
        }
        if (!TextUtils.isEmpty(vipInfo)) {
            sbsql.append("and (vipno like '%" + vipInfo + "%' or vipname like'%" + vipInfo + "%')");
        }
        // Cashier and salesperson filters compare user ids exactly, not names.
        if (!TextUtils.isEmpty(cashname)) {
            sbsql.append("and cashid ='" + cashname + "'");//收银员
        }
        if (!TextUtils.isEmpty(saleName)) {
            sbsql.append("and salesid ='" + saleName + "'");//销售员
        }
        if (!TextUtils.isEmpty(tadedType)) {
            sbsql.append("and presentflag ='" + tadedType + "'");//类型 0=销售/2=退货/1=赠送
        }
        if (!TextUtils.isEmpty(productTypeId)) {
            // The chosen type id is matched against typeid1, typeid2 and typeid3, so a product
            // matches if any of its three type levels equals the selection.
            sbsql.append("and (type.typeid1 = '" + productTypeId + "' or type.typeid2 = '" + productTypeId + "' or type.typeid3 = '" + productTypeId + "')");//商品类型分类
        }
        // Only master rows with status 1 are counted. The group by is appended last, after every
        // where clause.
        String sql = sbsql.append(" and a.status = 1 group by productcode").toString();
        // The complete SQL text travels as the single "sql" field of the JSON request body.
        Map<String, Object> map = new ArrayMap<>();
        map.put("sql", sql);
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // can touch views. bindUntilEvent(DESTROY) ends the subscription when the activity is
        // destroyed.
        RetrofitApi.getApi().saleQuery(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<SaleDetailBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<SaleDetailBean> rootBean) {
                        // Only retcode 0 replaces the list. Any other code leaves the previous
                        // rows and total unchanged. Mode 1 makes SaleQueryAdapter show summary
                        // rows.
                        if (rootBean.getRetcode() == 0){
                            List<SaleDetailBean> saleDetailBeanList = rootBean.getData();
                            SaleQueryAdapter adapter = new SaleQueryAdapter(TradeQueryActivity.this, saleDetailBeanList,1);
                            rv_trade_list.setAdapter(adapter);
                            // The total is read back from the adapter that was just set, so it
                            // reflects exactly the rows now shown.
                            tv_total_sale_amount.setText(getTotalamt() + "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures are only logged. The list and total keep their previous
                        // contents, and nothing is shown to the user.
                        LogUtils.e("EEROR:" + e);
                    }
                });
    }

    /**
     *  sTime :查询的开始时间
     *  eTime :查询的结束时间
     *  billno :小票号，可模糊查询
     *  vipInfo :会员信息，可模糊查询
     *  cashname ：收银员
     *  saleName ：销售员
     *  tadedType ：类型 0=销售/2=退货/1=赠送/3=换货
     *  productTypeId ：商品类型分类
     * */

    public void getSaleQueryDetail(String sTime, String eTime, String billno, String vipInfo, String cashname, String saleName, String tadedType, String productTypeId) {
        sTime = escapeSql(sTime);
        eTime = escapeSql(eTime);
        billno = escapeSql(billno);
        vipInfo = escapeSql(vipInfo);
        cashname = escapeSql(cashname);
        saleName = escapeSql(saleName);
        tadedType = escapeSql(tadedType);
        productTypeId = escapeSql(productTypeId);
        String spid = (String) SharedPreferencesUtils.get("PARENTSTOREID","");
        String sid = (String) SharedPreferencesUtils.get("STOREID","");
        String machno = (String) SharedPreferencesUtils.get("MACHNO","");
        //请求交易列表
        StringBuilder sbsql = new StringBuilder();
        // Selects per-line columns that the summary query lacks: bill number, bill date,
        // salesperson, member, added points, color and size.
        sbsql.append("select productid,productcode,productname,billno,spec,unit,billdate,qty,rrprice,rramt,salesname,vipno,vipname,"
                + "addpoint,colorname,sizename,type.name as typename from t_sale_detail b with(nolock), t_sale_master a with(nolock), t_bi_type type with(nolock)" +
                " where a.spid = b.spid and a.sid = b.sid and a.saleid=b.saleid  and a.spid = " + spid +
                " and a.sid =" + sid + " and a.machno =" + machno +
                " and a.spid = type.spid and b.typeid = type.typeid and type.status > 0 " +
                " and billdate>= '" + sTime + "' and billdate<='" + eTime + "'");
        if (!TextUtils.isEmpty(billno)) {
            sbsql.append("and billno like '%" + billno + "%'");
        }
        if (!TextUtils.isEmpty(vipInfo)) {
            sbsql.append("and (vipno like '%" + vipInfo + "%' or vipname like'%" + vipInfo + "%')");
        }
        if (!TextUtils.isEmpty(cashname)) {
            sbsql.append("and cashid ='" + cashname + "'");//收银员
        }
        if (!TextUtils.isEmpty(saleName)){
            sbsql.append("and salesid ='"+saleName+"'");//销售员
        }
        if (!TextUtils.isEmpty(saleName)){
            sbsql.append("and salesid ='"+saleName+"'");//销售员
        }
        if (!TextUtils.isEmpty(tadedType)){
            sbsql.append("and presentflag ='"+tadedType+"'");//类型 0=销售/2=退货/1=赠送
        }
        if (!TextUtils.isEmpty(productTypeId)){
            sbsql.append("and (type.typeid1 = '" + productTypeId + "' or type.typeid2 = '" + productTypeId + "' or type.typeid3 = '" + productTypeId + "')");//商品类型分类
        }
        // The order by is appended after all where clauses; newest bills come first.
        String sql = sbsql.append("  and a.status = 1 order by billdate desc").toString();
        Map<String,Object> map = new ArrayMap<>();
        map.put("sql",sql);
        RetrofitApi.getApi().saleQuery(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<SaleDetailBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<SaleDetailBean> rootBean) {
                        if (rootBean.getRetcode() == 0){
                            List<SaleDetailBean> saleDetailBeans = rootBean.getData();
                            // Mode 0 makes SaleQueryAdapter show detail rows.
                            SaleQueryAdapter adapter = new SaleQueryAdapter(TradeQueryActivity.this, saleDetailBeans,0);
                            rv_trade_list.setAdapter(adapter);
                            tv_total_sale_amount.setText(getTotalamt() + "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("EEROR:" + e);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy has already emitted DESTROY, ending pending requests. Unbinding then
        // releases the bound view references.
        bind.unbind();
    }

    /**
     * Starts this screen with a plain intent. No extras are needed because every filter starts
     * from its default.
     */
    public static void startTradeQueryActivity(Context context) {
        Intent intent = new Intent(context, TradeQueryActivity.class);
        context.startActivity(intent);
    }

    /**
     * One handler covers every clickable widget. Each popup's text label and arrow icon share a
     * case, so tapping either opens the same popup.
     */
    @OnClick({R.id.iv_back, R.id.iv_calendar_end, R.id.iv_calendar_start, R.id.bt_query,
            R.id.ll_sale_type_container, R.id.tv_sale_type, R.id.iv_sale_type, R.id.tv_checker,
            R.id.iv_checker, R.id.ll_checker_container, R.id.tv_emplyee, R.id.iv_emplyee,
            R.id.ll_employee_container,R.id.bt_back,R.id.iv_product_type,R.id.tv_product_type,
            R.id.ll_product_sort_container,R.id.iv_statistics_way,R.id.tv_statistics_way,
            R.id.ll_statistics_container,R.id.iv_orderno_close,R.id.iv_member_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.iv_orderno_close:
                et_order_no.setText("");
                break;
            case R.id.iv_member_close:
                et_member_info.setText("");
                break;
            case R.id.tv_statistics_way:
            case R.id.iv_statistics_way:
                // The arrow turns up once the popup opens, and the popup's dismiss listener turns
                // it back down.
                showDownPop_statistics_way(ll_statistics_container);
                iv_statistics_way.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.tv_product_type:
            case R.id.iv_product_type:
                showDownPop_product_type(ll_product_sort_container);
                iv_product_type.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.tv_checker:
            case R.id.iv_checker:
                showDownPop_checker(ll_checker_container);
                iv_checker.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.tv_emplyee:
            case R.id.iv_emplyee:
                showDownPop_employee(ll_employee_container);
                iv_emplyee.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.tv_sale_type:
            case R.id.iv_sale_type:
                showDownPop_trade_type(ll_sale_type_container);
                iv_sale_type.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_query:
                //隐藏键盘
                KeyboardUtil.hide_keyboard_from(TradeQueryActivity.this, view);
                // page restarts at 1 on each new query.
                page = 1;
                //点击查询按钮
                String sTime = et_sell_start_time.getText().toString().trim();
                String eTime = et_sell_end_time.getText().toString().trim();
                String billno = et_order_no.getText().toString().trim();
                ToolsUtils.date2TimeStamp(sTime, "yyyy-MM-dd HH:mm:ss");
                ToolsUtils.date2TimeStamp(eTime, "yyyy-MM-dd HH:mm:ss");
                String cashId = "";//收银员
                // A chosen user named 全部 (all) clears the id, so selecting it behaves the same as
                // selecting nobody.
                if (sysUserBean_checker != null) {
                    cashId = sysUserBean_checker.getUserid();
                    if (sysUserBean_checker.getName().equals("全部")) {
                        cashId = "";
                    }
                }

                String salerId = "";//销售员
                if (sysUserBean_clerk != null) {
                    salerId = sysUserBean_clerk.getUserid();
                    if (sysUserBean_clerk.getName().equals("全部")) {
                        salerId = "";
                    }
                }
                String vipInfo = et_member_info.getText().toString().trim();
                if (TextUtils.isEmpty(vipInfo)) {
                    vipInfo = "";
                }

                // Maps the label to presentflag: 销售 to 0, 赠送 to 1, 退货 to 2, 换货 to 3. 全部 or any
                // other label becomes "", which adds no type clause. For example, choosing 退货
                // sends presentflag '2'.
                String tadedType = "";
                if (tadeType.equals("销售")) {
                    tadedType = "0";
                } else if (tadeType.equals("退货")) {
                    tadedType = "2";
                } else if (tadeType.equals("赠送")) {
                    tadedType = "1";
                } else if (tadeType.equals("换货")) {
                    tadedType = "3";
                }else {
                    tadedType = "";
                }

                // Stays null when no category has been chosen, which drops the category clause.
                String productType = null;
                if (productTypeBean != null) {
                    productType = productTypeBean.getTypeid();
                }

                // Any mode label other than 销售明细 selects the summary query.
                if (!statisticsWay.equals("销售明细")) {
                    //请求销售查询汇总
                    getSaleQuery(sTime, eTime, billno, vipInfo, cashId, salerId, tadedType, productType);
                } else {
                    //请求交易列表
                    getSaleQueryDetail(sTime, eTime, billno, vipInfo, cashId, salerId, tadedType, productType);
                }
                break;
            case R.id.iv_calendar_start:
                // The picker opens on the date held in calendar, taken in initView, whatever the
                // field currently shows. The chosen date replaces the whole field text with a
                // start-of-day time, adding 1 to the zero-based month.
                DatePickerDialog dpd_start = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        //显示所选取的日期
                        et_sell_start_time.setText(year + "-" + (month + 1) + "-" + dayOfMonth + " 00:00:00");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                dpd_start.show();
                break;
            case R.id.iv_calendar_end:
                // Same as the start picker, but writes an end-of-day time so the chosen day is
                // fully included.
                DatePickerDialog dpd_end = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        //显示所选取的日期
                        et_sell_end_time.setText(year + "-" + (month + 1) + "-" + dayOfMonth + " 23:59:59");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                dpd_end.show();
                break;
            default:
                break;
        }
    }

    /**
     * Sums rramt over the rows of the list's current adapter with CalcUtils.add. Returns 0.0 when
     * there is no adapter or no rows; rows of 10.5 and 4.5 give 15.0. The cast assumes the list
     * holds a SaleQueryAdapter.
     */
    public double getTotalamt() {
        adapter = (SaleQueryAdapter) rv_trade_list.getAdapter();
        double sum = 0.0;
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            for (SaleDetailBean saleDetailBean : adapter.getData()){
                sum = CalcUtils.add(sum,saleDetailBean.getRramt());
            }
        }
        return sum;
    }

    /**
     * Drops the salesperson list below the given anchor. A tap while it is already open does
     * nothing; otherwise a fresh popup is built each time, and getChildView fills it.
     */
    public void showDownPop_employee(View view) {
        if (popupWindow_emplyee != null && popupWindow_emplyee.isShowing()) {
            return;
        }
        // The popup is as wide as its filter container's measured width. With outside touch
        // enabled, tapping elsewhere dismisses it.
        popupWindow_emplyee = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down_employee)
                .setWidthAndHeight(ll_employee_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // The dismiss listener runs both after a selection and after an outside tap.
        popupWindow_emplyee.showAsDropDown(view);
        //窗口关闭时恢复箭头图标
        popupWindow_emplyee.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_emplyee.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * Cashier popup; same build, show and arrow-reset pattern as the salesperson popup.
     */
    public void showDownPop_checker(View view) {
        if (popupWindow_checker != null && popupWindow_checker.isShowing()) {
            return;
        }
        popupWindow_checker = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down_checker)
                .setWidthAndHeight(ll_checker_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_checker.showAsDropDown(view);
        //窗口关闭时恢复箭头图标
        popupWindow_checker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_checker.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * Product category popup; same pattern, anchored under the category container.
     */
    public void showDownPop_product_type(View view) {
        if (popupWindow_product_type != null && popupWindow_product_type.isShowing()) {
            return;
        }
        popupWindow_product_type = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down_product_type)
                .setWidthAndHeight(ll_product_sort_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_product_type.showAsDropDown(view);
        //窗口关闭时恢复箭头图标
        popupWindow_product_type.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_product_type.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * Trade type popup; same pattern, anchored under the sale type container.
     */
    public void showDownPop_trade_type(View view) {
        if (popupWindow_trade_type != null && popupWindow_trade_type.isShowing()) {
            return;
        }
        popupWindow_trade_type = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down_trade_type)
                .setWidthAndHeight(ll_sale_type_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_trade_type.showAsDropDown(view);
        //窗口关闭时恢复箭头图标
        popupWindow_trade_type.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_sale_type.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * Statistics mode popup; same pattern, anchored under the statistics container.
     */
    public void showDownPop_statistics_way(View view) {
        if (popupWindow_statistics_way != null && popupWindow_statistics_way.isShowing()) {
            return;
        }
        popupWindow_statistics_way = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down_statistics_way)
                .setWidthAndHeight(ll_statistics_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_statistics_way.showAsDropDown(view);
        //窗口关闭时恢复箭头图标
        popupWindow_statistics_way.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_statistics_way.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * Called by CommonPopupWindow with the inflated popup view and its layout id. Each case fills
     * that popup's RecyclerView and routes item clicks back into this activity's filter fields.
     * The lists are rebuilt on every open, so they reflect the current database contents.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_down_checker:
                RecyclerView rv_checker = (RecyclerView) view.findViewById(R.id.rv_checker);
                rv_checker.setLayoutManager(new LinearLayoutManager(this));
                // Cashier choices come from SysUserDaoHelper.queryCashList.
                List<SysUserBean> sysUserBeansList = SysUserDaoHelper.queryCashList();
                PopupCheckerAdapter popupCheckerAdapter = new PopupCheckerAdapter(this, sysUserBeansList);
                rv_checker.setAdapter(popupCheckerAdapter);
                popupCheckerAdapter.setOnItemClickListener(new PopupCheckerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(SysUserBean sysUserBean) {
                        // Stores the choice and updates the label. Dismissing the popup fires its
                        // listener, which resets the arrow. The filter applies only on the next
                        // query.
                        TradeQueryActivity.this.sysUserBean_checker = sysUserBean;
                        tv_checker.setText(sysUserBean.getName());
                        popupWindow_checker.dismiss();
                    }
                });
                break;
            case R.layout.popup_down_employee:
                RecyclerView rv_empoyee = (RecyclerView) view.findViewById(R.id.rv_employee);
                rv_empoyee.setLayoutManager(new LinearLayoutManager(this));
                // Salesperson choices come from queryClerkList and reuse PopupCheckerAdapter; a
                // pick is stored in sysUserBean_clerk.
                List<SysUserBean> sysUserBeanList = SysUserDaoHelper.queryClerkList();
                PopupCheckerAdapter adapter = new PopupCheckerAdapter(this, sysUserBeanList);
                rv_empoyee.setAdapter(adapter);
                adapter.setOnItemClickListener(new PopupCheckerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(SysUserBean sysUserBean) {
                        TradeQueryActivity.this.sysUserBean_clerk = sysUserBean;
                        tv_emplyee.setText(sysUserBean.getName());
                        popupWindow_emplyee.dismiss();
                    }
                });
                break;
            case R.layout.popup_down_trade_type:
                RecyclerView rv_trade_type = (RecyclerView) view.findViewById(R.id.rv_trade_type);
                rv_trade_type.setLayoutManager(new LinearLayoutManager(this));
                // These labels must match the strings compared in the query handler's presentflag
                // mapping.
                List<String> stringList = new ArrayList<>();
                stringList.add("全部");
                stringList.add("销售");
                stringList.add("赠送");
                stringList.add("退货");
                PopupTradeTypeAdapter tradeTypeAdapter = new PopupTradeTypeAdapter(this, stringList);
                rv_trade_type.setAdapter(tradeTypeAdapter);
                tradeTypeAdapter.setOnItemClickListener(new PopupTradeTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String type) {
                        tadeType = type;
                        tv_sale_type.setText(type);
                        popupWindow_trade_type.dismiss();
                    }
                });
                break;
            case R.layout.popup_down_product_type:
                RecyclerView rv_product_type = (RecyclerView) view.findViewById(R.id.rv_product_type);
                rv_product_type.setLayoutManager(new LinearLayoutManager(this));
                // Every stored product type is offered; a pick is stored in productTypeBean and
                // its name is shown.
                List<ProductTypeBean> productTypeBeanList = ProductTypeDaoHelper.queryAll();
                PopupProductTypeAdapter typeAdapter = new PopupProductTypeAdapter(this, productTypeBeanList);
                rv_product_type.setAdapter(typeAdapter);
                typeAdapter.setOnItemClickListener(new PopupProductTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProductTypeBean productTypeBean) {
                        TradeQueryActivity.this.productTypeBean = productTypeBean;
                        tv_product_type.setText(productTypeBean.getName());
                        popupWindow_product_type.dismiss();
                    }
                });
                break;
            case R.layout.popup_down_statistics_way:
                RecyclerView rv_statistics_way = (RecyclerView) view.findViewById(R.id.rv_statistics_way);
                rv_statistics_way.setLayoutManager(new LinearLayoutManager(this));
                // These two labels decide which query runs: 销售汇总 selects the summary, 销售明细 the
                // detail.
                List<String> stringList2 = new ArrayList<>();
                stringList2.add("销售汇总");
                stringList2.add("销售明细");
                PopupTradeTypeAdapter tradeTypeAdapter2 = new PopupTradeTypeAdapter(this, stringList2);
                rv_statistics_way.setAdapter(tradeTypeAdapter2);
                tradeTypeAdapter2.setOnItemClickListener(new PopupTradeTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String type) {
                        statisticsWay = type;
                        tv_statistics_way.setText(statisticsWay);
                        popupWindow_statistics_way.dismiss();
                        // flag 1 shows the summary header and hides the detail header; flag 0 does
                        // the reverse.
                        int flag = 0;
                        if (type.equals("销售汇总")) {
                            ll_gather.setVisibility(View.VISIBLE);
                            ll_detail.setVisibility(View.GONE);
                            flag = 1;
                        } else {
                            ll_gather.setVisibility(View.GONE);
                            ll_detail.setVisibility(View.VISIBLE);
                            flag = 0;
                        }
                        // The current rows are cleared rather than redrawn in the new mode, and
                        // the total is recomputed from the cleared adapter. The user must query
                        // again to load data in the new mode.
                        if (rv_trade_list.getAdapter() != null) {
                            ((SaleQueryAdapter) rv_trade_list.getAdapter()).setData(null, flag);
                        }
                        tv_total_sale_amount.setText(getTotalamt() + "");
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Session tracking for the analytics agent; each onResume is paired with the onPause call
        // below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
