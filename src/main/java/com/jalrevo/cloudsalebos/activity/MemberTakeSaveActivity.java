/*
 * Shows a member's deposit and pickup records for one product. The calling screen passes the
 * member and the deposit item as Serializable extras; these fill the header and give the first
 * store filter. onCreate binds the views, reads the extras, draws the header with a default 7-day
 * range, sets up the list and starts loading. The query state is held in the fields type, storeId,
 * start and end. The type popup, the store popup and the day buttons change it, but only the first
 * load or the search button sends it to the server, and each reply replaces the list. Store
 * choices come from the local database and load asynchronously into storeList.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupStoreAdapter;
import com.jalrevo.cloudsalebos.adapter.VipTakeRecordAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.bean.VipTakeBean;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.view.ExcludeEdgeRecycleViewDivider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：查看存取记录
 */
public class MemberTakeSaveActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    /**
     * These extra keys are shared by startActivity and initIntentData, so both must use the same
     * strings.
     */
    private static final String MEMBER = "member";
    private static final String BEAN = "bean";

    /**
     * These views have package access and no initializer because the binding class in this package
     * assigns them during ButterKnife.bind. They are null before that call and after unbind.
     */
    ImageView ivClose;
    TextView tvSearchType;
    LinearLayout llSearchType;
    TextView tvSearchStore;
    LinearLayout llSearchStore;
    Button bt7Day;
    Button bt30Day;
    Button bt60Day;
    Button btHalfYear;
    Button btSearch;
    TextView tvMemberNo;
    TextView tvMemberName;
    TextView tvMemberPhone;
    TextView tvProName;
    TextView tvProCode;
    TextView tvStartTime;
    TextView tvEndTime;
    RecyclerView rvTake;
    Button btCancel;
    Button btSure;
    private VipDepositBean bean;
    /**
     * Filled asynchronously by getStoreList and null until that local query returns, which is why
     * the store popup checks it before use.
     */
    private List<StoreBean> storeList;
    private VipTakeRecordAdapter adapter;
    //popup
    private CommonPopupWindow popupWindow;
    private CommonPopupWindow popupWindowStore;
    private MemberBean member;
    //网络请求
    private String storeId;
    /**
     * The record type sent to the server. "2" means pickups and is the default, matching the
     * initial label. The type popup sets "1" for deposits.
     */
    private String type = "2";//查询取货记录
    private String start;
    private String end;
    //分页
    private int page = 1;
    /**
     * page is never changed in this class, so each search asks only for the first 100 records.
     */
    private int pageSize = 100;

    //选择的天数，默认是7天
    private int currDay = 7;

    /**
     * Entry point for other screens. initIntentData reads both objects back with
     * getSerializableExtra, so they travel as Serializable extras.
     */
    public static void startActivity(BaseActivity context, MemberBean bean, VipDepositBean depositBean) {
        Intent intent = new Intent(context, MemberTakeSaveActivity.class);
        intent.putExtra(MEMBER, bean);
        intent.putExtra(BEAN, depositBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_take_save);

        // Binding must come after setContentView so the layout's views exist to be found. The init
        // steps that follow all use the bound views.
        ButterKnife.bind(this);

        // The extras are read before initViews because the header text and storeId come from
        // member and bean.
        initIntentData();

        initViews();

        initRecycler();

        initData();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Either value stays null if its extra is absent. initViews and initData both check
            // for that.
            member = (MemberBean) intent.getSerializableExtra(MEMBER);
            bean = (VipDepositBean) intent.getSerializableExtra(BEAN);
        }
    }

    private void initRecycler() {
        adapter = new VipTakeRecordAdapter(this, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        // Draws a 0.5 dp divider, converted to pixels, between rows.
        rvTake.addItemDecoration(new ExcludeEdgeRecycleViewDivider(this, LinearLayout.VERTICAL, ToolsUtils.dp2px(this, 0.5f), UIUtils.getColor(R.color.color_DDDDDD), 0));
        rvTake.setLayoutManager(manager);
        rvTake.setAdapter(adapter);
    }

    private void initViews() {
        if (member != null) {
            tvMemberNo.setText("会员卡号：" + member.getVipno());
            tvMemberName.setText("会员姓名：" + member.getVipname());
            tvMemberPhone.setText("手机号码：" + member.getMobile());
        }

        if (bean != null) {
            tvProName.setText("商品名称：" + bean.getName());
            tvProCode.setText("商品条码：" + bean.getCode());

            tvSearchStore.setText(bean.getStorename());
            tvSearchType.setText("按取货");
            // The store filter starts at the deposit item's own store. Picking a store in the
            // popup replaces it.
            storeId = bean.getSid() + "";
        }
        //默认选择7天
        setBackground(true, false, false, false);

        // Computes and shows the default 7-day range so the first load has start and end set.
        getSearchTime(7);
        setSearchTime();
    }

    private void getSearchTime(int day) {
        // start is the date day days back at 00:00:00; for example, day 30 gives the date thirty
        // days ago at midnight. end is built from the current time with a pattern that ends in a
        // fixed 23:59:59, so today is included.
        start = TimeUtils.getTimeByFormat(TimeUtils.getMuchDayBefore(day), "yyyy-MM-dd") + " 00:00:00";
        end = TimeUtils.getTimeByFormat(System.currentTimeMillis(), "yyyy-MM-dd 23:59:59");
    }

    /**
     * 初始化数据：门店列表和存取记录
     */
    private void initData() {
        // The store list is reloaded on every call, including each search click, even when the
        // record query below is skipped.
        getStoreList();
        // Without both the deposit item and the member there are no ids to query with, so no
        // request is sent.
        if (bean == null || member == null) {
            return;
        }
        getSaveTakeRecord();
    }

    private void getStoreList() {
        // Runs the database query on the io scheduler and delivers it on the main thread.
        // bindUntilEvent(DESTROY) stops delivery once the activity is destroyed.
        Observable.create((ObservableOnSubscribe<List<StoreBean>>) emitter -> {
            emitter.onNext(StoreDaoHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<StoreBean>>() {
                    @Override
                    public void onSuccess(List<StoreBean> response) {
                        storeList = response;
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        ToastUtils.showMessage("查询本地门店信息异常");
                    }
                });
    }

    private void getSaveTakeRecord() {
        // The list is cleared before the request, so an empty or failed reply leaves an empty list
        // rather than the previous range's rows.
        clearTakeList();
        showCustomDialog("获取数据中...");

        // Sends the member and product ids from the deposit item along with the current type, time
        // range, store filter and paging. The progress dialog is dismissed on both the success and
        // the failure path.
        RetrofitApi.getApi().getVipTakeSaveList(
                bean.getVipid(), bean.getProductid(), type, start, end, storeId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<VipTakeBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<VipTakeBean> response) {
                        dismissCustomDialog();
                        if (response != null) {
                            // A retcode of 0 counts as success. Any other code shows the server's
                            // message and leaves the list empty.
                            if (response.getRetcode() == 0) {
                                List<VipTakeBean> list = response.getData();
                                if (list != null && list.size() > 0) {
                                    adapter.setDataChange(list);
                                } else {
                                    ToastUtils.showMessage("暂无数据");
                                }
                            } else {
                                ToastUtils.showMessage(response.getRetmsg());
                            }
                        } else {
                            ToastUtils.showMessage("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        ToastUtils.showMessage("获取数据失败!");
                        dismissCustomDialog();
                    }
                });
    }

    private void clearTakeList() {
        if (adapter != null) {
            adapter.clear();
        }
    }

    /**
     * Click handler for every clickable view wired up by the binding class. The day buttons only
     * change the highlighted button and the shown range; the new range reaches the server when
     * search is pressed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
            case R.id.bt_sure:
                finish();
                break;
            case R.id.ll_search_type:
                clickSwitchSearchType();
                break;
            case R.id.ll_search_store:
                clickStore();
                break;
            case R.id.bt_7_day:
                setBackground(true, false, false, false);
                clickDay(7);
                break;
            case R.id.bt_30_day:
                setBackground(false, true, false, false);
                clickDay(30);
                break;
            case R.id.bt_60_day:
                setBackground(false, false, true, false);
                clickDay(60);
                break;
            case R.id.bt_half_year:
                setBackground(false, false, false, true);
                // Half a year is counted as 183 days.
                clickDay(183);
                break;
            case R.id.bt_search:
                initData();
                break;
            default:
                break;
        }
    }

    /**
     * 切换搜索方式，按取货、按存货
     */
    private void clickSwitchSearchType() {
        // A tap while this popup is already open is ignored, so popups do not stack.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // The popup is as wide as its anchor row. Passing this as the view listener is how
        // getChildView receives the popup's layout to fill.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_down_whole_price)
                .setWidthAndHeight(llSearchType.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(llSearchType);
    }

    private void clickStore() {
        if (popupWindowStore != null && popupWindowStore.isShowing()) {
            return;
        }
        popupWindowStore = new CommonPopupWindow.Builder(this)
                .setView(R.layout.layout_rv)
                .setWidthAndHeight(llSearchStore.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindowStore.setClippingEnabled(false);
        popupWindowStore.showAsDropDown(llSearchStore);
    }

    private void clickDay(int i) {
        // Choosing the range that is already selected does nothing; pressing 30 twice, for
        // example, computes the times only once.
        if (currDay == i) return;
        currDay = i;
        getSearchTime(i);
        setSearchTime();
    }

    private void setSearchTime() {
        tvStartTime.setText("开始时间：" + start);
        tvEndTime.setText("结束时间：" + end);
    }

    /**
     * 设置时间按钮的选中状态
     */
    private void setBackground(boolean day7, boolean day30, boolean day60, boolean halfYear) {
        bt7Day.setBackground(day7 ? UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg) : UIUtils.getDrawable(R.drawable.shape_8cc1c2_4r_bg));
        bt7Day.setTextColor(day7 ? UIUtils.getColor(R.color.color_ffffff) : UIUtils.getColor(R.color.color_333333));

        bt30Day.setBackground(day30 ? UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg) : UIUtils.getDrawable(R.drawable.shape_8cc1c2_4r_bg));
        bt30Day.setTextColor(day30 ? UIUtils.getColor(R.color.color_ffffff) : UIUtils.getColor(R.color.color_333333));

        bt60Day.setBackground(day60 ? UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg) : UIUtils.getDrawable(R.drawable.shape_8cc1c2_4r_bg));
        bt60Day.setTextColor(day60 ? UIUtils.getColor(R.color.color_ffffff) : UIUtils.getColor(R.color.color_333333));

        btHalfYear.setBackground(halfYear ? UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg) : UIUtils.getDrawable(R.drawable.shape_8cc1c2_4r_bg));
        btHalfYear.setTextColor(halfYear ? UIUtils.getColor(R.color.color_ffffff) : UIUtils.getColor(R.color.color_333333));
    }

    /**
     * popupWindow视图
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_down_whole_price:
                // Fills the type popup with two choices. The chosen label sets type to "1" for 按存货
                // and to "2" for anything else.
                RecyclerView rvPayWay = view.findViewById(R.id.rv_pay_way);
                rvPayWay.setLayoutManager(new LinearLayoutManager(this));
                List<String> way = new ArrayList<>();
                way.add("按存货");
                way.add("按取货");
                // This local adapter shadows the record-list field, which stays unchanged.
                PopupMemberSexAdapter adapter = new PopupMemberSexAdapter(this, way);
                rvPayWay.setAdapter(adapter);
                adapter.setOnItemClickListener((data, pos) -> {
                    tvSearchType.setText(data);
                    type = data.equals("按存货") ? "1" : "2";
                    popupWindow.dismiss();
                });
                break;
            case R.layout.layout_rv:
                // If the local store query has not returned yet or found nothing, a message is
                // shown and no list is set up in the popup.
                if (storeList == null || storeList.size() == 0) {
                    ToastUtils.showMessage("获取门店列表异常");
                    return;
                }
                RecyclerView rv = view.findViewById(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(this));
                PopupStoreAdapter adapter1 = new PopupStoreAdapter(this, storeList);
                rv.setAdapter(adapter1);
                adapter1.setOnItemClickListener(data -> {
                    // The query's store id is taken from the chosen store's temp id and kept as a
                    // string.
                    storeId = data.getTempId() + "";
                    tvSearchStore.setText(data.getName());
                    popupWindowStore.dismiss();
                });
                break;
        }
    }
}
