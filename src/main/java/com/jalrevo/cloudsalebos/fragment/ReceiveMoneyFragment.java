package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.SerialScaleActivity;
import com.jalrevo.cloudsalebos.adapter.MainBottomCategoryAdapter;
import com.jalrevo.cloudsalebos.adapter.MainHangBillsAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.adapter.MainTopCategoryAdapter;
import com.jalrevo.cloudsalebos.aiyoyo.AIProductAdapter;
import com.jalrevo.cloudsalebos.aiyoyo.YoYoAIUtil;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.dialog.FaceDetectSuccessDialog;
import com.jalrevo.cloudsalebos.dialog.MemberSelectMoreDialog;
import com.jalrevo.cloudsalebos.dialog.QueryresultDialog;
import com.jalrevo.cloudsalebos.dialog.SelectMemberDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;
import com.jalrevo.cloudsalebos.listener.ClickMemoListener;
import com.jalrevo.cloudsalebos.listener.SerialScaleWeightListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.GuestShowUtils;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.SerialScaleUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.jalrevo.cloudsalebos.view.ReceiveMoneyBtnRecycleView;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vallaria.yoyodata.enums.RecognitionModelEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Checkout screen: product grid or list, cart totals, member and clerk selection, and serial scale
 * polling that feeds weight to AI product recognition.
 */
public class ReceiveMoneyFragment extends BaseFragment {
    private final int REQUEST_SCAN_CODE_PAYMENT = 0;

    GuestShowUtils guestShowUtils = new GuestShowUtils();

    private boolean isTimedOut = true;
    private boolean isStartAi = false;
    private boolean isStartAiJz = false;
    private boolean issetRecycle = false;
    boolean scaleStable = false;

    private String OnlinePayNotRemoveZero = "0";
    private boolean IsNotMoLin = false;

    private List<LesPayGoodsDetailBean> lesPayGoodsDetailList;

    EditText etSearch;
    ImageView ivSearch;
    ImageView ivClearClerk;
    LinearLayout llSerialScale;
    RadioButton rbStable;
    RadioButton rbNotStable;
    TextView tvWeight;
    LinearLayout llClerk;
    TextView tvClerk;
    ImageView ivClearMember;
    LinearLayout llMember;
    TextView tvMember;
    RBCallbkRecyclerView rvProduct;
    RecyclerView rvProductList;
    RecyclerView rvTopCategory;
    LinearLayout llNoData;
    RBCallbkRecyclerView rv_AiProduct;
    View view_line;
    LinearLayout ll_AILayout;
    TextView tv_aiInfo;
    TextView tv_AItip;
    Button btn_ai_againSb;
    Button btn_ai_shopStudy;

    private boolean isLessZeroWeight = true;
    private boolean stable = false;
    Button btManualPeel;
    Button btZero;
    Button btTare;
    Button btObtainAgain;
    RelativeLayout llRootCheckBottom;
    LinearLayout ll_rightFeature;
    ImageView img_ai_del;
    TextView tvTwo;
    TextView tvThree;
    TextView tvOne;

    TextView tvWholeDiscount;
    TextView tvBack;
    TextView tv_tipText;

    LinearLayout iv_consumption_pay;
    LinearLayout ivWeChatPay;
    LinearLayout ivAliPay;
    ImageView ivShoppingCar;
    TextView tvSettle;
    TextView tvHang;
    TextView tvClear;
    LinearLayout llBts;
    LinearLayout ivSettle;
    ImageView ivKeyBord;
    ImageView ivUp;
    TextView tvProductCount;
    TextView tvProductPrice;
    TextView tv_aijz_mode;
    RecyclerView rvBottomCategory;
    RecyclerView rvHangBills;
    TextView tvAllCount;
    Button bt_face_swiping;
    Button bt_aijz_mode;
    TextView tvPractice;
    Button img_pull_up;
    LinearLayout llSaleFlowUpload;
    ReceiveMoneyBtnRecycleView functionRecyclerView;
    Unbinder unbinder;

    private MainProductAdapter productAdapter;
    private MainProductListAdapter productListAdapter;

    private MainTopCategoryAdapter topCategoryAdapter;
    private MainBottomCategoryAdapter bottomCategoryAdapter;
    private MainHangBillsAdapter hangBillsAdapter;
    private AIProductAdapter aiProductAdapter;
    private GridLayoutManager productManager;
    private LinearLayoutManager manager3;

    private TextWatcher textWatcher;

    private View fragment_receive_money;

    private String topCategoryId, bottomCategoryId;//topCategoryId:类别id，bottomCategoryId:品类id
    private int topPosition = 0, bottomPosition = 0;//选中顶部类别和底部品类的position
    private String typeId;
    private String tableno;//订单表号
    private SysUserBean clerkBean;//营业员
    private double cAmt;//当前营业员会员折扣率
    private MemberBean memberBean;//会员
    private ProductBean productBean;//编辑商品的实体
    private double currentWeight;
    private double wholeDiscount = 100;//整单折扣
    private View moreView;
    private View view;
    private int hangBillsCount = 0;//挂单数量
    private boolean isReturnFlag = false, autoSearchFlag = false, wholeDiscountFlag = false;
    private int offset = 0, limit = 40, page = 1;//limit:每页条数,page:页码
    private boolean topCategortyClickFlag = true;
    private boolean movePaySuccessFlag = false;
    private boolean isLoadSaleFlow = false;
    private boolean againFlag;
    public boolean autoAddProductCountFlag;
    private boolean isSmartTradeVersion;
    private PopupWindow keyboardPop, discountPop, returnPop, popupWindow_more;
    private View keyboardView, discountView;
    private List<ProductBean> cProductList;
    private List<SaleFlowBean> MemberPayList;
    private List<PromotionBean> promotionMasterList;
    private List<PromotionDetailBean> promotionDetailList;
    private List<PromotionStoreBean> promotionStoreList;
    private String OrderSaleID;
    private String VipPassword;
    private String vipPayAuthFlag;
    private List<MemberTypeBean> memberTypeList;
    private LianDiPrintUtil printUtil;
    private Map<String, List<ProductBean>> snflagListMap;
    private List<ProductTypeBean> productTypeList;
    private double preWeight;
    private QueryresultDialog queryresultDialog;
    private HangBillsBean hangBillsBean;
    private SelectMemberDialog selectMemberDialog;
    private List<PayWayBean> payWayList;
    private TipsDialogV3 payFailDialog;
    private boolean aLiPay;
    private PosPrinter mposprinter;
    private static final int CASH_PAY = 1;
    private static final int WX_PAY = 2;
    private static final int MEMBER_PAY = 3;
    private boolean showVipPay;//会员支付界面
    private FaceDetectSuccessDialog faceDetectSuccessDialog;
    private JiaYiPrintUtils printUtils;
    private TipsDialogV3 lessZeroWeightDialog;
    private Map<String, Map<String, TasteTypeBean>> productChTastMap;
    private String queryresultid;
    private boolean showZeroLayout;//是否显示清零布局
    private List<StoreBean> storeList;//门店信息
    private SerialScaleUtils serialScaleUtils;

    private MemberSelectMoreDialog memberSelectMoreDialog;

    private boolean IsVerify = true;
    private List<LimitSaleBean> limitSaleList;//限量促销

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container no view is created and nothing below runs.
        if (container == null) {
            return null;
        }
        // The view is inflated once and reused on later calls, so the list-or-grid choice is fixed
        // at the first inflate.
        if (fragment_receive_money == null) {
            // Display mode "2" selects the list layout, and any other value selects the grid.
            if (SpHelpUtils.getDisplayMode().equals("2")) {
                //列表
                fragment_receive_money = inflater.inflate(R.layout.fragment_receive_list_money, container, false);
            } else {
                //网格
                fragment_receive_money = inflater.inflate(R.layout.fragment_receive_money, container, false);
            }
        }

        // Rebinds on every call, including when the cached view is reused.
        unbinder = ButterKnife.bind(this, fragment_receive_money);

        initViews();
        initSerialScale();
        getAllStoreList();//获取门店信息
        getHangBillsCount();
        getMemberTypeList();
        initRecycler();//左右布局相关
        checkBottomPriceCount();//检查底部的价格的数量
        registerEvent();//注册监听事件
        showAiLayout();//显示AI识别相关的
        initAction();
        // The function button list exists only in the list layout.
        if (SpHelpUtils.getDisplayMode().equals("2")) {
            initFunctionRecyclerView();
        }
        notifyData();
        // The full product table is loaded only when AI recognition is on.
        if (isStartAi) {
            getProductAll();//获取所有商品信息
        }
        return fragment_receive_money;
    }

    private void getProductAll() {
        // The database query runs on the io thread, the result is delivered on the main thread,
        // and the subscription is dropped at the fragment's DESTROY.
        Observable.create((ObservableOnSubscribe<List<ProductBean>>) emitter -> {
            emitter.onNext(ProductDaoHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductBean>>() {
                    @Override
                    public void onSuccess(List<ProductBean> response) {
                        // Errors from the transfer are logged and swallowed, so a bad batch does
                        // not reach onFailure.
                        try {
                            WriteErrorLogUtils.writeErrorLog(null, "传称数据，共" + response.size() + "条", "", "操作时间：" + TimeUtils.getCurrentDay());
                            YoYoAIUtil.doTransData2(response);
                        } catch (Exception e) {
                            WriteErrorLogUtils.writeErrorLog(null, "goodsInfoActivity", "----->>", "getProductAll() 异常 = " + e.getMessage());
                        }
                    }

                    // A failed query is silently ignored.
                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    private void initAction() {
        productListAdapter.setClickMemoListener(new ClickMemoListener() {
            @Override
            public void returnBack(Object... obj) {
                // The listener must pass a TextView first and a ProductBean second, or these casts
                // throw ClassCastException.
                TextView view = (TextView) obj[0];
                ProductBean productBean = (ProductBean) obj[1];
                clickMoreOper(view, productBean);
            }

            @Override
            public void cancel() {

            }
        });
    }

    //轮询串口秤重量，更新稳定状态并触发AI识别
    private void initTask() {
        String serialScaleModel = SpHelpUtils.getSerialScaleModel();
        // These scale models get no polling at all, so the weight label and the stable/unstable
        // radio buttons are not updated here for them.
        if ("SUNMI-S2".equals(serialScaleModel)
                || "壹佳一".equals(serialScaleModel)
                || "容大".equals(serialScaleModel)
                || "佰伦斯".equals(serialScaleModel)
                || "海石".equals(serialScaleModel)
        ) {
            return;
        }
        // Polls every 100 ms. The poll is bound to the activity's DESTROY rather than the
        // fragment's, so it can outlive this fragment's view, and each tick checks visibility and
        // nulls first.
        Observable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        if (llSerialScale.getVisibility() == View.VISIBLE
                                && serialScaleUtils != null && tvWeight != null) {
                            double weight = serialScaleUtils.getWeight();
                            WriteErrorLogUtils.writeErrorLog(null, "initTask()", ":", TimeUtils.getCurrentDay() + "weight:" + weight);

                            // Stable means two consecutive 100 ms reads compare exactly equal as
                            // doubles, so any flicker in the last digit counts as unstable. A
                            // changed reading also re-enables AI matching.
                            if (weight == showPreWeight) {
                                stable = true;
                            } else {
                                showPreWeight = weight;
                                stable = false;
                                isAllowMatching = true;
                                // A zero or negative reading clears the recognition results by
                                // passing an empty list.
                                if (weight <= 0) {
                                    //清空识别结果
                                    onEventAIMatching(new ArrayList<>());
                                }
                            }
                            WriteErrorLogUtils.writeErrorLog(null,
                                    "aiMatching---->进入识别" +
                                            "isAllowMatching || isDqFragment || isStartAi"
                                            + isAllowMatching + " || "
                                            + isDqFragment + " || " + isStartAi,
                                    "", "操作时间：" + TimeUtils.getCurrentDay() + "matchingTag");
                            // Matching runs on every tick while all three flags hold, not only
                            // when the weight settles.
                            if (isAllowMatching && isDqFragment && isStartAi) {
                                if (SpHelpUtils.getSerialScaleUnit().equals("千克")) {
                                    // Kilograms become whole grams for the matcher, and the int
                                    // cast drops the fraction: 1.25 kg gives 1250 and 0.3456 kg
                                    // gives 345.
                                    stablePreWeight = (int) (weight * 1000);
                                    YoYoAIUtil.getInstance(mContext);
                                    YoYoAIUtil.aiMatching(stablePreWeight, RecognitionModelEnum.Auto);
                                } else {
                                    YoYoAIUtil.getInstance(mContext);
                                    // In gram mode the reading is passed as is, with the fraction
                                    // truncated by the cast: 152.8 g gives 152.
                                    YoYoAIUtil.aiMatching((int) weight, RecognitionModelEnum.Auto);
                                    stablePreWeight = (int) weight;
                                }
                            }

                            if (stable) {
                                //显示稳定
                                rbStable.setChecked(true);
                                rbNotStable.setChecked(false);
                            } else {
                                //显示不稳定
                                rbStable.setChecked(false);
                                rbNotStable.setChecked(true);
                            }

                            //重量小于0时提示归零
                            double weight1 = serialScaleUtils.getWeight();
                            tvWeight.setText(serialScaleUtils.getWeight() + (SpHelpUtils.getSerialScaleUnit().equals("千克") ? "kg" : "g"));
                            // The tip setting defaults to on when it was never saved.
                            if ((boolean) SharedPreferencesUtils.get("serial_weight_tips", true) && weight1 < 0) {
                                // The flag is cleared before showing, so the negative-weight
                                // dialog opens once and stays suppressed while the flag remains
                                // false.
                                if ((lessZeroWeightDialog == null || !lessZeroWeightDialog.isShowing()) && isLessZeroWeight) {
                                    isLessZeroWeight = false;
                                    lessZeroWeightDialog = new TipsDialogV3(mContext, R.mipmap.icon_wen, "消息提示", "重量为负，请归零！", 0, null);
                                    lessZeroWeightDialog.show();
                                }
                            } else {
                                // Reached when the weight is non-negative or the tip setting is
                                // off. An open warning is then closed.
                                if (lessZeroWeightDialog != null && lessZeroWeightDialog.isShowing()) {
                                    lessZeroWeightDialog.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    private SunMiS2PrintUtils utils;

    /**
     * Starts at 0.0, so a scale that first reads exactly 0 is shown as stable on the first tick.
     */
    private double showPreWeight; //上一次读取的重量
    private int stablePreWeight = 0; //传给AI识别的重量
    private boolean isAllowMatching = false;
    private boolean isDqFragment = true;
    private int suMiScanPayType = 1;
    private SunmiPrinterService woyouService;

    /**
     * A connection creates a print helper around the new service. A disconnect clears only the
     * service field, and utils keeps the helper it already built.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            utils = new SunMiS2PrintUtils(mContext, woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };
    /**
     * Gate for the scale listener. It starts open, and the listener closes it once it has applied
     * a weight or given up.
     */
    private boolean flag = true;
    private int index = 0;
    //稳定且重量有效时带入商品数量，多次不稳定则打开称重页面
    private SerialScaleWeightListener listener = new SerialScaleWeightListener() {
        @Override
        public void serialScaleWeight(double weight, double showWeight) {
            // Once flag is false, all later weight callbacks are ignored.
            if (flag) {
                // index counts every callback while flag is true, stable ones included.
                index++;
                currentWeight = weight;
                WriteErrorLogUtils.writeErrorLog(mContext, null, "SerialScaleWeightListener=1=", ":", TimeUtils.getCurrentDay() + "现在重量：" + weight + " 上一次的重量 = " + preWeight);
                // scaleStable starts false, so this branch needs something else to set it first.
                if (currentWeight >= 0 && scaleStable) {
                    WriteErrorLogUtils.writeErrorLog(mContext, null, "SerialScaleWeightListener=2=", ":", TimeUtils.getCurrentDay() + "重量稳定了：" + SpHelpUtils.getSerialScaleModel());
                    // The callback may arrive off the UI thread, so the cart update is posted to
                    // it.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            productBean.setQty(CalcUtils.addV4(currentWeight, 0.0));
                            // A zero quantity leaves flag set, so later stable readings can still
                            // fill the product in.
                            if (productBean.getQty() > 0) {
                                // Listening stops only after a positive quantity is applied, then
                                // the scale state and tare are reset before the product is added.
                                flag = false;
                                resetScaleValue();
                                resetPeel();
                                productUp(productBean);
                            }
                        }
                    });
                } else {
                    WriteErrorLogUtils.writeErrorLog(mContext, null, "SerialScaleWeightListener=1=", ":", TimeUtils.getCurrentDay() + "走了");
                    // On the fourth or later call that is not both stable and non-negative,
                    // listening stops and the product is handed to the weighing screen.
                    if (index > 3) {
                        flag = false;
                        resetScaleValue();
                        SerialScaleActivity.startActivity(mContext, productBean);
                    }
                    // preWeight changes only on this branch and is read only by the log line
                    // above.
                    preWeight = weight;
                }
            }
        }
    };
    private double preTakePeelWeight = 0;

}
