package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;

import cn.mtjsoft.voice.SoundPoolPlay;
import com.jalrevo.cloudsalebos.adapter.MainBottomCategoryAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.adapter.MainTopCategoryAdapter;
import com.jalrevo.cloudsalebos.aiyoyo.YoYoAIUtil;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.base.IDialogEvent;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeShowDaoHelper;
import com.jalrevo.cloudsalebos.dialog.PracPriceDialog;
import com.jalrevo.cloudsalebos.dialog.SelectClerkDialog;
import com.jalrevo.cloudsalebos.dialog.SelectColorSizeDialog;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeShowBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.event.ShowPracticeFlagBean;
import com.jalrevo.cloudsalebos.listener.IDialogListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.landi.print.service.PrintBinder;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReceiveMoneyFragment extends BaseFragment {

    LinearLayout llSerialScale;
    LinearLayout ivWeChatPay;
    LinearLayout ivAliPay;
    EditText etSearch;
    LinearLayout iv_consumption_pay;
    Unbinder unbinder;
    TextView tvClerk;
    TextView tvPractice;
    private PosPrinter mposprinter;
    private SunmiPrinterService woyouService; // 商米打印机相关
    private LianDiPrintUtil printUtil; // 联迪打印机相关
    private SunMiS2PrintUtils utils; //商米S2打印相关
    private JiaYiPrintUtils printUtils;
    private InnerPrinterCallback innerPrinterCallback;

    private String typeId;

    private MainTopCategoryAdapter topCategoryAdapter;
    private MainBottomCategoryAdapter bottomCategoryAdapter;
    private MainProductListAdapter productListAdapter;
    private String topCategoryId;


    private Map<String, List<ProductBean>> snflagListMap;
    private String bottomCategoryId;
    public boolean autoAddProductCountFlag;

    private int topPosition = 0;
    private int bottomPosition = 0;
    private boolean autoSearchFlag = false;
    /**
     * Paging state for getProductList: offset, page size 40 and page number, all reset on every
     * category click.
     */
    private int offset = 0;
    private int limit = 40;
    private int page = 1;

    private boolean topCategortyClickFlag = true;
    private boolean isSmartTradeVersion;
    private boolean IsVerify;
    private boolean isStartAi;
    private SysUserBean clerkBean;
    private List<ProductTypeBean> productTypeList;

    private void clickSelectClerk() {
        // With whole set, the clerk label, clerkBean and every cart line are updated. Otherwise
        // only the first selected line changes, and clerkBean is left as it was.
        new SelectClerkDialog(mContext, (bean, whole) -> {
            if (whole) {
                tvClerk.setText("营业员:" + bean.getName());
                clerkBean = bean;
            }
            if (productListAdapter != null) {
                List<ProductBean> list = productListAdapter.getList();
                if (list != null && list.size() > 0) {
                    for (ProductBean item : list) {
                        if (whole) {
                            item.setClerkName(bean.getName());
                            item.setClerkCode(bean.getUserid());
                        } else {
                            if (item.getSelected()) {
                                item.setClerkName(bean.getName());
                                item.setClerkCode(bean.getUserid());
                                break;
                            }
                        }
                    }
                    // The list and snflagListMap are pushed back to the adapter so the changed
                    // clerk fields are shown.
                    productListAdapter.setData(list);
                    productListAdapter.setSnflagListMap(snflagListMap);
                }
            }
        }).show();
    }


    private void initData() {
        getCategory();
        getPromotionMasterList();
        getPromotionDetailList();
        getPromotionStoreList();
        getProductTypeList();
    }

    private void getProductTypeList() {
        // The whole type table is cached on the main thread. A failed query leaves the previous
        // list in place.
        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) emitter -> {
            emitter.onNext(ProductTypeDaoHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> response) {
                        productTypeList = response;
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * The selection reset comes first, then the reloads, so new data is not shown against old
     * selection positions.
     */
    public void notifyData() {
        LogUtils.e("刷新数据-notifyData()");
        notifyClickItemChange();
        getPayWayList();
        initData();
        getAllStoreList();
        getMemberTypeList();
    }



    /**
     * The selection is reset before reloading, so positions from the old category list are not
     * reused.
     */
    private void notifyClickItemChange() {
        topPosition = 0;
        bottomPosition = 0;
        if (topCategoryAdapter != null) {
            topCategoryAdapter.resetClickItemPosition();
        }
        if (bottomCategoryAdapter != null) {
            bottomCategoryAdapter.resetClickItemPosition();
        }
    }


    private void getCategory() {
        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) emitter -> {
            emitter.onNext(ProductTypeDaoHelper.queryLevelOne());
            emitter.onComplete();
        }).map(beans -> {
            // The sort setting is stored per user id. Only the value "1" switches to the
            // ProductTypeShow table, and only when that table has rows; otherwise the level-one
            // query result is kept.
            if ("1".equals((String) SharedPreferencesUtils.get("ProductTypeSort" + SpHelpUtils.getCurrentUserId(), ""))) {
                List<ProductTypeShowBean> showBeans = ProductTypeShowDaoHelper.queryAll();
                if (showBeans != null && showBeans.size() > 0) {
                    beans = ConversionBeanUtils.getProductTypeFromShow(showBeans);
                }
            }
            return beans;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> response) {

                        ProductTypeBean productTypeBean = new ProductTypeBean();
                        productTypeBean.setName("全部大类");
                        productTypeBean.setSelected(true);
                        // When the query yields null, the list holds only the "全部大类" entry, and
                        // the hot-sale entry is not added even if that flag is on.
                        if (response == null) {
                            response = new ArrayList<>();
                            response.add(productTypeBean);
                        } else {
                            // The parameters are named in reverse, so this sorts by isort in
                            // descending order. For example, isort values 1, 5, 3 come out as 5,
                            // 3, 1.
                            Collections.sort(response, (t2, t1) -> t1.getIsort() - t2.getIsort());
                            // The "全部大类" entry is inserted after sorting, so it always stays first
                            // whatever its isort. The hot-sale entry, when enabled, goes right
                            // after it at index 1.
                            response.add(0, productTypeBean);

                            //是否使用热销大类
                            if (SpHelpUtils.getUseHotSaleProductFlag()) {
                                ProductTypeBean hotSaleTypeBean = new ProductTypeBean();
                                hotSaleTypeBean.setName("热销");
                                hotSaleTypeBean.setTypeid(-888 + "");
                                response.add(1, hotSaleTypeBean);
                            }
                        }

                        //默认显示全部大类
                        getBottomCategory(productTypeBean);
                        if (topCategoryAdapter != null) {
                            topCategoryAdapter.setData(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    private String VipPassword;
    private void initViews() {
        boolean isConsumption = ((String) SharedPreferencesUtils.get("isConsumption", "0")).equals("1");

        if (isConsumption) {
            ivAliPay.setVisibility(View.GONE);
            ivWeChatPay.setVisibility(View.GONE);
            iv_consumption_pay.setVisibility(View.VISIBLE);
        }

        VipPassword = (String) SharedPreferencesUtils.get("VipPassword", "0");
        // Verification is on when VipPassword is empty or "0"; the stored default is "0".
        if (StringUtils.isEmpty(VipPassword) || "0".equals(VipPassword)) {
            IsVerify = true;
        } else {
            IsVerify = false;
        }

        //扫码枪监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });

        // Created before the adapters use it; clickSelectClerk passes it to the product adapter.
        snflagListMap = new HashMap<>();

        //初始化打印服务-连接打印机
        connectPrintService();

        isSmartTradeVersion = SpHelpUtils.isSmartTradeVersion();

        LogUtils.e("农贸--->>>" + isSmartTradeVersion);

        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            //嘉一打印机管理
            initPrintService();
        }


        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initOpenCashBox(mContext);
            InitLianDiUtil.initLianDiPrintService(mContext);
        }

        autoAddProductCountFlag = SpHelpUtils.getOpenAutoAddFlag();
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etSearch);

        tvPractice.setVisibility(SpHelpUtils.getPracticeFlag() ? View.VISIBLE : View.GONE);

        // In display mode "2" the auto search flag is not read and stays false.
        if (!SpHelpUtils.getDisplayMode().equals("2")) {
            autoSearchFlag = (boolean) SharedPreferencesUtils.get("auto_search_flag", false);
            setSearchIcon();
        }

        // The practice flag is posted so other subscribers match tvPractice.
        ShowPracticeFlagBean flagBean = new ShowPracticeFlagBean();
        flagBean.setShow(SpHelpUtils.getPracticeFlag());
        EventBus.getDefault().post(flagBean);

        // The serial scale panel is always shown for Bluetooth. Other types need the method "自动"
        // and a non-blank model. This code only shows the panel and never hides it.
        if ("蓝牙".equals(SpHelpUtils.getSerialScaleType())) {
            if (llSerialScale.getVisibility() != View.VISIBLE) {
                llSerialScale.setVisibility(View.VISIBLE);
            }
        } else {
            if ("自动".equals(SpHelpUtils.getSerialScaleMethod())) {
                if (StringUtils.isNotBlank(SpHelpUtils.getSerialScaleModel())) {
                    if (llSerialScale.getVisibility() != View.VISIBLE) {
                        llSerialScale.setVisibility(View.VISIBLE);
                    }
                }
            }
        }


        if ((boolean) SharedPreferencesUtils.get("serial_show_bts", false)) {
            clickHideZeroTare();
        }

        SoundPoolPlay.with(getActivity());


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        //解绑服务
        if (woyouService != null) {
            try {
                InnerPrinterManager.getInstance().unBindService(getActivity(), innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (null != InitLianDiUtil.printer) {
            if (null != InitLianDiUtil.printer) {
                // The static printer is cleared so later checks see the LianDi service as unbound.
                PrintBinder.unBindService(mContext, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }

        printUtil = null;
        utils = null;
        printUtils = null;
    }

    /**
     * A blank bottom id means the whole top category, so typeId falls back to topCategoryId.
     * Paging restarts at offset 0 and page 1 so the new category begins at its first page.
     */
    private void clickItem(ProductTypeBean typeBean) {
        bottomCategoryId = typeBean.getTypeid();
        typeId = StringUtils.isBlank(bottomCategoryId) ? topCategoryId : bottomCategoryId;
        offset = 0;
        page = 1;
        topCategortyClickFlag = StringUtils.isBlank(bottomCategoryId);
        getProductList(typeBean.getTypeid(), topCategortyClickFlag, offset, limit, false);
    }

    public boolean checkAddProduct(ProductBean productBean) {
        boolean bossExamineFlag = StringUtils.isEquals((String) SharedPreferencesUtils.get("applynewproflag", "0"), "1");
        // Status 2 products are blocked only while applynewproflag is "1".
        if (bossExamineFlag && productBean.getStatus() == 2) {
            ToastUtils.showMessage("分店添加商品需要审核！");
            return false;
        }
        return true;
    }

    /**
     * 点击商品
     *
     * @param bean
     */
    private void clickItem(ProductBean bean) {

        // The zero check runs before the approval check, and either one stops the click before any
        // dialog or add.
        if (!checkedZero(bean)) return;


        if (!checkAddProduct(bean)) return;

        if (ToolsUtils.isColorSizeVersion() && bean.getColorsizeflag() != 0) {
            ProductBean productBean = new ProductBean();
            productBean = bean.clone();
            ProductBean finalProductBean = productBean;
            // The colour and size are set on bean.clone() rather than on bean. If nothing is
            // chosen, the clone is still added without colour or size data.
            SelectColorSizeDialog selectColorSizeDialog = new SelectColorSizeDialog(mContext, finalProductBean, chosenProductBean -> {
                if (chosenProductBean != null) {
                    finalProductBean.setColorcode(chosenProductBean.getColorcode());
                    finalProductBean.setColorname(chosenProductBean.getColorname());
                    finalProductBean.setSizecode(chosenProductBean.getSizecode());
                    finalProductBean.setSizename(chosenProductBean.getSizename());
                    finalProductBean.setCscode(chosenProductBean.getCscode());
                }
                handProduct(finalProductBean);
            });
            // With cancelable off, back and outside touches do not dismiss the dialog, so it
            // closes only through its own callback.
            selectColorSizeDialog.setCancelable(false);
            selectColorSizeDialog.show();
        } else {
            if (ToolsUtils.isMilkyTeaVersion()) {
                changeTasteByMemoFlag(bean);
            } else {
                handProduct(bean);

                //如果开启了AI云喲喲，and 且 当前的商品计分或者计重，启动摄像并且识别
                WriteErrorLogUtils.writeErrorLog(null,"aiMark()2---->isStartAi:"+isStartAi, "激活状态", "操作时间：" + TimeUtils.getCurrentDay());

                // AI recognition follows only the plain add path. It is skipped for colour/size
                // products and in the milky tea version.
                if(isStartAi){
                    WriteErrorLogUtils.writeErrorLog(null,"aiMark()2---->bean.getPricetype():"+bean.getPricetype(), "计重或计分商品识别", "操作时间：" + TimeUtils.getCurrentDay());
                    if (bean.getPricetype()==2||bean.getPricetype()==3){
                        YoYoAIUtil.getInstance(mContext).aiMark(bean,true);
                    }
                }

            }
        }
    }


    /**
     * 选择口味
     *
     * @param bean
     */
    private void changeTasteByMemoFlag(ProductBean bean) {
        if (StringUtils.isEquals(bean.getMemoflag() + "", "1")) {
            // The dialog is given bean.clone(), but its result is written onto bean itself, and
            // bean is what handProduct receives.
            ProductBean productBean = bean.clone();
            PracPriceDialog practiceDialog = new PracPriceDialog(mContext, productBean, new IDialogListener() {
                @Override
                public void onSelect(Context context, IDialogEvent event, Object... params) {
                    // params[0] must be a ProductBean and params[1] an int; the casts throw if the
                    // dialog passes anything else.
                    ProductBean chsProductBean = (ProductBean) params[0];
                    int type = (int) params[1];
                    bean.setMemodata(chsProductBean.getMemodata());
                    bean.setMemoaddpric(chsProductBean.getMemoaddpric());
                    bean.setTasteData(chsProductBean.getTasteData());
                    // Type 1 applies the chosen taste to every memo-enabled line already in the
                    // cart, not only to the clicked product.
                    if (type == 1) {
                        List<ProductBean> productBeanList = productListAdapter.getList();
                        for (int i = 0; i < productBeanList.size(); i++) {
                            ProductBean item = productBeanList.get(i);
                            String memoData = item.getMemodata();
                            Double mempAddPrice = item.getMemoaddpric();
                            Double unitPrice = item.getUnitPrice();
                            String tastData = item.getTasteData();
                            if (StringUtils.isEqualsV2(item.getMemoflag(), "1")) {
                                if (StringUtils.isNotBlank(memoData)) {
                                    // A taste whose memo text already appears in the line is not
                                    // added again. Otherwise it is appended with a comma, and its
                                    // extra price is added to both memoaddpric and unitPrice.
                                    if (!memoData.contains(chsProductBean.getMemodata())) {
                                        item.setMemodata(memoData + "," + chsProductBean.getMemodata());
                                        item.setMemoaddpric(CalcUtils.addV3(mempAddPrice, chsProductBean.getMemoaddpric()));
                                        item.setTasteData(tastData + "," + chsProductBean.getTasteData());
                                        item.setUnitPrice(CalcUtils.addV3(unitPrice, chsProductBean.getMemoaddpric()));
                                        // The line total is recomputed from the new unit price.
                                        // For example, unit 10 plus 2 extra at qty 3 gives unit 12
                                        // and total 36.
                                        item.setFinalPrice(CalcUtils.multiply(Double.valueOf(item.getUnitPrice()), Double.valueOf(item.getQty())));
                                    }
                                } else {
                                    item.setMemodata(chsProductBean.getMemodata());
                                    item.setMemoaddpric(chsProductBean.getMemoaddpric());
                                    item.setTasteData(chsProductBean.getTasteData());
                                    item.setUnitPrice(CalcUtils.addV3(unitPrice, chsProductBean.getMemoaddpric()));
                                }
                            }
                        }
                    }
                    handProduct(bean);
                }
            });
            practiceDialog.setCancelable(false);
            practiceDialog.show();
        } else {
            handProduct(bean);

            //如果开启了AI云喲喲，and 且 当前的商品计分或者计重，启动摄像并且识别
            WriteErrorLogUtils.writeErrorLog(null,"aiMark()2---->isStartAi:"+isStartAi, "激活状态", "操作时间：" + TimeUtils.getCurrentDay());
            // AI recognition runs here only when no taste dialog was shown, and only for price
            // types 2 and 3.
            if(isStartAi) {
                WriteErrorLogUtils.writeErrorLog(null,"aiMark()2---->bean.getPricetype():"+bean.getPricetype(), "计重或计分商品识别", "操作时间：" + TimeUtils.getCurrentDay());
                if (bean.getPricetype()==2||bean.getPricetype()==3){
                    YoYoAIUtil.getInstance(mContext).aiMark(bean,true);
                }
            }



        }
    }

    /**
     * 点击商品，识别时传入 false
     * @param bean
     */
    private void clickItem2(ProductBean bean) {

        if (!checkedZero(bean)) return;


        if (!checkAddProduct(bean)) return;

        if (ToolsUtils.isColorSizeVersion() && bean.getColorsizeflag() != 0) {
            ProductBean productBean = new ProductBean();
            productBean = bean.clone();
            ProductBean finalProductBean = productBean;
            SelectColorSizeDialog selectColorSizeDialog = new SelectColorSizeDialog(mContext, finalProductBean, chosenProductBean -> {
                if (chosenProductBean != null) {
                    finalProductBean.setColorcode(chosenProductBean.getColorcode());
                    finalProductBean.setColorname(chosenProductBean.getColorname());
                    finalProductBean.setSizecode(chosenProductBean.getSizecode());
                    finalProductBean.setSizename(chosenProductBean.getSizename());
                    finalProductBean.setCscode(chosenProductBean.getCscode());
                }
                handProduct(finalProductBean);
            });
            selectColorSizeDialog.setCancelable(false);
            selectColorSizeDialog.show();
        } else {
            if (ToolsUtils.isMilkyTeaVersion()) {
                changeTasteByMemoFlag(bean);
            } else {
                handProduct(bean);

                //如果开启了AI云喲喲，and 且 当前的商品计分或者计重，启动摄像并且识别
                WriteErrorLogUtils.writeErrorLog(null,"aiMark()2---->isStartAi:"+isStartAi, "激活状态", "操作时间：" + TimeUtils.getCurrentDay());

                if(isStartAi){
                    WriteErrorLogUtils.writeErrorLog(null,"aiMark()2---->bean.getPricetype():"+bean.getPricetype(), "计重或计分商品识别", "操作时间：" + TimeUtils.getCurrentDay());
                    if (bean.getPricetype()==2||bean.getPricetype()==3){
                        YoYoAIUtil.getInstance(mContext).aiMark(bean,false);
                    }
                }

            }
        }
    }






}
