package com.jalrevo.cloudsalebos.fragment;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RepertoryLeakProductBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.dialog.InputPasswordDialog;
import com.jalrevo.cloudsalebos.dialog.MemberPayTipsDialog;
import com.jalrevo.cloudsalebos.dialog.ProductRepertoryDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.FullReduceMoneyUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

public class ReceiveMoneyFragment extends BaseFragment {

    TextView tvProductPrice;

    private List<MemberTypeBean> memberTypeList;
    private MemberBean memberBean;
    private SysUserBean clerkBean;
    private HangBillsBean hangBillsBean;
    private boolean isReturnFlag = false;
    private String tableno;

    private List<PromotionBean> promotionMasterList;
    private List<PromotionDetailBean> promotionDetailList;
    private List<PromotionStoreBean> promotionStoreList;
    private String VipPassword;
    private List<StoreBean> storeList;
    private boolean IsVerify;
    private MainProductListAdapter productListAdapter;

    private void handSettlement(List<ProductBean> currentProductList, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist, int type) {
        if (isReturnFlag) {
            disposeSettlement(currentProductList, sendList, reduceList, choosexlist, type);
        } else {
            String productRepertoryTipsType = SpHelpUtils.getProductRepertoryTipsType();
            if ("1".equals(productRepertoryTipsType)) {
                LogUtils.e("首页允许销售不提示");
                disposeSettlement(currentProductList, sendList, reduceList, choosexlist, type);
            } else {
                if ("2".equals(productRepertoryTipsType)) {
                    mContext.showCustomDialog("查询库存中...");
                    searchRepertoryLeak(getNeedSearchRepertoryList(sendList), "2", sendList, reduceList, choosexlist, type, null, 0, null, null, "1");
                } else {
                    mContext.showCustomDialog("查询库存中...");
                    searchRepertoryLeak(getNeedSearchRepertoryList(sendList), "3", sendList, reduceList, choosexlist, type, null, 0, null, null, "1");
                }
            }
        }
    }

    private void searchRepertoryLeak(List<ProductBean> needSearchRepertoryList, String type, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist, int type1, List<ProductBean> currentProductList, double allamt, String payCode, String settleFlag, String payType) {
        String sid = SpHelpUtils.getCurrentStoreSid();
        String proList = getProList(needSearchRepertoryList);
        RetrofitApi.getApi().searchRepertoryLeak(ToolsUtils.isColorSizeVersion() ? "2" : "1", sid, proList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<RepertoryLeakProductBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<RepertoryLeakProductBean> data) {
                        handlerResponse(data, needSearchRepertoryList, type, sendList, reduceList, choosexlist, type1, currentProductList, allamt, payCode, settleFlag, payType);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        mContext.dismissCustomDialog();
                        ToastUtils.showMessage("库存查询异常，请稍后重试");
                    }
                });
    }

    private void handlerResponse(RootDataListBean<RepertoryLeakProductBean> repertoryLeakProductBeanRootDataListBean, List<ProductBean> needSearchRepertoryList, String type, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist, int type1, List<ProductBean> currentProductList, double allamt, String payCode, String settleFlag, String payType) {
        try {
            if (repertoryLeakProductBeanRootDataListBean != null) {
                if (repertoryLeakProductBeanRootDataListBean.getRetcode() == 0) {
                    List<RepertoryLeakProductBean> list = repertoryLeakProductBeanRootDataListBean.getData();
                    if (list != null && list.size() > 0) {
                        List<ProductBean> tempList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            RepertoryLeakProductBean repertoryLeakProductBean = list.get(i);
                            ProductBean productBean = needSearchRepertoryList.get(i);
                            double hasQty;
                            if (productBean.getItemtype() == 6) {
                                hasQty = CalcUtils.addV4(repertoryLeakProductBean.getQty() / productBean.getPackagenum(), 0);
                            } else {
                                hasQty = repertoryLeakProductBean.getQty();
                            }
                            if (hasQty - productBean.getQty() < 0) {
                                productBean.setHasQty(hasQty);
                                tempList.add(productBean);
                            }
                        }
                        if (tempList.size() > 0) {
                            mContext.dismissCustomDialog();
                            showRepertoryLeakDialog(tempList, sendList, reduceList, choosexlist, type, type1, currentProductList, allamt, payCode, settleFlag, payType);
                        } else {
                            mContext.dismissCustomDialog();
                            if (payType.equals("1")) {
                                disposeSettlement(productListAdapter.getList(), sendList, reduceList, choosexlist, type1);
                            } else {
                                WriteErrorLogUtils.writeErrorLog(null, "", "", "ReceiveMoneyFragment-2");
                                disposePay(type1, settleFlag, currentProductList, allamt, payCode);
                            }
                        }
                    } else {
                        mContext.dismissCustomDialog();
                        ToastUtils.showMessage("库存查询异常，请稍后重试");
                    }
                } else {
                    mContext.dismissCustomDialog();
                    ToastUtils.showMessage("库存查询异常，请稍后重试");
                }
            } else {
                mContext.dismissCustomDialog();
                ToastUtils.showMessage("库存查询异常，请稍后重试");
            }
        } catch (Exception e) {
            mContext.dismissCustomDialog();
            ToastUtils.showMessage("库存查询异常，请稍后重试");
        }
    }

    private void showRepertoryLeakDialog(List<ProductBean> tempList, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist, String type, int type1, List<ProductBean> currentProductList, double allamt, String payCode, String settleFlag, String payType) {
        new ProductRepertoryDialog(mContext, tempList, type, new SureCancelCallBack<String>() {
            @Override
            public void sure(String data) {
                if ("是".equals(data)) {
                    if (payType.equals("1")) {
                        disposeSettlement(productListAdapter.getList(), sendList, reduceList, choosexlist, type1);
                    } else {
                        WriteErrorLogUtils.writeErrorLog(null, "", "", "ReceiveMoneyFragment-3");
                        disposePay(type1, settleFlag, currentProductList, allamt, payCode);
                    }
                }
            }

            @Override
            public void cancel() {
                if (payType.equals("1")) {
                    disposeSettlement(productListAdapter.getList(), sendList, reduceList, choosexlist, type1);
                } else {
                    WriteErrorLogUtils.writeErrorLog(null, "", "", "ReceiveMoneyFragment-4");
                    disposePay(type1, settleFlag, currentProductList, allamt, payCode);
                }
            }
        }).show();
    }

    private List<ProductBean> getNeedSearchRepertoryList(List<ProductBean> sendList) {
        List<ProductBean> list = productListAdapter.getList();
        if (sendList != null && sendList.size() > 0) {
            list.addAll(sendList);
        }
        return list;
    }

    private String getProList(List<ProductBean> currentProductList) {
        List list = new ArrayList<>();
        for (ProductBean productBean : currentProductList) {
            list.add(ConversionBeanUtils.getRepertoryLeakList(productBean));
        }
        Gson gson = new Gson();
        String jsonStr = gson.toJson(list);
        return jsonStr;
    }

    /**
     * 结算或挂账的判断
     */
    private void disposeSettlement(List<ProductBean> currentProductList, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist, int type) {//type 1:结算 2：挂账
        if (!isReturnFlag && memberBean != null) {
            WriteErrorLogUtils.writeErrorLog(null, "》》》》退货方法disposeSettlement", "memberBean != null = " + (memberBean != null), "!isReturnFlag = " + !isReturnFlag);
            if (SpHelpUtils.getDeviceSale() || type == 3) {//有储值卡消费权限或直接结算
                if (memberBean.getNowmoney() > 0) {
                    LogUtils.e("首页memberBean.getNowmoney() > 0");
                    double money = 0;
                    List<ProductBean> list;
                    if (sendList == null && reduceList == null && choosexlist == null) {
                        list = new ArrayList<>(productListAdapter.getList());
                        //首页产品列表的总价格
                        tvProductPrice.getText().toString().replace("￥", "").trim();
                        money = BillUtils.getRoundMoneyByPayName(getProductListPrice(), "会员卡");
                        LogUtils.e("首页 sendList == null || reduceList == null = money = " + money);
                    } else {
                        list = FullReduceMoneyUtils.getReducePromotionListV2(reduceList, new ArrayList<>(productListAdapter.getList()));
                        money = BillUtils.getRoundMoneyByPayName(FullReduceMoneyUtils.getProductListPrice(sendList, list, choosexlist), "会员卡");
                        if (sendList != null && sendList.size() > 0) {
                            list.addAll(sendList);
                        }
                        LogUtils.e("首页sendList != null || reduceList != null = money = " + money);
                    }
                    LogUtils.e("收银--" + money);
                    if (type == 3) {
                        LogUtils.e("首页 直接结算");
                        filterInputVipPwd(money, sendList, reduceList, choosexlist, type, currentProductList, list, true);
                    } else {
                        boolean isans = (boolean) SharedPreferencesUtils.get("AskMemberPayTips", false);
                        if (!isans) {
                            double finalMoney = money;
                            List<ProductBean> finalList = list;
                            MemberPayTipsDialog dialog = new MemberPayTipsDialog(mContext, R.mipmap.icon_wen, "提示", "是否立即使用储值卡付款？", 0, new SureCancelCallBack<String>() {
                                @Override
                                public void sure(String data) {
                                    LogUtils.e("收银--" + "是否立即使用储值卡付款？" + "--确定" + finalMoney);
                                    filterInputVipPwd(finalMoney, sendList, reduceList, choosexlist, type, currentProductList, finalList, false);
                                }

                                @Override
                                public void cancel() {
                                    if (type == 1) {
                                        goToSettle(currentProductList, sendList, reduceList, choosexlist);
                                    }
                                }
                            });
                            dialog.show();
                        } else {
                            filterInputVipPwd(money, sendList, reduceList, choosexlist, type, currentProductList, list, false);
                        }
                    }
                } else {//如果是普通结算的话，而且不是允许超支的,就允许结算
                    if (type == 1) {
                        for (MemberTypeBean memberType : memberTypeList) {
                            if (memberType.getTypeid().equals(memberBean.getTypeid())) {//找到当前会员类型
                                if ("0".equals(memberType.getIsvipmoney())) {//允许超支 【结算】
                                    goToSettle(currentProductList, sendList, reduceList, choosexlist);
                                    return;
                                }
                            }
                        }
                    }
                    TipsDialogV3 tipsDialog = new TipsDialogV3(mContext, R.mipmap.icon_close_red, "消息提示", "会员余额不足", 0, null);
                    tipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (type == 1) {
                                goToSettle(currentProductList, sendList, reduceList, choosexlist);
                            }
                        }
                    });
                    tipsDialog.show();
                }
            } else {
                LogUtils.e("首页是否有储卡消费权限");
                goToSettle(productListAdapter.getList(), sendList, reduceList, choosexlist);
            }
        } else {
            goToSettle(currentProductList, sendList, reduceList, choosexlist);
            WriteErrorLogUtils.writeErrorLog(null, "》》》》这里不用判断type是否等于3，不可达", "", "");
        }
    }

    private void filterInputVipPwd(double money, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist, int type, List<ProductBean> list, List<ProductBean> currentProductList, boolean isclerity) {//isclerity直接结算
        if (!IsVerify) {

            if (SpHelpUtils.getVipPasswordFlag() && !TextUtils.isEmpty(memberBean.getPassword())) {//需要检查会员登录密码
                InputPasswordDialog dialog = new InputPasswordDialog(mContext, memberBean.getPassword(), "1", new SureCancelCallBack<Boolean>() {
                    @Override
                    public void sure(Boolean data) {
                        if (data) {
                            verifySmsAndPay(money, sendList, reduceList, choosexlist, type, list, currentProductList, isclerity);
                        } else {
                            if (type == 1) {
                                goToSettle(list, sendList, reduceList, choosexlist);
                            }
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            } else {//不需要检查密码
                verifySmsAndPay(money, sendList, reduceList, choosexlist, type, list, currentProductList, isclerity);
            }

        } else {
            if (isclerity) {//立即结算
                LogUtils.e("收银 = setMemberPay");
                setMemberPay(money, sendList, reduceList, choosexlist, type, currentProductList);
            } else {
                LogUtils.e("收银 = setMemberPay2");
                setMemberPay2(money, sendList, reduceList, choosexlist, type, currentProductList);
            }
        }
    }

    private void verifySmsAndPay(double money, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist, int type, List<ProductBean> list, List<ProductBean> currentProductList, boolean isclerity) {
        if (VipPassword.equals("2")) {//检查短信验证码
            InputPasswordDialog dialog = new InputPasswordDialog(mContext, memberBean.getMobile(), "2", new SureCancelCallBack<Boolean>() {
                @Override
                public void sure(Boolean data) {
                    if (data) {
                        if (isclerity) {//立即结算
                            setMemberPay(money, sendList, reduceList, choosexlist, type, currentProductList);
                        } else {
                            setMemberPay2(money, sendList, reduceList, choosexlist, type, currentProductList);
                        }
                    } else {
                        if (type == 1) {
                            goToSettle(list, sendList, reduceList, choosexlist);
                        }
                    }
                }

                @Override
                public void cancel() {

                }
            });
            dialog.setCancelable(false);
            dialog.show();
        } else if (isclerity) {//立即结算
            setMemberPay(money, sendList, reduceList, choosexlist, type, currentProductList);
        } else {
            setMemberPay2(money, sendList, reduceList, choosexlist, type, currentProductList);
        }
    }

    /**
     * 普通会员普通商品跳转到结算界面
     */
    private void goToSettle(List<ProductBean> list, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist) {
        List<ProductBean> currentProductList = JSON.parseArray(JSON.toJSONString(list), ProductBean.class);
        setMaxMoney();
        LogUtils.e("=======SettlementActivity=======4======");
        SettlementActivity.startActivity(mContext, currentProductList, memberTypeList, memberBean, clerkBean, promotionMasterList, promotionDetailList, 0, isReturnFlag, sendList, reduceList, choosexlist, storeList, hangBillsBean, promotionStoreList, new SettleBtoBean(tableno));
        if (memberBean != null) {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "ReceiveMoneyFragment-goToSettle1", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "跳往结算页面时的会员信息");
        }
    }

    /**
     * 会员以储值卡金额直接支付
     */
    private void goTocEleritySettle(double money, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist) {
        setMaxMoney();
        memberPayWay(money, money, sendList, reduceList, choosexlist);
        if (memberBean != null) {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "ReceiveMoneyFragment-goToSettle2", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "跳往结算页面时的会员信息");
        }
    }

    private void setMaxMoney() {
        if (memberBean != null) {
            memberBean.setMaxMoney(0);
        }
    }


}
