/*
 * Lets the user search printable business bills by store, state, bill type, date range and order
 * number, then hand one bill back to the activity that started this screen for a result. The
 * filter popups, date pickers and order-number field only change on-screen text or a few fields. A
 * tap on the query button copies them into the request fields, maps the labels to server codes and
 * calls getBusinessBillList. That method fetches one page of 20, adds the bill label and a local
 * store name to each row, and either replaces the list or appends to it. Scrolling to the bottom
 * advances page and fetches again, and the confirm button returns the last clicked row.
 */
package com.jalrevo.cloudsalebos.label;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupOrderStateAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupStoreAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.label.bean.PrintOrderBean;
import com.jalrevo.cloudsalebos.label.bean.PrintOrderListBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.KeyboardUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * CommonPopupWindow.ViewInterface is implemented only through the empty getChildView at the end;
 * each popup built here supplies its own anonymous ViewInterface instead.
 */
public class LabelOrderQueryActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    /**
     * Intent extra key under which DataProcessing puts the chosen PrintOrderBean.
     */
    public static final String RESULT_BEAN = "printOrderBean";
    /**
     * Passed to setResult as the result code instead of RESULT_OK, so the caller has to compare
     * its resultCode against 1.
     */
    public static final int RESULT_CODE = 1; // 结果code

    /**
     * Starts this screen for a result; the requestCode comes back to the caller's onActivityResult
     * together with RESULT_CODE and the RESULT_BEAN extra.
     */
    public static void startLabelOrderQueryActivity(BaseActivity context, int requestCode) {
        Intent intent = new Intent(context, LabelOrderQueryActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.tv_orderstore)
    TextView tv_orderstore;
    @BindView(R.id.ll_store_container)
    LinearLayout ll_store_container;
    @BindView(R.id.iv_store)
    ImageView iv_store;

    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.ll_state)
    LinearLayout ll_state;
    @BindView(R.id.iv_state)
    ImageView iv_state;

    @BindView(R.id.tv_orderType)
    TextView tv_orderType;
    @BindView(R.id.ll_checker_container)
    LinearLayout ll_checker_container;
    @BindView(R.id.iv_checker)
    ImageView iv_checker;
    @BindView(R.id.et_sell_start_time)
    EditText et_sell_start_time;
    @BindView(R.id.et_sell_end_time)
    EditText et_sell_end_time;
    @BindView(R.id.et_order_no)
    EditText et_order_no;
    @BindView(R.id.rv_trade_list)
    RecyclerView rv_trade_list;
    @BindView(R.id.tvNull)
    TextView tvNull;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.line_store)
    View line_store;
    @BindView(R.id.line_hsName)
    View line_hsName;
    @BindView(R.id.line_hscode)
    View line_hscode;
    @BindView(R.id.tv_hsName)
    TextView tv_hsName;
    @BindView(R.id.tv_hscode)
    TextView tv_hscode;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_singName)
    TextView tv_singName;
    @BindView(R.id.tv_singTime)
    TextView tv_singTime;
    @BindView(R.id.tv_ture)
    TextView tv_ture;

    /**
     * Released in onDestroy so the bound view fields are dropped with the activity.
     */
    private Unbinder bind;
    /**
     * Current 1-based page of the query; it stays 0 until the query button sets it to 1, and the
     * scroll listener increments it to load the next page.
     */
    private int page;
    /**
     * Page size sent to the server and also the yardstick for whether another page may exist: with
     * page 2, a full list holds exactly 40 rows.
     */
    private int limit = 20;
    private LabelOrderQueryAdapter adapter;
    private PopupWindow popupWindow_state, popupWindow_store, popupWindow_trade_type, popupWindow_checker, popupWindow_emplyee;
    private List<String> orderTypes = new ArrayList<>();
    private List<String> orderState = new ArrayList<>();
    /**
     * State labels offered only for store transfers, which have an extra shipped-out state; the
     * query button maps them to codes 0, 1 and 2 only for that bill type.
     */
    private List<String> orderStateDB = new ArrayList<>();
    private Calendar calendar;
    private List<PrintOrderBean> printOrderBeans = new ArrayList<>();
    /**
     * Request parameters copied from the widgets on each query tap, so later edits in the fields
     * do not reach paged requests until the button is pressed again.
     */
    private String startTime = "", endTime = "", saleNo = "", storeName = "", storeId = "";
    /**
     * Bill type chosen in the type popup; it stays empty until a choice is made, so the query
     * switch matches no case and keeps the defaults below, which agree with the preset
     * purchase-receipt label.
     */
    private String orderName = "";
    /**
     * Server bill type code: 1 purchase receipt, 2 store price adjustment, 3 store transfer, 5 for
     * both promotion bills. Its value when a response arrives also picks the column layout.
     */
    private String business_bills_type = "1";
    /**
     * Only the promotion price-adjustment bill sends 8; every other type sends an empty string,
     * which is what tells the two type-5 bills apart.
     */
    private String billtype = ""; //调价单的5类
    private List<StoreBean> storeList = new ArrayList<>();
    /**
     * Server state code; empty for 全部 or for any label the query switches do not match.
     */
    private String status = "";
    /**
     * Store picked in the store popup; while it is null, storeId and storeName are sent empty.
     */
    private StoreBean storeBean; // 门店
    /**
     * Row last clicked in the result list and the value DataProcessing returns; it is null if no
     * row was clicked.
     */
    private PrintOrderBean printOrderBean;

    private ProductTypeBean productTypeBean;
    private SysUserBean sysUserBean_clerk;// 营业员对象
    private SysUserBean sysUserBean_checker;// 审核人对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_orderquery);
        LogUtils.e("标签导入单据进入");
        // Views must be bound before initView and initData, both of which read or write the bound
        // widgets.
        bind = ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        // Snapshot of the current time; the date pickers also open on this day, not on whatever
        // date the text fields show.
        calendar = Calendar.getInstance();
        //设置开始和结束的时间
        et_sell_start_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 00:00:00");
        // Calendar.MONTH is zero-based, hence the +1, and no zero padding is added, so month index
        // 2 and day 5 give "-3-5 23:59:59"; with the start field at 00:00:00 the default range
        // covers the whole current day.
        et_sell_end_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 23:59:59");
        // Preset label for the default bill type 1; orderName is not set here, so until the user
        // picks a type the query keeps business_bills_type 1.
        tv_orderType.setText("采购入库单");
        // 门店筛选
        storeList = StoreDaoHelper.queryAll();

        // The adapter starts with no data; clicking a row only records it in printOrderBean and
        // does not close the screen, the confirm button does that.
        if (adapter == null) {
            adapter = new LabelOrderQueryAdapter(this, null, new LabelOrderQueryAdapter.OnClickItemListener() {
                @Override
                public void clickItem(PrintOrderBean bean) {
                   printOrderBean=bean;
                }
            });
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_trade_list.setLayoutManager(layoutManager);
        rv_trade_list.setAdapter(adapter);
        // Loads the next page when scrolling stops with the last row fully visible after a
        // downward drag; isSlidingToLast keeps an upward scroll that ends at the bottom from
        // firing a load.
        rv_trade_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1 && isSlidingToLast) {
                    //加载更多功能的代码
                    LogUtils.d("列表商品数--->>>" + adapter.getItemCount());
                    // Only a full result so far may have more rows: after page 1 returns 20 rows,
                    // 20 == 1*20 and page becomes 2; if it returned 13 rows, 13 != 20 and paging
                    // stops. The request reuses the filter fields set by the last query tap.
                    if (adapter.getItemCount() == page * limit) { // 列表数等于page*limit  才能分页
                        ++page;
                        getBusinessBillList();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy大于0 表示向下滑动
                isSlidingToLast = dy > 0;
            }
        });
    }

    /**
     * Fills the popup lists and primes the request fields from the default widget text; the query
     * button re-reads the widgets, so these copies are overwritten on the first query.
     */
    public void initData() {
        // These labels are what the query switch and the state popup compare against, so they must
        // stay identical to their case strings.
        orderTypes = new ArrayList<>();
        orderTypes.add("采购入库单"); // CGRK 1
        orderTypes.add("门店调价单"); // MDTJ 2
        orderTypes.add("促销调价单"); // CXTJ 5
        orderTypes.add("促销特价单"); // CXTJ 5
        orderTypes.add("门店调拨单"); // MDDB 3
        startTime = et_sell_start_time.getText().toString().trim();
        endTime = et_sell_end_time.getText().toString().trim();
        saleNo = et_order_no.getText().toString().trim();
        // States for every bill type except store transfers, whose list is orderStateDB.
        orderState = new ArrayList<>();
        orderState.add("全部");
        orderState.add("已审核");
        orderState.add("未审核");

        orderStateDB = new ArrayList<>();
        orderStateDB.add("全部");
        orderStateDB.add("未审核");
        orderStateDB.add("已调出");
        orderStateDB.add("已审核");
    }

    /**
     * Returns the clicked row under RESULT_BEAN with RESULT_CODE and closes the screen; a null
     * extra is sent when nothing was clicked.
     */
    private void DataProcessing(){
        Intent intent = new Intent();
        intent.putExtra(RESULT_BEAN, printOrderBean);
        setResult(RESULT_CODE,intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife-bound view fields, so nothing may touch them after destroy; the
        // network call is already cut off by bindUntilEvent(DESTROY).
        bind.unbind();
    }

    /**
     * One handler for every clickable control; the popup cases turn their arrow up here, and each
     * popup's dismiss listener turns it back down.
     */
    @OnClick({R.id.iv_back, R.id.ll_store_container, R.id.ll_state, R.id.tv_orderType, R.id.iv_calendar_start, R.id.iv_calendar_end,R.id.tv_ture,
            R.id.iv_orderno_close, R.id.bt_query,R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: // 退出当前界面
                finish();
                break;
            case R.id.tv_cancel:
                // Leaves without setResult, so the caller receives the default canceled result.
                finish();
                break;
            case R.id.tv_ture:
                DataProcessing();
                break;
            case R.id.ll_store_container: // 门店
                showDownPop_store(ll_store_container);
                iv_store.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.iv_orderno_close: // 清空订单号
                et_order_no.setText("");
                break;
            case R.id.bt_query:
                KeyboardUtil.hide_keyboard_from(LabelOrderQueryActivity.this, view); // 隐藏键盘
                // A new query always restarts at page 1, which makes the response replace the list
                // rather than append to it.
                page = 1;
                startTime = et_sell_start_time.getText().toString().trim();
                endTime = et_sell_end_time.getText().toString().trim();
                saleNo = et_order_no.getText().toString().trim();
                storeName = "";
                storeId = "";
                if (storeBean != null) {
                    storeName = storeBean.getName();
                    storeId = storeBean.getId() + "";
                }
                // Reset first so 全部, or a leftover transfer-only label such as 已调出 on another bill
                // type, sends an empty state.
                status = "";

                switch (tv_order_state.getText().toString()) {
                    case "未审核":
                        status = "0";
                        break;
                    case "已审核":
                        status = "1";
                        break;
                }
                // Maps the chosen label to server codes; for example 促销调价单 gives type 5 with
                // billtype 8, while 促销特价单 gives type 5 with an empty billtype.
                switch (orderName) {
                    case "采购入库单":
                        business_bills_type = "1";
                        billtype = "";
                        break;
                    case "门店调拨单":
                        business_bills_type = "3";
                        billtype = "";
                        // Store transfers have three states, so this overrides the generic
                        // mapping: 已审核 becomes 2 here instead of 1.
                        switch (tv_order_state.getText().toString()) {
                            case "未审核":
                                status = "0";
                                break;
                            case "已调出":
                                status = "1";
                                break;
                            case "已审核":
                                status = "2";
                                break;
                        }
                        break;
                    case "门店调价单":
                        business_bills_type = "2";
                        billtype = "";
                        break;
                    case "促销调价单":
                        business_bills_type = "5";
                        billtype = "8";
                        break;
                    case "促销特价单":
                        business_bills_type = "5";
                        billtype = "";
                        break;
                }
                getBusinessBillList();
                break;
            case R.id.tv_orderType: // 单据类型
                // The popup is anchored to the checker container and writes into tv_orderType;
                // iv_checker is the arrow turned back down on dismiss.
                showDownPop(ll_checker_container, iv_checker, tv_orderType, orderTypes);
                iv_checker.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.ll_state: // 单据状态
                showDownPop_state(ll_state);
                iv_state.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.iv_calendar_start: // 开始时间
                // Opens on the day captured in initView; the chosen date replaces the start field
                // with midnight of that day, with the zero-based month shifted by one.
                new DatePickerDialog(LabelOrderQueryActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        et_sell_start_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 00:00:00");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.iv_calendar_end: // 结束时间
                // Same as the start picker, but the end field gets 23:59:59 so the chosen day is
                // included completely.
                new DatePickerDialog(LabelOrderQueryActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        et_sell_end_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 23:59:59");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    /**
     * Sends one page request with the current filter fields and two empty arguments; the call runs
     * on the io scheduler, callbacks run on the main thread, and bindUntilEvent(DESTROY) drops the
     * subscription when the activity is destroyed.
     */
    private void getBusinessBillList() {
        showCustomDialog();
        RetrofitApi.getApi().getLabelMobile(business_bills_type, saleNo, startTime, endTime, "", "", ""
                + page, "" + limit, storeId, billtype, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<PrintOrderListBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<PrintOrderListBean> response) {
                        // Dismissed first on every success path, including a non-zero retcode or
                        // missing data, where the list is left as it was with no message.
                        dismissCustomDialog();
                        if (null != response) {
                            if (response.getRetcode() == 0) {
                                if (null != response.getData()) {
                                    if (null != response.getData().getList()) {
                                        // Column layout follows the bill type at response time:
                                        // purchase receipts show the HS name, HS code and store
                                        // columns; other types hide them, show tvNull and relabel
                                        // the last two headers.
                                        if (business_bills_type.equals("1")) {
                                            tv_hsName.setVisibility(View.VISIBLE);
                                            line_hsName.setVisibility(View.VISIBLE);
                                            tv_hscode.setVisibility(View.VISIBLE);
                                            line_hscode.setVisibility(View.VISIBLE);
                                            tv_store_name.setVisibility(View.VISIBLE);
                                            line_store.setVisibility(View.VISIBLE);
                                            tvNull.setVisibility(View.GONE);
                                        } else {
                                            tv_hsName.setVisibility(View.GONE);
                                            line_hsName.setVisibility(View.GONE);
                                            tv_hscode.setVisibility(View.GONE);
                                            line_hscode.setVisibility(View.GONE);
                                            tv_store_name.setVisibility(View.GONE);
                                            line_store.setVisibility(View.GONE);
                                            tvNull.setVisibility(View.VISIBLE);
                                            // Transfers reuse the two header cells for incoming
                                            // and outgoing store instead of reviewer and review
                                            // time.
                                            if (business_bills_type.equals("3")) {
                                                tv_singName.setText("调入门店");
                                                tv_singTime.setText("调出门店");
                                            } else {
                                                tv_singName.setText("审核人");
                                                tv_singTime.setText("审核时间");
                                            }
                                        }
                                        // A fresh list is built for each response instead of
                                        // reusing the one from an earlier page.
                                        printOrderBeans = new ArrayList<>();
                                        printOrderBeans.addAll(response.getData().getList());
                                        for (PrintOrderBean bean : printOrderBeans) {
                                            // The bill name comes from the type label shown when
                                            // the response arrives, and the store name from the
                                            // first local store whose spid matches; rows with no
                                            // match keep their existing store name.
                                            bean.setBillName(tv_orderType.getText().toString().trim());
                                            // queryBySpid runs up to three times per row here:
                                            // once for the null check, once for the size and once
                                            // for the name.
                                            if (StoreDaoHelper.queryBySpid(bean.getSpid()) != null && StoreDaoHelper.queryBySpid(bean.getSpid()).size() > 0) {
                                                bean.setStoreName(StoreDaoHelper.queryBySpid(bean.getSpid()).get(0).getName());
                                            }
                                        }
                                        // Page 1 replaces the adapter data and passes the numeric
                                        // bill type, so "3" becomes 3; later pages are appended.
                                        if (page == 1) {
                                            adapter.setData(printOrderBeans, Integer.parseInt(business_bills_type));
                                        } else {
                                            adapter.addData(printOrderBeans);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On any request error the loading dialog closes and a toast is shown;
                        // page is not rolled back, so after a failed page 2 the count check
                        // compares 20 rows against 40 and no further page loads until a new query
                        // resets it.
                        dismissCustomDialog();
                        ToastUtils.showMessage("获取业务单据失败");
                    }
                });
    }

    /**
     * 单据类型下拉框
     */
    public void showDownPop(View view, ImageView imageView, final TextView textView, final List<String> listdata) {
        // A second tap while this popup is open is ignored; otherwise a new popup is built on
        // every open.
        if (popupWindow_emplyee != null && popupWindow_emplyee.isShowing()) {
            return;
        }
        // Width matches the anchor view so the list lines up under it.
        popupWindow_emplyee = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down_trade_type)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RecyclerView rv_store = view.findViewById(R.id.rv_trade_type);
                        rv_store.setLayoutManager(new LinearLayoutManager(LabelOrderQueryActivity.this));
                        LabelTradeTypeAdapter adapter = new LabelTradeTypeAdapter(LabelOrderQueryActivity.this, listdata);
                        rv_store.setAdapter(adapter);
                        adapter.setOnItemClickListener(new LabelTradeTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(String orderName, int postion) {
                                // Sets both the visible label and orderName, which the query
                                // switch reads.
                                textView.setText(orderName);
                                LabelOrderQueryActivity.this.orderName = orderName;
                                popupWindow_emplyee.dismiss();
                                // The transfer state list differs from the others, so the state
                                // label is reset to 全部, a value that appears in both lists.
                                if ("门店调拨单".equals(orderName)) {
                                    tv_order_state.setText("全部");
                                }
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .create();
        // The dismiss listener is attached after showing; it turns the caller's arrow back down
        // however the popup closes, including an outside touch.
        popupWindow_emplyee.showAsDropDown(view);
        popupWindow_emplyee.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imageView.setImageResource(R.mipmap.arrow_down);
            }
        });
    }

    /**
     * 门店
     */
    public void showDownPop_store(View view) {
        // A second tap while the store popup is open is ignored.
        if (popupWindow_store != null && popupWindow_store.isShowing()) {
            return;
        }
        popupWindow_store = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down_store)
                .setWidthAndHeight(ll_store_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RecyclerView rv_store = view.findViewById(R.id.rv_store);
                        rv_store.setLayoutManager(new LinearLayoutManager(LabelOrderQueryActivity.this));
                        // Uses the store list loaded once in initView; stores added to the local
                        // table later do not appear until the screen is reopened.
                        PopupStoreAdapter adapter = new PopupStoreAdapter(LabelOrderQueryActivity.this, storeList);
                        rv_store.setAdapter(adapter);
                        // Only stores the choice; the filter takes effect on the next query tap.
                        adapter.setOnItemClickListener(s -> {
                            storeBean = s;
                            tv_orderstore.setText(s.getName());
                            popupWindow_store.dismiss();
                        });
                    }
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow_store.showAsDropDown(view);
        popupWindow_store.setOnDismissListener(() -> iv_store.setImageResource(R.mipmap.arrow_down));
    }

    /**
     * 单据状态下拉框
     */
    public void showDownPop_state(View view) {
        if (popupWindow_state != null && popupWindow_state.isShowing()) {
            return;
        }
        popupWindow_state = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down_store)
                .setWidthAndHeight(ll_state.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RecyclerView rv_store = view.findViewById(R.id.rv_store);
                        rv_store.setLayoutManager(new LinearLayoutManager(LabelOrderQueryActivity.this));
                        PopupOrderStateAdapter adapter;
                        // The state list shown depends on the bill type label at the moment the
                        // popup opens.
                        if (tv_orderType.getText().toString().equals("门店调拨单")) {
                            adapter = new PopupOrderStateAdapter(LabelOrderQueryActivity.this, orderStateDB);
                        } else {
                            adapter = new PopupOrderStateAdapter(LabelOrderQueryActivity.this, orderState);
                        }
                        rv_store.setAdapter(adapter);
                        // Writes the label only; the query button maps it to a code.
                        adapter.setOnItemClickListener(s -> {
                            tv_order_state.setText(s);
                            popupWindow_state.dismiss();
                        });
                    }
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow_state.showAsDropDown(view);
        popupWindow_state.setOnDismissListener(() -> iv_state.setImageResource(R.mipmap.arrow_down));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics page session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Callback required by the implemented interface; it has no body because every popup passes
     * its own ViewInterface.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }
}
