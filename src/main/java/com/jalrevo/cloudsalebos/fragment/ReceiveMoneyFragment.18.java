package com.jalrevo.cloudsalebos.fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.calmebex.yoyolib.libs.bean.response.GetVersionReply;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.adapter.MainProductAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.aiyoyo.AIProductAdapter;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.bean.SaleLimitCheckBean;
import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.dialog.LesPayDialog;
import com.jalrevo.cloudsalebos.dialog.MemberSelectMoreDialog;
import com.jalrevo.cloudsalebos.dialog.SelectMemberDialog;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.rx.RetrofitFactory;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.WriteLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.jalrevo.cloudsalebos.zxing.MipcaActivityCapture;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

/**
 * Receive-money screen: routes hardware keys, scan results and NFC card reads, works out how much
 * a member card may pay under its type's spending limit, and shows products matched by AI
 * recognition.
 */
public class ReceiveMoneyFragment extends BaseFragment {
    EditText etSearch;
    RecyclerView rvTopCategory;
    RecyclerView rvBottomCategory;
    RBCallbkRecyclerView rvProduct;
    RBCallbkRecyclerView rv_AiProduct;
    RecyclerView rvHangBills;
    Button bt_aijz_mode;
    LinearLayout ll_AILayout;
    TextView tv_aijz_mode;
    TextView tv_aiInfo;
    TextView tv_tipText;
    private List<StoreBean> storeList;//当前订单所属门店
    private HangBillsBean hangBillsBean;//当前挂单内容
    private List<PromotionBean> promotionMasterList;//促销
    private List<PromotionDetailBean> promotionDetailList;
    private MainProductAdapter productAdapter;
    private MainProductListAdapter productListAdapter;//商品展示
    private SysUserBean clerkBean;
    private MemberBean memberBean;//当前会员
    private boolean isReturnFlag = false;//当前订单是否为退货
    private List<MemberTypeBean> memberTypeList;
    private MemberSelectMoreDialog memberSelectMoreDialog;
    private SelectMemberDialog selectMemberDialog;
    private boolean isStartAi;
    private boolean isStartAiJz;
    private AIProductAdapter aiProductAdapter;
    private String tableno; //桌位号
    private List<PromotionStoreBean> promotionStoreList;
    private int suMiScanPayType;
    private boolean aLiPay;
    private List<LesPayGoodsDetailBean> lesPayGoodsDetailList;
    private double cAmt;
    private List<ProductBean> cProductList;

    /**
     * Both Enter keys share one handler so a scanner ending with either key code submits the same
     * way; unlisted keys are ignored.
     */
    public void executeKeyCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_F9:
                clickBack();
                break;
            case KeyEvent.KEYCODE_F4:
                clickSelectClerk();//选择营业员
                break;
            case KeyEvent.KEYCODE_F12:
                clickMember();
                break;
            case KeyEvent.KEYCODE_ENTER:
                setEnterKey();
                break;
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                setEnterKey();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                clickHangBill();
                break;
            default:
                break;
        }
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        View v = mContext.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setFocus();
    }


    /**
     * Views may not be bound yet when this runs, so the null check keeps early calls harmless;
     * focus goes back to the search box so scanner input lands there.
     */
    public void setFocus() {
        if (etSearch != null) {
            WriteErrorLogUtils.writeErrorLog(null, "扫码枪进入", "输入框获取焦点", "");
            etSearch.requestFocus();
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The second argument is always empty here; the pay type is whatever suMiScanPayType holds at
     * the time of the scan.
     */
    public void showScanResult(final String data) {
        showPayDialog(suMiScanPayType, "", data);
        WriteLogUtils.getInstance().get().append("suMiScanPayType:" + data).append("\n");
    }

    /**
     * 处理刷到的NFC
     */
    public void setNfcReadCardId(String cardID) {
        // The single-member dialog wins if both are showing; if neither is showing, the card read
        // is dropped.
        if (selectMemberDialog != null && selectMemberDialog.isShowing()) {
            selectMemberDialog.setNfcReadCardId(cardID);
        } else if (memberSelectMoreDialog != null && memberSelectMoreDialog.isShowing()) {
            memberSelectMoreDialog.setNfcReadCardId(cardID);
        }
    }

    /**
     * The activity starts the capture screen, so the result (request code 0) reaches the activity,
     * not this fragment; aLiPay is stored first so showScanPayDialog can pick the pay type
     * afterwards.
     */
    private void scanPayCode(boolean aLiPay) {
        this.aLiPay = aLiPay;
        Intent cameraIntent = new Intent(getActivity(), MipcaActivityCapture.class);
        getActivity().startActivityForResult(cameraIntent, 0);
    }

    public void showScanPayDialog(final String payNum) {
        // The bill number is read once, so the callback reports the bill that was current when the
        // dialog opened.
        String currentBillNo = BYCMApplication.getInstance().getPayBillno();
        // Pay type 2 when the scan was started with aLiPay set, otherwise 1.
        int payType = aLiPay ? 2 : 1;
        LesPayDialog lesPayDialog = new LesPayDialog(mContext, lesPayGoodsDetailList, cAmt, currentBillNo, getPayId(payType), true,
                payNum, (trade_no, success, payId, billBo, payWaybean) -> {
            yeahKaPayResult(payId, currentBillNo, cProductList, cAmt, trade_no, success, payWaybean);
        });
        lesPayDialog.show();
    }

    /**
     * On retcode 0 the card limit becomes the member's pay amount before settling; a nonzero
     * retcode neither settles nor shows a message.
     */
    private void getMemberdDaily(MemberTypeBean mType, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist, double waitMoney) {
        RetrofitApi.getApi().getSaleLimitCheck(memberBean.getVipid(), mType.getSalelimitset(), mType.getSalelimittype(), waitMoney)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<SaleLimitCheckBean>() {
                    @Override
                    public void onSuccess(SaleLimitCheckBean response) {
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                int salelimittype = mType.getSalelimittype();
                                double salelimitset = mType.getSalelimitset();
                                // Type 1 is a fixed amount capped at the balance: limit 300 with
                                // balance 120 gives 120.
                                if (salelimittype == 1) {//限额
                                    if (salelimitset > memberBean.getNowmoney()) {//会员卡消费次额大于当前余额
                                        salelimitset = memberBean.getNowmoney();
                                    }
                                } else {//限比
                                    // Any other type is a percentage of the balance: 20 with
                                    // balance 500 gives 100.
                                    salelimitset = (salelimitset * memberBean.getNowmoney()) / 100;
                                }
                                double payMoney = CalcUtils.add(salelimitset, 0);
                                LogUtils.e("会员卡实际支付金额---->>>" + payMoney);
                                memberBean.setLimitMoney(payMoney);
                                memberBean.setPayMoney(payMoney);
                                goToSettle(productAdapter.getList(), sendList, reduceList, choosexlist);
                            }
                        } else {
                            ToastUtils.showMessage(response.getRetmsg());
                            goToSettle(productAdapter.getList(), sendList, reduceList, choosexlist);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("会员卡消费已上限");
                    }
                });
    }

    /**
     * Returns the card amount for a bill of money, never more than money. Type 0 is min(balance,
     * money) and leaves limitMoney as it was. Limited types record the raw limit in limitMoney
     * before the cap.
     */
    private double getPayMoney(MemberTypeBean mType, double limitAmt,double money) {
        double payMoney;
        int salelimittype = mType.getSalelimittype();
        if (salelimittype == 0) {//不限
            if (memberBean.getNowmoney() > money)
                payMoney = money;
            else
                payMoney = memberBean.getNowmoney();
        } else {
            payMoney = mType.getSalelimitset();
            if (salelimittype == 1) {//限额
                if ("1".equals(mType.getSalelimitmult())) {//1:倍数
                    // Multiple mode pays the set amount once per full limitAmt spent: set 50,
                    // limitAmt 100, money 250 gives 50 × 2 = 100. A limitAmt of 0 makes the double
                    // quotient infinite, and the int cast turns it into Integer.MAX_VALUE, so the
                    // final cap to money decides.
                    payMoney = payMoney * ((int) (money / limitAmt));
                }
            } else {//限比
                // Percentage of the bill here, not of the balance: set 10 with money 250 gives 25.
                payMoney = (payMoney * money) / 100;
            }
            memberBean.setLimitMoney(payMoney);
        }
        LogUtils.e("会员卡实际支付金额---->>>" + payMoney);
        double moneyVip = CalcUtils.add(payMoney, 0);
        return moneyVip > money ? money : moneyVip;
    }

    /**
     * Quick pay goes through only when the balance covers money. Otherwise settlement opens with
     * min(limitAmt, balance) preset and maxMoney set to the balance.
     */
    private void memberPayWay(double limitAmt,double money, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist) {
        if (money <= memberBean.getNowmoney()) {
            vipCardPay(money);
        } else {
            WriteErrorLogUtils.writeErrorLog(null, "", "支付金额:"+money+",大于会员卡可用金额【￥" + limitAmt + "】会员当前余额为:" + memberBean.getNowmoney(), "快捷支付-余额不足跳入支付页面");
            double payMoney = limitAmt > memberBean.getNowmoney() ? memberBean.getNowmoney() : limitAmt;
            ToastUtils.showMessage("支付金额:"+money+",大于会员卡可用金额【￥" + memberBean.getNowmoney() + "】，不可以快捷支付！");
            memberBean.setMaxMoney(memberBean.getNowmoney());//会员卡能用的余额
            SettlementActivity.startActivity(mContext, productListAdapter.getList(), memberTypeList, memberBean, clerkBean, promotionMasterList, promotionDetailList,
                    payMoney, isReturnFlag, sendList, reduceList, choosexlist, storeList, hangBillsBean, promotionStoreList, new SettleBtoBean(tableno));
        }
    }

    /**
     * Same as memberPayWay, except the test is against limitAmt rather than the balance.
     */
    private void memberReceivePayWay(double limitAmt,double money, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist) {
        if (limitAmt >= money) {
            vipCardPay(money);
        } else {
            WriteErrorLogUtils.writeErrorLog(null, "", "支付金额:"+money+",大于会员卡可用金额【￥" + limitAmt + "】会员当前余额为:" + memberBean.getNowmoney(), "快捷支付-余额不足跳入支付页面");
            double payMoney = limitAmt > memberBean.getNowmoney() ? memberBean.getNowmoney() : limitAmt;
            ToastUtils.showMessage("支付金额:"+money+",大于会员卡可用金额【￥" + memberBean.getNowmoney() + "】，不可以快捷支付！");
            memberBean.setMaxMoney(memberBean.getNowmoney());//会员卡能用的余额
            SettlementActivity.startActivity(mContext, productListAdapter.getList(), memberTypeList, memberBean, clerkBean, promotionMasterList, promotionDetailList,
                    payMoney, isReturnFlag, sendList, reduceList, choosexlist, storeList, hangBillsBean, promotionStoreList, new SettleBtoBean(tableno));
        }
    }


    /**
     * limitAmt is the amount actually charged to the card and recorded as the single pay-way line.
     * The bill number is taken before the request, so a failed call has still used one.
     */
    private void vipCardPay(final double limitAmt) {
        mContext.showCustomDialog("结算中...");
        final String billno = BillUtils.getNextBillNo();//小票号
        String vipId = memberBean.getVipid();
        String vipno = memberBean.getVipno();
        // The method code "02" and the name here must match the pay-way line built on success.
        RetrofitFactory.getInstance().API().payMember(vipId, vipno, "02", "会员卡", String.valueOf(limitAmt),
                String.valueOf(memberBean.getNowmoney()), billno, String.valueOf(getTotalPoint()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<NotCareResultBean>() {
                    @Override
                    public void onSuccess(NotCareResultBean response) {
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                // The loading dialog is dismissed on every path, including null
                                // responses and network failure.
                                List salePayWayList = new ArrayList<>();
                                String saleId = BillUtils.getSaleId();
                                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(0, 0, 0, saleId,
                                        "02", "会员卡", limitAmt, 1, limitAmt, 0, memberBean, "", limitAmt, "", "", "", "", "", "", ""));
                                settle(saleId, billno, limitAmt, salePayWayList, productListAdapter.getData(true), memberBean);
                                mContext.dismissCustomDialog();
                            } else {
                                ToastUtils.showMessage(response.getRetmsg());
                                mContext.dismissCustomDialog();
                            }
                        } else {
                            ToastUtils.showMessage("支付失败");
                            mContext.dismissCustomDialog();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("支付失败");
                        mContext.dismissCustomDialog();
                    }
                });
    }

    /**
     * Daily limit: the pay amount is what the member type still allows today. Type 0 returns early
     * and leaves limitMoney untouched.
     */
    private void getDayPayMoney(MemberTypeBean mType, double waitMoney,double limitMoney, double MemberTodayAmt) {
        double payMoney;
        int salelimittype = mType.getSalelimittype();
        if (salelimittype == 0) {//不限
            payMoney = Math.min(memberBean.getNowmoney(), waitMoney);
            memberBean.setPayMoney(payMoney);
            return;
        } else {
            payMoney = mType.getSalelimitset();
            if (salelimittype == 1) {//限额
                // Strict comparison: spending exactly the limit gives 0 by subtraction, without
                // the toast. Example: limit 200, spent 150 gives 50, then capped at the balance.
                if (MemberTodayAmt > payMoney) {
                    ToastUtils.showMessage("该会员今日消费金额已达上限");
                    payMoney = 0;
                } else {
                    payMoney = payMoney - MemberTodayAmt;
                    if (payMoney > memberBean.getNowmoney()) {
                        payMoney = memberBean.getNowmoney();
                    }
                }
            } else {//限比
                // Percentage of the balance minus today's spending: 20% of 500 = 100, spent 30
                // gives 70. The result is not capped at the balance.
                payMoney = (payMoney * memberBean.getNowmoney()) / 100;
                if (MemberTodayAmt > payMoney) {
                    ToastUtils.showMessage("今日消费金额已达上限");
                    payMoney = 0;
                } else {
                    payMoney = payMoney - MemberTodayAmt;
                }
            }
            double payMoneyCost = CalcUtils.add(payMoney, 0);
            LogUtils.e("会员卡实际支付金额---->>>" + payMoneyCost);
            memberBean.setLimitMoney(payMoneyCost);
            memberBean.setPayMoney(payMoneyCost);
        }
    }

    public boolean isaLiPay() {
        return aLiPay;
    }

    /**
     * Flags are reread from preferences on every call, defaulting to off; the null checks allow
     * calls before the views are bound.
     */
    public void showAiLayout() {
        isStartAi = (boolean) SharedPreferencesUtils.get("START_AI", false);
        isStartAiJz = (boolean) SharedPreferencesUtils.get("START_AI_JZ", false);
        if (ll_AILayout != null) {
            ll_AILayout.setVisibility(isStartAi ? View.VISIBLE : View.GONE);
        }
        if (bt_aijz_mode != null) {
            bt_aijz_mode.setVisibility(isStartAiJz ? View.VISIBLE : View.GONE);
        }
        if (tv_aijz_mode != null) {
            tv_aijz_mode.setVisibility(isStartAiJz ? View.VISIBLE : View.GONE);
        }
    }

    public void setSdkInfo(GetVersionReply getVersionReply) {
        // Shows only the part of the machine version before the first "-"; a blank version shows
        // empty brackets.
        tv_aiInfo.setText("AI识别结果 [" + (StringUtils.isNotBlank(getVersionReply.getMachineVersion())?getVersionReply.getMachineVersion().split("-")[0]:"") + "]");
    }


    /**
     * Database lookups run on the calling thread; only the view updates are posted to the UI
     * thread. One barcode can add several products, and an empty input shows the tip text.
     */
    public void onEventAIMatching(List<String> aiGoodBarcodeList) {
        final List<ProductBean> AiproductBeanList = new ArrayList<>();
        if (aiGoodBarcodeList.size() > 0) {
            for (String barCode : aiGoodBarcodeList) {
                AiproductBeanList.addAll(ProductDaoHelper.queryByProductId(barCode));
            }
        }
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AiproductBeanList.size() > 0) {
                    rv_AiProduct.setVisibility(View.VISIBLE);
                    tv_tipText.setVisibility(View.GONE);
                } else {
                    tv_tipText.setVisibility(View.VISIBLE);
                    rv_AiProduct.setVisibility(View.GONE);
                }
                // The adapter receives the AI-checkout button's selected state along with the
                // list, so the list reflects the current mode.
                aiProductAdapter.setData(AiproductBeanList, bt_aijz_mode.isSelected());
            }
        });
    }

    /**
     * 是否显示ai智能结账的商品List
     */
    private void isAiLayout(boolean isShow) {
        // The AI list and the normal browsing lists are shown one at a time, never together.
        if (isShow) {
            //显示ai布局
            rv_AiProduct.setVisibility(View.VISIBLE);
            rvTopCategory.setVisibility(View.GONE);
            rvBottomCategory.setVisibility(View.GONE);
            rvHangBills.setVisibility(View.GONE);
            rvTopCategory.setVisibility(View.GONE);
            rvProduct.setVisibility(View.GONE);
        } else {
            //取消显示ai布局
            rv_AiProduct.setVisibility(View.GONE);
            rvTopCategory.setVisibility(View.VISIBLE);
            rvBottomCategory.setVisibility(View.VISIBLE);
            rvHangBills.setVisibility(View.VISIBLE);
            rvTopCategory.setVisibility(View.VISIBLE);
            rvProduct.setVisibility(View.VISIBLE);
        }
    }
}
