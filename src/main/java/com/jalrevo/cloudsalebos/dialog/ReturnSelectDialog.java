/*
 * Lets the user split a refund of amt across payment rows, and confirms only when the split fits
 * the original sale's payments. onCreate binds the views, then initData loads the stored pay ways
 * off the main thread and builds the adapter with one default row built from amt. The adapter is
 * handed handler, and PARTPRICE messages on it carry the amount still unassigned into
 * wolumReturnPrice. The confirm button proceeds only when that value is zero. clickConfirm then
 * uses containMovePay to compare the mobile payment names in payWayList with those in the adapter
 * rows, before passing the rows to listener.sure and closing.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ReturnSelectAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 退货支付方式对话框
 */
public class ReturnSelectDialog extends BaseDialog {

    private BaseActivity activity;
    RecyclerView rvBillDetail;
    TextView tv_part_price;
    TextView tv_toalst_all;
    /**
     * Total refund amount; it is shown in the header and passed to the adapter and the default
     * row.
     */
    private double amt;
    private ReturnSelectAdapter adapter;
    /**
     * Payments of the original sale. Only clickConfirm reads them, to find which mobile pay names
     * the sale used.
     */
    private List<SalePayWayBean> payWayList;
    private SureCancelCallBack listener;

    /**
     * Amount still left to assign, as last reported through handler. It starts at 0 in initViews
     * and must be exactly 0 for confirm to proceed.
     */
    private double wolumReturnPrice;

    /**
     * The what code for the remaining-amount update; handler ignores any other code.
     */
    private final static int PARTPRICE = 5555;

    /**
     * Built without a Looper argument, so it runs on the thread that creates the dialog. It writes
     * tv_part_price directly, so that thread must be the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PARTPRICE:
                    // obj must be a Double; the cast unboxes it and throws ClassCastException for
                    // any other type.
                    double wPrice = (double) msg.obj;
                    wolumReturnPrice = wPrice;
                    tv_part_price.setText("剩余应退金额：" + wPrice);
                    break;
            }
        }
    };

    public ReturnSelectDialog(BaseActivity context, double amt, List<SalePayWayBean> payWayList, SureCancelCallBack cancelCallBack) {
        super(context);
        this.activity = context;
        this.amt = amt;
        this.payWayList = payWayList;
        this.listener = cancelCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_return_select);
        // Must come before initViews, because binding fills rvBillDetail and the two TextViews,
        // which are null until then.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        rvBillDetail.setLayoutManager(new LinearLayoutManager(activity));
        rvBillDetail.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        tv_toalst_all.setText("退货金额：" + amt);
        // Starts at 0, so the confirm check passes until the adapter reports a different
        // remainder.
        wolumReturnPrice = 0;
        tv_part_price.setText("剩余应退金额：" + 0);
    }

    private void initData() {
        activity.showCustomDialog("初始化数据中");
        // Runs on an io thread and copies each stored pay way into a new bean with isort set to 0,
        // so the sort and later edits act on the copies. When the query returns null or an empty
        // list, nothing is emitted and the stream just completes.
        Observable.create((ObservableEmitter<List<PayWayBean>> emitter) -> {
            List<PayWayBean> payWayBeanList = PayWayDaoHelper.queryAll();
            if (payWayBeanList != null && payWayBeanList.size() > 0) {
                List<PayWayBean> data = new ArrayList<>();
                for (PayWayBean bean : payWayBeanList) {
                    PayWayBean cloneBean = new PayWayBean();
                    cloneBean.setPayid(bean.getPayid());
                    cloneBean.setIsort(0);
                    cloneBean.setPaytype(bean.getPaytype());
                    cloneBean.setCode(bean.getCode());
                    cloneBean.setName(bean.getName());
                    data.add(cloneBean);
                }
                emitter.onNext(data);
            }
            emitter.onComplete();
        }).map(mEwUnitList -> mEwUnitList)
                .subscribeOn(Schedulers.io())                    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())       //请求完成后在主线程更新UI
                .subscribe(new ByCloudObserver<List<PayWayBean>>() {
                    @Override
                    public void onSuccess(List<PayWayBean> payWayBeans) {
                        if (payWayBeans != null && payWayBeans.size() > 0) {
                            // The comparator subtracts m1 from m2, so a larger isort comes first.
                            Collections.sort(payWayBeans, (m1, m2) -> m2.getIsort() - m1.getIsort());
                            List<PayWayBean> data = new ArrayList<>(payWayBeans);
                            // handler given here is the only route by which wolumReturnPrice
                            // changes after initViews.
                            adapter = new ReturnSelectAdapter(activity, amt, handler, data);
                            SalePayWayBean salePayWayBean = CreateSaleFolwUtils.getPayWayBean(0, 0, 0, "", "01",
                                    "现金", amt, 1.0,
                                    amt, 0, null, "",
                                    amt, "", "",
                                    "", "", "",
                                    "", "");
                            List<SalePayWayBean> defaultData = new ArrayList<>();
                            defaultData.add(salePayWayBean);
                            adapter.insertData(defaultData);
                            rvBillDetail.setAdapter(adapter);
                        } else {
                            ToastUtils.showMessage("支付方式暂无数据");
                        }
                        activity.dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        activity.dismissCustomDialog();
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Appends a cash row with zero amount. This needs adapter, which exists only after
            // initData succeeds with data.
            case R.id.bt_add_return: {
                SalePayWayBean salePayWayBean = CreateSaleFolwUtils.getPayWayBean(0, 0, 0, "", "01",
                        "现金", 0, 1.0,
                        0, 0, null, "",
                        0, "", "",
                        "", "", "",
                        "", "");
                List<SalePayWayBean> listGoods = new ArrayList<>();
                listGoods.add(salePayWayBean);
                adapter.insertData(listGoods);
                break;
            }
            case R.id.bt_confirm:
                // The comparison is exact, so any nonzero remainder, positive or negative, blocks
                // confirm. For example, a reported 5.0 shows the mismatch toast, and only 0.0
                // calls clickConfirm.
                BigDecimal lastReturnPrice = new BigDecimal(wolumReturnPrice);
                if (lastReturnPrice.compareTo(new BigDecimal(0)) == 0) {
                    clickConfirm();
                } else {
                    ToastUtils.showMessage("退单价格不一致");
                }
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    private void clickConfirm() {
        // rMovePay holds the original sale's mobile pay totals by name and nMovePay holds the
        // refund rows' totals. Only names are compared, never amounts. Example: the original used
        // one mobile name for 30 and the refund uses that name for 10 plus cash, so listener.sure
        // runs. If the refund uses a different mobile name instead, the loop finds the original's
        // name missing and stops with a toast.
        Map<String, Double> rMovePay = containMovePay(payWayList);
        Map<String, Double> nMovePay = containMovePay(adapter.getData());
        if (nMovePay.size() > 0) {
            // A refund that uses mobile pay is refused outright when the original sale had none.
            if (rMovePay.size() < 1) {
                ToastUtils.showMessage(activity, "没有移动支付，请勿选微信、支付宝、云闪付");
                return;
            }
            // 原单的每种移动支付方式都必须在退款方式中出现
            Iterator<Map.Entry<String, Double>> iter = rMovePay.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Double> entry = iter.next();
                String key = entry.getKey();
                if (nMovePay.get(key) == null) {
                    ToastUtils.showMessage(activity, "移动支付方式选错了," + key);
                    return;
                }
            }
            listener.sure(adapter.getData());
            dismiss();
        } else {
            // When the refund rows hold no mobile pay, no check against the original is made.
            listener.sure(adapter.getData());
            dismiss();
        }
    }

    /**
     * 查看是否含有移动支付，若有则返回支付类型及金额，没有则返回空集合
     */
    private Map<String, Double> containMovePay(List<SalePayWayBean> payWayBeans) {
        // Every bean needs a non-null payname, because a String switch on null throws
        // NullPointerException. Names other than the three mobile ones are skipped.
        Map<String, Double> data = new HashMap<>();
        Double weChatPay = 0D;
        Double aliPay = 0D;
        Double unionPay = 0D;

        for (SalePayWayBean bean : payWayBeans) {
            switch (bean.getPayname()) {
                case "微信":
                    weChatPay += bean.getPayamt();
                    break;
                case "支付宝":
                    aliPay += bean.getPayamt();
                    break;
                case "云闪付":
                    unionPay += bean.getPayamt();
                    break;
            }
        }
        // A name is kept only when its summed amount is nonzero. Negative sums are kept too, while
        // rows that cancel to 0.0, such as 5.0 and -5.0, drop the name.
        BigDecimal weChatDec = new BigDecimal(weChatPay);
        BigDecimal aliPayDec = new BigDecimal(aliPay);
        BigDecimal unionPayDec = new BigDecimal(unionPay);
        BigDecimal zeroDec = new BigDecimal(0);
        int weCat = weChatDec.compareTo(zeroDec);
        int ali = aliPayDec.compareTo(zeroDec);
        int car = unionPayDec.compareTo(zeroDec);

        if (weCat != 0) {
            data.put("微信", weChatPay);
        }
        if (ali != 0) {
            data.put("支付宝", aliPay);
        }
        if (car != 0) {
            data.put("云闪付", unionPay);
        }
        return data;
    }
}
