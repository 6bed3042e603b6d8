package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.MainHangBillsAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.aiyoyo.YoYoAIUtil;
import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.dialog.BatchNoDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.event.AutoAddCountEvent;
import com.jalrevo.cloudsalebos.event.AutoScaleEvent;
import com.jalrevo.cloudsalebos.event.BeyondCountPromotionEvent;
import com.jalrevo.cloudsalebos.event.BuildBatchEvent;
import com.jalrevo.cloudsalebos.event.DeleteHangBillEvent;
import com.jalrevo.cloudsalebos.event.DeleteProductEvent;
import com.jalrevo.cloudsalebos.event.FaceDetectCompleteEvent;
import com.jalrevo.cloudsalebos.event.GDOrdertEvent;
import com.jalrevo.cloudsalebos.event.LimitSaleEvent;
import com.jalrevo.cloudsalebos.event.ManualpeelEvent;
import com.jalrevo.cloudsalebos.event.PracticeEvent;
import com.jalrevo.cloudsalebos.event.ProductCountChangeEvent;
import com.jalrevo.cloudsalebos.event.ProductListCountPriceChangeEvent;
import com.jalrevo.cloudsalebos.event.ProductRowChangeEvent;
import com.jalrevo.cloudsalebos.event.ReturnFlowEvent;
import com.jalrevo.cloudsalebos.event.SaleFlowEvent;
import com.jalrevo.cloudsalebos.event.ScaleWeightEvent;
import com.jalrevo.cloudsalebos.event.SerialScaleEvent;
import com.jalrevo.cloudsalebos.event.ShowPracticeFlagBean;
import com.jalrevo.cloudsalebos.event.ShowProductModelEvent;
import com.jalrevo.cloudsalebos.event.UpdateDataEvent;
import com.jalrevo.cloudsalebos.event.UpdateProductPriceEvent;
import com.jalrevo.cloudsalebos.event.UpdateSellPriceEvent;
import com.jalrevo.cloudsalebos.event.WholeBillDiscountEvent;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.BuyOneSendOneUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ExecutePrintSaleFlowUtils;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SerialScaleUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.TableNoUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtilsV3;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.WriteLogUtils;
import com.jalrevo.cloudsalebos.view.ReceiveMoneyBtnRecycleView;
import com.google.gson.Gson;
import com.vallaria.yoyodata.enums.RecognitionModelEnum;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveMoneyFragment extends BaseFragment {
    /**
     * The sale id of the last printed receipt, used to stop the same sale from printing twice.
     */
    private String OrderSaleID;
    public boolean autoAddProductCountFlag;
    private SysUserBean clerkBean;
    LinearLayout llSerialScale;
    LinearLayout llSaleFlowUpload;
    private JiaYiPrintUtils printUtils;
    private LianDiPrintUtil printUtil;
    private SunMiS2PrintUtils utils;
    private HangBillsBean hangBillsBean;
    private MainHangBillsAdapter hangBillsAdapter;
    private MainProductListAdapter productListAdapter;
    private boolean isSmartTradeVersion;
    private MemberBean memberBean;
    private List<PromotionDetailBean> promotionDetailList;
    private List<PromotionBean> promotionMasterList;
    private List<PromotionStoreBean> promotionStoreList;
    private SerialScaleUtils serialScaleUtils;
    private Map<String, List<ProductBean>> snflagListMap;
    private String typeId;
    /**
     * A value of 100 is the default and the reset value for the whole-bill discount.
     */
    private double wholeDiscount = 100.0;
    private int hangBillsCount = 0;
    private boolean wholeDiscountFlag = false;
    private int offset = 0;
    /**
     * Products load 40 at a time, and page and offset start at the first page.
     */
    private int limit = 40;
    private int page = 1;
    ReceiveMoneyBtnRecycleView functionRecyclerView;
    RadioButton rbNotStable;
    RadioButton rbStable;
    TextView tvPractice;
    TextView tvWeight;
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvHang;
    TextView tvClerk;
    private PosPrinter mposprinter;

    /**
     * No scale type means no setup at all. Bluetooth always sets up the scale. A serial type needs
     * a module chosen, and the automatic method also starts initTask before the scale is set up.
     */
    private void initSerialScale() {
        String serialScaleModel = SpHelpUtils.getSerialScaleModel();
        String serialScaleMethod = SpHelpUtils.getSerialScaleMethod();
        String serialScaleType = SpHelpUtils.getSerialScaleType();
        if (StringUtils.isNotBlank(serialScaleType)) {
            if ("蓝牙".equals(serialScaleType)) {
                //如果选择蓝牙，直接初始化
                serialScaleUtils = SerialScaleUtils.getInstance();
                serialScaleUtils.setActivity(mContext);
            } else if (!StringUtils.isNotBlank(serialScaleModel)) {
                //如果是串口且串口模块选择为空就不初始化
            } else {
                //如果选择自动
                if (("自动").equals(serialScaleMethod)) {
                    initTask();
                }
                serialScaleUtils = SerialScaleUtils.getInstance();
                serialScaleUtils.setActivity(mContext);
            }
        }
    }


    /**
     * 更新数据
     **/
    private void updateData() {
        notifyClickItemChange();
        getAllStoreList();
        getMemberTypeList();
        initData();
    }


    private void registerEvent() {
        // EventBus throws if the same subscriber registers twice, so registering happens only
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "注册Event",null,"");
            EventBus.getDefault().register(this);
        }

    }


    /**
     * This runs on the main thread, so views are updated directly. Priority 100 delivers it before
     * lower-priority subscribers on the same thread mode.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(BaseEvent baseEvent) {
        /*判断订阅事件的类型*/
        if (baseEvent instanceof BeyondCountPromotionEvent) {
            List<ProductBean> updateList = ((BeyondCountPromotionEvent) baseEvent).getUpdateList();
            if (updateList != null && updateList.size() > 0) {
                if (productListAdapter != null) {
                    productListAdapter.setData(updateList);
                    productListAdapter.setSnflagListMap(snflagListMap);
                }
            }
        } else if (baseEvent instanceof GDOrdertEvent) {
            getHangBillsCount();
        } else if (baseEvent instanceof ProductListCountPriceChangeEvent) {
            checkBottomPriceCount();
        } else if (baseEvent instanceof UpdateSellPriceEvent) {
            UpdateSellPriceEvent updateSellPriceEvent = (UpdateSellPriceEvent) baseEvent;
            double price = updateSellPriceEvent.getPrice();
            String productId = updateSellPriceEvent.getProductId();
            updateSellPrice(price, productId);
        } else if (baseEvent instanceof DeleteHangBillEvent) {
            // The count never drops below zero. The button shows "取单(n)" while bills remain, and
            // "挂单" when none remain.
            if (hangBillsCount != 0) {
                hangBillsCount--;
                tvHang.setText(hangBillsCount != 0 ? "取单(" + hangBillsCount + ")" : "挂单");
                /*显示模式为2时更新挂单按钮*/
                if(SpHelpUtils.getDisplayMode().equals("2")){
                    functionRecyclerView.setPendingOrderUI(hangBillsCount);
                }
            } else {
                tvHang.setText("挂单");
            }
            if (isSmartTradeVersion) {
                DeleteHangBillEvent deleteHangBillEvent = (DeleteHangBillEvent) baseEvent;
                List<HangBillsBean> deletedList = deleteHangBillEvent.getList();
                hangBillsAdapter.setData(deletedList);
            }
        } else if (baseEvent instanceof ProductCountChangeEvent) {
            ProductCountChangeEvent productCountChangeEvent = (ProductCountChangeEvent) baseEvent;
            ProductBean mBean = productCountChangeEvent.getBean();
            double mNum = productCountChangeEvent.getNum();
            if (mBean.getNthSpecialOffer()) {
                if (mNum > 0) {
                    // Each unit becomes its own row with qty 1. A fractional count rounds up, so
                    // 2.5 runs the loop for i = 0, 1 and 2 and adds three rows. A count of zero or
                    // less adds nothing.
                    for (int i = 0; i < mNum; i++) {
                        List<ProductBean> tempList = new ArrayList<>();
                        ProductBean tempBean = new ProductBean();
                        tempBean = mBean.clone();
                        tempBean.setQty(1);
                        tempList.addAll(productListAdapter.getList());
                        tempList.add(tempBean);
                        setProduct(tempBean);
                    }
                }
            } else if (mBean.getSpecpriceflag() == 11) {
                resetProductListPriceByMember(false);
            } else if (BuyOneSendOneUtils.isFullSendProduct(mBean, promotionMasterList, promotionDetailList, memberBean, promotionStoreList)) {
                checkSendList(mBean, mNum);
            } else {
                resetProductListPriceByMember(false);
            }
        } else if (baseEvent instanceof SaleFlowEvent) {
            // A second SaleFlowEvent within 1000 ms is dropped before anything runs. Because it
            // returns this early, the hang bill is not cleared, the UI is not updated and nothing
            // is uploaded for the dropped event.
            boolean flag = ToolsUtilsV3.isFastClick(1000);
            WriteErrorLogUtils.writeErrorLog(null, "", "SaleFlowEvent标题", "ToolsUtils.isFastClick:" + flag);
            if (flag) {
                return;
            }
            SaleFlowEvent saleFlowEvent = (SaleFlowEvent) baseEvent;
            //清除挂单数据
            HangBillsBean hangBillsBean = saleFlowEvent.getHangBillsBean();
            if (hangBillsBean != null) {
                WriteErrorLogUtils.writeErrorLog(getActivity(), null, "SaleFlowEvent", "", "deleteHangBill())");
                deleteHangBill(hangBillsBean, "结算页面清除挂单数据");
            }
            //更新ui
            updateUI();
            SaleFlowBean saleFlowBean = saleFlowEvent.getData();
            SaleMasterBean masterBean = saleFlowEvent.getBean();
            String data = saleFlowBean.getData();
            SaleLocalBean saleLocalBean = new Gson().fromJson(data, SaleLocalBean.class);
            List<SaleMasterBean> dbMasterList = saleLocalBean.getMasterList();
            //设置每次点击结算成功后的数据变化
            if (masterBean == null) {
                LogUtils.e("1点击结算 = 非练习收银模式");
                WriteErrorLogUtils.writeErrorLog(mContext, null, "masterBean==null", null,"");
                openCashBox(saleLocalBean.getPayWayList());
                if (dbMasterList != null && dbMasterList.size() > 0) {
                    SaleMasterBean mDbMaster = dbMasterList.get(0);
                    // Other subscribers receive the stored master record.
                    EventBus.getDefault().post(mDbMaster);
                    // The receivable shown is the stored amount minus the rounding. For example,
                    // an amount of 25.36 with a rounding of 0.36 shows 25.
                    tvOne.setText("应收：" + CalcUtils.sub(Double.valueOf(mDbMaster.getAmt()), Double.valueOf(saleFlowEvent.getRoundMoney())));
                    tvTwo.setText("收款：" + mDbMaster.getPayment());
                    tvThree.setText("找零：" + mDbMaster.getChange());
                }
                uploadSaleFlow(saleFlowBean);
            } else {
                LogUtils.e("点击结算2 = 非练习收银模式");
                tvOne.setText("应收：" + masterBean.getRetailamt());
                tvTwo.setText("收款：" + masterBean.getPayment());
                tvThree.setText("找零：" + masterBean.getChange());
            }
            WriteErrorLogUtils.writeErrorLog(mContext, null, "进来的次数",null,"");
            WriteErrorLogUtils.writeErrorLog(null, null, "!saleFlowBean.getSaleId().equals(OrderSaleID)" + !saleFlowBean.getSaleId().equals(OrderSaleID), "OrderSaleID:" + OrderSaleID + "||saleFlowBean.getSaleId()" + saleFlowBean.getSaleId());
            // Print only once per sale id. A repeated SaleFlowEvent for the same sale skips the
            // receipt and the table number update, but it still redoes the steps above. A blank
            // OrderSaleID means nothing has been printed yet, so the first sale always prints.
            if (StringUtils.isBlank(OrderSaleID) || !saleFlowBean.getSaleId().equals(OrderSaleID)) {
                OrderSaleID = saleFlowBean.getSaleId();
                WriteErrorLogUtils.writeErrorLog(mContext, null, "从结算页面进来的打印", null, "" + TimeUtils.getCurrentDay());
                ExecutePrintSaleFlowUtils.printSaleFlow(mContext, saleFlowBean, saleLocalBean, dbMasterList, printUtils, mposprinter, printUtil, utils, masterBean != null);
                /*记录桌号*/
                if (dbMasterList != null && dbMasterList.size() > 0) {
                    SaleMasterBean localBean = dbMasterList.get(0);
                    TableNoUtils.updateTableno(localBean.getTableno());
                }
            }
        } else if (baseEvent instanceof ReturnFlowEvent) {
            ReturnFlowEvent returnFlowEvent = (ReturnFlowEvent) baseEvent;
            SaleFlowBean data = returnFlowEvent.getBean();
            WriteErrorLogUtils.writeErrorLog(null, "按单退货中退货事件", "","");
            // The cart is cleared before the return flow is uploaded.
            productListAdapter.clearProduct();
            uploadSaleFlow(data);
        } else if (baseEvent instanceof DeleteProductEvent) {
            resetProductListPriceByMember(true);
            List<ProductBean> list = productListAdapter.getList();
            // Once the cart is empty, an active whole-bill discount goes back to its default of
            // 100, and the new value is posted to other subscribers.
            if (list == null || list.size() <= 0) {
                if (wholeDiscountFlag) {
                    wholeDiscountFlag = false;
                    wholeDiscount = 100;
                    EventBus.getDefault().post(new WholeBillDiscountEvent(100.0));
                }
                if (hangBillsCount > 0) {
                    tvHang.setText("取单(" + hangBillsCount + ")");
                }
                checkBottomPriceCount();
            }
        } else if (baseEvent instanceof UpdateDataEvent) {
            LogUtils.e("数据更新--UpdateDataEvent");
            WriteErrorLogUtils.writeErrorLog(getActivity(), null, "数据更新--UpdateDataEvent","","");
            updateData();
        } else if (baseEvent instanceof PracticeEvent) {
            boolean type = ((PracticeEvent) baseEvent).isPracticeFlag();
            tvPractice.setVisibility(type ? View.VISIBLE : View.GONE);
            //发送是否显示练习标记
            ShowPracticeFlagBean showPracticeFlagBean = new ShowPracticeFlagBean();
            showPracticeFlagBean.setShow(type);
            EventBus.getDefault().post(showPracticeFlagBean);
            // Switching practice mode clears the cart and the clerk, and hides the upload
            // indicator, before the totals are recounted.
            productListAdapter.clearProduct();
            clerkBean = null;
            llSaleFlowUpload.setVisibility(View.GONE);
            tvClerk.setText("营业员:");
            checkBottomPriceCount();
        } else if (baseEvent instanceof BuildBatchEvent) {
            //设置生成批号
            List<ProductBean> list = productListAdapter != null ? productListAdapter.getList() : null;
            // Batch numbers can only be set when the cart has products. With an empty cart, an
            // alert is shown instead.
            if (list != null && list.size() > 0) {
                new BatchNoDialog(mContext, new SureCancelCallBack<String>() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void sure(String iData) {

                        setBuildBatch(iData);
                    }
                }).show();
            } else {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先选择商品");
            }
        } else if (baseEvent instanceof ShowProductModelEvent) {
            // Paging goes back to the first page before the list is reloaded in the new layout.
            setProductShowRecycler();
            offset = 0;
            page = 1;
            getProductList(typeId, true, this.offset, limit, false);
        } else if (baseEvent instanceof AutoAddCountEvent) {
            autoAddProductCountFlag = SpHelpUtils.getOpenAutoAddFlag();
        } else if (baseEvent instanceof SerialScaleEvent) {
            SerialScaleEvent serialScaleEvent = (SerialScaleEvent) baseEvent;
            ProductBean serialProductBean = serialScaleEvent.getBean();
            // The product quantity comes from the scale weight.
            serialProductBean.setQty(CalcUtils.addV4(serialScaleEvent.getWeight(), 0.0));
            // The peel is reset before the weighed product is added to the cart.
            resetPeel();
            productUp(serialProductBean);
        } else if (baseEvent instanceof AutoScaleEvent) {
            AutoScaleEvent elecScaleEvent = (AutoScaleEvent) baseEvent;
            if (elecScaleEvent.getType() == 1) {
                // Type 1 shows the serial scale bar, and any other type hides it. The bar's
                // visibility is changed only when it differs.
                if (llSerialScale.getVisibility() != View.VISIBLE) {
                    llSerialScale.setVisibility(View.VISIBLE);
                }
            } else {
                if (llSerialScale.getVisibility() == View.VISIBLE) {
                    llSerialScale.setVisibility(View.GONE);
                }
            }
        } else if (baseEvent instanceof ScaleWeightEvent) {
            ScaleWeightEvent scaleWeightEvent = (ScaleWeightEvent) baseEvent;
            double mWeightNet = scaleWeightEvent.getpNet();
            WriteErrorLogUtils.writeErrorLog(mContext, null, "称重---", "ReceiveMoneyFragment-ScaleWeightEvent", "重量" + mWeightNet);
            // The label is "kg" only for the 千克 unit, and every other unit shows "g".
            tvWeight.setText(mWeightNet + (SpHelpUtils.getSerialScaleUnit().equals("千克") ? "kg" : "g"));
            scaleStable = scaleWeightEvent.getStable();
            WriteErrorLogUtils.writeErrorLog(null, "aiMatching---->进入识别isAllowMatching2 || isDqFragment || isStartAi" + isAllowMatching + " || " + isDqFragment + " || " + isStartAi, "", "操作时间：" + TimeUtils.getCurrentDay() + "matchingTag");
            if (isAllowMatching && isDqFragment && isStartAi) {
                if (SpHelpUtils.getSerialScaleUnit().equals("千克")) {
                    // Kilograms are turned into whole grams for matching, and the cast truncates.
                    // For example, 0.2569 kg gives 256.
                    stablePreWeight = (int) (mWeightNet * 1000);
                    YoYoAIUtil.getInstance(mContext);
                    YoYoAIUtil.aiMatching(stablePreWeight, RecognitionModelEnum.Auto);
                } else {
                    YoYoAIUtil.getInstance(mContext);
                    // A gram reading is passed as is, with any fraction cut off. For example,
                    // 120.8 gives 120.
                    stablePreWeight = (int) mWeightNet;
                    YoYoAIUtil.aiMatching(stablePreWeight, RecognitionModelEnum.Auto);
                }
            }
            if (scaleWeightEvent.getStable()) {
                rbStable.setChecked(true);
                rbNotStable.setChecked(false);
            } else {
                rbStable.setChecked(false);
                rbNotStable.setChecked(true);
                isAllowMatching = true;
                if (mWeightNet <= 0.0) {
                    onEventAIMatching(new ArrayList<>());
                }

            }
            // Weight tips are on unless the "serial_weight_tips" setting has been stored as false.
            boolean isOpen = (Boolean) SharedPreferencesUtils.get("serial_weight_tips", Boolean.valueOf(true));
            if (isOpen && 0 > mWeightNet) {
                if (lessZeroWeightDialog == null || !lessZeroWeightDialog.isShowing()) {
                    // The dialog opens only while isLessZeroWeight is set, and this clears it.
                    // Later negative readings therefore do not reopen it.
                    if (isLessZeroWeight) {
                        isLessZeroWeight = false;
                        lessZeroWeightDialog = new TipsDialogV3(mContext, R.mipmap.icon_wen, "消息提示", "重量为负，请归零！", 0, null);
                        lessZeroWeightDialog.show();
                    }
                }
            } else {
                // Any reading that is not negative, or any reading while tips are off, closes an
                // open negative-weight dialog.
                if (lessZeroWeightDialog != null && lessZeroWeightDialog.isShowing()) {
                    lessZeroWeightDialog.dismiss();
                }
            }
        } else if (baseEvent instanceof ManualpeelEvent) {
            if (productListAdapter != null) {
                productListAdapter.notifyDataSetChanged();
            }
        } else if (baseEvent instanceof UpdateProductPriceEvent) {
            // After a quick price change, the product list is reloaded from the first page.
            offset = 0;
            page = 1;
            getProductList(typeId, true, this.offset, limit, false);
            WriteLogUtils.getInstance().get().append("快速调价事件").append("\n");
        }
        //人脸识别完成
        else if (baseEvent instanceof FaceDetectCompleteEvent) {
            FaceDetectCompleteEvent faceDetectCompleteEvent = (FaceDetectCompleteEvent) baseEvent;
            int source = faceDetectCompleteEvent.getSource();
            // Only source 0 runs the face detect step here.
            if (source == 0) {
                executeFaceDetect();
            }
        }
        //商品列数变化
        else if (baseEvent instanceof ProductRowChangeEvent) {
            ProductRowChangeEvent productRowChangeEvent = (ProductRowChangeEvent) baseEvent;
            String row = productRowChangeEvent.getRow();
            setProductRow(row);
            WriteLogUtils.getInstance().get().append("商品列数更新").append("\n");
        }
        //限时折扣
        else if (baseEvent instanceof LimitSaleEvent) {
            //重置限时折扣的价格
            resetLimitSalePrice();
            int type = ((LimitSaleEvent) baseEvent).getType();
            filterPromotion(type);
        }
    }


    private boolean isStartAi;
    boolean scaleStable;
    private boolean isLessZeroWeight;
    private TipsDialogV3 lessZeroWeightDialog;
    private int stablePreWeight;
    private boolean isAllowMatching;
    private boolean isDqFragment;

}
