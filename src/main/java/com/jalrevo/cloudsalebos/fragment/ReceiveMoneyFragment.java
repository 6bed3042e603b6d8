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
import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.dialog.BatchNoDialog;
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
import com.jalrevo.cloudsalebos.utils.ExecutePrintSaleFlowUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TableNoUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtilsV3;
import com.jalrevo.cloudsalebos.utils.WriteLogUtils;
import com.google.gson.Gson;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.os.Build;
import android.support.v7.widget.OrientationHelper;
import android.util.ArrayMap;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.event.ClearMemberBeanEvent;
import com.jalrevo.cloudsalebos.event.MemberBeanEvent;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.PriceUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.ZQInitPrintUtil;
import com.imin.library.IminSDKManager;
import com.minipos.device.CashDrawer;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sankuai.mtsdk.MTSDKHelper;
import java.util.HashMap;
import java.util.LinkedHashMap;
import android.content.Intent;
import com.bumptech.glide.Glide;
import com.jalrevo.cloudsalebos.activity.HotProductActivity;
import com.jalrevo.cloudsalebos.aiyoyo.AiProductLearnActivity;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.other.OneBodyScaleHelper;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtilsV4;
import com.google.gson.reflect.TypeToken;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.CheckBox;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.bean.GoodsListBean;
import com.jalrevo.cloudsalebos.bean.OrderXfBean;
import com.jalrevo.cloudsalebos.dialog.ConsumerPayDialog;
import com.jalrevo.cloudsalebos.event.ShowProductListEvent;
import com.jalrevo.cloudsalebos.nksreadcard.tools.DataUtils;
import com.jalrevo.cloudsalebos.utils.BarcodeScaleUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.PayCodeUtils;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import android.util.Log;
import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.activity.NewProductActivity;
import com.jalrevo.cloudsalebos.activity.PromotionPlanActivity;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.dialog.AppendNoteDialog;
import com.jalrevo.cloudsalebos.dialog.ReturnByWholeBillDialog;
import com.jalrevo.cloudsalebos.dialog.SelectProductBySnflagDialog;
import com.jalrevo.cloudsalebos.dialog.SelectProductDialog;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.listener.SelectProductListener;
import com.jalrevo.cloudsalebos.listener.SelectProductReturnListener;
import com.jalrevo.cloudsalebos.utils.FullSendProductUtils;
import java.util.Iterator;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.bean.ReturnPayParamVOBean;
import com.jalrevo.cloudsalebos.bypay.BoYouPayUtil;
import com.jalrevo.cloudsalebos.dialog.AliWxPayReceiveDialog;
import com.jalrevo.cloudsalebos.dialog.BoYouPayDialog;
import com.jalrevo.cloudsalebos.dialog.LesPayDialog;
import com.jalrevo.cloudsalebos.dialog.MiLeYunPayDialog;
import com.jalrevo.cloudsalebos.leshua.LeShuaPayUtil;
import com.jalrevo.cloudsalebos.shouqianba.MiLeYunPayUtil;
import com.jalrevo.cloudsalebos.shouqianba.PayUtil;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.FullReduceMoneyUtils;
import com.jalrevo.cloudsalebos.utils.FullXChooseXUtils;
import com.jalrevo.cloudsalebos.utils.SoudTipsUtils;
import com.jalrevo.cloudsalebos.utils.WXPaintPrintUtils;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.dialog.LimitSaleDialog;
import com.jalrevo.cloudsalebos.dialog.TableNoDialog;
import com.jalrevo.cloudsalebos.listener.TableNoListener;
import com.jalrevo.cloudsalebos.utils.GetProductPointUtils;
import android.content.DialogInterface;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.bean.RepertoryLeakProductBean;
import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.dialog.InputPasswordDialog;
import com.jalrevo.cloudsalebos.dialog.MemberPayTipsDialog;
import com.jalrevo.cloudsalebos.dialog.ProductRepertoryDialog;
import com.jalrevo.cloudsalebos.bean.RootBean;
import com.jalrevo.cloudsalebos.bean.VipCardPaySeverBean;
import com.jalrevo.cloudsalebos.dialog.HangBillsDialog;
import com.jalrevo.cloudsalebos.dialog.WholeBillDiscountDialog;
import com.jalrevo.cloudsalebos.dialog.WholeDiscountPriceDialog;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.PrintUtils_76;
import com.jalrevo.cloudsalebos.utils.SaleMonitorUtils;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import io.reactivex.ObservableEmitter;
import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;
import cn.mtjsoft.voice.SoundPoolPlay;
import com.jalrevo.cloudsalebos.base.IDialogEvent;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeShowDaoHelper;
import com.jalrevo.cloudsalebos.dialog.PracPriceDialog;
import com.jalrevo.cloudsalebos.dialog.SelectClerkDialog;
import com.jalrevo.cloudsalebos.dialog.SelectColorSizeDialog;
import com.jalrevo.cloudsalebos.entity.ProductTypeShowBean;
import com.jalrevo.cloudsalebos.listener.IDialogListener;
import com.landi.print.service.PrintBinder;
import java.util.Collections;
import com.jalrevo.cloudsalebos.activity.ManualSerialScaleActivity;
import com.jalrevo.cloudsalebos.dialog.SelectSpecDialog;
import com.jalrevo.cloudsalebos.dialog.UnknowPriceDialog;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductHotSaleDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDetailDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionStoreDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.entity.ProductHotsaleBean;
import io.reactivex.functions.Function;
import com.jalrevo.cloudsalebos.bean.SaleUploadBean;
import com.jalrevo.cloudsalebos.event.UploadFlowFailureEvent;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.XyPrintUtil;
import com.jalrevo.cloudsalebos.utils.XyPrintUtils_58;
import java.net.SocketTimeoutException;
import okhttp3.ResponseBody;
import android.text.Editable;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.dialog.ManualPeelDialog;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.rx.RetrofitFactory;
import android.view.inputmethod.InputMethodManager;
import cn.calmebex.yoyolib.libs.bean.response.GetVersionReply;
import com.jalrevo.cloudsalebos.bean.SaleLimitCheckBean;
import com.jalrevo.cloudsalebos.zxing.MipcaActivityCapture;
import com.jalrevo.cloudsalebos.adapter.ReceiveBtnAdapter;
import com.jalrevo.cloudsalebos.adapter.ReceiveBtnAdapter2;
import com.jalrevo.cloudsalebos.utils.FaceSwipingUtil;
import com.jalrevo.cloudsalebos.view.MoreCommonWindow;

/**
 * Checkout screen: product grid or list, cart totals, member and clerk selection, and serial scale
 * polling that feeds weight to AI product recognition.
 * <p>
 * Cashier screen fragment that holds the cart list, the current member, held bills and the
 * member-card payment check. Prices in the cart are recalculated whenever a member is picked.
 * <p>
 * Receive-money screen: routes hardware keys, scan results and NFC card reads, works out how much
 * a member card may pay under its type's spending limit, and shows products matched by AI
 * recognition.
 */
public class ReceiveMoneyFragment extends BaseFragment {
    private final int REQUEST_SCAN_CODE_PAYMENT = 0;

    //客显
    GuestShowUtils guestShowUtils = new GuestShowUtils();

    /**
     * While true, a non-zero verify answer triggers another query instead of a failure message.
     */
    private boolean keepQuerying = true;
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
    //商品列表
    RecyclerView rvProductList;
    RecyclerView rvTopCategory;
    LinearLayout llNoData;
    RBCallbkRecyclerView rv_AiProduct;
    //功能面板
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
    //退货按钮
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
    //收银界面订单上传布局
    LinearLayout llSaleFlowUpload;
    ReceiveMoneyBtnRecycleView functionRecyclerView;
    Unbinder unbinder;

    private MainProductAdapter productAdapter;
    //商品展示
    private MainProductListAdapter productListAdapter;

    private MainTopCategoryAdapter topCategoryAdapter;
    private MainBottomCategoryAdapter bottomCategoryAdapter;
    private MainHangBillsAdapter hangBillsAdapter;
    //Ai自助商品列表
    private AIProductAdapter aiProductAdapter;
    private GridLayoutManager productManager;
    private LinearLayoutManager manager3;

    //搜索条件文本监听
    private TextWatcher textWatcher;

    private View fragment_receive_money;

    private String topCategoryId, bottomCategoryId;//topCategoryId:类别id，bottomCategoryId:品类id
    private int topPosition = 0, bottomPosition = 0;//选中顶部类别和底部品类的position
    //当前商品类别
    private String typeId;
    //桌位号
    private String tableno;//订单表号
    //商品营业员
    private SysUserBean clerkBean;//营业员
    private double cAmt;//当前营业员会员折扣率
    //会员信息
    //当前会员
    private MemberBean memberBean;//会员
    private ProductBean productBean;//编辑商品的实体
    private double currentWeight = 0;
    /**
     * A value of 100 is the default and the reset value for the whole-bill discount.
     */
    /**
     * Percentage. 100 means no discount.
     */
    private double wholeDiscount = 100;//整单折扣
    private View moreView;
    private View view;
    /**
     * 当前挂单数量
     */
    //记录挂单条目数
    private int hangBillsCount = 0;//挂单数量
    //退货标志
    //整单折扣标志
    //是否为退货状态（默认非退货）
    //是否为自动检索模式（默认手动检索）
    /**
     * 是否是退货
     */
    //判断是否退货，默认否
    //判断是否开启了全单折扣：如果开启了，则进入商品不进入促销，不进入会员优惠，能参与折扣的商品单价为商品售价*百分比
    /**
     * Read by checkBottomPriceCount and exposed through getSaleFlag, so the summary and callers
     * agree on sale versus return mode.
     */
    //退货标示
    //是否按输入的关键字查询
    //是否退货
    //当前订单是否为退货
    //退货的标志位
    private boolean isReturnFlag = false, autoSearchFlag = false, wholeDiscountFlag = false;
    /**
     * Products load 40 at a time, and page and offset start at the first page.
     */
    //商品列表当前页偏移位置
    //商品列表每页最大数量
    //商品列表当前页码
    /**
     * Paging state for getProductList: offset, page size 40 and page number, all reset on every
     * category click.
     */
    /**
     * Paging state for the product grid. getBottomCategory resets offset to 0 and page to 1 before
     * loading the first page of a newly chosen category.
     */
    private int offset = 0, limit = 40, page = 1;//limit:每页条数,page:页码
    //分页加载商品时传给 getProductList 的 isFirst 标志
    private boolean topCategortyClickFlag = true;
    /**
     * Shared by both result handlers for the payment now in progress.
     */
    private boolean movePaySuccessFlag = false;
    private boolean isLoadSaleFlow = false;
    /**
     * This is set just before a selected weighed row is weighed again.
     */
    private boolean againFlag;
    //将多个相同的商品合并
    public boolean autoAddProductCountFlag;
    private boolean isSmartTradeVersion;
    /**
     * 键盘弹框
     */
    private PopupWindow keyboardPop, discountPop, returnPop, popupWindow_more;
    private View keyboardView, discountView;
    private List<ProductBean> cProductList;
    private List<SaleFlowBean> MemberPayList;
    //促销活动
    //促销
    private List<PromotionBean> promotionMasterList;
    //促销活动
    private List<PromotionDetailBean> promotionDetailList;
    //门店促销
    private List<PromotionStoreBean> promotionStoreList;
    /**
     * The sale id of the last printed receipt, used to stop the same sale from printing twice.
     */
    private String OrderSaleID;
    private String VipPassword;
    private String vipPayAuthFlag;
    //会员类型
    private List<MemberTypeBean> memberTypeList;
    // 联迪打印机相关
    private LianDiPrintUtil printUtil;
    private Map<String, List<ProductBean>> snflagListMap;
    private List<ProductTypeBean> productTypeList;
    private double preWeight = 0;
    private QueryresultDialog queryresultDialog;
    /**
     * The last bill retrieved from the held list, used when counting against the hold limit.
     */
    //当前挂单内容
    private HangBillsBean hangBillsBean;
    private SelectMemberDialog selectMemberDialog;
    //支付方式信息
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
    /**
     * Id sent with each member-card verify query.
     */
    private String queryresultid;
    /**
     * 是否显示电子称的 去皮置零
     */
    private boolean showZeroLayout;//是否显示清零布局
    //当前订单所属门店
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

    //商米S2打印相关
    private SunMiS2PrintUtils utils;

    /**
     * Starts at 0.0, so a scale that first reads exactly 0 is shown as stable on the first tick.
     */
    private double showPreWeight; //上一次读取的重量
    //AI 重新识别时使用的重量
    private int stablePreWeight = 0; //传给AI识别的重量
    private boolean isAllowMatching = false;
    /**
     * This is set both by onisDqFragment and by onHiddenChanged, so it follows whichever of them
     * ran last.
     */
    //判断是否是当前的fragment
    private boolean isDqFragment = true;
    //商米扫码支付类型
    private int suMiScanPayType = 1;
    // 商米打印机相关
    private SunmiPrinterService woyouService;
    private boolean printerServiceBound;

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
    /**
     * This holds the last tare accepted in the manual peel dialog. It starts at 0.
     */
    private double preTakePeelWeight = 0;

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

    /**
     * Recomputes the buy-one-send-one gift rows after the quantity of nWichproductBean changes.
     * Only gift rows already shown for the same product id are counted, so other products' gifts
     * never affect this result.
     */
    private void checkSendList(ProductBean nWichproductBean, double chgCount) {
        List<ProductBean> tmpPlist = productListAdapter.getList();
        int compare = Double.compare(chgCount, 0.0);
        Map<String, Integer> snSelectedCountMap = new LinkedHashMap<>();
        for (int i = 0; i < tmpPlist.size(); i++) {
            ProductBean productBean = tmpPlist.get(i);
            String comparePId = nWichproductBean.getProductid();
            if (StringUtils.isEquals(productBean.getProductid(), comparePId) &&
                    productBean.getBuySendShowFlag()) {
                Integer snCount = snSelectedCountMap.get(comparePId);
                // The quantity is truncated to int, so a gift row of 1.5 counts as 1.
                int icount = (int) productBean.getQty();
                if (snCount == null) {
                    snSelectedCountMap.put(comparePId, icount);
                } else {
                    snSelectedCountMap.put(comparePId, snCount + icount);
                }
            }
        }
        // Runs only when the changed row is not itself a gift row. Changing a gift row's quantity
        // never re-derives the gift list.
        if (!nWichproductBean.getBuySendShowFlag()) {
            List<ProductBean> dList = BuyOneSendOneUtils.getBuyOneSendOneList(new ArrayList<>(productListAdapter.getList()), promotionMasterList,
                    promotionDetailList, memberBean, productListAdapter.getList(), promotionStoreList);
            List<ProductBean> newDlist = new ArrayList<>();
            for (int i = 0; i < dList.size(); i++) {
                ProductBean productBean = dList.get(i);
                // No gift row shown yet, or a shown count of zero, means the promotion entry is
                // always kept. Otherwise it is kept only in the three cases below, which compare
                // the promoted send count with what is already shown.
                Integer snCount = snSelectedCountMap.get(productBean.getProductid());
                int icount = (int) productBean.getPromotionSendCount();
                if (snCount == null) {
                    newDlist.add(productBean);
                } else {
                    if (snCount == 0) {
                        newDlist.add(productBean);
                    } else {
                        if (icount - snCount == 0 && nWichproductBean.getQty() > productBean.getLimitnum()) {
                            newDlist.add(productBean);
                        } else if ((icount - snCount) / productBean.getLimitnum() >= 1) {
                            newDlist.add(productBean);
                        } else if ((icount - snCount) / productBean.getLimitnum() < 0) {
                            /**重点 超出限额以外的 就还是添加到原来的列表里面去**/
                            newDlist.add(productBean);
                        }
                    }
                }
            }
            // False only when the promotion list has exactly one entry. Empty or multiple entries
            // both pass true.
            boolean showFalg = true;
            if (dList == null || dList.size() != 1) {
                showFalg = true;
            } else {
                showFalg = false;
            }
            filterPromotionV2(1, newDlist, showFalg);
        }
    }

    //限量商品售完后恢复商品价格
    private void resetLimitSalePrice() {
        List<ProductBean> productBeans = productListAdapter.getList();
        Map<String, Double> hashMap = createMap();
        for (ProductBean productBean : productBeans) {
            if (productBean.getLimitCountFlag()) {
                // Each limited row uses up one unit of the counter. The row found when the counter
                // is 0 goes back to its normal price. For example, with a stock of 2 and three
                // same-named limited rows, the counter goes 2 to 1, then 1 to 0, and only the
                // third row is reset.
                Double aDouble = hashMap.get(productBean.getName());
                if (aDouble != null) {
                    if (aDouble == 0) {
                        productBean.setLimitCountFlag(false);
                        productBean.setPromotion(false);
                        // Rows with flag 7 fall back to their promotion price. Other rows fall
                        // back to the member price, or, when that is 0, to the sell price with the
                        // promotion price and flag cleared.
                        if (productBean.getSpecpriceflag() == 7) {
                            productBean.setUnitPrice(productBean.getPromotionPrice());
                        } else {
                            //没有会员价的状况 要重新设置成原价
                            if (productBean.getMemberPrice() != 0) {
                                productBean.setUnitPrice(productBean.getMemberPrice());
                            } else {
                                productBean.setUnitPrice(productBean.getSellprice());
                                productBean.setPromotionPrice(0);
                                productBean.setSpecpriceflag(0);
                            }
                        }
                        // The line total must be recomputed here, because the unit price just
                        // changed and the adapter shows finalPrice.
                        productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(),
                                productBean.getQty()));
                    } else {
                        hashMap.put(productBean.getName(), aDouble - 1);
                    }
                }
            }
        }
        productListAdapter.setData(productBeans);
        //添加赠送map
        productListAdapter.setSnflagListMap(snflagListMap);
        //重新刷新金额
        checkBottomPriceCount();
    }

    /**
     * If limitSaleList holds the same product name twice, the later entry's stock overwrites the
     * earlier one.
     */
    private Map<String, Double> createMap() {
        Map<String, Double> hashMap = new HashMap<>();
        for (LimitSaleBean limitSale : limitSaleList) {
            hashMap.put(limitSale.getProductName(), limitSale.getStoreNums());
        }
        return hashMap;
    }

    private void setProductRow(String storesetting) {
        // storesetting must be a positive integer string. Non-numeric text throws
        // NumberFormatException, and a span count below 1 is rejected by GridLayoutManager.
        productManager = new GridLayoutManager(mContext, Integer.parseInt(storesetting));
        productManager.setOrientation(OrientationHelper.VERTICAL);
        rvProduct.setLayoutManager(productManager);
        productAdapter.notifyDataSetChanged();
    }

    private void executeFaceDetect() {
        if (faceDetectSuccessDialog != null) {
            if (faceDetectSuccessDialog.isShowing()) {
                faceDetectSuccessDialog.updateFaceChange();
            }
        }
    }

    //结算完成刷新UI
    private void updateUI() {
        WriteErrorLogUtils.writeErrorLog(getActivity(), null, "结算完更新UI", "", "updateUI())");
        LogUtils.d("结算完后清空UI");
        tableno = "";
        productListAdapter.clearProduct();
        productListAdapter.setData(new ArrayList<ProductBean>());
        productListAdapter.notifyDataSetChanged();
        rvProductList.setVisibility(View.GONE);
        WriteErrorLogUtils.writeErrorLog(getActivity(), null, "rvProductList隐藏", "", "");
        llSaleFlowUpload.setVisibility(View.VISIBLE);
        isReturnFlag = false;
        productListAdapter.setReturnFlag(false);
        tvBack.setText("退货");

        // Broadcasting 100 tells other listeners that no whole-bill discount applies any more. 100
        // is the neutral value this field starts with.
        if (wholeDiscountFlag) {//整单折扣
            wholeDiscountFlag = false;
            wholeDiscount = 100;
            EventBus.getDefault().post(new WholeBillDiscountEvent(wholeDiscount));
        }

        ivWeChatPay.setBackground(UIUtils.getDrawable(R.drawable.shape_41af35_4r_bg));
        ivAliPay.setBackground(UIUtils.getDrawable(R.drawable.shape_00a0e8_4r_bg));
        checkBottomPriceCount();
        //结算完毕清除营业员和会员
        clerkBean = null;
        memberBean = null;
        tvClerk.setText("营业员：");
        tvMember.setText("会员：");
        // The hang button shows the pick-up count while bills are still on hold, and the plain
        // hang label when none are.
        if (hangBillsCount != 0) {
            tvHang.setText("取单(" + hangBillsCount + ")");
        } else {
            tvHang.setText("挂单");
        }
        EventBus.getDefault().post(new ClearMemberBeanEvent());
    }

    private void openCashBox(List<SalePayWayBean> payWayInfos) {
        boolean openCashBoxFlag = ToolsUtils.openCashBoxFlag(payWayInfos);
        WriteErrorLogUtils.writeErrorLog(null, "openCashBoxFlag--------> openCashBoxFlag" + openCashBoxFlag, "", "");
        try {
            // The Sunmi built-in printer check comes before any printer-name match, so the
            // configured name is ignored on those devices. Branch order decides which driver opens
            // the drawer.
            if (ToolsUtils.isSunmiwithPrinter()) {//商米内置打印机
                WriteErrorLogUtils.writeErrorLog(null, "商米开钱箱--------> " + ToolsUtils.isSunmiwithPrinter(), "", "");
                if (openCashBoxFlag) {
                    utils.kickOutDrawer();
                }
            } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                WriteErrorLogUtils.writeErrorLog(null, "联迪开钱箱--------> ", "", "");
                if (openCashBoxFlag) {
                    LianDiPrintUtil instance = LianDiPrintUtil.getInstance((BaseActivity) getActivity());
                    instance.setCashBox(InitLianDiUtil.mCashBoxService);
                    instance.kickOutDrawerV2((BaseActivity) getActivity());
                }
            } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                WriteErrorLogUtils.writeErrorLog(null, "嘉一开钱箱--------> ", "", "");
                if (openCashBoxFlag) {
                    printUtils.kickOutDrawerV2(mContext);
                }
            } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                WriteErrorLogUtils.writeErrorLog(null, "佰伦斯开钱箱--------> ", "", "");
                if (openCashBoxFlag) {
                    BlsPrintUtils.init();
                    BlsPrintUtils.kickOutDrawerV2();
                }
            } else if ("复坤".equals(SpHelpUtils.getPrinterName()) ||
                            "青松柏".equals(SpHelpUtils.getPrinterName())) {
                WriteErrorLogUtils.writeErrorLog(null, "复坤开钱箱--------> ", "", "");
                if (openCashBoxFlag) {
                    Fk_PrintUtils_58.kickOutDrawerV2(mContext);
                }

            } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                WriteErrorLogUtils.writeErrorLog(null, "智崎开钱箱--------> ", "", "");
                ZQInitPrintUtil.getInstance().openCashBox();
            } else if (openCashBoxFlag && "宝盈".equals(SpHelpUtils.getPrinterName())) {
                // Throwable is caught here so that Errors raised by the drawer driver are also
                // logged and never escape this method.
                try {
                    CashDrawer.newInstance().kickOutPin2(0x64);
                } catch (Throwable e) {
                    e.printStackTrace();
                    WriteLogUtils.getInstance().get().append("宝盈开钱箱出错").append(e.toString()).append("\n");
                }
            } else if ("一敏".equals(SpHelpUtils.getPrinterName())) {
                WriteErrorLogUtils.writeErrorLog(null, "ReceiveMoney--------> 一敏开钱箱", "", "");
                IminSDKManager.opencashBox();
            } else if ("美团".equals(SpHelpUtils.getPrinterName()) ||
                            MeiTuanPrintUtil.getInstance().getManager() != null ||
                            MTHardwareCenter.get().isPrinterConnected()) {
                WriteErrorLogUtils.writeErrorLog(null, "--------> 美团开钱箱", "", "");
                MTSDKHelper.openCashbox();
            } else {
                WriteErrorLogUtils.writeErrorLog(null, "--------> 普通打印机开钱箱2", "", "");
                if (openCashBoxFlag && !("群索".equals(SpHelpUtils.getPrinterName()))) {
                    PrintUtils_58.kickOutDrawerV2(mContext);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first selected row receives the batch number. With no selected row, pos stays 0 and
     * row 0 is refreshed unchanged.
     */
    private void setBuildBatch(String batchno) {
        List<ProductBean> productBeans = productListAdapter.getList();
        int pos = 0;
        for (int i = 0; i < productBeans.size(); i++) {
            ProductBean productBean = productBeans.get(i);
            if (productBean.getSelected()) {
                productBean.setBatchno(batchno);
                pos = i;
                break;
            }
        }
        productListAdapter.notifyItemChanged(pos);
    }

    /**
     * The member label, the log entry and MemberBeanEvent are updated before the return and
     * whole-discount checks, so they change even when prices must stay as they are.
     */
    @Subscribe(priority = 200, threadMode = ThreadMode.MAIN)
    public void setMemberInfo(MemberBean memberBean) {
        this.memberBean = memberBean;
        Gson gson = new Gson();
        String data = gson.toJson(memberBean);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "setMemberInfo", "会员卡号:" +
                        memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay()
                        + "主页的会员码信息" + data);
        tvMember.setText("会员:" + memberBean.getVipno() + "  " + memberBean.getVipname());
        MemberBeanEvent memberBeanEvent = new MemberBeanEvent();
        memberBeanEvent.setVipno(memberBean.getVipno());
        memberBeanEvent.setVipname(memberBean.getVipname());
        memberBeanEvent.setNowMoney(memberBean.getNowmoney() + "");
        memberBeanEvent.setNowPoint(memberBean.getNowpoint() + "");
        EventBus.getDefault().post(memberBeanEvent);
        //退货和是整单打折状态时，选择会员不改变商品的价格
        if (isReturnFlag) {
            return;
        }
        if (wholeDiscountFlag) {
            return;
        }

        List<ProductBean> mPList = productListAdapter.getList();
        snflagListMap = productListAdapter.getSnflagListMap();
        if (productListAdapter == null || mPList == null || mPList.size() <= 0)
            return;
        List<ProductBean> salePList = new ArrayList<>();
        for (ProductBean sPbaen : mPList) {
            if (sPbaen.getPresented()) {
                salePList.add(sPbaen);
            }
            // Every row is first reset to its sell price with no promotion or discount. The member
            // price is then applied on top, so a previous member's prices never carry over.
            sPbaen.setPromotion(false);
            sPbaen.setPromotionPrice(0);
            sPbaen.setDiscounted(false);
            sPbaen.setUnitPrice(CalcUtils.add(sPbaen.getSellprice(), 0));//重新选择会员后，需要将促销价置0
            sPbaen.setFinalPrice(CalcUtils.multiply(sPbaen.getSellprice(), sPbaen.getQty()));

            double oldPrice = sPbaen.getUnitPrice();
            Math.min(PriceUtils.getUnitPrice(sPbaen,
                    promotionDetailList, promotionMasterList, memberBean, salePList, false, memberTypeList, oldPrice,
                    promotionStoreList, false), oldPrice);

            sPbaen.setUnitPrice(PriceUtils.getMemberPrice(sPbaen, memberBean, memberTypeList));
            //四舍五入抹零
            if (SpHelpUtils.getRoundMoneyWay()) {
                double roundUnitPrice = BillUtils.getRoundMoney(sPbaen.getUnitPrice());
                sPbaen.setFinalPrice(CalcUtils.multiply(roundUnitPrice, sPbaen.getQty()));
                if (sPbaen.getUnitPrice() != roundUnitPrice) {
                    sPbaen.setRoundPrice(CalcUtils.sub(sPbaen.getUnitPrice(), roundUnitPrice));
                }
            } else {
                sPbaen.setRoundPrice(0);
                sPbaen.setFinalPrice(CalcUtils.multiply(sPbaen.getUnitPrice(), sPbaen.getQty()));
            }
            salePList.add(sPbaen);
        }
        productListAdapter.setData(mPList);
        //添加赠送map
        productListAdapter.setSnflagListMap(snflagListMap);
        //重新刷新金额
        checkBottomPriceCount();

    }

    @Subscribe(priority = 300, threadMode = ThreadMode.MAIN)
    public void selectedProductBean(ProductBean productBean) {
        // The serial-number dialog opens only when both the global Snflag setting and the
        // product's own snflag are "1". Any other combination adds the item directly.
        if (((String) SharedPreferencesUtils.get("Snflag", "0")).equals("1") && productBean.getSnflag().equals("1")) {
            snflagDialogShow(productBean);
        } else {
            clickItem(productBean);
        }
    }

    private void clearCoupon(String fno, double amt, String vNumber) {
        String s = getData(fno, amt, vNumber);
        // The verify result is ignored on both success and failure. The subscription is disposed
        // when the fragment is destroyed.
        RetrofitApi.getApi().couponVerify(s).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(RootDataBean<Object> objectRootDataBean) {

                    }
                });
    }
    private String getData(String fno, double amt, String vNumber) {
        // The body is a JSON array holding one object with fno, amt and billno. amt is written
        // with Java's double text, so 5 becomes "5.0".
        Map<String, String> paramMap = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? new ArrayMap<String, String>() : new HashMap<String, String>();
        paramMap.put("fno", fno);
        paramMap.put("amt", amt + "");
        paramMap.put("billno", vNumber);
        List<Map<String, String>> list = new ArrayList<>();
        list.add(paramMap);
        return new Gson().toJson(list);
    }

    private void updateSaleFlowInDb(SaleFlowBean bean) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // The upload flag is set on the bean in the io thread just before the write, so the
            // caller's bean is marked uploaded even if updateOne then reports failure.
            bean.setHasUploadFlag("1");
            boolean success = SaleFlowDaoHelper.updateOne(bean);
            emitter.onNext(success);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        if (response) {
                            LogUtils.d("更新本地收银流水上传状态成功");
                        } else {
                            LogUtils.d("更新本地收银流水上传状态失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.d("更新本地收银流水上传状态失败" + e.toString());
                    }
                });
    }

    //初始化商品、挂单、右侧商品列表
    private void initRecycler() {
        // region 初始化一级分类
        rvBottomCategory.setVisibility(isSmartTradeVersion ? View.GONE : View.VISIBLE);
        // The smart-trade version shows the hang bills strip in place of the second-level category
        // row.
        rvHangBills.setVisibility(isSmartTradeVersion ? View.VISIBLE : View.GONE);
        topCategoryAdapter = new MainTopCategoryAdapter(mContext, null);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTopCategory.setLayoutManager(manager);
        rvTopCategory.setAdapter(topCategoryAdapter);
        // The second-level selection is reset before the new first-level category loads, so no
        // stale child stays highlighted.
        topCategoryAdapter.setOnClickItemListener(bean -> {
            if (bottomCategoryAdapter != null) {
                bottomCategoryAdapter.resetClickItemPosition();
            }
            getBottomCategory(bean);
        });
        // region 初始化二级分类
        bottomCategoryAdapter = new MainBottomCategoryAdapter(mContext, null);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBottomCategory.setLayoutManager(manager1);
        rvBottomCategory.setAdapter(bottomCategoryAdapter);
        bottomCategoryAdapter.setOnClickItemListener(bean -> {
            clickItem(bean);
        });
        // region 初始化商品挂单列表
        hangBillsAdapter = new MainHangBillsAdapter(mContext, null);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHangBills.setLayoutManager(manager2);
        rvHangBills.setAdapter(hangBillsAdapter);
        hangBillsAdapter.setOnClickItemListener((bean, bean1) -> {
            takeHangBill(bean, bean1);
        });
        // region 初始化商品列表
        setProductShowRecycler();// 根据用户设置是图片加载还是文本显示加载元数据
        //在加载图片时滑动不卡顿👇
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //0 代表列表处于静止状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Glide requests pause while the grid moves and resume once it is idle.
                    Glide.with(mContext).resumeRequests();
                } else {
                    Glide.with(mContext).pauseRequests();
                }
            }
        });
        //上滑触底加载更多
        rvProduct.setOnReachBottomListener(() -> {
            LogUtils.d("列表商品数--->>>" + productAdapter.getItemCount());
            int itemCount = productAdapter.getItemCount() - ("-888".equals(topCategoryId) ? 1 : 0);
            // Fetches another page only when the list holds exactly page * limit items (the
            // hot-sale "设置商品" entry not counted), meaning the last page came back full. With
            // limit 40 on page 1, 40 items load offset 40 and page becomes 2. If 73 items are
            // shown, 73 is not 80, so nothing more loads. A final page of exactly 40 costs one
            // extra, empty query.
            if (itemCount == page * limit) {//如果等于limit则再次查询
                getProductList(typeId, topCategortyClickFlag, page * limit, limit, true);
                // page is bumped after the request is issued, so the next full-list check compares
                // against the new total.
                page++;
            }
        });
        // region 初始化商品结算列表
        productListAdapter = new MainProductListAdapter(this, mContext, null, snflagListMap, isReturnFlag);
        manager3 = new LinearLayoutManager(mContext);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        rvProductList.setLayoutManager(manager3);
        rvProductList.setAdapter(productListAdapter);
        productListAdapter.setOnTotalCountPriceListener(() -> {
            checkBottomPriceCount();
        });
        // region Ai自助商品栏
        setAiProductShowRecycler();// 设置Ai自助商品列表，根据用户设置是图片加载还是文本显示加载元数据
        //在加载图片时滑动不卡顿👇
        rv_AiProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //0 代表列表处于静止状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests();
                } else {
                    Glide.with(mContext).pauseRequests();
                }
            }
        });
    }

    //点击切换挂单
    private void takeHangBill(HangBillsBean preHangBillsBean, HangBillsBean currentHangBillsBean) {
        if (preHangBillsBean != null) {// 将上次挂单数据保存掉
            List<ProductBean> productList = productListAdapter.getList();
            preHangBillsBean.setJson(new Gson().toJson(productList));
            //设置成上次会员信息
            if (memberBean != null) {
                preHangBillsBean.setMemberName(memberBean.getVipname());
                preHangBillsBean.setMemberId(memberBean.getVipid());
                preHangBillsBean.setMemberPhone(memberBean.getMobile());
                preHangBillsBean.setMemberNum(memberBean.getVipno());
            }

            WriteErrorLogUtils.writeErrorLog(null
                    , "挂单记录" + new Gson().toJson(preHangBillsBean)
                    , "操作：挂单导航" + TimeUtils.getCurrentDay()
                    , "");
            //挂单列表中存在上次的挂单时，保存其最新数据
            List<HangBillsBean> list = hangBillsAdapter.getList();
            // The previous bill is saved to the database only if its billId is still in the hang
            // list. Without a match nothing is persisted. Each listed bill needs a non-null
            // billId, or equals throws.
            for (HangBillsBean bean : list) {
                String billId = bean.getBillId();
                if (billId.equals(preHangBillsBean.getBillId())) {
                    HangBillsDaoHelper.insertOne(preHangBillsBean);
                    break;
                }
            }
            hangBillsAdapter.notifyDataSetChanged();
        }
        // region 查询会员
        String memberJson = currentHangBillsBean.getMemberJson();
        Gson gson1 = new Gson();
        // This replaces the current member with the one stored on the selected bill. A null member
        // JSON gives a null member, and the label falls back to the empty "会员:".
        memberBean = gson1.fromJson(memberJson, MemberBean.class);
        if (memberBean != null) {
            tvMember.setText("会员:" + memberBean.getVipno() + "  " + memberBean.getVipname());
            WriteErrorLogUtils.writeErrorLog(mContext
                    , null
                    , "takeHangBill"
                    , "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname()
                    , TimeUtils.getCurrentDay() + "挂单的会员码信息" + memberJson);
        } else {
            tvMember.setText("会员:");
        }
        // region 查询结算列表数据
        String json = currentHangBillsBean.getJson();
        List<ProductBean> productBeans = new Gson().fromJson(json, new TypeToken<List<ProductBean>>() {
        }.getType());

        // Restoring a bill always shows the cart list and hides the sale-flow upload panel.
        if (rvProductList.getVisibility() == View.GONE) {
            rvProductList.setVisibility(View.VISIBLE);
            WriteErrorLogUtils.writeErrorLog(this.getActivity()
                    , null
                    , "rvProductList显示1"
                    , ""
                    , "");
            llSaleFlowUpload.setVisibility(View.GONE);
        }

        productListAdapter.setData(productBeans);
        // The serial-number map is set again after every setData, here and when the clerk is
        // cleared.
        productListAdapter.setSnflagListMap(snflagListMap);
        tvHang.setText("挂单");
        // From here on, the selected bill is the one that will be saved on the next switch.
        hangBillsBean = currentHangBillsBean;
        checkBottomPriceCount();
    }

    //根据用户设置是图片加载还是文本显示加载元数据
    private void setProductShowRecycler() {
        // Display mode "0" gives the adapter mode 1, any other value gives 2.
        int i = "0".equals(SpHelpUtils.getDisplayMode()) ? 1 : 2;
        productAdapter = new MainProductAdapter(mContext, null, i);
        // The grid starts at 4 columns. setProductRow then applies the saved row setting, which
        // defaults to "4".
        productManager = new GridLayoutManager(mContext, 4);
        productManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(productManager);
        rvProduct.setAdapter(productAdapter);
        productAdapter.setOnClickItemListener(new MainProductAdapter.OnClickItemListener() {
            @Override
            public void clickFirstItemPage(ProductBean bean) {
                String Snflag = (String) SharedPreferencesUtils.get("Snflag", "0");// 序列号商品标志
                //条码为-888的商品
                if (StringUtils.isNotEmpty(bean.getBarcode()) && StringUtils.isEquals(bean.getBarcode(), "-888")) {
                    Intent intent = new Intent(getActivity(), HotProductActivity.class);
                    // 将商品数据添加到Intent中，以便在第二个页面显示
                    intent.putExtra("productBeanList", new ArrayList<>(productAdapter.getList()));
                    getActivity().startActivityForResult(intent, 1);
                } else {
                    // The serial-number dialog opens only when both the global Snflag setting and
                    // the product's own snflag are "1". The product's snflag must not be null.
                    if (Snflag.equals("1") && bean.getSnflag().equals("1")) {
                        snflagDialogShow(bean);
                    } else {
                        clickItem(bean);
                    }
                }
            }
        });

        String showRow = (String) SharedPreferencesUtils.get("Product_Show_Row", "4");
        setProductRow(showRow);
    }

    private void setAiProductShowRecycler() {
        int i = "0".equals(SpHelpUtils.getDisplayMode()) ? 1 : 2;
        aiProductAdapter = new AIProductAdapter(mContext, null, i);
        // This reuses the productManager field, so after initRecycler it refers to the AI list's
        // grid manager, not the main product grid's.
        productManager = new GridLayoutManager(mContext, 4);
        productManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_AiProduct.setLayoutManager(productManager);
        rv_AiProduct.setAdapter(aiProductAdapter);

        aiProductAdapter.setOnClickItemListener(new AIProductAdapter.OnClickItemListener() {
            @Override
            public void clickFirstItemPage(ProductBean bean) {
                String isCheckSN = (String) SharedPreferencesUtils.get("Snflag", "0");// 序列号商品标志
                if (isCheckSN.equals("1") && bean.getSnflag().equals("1")) {
                    snflagDialogShow(bean);
                } else {
                    clickItem2(bean);
                }
                // Any pick empties the AI suggestion list, passing the current AI mode selection.
                aiProductAdapter.setData(new ArrayList<>(), bt_aijz_mode.isSelected());
            }

            //删除云端Ai学习数据
            @Override
            public void deleAiPro(ProductBean bean, int position) {
                // The cloud learn data is deleted first. A copy of the list is then trimmed at
                // position and set back, so the adapter never edits its own list in place.
                YoYoAIUtil.getInstance(mContext).DealLearnDataMapRuleRequest(bean);
                List<ProductBean> list = new ArrayList<>();
                list.addAll(aiProductAdapter.getList());
                list.remove(position);
                aiProductAdapter.setData(list, true);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_settle:
                // Clicks within 200 ms of the previous one are ignored, so a double tap cannot
                // start settlement twice.
                if (ToolsUtilsV4.isFastClick(200)) {
                    ToastUtils.showMessage("点击过快，请稍等重试~");
                    return;
                }
                WriteErrorLogUtils.writeErrorLog(mContext, null, "点击了结账按钮", "R.id.iv_settle", "R.id.iv_settle");
                // Settlement is refused with a member prompt whenever canSettle() is false.
                if (!canSettle()) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入会员");
                    return;
                }
                // Sys admins or users with the cash author flag settle directly. Others must pass
                // UserEmpowerDialog code 99, and settlement runs only when it is granted.
                if (ToolsUtils.isSysMan() || CashFlagUtils.getCashAuthorFlag()) {
                    clickSettlement(1);
                } else {
                    new UserEmpowerDialog(mContext, 99, hasEmpower -> {
                        if (hasEmpower) {
                            clickSettlement(1);
                        }
                    }).show();
                }
                break;
            case R.id.iv_consumption_pay:
                clickWeChatPay(11, "", "");
                break;
            case R.id.tv_clear:
                // Without the delete-scan-product flag, clearing needs authorization through code
                // 18.
                if (CashFlagUtils.getCashDeleteScanProductFlag()) {
                    clearProduct();
                } else {
                    new UserEmpowerDialog(mContext, 18, hasEmpower -> {
                        if (hasEmpower) {
                            clearProduct();
                        }
                    }).show();
                }
                break;
            case R.id.iv_key_bord:
                clickKeyboard();
                break;
            case R.id.tv_back://退货
                // Returns are blocked in practice mode.
                if (SpHelpUtils.getPracticeFlag()) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "练习模式下不允许操作");
                    return;
                }
                clickBack();
                break;
            // region 挂单
            case R.id.tv_hang:// 这里要区分练习模式和正式模式
                if (SpHelpUtils.getPracticeFlag()) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "练习模式下不允许操作");
                    return;
                }
                clickHangBill();
                break;
            // region 选择营业员
            case R.id.ll_clerk:
                clickSelectClerk();
                break;

            case R.id.iv_clear_clerk:// 清除营业员
                clerkBean = null;
                tvClerk.setText("营业员：");
                // Clearing the clerk also strips the clerk name and code from every cart line,
                // then re-sets the data so the list redraws.
                List<ProductBean> productList1 = productListAdapter.getList();
                for (ProductBean bean : productList1) {
                    bean.setClerkName("");
                    bean.setClerkCode("");
                }
                productListAdapter.setData(productList1);
                productListAdapter.setSnflagListMap(snflagListMap);
                break;
            case R.id.iv_clear_member:// 清除会员
                // The member is cleared in the cart adapter and announced through EventBus, then
                // line prices are recalculated without member pricing.
                memberBean = null;
                tvMember.setText("会员:");
                productListAdapter.setMemberBean(null);
                EventBus.getDefault().post(new ClearMemberBeanEvent());
                resetProductListPrice();
                break;
            case R.id.ll_member:
                // Practice mode is checked before network status, so in practice mode only the
                // cash-only message shows.
                if (SpHelpUtils.getPracticeFlag()) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "练习收银模式，只能用现金支付");
                    return;
                }
                if (!SpHelpUtils.getNetWorkStatus()) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "断网模式下不允许操作");
                    return;
                }
                WriteErrorLogUtils.writeErrorLog(mContext, null, "点击了首页的会员按钮", ":", TimeUtils.getCurrentDay());
                clickMember();
                break;

            case R.id.iv_search:
                TipsDialogV3 d;
                d = new TipsDialogV3(mContext, R.mipmap.icon_wen, "消息提示", "当前为【" + (autoSearchFlag ? "自动检索" : "手动检索") + "】模式，是否切换成【" + (autoSearchFlag ? "手动检索" : "自动检索") + "】模式?", "tip：启用自动检索可能会造成收银卡顿，请谨慎启用！", 0, new SureCancelCallBack<String>() {
                    @Override
                    public void sure(String result) {
                        // Switching search mode restarts paging at offset 0, page 1, with isFirst
                        // true.
                        autoSearchFlag = !autoSearchFlag;
                        setSearchIcon();
                        offset = 0;
                        page = 1;
                        getProductList(typeId, true, offset, limit, false);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                d.show();
                break;
            case R.id.iv_we_chat_pay:
                if (ToolsUtils.isSysMan() || CashFlagUtils.getCashAuthorFlag()) {
                    // The WeChat button passes 2 and the Alipay button passes 1, both behind the
                    // same code-99 authorization.
                    filterSuMiT2(2);
                } else {
                    new UserEmpowerDialog(mContext, 99, hasEmpower -> {
                        if (hasEmpower) {
                            filterSuMiT2(2);
                        }
                    }).show();
                }
                break;
            case R.id.iv_ali_pay:
                if (ToolsUtils.isSysMan() || CashFlagUtils.getCashAuthorFlag()) {
                    filterSuMiT2(1);
                } else {
                    new UserEmpowerDialog(mContext, 99, hasEmpower -> {
                        if (hasEmpower) {
                            filterSuMiT2(1);
                        }
                    }).show();
                }
                break;
            case R.id.iv_up:
                clickHideZeroTare();
                break;
            case R.id.tv_whole_discount:
                if (isReturnFlag) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退货不允许操作");
                    return;
                }
                clickWholeDiscountBack();
                break;
            // region 这里切换为AI自动识别模式
            case R.id.tv_aijz_mode:
            // Both controls toggle the same selected state. The tip is visible only while AI mode
            // is selected.
            case R.id.bt_aijz_mode:
                // 设置按钮的选中状态取反
                bt_aijz_mode.setSelected(!bt_aijz_mode.isSelected());
                if (bt_aijz_mode.isSelected()) {// 如果按钮被选中时，显示提示语
                    tv_AItip.setVisibility(View.VISIBLE);
                } else {
                    tv_AItip.setVisibility(View.GONE);
                }
                break;
            case R.id.bt_face_swiping:
                clickWeChatPay(4, "", "");
                break;
            case R.id.bt_obtain_again:// 重新获取重量
                obtainWeightAgain();
                break;
            case R.id.bt_tare:// 去皮
                OneBodyScaleHelper.tare();
                break;
            case R.id.bt_zero:// 置零
                OneBodyScaleHelper.zero();
                WriteErrorLogUtils.writeErrorLog(mContext, null, "秤重--置零-", "ReceiveMoneyFragment-1371"
                        , "OneBodyScaleHelper.zero();");
                // After zeroing, the label shows 0.00 in kg when the serial scale unit is "千克",
                // otherwise in g.
                tvWeight.setText("0.00" + (SpHelpUtils.getSerialScaleUnit().equals("千克") ? "kg" : "g"));
                break;
            case R.id.btn_ai_shopStudy:
                AiProductLearnActivity.startAiProductLearnActivity(mContext);
                break;
            case R.id.btn_ai_againSb:
                WriteErrorLogUtils.writeErrorLog(null, "aiMatching---->重新识别", ""
                        , "操作时间：" +TimeUtils.getCurrentDay()+
                                "matchingTag");
                // The returned instance is discarded. The call only makes sure an instance exists
                // for mContext before the static aiMatching call.
                YoYoAIUtil.getInstance(mContext);
                // Re-recognition reuses stablePreWeight with the Forcibly model rather than
                // reading the scale again.
                YoYoAIUtil.aiMatching(stablePreWeight, RecognitionModelEnum.Forcibly);
                break;
            case R.id.bt_manual_peel:
                showManualPeelDialog();
                break;
        }
    }


    /**
     * 消费机支付
     */
    private void selectXfPay(List<ProductBean> currentProductList, double allamt) {

        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectXfPay（）消费机支付" + new Gson().toJson(currentProductList) + "金额+" + allamt, "", "");
        List<GoodsListBean> goodsXfList = new ArrayList<>();
        if (currentProductList.size() > 0) {

            for (ProductBean productBean : currentProductList) {
                GoodsListBean goodsListBean = new GoodsListBean(productBean.getName(), productBean.getFinalPrice() + "", productBean.getQty() + "");
                goodsXfList.add(goodsListBean);
            }
        }


        // The sale id and bill number are taken before the dialog opens, so the payment record and
        // settle() both use the same pair.
        String xfSaleId = BillUtils.getSaleId();
        String xfBillNo = BillUtils.getNextBillNo();
        OrderXfBean orderXfBean = new OrderXfBean(xfSaleId, allamt + "", goodsXfList);
        LogUtils.d("orderXfBean>>>>>" + new Gson().toJson(orderXfBean));
        LogUtils.d("orderXfBean2>>>>>" + DataUtils.str2HexStr(new Gson().toJson(orderXfBean)));
        // The consumer device gets the order as hex-encoded JSON of the sale id, total and item
        // lines.
        String orderMsg = DataUtils.str2HexStr(new Gson().toJson(orderXfBean));
        ConsumerPayDialog xfDialog = new ConsumerPayDialog(mContext, allamt, orderMsg, money -> {
            // A zero amount from the dialog settles nothing. Any other amount settles the full
            // allamt as one payment line.
            if (money != 0) {
                List<SalePayWayBean> salePayWayList = new ArrayList<>();
                // PARENTSTOREID and STOREID must hold integer strings. With the empty default,
                // Integer.parseInt throws.
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(0, Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", "")), Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", "")), xfSaleId, "czqwpay", "消费机", allamt, 1.0, allamt, 0.0, memberBean, "", allamt, "", "", "", "", "", "", ""));
                settle(xfSaleId, xfBillNo, allamt, salePayWayList, currentProductList, memberBean);
            }
        });
        xfDialog.show();
        xfDialog.setOnDismissListener(dialog -> {
        });
    }

    /**
     * 根据零价商品销售设置判断商品是否可以销售
     */
    public boolean checkedZero(ProductBean pb) {
        // The stored setting defaults to "1", which sells everything. "2" warns about a zero price
        // but still sells, and "3" blocks zero-price items. Any other value sells.
        String zeroUsed = (String) SharedPreferencesUtils.get("SellProductPriceZeroUsed", "1");
        boolean isZeroPrice = !zeroUsed.isEmpty() && pb.getSellprice() == 0;
        if (zeroUsed.equals("1")) {
            return true;
        }
        if (zeroUsed.equals("2") && isZeroPrice) {
            ToastUtils.showMessage("该商品价格为0");
            return true;
        }
        if (zeroUsed.equals("3") && isZeroPrice) {
            ToastUtils.showMessage("该商品价格为0的商品,禁止销售");
            return false;
        }
        return true;
    }

    private void filterSuMiT2(int type) {
        if (DeviceUtils.canOpenSunmiScanService()) {
            // The pay type is stored because the scanner result comes back later through request
            // code 1, not through this call.
            suMiScanPayType = type;
            Intent intent = new Intent();
            intent.setAction("com.sunmi.scan");
            intent.setPackage("com.sunmi.codescanner");
            mContext.startActivityForResult(intent, 1);
        } else {
            clickWeChatPay(type, "", "");
        }
        // Failures of the customer display are ignored so they cannot interrupt payment.
        try {
            guestShowUtils.printSettleAccounts(getTotalPrice().toString()+"");
        } catch (Exception e) {
        }
    }

    private void connectPrintService() {
        try {
            // 绑定服务
            printerServiceBound = InnerPrinterManager.getInstance().bindService(mContext, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(getActivity());
        boolean ret = mposprinter.Open();
        if (ret) {
            LogUtils.e("Pos Printer Open OK");
            WriteErrorLogUtils.writeErrorLog(mContext, null, "嘉一  Pos Printer Open OK", "", "");
        } else {
            LogUtils.e("Pos Printer Fail");
            WriteErrorLogUtils.writeErrorLog(mContext, null, "嘉一  Pos Printer Fail", "", "");
        }
    }

    /**
     * 置零 去皮 手动去皮按钮的显示隐藏
     */
    private void clickHideZeroTare() {
        if (!showZeroLayout) {
            llBts.setVisibility(View.VISIBLE);
            ivUp.setImageResource(R.mipmap.icon_scale_down);
            boolean isManual_peel = (boolean) SharedPreferencesUtils.get("serial_manual_peel", false);
            btManualPeel.setVisibility(isManual_peel?View.VISIBLE:View.GONE);
            btObtainAgain.setVisibility(View.VISIBLE);
            // Tare and zero are only shown for one-body scales. The manual-peel button depends on
            // its own setting.
            if(!ToolsUtils.isOneBodyScale()){
                btTare.setVisibility(View.GONE);
                btZero.setVisibility(View.GONE);
            }else{
                btTare.setVisibility(View.VISIBLE);
                btZero.setVisibility(View.VISIBLE);
            }
        } else {
            llBts.setVisibility(View.GONE);
            ivUp.setImageResource(R.mipmap.icon_scale_up);
        }
        // The toggled state is saved so the panel's visibility outlives this fragment.
        showZeroLayout = !showZeroLayout;
        SharedPreferencesUtils.put("serial_show_bts", showZeroLayout);
    }


    private void setSearchIcon() {
        SharedPreferencesUtils.put("auto_search_flag", autoSearchFlag);
        ivSearch.setImageResource(autoSearchFlag ? R.mipmap.icon_search_open : R.mipmap.icon_search_close);
        if (!autoSearchFlag) {
            if (textWatcher != null) {
                etSearch.removeTextChangedListener(textWatcher);
                // Nulling the watcher keeps a later switch-off from removing it twice.
                textWatcher = null;
            }
        } else {
            setTextWatcher();
        }
    }

    private void clearProduct() {
        // Nothing is asked or cleared when the cart is empty.
        if (productListAdapter != null && productListAdapter.getList() != null && productListAdapter.getList().size() > 0) {
            new TipsDialogV3(mContext, R.mipmap.icon_wen, "消息提示", "是否清空购物车", 0,
                    new SureCancelCallBack<String>() {
                        @Override
                        public void sure(String s) {
                            productListAdapter.clearProduct();
                            checkBottomPriceCount();
                            // A whole-bill discount is reset to 100 and broadcast, so other views
                            // stop showing the discount for the emptied cart.
                            if (wholeDiscountFlag) {
                                wholeDiscountFlag = false;
                                wholeDiscount = 100;
                                EventBus.getDefault().post(new WholeBillDiscountEvent(wholeDiscount));
                            }


                            // In this mode, emptying the cart also deletes the hang bill that was
                            // loaded and drops the member. Otherwise only the hang button label is
                            // refreshed.
                            if(isSmartTradeVersion&&hangBillsBean!=null)
                            {
                                deleteHangBill(hangBillsBean,"农贸，并且选择了导航挂单，那么清空商品要删除该挂单");
                                memberBean=null;
                                tvMember.setText("会员：");
                            }else {
                                if (hangBillsCount != 0) {
                                    tvHang.setText("取单(" + hangBillsCount + ")");
                                } else {
                                    tvHang.setText("挂单");
                                }
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
        }
    }

    private void clickKeyboard() {
        final List<String> keyboards = UIUtils.getLetterList(false);
        LogUtils.e("宽度是--->>>" + ivKeyBord.getWidth());
        int[] location = new int[2];
        ivKeyBord.getLocationOnScreen(location);
        // The popup is built once and reused. Its width fits ten x15 keys plus an x14 margin,
        // matching the 10-column grid.
        if (keyboardPop == null) {
            keyboardView = View.inflate(mContext, R.layout.item_key_word_letter, null);
            keyboardPop = new PopupWindow(keyboardView, UIUtils.getDimens(R.dimen.x15) * 10 + UIUtils.getDimens(R.dimen.x14), UIUtils.getDimens(R.dimen.x75));
            keyboardPop.setBackgroundDrawable(new ColorDrawable(0xffffff));
            keyboardPop.setOutsideTouchable(true);
            // Not focusable, so showing the popup does not take input focus away from the window
            // beneath it.
            keyboardPop.setFocusable(false);
        } else {
            keyboardView = keyboardPop.getContentView();
        }

        RecyclerView rvContent = (RecyclerView) keyboardView.findViewById(R.id.rv_content);
        CheckBox cbShow = (CheckBox) keyboardView.findViewById(R.id.cb_show);
        boolean isShow = (boolean) SharedPreferencesUtils.get("ShowKeyBoard", false);
        cbShow.setChecked(isShow);
        cbShow.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPreferencesUtils.put("ShowKeyBoard", isChecked));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 10);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        KeyboardWithLetterAdapter adapter = new KeyboardWithLetterAdapter(mContext, keyboards, false);
        rvContent.setLayoutManager(gridLayoutManager);
        rvContent.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The click listener is set again on every open and replaces the previous one.
        adapter.setOnClickClerkItemListener(s -> {
            String searchText = etSearch.getText().toString().trim();
            if ("退格".equals(s)) {
                if (!TextUtils.isEmpty(searchText)) {
                    // Backspace works on the trimmed text, so trailing spaces are lost along with
                    // the last character.
                    String searchSub = searchText.length() == 1 ? "" : searchText.substring(0, searchText.length() - 1);
                    etSearch.setText(searchSub);
                    etSearch.setSelection(searchSub.length());
                }
            } else if ("清空".equals(s)) {
                etSearch.setText("");
                etSearch.setSelection(0);
            } else if ("确定".equals(s)) {
                if (TextUtils.isEmpty(searchText)) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入条码/拼音简码");
                } else {
                    // isShow is read once when the popup opens, so ticking the checkbox while it
                    // is open only changes whether "确定" closes it after the next open.
                    if (!isShow) {
                        keyboardPop.dismiss();
                    }
                    etSearch.setText("");
                    keyboardResult(searchText);
                }
            } else {
                etSearch.setText(searchText + s);
                etSearch.setSelection(searchText.length() + 1);
            }
        });
        // Places the popup above the keyboard icon, raised by its own height plus an x6 gap and
        // moved left by four x16 units.
        keyboardPop.showAtLocation(ivKeyBord, Gravity.NO_GRAVITY, location[0] - UIUtils.getDimens(R.dimen.x16) * 4, location[1] - keyboardPop.getHeight() - UIUtils.getDimens(R.dimen.x6));
    }

    /**
     * 处理键盘输入结果
     */
    private void keyboardResult(String searchText) {

        // Payment codes and WeChat member codes are only recognised during a sale. In return mode
        // every input is searched as a product.
        if (!isReturnFlag) {
            if (!TextUtils.isEmpty(PayCodeUtils.isPayCode(searchText))) {
                String scaleBarcodeId = (String) SharedPreferencesUtils.get(
                        "DigitalScaleBarCodeId", "");
                // A code that passes the pay-code test but whose first two characters equal the
                // stored DigitalScaleBarCodeId is treated as a scale barcode, not a payment. The
                // code must be at least two characters long here, or substring throws.
                if (!searchText.substring(0, 2).equals(scaleBarcodeId)) {
                    // Codes starting with "1" are sent as pay type 2, all others as type 1.
                    int type = searchText.startsWith("1") ? 2 : 1;
                    clickWeChatPay(type, searchText, "");
                    return;
                }
            }
            if (PayCodeUtils.isWxMemberCode(searchText)) {
                if (SpHelpUtils.autoClearScanBarcode()) {
                    etSearch.setText("");
                }
                getWxMemberInfo(searchText);
                return;
            }
        }
        // Colour-size builds skip scale-barcode parsing and always search by text.
        if (ToolsUtils.isColorSizeVersion()) {
            getProductListByText(searchText, limit);

        } else {
            ProductBean product = BarcodeScaleUtils.handler(searchText);
            if (product != null) {
                ProductBean cloneProduct = new ProductBean();
                // The clone is what gets repriced, rounded and negated, so the product returned by
                // BarcodeScaleUtils is left as it was.
                cloneProduct = product.clone();
                //单价为0时无法反算数量
                if (cloneProduct.getQty() == 0 && cloneProduct.getSellprice() == 0) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示",
                            "该商品单价为0，无法反算数量请确认！");
                    return;
                }
                // The pricer gets the current cart plus the new item, so any cart-wide rule it
                // applies sees this item too.
                List<ProductBean> productList = new ArrayList<>();
                if (productListAdapter != null)
                    productList.addAll(productListAdapter.getList());
                productList.add(cloneProduct);


                cloneProduct.setUnitPrice(PriceUtils.getUnitPrice(cloneProduct, promotionDetailList, promotionMasterList, memberBean, productList, true, memberTypeList, cloneProduct.getUnitPrice(), promotionStoreList, false));//计算单价
                LogUtils.d("设置的单价--->>>" + cloneProduct.getUnitPrice());
                LogUtils.d("抹零模式--->>>" + SpHelpUtils.getRoundMoneyWay());
                // In rounding mode the rounded-off part is kept in roundPrice. For example, if
                // getRoundMoney turns 12.34 into 12.3, roundPrice becomes 0.04 and finalPrice
                // 12.3.
                if (SpHelpUtils.getRoundMoneyWay()) {
                    double price = BillUtils.getRoundMoney(cloneProduct.getFinalPrice());
                    if (price != cloneProduct.getFinalPrice()) {
                        cloneProduct.setRoundPrice(CalcUtils.sub(cloneProduct.getFinalPrice(), price));
                        cloneProduct.setFinalPrice(price);
                    }
                } else {
                    // Without rounding, a promoted item's final price is recomputed as qty ×
                    // unitPrice, e.g. 2 × 3.5 = 7.0, and any earlier rounding is cleared.
                    if (cloneProduct.getPromotion()) {
                        cloneProduct.setFinalPrice(CalcUtils.multiply(cloneProduct.getQty(),
                                cloneProduct.getUnitPrice()));
                    }
                    cloneProduct.setRoundPrice(0.0);
                }
                LogUtils.d("设置的最终价--->>>" + cloneProduct.getFinalPrice());
                if (rvProductList.getVisibility() == View.GONE) {
                    rvProductList.setVisibility(View.VISIBLE);
                    WriteErrorLogUtils.writeErrorLog(getActivity(), null, "rvProductList显示2", "", "");
                    llSaleFlowUpload.setVisibility(View.GONE);
                    EventBus.getDefault().post(new ShowProductListEvent());
                }
                // A return negates quantity and final price and resets the unit price to
                // sellprice, which drops any promotional unit price set above. This runs after
                // rounding, so roundPrice keeps its sign.
                if (isReturnFlag) {
                    // product.getQty() is the unchanged original quantity, so the negation does
                    // not depend on the clone's repricing.
                    cloneProduct.setQty(-product.getQty());
                    cloneProduct.setUnitPrice(CalcUtils.add(0.0, cloneProduct.getSellprice()));
                    cloneProduct.setFinalPrice(CalcUtils.add(0.0, -cloneProduct.getFinalPrice()));
                }
                setProductList(cloneProduct);
            } else {
                getProductListByText(searchText, limit);
            }
        }
        if (memberBean != null) {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "keyboardResult()", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "主页获取的会员码信息");
        }
    }

    /**
     * Looks up the typed or scanned text off the main thread. Barcode matches come first; the
     * alternate-code table is consulted only when that finds nothing, and self-code matches are
     * then merged in. The result is handled on the main thread and dropped once the fragment is
     * destroyed.
     */
    private void getProductListByText(final String text, final int count) {
        //本地匹配
        Observable.create((ObservableOnSubscribe<List<ProductBean>>) e -> {
            e.onNext(ProductDaoHelper.queryByCodeV3(text, 0, count));
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .map(list -> getOneProductMoreCodeList(text, list))
                .map(list -> getSelfCodeList(text, list))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductBean>>() {
                    @Override
                    public void onSuccess(List<ProductBean> response) {
                        if (SpHelpUtils.autoClearScanBarcode()) {
                            etSearch.setText("");
                        }
                        WriteErrorLogUtils.writeErrorLog(null, "", "", "getProductListByText:" + new Gson().toJson(response));
                        if (response != null && response.size() > 0) {

                            // A single hit goes straight into the cart, or to serial-number
                            // selection when both the "Snflag" setting and the product's own
                            // snflag are "1".
                            if (response.size() == 1) {
                                final ProductBean bean = response.get(0);
                                String snflag = (String) SharedPreferencesUtils.get("Snflag", "0");
                                if(StringUtils.isNotBlank(bean.getSnflag()) && snflag.equals("1") && bean.getSnflag().equals("1")){
                                    snflagDialogShow(bean);
                                    return;
                                }
                                clickItem(bean);
                            } else {
                                // With several hits, auto search shows no chooser, so nothing is
                                // added.
                                if (autoSearchFlag) {
                                    return;
                                }
                                // Preselects the first candidate so the chooser opens with a
                                // default.
                                response.get(0).setSelected(true);
                                new SelectProductDialog(mContext, response, text, new SelectProductReturnListener() {
                                    @Override
                                    public void returnBack(ProductBean productBean) {
                                        String snflag = (String) SharedPreferencesUtils.get("Snflag", "0");
                                        if(snflag.equals("1") && productBean.getSnflag().equals("1")){
                                            snflagDialogShow(productBean);
                                            return;
                                        }
                                        clickItem(productBean);
                                    }
                                }).show();
                            }
                        } else {
                            // No match at all either opens new-product entry with the text as its
                            // code, or shows an alert, depending on the two settings.
                            if (SpHelpUtils.getNewProductParamsFlag()) {
                                if (SpHelpUtils.getCurrentStoreAddProductFlag()) {
                                    NewProductActivity.startActivity(mContext, text, 24);
                                } else {
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "当前分店不允许新增商品!");
                                }
                            } else {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品不存在!");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Serial numbers chosen earlier are kept per product id and passed back to the dialog. The map
     * is created on first use.
     */
    public void snflagDialogShow(final ProductBean bean){
        if (snflagListMap == null) {
            snflagListMap = new HashMap<>();
        }

        List<ProductBean> beans1 = snflagListMap.get(bean.getProductid());

        new SelectProductBySnflagDialog((BaseActivity) getActivity(), bean, beans1, new SelectProductListener() {
            @Override
            public void returnBack(List<ProductBean> beans) {
                snflagListMap.put(bean.getProductid(), beans);
                if (snflagListMap != null && !snflagListMap.isEmpty()) {
                    // 获取列表
                    List<ProductBean> list = productListAdapter.getList();
                    // Drops every cart line of this product that carries a serial number before
                    // re-adding, so repeating the selection replaces the earlier choice instead of
                    // adding to it.
                    for (int k = 0; k < list.size(); k++) {
                        //判断是不是序列号商品
                        ProductBean productBean = list.get(k);
                        if(StringUtils.isNotEmpty(productBean.getSerialno()) && StringUtils.isEquals(bean.getProductid(), productBean.getProductid())){
                            productListAdapter.deleteProduct(productBean);
                        }
                    }
                    // Adds one cart line per chosen serial. Each line is a clone of the scanned
                    // product with that serial and name.
                    for (ProductBean bean1 : beans) {
                        ProductBean productBean = bean.clone();
                        productBean.setSerialno(bean1.getSerialno());
                        productBean.setProductname(bean1.getName());
                        clickItem(productBean);
                    }
                }
            }
        }).show();
    }

    /**
     * Appends self-code matches whose product id is not already in the list. For example, if the
     * list holds A and B and self-code finds B and C, the result is A, B, C. An empty or null list
     * returns the self-code query result as it is, which can itself be empty.
     */
    private List<ProductBean> getSelfCodeList(String text, List<ProductBean> list) {
        if (list != null && list.size() > 0) {
            if (StringUtils.isNotBlank(text) && ProductDaoHelper.queryBySelfCode(text, offset, limit) != null && ProductDaoHelper.queryBySelfCode(text, offset, limit).size() > 0) {
                List<ProductBean> values = ProductDaoHelper.queryBySelfCode(text, offset, limit);
                List<String> proids = new ArrayList<>();
                for (int i = 0; i < values.size(); i++) {
                    for (ProductBean bean : list) {
                        if (values.get(i).getProductid().equals(bean.getProductid())) {
                            proids.add(bean.getProductid() + "");
                            break;
                        }
                    }
                }
                if (proids.size() > 0) {
                    for (Iterator<ProductBean> it = values.iterator(); it.hasNext(); ) {
                        ProductBean bean = it.next();
                        if (isProid(proids, bean.getProductid())) {
                            it.remove();
                        }
                    }
                }
                list.addAll(values);
            }
            return list;
        }
        return ProductDaoHelper.queryBySelfCode(text, offset, limit);
    }


    /**
     * Plain linear scan with equals, so a null id never matches.
     */
    public static boolean isProid(List<String> productids, String b) {
        for (String s : productids) {
            if (s.equals(b)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only runs a lookup when the barcode search found nothing. Of several alternate codes, only
     * the first match's product is loaded.
     */
    public List<ProductBean> getOneProductMoreCodeList(String text, List<ProductBean> list) {
        if (list != null && list.size() > 0) {
            return list;
        }
        List<OneProductMoreCodeBean> list1 = OneProductMoreCodeDaoHelper.queryByCode(text);
        if (list1 != null && list1.size() > 0) {
            return ProductDaoHelper.queryByProductId(list1.get(0).getProductid());
        }
        return new ArrayList<>();
    }

    /**
     * Inserts on the io thread. The result is ignored and nothing is reported back.
     */
    private void saveProduct(final ProductBean bean) {
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            emitter.onNext(ProductDaoHelper.insertOne(bean));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe();
    }

    /**
     * The button label holds the mode: "退货" opens the return menu, any other label cancels return
     * mode. Either way the cart must be empty first.
     */
    private void clickBack() {
        List<ProductBean> beanList = productListAdapter.getList();
        String text = tvBack.getText().toString().trim();
        if (beanList != null && beanList.size() > 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "购物车有商品不允许" + text);
            return;
        }

        if ("退货".equals(text)) {

            int width = tvBack.getWidth();

            // The popup is twice the button's height. That pixel value is passed through dp2px.
            int height = tvBack.getHeight() * 2;

            LogUtils.e("宽度是--->>>" + width);

            int[] location = new int[2];

            tvBack.getLocationOnScreen(location);

            // The popup is built once and reused. Its click listeners are bound again on every
            // open.
            if (returnPop == null) {
                view = View.inflate(mContext, R.layout.pop_return_product, null);
                returnPop = new PopupWindow(view, width, ToolsUtils.dp2px(mContext, height));
                returnPop.setBackgroundDrawable(new ColorDrawable(0xffffff));
                returnPop.setOutsideTouchable(true);
                returnPop.setFocusable(true);
            } else {
                view = returnPop.getContentView();
            }
            view.findViewById(R.id.tv_return_whole).setOnClickListener(v -> {
                // Whole-bill return needs authorization code 7 unless the cashier flag already
                // allows it.
                if (!CashFlagUtils.getCashReturnByWholeFlag()) {
                    UserEmpowerDialog dialog = new UserEmpowerDialog(mContext, 7, ok -> {
                        if (ok) {
                            returnPop.dismiss();
                            new ReturnByWholeBillDialog(mContext).show();
                        }
                    });
                    dialog.show();
                } else {
                    returnPop.dismiss();
                    new ReturnByWholeBillDialog(mContext).show();
                }
            });
            view.findViewById(R.id.tv_return_product).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Per-product return works the same way, with authorization code 8.
                    if (!CashFlagUtils.getCashReturnByProductFlag()) {
                        UserEmpowerDialog dialog = new UserEmpowerDialog(mContext, 8, ok -> {
                            if (ok) {
                                setReturnProductSetting();
                            }
                        });
                        dialog.show();
                    } else {
                        setReturnProductSetting();
                    }
                }
            });
            // Placed by screen coordinates, shifted up by the y66 dimension so it sits above the
            // button.
            returnPop.showAtLocation(tvBack, Gravity.NO_GRAVITY, location[0], location[1] - UIUtils.getDimens(R.dimen.y66));

        } else {
            productListAdapter.setReturnFlag(false);
            ivWeChatPay.setBackground(UIUtils.getDrawable(R.drawable.shape_41af35_4r_bg));
            ivAliPay.setBackground(UIUtils.getDrawable(R.drawable.shape_00a0e8_4r_bg));
            tvBack.setText("退货");
            isReturnFlag = false;
        }
    }

    /**
     * Return mode is refused offline. Otherwise it marks the adapter, greys out both quick-pay
     * buttons and relabels the button as cancel.
     */
    private void setReturnProductSetting() {
        if (!SpHelpUtils.getNetWorkStatus()) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "断网模式下不允许操作");
            return;
        }
        isReturnFlag = true;
        productListAdapter.setReturnFlag(true);
        if (returnPop != null) {
            returnPop.dismiss();
        }
        ivWeChatPay.setBackground(UIUtils.getDrawable(R.drawable.shape_b0b0b0_4r_bg));
        ivAliPay.setBackground(UIUtils.getDrawable(R.drawable.shape_b0b0b0_4r_bg));
        tvBack.setText("取消退货");
    }

    private void clickMoreOper(TextView textView,ProductBean productBean) {
        int width = textView.getWidth();

        int height = textView.getHeight() * 2;

        LogUtils.e("宽度是--->>>" + width);

        int[] location = new int[2];

        textView.getLocationOnScreen(location);

        // The popup is reused, but both listeners are rebound on each call so they act on the
        // productBean passed this time.
        if (popupWindow_more == null) {
            moreView = View.inflate(mContext, R.layout.pop_more_product, null);
            popupWindow_more = new PopupWindow(moreView, width, ToolsUtils.dp2px(mContext, height));
            popupWindow_more.setBackgroundDrawable(new ColorDrawable(0xffffff));
            popupWindow_more.setOutsideTouchable(true);
            popupWindow_more.setFocusable(true);
        } else {
            moreView = popupWindow_more.getContentView();
        }
        moreView.findViewById(R.id.tv_memo).setOnClickListener(v -> {
            new AppendNoteDialog(mContext, productBean.getRemark(), trim -> {
                // Setting posisflag alongside the remark marks the line as changed before the row
                // is refreshed.
                productBean.setRemark(trim);
                productBean.setPosisflag(true);
                productListAdapter.notifyItemChanged(productBean);
            }).show();
            popupWindow_more.dismiss();
        });
        moreView.findViewById(R.id.tv_taste).setOnClickListener(v -> {
            changeTasteByMemoFlag(productBean);
            popupWindow_more.dismiss();
        });

        popupWindow_more.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], location[1] - UIUtils.getDimens(R.dimen.y66));
    }

    private void clickWholeDiscountBack() {
        List<ProductBean> beanList = productListAdapter.getList();
        String text = tvWholeDiscount.getText().toString().trim();
        // Only a list that is present but empty is rejected here. A null list passes through.
        if (beanList != null && beanList.size() <= 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "购物车没有商品不允许" + text);
            return;
        }
        if ("折扣".equals(text)) {

            int width = tvWholeDiscount.getWidth();
            int height = tvWholeDiscount.getHeight() * 2;

            LogUtils.e("宽度是--->>>" + width);

            int[] location = new int[2];

            tvWholeDiscount.getLocationOnScreen(location);

            if (discountPop == null) {
                discountView = View.inflate(mContext, R.layout.pop_whole_discount, null);
                discountPop = new PopupWindow(discountView, width, ToolsUtils.dp2px(mContext, height));
                discountPop.setBackgroundDrawable(new ColorDrawable(0xffffff));
                discountPop.setOutsideTouchable(true);
                discountPop.setFocusable(true);
            } else {
                discountView = discountPop.getContentView();
            }
            discountView.findViewById(R.id.tv_return_discount_price).setOnClickListener(v -> clickWholeDiscountPrice());
            discountView.findViewById(R.id.tv_whole_discount).setOnClickListener(v -> {
                // Whole discount needs authorization code 2 unless the cashier flag allows it. The
                // popup closes before the authorization dialog opens.
                if (!CashFlagUtils.getCashWholeDiscountFlag()) {
                    UserEmpowerDialog dialog = new UserEmpowerDialog(mContext, 2, ok -> {
                        if (ok) {
                            clickWholeDiscount();
                        }
                    });
                    discountPop.dismiss();
                    dialog.show();
                } else {
                    discountPop.dismiss();
                    clickWholeDiscount();
                }
            });
            // With NO_GRAVITY the popup goes where the coordinates say, and those come from
            // tvWholeDiscount. tvBack only provides the window to attach to.
            discountPop.showAtLocation(tvBack, Gravity.NO_GRAVITY, location[0], location[1] - UIUtils.getDimens(R.dimen.y66));
        } else {
            productListAdapter.setReturnFlag(false);
            ivWeChatPay.setBackground(UIUtils.getDrawable(R.drawable.shape_41af35_4r_bg));
            ivAliPay.setBackground(UIUtils.getDrawable(R.drawable.shape_00a0e8_4r_bg));
            tvBack.setText("退货");
            isReturnFlag = false;
        }
    }

    /**
     * Refused offline, with the same message as return mode.
     */
    private void setWholeDiscountSetting() {
        if (!SpHelpUtils.getNetWorkStatus()) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "断网模式下不允许操作");
            return;
        }
        isReturnFlag = true;
        productListAdapter.setReturnFlag(true);
        returnPop.dismiss();
        ivWeChatPay.setBackground(UIUtils.getDrawable(R.drawable.shape_b0b0b0_4r_bg));
        ivAliPay.setBackground(UIUtils.getDrawable(R.drawable.shape_b0b0b0_4r_bg));
        tvBack.setText("取消退货");
    }

    /**
     * Checks run in this order: cart not empty, settlement allowed (otherwise a member is
     * requested), clerk, practice mode. Only then does the payment flow start.
     */
    private void clickWeChatPay(int type, String settleFlag, String payCode) {
        if (productListAdapter.getList() != null && productListAdapter.getList().size() != 0) {

            if (!canSettle()) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入会员");
                return;
            }

            // When the clerk is mandatory and the clerk label has four characters or fewer, the
            // clerk picker opens instead of paying.
            if (((String) SharedPreferencesUtils.get("MustInputSalerName","")).equals("1")) {

                String name = tvClerk.getText().toString().trim();
                if (name.length() <= 4) {
                    clickSelectClerk();
                    return;
                }
            }

            // Practice mode permits cash only, so quick pay is blocked.
            if (SpHelpUtils.getPracticeFlag()) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "练习收银模式，只能用现金支付");
                return;
            }
            showPayDialog(type, settleFlag, payCode);
        } else {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请选择商品");
        }
    }

    private void showPayDialog(int type, String settleFlag, String payCode) {
        if (productListAdapter.getList() != null && productListAdapter.getList().size() != 0) {
            Log.e("快捷支付", "showPayDialog");

            // Buy-one-get-one is worked out on a new list that holds the current cart items.
            List<ProductBean> reduceByOne = BuyOneSendOneUtils.getBuyOneSendOneList(new ArrayList<>(productListAdapter.getList()), promotionMasterList, promotionDetailList, memberBean, productListAdapter.getList(), promotionStoreList);

            List<ProductBean> productBeans = productListAdapter.getList();
            // canFlag is set on the live cart items before they are copied, so the copy carries it
            // too.
            for (ProductBean productBean : productBeans) {
                productBean.setCanFlag(true);
            }
            // The JSON round trip gives full-send a separate set of item objects, so its changes
            // do not reach the cart. The promotion lists are also passed as fresh copies.
            List<ProductBean> values = JSON.parseArray(JSON.toJSONString(productBeans),
                    ProductBean.class);
            List<ProductBean> sendList = FullSendProductUtils.getFullSendProductPromotion(values, new ArrayList<>(promotionMasterList), new ArrayList<>(promotionDetailList), memberBean, values, promotionStoreList);

            // When both kinds of promotion apply, full-send results come first and buy-one-get-one
            // results are appended. Either kind goes through the promotion plan screen with
            // request code 1212. With neither, payment starts directly with no promotion data.
            if (sendList != null && sendList.size() > 0) {
                if (reduceByOne != null && reduceByOne.size() > 0) {
                    sendList.addAll(reduceByOne);
                }
                PromotionPlanActivity.startActivity(mContext, sendList, 2, type, settleFlag, payCode,1212);
            } else if (reduceByOne != null && reduceByOne.size() > 0) {
                Log.e("快捷支付", "促销计划计算");
                PromotionPlanActivity.startActivity(mContext, reduceByOne, 2, type, settleFlag, payCode,1212);
            } else {
                Log.e("快捷支付", "没有促销计划");
                handlerAliWxPay(null, null, null, type, settleFlag, payCode);
            }
        } else {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请选择商品");
        }
    }

    /**
     * 支付宝,微信支付
     */
    private void handlerAliWxPay(List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist,
                                 int type, String key, String payAuthCode) {
        LogUtils.e("当前选择的支付类型是 = " + type);
        // The list is copied so that appending gift lines below does not grow the adapter's own
        // list. The beans inside are still shared.
        List<ProductBean> pList = new ArrayList<>(productListAdapter.getList());
        List<ProductBean> tempReduceList = FullReduceMoneyUtils.getReducePromotionListV2(reduceList, pList);
        // The amount is taken before the gift lines from sendList are appended below, so gifts
        // never add to the charged total.
        double amt = FullReduceMoneyUtils.getProductListPrice(sendList, tempReduceList, choosexlist);
        if (sendList != null && sendList.size() > 0) {
            tempReduceList.addAll(sendList);
        }
        List<ProductBean> currentProductList = tempReduceList;
        if (choosexlist != null && choosexlist.size() > 0) {
            currentProductList = FullXChooseXUtils.getReducePromotionList(choosexlist, tempReduceList);
        }
        // "1" charges at once without a stock check. "2" and any other value first query stock,
        // passing mode "2" or "3" along with everything needed to resume the payment.
        String productRepertoryTips = SpHelpUtils.getProductRepertoryTipsType();
        if ("1".equals(productRepertoryTips)) {
            Log.e("快捷支付", "ReceiveMoneyFragment-允许销售，不提示");
            WriteErrorLogUtils.writeErrorLog(null, "", "", "ReceiveMoneyFragment-1:" + amt);
            disposePay(type, key, currentProductList, amt, payAuthCode);
        } else if ("2".equals(productRepertoryTips)) {//2提示库存不足，禁止销售
            mContext.showCustomDialog("查询库存中...");
            searchRepertoryLeak(getNeedSearchRepertoryList(sendList), "2", sendList, reduceList, choosexlist, type, currentProductList, amt, payAuthCode, key, "2");
        } else {//以服务器为标准
            mContext.showCustomDialog("查询库存中...");
            searchRepertoryLeak(getNeedSearchRepertoryList(sendList), "3", sendList, reduceList, choosexlist, type, currentProductList, amt, payAuthCode, key, "2");
        }
    }

    /**
     * 按 cscode（没有则按商品 id）合并相同商品的数量
     */
    private List<ProductBean> getRepertoryList(List<ProductBean> currentProductList) {
        List<ProductBean> rceiveList = new ArrayList<>();
        List<ProductBean> tempList = new ArrayList<>();
        ProductBean productBean;
        for (ProductBean bean : currentProductList) {
            productBean = new ProductBean();
            // The work is done on clones, so the setQty and setHasDispose calls below never change
            // the caller's beans.
            tempList.add(bean.clone());
        }
        ProductBean bean1;
        ProductBean bean2;
        for (int i = 0; i < tempList.size(); i++) {
            bean1 = tempList.get(i);
            if (!bean1.getHasDispose()) {
                double qty = bean1.getQty();
                for (int j = i + 1; j < tempList.size(); j++) {
                    bean2 = tempList.get(j);
                    // Lines are matched by cscode when the first line has one, otherwise by
                    // product id. For example, A qty 2, B qty 3, A qty 1 becomes A qty 3, B qty 3,
                    // kept in order of first appearance.
                    if (!TextUtils.isEmpty(bean1.getCscode())) {
                        if (bean1.getCscode().equals(bean2.getCscode())) {
                            qty += bean2.getQty();
                            // Marked lines are skipped by the outer loop, so each product shows up
                            // once in the result.
                            bean2.setHasDispose(true);
                        }
                    } else {
                        if (bean1.getProductid().equals(bean2.getProductid())) {
                            qty += bean2.getQty();
                            bean2.setHasDispose(true);
                        }
                    }
                }

                bean1.setQty(qty);
                rceiveList.add(bean1);

            }
        }

        return rceiveList;
    }


    /**
     * 处理支付
     *
     * @param type               付款方式
     */

    private void disposePay(int type, String authCode, List<ProductBean> currentProductList, double allamt, String payAuthCode) {
        LogUtils.e("当前2选择的支付类型是" + type);
        double amt;
        WriteErrorLogUtils.writeErrorLog(null, "", "", "SpHelpUtils.getRoundMoneyWay()>>>>>" + SpHelpUtils.getRoundMoneyWay() + "--------allamt:" + allamt);
        // A set round-money flag uses the general rule. Otherwise rounding goes by pay name, and
        // every type except 1 is rounded as WeChat.
        if (SpHelpUtils.getRoundMoneyWay()) {
            amt = BillUtils.getRoundMoney(allamt);
        } else {
            String payName = "";
            if (type == 1) {
                payName = "支付宝";
            } else {
                payName = "微信";
            }
            amt = BillUtils.getRoundMoneyByPayName(allamt,payName);
        }
        // Checked after rounding, so a total that rounds down to zero is also refused.
        if (amt == 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品总金额为0,无法快速支付！");
            return;
        }
        WriteErrorLogUtils.writeErrorLog(null, "", "", "处理完抹零后的 amt " + amt);
        lesPayGoodsDetailList = new ArrayList<>();
        if (currentProductList.size() > 0) {
            ProductBean productBean;
            LesPayGoodsDetailBean bean;
            for (int i = 0; i < currentProductList.size(); i++) {
                productBean = currentProductList.get(i);
                // Ids and quantities are passed as strings by concatenation, e.g. qty 2.0 becomes
                // "2.0".
                bean = new LesPayGoodsDetailBean("" + productBean.getId(), productBean.getName(), productBean.getPrice(), "" + productBean.getQty(), "", productBean.getImageurl(), productBean.getBarcode());
                lesPayGoodsDetailList.add(bean);
            }
        }
        Log.e("快捷支付-disposePay", "type：" + type);
        // Reset before every new attempt, so the success guard in the result callbacks accepts
        // exactly one success for this payment.
        movePaySuccessFlag = false;
        if (type == 3 || type == 4) {
            // 类型 3、4 在这里不处理
        } else if (type == 11) {//星富通
            selectXfPay(currentProductList, amt);
        } else {
            // Pay type "0" means no mobile payment channel is set up. Every branch below needs
            // one, as well as network access.
            if (SpHelpUtils.getPayType().equals("0")) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "移动支付参数未设置\n请使用其它支付方式");
                return;
            }
            boolean networkStatus = SpHelpUtils.getNetWorkStatus();
            if (!networkStatus) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "断网模式下不允许操作");
                return;
            }
            // The bill number is read once and captured by every callback below, so the result is
            // always saved under the number this payment started with.
            String payBillNo = BYCMApplication.getInstance().getPayBillno();
            if ("2".equals(SpHelpUtils.getPayType())) {
                // A non-empty authCode means the code is already scanned. The channel util charges
                // directly with no dialog.
                if (!TextUtils.isEmpty(authCode)) {//快速结算-不弹出支付窗口
                    WriteErrorLogUtils.writeErrorLog(null, "", "", "LeShuaPayUtil乐刷快速结账-不弹出支付框");
                    new LeShuaPayUtil(mContext, lesPayGoodsDetailList, amt, payBillNo, getPayId(type), authCode, (billNo, state, uuid, returnPayParamVOBean) -> {
                        yeahKaPayResult(uuid, payBillNo, currentProductList, amt, billNo, state, returnPayParamVOBean);
                    });
                } else {
                    String sweep_way = (String) SharedPreferencesUtils.get("SweepWay", "");
                    // Amount and products are kept in fields for the camera scan path, which
                    // finishes after this method returns.
                    cAmt = amt;
                    cProductList = currentProductList;
                    if (sweep_way.equals("摄像头")) {
                        scanPayCode(false);
                    } else {
                        WriteErrorLogUtils.writeErrorLog(null, "", "", "LesPayDialog支付");
                        LesPayDialog lesPayDialog = new LesPayDialog(mContext, lesPayGoodsDetailList, amt, payBillNo, getPayId(type), true, payAuthCode, (billNo, state, uuid, paykind, returnPayParamVOBean) -> {
                            yeahKaPayResult(uuid, payBillNo, currentProductList, amt, billNo, state, returnPayParamVOBean);
                        });
                        lesPayDialog.show();
                    }
                }
            } else if ("4".equals(SpHelpUtils.getPayType())) {//优支付
                Log.e("优支付快速支付", "settleFlag:" + authCode);
                if (!TextUtils.isEmpty(authCode)) {//快速结算-不弹出支付窗口
                    WriteErrorLogUtils.writeErrorLog(null, "", "payNo：" + payBillNo, "BoYouPayUtil优支付快速支付");
                    new BoYouPayUtil(mContext, amt, payBillNo, getPayId(type), authCode, (trade, success, nPayName, returnPayParamVOBean) -> {
                        // The last int tells wantToPay which channel was used: 0 for Shouqianba
                        // and LeShua, 1 for MiLeYun, 2 for this channel. The callback values are
                        // passed on by position as trade, success flag and pay id.
                        aliWxPayResult(trade, success, nPayName, payBillNo, currentProductList, amt, 2, returnPayParamVOBean);
                    });
                } else {
                    WriteErrorLogUtils.writeErrorLog(null, "", "payNo：" + payBillNo, "BoYouPayUtil优支付普通支付");
                    BoYouPayDialog boYouPayUtil = new BoYouPayDialog(mContext, amt, payBillNo, getPayId(type), true, payAuthCode, (state, success, nPayName, orderNo, returnPayParamVOBean) -> {
                        aliWxPayResult(state, success, nPayName, payBillNo, currentProductList, amt, 2, returnPayParamVOBean);
                    });
                    boYouPayUtil.show();
                }
            } else if ("1".equals(SpHelpUtils.getPayType())) {//收钱吧
                WriteErrorLogUtils.writeErrorLog(null, "", "", "ReceiveMoneyFragment-收钱吧");
                if (!TextUtils.isEmpty(authCode)) {//快速结算-不弹出支付窗口
                    WriteErrorLogUtils.writeErrorLog(null, "", "快速结算不用弹出支付框", "PayUtil收钱吧支付");
                    // The amount is passed twice: in cents (12.34 becomes 1234.0) and as the plain
                    // yuan value.
                    new PayUtil(mContext, payBillNo, CalcUtils.multiply(amt, 100.0), getPayId(type), amt, "零售结算", authCode, (billNo, state, payUuid, returnPayParamVOBean) -> {
                        aliWxPayResult(billNo, state, payUuid, payBillNo, currentProductList, amt, 0, returnPayParamVOBean);
                    });
                } else {
                    WriteErrorLogUtils.writeErrorLog(null, "", "收钱吧-普通收款", "PayUtil收钱吧支付");
                    AliWxPayReceiveDialog aliWxPayDialog = new AliWxPayReceiveDialog(mContext, amt, payBillNo, getPayId(type), true, "零售结算", payAuthCode, (billNo, state, payUuid, nPayName, returnPayParamVOBean) -> {
                        aliWxPayResult(billNo, state, payUuid, payBillNo, currentProductList, amt, 0, returnPayParamVOBean);
                    });
                    aliWxPayDialog.show();
                }
            } else {//米乐云支付
                if (!TextUtils.isEmpty(authCode)) {//快速结算-不弹出支付窗口
                    WriteErrorLogUtils.writeErrorLog(null, "", "", "MiLeYunPayUtil米乐云支付");
                    new MiLeYunPayUtil(mContext, payBillNo, CalcUtils.multiply(amt, 100.0), getPayId(type), amt, "零售结算", authCode, ConversionBeanUtils.getMiLeProductJson(currentProductList), (brr, flag, billNo, returnPayParamVOBean) -> aliWxPayResult(brr, flag, billNo, payBillNo, currentProductList, amt, 1, returnPayParamVOBean));
                } else {
                    new MiLeYunPayDialog(mContext, amt, payBillNo, ConversionBeanUtils.getMiLeProductJson(currentProductList), getPayId(type), true, "零售结算", payAuthCode, (state, billNo, payId, nPayName, returnPayParamVOBean) -> {
                        aliWxPayResult(state, billNo, payId, payBillNo, currentProductList, amt, 1, returnPayParamVOBean);
                    }).show();
                }
            }
        }
    }

    /**
     * 支付类型 1-支付宝 2-微信
     *
     * @param type
     * @return
     */

    private String getPayId(int type) {
        if (type == 1) {
            return "04";
        } else if (type == 2) {
            return "03";
        } else {
            // Any type other than 1 or 2 takes its id from the "yun_shan_fu" preference. It is an
            // empty string when that preference is not set.
            return (String) SharedPreferencesUtils.get("yun_shan_fu", "");
        }
    }

    /**
     * 微信、支付宝 支付回调处理
     */

    private void yeahKaPayResult(String flag, String payNo, List<ProductBean> currentProductList,
                                 double amt, String trade, boolean success, ReturnPayParamVOBean bean) {
        boolean voice_tips_flag = (boolean) SharedPreferencesUtils.get("voice_tips_flag", false);
        if (success) {
            if (voice_tips_flag) {
                SoudTipsUtils.showZhiFType(getContext(), amt + "", flag);
            }
            // Only the first success callback saves the sale and uploads the receipt. Later ones
            // only repeat the voice tip.
            if (!movePaySuccessFlag) {
                movePaySuccessFlag = true;
                WriteErrorLogUtils.writeErrorLog(mContext, null, "处理乐刷支付结果yeahKaPayResult", "单号--->>>" + payNo, "");
                wantToPay(flag, payNo, currentProductList, amt, trade, 0);
                new WXPaintPrintUtils(getContext()).uploadPicktureByWX(flag, currentProductList, payNo, amt + "", amt + "", "0.0", bean);
            }
        } else {
            if (voice_tips_flag) {
                SoudTipsUtils.showFailureTip();
            }
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", (StringUtils.isNotBlank(trade) ? trade : "支付失败") + ",即将保存到挂单数据中...");
            // A failed payment is recorded as a held order with the same bill number, so it can be
            // taken up again.
            RecordShopData(amt, currentProductList, flag, payNo);
        }
    }

    /**
     * 支付宝、微信中间回调
     *
     * @param payId              支付渠道
     */

    private void aliWxPayResult(String trade, boolean flag, String payId, String payNo, List<ProductBean> currentProductList,
                                double amt, int WD, ReturnPayParamVOBean bean) {
        LogUtils.e("返回trade--->>>" + trade + "---success>>>" + flag);
        boolean voice_tips_flag = (boolean) SharedPreferencesUtils.get("voice_tips_flag", false);
        // A success flag with a blank trade still counts as a failure and goes to the held-order
        // path.
        if (flag && StringUtils.isNotBlank(trade)) {
            if (voice_tips_flag) {
                SoudTipsUtils.showZhiFType(getContext(), amt + "", payId);
                WriteErrorLogUtils.writeErrorLog(null, "", "语音播报支付金额amt：" + amt, "aliWxPayResult优支付快速支付");
            }
            WriteErrorLogUtils.writeErrorLog(mContext, null, "Fragment 调用乐刷支付返回1", "单号--->>>" + payNo, "乐刷支付成功");
            // Success callbacks can arrive more than once for one payment. This flag lets only the
            // first one save the sale and upload the receipt. Voice tips above it still play each
            // time.
            if (!movePaySuccessFlag) {
                movePaySuccessFlag = true;
                wantToPay(payId, payNo, currentProductList, amt, trade, WD);
                new WXPaintPrintUtils(getContext()).uploadPicktureByWX(payId, currentProductList, payNo, amt + "", amt + "", "0.0", bean);
            }
        } else {
            if (voice_tips_flag) {
                SoudTipsUtils.showFailureTip();
            }
            WriteErrorLogUtils.writeErrorLog(mContext, null, "Fragment 支付的时候失败啦1", "单号--->>>" + payNo, "支付的时候失败");
            LogUtils.e("支付的时候失败,没找到trade--->>>>" + trade);
            // The dialog is built only once, so its text comes from the first failure. Later
            // failures only show it again if it is hidden.
            if (payFailDialog == null) {
                payFailDialog = new TipsDialogV3(mContext, R.mipmap.icon_close_red, "消息提示", (TextUtils.isEmpty(trade) ?
                        "支付失败" : trade) + ",即将保存到挂单数据中...", 1, null);
                payFailDialog.show();
            } else {
                if (!payFailDialog.isShowing()) {
                    payFailDialog.show();
                }
            }
            // Failures are not guarded by movePaySuccessFlag, so every failure callback records
            // the held order again.
            RecordShopData(amt, currentProductList, payId, payNo);
        }
    }

    /**
     * Saves the cart as a hang bill with sale flag "1", keeping the pay type and code and the full
     * sale JSON, so the sale can be reopened. The master row is built with a new empty pay list,
     * so no online pay name can turn off rounding. In wipe mode the 抹零 pay row goes into that
     * temporary list, not into payWayBeanList.
     */
    private void RecordShopData(double total, List<ProductBean> list, String payType, String code) {
        String saleid = BillUtils.getSaleId();
        String billno = BillUtils.getNextBillNo();
        String salesTime = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
        List<SalePayWayBean> payWayBeanList = new ArrayList<>();
        payWayBeanList.add(CreateSaleFolwUtils.getPayWayBean(0, 0, 0, saleid, payType, ToolsUtils.getPayName(payType),
                total, 1, total, 0, memberBean, "", total, "", "", "", "", "", "", ""));
        List<SaleMasterBean> saleMasterBeanList = getMasterBeanList(saleid, billno, getAllAmt(list), total, memberBean, salesTime, new ArrayList<>());
        List<SaleDetailBean> saleDetailBeanList = getDetailBeanList(saleid, billno, payWayBeanList, salesTime, list, memberBean);
        SaleLocalBean saleLocalBeanData = togetherParams(saleMasterBeanList, saleDetailBeanList, payWayBeanList, billno);
        String json = new Gson().toJson(saleLocalBeanData);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "", "结算数据" + json.toString(), "RecordSettlemData()");
        String saveBillId = TimeUtils.getHangBills();
        String saveTime = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
        String salesBillJson = new Gson().toJson(list);
        HangBillsBean hangBillsBean = new HangBillsBean();
        {
            hangBillsBean.setBillId(saveBillId);
            hangBillsBean.setCashId(SpHelpUtils.getCurrentUserId());
            hangBillsBean.setCreateTime(saveTime);
            hangBillsBean.setJson(salesBillJson);
            hangBillsBean.setPayNo(code);
            hangBillsBean.setPayid(payType);
            hangBillsBean.setSaleLocalBeanjson(json);
            if (memberBean != null) {
                hangBillsBean.setMemberName(memberBean.getVipname());
                hangBillsBean.setMemberNum(memberBean.getVipno());
                hangBillsBean.setMemberPhone(memberBean.getMobile());
                hangBillsBean.setMemberId(memberBean.getVipid());
                hangBillsBean.setMemberJson(new Gson().toJson(memberBean));
            }
            hangBillsBean.setSaleFlag("1");
        }
        WriteErrorLogUtils.writeErrorLog(null, "挂单记录" + new Gson().toJson(hangBillsBean), "操作：结算时记录移动支付失败挂单2" + TimeUtils.getCurrentDay(), "");
        // The insert runs on an io thread and the counter and toast run on the main thread. The
        // subscription is bound to fragment DESTROY. A false result or an error shows nothing to
        // the user.
        Observable.<Boolean>create(e -> {
            e.onNext(HangBillsDaoHelper.insertOne(hangBillsBean));
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        if (response) {
                            hangBillsCount++;
                            ToastUtils.showMessage("保存挂单数据成功");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * allPayWay depends on payMode. For 1 it is "out&*&trade", so "A1&*&B2" gives out_trade_no
     * "A1" and trade_no "B2". For 2 it is "out,trade". For any other mode the whole string is
     * out_trade_no and trade_no is "". In modes 1 and 2 the separator must be present, or strs[1]
     * throws ArrayIndexOutOfBoundsException.
     */
    private void wantToPay(String payType, String code, List<ProductBean> list, double total, String allPayWay, int payMode) {
        String out_trade_no = allPayWay;
        // A repeat call caught here returns before a sale id or bill number is taken.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        String trade_no;
        if (payMode == 1) {
            // The asterisk is escaped because split takes a regex.
            String[] strs = allPayWay.split("&\\*&");
            out_trade_no = strs[0];
            trade_no = strs[1];
        } else if (payMode == 2) {
            String[] strs = allPayWay.split(",");
            out_trade_no = strs[0];
            trade_no = strs[1];
        } else {
            trade_no = "";
        }

        List<SalePayWayBean> payWayBeanList = new ArrayList<>();
        String saleid = BillUtils.getSaleId();
        String billno = BillUtils.getNextBillNo();
        // When the pay type setting is "3" and the pay name is 云闪付, trade_no goes in the slot that
        // otherwise holds out_trade_no.
        payWayBeanList.add(CreateSaleFolwUtils.getPayWayBean(0, 0, 0, saleid, payType, ToolsUtils.getPayName(payType),
                total, 1, total, 0, memberBean, "", total, ("3".equals(SpHelpUtils.getPayType()) && "云闪付".equals(ToolsUtils.getPayName(payType))) ? trade_no : out_trade_no, "", "", code, trade_no, "", trade_no)); //写入支付类型
        WriteErrorLogUtils.writeErrorLog(mContext, null, "进入结算wantToPay", "单号--->>>" + billno, "");
        settle(saleid, billno, total, payWayBeanList, list, memberBean);
        // A whole-bill discount lasts for one sale only. It is reset to its initial 100 and posted
        // so listeners drop it too.
        if (wholeDiscountFlag) {
            wholeDiscountFlag = false;
            wholeDiscount = 100;
            EventBus.getDefault().post(new WholeBillDiscountEvent(wholeDiscount));
        }
    }

    /**
     * One timestamp feeds both the formatted sales time and the stored shop time. The master must
     * be built before the details, because getRoundMoney may append a 抹零 row that the point rate
     * in getDetailBeanList then sees.
     */
    private void settle(String saleid, String billno, double total, List<SalePayWayBean> payWayBeanList, List<ProductBean> list, MemberBean memberBean) {
        long shopTime = System.currentTimeMillis();
        String salesTime = TimeUtils.getTimeByFormat(shopTime, TimeUtils.yyyy_MM_dd_HH_mm_ss);
        List<SaleMasterBean> saleMasterBeanList = getMasterBeanList(saleid, billno, getAllAmt(list), total, memberBean, salesTime, payWayBeanList);
        List<SaleDetailBean> saleDetailBeanList = getDetailBeanList(saleid, billno, payWayBeanList, salesTime, list, memberBean);
        SaleLocalBean saleLocalBeanData = togetherParams(saleMasterBeanList, saleDetailBeanList, payWayBeanList, billno);
        String json = new Gson().toJson(saleLocalBeanData);
        saveFlowInDb(json, total, billno, shopTime, salesTime, payWayBeanList);
    }

    /**
     * Sums the final line prices through CalcUtils. An empty list gives 0.
     */
    private double getAllAmt(List<ProductBean> list) {
        double total = 0;
        for (ProductBean bean : list) {
            total = CalcUtils.add(total, bean.getFinalPrice());
        }
        return total;
    }

    /**
     * total, the sum of final prices, drives rounding, and total2 is written as both amount
     * fields. The list money comes from the adapter's cart, not from the list passed to the
     * caller.
     */
    private List<SaleMasterBean> getMasterBeanList(String saleid, String billno, double total, double total2, MemberBean memberBean, String salesTime, List<SalePayWayBean> payWayBeanList) {
        double listMoney = getListMoney();
        double amt_round = getRoundMoney(total, payWayBeanList, saleid);
        SaleMasterBean saleMasterBean = CreateSaleFolwUtils.getSaleMasterBean(0, 0, 0, saleid, billno,
                memberBean, listMoney, 0, total2, total2, 0, amt_round, "", 0, "", salesTime);
        List<SaleMasterBean> saleMasterBeanList = new ArrayList<>();
        saleMasterBeanList.add(saleMasterBean);
        return saleMasterBeanList;
    }

    /**
     * Points are scaled by the pay-way rate only when positive. Zero or negative points are stored
     * unchanged.
     */
    private List<SaleDetailBean> getDetailBeanList(String saleid, String billno, List<SalePayWayBean> payWayBeanList, String salesTime, List<ProductBean> list, MemberBean memberBean) {
        List<SaleDetailBean> saleDetailBeanList = new ArrayList<>();
        for (ProductBean bean : list) {
            double point = getAddPoint(bean, memberBean);
            if (point > 0) {
                point = CalcUtils.multiply(Double.valueOf(point), Double.valueOf(GetProductPointUtils.getPartInPointRate(payWayBeanList)));
            }
            saleDetailBeanList.add(CreateSaleFolwUtils.getProductDetailBean(bean, 0, 0, 0, saleid, point,
                    true, billno, salesTime, memberBean));
        }
        return saleDetailBeanList;
    }

    private SaleLocalBean togetherParams(List<SaleMasterBean> saleMasterBeanList, List<SaleDetailBean> saleDetailBeanList, List<SalePayWayBean> payWayBeanList, String downflowno) {
        return new SaleLocalBean(saleMasterBeanList, saleDetailBeanList, payWayBeanList, downflowno);
    }

    /**
     * This applies to manually discounted lines sold by a non-system user when
     * ManualDiscountNotPoint is "1". If the rate times 100 is below the configured percent, the
     * line earns no points. For example, rate "0.85" gives 85, and with a percent of 90 the line
     * earns 0. A parse failure, including a null rate, falls through to normal points.
     */
    private double getAddPoint(ProductBean productBean, MemberBean memberBean) {
        if (productBean.getDiscounted() && !ToolsUtils.isSysMan()) {
            String manualDiscountNotPoint = (String) SharedPreferencesUtils.get("ManualDiscountNotPoint", "0");
            if("1".equals(manualDiscountNotPoint)) {
                String manualDiscountPointPercent = (String) SharedPreferencesUtils.get("ManualDiscountPointPercent", "0");
                if(StringUtils.isNotBlank(manualDiscountPointPercent)) {
                    try {
                        double maxPoint = Double.parseDouble(manualDiscountPointPercent);
                        if(maxPoint > 0) {
                            double pointRate = Double.parseDouble(productBean.getRate()) * 100;
                            if(pointRate < maxPoint) {
                                return 0;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return GetProductPointUtils.getPoint(memberBean, memberTypeList, productBean, productTypeList);
    }

    /**
     * There are three modes. Named pay ways can skip rounding entirely. Round mode sums each
     * line's roundPrice. Wipe mode records the difference as an extra pay row "05".
     */
    private double getRoundMoney(double total2, List<SalePayWayBean> payWayBeanList, String saleid) {
        double amt_round = 0;
        boolean zeroFlag = false;
        for (SalePayWayBean bean : payWayBeanList) {
            String payname = bean.getPayname();
            // The pay name only has to be a substring of the joined names, so "微信" matches.
            if ("支付宝微信会员卡银联卡云闪付".contains(payname)) {
                zeroFlag = true;
            }
        }
        if ("1".equals(SpHelpUtils.getONLINE_PAY_NOT_REMOVE_ZERO()) && zeroFlag) {//支付宝、微信、会员卡、银联卡、云闪付不去零
            amt_round = 0;
        } else if (SpHelpUtils.getRoundMoneyWay()) {
            for (ProductBean bean : productListAdapter.getList()) {//四舍五入
                amt_round = CalcUtils.add(amt_round, bean.getRoundPrice());
            }
        } else {//抹零
            amt_round = CalcUtils.sub2(total2, BillUtils.getRoundMoney(total2));
            payWayBeanList.add(CreateSaleFolwUtils.getPayWayBean(0,
                    Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", "")),
                    Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", "")),
                    saleid, "05", "抹零", amt_round, 1,
                    amt_round, 0, memberBean, "", amt_round, "", "", "", "", "", "", ""));
        }
        return amt_round;
    }

    /**
     * Uses the list price (sellprice times qty) before any promotion or discount.
     */
    private double getListMoney() {
        double list_money = 0;
        for (ProductBean bean : productListAdapter.getList()) {
            list_money = CalcUtils.add(list_money, bean.getSellprice() * bean.getQty());
        }
        return list_money;
    }

    /**
     * Re-prices every non-gift line from its sell price. It is skipped while a whole-bill discount
     * is active, so those prices stay as set.
     */
    private void resetProductListPrice() {
        if (wholeDiscountFlag) {
            return;
        }
        List<ProductBean> list = productListAdapter.getList();
        if (productListAdapter != null && list != null && list.size() > 0) {
            List<ProductBean> simpleList = new ArrayList<>();
            for (ProductBean bean : list) {
                if (!bean.getPresented()) {
                    // simpleList grows during the loop, so each line is priced against the lines
                    // before it and itself.
                    simpleList.add(bean);
                    bean.setPromotion(false);
                    bean.setPromotionPrice(0);
                    bean.setDiscounted(false);
                    bean.setUnitPrice(CalcUtils.add(0, bean.getSellprice()));
                    double oldPrice = bean.getUnitPrice();
                    double newPrice = PriceUtils.getUnitPrice(bean, promotionDetailList, promotionMasterList, memberBean,
                            simpleList, false, memberTypeList, oldPrice, promotionStoreList, true);
                    // A promotion can only lower the unit price, never raise it.
                    newPrice = Math.min(newPrice, oldPrice);
                    bean.setUnitPrice(newPrice);
                    if (SpHelpUtils.getRoundMoneyWay()) {
                        double finalprice = BillUtils.getRoundMoney(bean.getUnitPrice());
                        // The unit price is rounded first, and then unit times qty is rounded
                        // again.
                        bean.setFinalPrice(BillUtils.getRoundMoney(CalcUtils.multiply(Double.valueOf(finalprice), Double.valueOf(bean.getQty()))));
                        if (bean.getUnitPrice() != finalprice) {
                            bean.setRoundPrice(CalcUtils.sub(bean.getUnitPrice(), finalprice));
                        }
                    } else {
                        bean.setRoundPrice(0);
                        bean.setFinalPrice(CalcUtils.multiply(Double.valueOf(bean.getUnitPrice()), Double.valueOf(bean.getQty())));
                    }
                }
            }
            productListAdapter.setData(list);
            productListAdapter.setSnflagListMap(snflagListMap);
            checkBottomPriceCount();
        }
    }

    /**
     * Pay ways are loaded and the search box is cleared before any check can return early.
     */
    private void clickSettlement(int type) {
        getPayWayList();
        etSearch.setText("");
        if (productListAdapter == null || productListAdapter.getList() == null || productListAdapter.getList().size() <= 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先选择商品");
            return;
        }

        if (((String) SharedPreferencesUtils.get("MustInputSalerName", "")).equals("1")) {
            // A clerk text of four characters or fewer counts as no clerk chosen.
            if (tvClerk.getText().toString().trim().length() <= 4) {
                clickSelectClerk();
                return;
            }
        }

        // Member pay needs a member. It opens member selection first and then forces type 3.
        if (showVipPay) {
            if (memberBean == null) {
                clickMember();
                return;
            }
            type = 3;
        }
        guestShowUtils.printSettleAccounts("" + getTotalPrice().toString());

        String currentVersion = (String) SharedPreferencesUtils.get("current_version", "");
        if ("奶茶".equals(currentVersion) || "烘焙".equals(currentVersion)) {
            String kithCacheTable = (String) SharedPreferencesUtils.get("KITCH_TABLE", "0");
            if (StringUtils.isEquals(kithCacheTable, "0")) {
                if (StringUtils.isBlank(tableno)) {
                    // The lambda needs an effectively final copy of type.
                    int finalType = type;
                    new TableNoDialog(mContext, new TableNoListener() {
                        @Override
                        public void returnBack(Object... map) {
                            tableno = (String) map[0];
                            // Confirming a table number resumes at filterPromotion. Cancelling
                            // clears tableno and stops the settlement.
                            filterPromotion(finalType);
                        }

                        @Override
                        public void cancel() {
                            tableno = "";
                            ToastUtils.showMessage("未输入桌台号");
                        }
                    }).show();
                    return;
                }
            } else if (StringUtils.isEquals(kithCacheTable, "1")) {
                // With KITCH_TABLE "1" the table number is assigned without asking.
                tableno = TableNoUtils.getTableNo();
            }
        }

        List<LimitSaleBean> limitSaleBeanList = ToolsUtils.getLimitSaleBeans(productListAdapter.getList());
        if (limitSaleBeanList.size() > 0) {
            searchLimitSale(limitSaleBeanList, 0, type);
        } else {
            filterPromotion(type);
        }
    }


    /**
     * Every line is marked canFlag before matching. The promotion utility gets a fastjson deep
     * copy, so the cart's own objects are left unchanged. With no full-send promotion the cart is
     * settled directly. Otherwise PromotionPlanActivity opens with request code 1212.
     */
    private void filterPromotion(int type) {
        List<ProductBean> canFlagList = new ArrayList<>();
        List<ProductBean> list = productListAdapter.getList();
        for (ProductBean productBean : list) {
            productBean.setCanFlag(true);
        }
        List<ProductBean> sendList = JSON.parseArray(JSON.toJSONString(list), ProductBean.class);
        List<ProductBean> promotionList = FullSendProductUtils.getFullSendProductPromotion(sendList, new ArrayList<>(promotionMasterList),
                new ArrayList<>(promotionDetailList), memberBean, sendList, promotionStoreList);
        if (promotionList != null && promotionList.size() > 0) {
            if (canFlagList.size() > 0) {
                promotionList.addAll(canFlagList);
            }
            PromotionPlanActivity.startActivity(mContext, promotionList, type, 0, "", "", 1212);
        } else {
            if (canFlagList.size() > 0) {
                PromotionPlanActivity.startActivity(mContext, canFlagList, type, 0, "", "", 1212);
            } else {
                handSettlement(productListAdapter.getList(), null, null, null, type);
            }
        }
    }

    /**
     * With recalc set and no promotions, the cart is replaced with an empty list. Without recalc,
     * the cart becomes promotionList as given.
     */
    private void filterPromotionV2(int type, List<ProductBean> promotionList, boolean recalc) {
        List<ProductBean> list = productListAdapter.getList();
        for (ProductBean productBean : list) {
            productBean.setCanFlag(true);
        }
        List<ProductBean> canFlagList = new ArrayList<>();
        if (canFlagList.size() > 0) {
            if (promotionList != null && promotionList.size() > 0) {
                canFlagList.addAll(promotionList);
            }
            PromotionPlanActivity.startActivityV2(mContext, canFlagList, type, 0, "", "", "1", 1212);
        } else {
            if (recalc) {
                if (promotionList != null && promotionList.size() > 0) {
                    PromotionPlanActivity.startActivityV2(mContext, promotionList, type, 0, "", "", "1", 1212);
                } else {
                    setProductList(new ArrayList<>());
                }
            } else {
                setProductList(promotionList);
            }
        }
    }

    /**
     * The query is bound to activity DESTROY. A null response or an error shows a toast and ends
     * the settlement.
     */
    private void searchLimitSale(List<LimitSaleBean> limitSaleBeanList, int from, int type) {
        LogUtils.e("sale --->>>" + new Gson().toJson(limitSaleBeanList));
        RetrofitApi.getApi().getPromotionLimitSale(memberBean != null ? memberBean.getVipid() : "", new Gson().toJson(limitSaleBeanList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.<RootDataListBean<LimitSaleBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<LimitSaleBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<LimitSaleBean> response) {
                        if (response != null) {
                            // Retcode 0 continues to promotions, but only when from is 0. Any
                            // other code stores the returned limits and shows LimitSaleDialog.
                            if (response.getRetcode() == 0) {
                                if (from == 0) {
                                    filterPromotion(type);
                                }
                            } else {
                                limitSaleList = response.getData();
                                continueSaleByOldPrice(limitSaleList, type);
                            }
                        } else {
                            ToastUtils.showMessage("查询促销限量商品失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showMessage("查询促销限量商品失败");
                    }
                });
    }

    private void continueSaleByOldPrice(List<LimitSaleBean> limitSaleBeanList, int type) {
        new LimitSaleDialog(mContext, type, limitSaleBeanList).show();
    }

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
        return gson.toJson(list);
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

    /**
     * 会员支付
     */
    private synchronized void setMemberPay(double waitMoney, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist, final int fastFlag, final List<ProductBean> productList) {
        LogUtils.e("收银 = setMemberPay");
        WriteErrorLogUtils.writeErrorLog(mContext,null,"","" ,"收银 = setMemberPay" + System.currentTimeMillis());
        // A repeat call that ToolsUtils.isFastClick(300) flags returns with no toast or log, so a
        // double tap cannot start two member payments.
        boolean fastClick = ToolsUtils.isFastClick(300);
        if(fastClick){
            return;
        }
        for (MemberTypeBean memberTypeBean : memberTypeList) {
            if (memberTypeBean.getTypeid().equals(memberBean.getTypeid())) {
                if (StringUtils.isNotEmpty(memberBean.getSalelimitflag()) && memberBean.getSalelimitflag().equals("1")) {
                    double salelimitamt = memberTypeBean.getSalelimitamt();
                    int salelimittype = memberTypeBean.getSalelimittype();
                    // A salelimittype of 0 disables the minimum-spend check. The ratio or daily
                    // rule below still applies.
                    if (salelimittype != 0) {
                        if (salelimitamt > waitMoney) {
                            ToastUtils.showMessage("已限制最低消费【" + salelimitamt + "】元才能使用储值卡付款!");
                            return;
                        }
                    }
                    // The ratio path settles here and returns, so goTocEleritySettle at the end is
                    // skipped.
                    if (memberBean.getSalelimittypeflag().equals("1")) {//消费比例
                        double payMoney = getPayMoney(memberTypeBean, salelimitamt, waitMoney);
                        memberReceivePayWay(payMoney, waitMoney, sendList, reduceList, choosexlist);
                        return;
                    } else {//单日限额
                        getMemberdDaily(memberTypeBean, sendList, reduceList, choosexlist, waitMoney);
                        WriteErrorLogUtils.writeErrorLog(mContext, null, "ReceiveMoneyFragment-setMemberPay()", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "进入结算页面的会员码信息");
                        // This branch breaks rather than returns, so goTocEleritySettle below
                        // still runs after getMemberdDaily.
                        flag = true;
                    }
                    break;
                } else {//普通用户
                    // Unlimited members may pay up to the smaller of balance and amount due. For
                    // example, balance 30 and due 50 give 30. There is no break, so any later type
                    // with the same id repeats this.
                    memberBean.setPayMoney(Math.min(memberBean.getNowmoney(), waitMoney));
                }
            }
        }
        goTocEleritySettle(waitMoney, sendList, reduceList, choosexlist);
    }
    private void setMemberPay2(double waitMoney, List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist, final int fastFlag, final List<ProductBean> productList) {
        LogUtils.e("收银 = setMemberPay2"+waitMoney);
        boolean toNext=false;
        if(memberTypeList!=null){
            for(MemberTypeBean memberTypeBean :memberTypeList){
                if(memberTypeBean.getTypeid().equals(memberBean.getTypeid())){
                    if (memberBean.getNowmoney() >= waitMoney) {
                        double waitEliminateMoney=waitMoney;
                        if (StringUtils.isNotEmpty(memberBean.getSalelimitflag()) && memberBean.getSalelimitflag().equals("0")) {
                            // 不限制消费，可付全部应收
                        } else if (StringUtils.isNotEmpty(memberBean.getSalelimitflag()) && memberBean.getSalelimitflag().equals("1")) {
                            // Fast settlement (fastFlag 3) is refused whenever any spend limit is
                            // active.
                            if(fastFlag==3){
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "已启用限制消费\n不允许快速结算!");
                                return;
                            }
                            double salelimitset = memberTypeBean.getSalelimitset();//每消费X元可用
                            double  salelimitamt=memberTypeBean.getSalelimitamt();//最低消费
                            if(salelimitamt>waitMoney){
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "已限制最低消费【" + salelimitamt + "】元才能使用储值卡付款!");
                                return;
                            }
                            // y counts whole multiples of the minimum in the amount due. For
                            // example, minimum 100, set 20 and due 250 give y = 2. The cap is 20,
                            // or 40 when salelimitmult is "1".
                            int y=(int) (waitEliminateMoney / salelimitamt);
                            if(salelimitamt != 0 && salelimitset != 0){
                                if(y<1){
                                    waitEliminateMoney = salelimitset;
                                    memberBean.setMaxMoney(waitEliminateMoney);
                                }else{
                                    waitEliminateMoney = salelimitset;
                                    if("1".equals(memberBean.getSalelimitmult())){
                                        waitEliminateMoney = salelimitset*y;
                                    }

                                    // When the multiplied cap exceeds the amount due, it is
                                    // clamped and maxMoney keeps its earlier value.
                                    if(waitEliminateMoney>waitMoney){
                                        waitEliminateMoney = waitMoney;
                                    }else{
                                        memberBean.setMaxMoney(waitEliminateMoney);
                                    }
                                }
                            }

                        } else {
                            if(fastFlag==3){
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "已启用限制消费\n不允许快速结算!");
                                return;
                            }
                            double salelimitset = memberTypeBean.getSalelimitset();//消费比例
                            double salelimitamt=memberTypeBean.getSalelimitamt();//最低消费
                            // With double division, a zero salelimitamt gives Infinity here. The
                            // cast then gives Integer.MAX_VALUE, but the zero check on the next
                            // line skips the cap anyway.
                            int y=(int) (waitEliminateMoney / salelimitamt);
                            if(salelimitamt != 0 && salelimitset != 0){
                                if(y<1){
                                    // Below one multiple of the minimum, the ratio applies to the
                                    // whole amount. For example, due 80, ratio 30 and minimum 100
                                    // give y = 0 and a cap of 24.
                                    waitEliminateMoney = CalcUtils.divide(CalcUtils.multiply(waitMoney, salelimitset),100d);
                                    memberBean.setMaxMoney(waitEliminateMoney);
                                }else if(salelimitset == 100 || salelimitset > 100){
                                    waitEliminateMoney = waitMoney;
                                }else{
                                    // With salelimitmult "1" the ratio result is multiplied by y.
                                    // For example, due 200, ratio 30 and minimum 100 give 60 × 2 =
                                    // 120.
                                    if("1".equals(memberBean.getSalelimitmult())){
                                        waitEliminateMoney = CalcUtils.divide(CalcUtils.multiply(waitMoney, salelimitset)*y,100d);
                                    }else{
                                        waitEliminateMoney = CalcUtils.divide(CalcUtils.multiply(waitMoney, salelimitset),100d);
                                    }
                                    memberBean.setMaxMoney(waitEliminateMoney);
                                }
                            }

                        }
                        // Final clamp so the card never pays more than the amount due, whichever
                        // rule set the cap.
                        if(waitEliminateMoney>waitMoney){
                            waitEliminateMoney = waitMoney;
                        }
                        // Fast settlement charges the card directly without opening
                        // SettlementActivity.
                        if(fastFlag==3){
                            handlerMemberPay(waitEliminateMoney,productList);
                            return;
                        }else{
                            LogUtils.e("=======SettlementActivity=======1======");
                            // Opens settlement with waitEliminateMoney as the card amount. When
                            // the cap was clamped to the amount due at 130 or 163, or the ratio is
                            // 100 or more at 150, setMaxMoney is not called on this path.
                            SettlementActivity.startActivity(mContext, productListAdapter.getList(), memberTypeList, memberBean, clerkBean, promotionMasterList, promotionDetailList, waitEliminateMoney, isReturnFlag,sendList, reduceList, choosexlist,storeList,hangBillsBean,promotionStoreList,new SettleBtoBean(tableno));
                        }
                    } else {
                        // With too little balance, fast settlement only shows the message and
                        // stops. The question in it gets no answer here.
                        if(fastFlag==3){
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "储卡余额: " + memberBean.getNowmoney() + "，不足本次消费!\n是否继续使用储值卡付款?");
                            return;
                        } else {
                            // An isvipmoney of "0" goes straight to settlement with the whole
                            // balance as the cap. Any other value asks first.
                            if("0".equals(memberTypeBean.getIsvipmoney())){
                                memberBean.setMaxMoney(memberBean.getNowmoney());
                                LogUtils.e("=======SettlementActivity=======2======");
                                SettlementActivity.startActivity(mContext, productListAdapter.getList(), memberTypeList, memberBean, clerkBean, promotionMasterList, promotionDetailList, memberBean.getNowmoney(), isReturnFlag,sendList, reduceList, choosexlist,storeList,hangBillsBean,promotionStoreList,new SettleBtoBean(tableno));
                                return;
                            }else{
                                new TipsDialogV3(mContext, R.mipmap.icon_wen, "消息提示", "储卡余额: " + memberBean.getNowmoney() + "，不足本次消费!\n是否继续使用储值卡付款?", 0, new SureCancelCallBack<String>() {
                                    @Override
                                    public void sure(String result) {
                                        memberBean.setMaxMoney(memberBean.getNowmoney());
                                        LogUtils.e("=======SettlementActivity=======3======");
                                        SettlementActivity.startActivity(mContext, productListAdapter.getList(), memberTypeList, memberBean, clerkBean, promotionMasterList, promotionDetailList, memberBean.getNowmoney(), isReturnFlag,sendList, reduceList, choosexlist,storeList,hangBillsBean,promotionStoreList,new SettleBtoBean(tableno));
                                    }

                                    @Override
                                    public void cancel() {
                                        // Declining settles the bill normally, with no member-card
                                        // cap.
                                        goToSettle(productListAdapter.getList(), sendList, reduceList, choosexlist);
                                    }
                                }).show();
                            }

                        }
                    }
                    // Set even while the confirm dialog is still open, so goToSettle below does
                    // not also run. The break stops at the first matching member type.
                    toNext=true;
                    WriteErrorLogUtils.writeErrorLog(mContext, null, "ReceiveMoneyFragment-setMemberPay()", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "进入结算页面的会员码信息");
                    break;
                }
            }
        }
        // Reached when memberTypeList is null or no type matches the member. Settlement then opens
        // without any member-card cap.
        if(!toNext){
            goToSettle(productListAdapter.getList(), sendList, reduceList, choosexlist);
        }

    }
    private void handlerMemberPay(final double payAmt, final List<ProductBean> currentProductList) {
        mContext.showCustomDialog("会员支付中...请稍后");
        List<SalePayWayBean> salePayWayBeanList = new ArrayList<>();
        // saleId and billno are generated once and passed through every callback. Settling after a
        // later query therefore uses the same bill as the payment request.
        final String saleId = BillUtils.getSaleId();
        final String billno =BillUtils.getNextBillNo();
        double amount = payAmt;
        // A single pay-way entry with code "02" (member card) for the full amount.
        SalePayWayBean bean = CreateSaleFolwUtils.getPayWayBean(0, 0, 0, saleId, "02",
                "会员卡", amount, 1, amount, 0, memberBean, "", amount,
                "", "", "", "", "", "", "");
        salePayWayBeanList.add(bean);
        // Only the first entry is converted. The list never holds more than one here.
        VipCardPaySeverBean vipCardPaySeverBeanList = ConversionBeanUtils.getVipCardPaySeverBean(salePayWayBeanList.get(0),false);
        vipPayRequest(vipCardPaySeverBeanList,salePayWayBeanList,billno,saleId,amount,currentProductList);
    }

    private void vipPayRequest(final VipCardPaySeverBean paySeverBean, final List<SalePayWayBean> salePayWayBeanList,final String billno,final String saleId,final double amount,final List<ProductBean> currentProductList){
        //先判断是否使用语音提示(是否开启语音音量)
        List<VipCardPaySeverBean> vipCardPaySeverBeanList = new ArrayList<>();
        // Read once before the request, so a change to the setting mid-request does not affect its
        // outcome tones.
        final boolean voiceFlag= (boolean)SharedPreferencesUtils.get("voice_tips_flag",false);
        vipCardPaySeverBeanList.add(paySeverBean);
        String param = new Gson().toJson(vipCardPaySeverBeanList);
        WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"会员卡支付信息--->>>"+param);
        WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"商品信息--->>>"+new Gson().toJson(currentProductList));
        LogUtils.e("会员卡支付信息--->>>" + param);
        // A new id is made for each request and kept in the field. The same id goes to the server
        // and to QueryresultDialog, so the dialog looks up the outcome of this exact request.
        queryresultid = ToolsUtils.getRandomNumber();
        // When no clerk is chosen, the user id and name are sent as empty strings.
        RetrofitApi.getApi().vipCardPay(clerkBean == null ? "" : clerkBean.getUserid(),clerkBean!=null?clerkBean.getName():"","",billno,param,queryresultid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootBean>() {
                    @Override
                    public void onSuccess(final RootBean response){
                        if(response!=null){
                            if(response.getRetcode()==0){
                                // Retcode 0 with this message is still treated as success. It is
                                // only logged, and the bill is settled as usual.
                                if("已处理，不重复操作".equals(response.getRetmsg())){
                                    WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"已处理，不重复操作");
                                }
                                //请求成功--语音播报
                                if(voiceFlag){
                                    SoudTipsUtils.showSuccessTip(getContext(),""+ amount);
                                }
                                WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"会员卡支付成功");
                                settle(saleId,billno,amount,salePayWayBeanList,currentProductList,memberBean);
                            }else{
                                // A non-zero retcode is not taken as a final failure. The dialog
                                // queries the result by queryresultid. Sure settles the bill,
                                // cancel shows the server message.
                                queryresultDialog = new QueryresultDialog(mContext, queryresultid,billno, new SureCancelCallBack<String>() {
                                    @Override
                                    public void sure(String o) {
                                        //请求成功--语音播报
                                        if(voiceFlag){
                                            SoudTipsUtils.showSuccessTip(getContext(),""+amount);
                                        }
                                        WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"会员卡支付成功");
                                        settle(saleId,billno,amount,salePayWayBeanList,currentProductList,memberBean);
                                    }

                                    @Override
                                    public void cancel() {
                                        if(voiceFlag){
                                            SoudTipsUtils.showFailureTip();
                                        }
                                        showAlertDialog(R.mipmap.icon_close_red,"消息提示",response.getRetmsg());
                                    }
                                });
                                queryresultDialog.show();
                            }
                        }else{
                            if(voiceFlag){
                                SoudTipsUtils.showFailureTip();
                            }
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","结算失败");
                            WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"response==null");
                        }
                        // The loading dialog is closed only on this success path.
                        mContext.dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(final Throwable t) {
                        // A network or parse failure may still have charged the card, so the
                        // result is queried the same way before showing an error.
                        queryresultDialog = new QueryresultDialog(mContext, queryresultid,billno, new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String o) {
                                //请求成功--语音播报
                                if(voiceFlag){
                                    SoudTipsUtils.showSuccessTip(getContext(),""+amount);
                                }
                                WriteErrorLogUtils.writeErrorLog(mContext,null,"YzmSvr/android/vip/pay","单号--->>>"+billno,"会员卡支付成功");
                                settle(saleId,billno,amount,salePayWayBeanList,currentProductList,memberBean);
                            }

                            @Override
                            public void cancel() {
                                if(voiceFlag){
                                    SoudTipsUtils.showFailureTip();
                                }
                                showAlertDialog(R.mipmap.icon_close_red,"消息提示",t.toString());
                            }
                        });
                        queryresultDialog.show();
                        WriteErrorLogUtils.writeErrorLog(mContext,t,"YzmSvr/android/vip/pay","单号--->>>"+billno,"会员卡结算失败");
                    }
                });

    }

    private void verifyVipPay(VipCardPaySeverBean vipCardPayBean, List<SalePayWayBean> salePayList, String saleReceiptNo, String ssflag, double paySumPrice, List<ProductBean> productList) {
        mContext.showCustomDialog("会员支付校验中...");
        // Read once per call. Each re-query reads it again.
        boolean voiceFlag = (boolean) SharedPreferencesUtils.get("voice_tips_flag", false);
        // The subscription ends when the activity is destroyed, so an answer that arrives after
        // that never reaches settle.
        RetrofitApi.getApi().vipCardPayVerify(queryresultid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootBean>() {
                    @Override
                    public void onSuccess(RootBean response) {
                        // Only retcode 0 settles the sale. Any other answer re-queries with the
                        // same arguments while keepQuerying is set, and otherwise shows the
                        // server's message.
                        if (response != null && response.getRetcode() == 0) {
                            if (voiceFlag)
                                SoudTipsUtils.showSuccessTip(getContext(), paySumPrice + "");
                            WriteErrorLogUtils.writeErrorLog(mContext
                                    , null, "YzmSvr/queryresult", "单号--->>>" + saleReceiptNo, "会员卡校验成功" + new Gson().toJson(response));
                            settle(ssflag, saleReceiptNo, paySumPrice, salePayList, productList, memberBean);
                        } else if (keepQuerying) {
                            // Still waiting for the result: query again
                            verifyVipPay(vipCardPayBean, salePayList, saleReceiptNo, ssflag, paySumPrice, productList);
                        } else {
                            if (voiceFlag) {
                                SoudTipsUtils.showFailureTip();
                            }
                            WriteErrorLogUtils.writeErrorLog(mContext
                                    , null, "YzmSvr/queryresult", "单号--->>>" + saleReceiptNo, "会员卡校验失败");
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", response.getRetmsg());
                        }
                        mContext.dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        if (voiceFlag) {
                            SoudTipsUtils.showFailureTip();
                        }
                        WriteErrorLogUtils.writeErrorLog(mContext
                                , ex, "YzmSvr/queryresult", "单号--->>>" + saleReceiptNo, "会员卡校验失败");
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败," + ex.toString());
                        mContext.dismissCustomDialog();
                    }
                });
    }

    private void clickMember() {
        // Face lookup is used only when the setting is on. Otherwise the manual search opens
        // directly.
        if (SpHelpUtils.getOpenFaceDetect()) {
            faceDetectSuccessDialog = new FaceDetectSuccessDialog(mContext, 0);
            faceDetectSuccessDialog.setmFaceDetectResultListener(new FaceDetectSuccessDialog.FaceDetectResultListener() {
                @Override
                public void handInput() {
                    handInputMember();
                }

                @Override
                public void sure(MemberBean memberBean) {
                    if (memberBean != null) {
                        setMember(memberBean, false);
                    }
                }

                @Override
                public void collectAgain() {
                    // Each retry builds a new face dialog through the same entry point.
                    clickMember();
                }
            });
            faceDetectSuccessDialog.show();
        } else {
            handInputMember();
        }
    }

    private void handInputMember() {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "从商品界面进入会员查询弹窗》》》》》", ":", TimeUtils.getCurrentDay());

        selectMemberDialog = new SelectMemberDialog(mContext, storeList, true, true, memberBean, (result, payFlag) -> {
            // Exactly one match is applied directly. No match, or several matches, open the
            // multi-result dialog instead.
            if (result != null && result.size() == 1) {
                setMember(result.get(0), payFlag);
            } else {
                memberSelectMoreDialog = new MemberSelectMoreDialog(mContext, result, storeList, true, (res, payFlag1) -> {
                    if (res.size() == 1) {
                        memberBean = res.get(0);
                        tvMember.setText("会员:" + memberBean.getVipno() + "  " + memberBean.getVipname());
                        MemberBeanEvent memberBeanEvent = new MemberBeanEvent();
                        memberBeanEvent.setVipno(memberBean.getVipno());
                        memberBeanEvent.setVipname(memberBean.getVipname());
                        memberBeanEvent.setNowMoney(memberBean.getNowmoney() + "");
                        memberBeanEvent.setNowPoint(memberBean.getNowpoint() + "");
                        productListAdapter.setMemberBean(memberBean);
                        EventBus.getDefault().post(memberBeanEvent);
                        // Unlike setMember, this path stops after setting the member when in
                        // return mode. It also never starts settlement.
                        if (isReturnFlag)
                            return;
                        if (wholeDiscountFlag)
                            return;
                        List<ProductBean> productList = productListAdapter.getList();
                        if (productListAdapter != null && productList != null && productList.size() > 0) {
                            List<ProductBean> promoList = new ArrayList<>();
                            for (ProductBean productBean : productList) {
                                if (productBean.getPresented())
                                    continue;
                                promoList.add(productBean);
                                double beforUnitPrice = productBean.getUnitPrice();
                                productBean.setPromotion(false);
                                productBean.setPromotionPrice(0);
                                productBean.setDiscounted(false);
                                productBean.setUnitPrice(CalcUtils.add(0, productBean.getSellprice()));
                                productBean.setFinalPrice(CalcUtils.multiply(productBean.getSellprice(), productBean.getQty()));
                                double defaultUnitPrice = productBean.getUnitPrice();
                                // The price found is capped at the sell price. This path always
                                // applies the cap, whereas setMember applies it only to products
                                // in a promotion.
                                productBean.setUnitPrice(Math.min(PriceUtils.getUnitPrice(productBean, promotionDetailList, promotionMasterList
                                        , memberBean, promoList, true, memberTypeList, beforUnitPrice, promotionStoreList, false), defaultUnitPrice));

                                if (SpHelpUtils.getRoundMoneyWay()) {
                                    LogUtils.e("点击结算 = ");
                                    double roundUnitPrice = BillUtils.getRoundMoney(productBean.getUnitPrice());
                                    productBean.setFinalPrice(CalcUtils.multiply(roundUnitPrice, productBean.getQty()));
                                    if (productBean.getUnitPrice() != roundUnitPrice) {
                                        productBean.setRoundPrice(CalcUtils.sub(productBean.getUnitPrice(), roundUnitPrice));
                                    }
                                } else if (!SpHelpUtils.getRoundMoneyWay()) {
                                    if ("1".equals(SpHelpUtils.getONLINE_PAY_NOT_REMOVE_ZERO())) {
                                        productBean.setRoundPrice(0);
                                        LogUtils.e("首页会员价格 = " + CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                                        productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                                    } else {
                                        double roundUnitPrice = BillUtils.getRoundMoney(productBean.getUnitPrice());
                                        productBean.setFinalPrice(CalcUtils.multiply(roundUnitPrice, productBean.getQty()));
                                        if (productBean.getUnitPrice() != roundUnitPrice) {
                                            productBean.setRoundPrice(CalcUtils.sub(productBean.getUnitPrice(), roundUnitPrice));
                                        }
                                    }
                                } else {
                                    productBean.setRoundPrice(0);
                                    productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                                }
                                promoList.add(productBean);
                            }
                            productListAdapter.setData(productList);
                            productListAdapter.setSnflagListMap(snflagListMap);
                            checkBottomPriceCount();
                        }
                    }
                });
                memberSelectMoreDialog.show();
            }
        });
        selectMemberDialog.show();
    }

    private void setMember(MemberBean memberBean, boolean payFlag) {
        LogUtils.e("首页会员支付 = " + payFlag);
        this.memberBean = memberBean;
        tvMember.setText("会员:" + memberBean.getVipno() + "  " + memberBean.getVipname());
        MemberBeanEvent memberBeanEvent = new MemberBeanEvent();
        memberBeanEvent.setVipno(memberBean.getVipno());
        memberBeanEvent.setVipname(memberBean.getVipname());
        memberBeanEvent.setNowMoney(memberBean.getNowmoney() + "");
        memberBeanEvent.setNowPoint(memberBean.getNowpoint() + "");
        productListAdapter.setMemberBean(memberBean);
        EventBus.getDefault().post(memberBeanEvent);
        // Under a whole-bill discount the member is still set and announced, but the line prices
        // are left as they are.
        if (wholeDiscountFlag)
            return;
        List<ProductBean> productList = productListAdapter.getList();
        if (productListAdapter != null && productList != null && productList.size() > 0) {
            // Holds the non-gift lines seen so far, including the current one. It is passed to the
            // price lookup on each step.
            List<ProductBean> promoList = new ArrayList<>();
            for (ProductBean productBean : productList) {
                // Gift items keep their price and flags and are not added to the list passed to
                // the price lookup.
                if (productBean.getPresented())
                    continue;
                promoList.add(productBean);
                // The price before the reset is passed to the lookup below, so it must be taken
                // before unitPrice is overwritten.
                double beforUnitPrice = productBean.getUnitPrice();
                // Every non-gift line is reset to its plain sell price first, so the member and
                // promotion lookup starts from a clean state rather than from a previous member's
                // price.
                productBean.setPromotion(false);
                productBean.setPromotionPrice(0);
                productBean.setDiscounted(false);
                productBean.setUnitPrice(CalcUtils.add(0, productBean.getSellprice()));
                productBean.setFinalPrice(CalcUtils.multiply(productBean.getSellprice(), productBean.getQty()));
                double defaultUnitPrice = productBean.getUnitPrice();

                double unitPrice = PriceUtils.getUnitPrice(productBean, promotionDetailList, promotionMasterList
                        , memberBean, promoList, true, memberTypeList, beforUnitPrice, promotionStoreList, false);
                // The cap at the sell price applies only to promotion items. For other items the
                // looked-up member price is kept even if it is higher than the sell price.
                if (productBean.isInPromotion()) {
                    unitPrice = Math.min(unitPrice, defaultUnitPrice);
                }
                productBean.setUnitPrice(unitPrice);

                // The line total uses the rounded unit price, while unitPrice stays unrounded and
                // roundPrice keeps the per-unit difference. For example, if 12.37 rounds to 12.30
                // with qty 3, the final price is 36.90 and roundPrice is 0.07, not 0.21.
                if (SpHelpUtils.getRoundMoneyWay()) {
                    double roundUnitPrice = BillUtils.getRoundMoney(productBean.getUnitPrice());
                    productBean.setFinalPrice(CalcUtils.multiply(roundUnitPrice, productBean.getQty()));
                    if (productBean.getUnitPrice() != roundUnitPrice) {
                        productBean.setRoundPrice(CalcUtils.sub(productBean.getUnitPrice(), roundUnitPrice));
                    }
                } else if (!SpHelpUtils.getRoundMoneyWay()) {
                    // A setting of "1" turns off rounding for member prices. roundPrice is cleared
                    // and the total is unitPrice times qty.
                    if ("1".equals(SpHelpUtils.getONLINE_PAY_NOT_REMOVE_ZERO())) {
                        productBean.setRoundPrice(0);
                        LogUtils.e("首页会员价格 = " + CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                        productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                        LogUtils.e("首页会员价格 = " + productBean.getFinalPrice());
                    } else {
                        double roundUnitPrice = BillUtils.getRoundMoney(productBean.getUnitPrice());
                        productBean.setFinalPrice(CalcUtils.multiply(roundUnitPrice, productBean.getQty()));
                        LogUtils.e("首页会员价格抹零 = " + CalcUtils.multiply(roundUnitPrice, productBean.getQty()));

                        if (productBean.getUnitPrice() != roundUnitPrice) {
                            productBean.setRoundPrice(CalcUtils.sub(productBean.getUnitPrice(), roundUnitPrice));
                        }
                    }
                } else {
                    productBean.setRoundPrice(0);
                    productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                }
                promoList.add(productBean);
            }
            productListAdapter.setData(productList);
            productListAdapter.setSnflagListMap(snflagListMap);
            checkBottomPriceCount();
            // The pay request from the member dialog is honoured only when the cart has products.
            // With an empty cart, payFlag has no effect.
            if (payFlag) {
                clickSettlement(3);
            }
        }
    }

    private void clickHangBill() {
        // An empty cart means this button retrieves a held bill. A non-empty cart means it holds
        // the current one.
        if (productListAdapter == null || productListAdapter.getList() == null ||
                productListAdapter.getList().size() <= 0) {
            // With the label still showing hold, an empty cart has nothing to hold.
            if ("挂单".equals(tvHang.getText().toString().trim())) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先选择商品");
                return;
            }
            if (isReturnFlag) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "当前为退款模式，不允许此操作");
                return;
            }
            if (hangBillsCount == 0) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "没有单可以取");
                return;
            }
            HangBillsDialog hangBillDialog = new HangBillsDialog(mContext, hangBillsBean1 -> {
                String productJson = hangBillsBean1.getJson();
                hangBillsBean = hangBillsBean1;
                String memberJson = hangBillsBean1.getMemberJson();

                // An older bill held without a member gives a null member here, and the label is
                // then cleared.
                memberBean = new Gson().fromJson(memberJson, MemberBean.class);
                if (memberBean != null) {
                    tvMember.setText("会员:" + memberBean.getVipno() + "  " + memberBean.getVipname());
                } else {
                    tvMember.setText("会员:");
                }
                // Sale flag "2" marks a held return bill. It switches the list to return mode and
                // greys out both pay buttons.
                isReturnFlag = hangBillsBean1.getSaleFlag().equals("2");
                //退货单
                if (isReturnFlag) {
                    productListAdapter.setReturnFlag(true);
                    ivWeChatPay.setBackground(UIUtils.getDrawable(R.drawable.shape_b0b0b0_4r_bg));
                    ivAliPay.setBackground(UIUtils.getDrawable(R.drawable.shape_b0b0b0_4r_bg));
                    tvBack.setText("取消退货");
                } else {
                    productListAdapter.setReturnFlag(false);
                    ivWeChatPay.setBackground(UIUtils.getDrawable(R.drawable.shape_41af35_4r_bg));
                    ivAliPay.setBackground(UIUtils.getDrawable(R.drawable.shape_00a0e8_4r_bg));
                    tvBack.setText("退货");
                }

                List<ProductBean> productList = new Gson().fromJson(productJson, new TypeToken<List<ProductBean>>() {
                }.getType());
                if (productListAdapter != null) {
                    // The upload panel and the product list share this space, so the list is shown
                    // and the panel hidden before the held products are loaded.
                    if (llSaleFlowUpload.getVisibility() == View.VISIBLE) {
                        llSaleFlowUpload.setVisibility(View.GONE);
                    }
                    if (rvProductList.getVisibility() == View.GONE) {
                        rvProductList.setVisibility(View.VISIBLE);
                        WriteErrorLogUtils.writeErrorLog(getActivity(), null, "rvProductList显示3", "", "");
                    }
                    productListAdapter.setData(productList);
                    productListAdapter.setSnflagListMap(snflagListMap);
                    //滚动到最后一个位置
                    if (manager3 != null) {
                        manager3.scrollToPosition(productList.size() - 1);
                    }
                    checkBottomPriceCount();
                }
            });
            // The label is chosen 100 ms after the dialog closes, from whatever the list holds
            // then. If products are loaded it shows hold; otherwise it shows retrieve with the
            // remaining count.
            hangBillDialog.setOnDismissListener(dialog -> UIUtils.postDelayed(() -> {
                List<ProductBean> productList = productListAdapter.getList();
                if (productList != null && productList.size() > 0) {
                    tvHang.setText("挂单");
                } else {
                    tvHang.setText(hangBillsCount == 0 ? "挂单" : "取单(" + hangBillsCount + ")");
                }
            }, 100));
            hangBillDialog.show();
        } else {
            int count = hangBillsCount;
            // In the smart-trade version the bill that was retrieved is still counted, so it is
            // left out of the limit check.
            if (isSmartTradeVersion && hangBillsBean != null) {
                count--;
            }
            // A limit of 0 means no limit. For example, with a limit of 5 and 5 held bills, one of
            // them retrieved in smart-trade mode, count is 4 and holding is allowed.
            if (count >= SpHelpUtils.getCashManMaxHangCount() && SpHelpUtils.getCashManMaxHangCount() != 0) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示"
                        , "最大可挂单数量为[" + SpHelpUtils.getCashManMaxHangCount() + "]\n挂单总数已满，不允许再挂单");
                return;
            }
            hangBills();
        }
    }

    //删除挂单记录
    private void deleteHangBill(final HangBillsBean hangBillsBean,final String des) {
        // The record is logged before the delete runs.
        WriteErrorLogUtils.writeErrorLog(null,"删除挂单记录"+new Gson().toJson(hangBillsBean),"操作："+des +TimeUtils.getCurrentDay(),"");
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // The DAO call runs on the io scheduler. The result comes back on the main thread
                // and is dropped if the fragment is destroyed first.
                boolean aBoolean = HangBillsDaoHelper.deleteById(hangBillsBean);
                e.onNext(aBoolean);
                e.onComplete();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(new ByCloudObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean booleans) {
                // The count drops once per completed delete. At zero the label reads 挂单, otherwise
                // 取单(n).
                hangBillsCount--;
                deleteTopHangs(hangBillsBean);
                tvHang.setText(hangBillsCount == 0 ? "挂单" : "取单(" + hangBillsCount + ")");
                //更新ui
                if (SpHelpUtils.getDisplayMode().equals("2")){
                    functionRecyclerView.setPendingOrderUI(hangBillsCount);
                }
            }
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void deleteTopHangs(HangBillsBean hangBillsBean) {
        // The on-screen hang list exists only in the smart-trade version. The held bill reference
        // is cleared in every case.
        if (isSmartTradeVersion){
            final List<HangBillsBean> list = hangBillsAdapter.getList();
            if (list != null && list.size() > 0) {
                for (HangBillsBean bean : list) {
                    if (bean.getBillId().equals(hangBillsBean.getBillId())) {
                        // Break right after remove: the for-each would throw
                        // ConcurrentModificationException on its next step once the list has
                        // shrunk. Only the first bill with a matching billId is removed.
                        list.remove(bean);
                        break;
                    }
                }
                hangBillsAdapter.notifyDataSetChanged();
            }
        }
        this.hangBillsBean = null;
    }

    private void hangBills() {
        String hangBills = TimeUtils.getHangBills();
        // A bill that was taken back from the hang list is deleted first, so hanging it again
        // replaces the old record rather than duplicating it.
        if (hangBillsBean != null) {
            deleteHangBill(hangBillsBean,"挂单逻辑删除");
        }
        String timeByFormat = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
        String productListJson = getProductListJson();
        final HangBillsBean bills = new HangBillsBean();
        bills.setBillId(hangBills);
        bills.setCashId(SpHelpUtils.getCurrentUserId());
        bills.setCreateTime(timeByFormat);
        bills.setJson(productListJson);
        if (memberBean != null) {
            bills.setMemberName(memberBean.getVipname());
            bills.setMemberNum(memberBean.getVipno());
            bills.setMemberPhone(memberBean.getMobile());
            bills.setMemberId(memberBean.getVipid());//会员id
            bills.setMemberJson(new Gson().toJson(memberBean));
        }
        // "2" marks a return bill and "1" a normal sale.
        bills.setSaleFlag(isReturnFlag ? "2" : "1");
        bills.setAmt(UIUtils.getPriceShow(getProductListPrice()));

        WriteErrorLogUtils.writeErrorLog(null,"挂单记录"+new Gson().toJson(bills),"操作：手动挂单"+TimeUtils.getCurrentDay(),"");
        Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                Boolean insertOne = HangBillsDaoHelper.insertOne(bills);
                e.onNext(insertOne);
                e.onComplete();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<Boolean>bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(new ByCloudObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    WriteErrorLogUtils.writeErrorLog(null,"挂单成功"+TimeUtils.getCurrentDay(),"","");
                    if (SharedPreferencesUtils.get("Gd_Print", "0").equals("1")) {

                        WriteErrorLogUtils.writeErrorLog(null,"进入挂单打印"+TimeUtils.getCurrentDay(),"","");
                        MainProductListAdapter adapter = getProductListAdapter();
                        String totalPrice = getTotalPrice();
                        boolean saleFlag = getSaleFlag();
                        // The pre-print reads the adapter list before clearProduct() below empties
                        // it, so this order must hold.
                        if (adapter != null&&adapter.getItemCount()>0) {
                            List<ProductBean> list = adapter.getList();
                            // Printer choice runs in this order: a Sunmi device, then a named 嘉一
                            // or 联迪 printer, then a connected Meituan printer, then the remaining
                            // named printers, then the generic utilities.
                            if (ToolsUtils.isSunmiwithPrinter()){
                                // On Sunmi devices nothing prints when utils has not been set.
                                if (utils!=null){
                                    // Printer type "1" selects the 58 layout; any other type uses
                                    // the wider layout.
                                    if (SpHelpUtils.getPrinterType().equals("1")){
                                        utils.printSellFlow_pre58(mContext, list, totalPrice, saleFlag, true);
                                    }else {
                                        utils.printSellFlow_pre(mContext, list, totalPrice, saleFlag, true);
                                    }
                                }
                            }else {
                                if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtils == null) {
                                        printUtils = new JiaYiPrintUtils(getActivity(), mposprinter);
                                    }
                                    if (SpHelpUtils.getPrinterType().equals("1")){
                                        printUtils.printSellFlow_preV58(mContext,list, totalPrice,saleFlag,true);
                                    }else {
                                        printUtils.printSellFlow_pre(mContext,list, totalPrice,saleFlag,true);
                                    }
                                } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtil == null)
                                        printUtil = new LianDiPrintUtil(mContext,InitLianDiUtil.printer);
                                    printUtil.printSellFlow_pre(mContext,list, totalPrice,saleFlag,true);
                                }else if (MeiTuanPrintUtil.getInstance().getManager()!=null||MTHardwareCenter.get().isPrinterConnected()){
                                    if (SpHelpUtils.getPrinterType().equals("1")){
                                        List byteBuffers = MTPrintUtils_58.printSellFlow_Pre(mContext,list, totalPrice,saleFlag,true);
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(byteBuffers);
                                    }else {
                                        List byteBuffers = MTPrintUtils_76.printSellFlow_Pre(mContext,list, totalPrice,saleFlag,true);
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(byteBuffers);
                                    }
                                }else {
                                    if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                        BlsPrintUtils.init();
                                        BlsPrintUtils.printSellFlow_Pre(mContext,list,totalPrice,saleFlag,true);
                                    } else if ("复坤".equals(SpHelpUtils.getPrinterName())||"青松柏".equals(SpHelpUtils.getPrinterName())) {
                                        if (SpHelpUtils.getPrinterType().equals("1")){
                                            Fk_PrintUtils_58.printSellFlow_Pre(mContext,list,totalPrice,saleFlag,true);
                                        }else {
                                            Fk_PrintUtils_80.printSellFlow_Pre(mContext,list,totalPrice,saleFlag,true);
                                        }
                                    }else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                        if (SpHelpUtils.getPrinterType().equals("1")){
                                            ZQPrintUtils_58.printSellFlow_Pre(mContext,list,totalPrice,saleFlag,true);
                                        }else {
                                            ZQPrintUtils_76.printSellFlow_pre(mContext,list,totalPrice,saleFlag,true);
                                        }
                                    } else {
                                        // Types "2" and "3" share the 76 layout. Any other type
                                        // value prints nothing.
                                        switch (SpHelpUtils.getPrinterType()){
                                            case "1":
                                                PrintUtils_58.printSellFlow_Pre(mContext,list,totalPrice,saleFlag,true);
                                                break;
                                            case "2":
                                            case "3":
                                                PrintUtils_76.printSellFlow_pre(mContext,list,totalPrice,saleFlag,true);
                                                break;
                                        }
                                    }
                                }
                            }
                        }else{
                            ToastUtils.showMessage("当前并无单据可以预打!");
                        }
                    }
                    SaleMonitorUtils.getInstance()
                            .inseartData(mContext,bills,7);
                    // The count, label, smart-trade list and member are updated only when the
                    // insert reports true.
                    hangBillsCount++;
                    productListAdapter.clearProduct();
                    tvHang.setText("取单(" + hangBillsCount + ")");
                    if (isSmartTradeVersion)
                    hangBillsAdapter.insertData(bills);
                    memberBean=null;
                    tvMember.setText("会员：");
                    checkBottomPriceCount();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private String getProductListJson() {
        List<ProductBean> datas = productListAdapter.getList();
        return new Gson().toJson(datas);
    }

    //整单折扣
    private void clickWholeDiscount() {
        // The dialog opens at 100, which means no discount.
        WholeBillDiscountDialog wholeBillDiscountDialog = new WholeBillDiscountDialog(mContext ,100, discount -> {
            wholeDiscount = discount;
            // wholeDiscountFlag is only ever set to true here. Choosing 100 later does not clear
            // it.
            if (discount != 100){
                wholeDiscountFlag=true;
            }
            getProductListPriceDiscount();
            // Other listeners receive the new percentage through EventBus after the cart prices
            // are rebuilt.
            EventBus.getDefault().post(new WholeBillDiscountEvent(wholeDiscount));
            checkBottomPriceCount();
        });
        wholeBillDiscountDialog.show();
    }

    private void getProductListPriceDiscount() {
        List<ProductBean> list = productListAdapter.getList();
        // Promotion and limit flags are cleared on every line, so the whole-bill discount replaces
        // any promotion pricing.
        for (ProductBean bean : list) {
            bean.setPromotion(false);
            bean.setPromotionPrice(0.0);
            bean.setBeyondSpePrice(false);
            bean.setLimitCountFlag(false);
            if (bean.getDscflag()==1){
                // wholeDiscount is a percentage, so 85 gives a factor of 0.85. Prices are rebuilt
                // from sellprice, so choosing a new discount replaces the old one instead of
                // stacking on it. Example: sellprice 20 at 85 gives unitPrice 17 and specpriceflag
                // 7.
                double v = CalcUtils.divide(wholeDiscount, 100d);
                bean.setDiscounted(wholeDiscount != 100);
                bean.setUnitPrice(CalcUtils.multiply(bean.getSellprice(), v));
                //标记为特价
                if (bean.getUnitPrice() < bean.getSellprice()){
                    bean.setSpecpriceflag(7);
                }else {
                    bean.setSpecpriceflag(0);
                }
            }else {
                // Lines with dscflag other than 1 go back to sellprice and keep no special-price
                // flag.
                bean.setSpecpriceflag(0);
                bean.setUnitPrice(CalcUtils.add(0.0,bean.getSellprice()));
            }
            bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty()));
            WriteErrorLogUtils.writeErrorLog(mContext, null, "打折汇率", "单价：" + bean.getUnitPrice() + " 数量：" + bean.getQty(), bean.toString());
            // With rounding on, only finalPrice is rounded; unitPrice keeps its full value.
            if (SpHelpUtils.getRoundMoneyWay()){
                double totalPrice = bean.getFinalPrice();
                bean.setFinalPrice(BillUtils.getRoundMoney(totalPrice));
                if (totalPrice!=bean.getFinalPrice()){
                    bean.setRoundPrice(CalcUtils.sub(totalPrice,bean.getFinalPrice()));
                }
            }
        }
        // The list is written back together with snflagListMap so the adapter redraws with both.
        productListAdapter.setData(list);
        productListAdapter.setSnflagListMap(snflagListMap);
    }

    private void clickWholeDiscountPrice() {
        List<ProductBean> list = productListAdapter.getList();
        // An empty cart is refused here. A null list is not caught by this check.
        if (list != null && list.size() <= 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示",
                    "购物车没有商品不允许整单折让");
            return;
        }
        final Double total = Double.parseDouble(getTotalPrice());
        WholeDiscountPriceDialog wholeDiscountPriceDialog=new WholeDiscountPriceDialog(mContext, total, discountPrice -> {
            // A zero total would make the ratio below a division by zero, so nothing changes.
            if (total == 0) return;
            // The ratio of the new total to the old one. For example, 90 against 100 gives 0.9.
            double currentDiscount=CalcUtils.divideV3(discountPrice,total);
            WriteErrorLogUtils.writeErrorLog(null,"","total:"+total+"  discountPrice:"+discountPrice+"   currentDiscount:"+currentDiscount,"整单折让");
            // A lower price without the cashier permission needs authorization first. The price
            // changes only inside the callback, once authorization is given.
            if (currentDiscount < 1 &&  !CashFlagUtils.getCashWholeDiscountFlag()){
               UserEmpowerDialog userEmpowerDialog=new UserEmpowerDialog(mContext, 2, isEmpower -> {
                   if (isEmpower){
                       getProductListDiscountPrice(currentDiscount,discountPrice);
                       checkBottomPriceCount();
                   }
               });
               userEmpowerDialog.show();
               //未授权前不改价，授权后由回调完成改价
               return;
            }
            // A ratio of exactly 1 means the amount is unchanged. A ratio above 1 (a price
            // increase) is applied without authorization.
            if (currentDiscount==1)return;
            getProductListDiscountPrice(currentDiscount,discountPrice);
            checkBottomPriceCount();
        });
        wholeDiscountPriceDialog.show();
    }

    //整单折让-末尾商品自动平账
    /**
     * 整单折让授权的结果（ReceiveMoneyEmpowerListener 带回折让比例和折让后金额）：授权通过才改价
     */
    void handleEmpowerResult(double currentDiscount, double discountPrice, boolean success) {
        if (success) {
            getProductListDiscountPrice(currentDiscount, discountPrice);
            checkBottomPriceCount();
        }
    }

    private void getProductListDiscountPrice(double currentDiscount,double discountPrice){
        List<ProductBean> list = productListAdapter.getList();
        // This running total covers every line except the last one.
        Double finalTotal=new Double(0);
        for(int i = 0; i < list.size(); i++) {
            ProductBean productBean = list.get(i);
            productBean.setPromotion(false);
            productBean.setPromotionPrice(0.0);
            productBean.setBeyondSpePrice(false);
            productBean.setLimitCountFlag(false);
            productBean.setDiscounted(currentDiscount != 1);
            // This scales the current unitPrice, not sellprice, so a whole-bill price cut stacks
            // on any earlier discount already in the cart.
            productBean.setUnitPrice(CalcUtils.multiply(productBean.getUnitPrice(), currentDiscount));
            // The special-price flag compares against sellprice before the last line's unit price
            // is rewritten below.
            if (productBean.getUnitPrice() == productBean.getSellprice()) {
                productBean.setSpecpriceflag(0);
            } else {
                productBean.setSpecpriceflag(7);
            }
            //设置商品总价(最终售价)
            if (i == list.size() - 1) {
                //如果项目是末尾项,则进行剩余折让金额的计算
                double finalUnitPrice = CalcUtils.sub(discountPrice, finalTotal);
                productBean.setFinalPrice(finalUnitPrice);
                // The last line's unit price is derived back from its forced total. For example,
                // 22.5 over qty 3 gives 7.5.
                productBean.setUnitPrice(CalcUtils.divideV2(finalUnitPrice, productBean.getQty()));
            } else {
                //如果单品不是最后一件,则按照优惠折让进行优惠计算
                productBean.setFinalPrice(CalcUtils.multiply(productBean.getFinalPrice(), currentDiscount));
                finalTotal = CalcUtils.add(finalTotal, productBean.getFinalPrice());
            }
            WriteErrorLogUtils.writeErrorLog(mContext,null, "打折汇率", "单价：" + productBean.getUnitPrice() + " 数量：" + productBean.getQty(), productBean.toString());
            if (SpHelpUtils.getRoundMoneyWay()){
                WriteErrorLogUtils.writeErrorLog(null,"","bean.setFinalPrice:"+BillUtils.getRoundMoney(productBean.getFinalPrice())+"  bean.getUnitPrice() != bean.getFinalPrice():" +(productBean.getUnitPrice() != productBean.getFinalPrice()),"整单折让后进入抹零金额");
                double totalPrice = productBean.getFinalPrice();
                productBean.setFinalPrice(BillUtils.getRoundMoney(totalPrice));
                if (totalPrice!=productBean.getFinalPrice()){
                    productBean.setRoundPrice(CalcUtils.sub(totalPrice,productBean.getFinalPrice()));
                }
            }
        }
        productListAdapter.setData(list);
        productListAdapter.setSnflagListMap(snflagListMap);
    }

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
        if (printerServiceBound) {
            printerServiceBound = false;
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

    private void handProduct(ProductBean pBean) {
        if (rvProductList.getVisibility() == View.GONE) {
            rvProductList.setVisibility(View.VISIBLE);
            WriteErrorLogUtils.writeErrorLog(getActivity(), null, "rvProductList显示4", "", "");
            llSaleFlowUpload.setVisibility(View.GONE);
            EventBus.getDefault().post(new ShowProductListEvent());
        }
        setHangBillsStatus();
        if(pBean.getItemtype() == 7){
            ProductBean specProduct = new ProductBean();
            specProduct = pBean.clone();
            specProduct.setQty(1d);
            // The spec dialog works on a clone with qty 1. Its index 4 means scale weighing, and
            // the manual price/qty dialog is used when no scale is available.
            SelectSpecDialog selectSpecDialog = new SelectSpecDialog(mContext, specProduct, (productSync, index) -> {
                // 4：电子秤称重
                if (index == 4){
                    productSync.setPricetype(4);
                    if (!scalePortProduct(productSync)) {
                        toMorePriceCountDialog(productSync,UnknowPriceDialog.COUNT);
                    }
                }else {
                    setProduct(productSync);
                }
            });
            selectSpecDialog.setCancelable(false);
            selectSpecDialog.show();
        } else {
            if (pBean.getPricetype() == 5) {//判断否更改价格
                toMorePriceCountDialog(pBean, UnknowPriceDialog.PRICE);
            } else if (pBean.getPricetype() == 4) {
                if (!scalePortProduct(pBean)) {
                    toMorePriceCountDialog(pBean,UnknowPriceDialog.COUNT);
                }
            } else if ((boolean) SharedPreferencesUtils.get("serial_obtain_weight", false)
                    && pBean.getPricetype() == 2 && scalePortProduct(pBean)) {
                return;
            } else if (pBean.getPricetype() == 6) {
                ProductBean bean1 = new ProductBean();
                bean1 = pBean.clone();
                new UnknowPriceDialog(mContext, bean1, UnknowPriceDialog.PRICE, bean2 -> {
                    if (!scalePortProduct(bean2)) {
                        toMorePriceCountDialog(bean2,UnknowPriceDialog.COUNT);
                    }
                }).show();
            } else if (pBean.getPricetype() == 7) {
                toMorePriceCountDialog(pBean, UnknowPriceDialog.MONEY);
            } else {
                setProduct(pBean);
                guestShowUtils.printPrice("" + pBean.getSellprice());
            }
        }
    }

    //修改价格，输入数量
    private void toMorePriceCountDialog(ProductBean productBean, int type) {
        // The dialog gets a clone, so cancelling leaves the original bean unchanged.
        ProductBean bean1 = new ProductBean();
        bean1 = productBean.clone();
        new UnknowPriceDialog(mContext, bean1, type, bean2 -> setProduct(bean2)).show();
    }

    /**
     * 电子秤或手动称重可用时转入称重，返回是否已处理
     */
    private boolean scalePortProduct(ProductBean pBean) {
        // The serial scale takes priority over manual weighing. Both get a clone, so the caller's
        // bean is not changed. Returns false when neither is available.
        if (UIUtils.scaleCanUse()) {
            ProductBean bean = new ProductBean();
            bean = pBean.clone();
            handScaleProduct(bean);
            return true;
        } else if (UIUtils.manualScaleCanUse()) {
            ProductBean bean = new ProductBean();
            bean = pBean.clone();
            ManualSerialScaleActivity.startActivity(mContext,bean, getTotalPrice());
            return true;
        } else {
            return false;
        }
    }

    /**
     * The product and flag are stored for the weight listener. With no scale utility, only an
     * alert is shown, and the stored product and flag stay set.
     */
    private void handScaleProduct(ProductBean bean) {
        WriteLogUtils.getInstance().get().append("进入称重").append(" 当前商品 ").append(bean.getName()).append("\n");
        productBean = bean;
        flag = true;
        if (serialScaleUtils == null) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "通讯秤异常，请重新登录");
        } else {
            serialScaleUtils.setSerialScaleWeightListener(listener);
        }
    }

    private void productUp(ProductBean productBean) {
        // A zero or negative weight is ignored, so no line is added.
        if (productBean.getQty() <= 0) {
            return;//称重数量不大于零不做处理
        }
        productBean.setScaleProduct(true);
        // When re-weighing, the existing line is updated in place without repricing. The flag is
        // cleared so this happens only once.
        if (againFlag) {
            againFlag = false;
            productBean.setFinalPrice(CalcUtils.multiply(productBean.getQty(),productBean.getUnitPrice()));
            productListAdapter.notifyDataSetChanged();
            checkBottomPriceCount();
        } else {
            setProduct(productBean);
        }
        // A failure in the customer display must not undo the line that was just added.
        try {
            WriteLogUtils.getInstance().get().append("电子秤 显示客显").append("\n");
            guestShowUtils.printPrice("" + getProductListPrice());
        } catch (Exception e) {

        }
    }
    private void resetScaleValue() {
        preWeight = 0;
        currentWeight = 0;
        index = 0;
    }

    /**
     * 设置产品，找到对应的价格，加到购物车
     */
    private void setProduct(ProductBean product) {
        ProductBean clone = new ProductBean();
        clone = product.clone();
        // Qty rules: a return always adds -1. Types 4, 6 and 7 keep the qty set by the scale or
        // dialog. Type 5 gets 1. Other types get 1, except weight items, and pricetype 2 while
        // serial weighing is on.
        if (isReturnFlag) {//如果是退货的话，则数量变为负数
            clone.setQty(-1d);
        }else if (clone.getPricetype() == 4) {
        }else if (clone.getPricetype() == 5) {
            clone.setQty(1d);
        } else if (clone.getPricetype() == 6 || clone.getPricetype() == 7) {
        } else {
            boolean openScale = (boolean) SharedPreferencesUtils.get("serial_obtain_weight", false);
            if (product.getSpecpriceflag() != 11 && !(openScale && clone.getPricetype() == 2)){
                clone.setQty(1d);
            }
        }
        // With a whole-bill discount, promotion and member pricing are skipped. For example,
        // sellprice 20 at wholeDiscount 85 gives a unit price of 17. Items with dscflag other than
        // 1 stay at sellprice.
        if (wholeDiscountFlag) {//全单折扣
            if (clone.getDscflag() == 1) {//能参与折扣
                clone.setDiscounted(true);
                clone.setUnitPrice(CalcUtils.multiply(clone.getSellprice(), CalcUtils.divide(wholeDiscount, 100d)));
            } else {
                clone.setUnitPrice(CalcUtils.add(0d, clone.getSellprice()));
            }
        } else {

            // The candidate is added to a copy of the cart so promotion rules can see it, without
            // changing the adapter's list.
            List<ProductBean> productBeans = new ArrayList<>();
            if (productListAdapter != null) {
                productBeans.addAll(productListAdapter.getList());
            }
            productBeans.add(clone);
            double price = PriceUtils.getUnitPrice(clone, promotionDetailList, promotionMasterList, memberBean, productBeans, true, memberTypeList, clone.getUnitPrice(), promotionStoreList, false);//设置单价
            clone.setUnitPrice(price);
        }
        LogUtils.d("设置的单价--->>>" + clone.getUnitPrice());
        LogUtils.d("抹零模式--->>>" + SpHelpUtils.getRoundMoneyWay());
        if (SpHelpUtils.getRoundMoneyWay()) {//抹零模式
            clone.setFinalPrice(CalcUtils.add(0d, BillUtils.getRoundMoney((clone.getUnitPrice() * clone.getQty()))));//计算最终价格
            double totalPrice = CalcUtils.multiply(clone.getUnitPrice(), clone.getQty());
            if (totalPrice != clone.getFinalPrice()) {
                clone.setRoundPrice(CalcUtils.sub(totalPrice, clone.getFinalPrice()));
            }
        } else {
            clone.setFinalPrice(CalcUtils.multiply(clone.getUnitPrice(), clone.getQty()));//计算最终价格
            clone.setRoundPrice(0d);
        }
        LogUtils.d("设置的最终价--->>>" + clone.getFinalPrice());
        setProductList(clone);
    }

    /**
     * 设置商品列表
     */
    private void setProductList(ProductBean pBean) {
        // Every added line is tagged with the current clerk, if one is set.
        if (clerkBean != null) {
            pBean.setClerkName(clerkBean.getName());
            pBean.setClerkCode(clerkBean.getUserid());
        }
        if (productListAdapter != null) {
            List<ProductBean> list = productListAdapter.getList();
            int index = -1;
            if (list != null && list.size() > 0) {
                // The merge step runs first, so that adding a weight item sums into the
                // already-combined line.
                if (autoAddProductCountFlag) {//自动将商品数量相加
                    if (pBean.getSpecpriceflag() == 11) {
                        // 重量商品，先将商品合并
                        List<ProductBean> sortList = dealDate(list);
                        list.clear();
                        list.addAll(sortList);
                    }
                    index = disposeAutoAddProduct(list, pBean);
                } else {
                    //如果不是，直接添加到商品列表
                    list.add(pBean);
                    index = list.size() - 1;
                }
                // Exactly one line, the one just added or merged, ends up selected.
                for (int i = 0; i < list.size(); i++) {
                    ProductBean bean = list.get(i);
                    if (i == index) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                }

                // 拆分超过规格的重量商品
                List<ProductBean> sortList = new ArrayList<>();
                if (list.size() > 0){
                    for (int i = 0; i < list.size(); i++) {
                        ProductBean productBean = list.get(i);
                        // Weight lines above the upper limit are split. For example, qty 2.5 with
                        // upNum 1 leaves 2.0 on this line at its current unit price and moves the
                        // remainder 0.5 to a new line at sellprice, with its promotion cleared.
                        // The limit is read from the item just added, not from each line.
                        if(productBean.getSpecpriceflag() == 11  && productBean.getQty() > pBean.getUpNum() && pBean.getUpNum() > 0){
                            Double _Qty = productBean.getQty() % pBean.getUpNum();
                            productBean.setQty(productBean.getQty() - _Qty);
                            productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                            sortList.add(productBean);
                            if(_Qty > 0){
                                ProductBean sub = productBean.clone();
                                sub.setQty(_Qty);
                                sub.setUnitPrice(sub.getSellprice());
                                sub.setFinalPrice(CalcUtils.multiply(sub.getUnitPrice(), sub.getQty()));
                                sub.setPromotionPrice(0.0d);
                                sub.setSelected(false);
                                sub.setPromotion(false);
                                sortList.add(sub);
                            }
                        }else{
                            sortList.add(productBean);
                        }
                    }
                }

                productListAdapter.setData(sortList);
                // The adapter's snflag map is reassigned after every setData.
                productListAdapter.setSnflagListMap(snflagListMap);
            } else {
                //列表为空，直接添加到商品列表
                List<ProductBean> beans = new ArrayList<>();
                pBean.setSelected(true);
                beans.add(pBean);
                productListAdapter.setData(beans);
                productListAdapter.setSnflagListMap(snflagListMap);
            }
            if (manager3 != null) {
                manager3.scrollToPosition(index);
            }
            checkBottomPriceCount();
            etSearch.setText("");

            // The gift check uses the qty of the item just added, not the merged line's qty.
            if (BuyOneSendOneUtils.isFullSendProduct(pBean, promotionMasterList, promotionDetailList, memberBean, promotionStoreList)) {
                checkSendList(pBean, pBean.getQty());
            }
        }
    }

    /**
     * Only weight items, items priced beyond spec, or non-promotion lines with itemtype 1 and
     * pricetype 1 are summed into an existing line. Everything else is always appended. Returns
     * the index of the merged or appended line.
     */
    private int disposeAutoAddProduct(List<ProductBean> list, ProductBean pBean) {
        int index;
        if (pBean.getSpecpriceflag() == 11 || pBean.getBeyondSpePrice() || (!pBean.getPromotion() && pBean.getItemtype() == 1
                && pBean.getPricetype() == 1)) {
            //如果是，则自动将数量累加
            for (int i = 0; i < list.size(); i++) {
                ProductBean bean = list.get(i);
                if (ToolsUtils.isColorSizeVersion()) { //颜色尺码
                    // For color-size versions, the match key is barcode + color + size, with "00"
                    // for an empty part. For example, barcode "123", no color and size "L" gives
                    // "12300L". Lines under promotion are never merged.
                    if ((bean.getBarcode()
                            + (TextUtils.isEmpty(bean.getColorcode()) ? "00" : bean.getColorcode())
                            + (TextUtils.isEmpty(bean.getSizecode()) ? "00" : bean.getSizecode()))
                            .equals((pBean.getBarcode()
                                    + (TextUtils.isEmpty(pBean.getColorcode()) ? "00" : pBean.getColorcode())
                                    + (TextUtils.isEmpty(pBean.getSizecode()) ? "00" : pBean.getSizecode()))) &&
                            !bean.getPromotion()) {
                        bean.setQty(CalcUtils.addV4(bean.getQty(), pBean.getQty()));
                        bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice()));
                        return i;
                    }
                } else if (ToolsUtils.isMilkyTeaVersion()) {  //奶茶版本
                    // Customized lines (memoflag "1") merge only when memodata is identical.
                    // Non-customized lines merge by productid alone.
                    if (StringUtils.isEqualsV2(bean.getMemoflag(),"1") && bean.getProductid().equals(pBean.getProductid()) && !bean.getPromotion()) { //定制商品
                        if (StringUtils.isEqualsV2(bean.getMemodata(),pBean.getMemodata())){ //定制要完全一样,才能累加
                            bean.setQty(CalcUtils.addV4(bean.getQty(), pBean.getQty()));
                            bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice()));
                            return i;
                        }
                    } else if (!StringUtils.isEqualsV2(bean.getMemoflag(),"1") && bean.getProductid().equals(pBean.getProductid()) && !bean.getPromotion()){ //非定制商品
                        bean.setQty(CalcUtils.addV4(bean.getQty(), pBean.getQty()));
                        bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice()));
                        return i;
                    }
                } else {
                    // The default branch matches on productid only and replaces the line's unit
                    // price with the new item's price before recomputing the total.
                    if (bean.getProductid().equals(pBean.getProductid())) {
                        bean.setQty(CalcUtils.addV4(bean.getQty(), pBean.getQty()));
                        bean.setUnitPrice(pBean.getUnitPrice());
                        if (SpHelpUtils.getRoundMoneyWay()) {//抹零模式
                            bean.setFinalPrice(BillUtils.getRoundMoney(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice())));
                        } else {
                            bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice()));
                        }
                        return i;
                    }
                }
            }
            //如果不是，直接添加到商品列表
            list.add(pBean);
            index = list.size() - 1;
        } else {
            list.add(pBean);
            index = list.size() - 1;
        }
        return index;
    }

    private void setHangBillsStatus() {
        tvHang.setText("挂单");
    }

    /**
     * 按会员类型 清空/设置商品优惠
     */
    private void resetProductListPriceByMember(boolean isDeleteItem) {
        // A whole-bill discount fixes prices, so member repricing is skipped entirely.
        if (wholeDiscountFlag) return;
        List<ProductBean> list = productListAdapter.getList();

        // 重量商品，先将商品合并
        List<ProductBean> sortList = dealDate(list);
        list.clear();
        list.addAll(sortList);

        if (list == null || list.size() <= 0) return;
        List<ProductBean> calcList = new ArrayList<>();
        for (ProductBean bean : list) {
            bean.setPromotion(false);
            bean.setPromotionPrice(0d);
            // Lines with specpriceflag 7 and presented lines keep their current unit price and
            // discount state.
            if (bean.getSpecpriceflag() != 7 && !bean.getPresented()){
                bean.setDiscounted(false);
                bean.setUnitPrice(CalcUtils.add(0d, bean.getSellprice()));
            }
            // 清空商品价格时 重新叠加做法费用
            if (ToolsUtils.isMilkyTeaVersion()
                    && StringUtils.isNotBlank(bean.getMemoflag())
                    && StringUtils.isEquals(bean.getMemoflag(),"1")
                    && bean.getMemoaddpric() != null
                    && bean.getMemoaddpric() > 0.0d) {
                bean.setUnitPrice(CalcUtils.add(bean.getUnitPrice(),bean.getMemoaddpric()));
            }
            bean.setRate("1");
            bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty()));
            calcList.add(bean);
            // Lines with nthSpecialOffer are priced only against the lines already processed,
            // including this one. All other lines are priced against the whole list, with
            // isDeleteItem forced true.
            if (bean.getNthSpecialOffer()){
                computeProducePrice(bean,calcList,isDeleteItem);
            } else {
                computeProducePrice(bean,list,true);
            }
        }

        List<ProductBean> sortLists = new ArrayList<>();
        if (list.size() > 0){
            for (int i = 0; i < list.size(); i++) {
                ProductBean productBean = list.get(i);
                if(productBean.getSpecpriceflag() == 11  && productBean.getQty() > productBean.getUpNum() && productBean.getUpNum() > 0){
                    Double _Qty = productBean.getQty() % productBean.getUpNum();
                    productBean.setQty(productBean.getQty() - _Qty);
                    productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                    sortLists.add(productBean);
                    if(_Qty > 0){
                        ProductBean sub = productBean.clone();
                        sub.setQty(_Qty);
                        sub.setUnitPrice(sub.getSellprice());
                        sub.setFinalPrice(CalcUtils.multiply(sub.getUnitPrice(), sub.getQty()));
                        sub.setPromotionPrice(0.0d);
                        sub.setSelected(false);
                        sub.setPromotion(false);
                        sortLists.add(sub);
                    }
                }else{
                    sortLists.add(productBean);
                }
            }
        }

        productListAdapter.setData(sortLists);
        productListAdapter.setSnflagListMap(snflagListMap);
        checkBottomPriceCount();
    }

    /**
     * Merges lines with the same productid into the first weight line for that id, summing qty
     * with plain addition and changing the objects already in the list. Non-weight lines that come
     * first stay separate in crossList. Weight lines come first in the result, in first-seen
     * order, so line order can change. An empty input gives an empty list.
     */
    private List<ProductBean> dealDate(List<ProductBean> list) {
        Map<String, ProductBean> sort = new LinkedHashMap<>();
        List<ProductBean> crossList = new ArrayList<>();

        for (ProductBean productBean : list) {
            String id = productBean.getProductid();
            if (sort.containsKey(id)){  // 如果包含重复商品id
                ProductBean item = sort.get(id);
                item.setQty(item.getQty() + productBean.getQty());
                sort.put(id,item);
            } else {
                if (productBean.getSpecpriceflag() == 11) {  // 重量商品
                    sort.put(id,productBean);
                } else {
                    crossList.add(productBean);
                }
            }
        }

        List<ProductBean> sortList = new ArrayList<>();
        if (!sort.isEmpty()) {
            for (String key : sort.keySet()) {
                sortList.add(sort.get(key));
            }
            sortList.addAll(crossList);
        } else {
            sortList.addAll(crossList);
        }
        return sortList;
    }

    private void computeProducePrice(ProductBean bean,List<ProductBean> calcList,boolean isDeleteItem){
        double actualPrice = bean.getUnitPrice();  //实际售价
        double unitPrice = PriceUtils.getUnitPrice(bean, promotionDetailList, promotionMasterList, memberBean, calcList, true, memberTypeList, actualPrice, promotionStoreList, isDeleteItem);
        // The recomputed price can only lower the unit price, never raise it.
        unitPrice = Math.min(unitPrice,actualPrice);
        bean.setUnitPrice(unitPrice);
        // In rounding mode the unit price is rounded before multiplying by qty, unlike setProduct,
        // which rounds the line total.
        if (SpHelpUtils.getRoundMoneyWay()) {//抹零模式
            double roundMoney = BillUtils.getRoundMoney(bean.getUnitPrice());
            bean.setFinalPrice(CalcUtils.multiply(roundMoney, bean.getQty()));
            if (bean.getUnitPrice() != roundMoney) {
                bean.setRoundPrice(CalcUtils.sub(bean.getUnitPrice(), roundMoney));
            }
        } else {
            bean.setRoundPrice(0.0);
            bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty()));
        }
    }


    /**
     * Refreshes the bottom summary from the cart adapter. In return mode the price is always shown
     * unrounded. In sale mode, rounding applies only while getRoundMoneyWay() is false. An empty
     * or null cart shows zero for price, line count and quantity.
     */
    private void checkBottomPriceCount() {
        List<ProductBean> productBeanList = productListAdapter.getList();
        if (productBeanList != null && productBeanList.size() > 0) {
            if (isReturnFlag) {
                // Line count is the number of cart rows, while the total quantity sums each row's
                // qty. For example, two rows with qty 1.5 and 2 show 总件数 2 and 总数量 3.5.
                tvProductCount.setText("总件数：" + UIUtils.getNumShow(productBeanList.size()));
                tvAllCount.setText("总数量：" + UIUtils.getNumShow(getAllProductNum(productBeanList)));
                tvProductPrice.setText("￥ " + UIUtils.getPriceShow(getProductListPrice()));
            } else {
                if(!SpHelpUtils.getRoundMoneyWay()) {
                    tvProductPrice.setText("￥ " + UIUtils.getPriceShow(BillUtils.getRoundMoney(getProductListPrice())));
                    // This choice decides the final price text in the non-rounding-way branch.
                    // With the online-pay flag "1" and a member attached, the raw sum is shown
                    // without rounding; otherwise BillUtils rounds it.
                    if("1".equals(SpHelpUtils.getONLINE_PAY_NOT_REMOVE_ZERO()) && memberBean != null){
                        tvProductPrice.setText("￥ " + getProductListPrice());
                    }else {
                        tvProductPrice.setText("￥ " + BillUtils.getRoundMoney(getProductListPrice()));
                    }
                }else {
                    tvProductPrice.setText("￥ " + UIUtils.getPriceShow(getProductListPrice()));
                }
                tvProductCount.setText("总件数：" + UIUtils.getNumShow(productBeanList.size()));
                tvAllCount.setText("总数量：" + UIUtils.getNumShow(getAllProductNum(productBeanList)));
                ivShoppingCar.setImageResource(R.mipmap.have_product);
            }
        } else {
            tvProductPrice.setText("￥ 0");
            tvProductCount.setText("总件数：0");
            tvAllCount.setText("总数量：0");
            ivShoppingCar.setImageResource(R.mipmap.have_product);
        }
    }

    //总数量
    private Double getAllProductNum(List<ProductBean> productBeanList) {
        // CalcUtils.add is used for the sum instead of plain double addition. A null or empty list
        // yields 0.
        Double allNum = new Double(0);
        if (productBeanList != null && productBeanList.size() >= 1) {
            for (ProductBean productBean : productBeanList) {
                allNum = CalcUtils.add(allNum, productBean.getQty());
            }
        }
        return allNum;
    }

    /**
     * Recomputes buy-one-get-one gift rows for the current cart. The promotion master and detail
     * lists are wrapped in new ArrayLists, so they must already be loaded: a null field would make
     * the ArrayList constructor throw. Old gift rows are cleared before the new ones are added, so
     * repeated calls do not stack gifts.
     */
    private void getBuyOneSendOneList() {
        List<ProductBean> getList = BuyOneSendOneUtils.getBuyOneSendOneList(productListAdapter.getData(true)
                , new ArrayList<PromotionBean>(promotionMasterList)
                , new ArrayList<PromotionDetailBean>(promotionDetailList)
                , memberBean, productListAdapter.getData(true)
                , promotionStoreList);
        productListAdapter.clearBuySendProduct();
        if (getList != null && getList.size() > 0) {
            productListAdapter.addList(getList);
        }
    }

    //获取listAdapter中所有商品的最终价格
    private double getProductListPrice() {
        List<ProductBean> productBeanList = productListAdapter.getList();
        double finalPrice = 0d;
        if (productBeanList != null && productBeanList.size() > 0) {
            for (ProductBean productBean : productBeanList) {
                finalPrice = CalcUtils.add(finalPrice, productBean.getFinalPrice());
            }
        }
        return finalPrice;
    }

    //获取总额
    public String getTotalPrice() {
        // The total is read back from the label rather than recomputed, so it carries whatever
        // rounding checkBottomPriceCount chose. The "￥" is stripped and the spaces trimmed, so "￥
        // 12.5" gives "12.5"; the label's prefix format must stay in step with this parsing.
        return tvProductPrice.getText().toString().replace("￥", "").trim();
    }

    //获取销售方式
    public boolean getSaleFlag() {
        return isReturnFlag;
    }

    //查询所有的会员类型列表
    private void getMemberTypeList() {
        // The query runs on the IO thread and the result is stored on the main thread. On failure
        // the field keeps its previous value, which is null before the first success.
        // bindUntilEvent(DESTROY) drops the result once the fragment is destroyed.
        Observable.create(new ObservableOnSubscribe<List<MemberTypeBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MemberTypeBean>> emitter) throws Exception {
                List<MemberTypeBean> memberTypeList = MemberTypeDaoHelper.queryAll();
                emitter.onNext(memberTypeList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<MemberTypeBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<MemberTypeBean>>() {
                    @Override
                    public void onSuccess(List<MemberTypeBean> responseList) {
                        memberTypeList = responseList;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    private void getAllStoreList() {
        Observable.create(new ObservableOnSubscribe<List<StoreBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<StoreBean>> emitter) throws Exception {
                List<StoreBean> list = StoreDaoHelper.queryAll();
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<StoreBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<StoreBean>>() {
                    @Override
                    public void onSuccess(List<StoreBean> response) {
                        storeList = response;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    //查询所有的支付方式列表
    private void getPayWayList() {
        // Unlike the other loaders, this one queries on the calling thread. Only entries with code
        // "01" affect showVipPay; if several such entries exist, the last one wins. The settle
        // button is relabelled to 会员卡 only when stopflag is 1, and nothing here sets the label
        // back.
        payWayList = PayWayDaoHelper.queryAll();
        if (payWayList != null && payWayList.size() > 0) {
            for (PayWayBean payWayBean : payWayList) {
                //控制会员卡是否显示
                if (StringUtils.isEquals(payWayBean.getCode(), "01")) {
                    showVipPay = payWayBean.getStopflag() == 1;
                    if (showVipPay) {
                        tvSettle.setText("会员卡");
                    }
                }
                LogUtils.e("》》》》》》getPayWayList>" + payWayBean.toString());
            }
            WriteErrorLogUtils.writeErrorLog(null, "》》》》》》点击收银结算", "支付方式", payWayList + "");
        }
    }

    /**
     * Counts hung (挂单) bills for the hang/retrieve button. The smart-trade layout also gets the
     * full list for its adapter.
     */
    private void getHangBillsCount() {
        Observable.create(new ObservableOnSubscribe<List<HangBillsBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HangBillsBean>> emitter) throws Exception {
                List<HangBillsBean> list = HangBillsDaoHelper.queryAll();

                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<HangBillsBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<HangBillsBean>>() {
                    @Override
                    public void onSuccess(List<HangBillsBean> response) {
                        if (response != null && response.size() > 0) {
                            if (isSmartTradeVersion) {
                                hangBillsAdapter.setData(response);
                            }
                            hangBillsCount = response.size();
                        }
                        //购物车为空时才更新挂单/取单按钮
                        if (productListAdapter == null || productListAdapter.getList().size() <= 0) {
                            tvHang.setText(hangBillsCount == 0 ? "挂单" : "取单(" + hangBillsCount + ")");
                            if(SpHelpUtils.getDisplayMode().equals("2")){
                                functionRecyclerView.setPendingOrderUI(hangBillsCount);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }


    /**
     * An empty typeId falls back to the current top category. The search keyword is used only
     * while autoSearchFlag is set. The hot-sale branch ignores typeId and isFirst and pages by
     * offset and limit alone.
     */
    private void getProductList(String typeId, boolean isFirst, int offset, int limit, boolean addFlag) {
        Log.d("查询的页数：", page + "");
        Log.d("查询的offset：", offset + "");
        Log.d("查询的limit：", limit + "");
        if (TextUtils.isEmpty(typeId) && !TextUtils.isEmpty(topCategoryId)) {
            typeId = topCategoryId;
        }
        String keyWord = null;
        if (autoSearchFlag) {
            keyWord = etSearch.getText().toString().trim();
        }
        LogUtils.e("----autoSearchFlag" + autoSearchFlag + "----keyWord" + keyWord + "---typeId" + typeId);
        if (StringUtils.isNotEmpty(typeId) && StringUtils.isEquals(typeId, "-888")) {//编号为-888表示热销商品
            String finalKeyWord1 = keyWord;
            Observable.create(new ObservableOnSubscribe<List<ProductHotsaleBean>>() {
                @Override
                public void subscribe(ObservableEmitter<List<ProductHotsaleBean>> emitter) throws Exception {
                    List<ProductHotsaleBean> productList = ProductHotSaleDaoHelper.queryByTypeId(offset, limit, finalKeyWord1);
                    emitter.onNext(productList);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())//执行在IO线程
                    .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                    .compose(this.<List<ProductHotsaleBean>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ByCloudObserver<List<ProductHotsaleBean>>() {
                        @Override
                        public void onSuccess(List<ProductHotsaleBean> response) {
                            List<ProductBean> list = new ArrayList<>();
                            if (response != null) {
                                for (ProductHotsaleBean productHotsaleBean : response) {
                                    // Only the first ProductBean of each hot-sale entry is listed,
                                    // and entries with none are skipped. The hot-sale id is copied
                                    // onto the product so it stays linked to its hot-sale record.
                                    if (productHotsaleBean.getProductBean().size() > 0) {//一款商品显示一次
                                        ProductBean productBean = productHotsaleBean.getProductBean().get(0);
                                        productBean.setProductHotsaleId(productHotsaleBean.getId());
                                        list.add(productBean);
                                    }
                                }
                            }
                            //第一页请求的才添加"设置商品"按钮
                            if (StringUtils.isNotEmpty(topCategoryId) && StringUtils.isEquals(topCategoryId, "-888")
                                    && !addFlag) {
                                ProductBean productBean = new ProductBean();
                                productBean.setName("设置商品");
                                productBean.setBarcode("-888");
                                list.add(productBean);
                            }
                            setProductList(addFlag, list);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                        }
                    });

        } else {
            //在匿名内部类中引用，转变为final类型
            String finalKeyWord = keyWord;
            String finalTypeId = typeId;
            // Both map steps sit upstream of observeOn, so they run on the IO thread with the
            // query. They first expand products with several codes, then self-coded ones, both
            // filtered by the same keyword.
            Observable.create(new ObservableOnSubscribe<List<ProductBean>>() {
                @Override
                public void subscribe(ObservableEmitter<List<ProductBean>> emitter) throws Exception {
                    List<ProductBean> productList = ProductDaoHelper.queryByTypeId(finalTypeId, isFirst, offset, limit, finalKeyWord);
                    emitter.onNext(productList);
                    emitter.onComplete();
                }
            }).map(new Function<List<ProductBean>, List<ProductBean>>() {

                                       @Override
                                       public List<ProductBean> apply(List<ProductBean> productBeanList) throws Exception {
                                           return getOneProductMoreCodeList(finalKeyWord, productBeanList);
                                       }
                                   }
            ).map(new Function<List<ProductBean>, List<ProductBean>>() {

                       @Override
                       public List<ProductBean> apply(List<ProductBean> productBeanList) throws Exception {
                           return getSelfCodeList(finalKeyWord, productBeanList);
                       }
                   }
            ).subscribeOn(Schedulers.io())//执行在IO线程
                    .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                    .compose(this.<List<ProductBean>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ByCloudObserver<List<ProductBean>>() {
                        @Override
                        public void onSuccess(List<ProductBean> response) {
                            WriteErrorLogUtils.writeErrorLog(null,
                                    "response-size：" + response.size(),
                                    "ReceiveMoneyFragment-普通记录一下",
                                    "finalTypeId:" + finalTypeId
                                            + ",isFirst:" + isFirst
                                            + ",offset:" + offset
                                            + ",limit:" + limit
                                            + ",finalKeyWord:" + finalKeyWord
                            );
                            setProductList(addFlag, response);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            WriteErrorLogUtils.writeErrorLog(e,
                                    "",
                                    "ReceiveMoneyFragment-报错",
                                    "finalTypeId:" + finalTypeId
                                            + ",isFirst:" + isFirst
                                            + ",offset:" + offset
                                            + ",limit:" + limit
                                            + ",finalKeyWord:" + finalKeyWord
                            );
                        }
                    });
        }
    }

    /**
     * A non-empty result either appends (load-more) or replaces the grid, and hides the no-data
     * view. An empty first page hides the grid and shows no-data. An empty load-more page leaves
     * the current grid untouched.
     */
    private void setProductList(boolean addFlag, List<ProductBean> response) {
        if (response != null && response.size() > 0) {
            if (rvProduct != null) {
                rvProduct.setVisibility(View.VISIBLE);
                if (llNoData.getVisibility() == View.VISIBLE) {
                    llNoData.setVisibility(View.GONE);
                }
                //如果是上拉加载更多则不再重置数据
                if (addFlag) {
                    productAdapter.setMoreData(response);
                } else {
                    productAdapter.setData(response);
                }
            }
        } else {
            if (!addFlag) {
                if (rvProduct.getVisibility() == View.VISIBLE) {
                    rvProduct.setVisibility(View.GONE);
                }
                if (llNoData.getVisibility() == View.GONE) {
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //根据大类获取底部小类
    private void getBottomCategory(ProductTypeBean productTypeBean) {
        //记录当前选中的大类
        topCategoryId = productTypeBean.getTypeid();
        // Set before the query so getProductList's empty-typeId fallback already points at the new
        // top category.
        typeId = topCategoryId;
        topCategortyClickFlag = true;
        Observable.create(new ObservableOnSubscribe<List<ProductTypeBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ProductTypeBean>> emitter) throws Exception {
                List<ProductTypeBean> list = ProductTypeDaoHelper.querySonCageGoryByLevel(productTypeBean.getTypeid(), productTypeBean.getName());
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<ProductTypeBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> response) {
                        if (response != null && response.size() > 0) {
                            // The bottom sub-category bar is never shown or hidden here in the
                            // smart-trade version.
                            if (rvBottomCategory.getVisibility() == View.GONE && !isSmartTradeVersion) {
                                rvBottomCategory.setVisibility(View.VISIBLE);
                            }
                            // The "全部小类" entry is inserted first and preselected. No type id is
                            // set on it, so when that reads as empty, getProductList falls back to
                            // topCategoryId and lists the whole top category.
                            ProductTypeBean productTypeBeanAll = new ProductTypeBean();
                            productTypeBeanAll.setName("全部小类");
                            productTypeBeanAll.setSelected(true);
                            response.add(0, productTypeBeanAll);
                            if (bottomCategoryAdapter != null) {
                                bottomCategoryAdapter.setData(response);
                            }
                            // Paging restarts at the first page before the reload, with addFlag
                            // false so the grid is replaced rather than appended.
                            offset = 0;
                            page = 1;
                            getProductList(productTypeBeanAll.getTypeid(), true, offset, limit, false);
                        } else {
                            if (rvBottomCategory.getVisibility() == View.VISIBLE && !isSmartTradeVersion) {
                                rvBottomCategory.setVisibility(View.GONE);
                            }
                            offset = 0;
                            page = 1;
                            if (bottomCategoryAdapter != null) {
                                bottomCategoryAdapter.clearData();
                            }
                            // With no sub-categories, the bar is emptied and the top category
                            // itself is listed.
                            getProductList(topCategoryId, true, offset, limit, false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    //查询促销明细列表
    private void getPromotionDetailList() {
        Observable.create(new ObservableOnSubscribe<List<PromotionDetailBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PromotionDetailBean>> emitter) throws Exception {
                List<PromotionDetailBean> responseList = PromotionDetailDaoHelper.queryAll();
                emitter.onNext(responseList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<PromotionDetailBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<PromotionDetailBean>>() {
                    @Override
                    public void onSuccess(List<PromotionDetailBean> responseList) {
                        if (responseList != null && responseList.size() > 0) {
                            // The list is reversed in place, so the buy-one-get-one helper
                            // receives details in the reverse of the DAO order. Null or empty
                            // results are stored as they are.
                            Collections.reverse(responseList);
                        }
                        promotionDetailList = responseList;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    private void getPromotionStoreList() {
        //查询同步下载的所有促销门店列表
        Observable.create(new ObservableOnSubscribe<List<PromotionStoreBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PromotionStoreBean>> emitter) throws Exception {
                List<PromotionStoreBean> responseList = PromotionStoreDaoHelper.queryAll();
                emitter.onNext(responseList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<PromotionStoreBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<PromotionStoreBean>>() {
                    @Override
                    public void onSuccess(List<PromotionStoreBean> responseList) {
                        promotionStoreList = responseList;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    //查询促销单据列表
    private void getPromotionMasterList() {
        Observable.create(new ObservableOnSubscribe<List<PromotionBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PromotionBean>> emitter) throws Exception {
                List<PromotionBean> responseList = PromotionDaoHelper.queryAll();
                emitter.onNext(responseList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())//执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .compose(this.<List<PromotionBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<PromotionBean>>() {
                    @Override
                    public void onSuccess(List<PromotionBean> responseList) {
                        if (responseList != null && responseList.size() > 0) {
                            // The master list is reversed the same way as the detail list, so both
                            // reach the helper in the same reversed order.
                            Collections.reverse(responseList);
                        }
                        promotionMasterList = responseList;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }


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
        getActivity().startActivityForResult(cameraIntent, REQUEST_SCAN_CODE_PAYMENT);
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

    private void initFunctionRecyclerView() {
        LogUtils.d("ll_rightFeature.getHeight()"+ll_rightFeature.getHeight());
        functionRecyclerView.initView(mContext, new ReceiveBtnAdapter.Onclick() {
            @Override
            public void onClickitem(String str) {

                // Matched by substring, not exact label, and handled before the switch. The switch
                // has no case for this label, so nothing else runs after it. In practice mode it
                // stops before the hang-bill action.
                if (str.contains("挂单取单")){
                    if (SpHelpUtils.getPracticeFlag()){
                        showAlertDialog(R.mipmap.icon_close_red,"消息提示","练习模式下不允许操作");
                        return;
                    }
                    clickHangBill();
                    getHangBillsCount();
                }

                switch (str){
                    case "会员消费":
                        // Practice mode allows cash payment only, and member consumption also
                        // needs the network to be up.
                        if(SpHelpUtils.getPracticeFlag()){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","练习收银模式，只能用现金支付");
                            return;
                        }

                        if (!SpHelpUtils.getNetWorkStatus()){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","断网模式下不允许操作");
                            return;
                        }
                        WriteErrorLogUtils.writeErrorLog(mContext, null,
                                "点击了首页的会员按钮", ":", TimeUtils.getCurrentDay());
                        clickMember();
                        break;
                    case "退货":
                        if (SpHelpUtils.getPracticeFlag()){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","练习模式下不允许操作");
                            return;
                        }

                        // A return by product can only start from an empty cart, so sale lines and
                        // return lines are never mixed.
                        if (productListAdapter.getList()!=null&&productListAdapter.getList().size()>0){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","购物车有商品不允许退货");
                            return;
                        }
                        if(!CashFlagUtils.getCashReturnByProductFlag()){
                            new UserEmpowerDialog(mContext, 8, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                        setReturnProductSetting();
                                    }
                                }
                            }).show();
                        }else{
                            setReturnProductSetting();
                        }
                        // This runs straight after the authorization dialog is shown, not from its
                        // callback. It passes whatever isReturnFlag holds at that moment.
                        functionRecyclerView.setReturnUI(isReturnFlag);
                        break;
                    case "取消退货":
                        // Leaving return mode also requires an empty cart, so lines entered as
                        // returns are not settled as a sale.
                        if (productListAdapter.getList()!=null&&productListAdapter.getList().size()>0){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","购物车有商品不允许取消退货");
                            return;
                        }
                        // These steps restore normal sale state: the adapter flag, the WeChat and
                        // Alipay button colors, the label and the fragment flag. All of them must
                        // change together, or the UI and isReturnFlag disagree.
                        productListAdapter.setReturnFlag(false);
                        ivWeChatPay.setBackground(UIUtils.getDrawable(R.drawable.shape_41af35_4r_bg));
                        ivAliPay.setBackground(UIUtils.getDrawable(R.drawable.shape_00a0e8_4r_bg));
                        tvBack.setText("退货");
                        isReturnFlag=false;
                        functionRecyclerView.setReturnUI(isReturnFlag);
                        break;
                    case "更多":
                        MoreCommon();
                        break;

                    case "清空":
                        if(!CashFlagUtils.getCashDeleteScanProductFlag()){
                            new UserEmpowerDialog(mContext, 18, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                       clearProduct();
                                    }

                                }
                            }).show();
                        }else{
                            clearProduct();
                        }
                        break;
                    case "营业员":
                        clickSelectClerk();
                        break;
                    case "删除行":
                        if (!isexistPro()) return;
                        // Deleting a line uses the same permission flag and authorization code 18
                        // as clearing the whole cart.
                        if(!CashFlagUtils.getCashDeleteScanProductFlag()){
                            new UserEmpowerDialog(mContext, 18, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                        productListAdapter.setDeleteProduct(getSelectPosition(),getSelectPro());
                                    }

                                }
                            }).show();
                        }else{
                            productListAdapter.setDeleteProduct(getSelectPosition(),getSelectPro());
                        }

                        break;
                    case "修改数量":
                        if (!isexistPro()) return;
                        // Whether the selected product's count can be changed directly is decided
                        // from its scale setting. Otherwise authorization code 106 is required
                        // first.
                        if(!SpHelpUtils.scaleProductCanUpdateCount(getSelectPro())){
                            new UserEmpowerDialog(mContext, 106, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                        productListAdapter.setModifyCount(getSelectPro(),productListAdapter.getHolder());
                                    }

                                }
                            }).show();
                            // Without this return the count would change at once, without waiting
                            // for the authorization result. The direct call below is only reached
                            // when no authorization is needed.
                            return;
                        }
                        productListAdapter.setModifyCount(getSelectPro(),productListAdapter.getHolder());
                        break;
                    case "整单打折":
                        if(!isexistPro()) return;
                        // A whole-bill discount is refused while in return mode.
                        if (isReturnFlag){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","退货不允许操作");
                            return;
                        }
                        List<ProductBean> list = productListAdapter.getList();
                        if (list!=null&&list.size()<=0){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","购物车没有商品不允许折扣");
                            return;
                        }
                        // Without the cashier's whole-discount permission, authorization code 2
                        // must be granted before the discount opens.
                        if(!CashFlagUtils.getCashWholeDiscountFlag()){
                            new UserEmpowerDialog(mContext, 2, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                        clickWholeDiscount();
                                    }

                                }
                            }).show();
                        }else{
                            clickWholeDiscount();
                        }
                        break;
                    case "改价打折":
                        if(!isexistPro()) return;
                        ProductBean bean=getSelectPro();
                        // Gift, non-changeable (changepriceflag 0) and promotion items are
                        // rejected in that order, before any authorization is asked.
                        if (bean.getPresented()){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","赠送商品不允许改价/打折");
                            return;
                        }
                        if (bean.getChangepriceflag()==0){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","该商品不支持改价/打折");
                            return;
                        }
                        if (bean.getPromotion()){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","促销商品不支持改价/打折");
                            return;
                        }
                        if(!CashFlagUtils.getCashUpdateChangePriceFlag()){
                            new UserEmpowerDialog(mContext, 1, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                        productListAdapter.setDiscountUpdatePrice(bean,productListAdapter.getHolder());
                                    }

                                }
                            }).show();
                        }else{
                            productListAdapter.setDiscountUpdatePrice(bean,productListAdapter.getHolder());
                        }
                        break;
                    case "赠送":
                        if(!isexistPro()) return;
                        productListAdapter.clickSend(getSelectPro(),productListAdapter.getHolder());
                        break;
                }
            }
        });
        // The list is filled only after initView has attached the click handler.
        functionRecyclerView.setData();
    }


    private void MoreCommon() {
        // The popup is four times as wide as the function button list, e.g. a 200px list gives an
        // 800px window.
        int width = functionRecyclerView.getWidth() * 4;
        llRootCheckBottom.getHeight();
        MoreCommonWindow window = new MoreCommonWindow( mContext,  width,  functionRecyclerView, new ReceiveBtnAdapter2.Onclick() {
            @Override
            public void onClickitem(String str) {
                switch (str) {
                    case "按单退货":
                        if (SpHelpUtils.getPracticeFlag()) {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "练习模式下不允许操作");
                            return;
                        }

                        // A return by whole bill also requires an empty cart, as the
                        // single-product return does.
                        if (productListAdapter.getList() != null && productListAdapter.getList().size() > 0) {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "购物车有商品不允许退货");
                            return;
                        }
                        if(!CashFlagUtils.getCashReturnByWholeFlag()){
                            new UserEmpowerDialog(mContext, 7, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                        new ReturnByWholeBillDialog(mContext).show();
                                    }

                                }
                            }).show();
                        }else{
                            new ReturnByWholeBillDialog(mContext).show();
                        }

                        break;
                    case "整单折让":
                        if(!isexistPro()) return;
                        // A whole-bill price reduction is refused while in return mode, like the
                        // whole-bill discount.
                        if (isReturnFlag){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","退货不允许操作");
                            return;
                        }
                        List<ProductBean> list = productListAdapter.getList();
                        if (list!=null&&list.size()<=0){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","购物车没有商品不允许整单折让");
                            return;
                        }
                        clickWholeDiscountPrice();
                        break;
                }
            }
        });
        // The window is anchored to the divider, the button list and the bottom bar.
        window.show(view_line,functionRecyclerView,llRootCheckBottom);
        window.setOnFinishListener(new MoreCommonWindow.OnFinishListener() {
            @Override
            public void onFinish(int index, String result) {
            }
        });
    }

    /**
     * This returns the last selected product in the cart, or null when the cart is null, empty or
     * has no selected row.
     */
    private ProductBean getSelectPro(){
        List<ProductBean> list =productListAdapter.getList();
        ProductBean bean=null;
        if (list!=null&&list.size()>0){
            for (ProductBean pBena:list){
                if (pBena.getSelected()){
                    bean=pBena;
                }
            }
        }
        return bean;
    }

    /**
     * This returns the index of the last selected row. It returns 0 both when the first row is
     * selected and when no row is selected.
     */
    private int getSelectPosition(){
        int position=0;
        List<ProductBean> list =productListAdapter.getList();
        if (list!=null&&list.size()>0){
            for (int i=0;i<list.size();i++){
                ProductBean pBean=list.get(i);
                if (pBean.getSelected()){
                    position=i;
                }
            }
        }
        return position;
    }

    /**
     * This only checks that the cart has at least one product, not that a row is selected. When it
     * returns false, the prompt has already been shown.
     */
    private boolean isexistPro(){
        if (productListAdapter!=null&&productListAdapter.getList()!=null&&productListAdapter.getList().size()>0){
            return true;
        }else{
            showAlertDialog(R.mipmap.icon_close_red,"消息提示","请先选择商品");
            return false;
        }
    }

    public void onisDqFragment(boolean isSelectFragment) {
        isDqFragment = isSelectFragment;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The focus is moved only when the fragment is shown and still attached. Any other change
        // marks it as not current.
        if (!hidden && isAdded()) {
            isDqFragment = true;
            setFocus();
        } else {
            isDqFragment = false;
        }
    }

    private void resetPeel() {
    }

    private void resetExecutePromotion() {
    }


    public void attachFaceSwiping(FaceSwipingUtil faceSwipingUtil) {
    }

}
