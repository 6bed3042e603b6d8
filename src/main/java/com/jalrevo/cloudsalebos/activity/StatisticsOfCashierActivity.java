/*
 * Shows collection-statistics records read from the local database for a chosen time range,
 * optionally narrowed to one cashier and one payment way, together with the summed collection
 * amount. onCreate binds the views, initView fills in today's range from 00:00:00 to 23:59:59 and
 * attaches the list adapter, and initData runs the first query with empty cashier and payway
 * filters. Every bound click lands in onViewClicked, which reruns the query, opens a date picker
 * or opens a drop-down popup. getChildView fills each popup and stores the picked cashier or
 * payment way in fields that the next query reads. The shown total is recomputed from the
 * adapter's data after each query.
 */
package com.jalrevo.cloudsalebos.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupCheckerAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMoneyTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.StatisticsofCahierAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.KeyboardUtil;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.List;

public class StatisticsOfCashierActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {


    /**
     * Assigned by the generated binding inside ButterKnife.bind, so these fields are null before
     * onCreate binds them and again after onDestroy unbinds them.
     */
    EditText et_sell_start_time;
    EditText et_sell_end_time;
    ImageView iv_cashman;
    ImageView iv_cashier_moneytype;
    TextView tv_cashman;
    TextView tv_cashier_moneytype;
    LinearLayout ll_cashier_moneytype_container;

    LinearLayout ll_checker_container;
    RecyclerView rv_cashier_list;
    TextView tv_total_sale_amount;

    private Unbinder bind;
    private Calendar calendar;
    private StatisticsofCahierAdapter adapter;
    private int limit = 20;

    /**
     * The cashier picked in the checker popup. While it is null, the query passes an empty cashier
     * id.
     */
    private SysUserBean sysUserBean_checker, sysUserBean_clerk;
    /**
     * The payment way picked in the payway popup. While it is null, the query passes an empty
     * payway.
     */
    private PayWayBean payWayBean;
    private ProductTypeBean productTypeBean;
    private PopupWindow popupWindow_checker, popupWindow_payway, popupWindow_emplyee, popupWindow_product_type, popupWindow_trade_type, popupWindow_statistics_way;
    private String statisticsWay;
    private String tadeType;
    private int page;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_of_cashier);
        // Binding has to run before initView, because initView writes straight into the bound
        // EditTexts and RecyclerView.
        bind = ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        calendar = Calendar.getInstance();
        // Calendar months are zero-based, so 1 is added. Parts are not zero-padded, so month index
        // 2 and day 5 give "-3-5". The start time is midnight and the end time is 23:59:59 of the
        // same day.
        et_sell_start_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 00:00:00");
        et_sell_end_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 23:59:59");

        // The adapter starts with null data. getTotalamt treats null as a total of 0.
        if (adapter == null) {
            adapter = new StatisticsofCahierAdapter(this, null);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_cashier_list.setLayoutManager(manager);
        rv_cashier_list.setAdapter(adapter);


    }

    public void initData() {

        // 本地查询
        String startTime = et_sell_start_time.getText().toString().trim();
        String endTime = et_sell_end_time.getText().toString().trim();
        // The empty cashier and payway arguments are the same values the query button passes when
        // nothing is picked or the "全部" entry is chosen.
        List<CollectionStatisticsBean> collectionStatisticsBeans = CollectionStatisticsBeanDaoHelper.queryByConditions(ToolsUtils.date2TimeStamp(startTime, "yyyy-MM-dd HH:mm:ss"),
                ToolsUtils.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm:ss"), "", "");

        adapter.setData(collectionStatisticsBeans);
        // The total is read back from the adapter, so it must come after setData.
        tv_total_sale_amount.setText("" + getTotalamt());


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    public static void startTradeQueryActivity(Context context) {
        Intent intent = new Intent(context, StatisticsOfCashierActivity.class);
        context.startActivity(intent);
    }


    /**
     * A single handler for all clicks wired up by the binding class, dispatched on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_query:
                KeyboardUtil.hide_keyboard_from(this, view);

                page = 1;
                String startTime = et_sell_start_time.getText().toString().trim();
                String endTime = et_sell_end_time.getText().toString().trim();
                // Both texts are turned into timestamps with the same pattern that initView and
                // the date pickers write.
                long cashierStartTime = ToolsUtils.date2TimeStamp(startTime, "yyyy-MM-dd HH:mm:ss");
                long cashierEndTime = ToolsUtils.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm:ss");
                String cashierId = "";
                // The "全部" entry carries a user id, but choosing it clears cashierId, so the query
                // runs with the same empty value as when no cashier was picked.
                if (sysUserBean_checker != null) {
                    String name = sysUserBean_checker.getName();
                    cashierId = sysUserBean_checker.getUserid();
                    if (name.equals("全部")) {
                        cashierId = "";
                    }
                }

                // The payway filter is matched by name, not by id, and "全部" is cleared to empty in
                // the same way as the cashier.
                String payway = "";
                if (payWayBean != null) {
                    payway = payWayBean.getName();
                    if (payway.equals("全部")) {
                        payway = "";
                    }
                }
                List<CollectionStatisticsBean> collectionStatisticsBeans = CollectionStatisticsBeanDaoHelper.queryByConditions(cashierStartTime, cashierEndTime, cashierId, payway);
                adapter.setData(collectionStatisticsBeans);
                tv_total_sale_amount.setText("" + getTotalamt());


                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_calendar_start:
                // The picker opens at the date held in calendar, which was set once in initView,
                // not at the last date picked. The start field always gets 00:00:00.
                new DatePickerDialog(StatisticsOfCashierActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        et_sell_start_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 00:00:00");

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;


            case R.id.iv_calendar_end:

                new DatePickerDialog(StatisticsOfCashierActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // 结束时间取当天最后一秒，使所选日期包含在查询范围内
                        et_sell_end_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 23:59:59");

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;



            // The arrow and the label open the same popup. The arrow flips up here and flips back
            // in the popup's dismiss listener.
            case R.id.iv_cashman:
            case R.id.tv_cashman:
                showDownPop_checker(ll_checker_container);
                iv_cashman.setImageResource(R.mipmap.arrow_up);
                break;

            case R.id.iv_cashier_moneytype:
            case R.id.tv_cashier_moneytype:
                showDownPop_payway(ll_cashier_moneytype_container);
                iv_cashier_moneytype.setImageResource(R.mipmap.arrow_up);
                break;


            default:
                break;
        }
    }


    /**
     * Starts at 0 and adds each row's collection amount through CalcUtils.add. With null or empty
     * data the loop is skipped and 0 is returned.
     */
    public double getTotalamt() {
        List<CollectionStatisticsBean> data = adapter.getData();
        double total = 0;
        if (data != null && adapter.getData().size() > 0) {
            for (CollectionStatisticsBean bean : adapter.getData()) {//累加列表中的收款金额
                double sellPrice = bean.getCollectionAmt();
                total = CalcUtils.add(total, sellPrice);

            }
        }
        return total;
    }


    public void showDownPop_checker(View v) {
        // Returns early while this popup is already showing, so repeated taps do not stack popups.
        // Otherwise a new popup is built each time, which re-queries its list.
        if (popupWindow_checker != null && popupWindow_checker.isShowing()) {
            return;
        }
        // The width is the container's measured width, so the drop-down lines up under it. This is
        // only meaningful after layout has measured the container.
        popupWindow_checker = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down_checker)
                //设置宽高
                .setWidthAndHeight(ll_checker_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置显示的动画
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                //设置触摸PopupWindow外部关闭
                .setOutsideTouchable(true)
                .create();
        //设置PopupWindow显示
        popupWindow_checker.showAsDropDown(v);
        //设置PopupWindow消失监听
        popupWindow_checker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_cashman.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    public void showDownPop_payway(View v) {
        if (popupWindow_payway != null && popupWindow_payway.isShowing()) {
            return;
        }
        popupWindow_payway = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down_payway)
                //设置宽高
                .setWidthAndHeight(ll_cashier_moneytype_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置显示的动画
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                //设置触摸PopupWindow外部关闭
                .setOutsideTouchable(true)
                .create();
        //设置PopupWindow显示
        popupWindow_payway.showAsDropDown(v);
        //设置PopupWindow消失监听
        popupWindow_payway.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_cashier_moneytype.setImageResource(R.mipmap.arrow_down);
            }
        });
    }



    /**
     * CommonPopupWindow.ViewInterface callback, registered on each builder through
     * setViewOnclickListener(this). The layoutId says which popup's view is being filled.
     */
    @Override
    public void getChildView(View view, int layoutId) {
        switch (layoutId) {

            case R.layout.popup_down_checker:
                RecyclerView rv_checker = (RecyclerView) view.findViewById(R.id.rv_checker);
                rv_checker.setLayoutManager(new LinearLayoutManager(this));
                // Lists only users returned by queryCashList.
                List<SysUserBean> sysUserBeans = SysUserDaoHelper.queryCashList();
                PopupCheckerAdapter adapterChecker = new PopupCheckerAdapter(this, sysUserBeans);
                rv_checker.setAdapter(adapterChecker);
                adapterChecker.setOnItemClickListener(new PopupCheckerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(SysUserBean sysUserBean) {
                        // The pick is stored for the next query, and the label is updated.
                        // Dismissing through popupWindow_checker relies on that field still
                        // holding the popup that is showing.
                        sysUserBean_checker = sysUserBean;
                        tv_cashman.setText(sysUserBean.getName());
                        popupWindow_checker.dismiss();
                    }
                });


                break;
            case R.layout.popup_down_payway:
                RecyclerView rv_pay_way = (RecyclerView) view.findViewById(R.id.rv_pay_way);
                rv_pay_way.setLayoutManager(new LinearLayoutManager(this));
                // Lists every stored payment way.
                List<PayWayBean> payWayBeans = PayWayDaoHelper.queryAll();
                PopupMoneyTypeAdapter adapterPayWay = new PopupMoneyTypeAdapter(this, payWayBeans);
                rv_pay_way.setAdapter(adapterPayWay);
                adapterPayWay.setOnItemClickListener(new PopupMoneyTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(PayWayBean payWay) {

                        // The next query takes payWayBean's name as the payway filter.
                        payWayBean = payWay;
                        tv_cashier_moneytype.setText(payWay.getName());
                        popupWindow_payway.dismiss();
                    }
                });

                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics agent's onResume and onPause are paired in the matching lifecycle
        // callbacks to mark when the page is active.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
