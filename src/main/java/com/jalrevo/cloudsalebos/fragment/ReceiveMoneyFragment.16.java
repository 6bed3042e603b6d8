package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.SaleUploadBean;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.event.ClearMemberBeanEvent;
import com.jalrevo.cloudsalebos.event.UploadFlowFailureEvent;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.ExecutePrintSaleFlowUtils;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.WriteLogUtils;
import com.jalrevo.cloudsalebos.utils.XyPrintUtil;
import com.jalrevo.cloudsalebos.utils.XyPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQInitPrintUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minipos.device.CashDrawer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ReceiveMoneyFragment extends BaseFragment {

    RecyclerView rvProductList;
    LinearLayout llSaleFlowUpload;
    TextView tvClerk;
    TextView tvHang;
    TextView tvMember;
    TextView tvOne;
    TextView tvThree;
    TextView tvTwo;

    private SysUserBean clerkBean;
    private HangBillsBean hangBillsBean;
    private MemberBean memberBean;
    private MainProductListAdapter productListAdapter;
    private LianDiPrintUtil printUtil;
    private JiaYiPrintUtils printUtils;
    private SunMiS2PrintUtils utils;
    private PosPrinter mposprinter;
    private int hangBillsCount = 0;
    private boolean movePaySuccessFlag = false;
    private boolean isLoadSaleFlow = false;


    /**
     * Uploads one locally saved sale flow. The isLoadSaleFlow flag lets only one upload run at a
     * time, so a call made while another is in flight only shows a toast.
     */
    private void uploadSaleFlow(final SaleFlowBean payFlowBean) {

        if (isLoadSaleFlow) {
            ToastUtils.showMessage("正在上传收银流水");
            return;
        }

        // Set before any other work so that a second call is refused straight away.
        isLoadSaleFlow = true;


        // When offline, no request is made and only the failure event is posted.
        if (!SpHelpUtils.getNetWorkStatus()) {
            EventBus.getDefault().post(new UploadFlowFailureEvent());
            return;
        }

        String data = payFlowBean.getData();

        List<SaleLocalBean> saleLocalBeans = new ArrayList<>();
        // The endpoint takes a JSON array, so the single saved sale is wrapped in a list, giving
        // "[{...}]".
        saleLocalBeans.add(new Gson().fromJson(data, SaleLocalBean.class));

        String json = new Gson().toJson(saleLocalBeans);

        LogUtils.e("YzmSvr/sale/androidSaleFlow :json" + json);


        WriteErrorLogUtils.writeErrorLog(mContext, null, "开始上传收银流水uploadSaleFlow" + isLoadSaleFlow, json, "");
        RetrofitApi.getApi().uploadSaleFlow(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data1) {
                        // This may give null, and handlerResponse treats null as a failed upload.
                        RootDataListBean<SaleUploadBean> rootBean = (RootDataListBean<SaleUploadBean>) ResponseBodyUtils.disposeResponseBody(data1, new TypeToken<RootDataListBean<SaleUploadBean>>() {
                        }.getType(), "上传收银流水失败", false);
                        handlerResponse(rootBean, payFlowBean, data);
                        WriteErrorLogUtils.writeErrorLog(null, "上传流水处清空商品list2", "", "");
                        // Cleared only after handlerResponse returns, so a new upload cannot start
                        // while this response is still being handled.
                        isLoadSaleFlow = false;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        try {
                            EventBus.getDefault().post(new UploadFlowFailureEvent());
                            if (e instanceof SocketTimeoutException) {
                                ToastUtils.showMessage("网络连接超时，请稍后重试");
                            } else {
                                ToastUtils.showMessage("上传收银流水失败");
                            }
                            WriteErrorLogUtils.writeErrorLog(mContext, e, "YzmSvr/sale/saleflow", json, "上传收银流水失败");

                            isLoadSaleFlow = false;

                        } catch (Exception e1) {

                        }
                    }
                });
    }

    /**
     * An upload counts as successful only when rootBean is non-null, retcode is 0, data is
     * non-empty and the first entry has status "1". Only the first entry is checked because one
     * sale is sent. Every other outcome shows a toast, posts UploadFlowFailureEvent and logs with
     * its own tag (saleflow1 to saleflow4) so the cases can be told apart.
     */
    private void handlerResponse(RootDataListBean<SaleUploadBean> rootBean, SaleFlowBean payFlowBean, String data) {
        if (rootBean == null) {
            ToastUtils.showMessage("上传收银流水失败");
            EventBus.getDefault().post(new UploadFlowFailureEvent());
            WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/sale/saleflow4", data, "上传收银流水失败-->>>rootBean==null");
            return;
        }
        if (rootBean.getRetcode() == 0) {
            List<SaleUploadBean> list = rootBean.getData();

            if (list != null && list.size() > 0) {
                SaleUploadBean saleUploadBean = list.get(0);
                // Written with the constant first, so a null status counts as failure instead of
                // throwing.
                if ("1".equals(saleUploadBean.getStatus())) {
                    LogUtils.d("上传收银流水成功");
                    updateSaleFlowInDb(payFlowBean);
                } else {
                    ToastUtils.showMessage("上传收银流水失败");
                    EventBus.getDefault().post(new UploadFlowFailureEvent());
                    WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/sale/saleflow1", data, rootBean.getRetmsg());
                }
            } else {
                ToastUtils.showMessage("上传收银流水失败");
                EventBus.getDefault().post(new UploadFlowFailureEvent());
                WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/sale/saleflow2", data, rootBean.getRetmsg());
            }
        } else {
            ToastUtils.showMessage("上传收银流水失败");
            EventBus.getDefault().post(new UploadFlowFailureEvent());
            WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/sale/saleflow3", data, rootBean.getRetmsg());
        }
    }

    /**
     * Builds a SaleFlowBean from the current clerk, member and pay ways and inserts it on the io
     * thread. Only if the insert succeeds does it open the drawer, clear the sale screen, start
     * the upload and print. salePayWayBeans must be non-null.
     */
    private void saveFlowInDb(String data, double amt, String saleId, long createTime, String createTimeStr, List<SalePayWayBean> salePayWayBeans) {

        //保存到本地数据库
        SaleFlowBean payFlowBean = new SaleFlowBean();
        payFlowBean.setCreateTime(createTime);
        payFlowBean.setCreateTimeStr(createTimeStr);
        payFlowBean.setData(data);
        payFlowBean.setCashMan(SpHelpUtils.getCurrentUserName());
        payFlowBean.setCashId(SpHelpUtils.getCurrentUserId());
        payFlowBean.setSaleId(saleId);
        payFlowBean.setSaleFlag("1");

        //实收金额
        payFlowBean.setAmt(amt);
        //营业员名称
        payFlowBean.setClerkName(clerkBean != null ? clerkBean.getName() : "");
        //会员名
        payFlowBean.setMemberName(memberBean == null ? "" : memberBean.getVipname());
        //会员卡号
        payFlowBean.setMemberCardNum(memberBean == null ? "" : memberBean.getVipno());
        //会员ID
        payFlowBean.setMemberId(memberBean == null ? "" : memberBean.getVipid());
        //会员电话
        payFlowBean.setPhone(memberBean == null ? "" : memberBean.getMobile());
        //是否可退货
        payFlowBean.setCanReturnFlag("0");
        //是否已经上传
        payFlowBean.setHasUploadFlag("0");
        payFlowBean.setStoreName(SpHelpUtils.getCurrentStoreName());
        payFlowBean.setStoreId(SpHelpUtils.getCurrentStoreSid());
        StringBuilder stringBuilder = new StringBuilder();
        int size = salePayWayBeans.size();
        // Joins pay names with commas, for example ["A","B","C"] gives "A,B,C". An empty list
        // gives "".
        if (size == 1) {
            stringBuilder.append(salePayWayBeans.get(0).getPayname());
        } else {
            for (int i = 0; i < size; i++) {
                SalePayWayBean salePayWayBean = salePayWayBeans.get(i);
                if (i != salePayWayBeans.size() - 1) {
                    stringBuilder.append(salePayWayBean.getPayname());
                    stringBuilder.append(",");
                } else {
                    stringBuilder.append(salePayWayBean.getPayname());
                }
            }
        }
        payFlowBean.setPayName(stringBuilder.toString());

        // insertOne runs on the io thread, and its boolean picks the branch in onSuccess.
        final Observable<Boolean> booleanObservable = Observable.create(emitter -> {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "Fragment 调用乐刷支付返回2", "单号--->>>" + saleId, "乐刷支付成功");
            emitter.onNext(SaleFlowDaoHelper.insertOne(payFlowBean));
            emitter.onComplete();
        });

        booleanObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data1) {
                        if (data1) {
                            // Reset on every outcome: insert true, insert false and error.
                            movePaySuccessFlag = false;

                            if (hangBillsBean != null) {
                                // The hang bill is deleted only after the local save succeeded, so
                                // a failed insert keeps the suspended bill.
                                deleteHangBill(hangBillsBean, "快速结账删除挂单");
                            }
                            // BILLNOMAX is stored only once the sale is persisted.
                            SharedPreferencesUtils.put("BILLNOMAX", payFlowBean.getSaleId());
                            WriteErrorLogUtils.writeErrorLog(mContext, null, "本地交易成功，保存当前最大单号" + payFlowBean.getSaleId(), "", "");

                            // Drawer errors are caught here so that clearing the screen, uploading
                            // and printing still run.
                            try {
                                boolean flag = ToolsUtils.openCashBoxFlag(salePayWayBeans);
                                WriteErrorLogUtils.writeErrorLog(null, "openCashBoxFlag--------> openCashBoxFlag" + flag, "", "");

                                // The first matching branch wins. The device check runs before any
                                // printer-name check, and each name branch except one also
                                // requires flag.
                                if (flag && ToolsUtils.isSunmiwithPrinter()) {
                                    WriteErrorLogUtils.writeErrorLog(null, "商米开钱箱--------> " + ToolsUtils.isSunmiwithPrinter(), "", "");
                                    if (utils != null) {
                                        utils.kickOutDrawer();
                                    }
                                } else if (flag && "联迪".equals(SpHelpUtils.getPrinterName())) {
                                    WriteErrorLogUtils.writeErrorLog(null, "联迪开钱箱--------> ", "", "");

                                    LianDiPrintUtil instance = LianDiPrintUtil.getInstance((BaseActivity) getActivity());
                                    instance.setCashBox(InitLianDiUtil.mCashBoxService);
                                    instance.kickOutDrawerV2((BaseActivity) getActivity());
                                } else if (flag && "佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                    WriteErrorLogUtils.writeErrorLog(null, "佰伦斯开钱箱--------> ", "", "");

                                    BlsPrintUtils.init();
                                    BlsPrintUtils.kickOutDrawerV2();
                                } else if (flag && "嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    WriteErrorLogUtils.writeErrorLog(null, "嘉一开钱箱--------> ", "", "");

                                    if (printUtils == null) {
                                        printUtils = new JiaYiPrintUtils(getActivity(), mposprinter);
                                    }
                                    printUtils.kickOutDrawerV2((BaseActivity) getActivity());
                                } else if (flag && "芯烨".equals(SpHelpUtils.getPrinterName())) {
                                    WriteErrorLogUtils.writeErrorLog(null, "芯烨开钱箱--------> ", "", "");

                                    XyPrintUtil.getInstance(getActivity()).print(XyPrintUtils_58.kickOutDrawerV2());
                                } else if (flag && ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName()))) {
                                    WriteErrorLogUtils.writeErrorLog(null, "复坤开钱箱--------> ", "", "");

                                    Fk_PrintUtils_58.kickOutDrawerV2(mContext);
                                } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                    WriteErrorLogUtils.writeErrorLog(null, "智崎开钱箱--------> ", "", "");
                                    ZQInitPrintUtil.getInstance().openCashBox();
                                } else if (flag && "宝盈".equals(SpHelpUtils.getPrinterName())) {
                                    WriteErrorLogUtils.writeErrorLog(null, "宝盈开钱箱--------> ", "", "");

                                    try {
                                        // Throwable is caught, not just Exception, so errors
                                        // raised by the device library are logged instead of
                                        // escaping.
                                        CashDrawer.newInstance().kickOutPin2(100);
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                        WriteLogUtils.getInstance().get().append("宝盈开钱箱出错").append(e.toString()).append("\n");
                                    }
                                } else {// 普通的
                                    WriteErrorLogUtils.writeErrorLog(null, "普通开钱箱--------> " + SpHelpUtils.getPrinterName(), "", "");
                                    if (flag) {
                                        // One printer name is left out of the generic drawer kick.
                                        if (!"群索".equals(SpHelpUtils.getPrinterName())) {
                                            PrintUtils_58.kickOutDrawerV2(mContext);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            LogUtils.d("保存收银流水到本地成功");

                            //数据清除
                            productListAdapter.clearProduct();
                            // The button shows the remaining hang bill count, or the plain label
                            // when the count is zero.
                            if (hangBillsCount != 0) {
                                tvHang.setText("取单(" + hangBillsCount + ")");
                            } else {
                                tvHang.setText("挂单");
                            }
                            rvProductList.setVisibility(View.GONE);
                            llSaleFlowUpload.setVisibility(View.VISIBLE);

                            checkBottomPriceCount();
                            // Re-parses the saved JSON. An empty or null master list skips the
                            // master event and the summary texts.
                            SaleLocalBean data = new Gson().fromJson(payFlowBean.getData(), SaleLocalBean.class);
                            final List<SaleMasterBean> masterList = data.getMasterList();
                            if (masterList != null && masterList.size() > 0) {
                                //非练习收银
                                SaleMasterBean masterBean = masterList.get(0);
                                EventBus.getDefault().post(masterBean);
                                LogUtils.e("点击结算3 = 非练习收银模式");
                                tvOne.setText("应收：" + masterBean.getPayment());
                                tvTwo.setText("收款：" + masterBean.getPayment());
                                tvThree.setText("找零：" + masterBean.getChange());
                            }

                            saveCollectionStatistics(salePayWayBeans);
                            // The upload starts only after the local save, so a failed upload
                            // still leaves the sale stored locally.
                            uploadSaleFlow(payFlowBean);

                            WriteErrorLogUtils.writeErrorLog(mContext, null, "从保存流水进来的打印", null, "");
                            // Printing does not wait for the upload, which is asynchronous.
                            ExecutePrintSaleFlowUtils.printSaleFlow(mContext, payFlowBean, data, masterList, printUtils, mposprinter, printUtil, utils, false);
                            // Cleared only after the values were copied into payFlowBean.
                            // ClearMemberBeanEvent tells other listeners to drop their member too.
                            clerkBean = null;
                            memberBean = null;
                            tvClerk.setText("营业员：");
                            tvMember.setText("会员：");
                            EventBus.getDefault().post(new ClearMemberBeanEvent());
                        } else {
                            movePaySuccessFlag = false;

                            LogUtils.d("保存收银流水到本地失败");
                            WriteErrorLogUtils.writeErrorLog(mContext, null, "保存收银流水到本地失败", "", "");
                        }
                        // Focus is restored after either insert result.
                        setFocus();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // An insert error only resets the flag and logs. The product list and hang
                        // bill are left as they were.
                        movePaySuccessFlag = false;
                        WriteErrorLogUtils.writeErrorLog(mContext, null, "saveFlowInDb--onFailure" + e.toString(), "", "");
                    }
                });

    }
}
