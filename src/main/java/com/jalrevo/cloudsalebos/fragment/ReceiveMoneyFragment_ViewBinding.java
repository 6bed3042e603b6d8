/*
 * Wires ReceiveMoneyFragment to its layout. The constructor looks up 59 views by resource id and
 * stores each in the fragment field named in its description string. It gives 24 of them a
 * debounced click listener that forwards the clicked view to onViewClicked. Those 24 views are
 * also kept in this binding's own fields, because unbind must later detach their listeners.
 * Construction needs the fully inflated layout, since every lookup is required. unbind may run
 * only once and clears both the fragment's view fields and the listeners.
 */
package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.calmebex.yoyolib.libs.bean.response.GetVersionReply;
import cn.mtjsoft.voice.SoundPoolPlay;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.imin.library.IminSDKManager;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.HotProductActivity;
import com.jalrevo.cloudsalebos.activity.ManualSerialScaleActivity;
import com.jalrevo.cloudsalebos.activity.NewProductActivity;
import com.jalrevo.cloudsalebos.activity.PromotionPlanActivity;
import com.jalrevo.cloudsalebos.activity.SerialScaleActivity;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.adapter.MainBottomCategoryAdapter;
import com.jalrevo.cloudsalebos.adapter.MainHangBillsAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.adapter.MainTopCategoryAdapter;
import com.jalrevo.cloudsalebos.adapter.ReceiveBtnAdapter;
import com.jalrevo.cloudsalebos.adapter.ReceiveBtnAdapter2;
import com.jalrevo.cloudsalebos.aiyoyo.AIProductAdapter;
import com.jalrevo.cloudsalebos.aiyoyo.AiProductLearnActivity;
import com.jalrevo.cloudsalebos.aiyoyo.YoYoAIUtil;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.base.IDialogEvent;
import com.jalrevo.cloudsalebos.bean.GoodsListBean;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.bean.OrderXfBean;
import com.jalrevo.cloudsalebos.bean.RepertoryLeakProductBean;
import com.jalrevo.cloudsalebos.bean.ReturnPayParamVOBean;
import com.jalrevo.cloudsalebos.bean.RootBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLimitCheckBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.SaleUploadBean;
import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.bean.VipCardPaySeverBean;
import com.jalrevo.cloudsalebos.bypay.BoYouPayUtil;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductHotSaleDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeShowDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDetailDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionStoreDaoHelper;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.dialog.AliWxPayReceiveDialog;
import com.jalrevo.cloudsalebos.dialog.AppendNoteDialog;
import com.jalrevo.cloudsalebos.dialog.BatchNoDialog;
import com.jalrevo.cloudsalebos.dialog.BoYouPayDialog;
import com.jalrevo.cloudsalebos.dialog.ConsumerPayDialog;
import com.jalrevo.cloudsalebos.dialog.FaceDetectSuccessDialog;
import com.jalrevo.cloudsalebos.dialog.HangBillsDialog;
import com.jalrevo.cloudsalebos.dialog.InputPasswordDialog;
import com.jalrevo.cloudsalebos.dialog.LesPayDialog;
import com.jalrevo.cloudsalebos.dialog.LimitSaleDialog;
import com.jalrevo.cloudsalebos.dialog.ManualPeelDialog;
import com.jalrevo.cloudsalebos.dialog.MemberPayTipsDialog;
import com.jalrevo.cloudsalebos.dialog.MemberSelectMoreDialog;
import com.jalrevo.cloudsalebos.dialog.MiLeYunPayDialog;
import com.jalrevo.cloudsalebos.dialog.PracPriceDialog;
import com.jalrevo.cloudsalebos.dialog.ProductRepertoryDialog;
import com.jalrevo.cloudsalebos.dialog.QueryresultDialog;
import com.jalrevo.cloudsalebos.dialog.ReturnByWholeBillDialog;
import com.jalrevo.cloudsalebos.dialog.SelectClerkDialog;
import com.jalrevo.cloudsalebos.dialog.SelectColorSizeDialog;
import com.jalrevo.cloudsalebos.dialog.SelectMemberDialog;
import com.jalrevo.cloudsalebos.dialog.SelectProductBySnflagDialog;
import com.jalrevo.cloudsalebos.dialog.SelectProductDialog;
import com.jalrevo.cloudsalebos.dialog.SelectSpecDialog;
import com.jalrevo.cloudsalebos.dialog.TableNoDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.dialog.UnknowPriceDialog;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.dialog.WholeBillDiscountDialog;
import com.jalrevo.cloudsalebos.dialog.WholeDiscountPriceDialog;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductHotsaleBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeShowBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;
import com.jalrevo.cloudsalebos.event.AutoAddCountEvent;
import com.jalrevo.cloudsalebos.event.AutoScaleEvent;
import com.jalrevo.cloudsalebos.event.BeyondCountPromotionEvent;
import com.jalrevo.cloudsalebos.event.BuildBatchEvent;
import com.jalrevo.cloudsalebos.event.ClearMemberBeanEvent;
import com.jalrevo.cloudsalebos.event.DeleteHangBillEvent;
import com.jalrevo.cloudsalebos.event.DeleteProductEvent;
import com.jalrevo.cloudsalebos.event.FaceDetectCompleteEvent;
import com.jalrevo.cloudsalebos.event.GDOrdertEvent;
import com.jalrevo.cloudsalebos.event.LimitSaleEvent;
import com.jalrevo.cloudsalebos.event.ManualpeelEvent;
import com.jalrevo.cloudsalebos.event.MemberBeanEvent;
import com.jalrevo.cloudsalebos.event.PracticeEvent;
import com.jalrevo.cloudsalebos.event.ProductCountChangeEvent;
import com.jalrevo.cloudsalebos.event.ProductListCountPriceChangeEvent;
import com.jalrevo.cloudsalebos.event.ProductRowChangeEvent;
import com.jalrevo.cloudsalebos.event.ReturnFlowEvent;
import com.jalrevo.cloudsalebos.event.SaleFlowEvent;
import com.jalrevo.cloudsalebos.event.ScaleWeightEvent;
import com.jalrevo.cloudsalebos.event.SerialScaleEvent;
import com.jalrevo.cloudsalebos.event.ShowPracticeFlagBean;
import com.jalrevo.cloudsalebos.event.ShowProductListEvent;
import com.jalrevo.cloudsalebos.event.ShowProductModelEvent;
import com.jalrevo.cloudsalebos.event.UpdateDataEvent;
import com.jalrevo.cloudsalebos.event.UpdateProductPriceEvent;
import com.jalrevo.cloudsalebos.event.UpdateSellPriceEvent;
import com.jalrevo.cloudsalebos.event.UploadFlowFailureEvent;
import com.jalrevo.cloudsalebos.event.WholeBillDiscountEvent;
import com.jalrevo.cloudsalebos.leshua.LeShuaPayUtil;
import com.jalrevo.cloudsalebos.listener.ClickMemoListener;
import com.jalrevo.cloudsalebos.listener.IDialogListener;
import com.jalrevo.cloudsalebos.listener.SelectProductListener;
import com.jalrevo.cloudsalebos.listener.SelectProductReturnListener;
import com.jalrevo.cloudsalebos.listener.SerialScaleWeightListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.listener.TableNoListener;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.nksreadcard.tools.DataUtils;
import com.jalrevo.cloudsalebos.other.OneBodyScaleHelper;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.rx.RetrofitFactory;
import com.jalrevo.cloudsalebos.shouqianba.MiLeYunPayUtil;
import com.jalrevo.cloudsalebos.shouqianba.PayUtil;
import com.jalrevo.cloudsalebos.utils.BarcodeScaleUtils;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.BuyOneSendOneUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.ExecutePrintSaleFlowUtils;
import com.jalrevo.cloudsalebos.utils.FaceSwipingUtil;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.FullReduceMoneyUtils;
import com.jalrevo.cloudsalebos.utils.FullSendProductUtils;
import com.jalrevo.cloudsalebos.utils.FullXChooseXUtils;
import com.jalrevo.cloudsalebos.utils.GetProductPointUtils;
import com.jalrevo.cloudsalebos.utils.GuestShowUtils;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PayCodeUtils;
import com.jalrevo.cloudsalebos.utils.PriceUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.PrintUtils_76;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SaleMonitorUtils;
import com.jalrevo.cloudsalebos.utils.SerialScaleUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SoudTipsUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.TableNoUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtilsV3;
import com.jalrevo.cloudsalebos.utils.ToolsUtilsV4;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WXPaintPrintUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.WriteLogUtils;
import com.jalrevo.cloudsalebos.utils.XyPrintUtil;
import com.jalrevo.cloudsalebos.utils.XyPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQInitPrintUtil;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.jalrevo.cloudsalebos.view.MoreCommonWindow;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.jalrevo.cloudsalebos.view.ReceiveMoneyBtnRecycleView;
import com.jalrevo.cloudsalebos.zxing.MipcaActivityCapture;
import com.landi.print.service.PrintBinder;
import com.minipos.device.CashDrawer;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sankuai.mtsdk.MTSDKHelper;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vallaria.yoyodata.enums.RecognitionModelEnum;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of ReceiveMoneyFragment that its fields name and sends their clicks to onViewClicked, as ButterKnife.bind expects.
 */
public class ReceiveMoneyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which relies on a null value here to reject a
   * second call.
   */
  private ReceiveMoneyFragment target;

  /**
   * Each of these 24 fields holds a view that received a click listener, kept only so unbind can
   * remove it. A new clickable control needs a field here plus a matching listener removal and
   * null assignment in unbind.
   */
  private View view_iv_settle;
  private View view_iv_consumption_pay;
  private View view_tv_clear;
  private View view_iv_key_bord;
  private View view_tv_back;
  private View view_tv_hang;
  private View view_ll_clerk;
  private View view_iv_clear_clerk;
  private View view_iv_clear_member;
  private View view_ll_member;
  private View view_iv_search;
  private View view_iv_we_chat_pay;
  private View view_iv_ali_pay;
  private View view_iv_up;
  private View view_tv_whole_discount;
  private View view_tv_aijz_mode;
  private View view_bt_aijz_mode;
  private View view_bt_face_swiping;
  private View view_bt_obtain_again;
  private View view_bt_tare;
  private View view_bt_zero;
  private View view_btn_ai_shopStudy;
  private View view_btn_ai_againSb;
  private View view_bt_manual_peel;

  /**
   * source is the inflated view tree searched for each id. target is final because every anonymous
   * listener below captures this parameter directly rather than reading this.target.
   */
  public ReceiveMoneyFragment_ViewBinding(final ReceiveMoneyFragment target, View source) {
    this.target = target;

    View view;
    // If et_search is absent from source, or is not an EditText, ButterKnife throws
    // IllegalStateException with the quoted description. A layout mismatch therefore fails when
    // the fragment binds, not at first use.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The pattern for every clickable control: findRequiredView fetches the view, castView types
    // it for the fragment field, the untyped reference is saved for unbind, and then the listener
    // is attached.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view_iv_search = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on unchanged. All 24 listeners call this same method, so
        // this argument carries which control fired.
        target.onViewClicked(p0);
      }
    });
    // The local variable view is reused for each clickable control. Its value must be copied into
    // the matching view_ field before the next findRequiredView overwrites it, or unbind would
    // detach the wrong view.
    view = Utils.findRequiredView(source, R.id.iv_clear_clerk, "field 'ivClearClerk' and method 'onViewClicked'");
    target.ivClearClerk = Utils.castView(view, R.id.iv_clear_clerk, "field 'ivClearClerk'", ImageView.class);
    view_iv_clear_clerk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here through tv_weight get no listener, so unbind only nulls their fragment
    // fields and has nothing to detach.
    target.llSerialScale = Utils.findRequiredViewAsType(source, R.id.ll_serial_scale, "field 'llSerialScale'", LinearLayout.class);
    // The two radio buttons are bound independently; nothing in this binding links or groups them.
    target.rbStable = Utils.findRequiredViewAsType(source, R.id.rb_stable, "field 'rbStable'", RadioButton.class);
    target.rbNotStable = Utils.findRequiredViewAsType(source, R.id.rb_not_stable, "field 'rbNotStable'", RadioButton.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    // ll_clerk must be a LinearLayout. The listener sits on the layout itself, so taps inside it
    // that no child consumes reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_clerk, "field 'llClerk' and method 'onViewClicked'");
    target.llClerk = Utils.castView(view, R.id.ll_clerk, "field 'llClerk'", LinearLayout.class);
    view_ll_clerk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_clerk only receives a reference; of the clerk views, only ll_clerk and iv_clear_clerk
    // carry listeners.
    target.tvClerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tvClerk'", TextView.class);
    // The member controls follow the same shape as the clerk controls: a clickable clear icon, a
    // clickable LinearLayout, and a TextView with no listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_member, "field 'ivClearMember' and method 'onViewClicked'");
    target.ivClearMember = Utils.castView(view, R.id.iv_clear_member, "field 'ivClearMember'", ImageView.class);
    view_iv_clear_member = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'onViewClicked'");
    target.llMember = Utils.castView(view, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    view_ll_member = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    // rv_product and rv_AiProduct must be RBCallbkRecyclerView instances, while the other lists
    // only need to be RecyclerView or a subclass. findRequiredViewAsType checks each type at bind
    // time.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RBCallbkRecyclerView.class);
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
    target.rvTopCategory = Utils.findRequiredViewAsType(source, R.id.rv_top_category, "field 'rvTopCategory'", RecyclerView.class);
    // ll_no_data is bound without a listener; whether it shows is left to the fragment.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rv_AiProduct = Utils.findRequiredViewAsType(source, R.id.rv_AiProduct, "field 'rv_AiProduct'", RBCallbkRecyclerView.class);
    // view_line is typed as plain View, so a widget of any type with this id satisfies the lookup.
    target.view_line = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'view_line'", View.class);
    // ll_AILayout, tv_aiInfo and tv_AItip are stored without listeners; the clickable controls
    // near them are the two buttons below.
    target.ll_AILayout = Utils.findRequiredViewAsType(source, R.id.ll_AILayout, "field 'll_AILayout'", LinearLayout.class);
    target.tv_aiInfo = Utils.findRequiredViewAsType(source, R.id.tv_aiInfo, "field 'tv_aiInfo'", TextView.class);
    target.tv_AItip = Utils.findRequiredViewAsType(source, R.id.tv_AItip, "field 'tv_AItip'", TextView.class);
    // The field names btn_ai_againSb and btn_ai_shopStudy appear in three places: the assignment,
    // the description string and the null assignment in unbind. A rename has to touch all three.
    view = Utils.findRequiredView(source, R.id.btn_ai_againSb, "field 'btn_ai_againSb' and method 'onViewClicked'");
    target.btn_ai_againSb = Utils.castView(view, R.id.btn_ai_againSb, "field 'btn_ai_againSb'", Button.class);
    view_btn_ai_againSb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ai_shopStudy, "field 'btn_ai_shopStudy' and method 'onViewClicked'");
    target.btn_ai_shopStudy = Utils.castView(view, R.id.btn_ai_shopStudy, "field 'btn_ai_shopStudy'", Button.class);
    view_btn_ai_shopStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four Button bindings from bt_manual_peel to bt_obtain_again share one pattern. Each id
    // must resolve to a Button, or castView throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.bt_manual_peel, "field 'btManualPeel' and method 'onViewClicked'");
    target.btManualPeel = Utils.castView(view, R.id.bt_manual_peel, "field 'btManualPeel'", Button.class);
    view_bt_manual_peel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zero, "field 'btZero' and method 'onViewClicked'");
    target.btZero = Utils.castView(view, R.id.bt_zero, "field 'btZero'", Button.class);
    view_bt_zero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tare, "field 'btTare' and method 'onViewClicked'");
    target.btTare = Utils.castView(view, R.id.bt_tare, "field 'btTare'", Button.class);
    view_bt_tare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_obtain_again is the last of the four buttons; its listener, like the others, is detached
    // in unbind, in a different order from binding, which has no effect.
    view = Utils.findRequiredView(source, R.id.bt_obtain_again, "field 'btObtainAgain' and method 'onViewClicked'");
    target.btObtainAgain = Utils.castView(view, R.id.bt_obtain_again, "field 'btObtainAgain'", Button.class);
    view_bt_obtain_again = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_root_check_bottom is the only RelativeLayout binding, so changing its type in the layout
    // means changing the fragment field's type as well.
    target.llRootCheckBottom = Utils.findRequiredViewAsType(source, R.id.ll_root_check_bottom, "field 'llRootCheckBottom'", RelativeLayout.class);
    target.ll_rightFeature = Utils.findRequiredViewAsType(source, R.id.ll_rightFeature, "field 'll_rightFeature'", LinearLayout.class);
    target.img_ai_del = Utils.findRequiredViewAsType(source, R.id.img_ai_del, "field 'img_ai_del'", ImageView.class);
    // These TextViews are bound in the order two, three, one. The order does not matter, because
    // each id is searched in source independently.
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // tv_whole_discount is a TextView with a listener. Android's setOnClickListener makes the view
    // clickable if it was not, so the layout need not mark it clickable.
    view = Utils.findRequiredView(source, R.id.tv_whole_discount, "field 'tvWholeDiscount' and method 'onViewClicked'");
    target.tvWholeDiscount = Utils.castView(view, R.id.tv_whole_discount, "field 'tvWholeDiscount'", TextView.class);
    view_tv_whole_discount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_back follows the same pattern; like every listener here, it passes only the view, so
    // onViewClicked gets no other data about the click.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view_tv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_tipText is bound without a listener, between two clickable controls.
    target.tv_tipText = Utils.findRequiredViewAsType(source, R.id.tv_tipText, "field 'tv_tipText'", TextView.class);
    // iv_consumption_pay, iv_we_chat_pay, iv_ali_pay and iv_settle are all cast to LinearLayout.
    // The layout must declare each of these ids as a LinearLayout or a subclass.
    view = Utils.findRequiredView(source, R.id.iv_consumption_pay, "field 'iv_consumption_pay' and method 'onViewClicked'");
    target.iv_consumption_pay = Utils.castView(view, R.id.iv_consumption_pay, "field 'iv_consumption_pay'", LinearLayout.class);
    view_iv_consumption_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_we_chat_pay, "field 'ivWeChatPay' and method 'onViewClicked'");
    target.ivWeChatPay = Utils.castView(view, R.id.iv_we_chat_pay, "field 'ivWeChatPay'", LinearLayout.class);
    view_iv_we_chat_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_ali_pay completes the run of three LinearLayout controls with listeners; each has its own
    // view_ field and its own detach in unbind.
    view = Utils.findRequiredView(source, R.id.iv_ali_pay, "field 'ivAliPay' and method 'onViewClicked'");
    target.ivAliPay = Utils.castView(view, R.id.iv_ali_pay, "field 'ivAliPay'", LinearLayout.class);
    view_iv_ali_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_shopping_car and tv_settle are only stored; the clickable settle control is iv_settle,
    // bound further down.
    target.ivShoppingCar = Utils.findRequiredViewAsType(source, R.id.iv_shopping_car, "field 'ivShoppingCar'", ImageView.class);
    target.tvSettle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tvSettle'", TextView.class);
    // tv_hang and tv_clear are TextViews that each get a listener and a view_ field.
    view = Utils.findRequiredView(source, R.id.tv_hang, "field 'tvHang' and method 'onViewClicked'");
    target.tvHang = Utils.castView(view, R.id.tv_hang, "field 'tvHang'", TextView.class);
    view_tv_hang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view_tv_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bts is bound without a listener.
    target.llBts = Utils.findRequiredViewAsType(source, R.id.ll_bts, "field 'llBts'", LinearLayout.class);
    // iv_settle is cast to LinearLayout, not to the TextView or ImageView types used by the nearby
    // settle views.
    view = Utils.findRequiredView(source, R.id.iv_settle, "field 'ivSettle' and method 'onViewClicked'");
    target.ivSettle = Utils.castView(view, R.id.iv_settle, "field 'ivSettle'", LinearLayout.class);
    view_iv_settle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_key_bord and iv_up are ImageViews with listeners, detached in unbind like the others.
    view = Utils.findRequiredView(source, R.id.iv_key_bord, "field 'ivKeyBord' and method 'onViewClicked'");
    target.ivKeyBord = Utils.castView(view, R.id.iv_key_bord, "field 'ivKeyBord'", ImageView.class);
    view_iv_key_bord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onViewClicked'");
    target.ivUp = Utils.castView(view, R.id.iv_up, "field 'ivUp'", ImageView.class);
    view_iv_up = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_product_count and tv_product_price only receive references here; this binding sets no
    // text or state on any view.
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    // tv_aijz_mode and bt_aijz_mode are separate views, a TextView and a Button. Each has its own
    // listener and view_ field, and both send clicks to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_aijz_mode, "field 'tv_aijz_mode' and method 'onViewClicked'");
    target.tv_aijz_mode = Utils.castView(view, R.id.tv_aijz_mode, "field 'tv_aijz_mode'", TextView.class);
    view_tv_aijz_mode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_bottom_category and rv_hang_bills only need to be RecyclerView instances. Adapters and
    // layout managers are not set by this binding.
    target.rvBottomCategory = Utils.findRequiredViewAsType(source, R.id.rv_bottom_category, "field 'rvBottomCategory'", RecyclerView.class);
    target.rvHangBills = Utils.findRequiredViewAsType(source, R.id.rv_hang_bills, "field 'rvHangBills'", RecyclerView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    // bt_face_swiping is a Button with its own debounced listener; its view is kept in
    // view_bt_face_swiping for unbind.
    view = Utils.findRequiredView(source, R.id.bt_face_swiping, "field 'bt_face_swiping' and method 'onViewClicked'");
    target.bt_face_swiping = Utils.castView(view, R.id.bt_face_swiping, "field 'bt_face_swiping'", Button.class);
    view_bt_face_swiping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_aijz_mode, "field 'bt_aijz_mode' and method 'onViewClicked'");
    target.bt_aijz_mode = Utils.castView(view, R.id.bt_aijz_mode, "field 'bt_aijz_mode'", Button.class);
    view_bt_aijz_mode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_practice, img_pull_up, ll_sale_flow_upload and functionRecyclerView are the final
    // lookups, all without listeners.
    target.tvPractice = Utils.findRequiredViewAsType(source, R.id.tv_practice, "field 'tvPractice'", TextView.class);
    // img_pull_up is cast to Button but gets no listener here, so any click handling for it
    // happens outside this binding.
    target.img_pull_up = Utils.findRequiredViewAsType(source, R.id.img_pull_up, "field 'img_pull_up'", Button.class);
    target.llSaleFlowUpload = Utils.findRequiredViewAsType(source, R.id.ll_sale_flow_upload, "field 'llSaleFlowUpload'", LinearLayout.class);
    // functionRecyclerView must be a ReceiveMoneyBtnRecycleView. It is the last lookup, so a
    // missing earlier id throws before this point, leaving the fragment with only the fields
    // assigned so far and no binding to unbind.
    target.functionRecyclerView = Utils.findRequiredViewAsType(source, R.id.functionRecyclerView, "field 'functionRecyclerView'", ReceiveMoneyBtnRecycleView.class);
  }

  /**
   * Once this returns, every bound field on the fragment is null, so fragment code that touches
   * these views afterwards would throw NullPointerException.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared. The null assignments below
    // can still reach the fragment, and a second unbind sees null and throws.
    ReceiveMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 59 fields set in the constructor are nulled here so the fragment stops referencing the
    // view tree. This list must stay in step with the constructor when a binding is added or
    // removed.
    target.etSearch = null;
    target.ivSearch = null;
    target.ivClearClerk = null;
    target.llSerialScale = null;
    target.rbStable = null;
    target.rbNotStable = null;
    target.tvWeight = null;
    target.llClerk = null;
    target.tvClerk = null;
    target.ivClearMember = null;
    target.llMember = null;
    target.tvMember = null;
    target.rvProduct = null;
    target.rvProductList = null;
    target.rvTopCategory = null;
    target.llNoData = null;
    target.rv_AiProduct = null;
    target.view_line = null;
    target.ll_AILayout = null;
    target.tv_aiInfo = null;
    target.tv_AItip = null;
    target.btn_ai_againSb = null;
    target.btn_ai_shopStudy = null;
    target.btManualPeel = null;
    target.btZero = null;
    target.btTare = null;
    target.btObtainAgain = null;
    target.llRootCheckBottom = null;
    target.ll_rightFeature = null;
    target.img_ai_del = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvOne = null;
    target.tvWholeDiscount = null;
    target.tvBack = null;
    target.tv_tipText = null;
    target.iv_consumption_pay = null;
    target.ivWeChatPay = null;
    target.ivAliPay = null;
    target.ivShoppingCar = null;
    target.tvSettle = null;
    target.tvHang = null;
    target.tvClear = null;
    target.llBts = null;
    target.ivSettle = null;
    target.ivKeyBord = null;
    target.ivUp = null;
    target.tvProductCount = null;
    target.tvProductPrice = null;
    target.tv_aijz_mode = null;
    target.rvBottomCategory = null;
    target.rvHangBills = null;
    target.tvAllCount = null;
    target.bt_face_swiping = null;
    target.bt_aijz_mode = null;
    target.tvPractice = null;
    target.img_pull_up = null;
    target.llSaleFlowUpload = null;
    target.functionRecyclerView = null;

    // The anonymous listeners hold the constructor's target directly, not this.target. While
    // attached, they keep the fragment reachable from its views and would still deliver clicks to
    // it, so each one is detached.
    view_iv_settle.setOnClickListener(null);
    // None of these calls can meet null: findRequiredView either returns a view or throws, so
    // every view_ field is set once the constructor completes.
    view_iv_settle = null;

    view_iv_consumption_pay.setOnClickListener(null);
    view_iv_consumption_pay = null;

    view_tv_clear.setOnClickListener(null);
    view_tv_clear = null;

    view_iv_key_bord.setOnClickListener(null);
    view_iv_key_bord = null;

    view_tv_back.setOnClickListener(null);
    view_tv_back = null;

    view_tv_hang.setOnClickListener(null);
    view_tv_hang = null;

    // ll_clerk is detached like the icons; a LinearLayout holds its listener the same way any
    // other view does.
    view_ll_clerk.setOnClickListener(null);
    view_ll_clerk = null;

    view_iv_clear_clerk.setOnClickListener(null);
    view_iv_clear_clerk = null;

    view_iv_clear_member.setOnClickListener(null);
    view_iv_clear_member = null;

    view_ll_member.setOnClickListener(null);
    view_ll_member = null;

    view_iv_search.setOnClickListener(null);
    view_iv_search = null;

    view_iv_we_chat_pay.setOnClickListener(null);
    view_iv_we_chat_pay = null;

    view_iv_ali_pay.setOnClickListener(null);
    view_iv_ali_pay = null;

    view_iv_up.setOnClickListener(null);
    view_iv_up = null;

    view_tv_whole_discount.setOnClickListener(null);
    view_tv_whole_discount = null;

    view_tv_aijz_mode.setOnClickListener(null);
    view_tv_aijz_mode = null;

    // The TextView and the Button for the aijz mode are detached separately, matching their
    // separate bindings.
    view_bt_aijz_mode.setOnClickListener(null);
    view_bt_aijz_mode = null;

    view_bt_face_swiping.setOnClickListener(null);
    view_bt_face_swiping = null;

    view_bt_obtain_again.setOnClickListener(null);
    view_bt_obtain_again = null;

    view_bt_tare.setOnClickListener(null);
    view_bt_tare = null;

    view_bt_zero.setOnClickListener(null);
    view_bt_zero = null;

    view_btn_ai_shopStudy.setOnClickListener(null);
    view_btn_ai_shopStudy = null;

    view_btn_ai_againSb.setOnClickListener(null);
    view_btn_ai_againSb = null;

    // bt_manual_peel is the last of the 24. A clickable view added to the constructor without a
    // matching pair here would keep its listener, and the fragment, alive after unbind.
    view_bt_manual_peel.setOnClickListener(null);
    view_bt_manual_peel = null;
  }
}
