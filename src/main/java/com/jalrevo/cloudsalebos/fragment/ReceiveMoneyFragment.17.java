package com.jalrevo.cloudsalebos.fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.dialog.ManualPeelDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.event.ShowProductListEvent;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.rx.RetrofitFactory;
import com.jalrevo.cloudsalebos.utils.BarcodeScaleUtils;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PayCodeUtils;
import com.jalrevo.cloudsalebos.utils.PriceUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReceiveMoneyFragment extends BaseFragment {
    EditText etSearch;
    LinearLayout llSaleFlowUpload;
    RecyclerView rvProductList;

    private boolean isReturnFlag = false;//是否退货
    private MemberBean memberBean;//会员信息
    private boolean autoSearchFlag = false;
    private Map<String, List<ProductBean>> snflagListMap;
    private String typeId;
    private List<MemberTypeBean> memberTypeList;

    private MainProductListAdapter productListAdapter;
    private List<PromotionDetailBean> promotionDetailList;
    private List<PromotionBean> promotionMasterList;
    private List<PromotionStoreBean> promotionStoreList;


    private int offset = 0;
    private int limit = 40;
    private int page = 1;
    private TextWatcher textWatcher;//搜索条件文本监听


    /**
     * This is set just before a selected weighed row is weighed again.
     */
    private boolean againFlag;

    private void setTextWatcher() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change restarts paging at the first page, including programmatic
                // clears, but only while autoSearchFlag is set.
                if (autoSearchFlag) {
                    offset = 0;
                    page = 1;
                    getProductList(typeId, true, offset, limit, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etSearch.addTextChangedListener(textWatcher);
    }

    private void saveCollectionStatistics(List<SalePayWayBean> salePayWayList) {
        List<CollectionStatisticsBean> collectionStatisticsBeans = new ArrayList<>();
        // One statistics record is written per payment line, and all are inserted in a single
        // batch. An empty list inserts an empty batch.
        for (SalePayWayBean salePayWayBean : salePayWayList) {
            CollectionStatisticsBean collectionStatisticsBean = new CollectionStatisticsBean();
            collectionStatisticsBean.setCashMan(SpHelpUtils.getCurrentUserName());
            collectionStatisticsBean.setCashNum(SpHelpUtils.getCurrentUserCode());
            collectionStatisticsBean.setCollectionAmt(salePayWayBean.getRramt());
            collectionStatisticsBean.setCreateTime(System.currentTimeMillis());
            collectionStatisticsBean.setPayName(salePayWayBean.getPayname());
            collectionStatisticsBean.setPayId(salePayWayBean.getPayid());
            // "2" marks a return and "1" a sale.
            collectionStatisticsBean.setSaleFlag(isReturnFlag ? "2" : "1");
            collectionStatisticsBean.setCashId(SpHelpUtils.getCurrentUserId());
            // The submitted amount is the collected amount as text when getSubmitFlag is true for
            // the pay name. Otherwise it is "0".
            collectionStatisticsBean.setSubmitAmt(CreateSaleFolwUtils.getSubmitFlag(salePayWayBean.getPayname()) ? collectionStatisticsBean.getCollectionAmt() + "" : "0");

            collectionStatisticsBeans.add(collectionStatisticsBean);
        }
        CollectionStatisticsBeanDaoHelper.insertMore(collectionStatisticsBeans);
    }

    private void showAlertDialog(int id, String title, String content) {
        TipsDialogV3 tipsDialogV3 = new TipsDialogV3(mContext, id, title, content, 1, null);
        tipsDialogV3.show();
        tipsDialogV3.setOnDismissListener(dialog -> {
            setFocus();
        });
    }

    public void setEnterKey() {
        WriteErrorLogUtils.writeErrorLog(null, "扫码枪进入", "setEnterKey" + etSearch.getText().toString().trim(), "");
        // The key is read before the box may be cleared below, so clearing never loses the scanned
        // value. Clearing with setText("") also fires onTextChanged, which reloads the first
        // product page when autoSearchFlag is set.
        String key = etSearch.getText().toString().trim();

        if (SpHelpUtils.autoClearScanBarcode()) {
            etSearch.setText("");
        }

        Log.e("key--:", "key:" + key);

        // A key that is empty, or a box that is not focusable, makes Enter act as settle, with
        // mode 1.
        if (etSearch.isFocusable() && !TextUtils.isEmpty(key)) {
            // Pay codes and member codes are handled only on a sale. In return mode the key always
            // goes to barcode parsing or product search.
            if (!isReturnFlag) {
                String payCode = PayCodeUtils.isPayCode(key);
                if (!TextUtils.isEmpty(payCode)) {
                    String scaleCode = (String) SharedPreferencesUtils.get("DigitalScaleBarCodeId", "");
                    boolean isScanCodePay = (boolean) SharedPreferencesUtils.get("ScanCodePay", true);
                    // A pay code whose first two characters equal the saved scale barcode prefix
                    // is not paid. It falls through to weighed-barcode parsing. Payment also needs
                    // ScanCodePay, which defaults to true when never saved.
                    if (!key.substring(0, 2).equals(scaleCode) && isScanCodePay) {
                        // 先清空条码，再操作扫码
                        if (SpHelpUtils.autoClearScanBarcode()) {
                            etSearch.setText("");
                        }
                        WriteErrorLogUtils.writeErrorLog(null, "", "key:" + key, "扫码自动支付(收银界面商品检索框扫码)");
                        clickWeChatPay(getPayType(key), key, "");
                        return;
                    }
                }
                //============================会员微信码支付==================================
                if (PayCodeUtils.isWxMemberCode(key)) {
                    // 先清空条码，再操作扫码
                    if (SpHelpUtils.autoClearScanBarcode()) {
                        etSearch.setText("");
                    }
                    getWxMemberInfo(key);
                    return;
                }
            }

            // 非服装版本先尝试按称重条码解析，否则用条码搜索产品
            if (!ToolsUtils.isColorSizeVersion()) {
                ProductBean barcodeBean = BarcodeScaleUtils.handler2(key);
                if (barcodeBean != null) {// 称重条码解析成功
                    ProductBean bean = new ProductBean();
                    // A clone is priced and edited, so the object returned by handler2 stays as
                    // parsed.
                    bean = barcodeBean.clone();
                    // 价格代码的价格和数量都为0无法进行计算
                    if (bean.getQty() == 0 && bean.getSellprice() == 0) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "该商品单价为0，无法反算数量请确认！");
                        return;
                    }
                    // Pricing sees the current cart plus the new row, so cart-wide promotions
                    // count this item too.
                    List<ProductBean> productBeanList1 = new ArrayList<>();
                    if (productListAdapter != null) {
                        productBeanList1.addAll(productListAdapter.getList());
                    }
                    productBeanList1.add(bean);
                    // 重新计算单价
                    double unitPrice = PriceUtils.getUnitPrice(bean, promotionDetailList, promotionMasterList, memberBean,
                            productBeanList1, true, memberTypeList, bean.getUnitPrice(), promotionStoreList, false);
                    bean.setUnitPrice(unitPrice);
                    LogUtils.d("设置的单价--->>>" + bean.getUnitPrice());

                    LogUtils.d("抹零模式--->>>" + SpHelpUtils.getRoundMoneyWay());
                    // In round-money mode the cut is stored as roundPrice = finalPrice − rounded
                    // value. For example, if getRoundMoney turns 12.37 into 12.3, roundPrice
                    // becomes 0.07.
                    if (SpHelpUtils.getRoundMoneyWay()) {// 抹分处理
                        double finalMoney = BillUtils.getRoundMoney(bean.getFinalPrice());
                        if (finalMoney != bean.getFinalPrice()) {
                            // 设置抹零金额
                            bean.setRoundPrice(CalcUtils.sub(bean.getFinalPrice(), finalMoney));
                            bean.setFinalPrice(finalMoney);
                        }
                    } else {
                        // Without rounding, promotion rows get finalPrice = qty × unitPrice, e.g.
                        // 1.5 × 8.0 = 12.0. roundPrice is always reset to 0.
                        if (bean.getPromotion()) {
                            bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice()));
                        }
                        bean.setRoundPrice(0.0);
                    }
                    LogUtils.d("设置的最终价--->>>" + bean.getFinalPrice());
                    // The list is shown and the event posted only when the list is currently
                    // hidden, so it happens once per switch.
                    if (rvProductList.getVisibility() == View.GONE) {
                        rvProductList.setVisibility(View.VISIBLE);
                        llSaleFlowUpload.setVisibility(View.GONE);
                        EventBus.getDefault().post(new ShowProductListEvent());
                    }
                    // Return rows are built after pricing and rounding. Quantity and final price
                    // are negated, e.g. 0.5 kg at 6.0 becomes -0.5 and -6.0. The unit price goes
                    // back to the plain sell price, and roundPrice keeps its positive value.
                    if (isReturnFlag) {// 退货负数
                        // The quantity is taken from the parsed barcode, not the clone. Both hold
                        // the same value here.
                        bean.setQty(-barcodeBean.getQty());
                        bean.setUnitPrice(CalcUtils.add(0.0, bean.getSellprice()));// 销售价
                        bean.setFinalPrice(CalcUtils.add(0.0, -bean.getFinalPrice()));
                    }
                    setProductList(bean);
                } else {
                    // 搜索
                    getProductListByText(key, limit);
                }
            } else {
                // 搜索
                getProductListByText(key, limit);
            }
        } else {// 没有内容则直接执行结算操作
            clickSettlement(1);
        }
    }

    /**
     * The pay type comes only from the code's leading digits. A code starting with "1" gives 2,
     * one starting with "62" gives 5, and anything else gives 1. The two prefixes cannot overlap,
     * so the check order does not matter.
     */
    private int getPayType(String payCode) {
        int payType;
        if (payCode.startsWith("1")) {
            payType = 2;
        } else if (payCode.startsWith("62")) {
            payType = 5;
        } else {
            payType = 1;
        }
        return payType;
    }


    /**
     * 扫码获取会员
     */
    private void getWxMemberInfo(String memberKey) {
        RetrofitApi.getApi().getAllMemberList(memberKey).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(mContext.bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<MemberBean> response) {
                        // The loading dialog is dismissed on every path, both success and failure.
                        mContext.dismissCustomDialog();
                        if (response != null) {// 根据返回的状态码判断
                            if (response.getRetcode() == 0) {
                                List<MemberBean> data = response.getData();
                                if (data != null && data.size() > 0) {
                                    MemberBean memberBean = data.get(0);
                                    // Only the first returned member is used. It must have both
                                    // status 1 and cardstatus 1. On success the member is set
                                    // before settlement mode 3 starts.
                                    if (memberBean.getStatus() == 1 && memberBean.getCardstatus() == 1) {
                                        String content = new Gson().toJson(response);
                                        WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/vip/query", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "获取微商城会员码信息" + content);
                                        setMember(memberBean, false);
                                        clickSettlement(3);
                                    } else {
                                        queryWxMemberCodePayResult("支付失败，会员状态异常");
                                    }
                                } else {
                                    queryWxMemberCodePayResult("支付失败，不存在该微会员");
                                }
                            } else {
                                queryWxMemberCodePayResult("支付失败，" + response.getRetmsg());
                            }
                        } else {
                            queryWxMemberCodePayResult("支付失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        mContext.dismissCustomDialog();
                        queryWxMemberCodePayResult("支付失败，请稍后重试");
                    }
                });
    }

    /**
     * 微会员码支付
     */
    private void wxMemberPay(MemberBean memberBean, double receiveAmt, List<ProductBean> productBeanList1, String billNo) {
        // 判断余额是否足够
        if (memberBean.getNowmoney() >= receiveAmt) {
            //判断是否限制消费
            for (MemberTypeBean typeBean : memberTypeList) {
                if (typeBean.getTypeid().equals(memberBean.getTypeid())) {
                    if (typeBean.getSalelimittype() == 0) {
                        wxMemberPay(receiveAmt, productBeanList1, memberBean, billNo);
                    } else if (typeBean.getSalelimittype() == 1) {
                        // Limit type 1 needs the limit to be strictly greater than the amount. A
                        // limit of 100 refuses a payment of 100. Any type other than 0 or 1 is
                        // refused.
                        if (typeBean.getSalelimitset() > receiveAmt) {
                            wxMemberPay(receiveAmt, productBeanList1, memberBean, billNo);
                        } else {
                            queryWxMemberCodePayResult("支付失败,因限制了消费，请在后台会员分类中设置");
                        }
                    } else {
                        queryWxMemberCodePayResult("支付失败,因限制了消费，请在后台会员分类中设置");
                    }
                    return;
                }
            }
        } else {
            queryWxMemberCodePayResult("支付失败,余额不足");
        }
    }

    private void wxMemberPay(double receiveAmt, List<ProductBean> productBeanList1, MemberBean memberBean, String billNo) {
        RetrofitFactory.getInstance().API().payMember(memberBean.getVipid(), memberBean.getVipno(),
                "02", "会员卡", receiveAmt + "", memberBean.getNowmoney() + "", billNo,
                getTotalPoint() + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(mContext.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                new ByCloudObserver<NotCareResultBean>() {

                    @Override
                    public void onSuccess(NotCareResultBean notCareResultBean) {
                        // The sale is settled only when retcode is 0. Each success gets a new sale
                        // id from BillUtils.getSaleId(). That id is used for both the pay-way row
                        // and settle.
                        if (notCareResultBean != null && notCareResultBean.getRetcode() == 0) {
                            List<SalePayWayBean> salePayWayBeanList = new ArrayList<>();
                            String uploadId = BillUtils.getSaleId();
                            // The pay-way code "02" and the name "会员卡" match the values sent to
                            // payMember above.
                            salePayWayBeanList.add(CreateSaleFolwUtils.getPayWayBean(0, 0, 0, uploadId, "02", "会员卡", receiveAmt, 1.0, receiveAmt, 0.0, memberBean, "", receiveAmt, "", "", "", "", "", "", ""));
                            settle(uploadId, billNo, receiveAmt, salePayWayBeanList, productBeanList1, memberBean);
                            mContext.dismissCustomDialog();
                        } else {
                            queryWxMemberCodePayResult("支付失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        queryWxMemberCodePayResult("支付失败，请稍后重试");
                    }
                });
    }

    /**
     * 获取小计积分和
     */
    private double getTotalPoint() {
        double point = 0;
        // This needs productListAdapter to be non-null. Points from every row, gift rows included,
        // are summed.
        List<ProductBean> data = productListAdapter.getList();
        for (ProductBean bean : data) {
            point = CalcUtils.add(point, bean.getPoint());
        }
        return point;
    }

    /**
     * 微会员码支付失败提示
     */
    private void queryWxMemberCodePayResult(String msg) {
        mContext.dismissCustomDialog();
        showAlertDialog(R.mipmap.icon_close_red, "消息提示", msg);
    }

    /**
     * 设置销售单商品列表（原则，把已经加入商品列表中的买赠商品给排除）
     * 设置之后重新计算小计，总数量和总金额
     */
    public void setProductList(List<ProductBean> sendList) {
        // Old gift rows, marked by BuySendShowFlag, are dropped before sendList is added. Calling
        // this again replaces the gifts rather than duplicating them. A null or empty sendList
        // just removes them.
        List<ProductBean> data = productListAdapter.getList();
        List<ProductBean> newProductList = new ArrayList<>();
        // 第一步先过滤已经设置好的买赠商品
        for (int i = 0; i < data.size(); i++) {
            ProductBean productBean = data.get(i);
            // 保留非买赠商品
            if (!productBean.getBuySendShowFlag()) {
                newProductList.add(productBean);
            }
        }
        // 第二步重新加入买赠商品
        if (sendList != null && sendList.size() > 0) {
            newProductList.addAll(sendList);
        }
        productListAdapter.setData(newProductList);
        productListAdapter.setSnflagListMap(snflagListMap);
        checkBottomPriceCount();
    }

    /**
     * 设置促销
     */
    public void setPromotion(List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> chooseXList, int type, int payType, String settleFlag, String payCode) {
        // payType, settleFlag and payCode are used only on the type 2 path. Other types settle the
        // current adapter list.
        if (type != 2) {
            handSettlement(productListAdapter.getList(), sendList, reduceList, chooseXList, type);
        } else {
            handlerAliWxPay(sendList, reduceList, chooseXList, payType, settleFlag, payCode);
        }
    }


    public MainProductListAdapter getProductListAdapter() {
        return productListAdapter;
    }

    private boolean canSettle() {
        // 如果开启会员未输入不触发结算事件
        if (SpHelpUtils.getOpenMustInputMemberFlag()) {
            if (memberBean == null) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public void setNewProduct(ProductBean newProduct) {
        clickItem(newProduct);
        saveProduct(newProduct);
    }

    /**
     * This holds the last tare accepted in the manual peel dialog. It starts at 0.
     */
    private double preTakePeelWeight;

    public void showManualPeelDialog() {
        List<ProductBean> adapterList = productListAdapter.getList();
        if (adapterList != null && adapterList.size() > 0) {
            // 提取选中商品
            ProductBean scaleProductBean = null;
            // Only the first selected row is used. Selecting is required, and only weighed
            // products are accepted.
            for (ProductBean productBean : adapterList) {
                if (productBean.getSelected()) {
                    scaleProductBean = productBean;
                    break;
                }
            }
            if (scaleProductBean == null) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请选择商品！");
                return;
            }
            if (!scaleProductBean.getScaleProduct()) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "暂不支持，当前商品不是称重商品！");
                return;
            }
            ProductBean finalScaleProductBean = scaleProductBean;
            // The dialog opens with the last accepted tare. That value is kept for the whole
            // fragment, not per product.
            new ManualPeelDialog(mContext, CalcUtils.addV3(0.0, preTakePeelWeight), (takePeelWeight -> {
                double afterQty = CalcUtils.subV3(finalScaleProductBean.getQty(), takePeelWeight);
                // A tare that leaves zero or less is refused, and nothing is changed. For example,
                // 1.250 − 0.050 gives 1.200, so at 10.0 the final price becomes 12.0. This
                // recompute skips round-money handling.
                if (afterQty <= 0) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "手动去皮数量大于当前商品重量！");
                } else {
                    // The tare is remembered only when it was applied.
                    preTakePeelWeight = takePeelWeight;
                    finalScaleProductBean.setQty(afterQty);
                    finalScaleProductBean.setFinalPrice(CalcUtils.multiply(afterQty, finalScaleProductBean.getUnitPrice()));
                    productListAdapter.notifyDataSetChanged();
                    checkBottomPriceCount();
                }
            })).show();
        } else {
            return;
        }
    }

    /**
     * An empty or missing list returns silently, with no prompt.
     */
    private void obtainWeightAgain() {
        List<ProductBean> adapterList = productListAdapter.getList();
        if (adapterList != null && adapterList.size() > 0) {
            // 提取选中商品
            ProductBean scaleProductBean = null;
            for (ProductBean productBean : adapterList) {
                if (productBean.getSelected()) {
                    scaleProductBean = productBean;
                    break;
                }
            }
            if (scaleProductBean == null) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请选择商品！");
                return;
            }

            if (!scaleProductBean.getScaleProduct()) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "暂不支持，当前商品不是称重商品！");
                return;
            }
            // 重新获取重量
            againFlag = true;
            handScaleProduct(scaleProductBean);
        } else {
            return;
        }
    }

    private void updateSellPrice(double price, String productId) {
        //子线程更新售价并返回结果
        Observable.<Boolean>create(e -> {
            e.onNext(ProductDaoHelper.updateOneByProductId(productId, price));
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new ByCloudObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                if (success) {
                    offset = 0;
                    page = 1;
                    getProductList(typeId, true, offset, limit, false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
