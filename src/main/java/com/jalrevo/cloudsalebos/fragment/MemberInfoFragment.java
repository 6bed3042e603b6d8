/*
 * Shows one member's card profile, lets the operator edit it, and runs card actions against the
 * server: recharge, points, card issue, IC card clearing, refund, reissue, loss, enable, void and
 * face registration. setData fills the form and the fields bean, success, hasTimeCard and ruleList
 * that the actions check. refreshUi reloads a member by card number and calls setData again, so
 * many actions end there. Edits switch between setUnEditStatus and setEditState, and getMemberBean
 * turns the form back into a MemberBean. Popups are built through CommonPopupWindow with this
 * fragment as callback, and printer services are bound in initView and released in onDestroyView.
 */
package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.AuthService;
import com.jalrevo.cloudsalebos.activity.FaceCameraActivity;
import com.jalrevo.cloudsalebos.adapter.PopupAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMoreAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.FaceDetectBean;
import com.jalrevo.cloudsalebos.bean.FaceSearchBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RechargeSendBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataList_1Bean;
import com.jalrevo.cloudsalebos.bean.StoreRootBean;
import com.jalrevo.cloudsalebos.bean.UploadPicBean;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.dialog.AddVipDialog;
import com.jalrevo.cloudsalebos.dialog.AlterPasswordDialog;
import com.jalrevo.cloudsalebos.dialog.BatchVipCardRechargeDialog;
import com.jalrevo.cloudsalebos.dialog.RefundVipcardDialog;
import com.jalrevo.cloudsalebos.dialog.ReissueCardDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.dialog.VipCardRechargeDialog;
import com.jalrevo.cloudsalebos.dialog.VipPointHandleDialog;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.event.FaceDetectCompleteEvent;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.Base64Util;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.FileUtils;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.IntentLargeDataUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtilsV4;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.google.gson.Gson;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CommonPopupWindow.ViewInterface because every popup built here passes this fragment
 * to setViewOnclickListener, and getChildView then fills each popup's content according to its
 * layout id.
 */
public class MemberInfoFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.tv_member_type_title)
    TextView tv_member_type_title;
    @BindView(R.id.ll_member_type)
    LinearLayout ll_member_type;
    @BindView(R.id.et_member_name)
    TextView et_member_name;
    @BindView(R.id.tv_member_name_title)
    TextView tv_member_name_title;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.tv_phone_num_title)
    TextView tv_phone_num_title;
    @BindView(R.id.et_phone_num)
    EditText et_phone_num;
    @BindView(R.id.tv_member_birthday_title)
    TextView tv_member_birthday_title;
    @BindView(R.id.ll_member_birthday)
    LinearLayout ll_member_birthday;
    @BindView(R.id.tv_end_date_title)
    TextView tv_end_date_title;
    @BindView(R.id.ll_date_due)
    LinearLayout ll_date_due;
    @BindView(R.id.tv_open_card_time)
    TextView tv_open_card_time;
    @BindView(R.id.tv_member_state)
    TextView tv_member_state;
    @BindView(R.id.tv_introducer_title)
    TextView tv_introducer_title;
    @BindView(R.id.et_introducer)
    TextView et_introducer;
    @BindView(R.id.tv_current_point)
    TextView tv_current_point;
    @BindView(R.id.tv_total_consume)
    TextView tv_total_consume;
    @BindView(R.id.tv_amount_arear)
    TextView tv_amount_arear;
    @BindView(R.id.tv_change_remaining_sum)
    TextView tv_change_remaining_sum;
    @BindView(R.id.tv_total_recharge)
    TextView tv_total_recharge;
    @BindView(R.id.tv_member_card_remaining_sum)
    TextView tv_member_card_remaining_sum;
    @BindView(R.id.bt_member_card)
    Button bt_member_card;
    @BindView(R.id.bt_card_recharge)
    Button bt_card_recharge;
    @BindView(R.id.bt_point_handle)
    Button bt_point_handle;
    @BindView(R.id.bt_more)
    Button bt_more;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.bt_edit)
    Button bt_edit;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_member_type_container)
    LinearLayout ll_member_type_container;
    @BindView(R.id.iv_member_type)
    ImageView iv_member_type;
    @BindView(R.id.tv_member_type)
    TextView tv_member_type;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_cardno_title)
    TextView tv_cardno_title;
    @BindView(R.id.et_member_card_no)
    EditText et_member_card_no;
    @BindView(R.id.ll_calendar)
    LinearLayout ll_calendar;
    @BindView(R.id.iv_calendar)
    ImageView iv_calendar;
    @BindView(R.id.et_validity)
    EditText et_validity;
    @BindView(R.id.iv_calendar_validity)
    ImageView iv_calendar_validity;
    @BindView(R.id.et_member_birthday)
    EditText et_member_birthday;
    @BindView(R.id.ll_validate_container)
    LinearLayout ll_validate_container;
    @BindView(R.id.iv_end_date)
    ImageView iv_end_date;
    @BindView(R.id.tv_date_due)
    TextView tv_date_due;

    @BindView(R.id.bt_ic_card)
    Button btIcCard;
    @BindView(R.id.bt_register_face)
    Button bt_register_face;
    @BindView(R.id.bt_delete_face)
    Button bt_delete_face;
    @BindView(R.id.tv_give_card_store)
    TextView tv_give_card_store;

    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.iv_give_card_store)
    ImageView iv_give_card_store;

    /**
     * Type id that getMemberBean sends; setData takes it from the loaded member and a row picked
     * in the member-type popup replaces it.
     */
    private String typeId;
    /**
     * Set only by the member-type popup; checkData sends a new member whose viptype equals "2" to
     * hairpin instead of addVip, and getMemberBean copies it into the bean it builds.
     */
    private String viptype;
    /**
     * Kept as a field so showScanResult can forward scanner input while the card-issue dialog is
     * showing.
     */
    private AddVipDialog addVipDialog;
    /**
     * Kept for the same reason as addVipDialog: showScanResult forwards scans to it while it is
     * showing.
     */
    private VipCardRechargeDialog vipCardRechargeDialog;

    /**
     * Opened in initPrintService only when the saved printer name selects that branch in initView;
     * onDestroyView closes it whenever the instance exists.
     */
    private PosPrinter mposprinter;
    /**
     * Set by innerPrinterCallback when the inner printer service connects and set back to null
     * when it disconnects.
     */
    private SunmiPrinterService woyouService;
    /**
     * Result of bindService in connectPrintService; onDestroyView unbinds only when this is true
     * and resets it first.
     */
    private boolean printerServiceBound;
    /**
     * Built in innerPrinterCallback.onConnected around the connected service; nulled in
     * onDestroyView.
     */
    private SunMiS2PrintUtils utils;
    private JiaYiPrintUtils printUtils;
    private LianDiPrintUtil printUtil;
    /**
     * True when bean is a member loaded from the server, set through setData and refreshUi; it
     * gates recharge and points, keeps the card number read-only in edit mode, and makes checkData
     * modify instead of add.
     */
    boolean success;
    /**
     * Face API token fetched once per created view when face detection is enabled; deleteFace and
     * registerFace stop with a network toast while it is blank.
     */
    private String access_token;
    /**
     * Token of the last detected face; setData resets it to null so registerFace does not reuse a
     * token detected for a previously shown member.
     */
    private String face_token;

    /**
     * Member currently shown; it stays null until setData runs, so the card actions check it, or
     * success, before reading it.
     */
    MemberBean bean;

    /**
     * Set on each onCreateView and released in onDestroyView, where the bound views are cleared.
     */
    Unbinder unbinder;
    private PopupWindow popupWindow_memberType;
    private PopupWindow popupWindow_memberSex;
    private PopupWindow popupWindow_more;
    /**
     * Edit-mode flag that edit() uses to choose between entering edit mode and saving through
     * checkData.
     */
    boolean isEdit = false;
    private MemberTypeBean memberTypeBean;
    private PopupWindow popupWindow;
    /**
     * True when the shown member has time-card data; the refund action in the more menu is refused
     * while it is set.
     */
    boolean hasTimeCard;
    /**
     * Root view cached across onCreateView calls, so the layout is inflated at most once per
     * fragment instance.
     */
    private View fragment_member_info;
    /**
     * Recharge rules handed to VipCardRechargeDialog; replaced on every setData.
     */
    List<RechargeSendBean> ruleList;
    private View view;
    /**
     * IC card menu popup, created on the first click of the IC card button and reused on later
     * clicks along with its content view.
     */
    private PopupWindow icCardPop;

    public MemberInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (container == null) {
            // A null container means there is nowhere to attach the view, so nothing is inflated
            // and no binding, printer or event setup runs.
            return null;
        }
        if (fragment_member_info == null) {
            fragment_member_info = inflater.inflate(R.layout.fragment_member_info, container, false);
        }
        // Binding runs each time, even with the cached view, because onDestroyView unbinds;
        // initView and initData also repeat, so printer binding and the face token fetch happen
        // again for each new view.
        unbinder = ButterKnife.bind(this, fragment_member_info);
        initView();
        initData();
        registerEvent();
        return fragment_member_info;
    }

    private void registerEvent() {
        // onCreateView can run again while the fragment is still registered, since unregistering
        // only happens in onDestroy, and EventBus rejects a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread with priority 100; only a FaceDetectCompleteEvent whose source is 1,
     * the value collectFace passes to FaceCameraActivity, starts the face result handling, and any
     * other event is ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(BaseEvent baseEvent) {
        if (baseEvent instanceof FaceDetectCompleteEvent) {
            int source = ((FaceDetectCompleteEvent) baseEvent).getSource();
            if (source == 1) {
                executeFaceResult();
            }
        }
    }

    @Override
    public void onResume() {
        // Every resume, and every setData, which calls this method, drops back to read-only mode,
        // so unsaved edits made in edit mode are abandoned.
        super.onResume();
        setUnEditStatus();
        isEdit = false;
    }

    public void initView() {
        // The inner printer binding is attempted unconditionally, before the name-based checks.
        connectPrintService();

        // The two name checks compare against different literals, so at most one of the
        // vendor-specific setups runs.
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }

        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initOpenCashBox(mContext);
            InitLianDiUtil.initLianDiPrintService(mContext);
        }

    }

    public void initData() {
        // The face token is fetched only when face detection is switched on; otherwise
        // access_token stays null and the face actions stop at their setting check.
        if (SpHelpUtils.getOpenFaceDetect()) {
            getFaceAccessToken();
        }
    }

    private void getFaceAccessToken() {
        // AuthService.getAuth blocks, so it runs on the io scheduler and the result is delivered
        // on the main thread; bindUntilEvent(DESTROY) drops the result if the fragment is
        // destroyed first.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            String response = AuthService.getAuth();
            e.onNext(response);
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        access_token = response;
                        // Logs only whether the token is non-blank, not the token itself.
                        LogUtils.e("获取人脸 api 的 access_token结果--->>>" + StringUtils.isNotBlank(response));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure access_token stays as it was, so the face actions later show
                        // the network toast.
                        LogUtils.e("获取人脸 api 的 access_token结果--->>>" + t.toString());
                    }
                });
    }

    public void setData(MemberBean object, boolean hasTimeCard, boolean success, List<RechargeSendBean> ruleList) {
        // onResume is called first so any edit mode from the previous member ends before new data
        // is written into the fields.
        onResume();
        // The fields are stored before the views are filled because getUsefulLife reads bean
        // rather than a parameter.
        this.bean = object;
        face_token = null;
        this.hasTimeCard = hasTimeCard;
        this.success = success;
        this.ruleList = ruleList;
        LogUtils.e("会员编号" + object.getVipno());
        et_member_card_no.setText(object.getVipno());
        tv_member_type.setText(object.getTypename());
        et_member_birthday.setText(object.getBirthday());
        et_member_name.setText(object.getVipname());
        typeId = object.getTypeid();
        tv_sex.setText(object.getSex());
        et_phone_num.setText(object.getMobile());
        tv_open_card_time.setText(object.getCreatetime());
        // Card status codes become labels through getCardStatus; a code outside 0 to 3 shows an
        // empty label.
        tv_member_state.setText(getCardStatus(object.getCardstatus()));
        // Validity reads "长期有效" when validflag is 0 and the member's validdate string otherwise.
        tv_date_due.setText(getUsefulLife(object.getValidflag()));
        et_introducer.setText(ToolsUtils.setTextViewContent(object.getJscardid()));
        // Money values are formatted with UIUtils.getEndPrice and prefixed with their labels, so
        // each text view holds label and amount together.
        tv_member_card_remaining_sum.setText("储卡余额: " + UIUtils.getEndPrice(bean.getNowmoney()));
        tv_change_remaining_sum.setText("零钱余额: " + UIUtils.getEndPrice(bean.getPocketmoney()));
        // The point value is concatenated with an empty string so setTextViewContent receives
        // text.
        tv_current_point.setText("当前积分: " + ToolsUtils.setTextViewContent(bean.getNowpoint() + ""));
        tv_total_consume.setText("累积消费: " + UIUtils.getEndPrice(bean.getAllsalemoney()));
        tv_amount_arear.setText("欠款金额: " + UIUtils.getEndPrice(bean.getArrearages()));
        tv_total_recharge.setText("累积充值: " + UIUtils.getEndPrice(bean.getAlladdmoney()));
        // The photo is shown only when an image path exists; without one the view keeps whatever
        // visibility and image it already had.
        if (StringUtils.isNotBlank(bean.getImageurl())) {
            ivMember.setVisibility(View.VISIBLE);
            // The image address is a fixed host prefix joined with imageurl, and LazyHeaders
            // attaches a Referer header to the Glide request.
            GlideUrl glideUrl = new GlideUrl("http://img-store.example/" + bean.getImageurl(), new LazyHeaders.Builder()
                    .addHeader("Referer", "http://app-host.example/android")
                    .build());
            Glide.with(mContext).load(glideUrl).into(ivMember);
        }

        // Each call also starts getStoreInfo, which shows a progress dialog until the store list
        // arrives.
        getStoreInfo();
    }

    /**
     * Grey backgrounds plus disabled inputs mark read-only mode; ll_sex, ll_member_type and
     * ll_date_due are disabled so their popups cannot open, and the edit button shows its edit
     * label again.
     */
    public void setUnEditStatus() {
        isEdit = false;
        tv_cardno_title.setBackgroundResource(R.drawable.shape_left_radius_gray);
        et_member_card_no.setBackgroundResource(R.drawable.shape_right_radius_gray);
        tv_member_type_title.setBackgroundResource(R.drawable.shape_left_radius_gray);
        ll_member_type.setBackgroundResource(R.drawable.shape_right_radius_gray);
        tv_member_name_title.setBackgroundResource(R.drawable.shape_left_radius_gray);
        et_member_name.setBackgroundResource(R.drawable.shape_right_radius_gray);
        ll_sex.setBackgroundResource(R.drawable.shape_gray_1_member_info);
        tv_phone_num_title.setBackgroundResource(R.drawable.shape_left_radius_gray);
        et_phone_num.setBackgroundResource(R.drawable.shape_right_radius_gray);
        tv_member_birthday_title.setBackgroundResource(R.drawable.shape_left_radius_gray);
        ll_member_birthday.setBackgroundResource(R.drawable.shape_right_radius_gray);
        tv_end_date_title.setBackgroundResource(R.drawable.shape_left_radius_gray);
        ll_date_due.setBackgroundResource(R.drawable.shape_right_radius_gray);
        tv_introducer_title.setBackgroundResource(R.drawable.shape_left_radius_gray);
        et_introducer.setBackgroundResource(R.drawable.shape_right_radius_gray);
        ll_sex.setEnabled(false);
        iv_calendar.setEnabled(false);
        iv_give_card_store.setEnabled(false);
        ll_member_type.setEnabled(false);
        iv_end_date.setEnabled(false);
        et_member_card_no.setEnabled(false);
        tv_member_type.setEnabled(false);
        et_member_birthday.setEnabled(false);
        et_member_name.setEnabled(false);
        tv_sex.setEnabled(false);
        et_phone_num.setEnabled(false);
        tv_open_card_time.setEnabled(false);
        tv_member_state.setEnabled(false);
        ll_date_due.setEnabled(false);
        et_introducer.setEnabled(false);
        bt_edit.setText("编辑");
    }

    /**
     * Mirror of setUnEditStatus with blue title cells and white inputs; the button switches to its
     * save label so the next press of it saves.
     */
    public void setEditState() {
        isEdit = true;
        tv_cardno_title.setBackgroundResource(R.drawable.shape_left_radius_blue);
        et_member_card_no.setBackgroundResource(R.drawable.shape_right_radius_white);
        tv_member_type_title.setBackgroundResource(R.drawable.shape_left_radius_blue);
        ll_member_type.setBackgroundResource(R.drawable.shape_right_radius_white);
        tv_member_name_title.setBackgroundResource(R.drawable.shape_left_radius_blue);
        et_member_name.setBackgroundResource(R.drawable.shape_right_radius_white);
        ll_sex.setBackgroundResource(R.drawable.shape_gray_member_info);
        tv_phone_num_title.setBackgroundResource(R.drawable.shape_left_radius_blue);
        et_phone_num.setBackgroundResource(R.drawable.shape_right_radius_white);
        tv_member_birthday_title.setBackgroundResource(R.drawable.shape_left_radius_blue);
        ll_member_birthday.setBackgroundResource(R.drawable.shape_right_radius_white);
        tv_end_date_title.setBackgroundResource(R.drawable.shape_left_radius_blue);
        ll_date_due.setBackgroundResource(R.drawable.shape_right_radius_white);
        tv_introducer_title.setBackgroundResource(R.drawable.shape_left_radius_blue);
        et_introducer.setBackgroundResource(R.drawable.shape_right_radius_white);
        iv_sex.setEnabled(true);
        iv_calendar.setEnabled(true);
        iv_give_card_store.setEnabled(true);
        ll_member_type.setEnabled(true);
        iv_end_date.setEnabled(true);
        // A member loaded from the server keeps its card number fixed; only a new entry, with no
        // bean or success false, lets the card number be typed.
        if (bean != null && success) {
            et_member_card_no.setEnabled(false);
        } else {
            et_member_card_no.setEnabled(true);
        }
        tv_member_type.setEnabled(true);
        et_member_birthday.setEnabled(true);
        et_member_name.setEnabled(true);
        ll_sex.setEnabled(true);
        et_phone_num.setEnabled(true);
        tv_open_card_time.setEnabled(true);
        tv_member_state.setEnabled(true);
        ll_date_due.setEnabled(true);
        et_introducer.setEnabled(true);
        bt_edit.setText("保存");
    }

    @OnClick({R.id.bt_ic_card, R.id.bt_card_recharge, R.id.bt_point_handle, R.id.bt_more, R.id.bt_member_card,  R.id.bt_edit,
            R.id.ll_member_type, R.id.ll_sex, R.id.iv_calendar, R.id.ll_date_due, R.id.iv_calendar_validity,
            R.id.bt_register_face,
            R.id.bt_delete_face
    })
    public void onViewClicked(View view) {
        // ll_member_type, ll_sex and ll_date_due only deliver clicks while setEditState has
        // enabled them.
        switch (view.getId()) {
            case R.id.bt_ic_card:             //点击IC卡
                clickIcCard();
                break;
            case R.id.bt_card_recharge:             //点击储值
                recharge();
                break;
            case R.id.bt_point_handle:             //点击积分处理
                pointExecute();
                break;
            case R.id.bt_more:                      //点击更多
                showUpPop_more(ll_bottom);
                break;
            case R.id.bt_member_card:                //点击办卡
                hairpin();
                break;

            case R.id.bt_edit:
                edit();
                break;

            case R.id.ll_member_type:               //点击会员类型布局
                showDownPop_memberType(tv_member_type_title);
                // The arrow turns up here and back down in the popup's dismiss listener.
                iv_member_type.setImageResource(R.mipmap.arrow_up);
                break;

            case R.id.ll_sex:               //点击会员性别布局
                showDownPop_memberSex(tv_sex);
                iv_sex.setImageResource(R.mipmap.arrow_up);
                break;

            case R.id.iv_calendar:          //点击生日日历图标
                Calendar calendar_birthday = Calendar.getInstance();
                // DatePicker months are zero-based, hence monthOfYear + 1; the text is not
                // zero-padded, so month index 2 and day 5 give "-3-5" after the year.
                DatePickerDialog datePickerDialog_birthday = new DatePickerDialog(
                        getActivity(),
                        (view1, year, monthOfYear, dayOfMonth) -> et_member_birthday.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth)
                        , calendar_birthday.get(Calendar.YEAR), calendar_birthday.get(Calendar.MONTH), calendar_birthday.get(Calendar.DAY_OF_MONTH));
                datePickerDialog_birthday.show();
                break;

            case R.id.iv_calendar_validity:     //点击有效期限的日历图标
                Calendar calendar_validity = Calendar.getInstance();
                // Writes to et_validity, which getMemberBean sends as validdate.
                DatePickerDialog datePickerDialog_validity = new DatePickerDialog(
                        getActivity(),
                        (view12, year, monthOfYear, dayOfMonth) -> et_validity.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth),
                        calendar_validity.get(Calendar.YEAR), calendar_validity.get(Calendar.MONTH), calendar_validity.get(Calendar.DAY_OF_MONTH));
                datePickerDialog_validity.show();
                break;

            case R.id.ll_date_due:                  //点击有效期限布局，弹出到期日期选择框
                showDownPop(tv_end_date_title);
                iv_end_date.setImageResource(R.mipmap.arrow_up);
                break;

            case R.id.bt_register_face:
                registerFace();
                break;
            case R.id.bt_delete_face:
                deleteFace();
                break;
        }
    }

    private void clickIcCard() {
        // The delete action reads bean, so the menu only opens once a member is shown.
        if (bean == null) {
            ToastUtils.showMessage("请先输入会员信息");
            return;
        }
        // The popup is as wide as the IC card button and 50dp tall.
        int width = btIcCard.getWidth();
        LogUtils.e("宽度是--->>>" + width);
        int[] location = new int[2];
        btIcCard.getLocationOnScreen(location);
        if (icCardPop == null) {
            view = View.inflate(mContext, R.layout.pop_ic_card, null);
            icCardPop = new PopupWindow(view, width, ToolsUtils.dp2px(mContext, 50));
            // A transparent background together with outside touch and focus lets a tap outside
            // the popup close it.
            icCardPop.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
            icCardPop.setOutsideTouchable(true);
            icCardPop.setFocusable(true);
        } else {
            view = icCardPop.getContentView();
        }

        // The listener is set again on each open and reads bean when tapped, so the confirmation
        // names the member shown at that moment; confirming goes to updateMemberCardId.
        view.findViewById(R.id.tv_delete_card).setOnClickListener(v -> {
            icCardPop.dismiss();
            TipsDialogV3 deleteDialog = new TipsDialogV3((BaseActivity) getActivity(), R.mipmap.icon_wen, "消息提示", "请确认是否将会员[" + bean.getVipno() + "]\n【IC卡序号删除】",
                    1, new SureCancelCallBack<String>() {
                @Override
                public void sure(String s) {
                    updateMemberCardId();
                }

                @Override
                public void cancel() {
                }
            });
            deleteDialog.show();
        });
        // Placed at the button's screen x and at its top minus the y33 dimension, above the
        // button; for a button top at 600px and y33 of 66px, y is 534.
        icCardPop.showAtLocation(btIcCard, Gravity.NO_GRAVITY, location[0], location[1] - UIUtils.getDimens(R.dimen.y33));
    }

    /**
     * Clears the IC card number on the in-memory bean first, because deleteMemberCardId serialises
     * the whole bean. The local value stays cleared if the request does not complete.
     */
    final void updateMemberCardId() {
        bean.setRfcardid("");
        deleteMemberCardId();
    }

    /**
     * 采集人脸
     */
    private void collectFace() {
        if (!SpHelpUtils.getOpenFaceDetect()) {
            ToastUtils.showMessage("请先开启会员刷脸功能");
            return;
        }
        if (bean == null) {
            ToastUtils.showMessage("请先输入会员");
            return;
        }
        // Source 1 is the value onDataSynEvent checks, so the captured image comes back to
        // executeFaceResult in this fragment as an event, not as a return value.
        FaceCameraActivity.start(mContext, 1, true);
    }

    /**
     * 删除人脸
     */
    private void deleteFace() {
        // Same face-setting and member checks as registration plus a non-blank access_token; the
        // deletion itself only runs from the confirm dialog's sure callback.
        if (!SpHelpUtils.getOpenFaceDetect()) {
            ToastUtils.showMessage("请先开启会员刷脸功能");
            return;
        }
        if (bean == null) {
            ToastUtils.showMessage("请先输入会员");
            return;
        }
        if (StringUtils.isBlank(access_token)) {
            ToastUtils.showMessage("网络连接异常，请稍后重试");
            return;
        }

        new TipsDialogV3((BaseActivity) getActivity(), R.mipmap.icon_close_red, "消息提示", "确定删除该会员的人脸信息?",
                1, new SureCancelCallBack<String>() {
            @Override
            public void sure(String s) {
                toDeleteFace();
            }

            @Override
            public void cancel() {
            }
        }).show();
    }

    private void toDeleteFace() {
        // Removes the member's face entry by vipid through AuthService.delete on the io scheduler;
        // the progress dialog is dismissed on success and on failure.
        mContext.showCustomDialog("删除人脸中...");
        Observable.create((ObservableOnSubscribe<String>) e -> {
            String response = AuthService.delete(access_token, bean.getVipid());
            e.onNext(response);
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.e("检测人脸 response--->>>" + response);
                        // error_code 0 means deleted; another code shows the server's error_msg,
                        // and a body that cannot be parsed shows a generic failure alert.
                        FaceDetectBean faceDetectBean = ResponseBodyUtils.disposeResponseBody2(response, FaceDetectBean.class, "", false);
                        if (faceDetectBean != null) {
                            if (faceDetectBean.getError_code() == 0) {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "删除成功");
                            } else {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", faceDetectBean.getError_msg());
                            }
                        } else {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "删除失败");
                        }
                        mContext.dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "网络连接异常，请检查");
                        mContext.dismissCustomDialog();
                    }
                });
    }

    /**
     * 注册人脸
     */
    private void registerFace() {
        // Uses a 500 interval, longer than the 150 used by the edit, points and recharge buttons.
        if (ToolsUtils.isFastClick(500)) {
            return;
        }
        if (!SpHelpUtils.getOpenFaceDetect()) {
            ToastUtils.showMessage("请先开启会员刷脸功能");
            return;
        }
        if (bean == null) {
            ToastUtils.showMessage("请先输入会员");
            return;
        }
        if (StringUtils.isBlank(access_token)) {
            ToastUtils.showMessage("网络连接异常，请稍后重试");
            return;
        }

        // A face_token from an earlier detection for the shown member is reused and skips the camera.
        // Otherwise the camera is opened, and its result returns through onDataSynEvent, then
        // executeFaceResult, analyzeFaceFromApi and toRegisterFace.
        if (StringUtils.isNotBlank(face_token)) {
            toRegisterFace();
        } else {
            collectFace();
        }
    }

    private void executeFaceResult() {
        try {
            // The camera hands over the image bytes through the IntentLargeDataUtil singleton
            // rather than inside the event; missing or empty bytes do nothing.
            byte[] data = (byte[]) IntentLargeDataUtil.getInstance().getData();
            if (data != null && data.length > 0) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // The circular bitmap is what goes to face detection, while the view shows vip.jpg
                // from the image folder, the same file uploadImage sends later.
                bitmap = ToolsUtils.createCircleBitmap(bitmap);
                // The holder is emptied after decoding so a later event does not process the same
                // capture again.
                IntentLargeDataUtil.getInstance().saveData("");
                if (ivMember.getVisibility() == View.GONE) {
                    ivMember.setVisibility(View.VISIBLE);
                }
                File imageFile = new File(FileUtils.getPath(FileUtils.FolderType.IMAGE) + "vip.jpg");
                Glide.with(mContext).load(imageFile).into(ivMember);

                analyzeFaceFromApi(bitmap);
            }
        } catch (Exception e) {
            // Any exception while decoding or loading is only printed; no toast or dialog tells
            // the operator.
            e.printStackTrace();
        }
    }

    private void analyzeFaceFromApi(Bitmap bitmap) {
        // Sends the bitmap as Base64 together with access_token to AuthService.faceDetect; the
        // progress dialog is dismissed in every branch of the result.
        mContext.showCustomDialog("检测人脸中...");
        Observable.create((ObservableOnSubscribe<String>) e -> {
            String response = AuthService.faceDetect(Base64Util.bitmapToBase64(bitmap), access_token);
            e.onNext(response);
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.e("检测人脸 response--->>>" + response);
                        FaceDetectBean faceDetectBean = ResponseBodyUtils.disposeResponseBody2(response, FaceDetectBean.class, "", false);
                        if (faceDetectBean != null) {
                            if (faceDetectBean.getError_code() == 0) {
                                FaceDetectBean.ResultBean result = faceDetectBean.getResult();
                                if (result != null) {
                                    List<FaceDetectBean.ResultBean.FaceListBean> faceList = result.getFace_list();
                                    if (faceList != null && faceList.size() > 0) {
                                        // Only the first face in face_list is used, and
                                        // registration starts at once; a missing result or empty
                                        // list ends without any message.
                                        face_token = faceList.get(0).getFace_token();
                                        toRegisterFace();
                                    }
                                }
                            } else if (faceDetectBean.getError_code() == 222202) {
                                ToastUtils.showMessage("图像中没有人脸");
                            } else if (faceDetectBean.getError_code() == 222203) {
                                ToastUtils.showMessage("无法解析人脸");
                            } else if (faceDetectBean.getError_code() == 223129) {
                                ToastUtils.showMessage("请拍摄使用面向正前方的人脸图像");
                            }
                        } else {
                            ToastUtils.showMessage("检测人脸失败");
                        }
                        mContext.dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("网络连接异常，请检查");
                        mContext.dismissCustomDialog();
                    }
                });
    }

    private void toRegisterFace() {
        // Adds face_token to the face library under the member's vipid; unlike the detection and
        // deletion steps, no progress dialog is shown here.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            String response = AuthService.add(access_token, face_token, bean.getVipid());
            e.onNext(response);
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.e("注册人脸库结果--->>>" + response);
                        if (StringUtils.isNotBlank(response)) {
                            FaceSearchBean faceSearchBean = ResponseBodyUtils.disposeResponseBody2(response, FaceSearchBean.class, "",
                                    false);
                            if (faceSearchBean != null) {
                                // Only error_code 0 goes on to uploadImage; a blank response, an
                                // unparsable body or another code ends with an alert.
                                if (faceSearchBean.getError_code() == 0) {
                                    uploadImage();
                                } else {
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", faceSearchBean.getError_msg());
                                }
                            } else {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "登记失败");
                            }
                        } else {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "登记失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("网络连接异常，请稍后重试");
                        LogUtils.e("注册人脸库结果--->>>" + t.toString());
                    }
                });
    }

    private void uploadImage() {
        mContext.showCustomDialog("更新会员头像信息中...");
        // Uploads vip.jpg as multipart field "file" with media type image/jpg.
        File file = new File(FileUtils.getPath(FileUtils.FolderType.IMAGE) + "vip.jpg");
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        RetrofitApi.getApi().uploadPic(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<UploadPicBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<UploadPicBean> response) {
                        // With a success response carrying data, the returned imgurl goes onto
                        // bean and updateMemberHeadPic saves it, keeping the progress dialog open
                        // until that request ends.
                        if (response != null && response.getRetcode() == 0 && response.getData() != null) {
                            UploadPicBean data = response.getData();
                            bean.setImageurl(data.getImgurl());
                            updateMemberHeadPic();
                        } else {
                            // The face is already in the library at this point, so the
                            // registration success alert is still shown; the toast reports only
                            // the avatar failure.
                            mContext.dismissCustomDialog();
                            ToastUtils.showMessage("更新会员头像信息失败");
                            showAlertDialog(R.mipmap.icon_right_green, "消息提示", "登记成功");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e(t.toString());
                        mContext.dismissCustomDialog();
                        showAlertDialog(R.mipmap.icon_right_green, "消息提示", "登记成功");
                        ToastUtils.showMessage("更新会员头像信息失败");
                    }
                });
    }

    private void updateMemberHeadPic() {
        // Saves the whole bean through modifyVip so the new imageurl reaches the server; both
        // callbacks close the dialog from uploadImage and show the registration success alert,
        // differing only in the toast.
        RetrofitApi.getApi().modifyVip(new Gson().toJson(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        // onSuccess does not look at retcode, so any delivered response is
                        // reported as an updated avatar.
                        mContext.dismissCustomDialog();
                        ToastUtils.showMessage("更新会员头像信息成功");
                        showAlertDialog(R.mipmap.icon_right_green, "消息提示", "登记成功");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mContext.dismissCustomDialog();
                        ToastUtils.showMessage("更新会员头像信息失败");
                        showAlertDialog(R.mipmap.icon_right_green, "消息提示", "登记成功");
                    }
                });
    }

    /**
     * Shares the modifyVip endpoint with profile edits, so every field of bean is sent again.
     * "删除成功" is shown only for retcode 0; otherwise the member is reloaded from the server.
     */
    private void deleteMemberCardId() {
        mContext.showCustomDialog("删除会员IC卡序号中...");
        RetrofitApi.getApi().modifyVip(new Gson().toJson(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        mContext.dismissCustomDialog();
                        if (response != null && response.getRetcode() == 0) {
                            ToastUtils.showMessage("删除成功");
                        } else {
                            ToastUtils.showMessage("删除失败");
                            // Reloading by card number replaces the locally cleared IC card number
                            // with the server's current data.
                            refreshUi(bean.getVipno());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mContext.dismissCustomDialog();
                        ToastUtils.showMessage("删除失败");
                    }
                });
    }

    private void edit() {
        // The same button enters edit mode on the first press and saves on the next; checkData
        // leaves edit mode only when a save path succeeds, so a failed validation keeps the form
        // editable.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        if (!isEdit) {
            isEdit = true;
            setEditState();
        } else {
            checkData();
        }
    }

    private void hairpin() {
        if (ToolsUtilsV4.isFastClick(150)) {
            return;
        }
        // Without the publish flag, UserEmpowerDialog with code 23 must report approval before the
        // card-issue dialog opens; with it, the dialog opens directly.
        if (!CashFlagUtils.getCashMemberPublishFlag()) {
            UserEmpowerDialog dialog = new UserEmpowerDialog((BaseActivity) getActivity(), 23, b -> {
                if (b) {
                    // A loaded member is passed as is; otherwise the form is turned into a bean
                    // through getMemberBean, and the dialog's result goes to addVip.
                    MemberBean memberBean = success ? bean : getMemberBean();
                    addVipDialog = new AddVipDialog(mContext, memberBean, (bean, payid, payname, sumPrice, sumCash, printFlag) -> addVip(bean,
                            payid, payname, sumPrice, sumCash, printFlag));
                    addVipDialog.show();
                }
            });
            dialog.show();
        } else {
            MemberBean memberBean = success ? bean : getMemberBean();
            addVipDialog = new AddVipDialog(mContext, memberBean, (bean, payid, payname, sumPrice, sumCash, printFlag) -> addVip(bean,
                    payid, payname, sumPrice, sumCash, printFlag));
            addVipDialog.show();
        }
    }

    private void pointExecute() {
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        // Requires a loaded member with card status 1; after the point dialog finishes, the member
        // is reloaded by card number so the point and balance labels refresh.
        if (success) {
            if (bean.getCardstatus() != 1) {
                ToastUtils.showMessage("会员卡非正常状态,不允许操作");
                return;
            }
            VipPointHandleDialog vipPointHandleDialog = new VipPointHandleDialog((BaseActivity) getActivity(), bean, bean1 -> {
                refreshUi(bean1.getVipno());
            });
            vipPointHandleDialog.show();
        } else {
            ToastUtils.showMessage("请先输入会员信息");
        }
    }

    private void recharge() {
        // The device permission check comes before the click guard, so a device without recharge
        // rights always gets the toast, even on rapid taps.
        if (!SpHelpUtils.getDeviceCharge()) {
            ToastUtils.showMessage("设备无储卡充值权限");
            return;
        }
        if (ToolsUtils.isFastClick(150)) {
            return;
        }

        // Same loaded-member and status-1 checks as points, then the code 23 approval dialog when
        // the publish flag is off; a finished recharge reloads the member.
        if (success) {
            if (bean.getCardstatus() != 1) {
                ToastUtils.showMessage("会员卡非正常状态,不允许操作");
                return;
            }
            if (!CashFlagUtils.getCashMemberPublishFlag()) {
                UserEmpowerDialog dialog = new UserEmpowerDialog((BaseActivity) getActivity(), 23, b -> {
                    if (b) {
                        vipCardRechargeDialog = new VipCardRechargeDialog(mContext, bean, ruleList, bean1 -> refreshUi(bean1.getVipno()));
                        vipCardRechargeDialog.show();
                    }
                });
                dialog.show();
            } else {
                vipCardRechargeDialog = new VipCardRechargeDialog(mContext, bean, ruleList, bean1 -> refreshUi(bean1.getVipno()));
                vipCardRechargeDialog.show();
            }
        } else {
            ToastUtils.showMessage("请先输入会员信息");
        }
    }

    public void refreshUi(String keyword) {
        // Queries by keyword and keeps only the member whose vipno equals it exactly; for keyword
        // 1001, a list holding 10012 and 1001 picks the second.
        RetrofitApi.getApi().queryMemberForRecharge(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataList_1Bean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataList_1Bean<MemberBean> rootBean) {
                        List<MemberBean> list = rootBean.getData();
                        if (list != null && list.size() > 0) {
                            for (MemberBean member : list) {
                                if (member.getVipno().equals(keyword)) {
                                    boolean isTimeCard = false;
                                    // A non-empty otherData list marks a time-card member, which
                                    // later blocks refund through hasTimeCard.
                                    if (member.getOtherData() != null && member.getOtherData().size() > 0) {       //次卡数据
                                        isTimeCard = true;
                                    }
                                    setData(member, isTimeCard, true, member.getRuleList());

                                    // The parent must be a MemberSearchFragment or null for this
                                    // cast; when present it receives the new member and its
                                    // time-card fragment is updated.
                                    MemberSearchFragment parentFragment = (MemberSearchFragment) getParentFragment();
                                    if (parentFragment != null) {
                                        if (parentFragment.timeCardInfoFragment != null) {
                                            //更新次卡信息
                                            parentFragment.timeCardInfoFragment.setData(member, member.getOtherData());
                                        }
                                        parentFragment.memberBean = member;
                                        success = true;
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    // A failed request, like a list with no exact match, leaves the screen
                    // unchanged and shows nothing.
                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * 点击bt_edit时按钮变为保存，点击保存时检查数据是否为空，不为空则执行网络请求，为空则提示
     */
    public void checkData() {
        // Without the update flag, UserEmpowerDialog with code 25 must approve before the same
        // checks run that the else branch runs directly.
        if (!CashFlagUtils.getCashMemberInfoUpdateFlag()) {
            UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog((BaseActivity) getActivity(), 25, b -> {
                if (b) {
                    // Checks run in the order card number, member type, name; the first empty one
                    // is toasted and nothing is sent.
                    if (TextUtils.isEmpty(et_member_card_no.getText().toString().trim())) {
                        ToastUtils.showMessage("会员卡号不能为空");
                    } else if (TextUtils.isEmpty(tv_member_type.getText().toString().trim())) {
                        ToastUtils.showMessage("会员类型无效");
                    } else if (TextUtils.isEmpty(et_member_name.getText().toString().trim())) {
                        ToastUtils.showMessage("请输入会员姓名");
                    } else {
                        // A loaded member is saved with modifyVip; for a new entry, viptype "2"
                        // opens the card-issue dialog and any other type goes to addVip with empty
                        // payment values and the saved print flag.
                        if (success) {
                            //修改
                            modifyVip(getMemberBean());
                        } else {
                            //添加
                            if (StringUtils.isNotEmpty(viptype) && StringUtils.isEquals(viptype, "2")) {
                                //次卡
                                hairpin();
                            } else {
                                addVip(getMemberBean(), "", "", "", "", SpHelpUtils.getPintAddVipCardFlag());
                            }
                        }
                    }
                }
            });
            userEmpowerDialog.show();
        } else {
            if (TextUtils.isEmpty(et_member_card_no.getText().toString().trim())) {
                ToastUtils.showMessage("会员卡号不能为空");
            } else if (TextUtils.isEmpty(tv_member_type.getText().toString().trim())) {
                ToastUtils.showMessage("会员类型无效");
            } else if (TextUtils.isEmpty(et_member_name.getText().toString().trim())) {
                ToastUtils.showMessage("请输入会员姓名");
            } else {
                if (success) {
                    //修改
                    modifyVip(getMemberBean());
                } else {
                    //添加
                    if (StringUtils.isNotEmpty(viptype) && StringUtils.isEquals(viptype, "2")) {
                        //次卡
                        hairpin();
                    } else {
                        addVip(getMemberBean(), "", "", "", "", SpHelpUtils.getPintAddVipCardFlag());
                    }
                }
            }
        }
    }

    public void showDownPop_memberType(View view) {
        // Returns while the popup is open so repeated taps do not stack popups; otherwise a new
        // popup is built on each open.
        if (popupWindow_memberType != null && popupWindow_memberType.isShowing()) {
            return;
        }

        // The popup width follows the measured width of the type container, and it drops below the
        // title cell passed in.
        popupWindow_memberType = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_1)
                .setWidthAndHeight(ll_member_type_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_memberType.showAsDropDown(view);

        popupWindow_memberType.setOnDismissListener(() -> iv_member_type.setImageResource(R.mipmap.arrow_down));

    }

    public void showDownPop_memberSex(View view) {
        if (popupWindow_memberSex != null && popupWindow_memberSex.isShowing()) {
            return;
        }

        // Same pattern as the type popup, sized to ll_sex and anchored under tv_sex; dismissing
        // resets the sex arrow.
        popupWindow_memberSex = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_sex)
                .setWidthAndHeight(ll_sex.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_memberSex.showAsDropDown(view);

        popupWindow_memberSex.setOnDismissListener(() -> iv_sex.setImageResource(R.mipmap.arrow_down));

    }

    /**
     * 点击更多按钮，弹出popup
     */
    public void showUpPop_more(View view) {
        if (popupWindow_more != null && popupWindow_more.isShowing()) {
            return;
        }

        // Spans the bottom bar's measured width and has no drop animation, unlike the other popups
        // here.
        popupWindow_more = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_up_more)
                .setWidthAndHeight(ll_bottom.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        int[] location = new int[2];
        //获取在屏幕上的绝对坐标
        view.getLocationOnScreen(location);
        int popupWidth = popupWindow_more.getWidth();
        int popupHeight = popupWindow_more.getHeight();
        // Shown above the anchor: y is the anchor's top minus the popup height minus 10dp; for a
        // top of 900px, a height of 120px and 10dp equal to 20px, y is 760.
        popupWindow_more.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight - UIUtils.dp2px(10));
    }

    public void showDownPop(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        // Validity-type popup, sized to the validity container; its two options are wired in
        // getChildView.
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down)
                .setWidthAndHeight(ll_validate_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(() -> iv_end_date.setImageResource(R.mipmap.arrow_down));

    }

    /**
     * 获取所在的门店信息
     */
    private void getStoreInfo() {
        mContext.showCustomDialog("获取门店信息中...");
        // Requests all stores with the field list "['sid']"; the progress dialog is closed by
        // handResponse or by onFailure.
        RetrofitApi.getApi().getAllStore("['sid']")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<StoreRootBean>() {
                    @Override
                    public void onSuccess(StoreRootBean response) {
                        handResponse(response);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mContext.dismissCustomDialog();
                        ToastUtils.showMessage("获取门店信息失败");
                    }
                });
    }

    private void handResponse(StoreRootBean response) {
        // Linear search for the store whose id equals the member's sid; with an empty response or
        // no match the store label keeps its old text.
        if (response != null) {
            StoreRootBean.DataBean data = response.getData();
            if (data != null && data.getSid() != null) {
                List<StoreRootBean.DataBean.SidBean> sidList = data.getSid();
                if (sidList != null && sidList.size() > 0) {
                    for (StoreRootBean.DataBean.SidBean sidBean : sidList) {
                        if (bean != null && bean.getSid() == sidBean.getId()) {
                            tv_give_card_store.setText(ToolsUtils.setTextViewContent(sidBean.getName()));
                            break;
                        }
                    }
                }
            }
        }
        // Dismissed on every path, including a null response.
        mContext.dismissCustomDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds a fresh MemberBean from the form instead of editing bean, so fields the form does not
     * show, such as balances, points or imageurl, stay at their defaults; only vipid, id, status
     * and cardstatus are copied from the loaded member.
     */
    public MemberBean getMemberBean() {
        String vipno = et_member_card_no.getText().toString().trim();
        String memberType = tv_member_type.getText().toString().trim();
        String name = et_member_name.getText().toString().trim();
        String sex = tv_sex.getText().toString().trim();
        String mobile = et_phone_num.getText().toString().trim();
        String birthday = et_member_birthday.getText().toString().trim();
        String validdate_type = tv_date_due.getText().toString().trim();
        String validdate = et_validity.getText().toString().trim();
        String jscardid = et_introducer.getText().toString().trim();

        // "长期有效" gives validflag 0; any other text, including an empty label, gives 1.
        int validFlag = validdate_type.equals("长期有效") ? 0 : 1;

        MemberBean memberBean = new MemberBean();
        memberBean.setVipno(vipno);
        if (bean != null) {
            memberBean.setVipid(bean.getVipid());
            memberBean.setId(bean.getId());
            memberBean.setStatus(bean.getStatus());
            memberBean.setCardstatus(bean.getCardstatus());
        }
        memberBean.setVipname(name);
        memberBean.setTypename(memberType);
        memberBean.setSex(sex);
        memberBean.setMobile(mobile);
        // A blank birthday is left unset rather than sent as an empty string.
        if (StringUtils.isNotBlank(birthday)) {
            memberBean.setBirthday(birthday);
        }
        memberBean.setValiddate(validdate);
        memberBean.setValidflag(validFlag);
        memberBean.setJscardid(jscardid);
        memberBean.setTypeid(typeId);
        memberBean.setViptype(viptype);
        return memberBean;
    }

    private void addVip(MemberBean member, String payid, String paytype, String paymoney, String paycash, boolean isPrint) {
        // Leaves edit mode and reloads by the bean's card number so the screen shows the server's
        // copy of the member.
        setUnEditStatus();
        refreshUi(member.getVipno());
    }

    private void modifyVip(MemberBean member) {
        // Sends the form bean as JSON; retcode 0 toasts and returns to read-only mode, while
        // another retcode only closes the dialog and leaves the form editable for another try.
        LogUtils.e("data>>>>>>>>>>>>>" + new Gson().toJson(member));
        mContext.showCustomDialog();
        RetrofitApi.getApi().modifyVip(new Gson().toJson(member))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        mContext.dismissCustomDialog();
                        if (response.getRetcode() == 0) {
                            ToastUtils.showMessage("保存成功");
                            setUnEditStatus();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mContext.dismissCustomDialog();
                    }
                });
    }

    final void invalid(MemberBean member) {
        LogUtils.e("data>>>>>>>>>>>>>" + new Gson().toJson(member));
        mContext.showCustomDialog();
        // Posts vipid and vipno; on retcode 0 the server message is toasted and the member
        // reloaded, otherwise only the dialog closes. The loss action in the more menu calls this
        // method.
        RetrofitApi.getApi().invalid(member.getVipid(), member.getVipno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        mContext.dismissCustomDialog();
                        if (response.getRetcode() == 0) {
                            ToastUtils.showMessage(response.getRetmsg());
                            refreshUi(member.getVipno());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mContext.dismissCustomDialog();
                    }
                });
    }

    final void lost(MemberBean member) {
        LogUtils.e("data>>>>>>>>>>>>>" + new Gson().toJson(member));
        mContext.showCustomDialog();
        // Same request pattern as invalid on the lost endpoint; the void action in the more menu
        // calls this method.
        RetrofitApi.getApi().lost(member.getVipid(), member.getVipno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        mContext.dismissCustomDialog();
                        if (response.getRetcode() == 0) {
                            ToastUtils.showMessage(response.getRetmsg());
                            refreshUi(member.getVipno());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mContext.dismissCustomDialog();
                    }
                });
    }

    final void unlost(MemberBean member) {
        LogUtils.e("data>>>>>>>>>>>>>" + new Gson().toJson(member));
        mContext.showCustomDialog();
        // Same pattern on the unlost endpoint, except a nonzero retcode also toasts the server
        // message; the enable action calls it.
        RetrofitApi.getApi().unlost(member.getVipid(), member.getVipno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        mContext.dismissCustomDialog();
                        if (response.getRetcode() == 0) {
                            ToastUtils.showMessage(response.getRetmsg());
                            refreshUi(member.getVipno());
                        } else {
                            ToastUtils.showMessage(response.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        mContext.dismissCustomDialog();
                    }
                });
    }

    /**
     * Static, package-visible way to reach the private alert helper for code that holds a fragment
     * reference.
     */
    static void showMessage(MemberInfoFragment fragment, int drawable, String title, String message) {
        fragment.showAlertDialog(drawable, title, message);
    }

    private void showAlertDialog(int drawable, String title, String message) {
        // Mode 0 with a null callback, unlike the confirm dialogs here that pass mode 1 and a
        // SureCancelCallBack.
        TipsDialogV3 tipsDialog = new TipsDialogV3(mContext, drawable, title, message, 0, null);
        tipsDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Releases what initView set up; each printer step is guarded, so services that were never
        // opened are skipped.
        super.onDestroyView();
        unbinder.unbind();

        if (printerServiceBound) {
            // The flag is reset before unbinding so a thrown InnerPrinterException cannot lead to
            // a second unbind.
            printerServiceBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(mContext, innerPrinterCallback);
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

        // The static printer field is cleared after the LianDi service is unbound.
        if (InitLianDiUtil.printer != null) {
            //解绑联迪打印服务
            PrintBinder.unBindService(mContext, InitLianDiUtil.connectService);
            InitLianDiUtil.printer = null;
        }

        printUtil = null;
        utils = null;
        printUtils = null;
    }

    private String getUsefulLife(int validDate){
        //0为长期有效
        if(validDate == 0) return "长期有效";
        // Reads validdate from the field bean, which setData assigns before calling this.
        return bean.getValiddate();
    }

    private String getCardStatus(int status) {
        String cardStatus = "";
        //1:已发行;2:已挂失;3:已作废;0:未发卡
        switch (status) {
            case 0:
                cardStatus = "未发卡";
                break;
            case 1:
                cardStatus = "正常";
                break;
            case 2:
                cardStatus = "挂失";
                break;
            case 3:
                cardStatus = "作废";
                break;

        }
        // A code outside 0 to 3 leaves the label empty.
        return cardStatus;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Called by CommonPopupWindow with the inflated content and its layout id; each case wires
        // one popup's rows and clicks.
        switch (layoutResId) {
            case R.layout.popup_down:       //有效期限日期弹出框
                TextView tv_always_open = (TextView) view.findViewById(R.id.tv_always_open);
                TextView tv_validity = (TextView) view.findViewById(R.id.tv_validity);
                // The current validity label decides which option starts selected.
                if (tv_date_due.getText().toString().trim().equals("长期有效")) {
                    tv_always_open.setSelected(true);
                    tv_validity.setSelected(false);
                } else {
                    tv_always_open.setSelected(false);
                    tv_validity.setSelected(true);
                }
                tv_always_open.setOnClickListener(v -> {
                    tv_always_open.setSelected(true);
                    LogUtils.e("tv_always_open____1:::::" + tv_always_open);
                    tv_validity.setSelected(false);
                    popupWindow.dismiss();
                    // Choosing long-term writes the option's own text into tv_date_due, which
                    // getMemberBean maps to validflag 0, and hides the date row.
                    tv_date_due.setText(tv_always_open.getText().toString().trim());
                    ll_calendar.setVisibility(View.GONE);
                });

                tv_validity.setOnClickListener(v -> {
                    tv_always_open.setSelected(false);
                    tv_validity.setSelected(true);
                    tv_date_due.setText(tv_validity.getText().toString().trim());
                    // Choosing a fixed validity shows the date row so et_validity can be picked
                    // with the calendar icon.
                    ll_calendar.setVisibility(View.VISIBLE);
                    popupWindow.dismiss();
                });
                break;
            case R.layout.popup_down_1:      //会员类型弹出框
                RecyclerView rv_member_type = (RecyclerView) view.findViewById(R.id.rv_member_type);
                rv_member_type.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Lists only member types whose newflag is "1" from the local database.
                PopupAdapter popupAdapter_1 = new PopupAdapter((BaseActivity) getActivity(), MemberTypeDaoHelper.queryAllByNewflag("1"));
                rv_member_type.setAdapter(popupAdapter_1);
                popupAdapter_1.setOnItemClickListener(memberTypeBeanOut -> {
                    // A pick sets typeId and viptype together with the shown name, so
                    // getMemberBean and checkData see the new type.
                    memberTypeBean = memberTypeBeanOut;
                    typeId = memberTypeBeanOut.getTypeid();
                    viptype = memberTypeBeanOut.getViptype();
                    tv_member_type.setText(memberTypeBeanOut.getName());
                    popupWindow_memberType.dismiss();
                });
                break;
            case R.layout.popup_down_sex:        //会员性别弹出框
                RecyclerView rv_member_sex = (RecyclerView) view.findViewById(R.id.rv_member_sex);
                rv_member_sex.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Fixed two-item list; the picked text goes straight into tv_sex and from there
                // into getMemberBean.
                List<String> list_member_sex = new ArrayList<>();
                list_member_sex.add("男");
                list_member_sex.add("女");
                PopupMemberSexAdapter popupAdapter_2 = new PopupMemberSexAdapter((BaseActivity) getActivity(), list_member_sex);
                rv_member_sex.setAdapter(popupAdapter_2);

                popupAdapter_2.setOnItemClickListener((s, position) -> {
                    tv_sex.setText(s);
                    popupWindow_memberSex.dismiss();
                });
                break;
            case R.layout.popup_up_more:          //更多弹出框
                RecyclerView rv_more = (RecyclerView) view.findViewById(R.id.rv_more);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_more.setLayoutManager(linearLayoutManager);
                // The click position indexes this list, so reordering entries changes which action
                // each row runs.
                List<String> list_more = new ArrayList<>();
                list_more.add("修改密码");
                list_more.add("会员退卡");
                list_more.add("会员补卡");
                list_more.add("会员挂失");
                list_more.add("会员启用");
                list_more.add("会员作废");
                PopupMoreAdapter popupAdapter_more = new PopupMoreAdapter((BaseActivity) getActivity(), list_more);
                rv_more.setAdapter(popupAdapter_more);
                popupAdapter_more.setOnItemClickListener(position -> {
                    switch (position) {
                        case 0:             //修改密码
                            // Password change needs a shown member with card status 1.
                            if (bean == null) {
                                ToastUtils.showMessage("请先输入会员信息");
                            } else {
                                if (bean.getCardstatus() != 1) {
                                    ToastUtils.showMessage("会员卡非正常状态,不允许操作");
                                } else {
                                    AlterPasswordDialog alterPasswordDialog = new AlterPasswordDialog((BaseActivity) getActivity(), bean);
                                    alterPasswordDialog.show();
                                }
                            }
                            break;

                        case 1:             //会员退卡
                            if (bean == null) {
                                ToastUtils.showMessage("请先输入会员信息");
                            } else if (hasTimeCard) {
                                ToastUtils.showMessage("会员有次卡未消费请先消费次卡");
                            } else {
                                String cardStatus = getCardStatus(bean.getCardstatus());
                                if (bean.getCardstatus() != 1) {
                                    ToastUtils.showMessage("会员卡已" + cardStatus);
                                } else {
                                    if (!CashFlagUtils.getCashMemberReturnFlag()) {
                                        // Without the return flag, code 24 approval comes first;
                                        // both branches open the same refund dialog.
                                        UserEmpowerDialog dialog = new UserEmpowerDialog((BaseActivity) getActivity(), 24, b -> {
                                            if (b) {
                                                RefundVipcardDialog refundVipcardDialog = new RefundVipcardDialog((BaseActivity) getActivity(), bean, new SureCancelCallBack<MemberBean>() {
                                                    @Override
                                                    public void sure(MemberBean bean) {
                                                        // This parameter shadows the field; the reload uses
                                                        // the card number of the member returned by the
                                                        // dialog.
                                                        String vipId = bean.getVipno();
                                                        refreshUi(vipId);
                                                    }

                                                    @Override
                                                    public void cancel() {

                                                    }
                                                });
                                                refundVipcardDialog.show();
                                            }
                                        });
                                        dialog.show();
                                    } else {
                                        RefundVipcardDialog refundVipcardDialog = new RefundVipcardDialog((BaseActivity) getActivity(), bean, new SureCancelCallBack<MemberBean>() {
                                            @Override
                                            public void sure(MemberBean bean) {
                                                String vipId = bean.getVipno();
                                                refreshUi(vipId);
                                            }

                                            @Override
                                            public void cancel() {

                                            }
                                        });
                                        refundVipcardDialog.show();
                                    }
                                }
                            }
                            break;

                        case 2:             //会员补卡
                            if (bean == null) {
                                ToastUtils.showMessage("请先输入会员信息");
                            } else {
                                // Reissue is only allowed for status 2; without the reissue flag,
                                // code 42 approval comes first.
                                if (bean.getCardstatus() != 2) {  //会员非挂失状态，不能补卡
                                    ToastUtils.showMessage("会员非挂失状态,不能补卡或者换卡");
                                } else {
                                    if (!CashFlagUtils.getCashMemberReissueFlag()) {
                                        UserEmpowerDialog dialog = new UserEmpowerDialog((BaseActivity) getActivity(), 42, b -> {
                                            if (b) {
                                                ReissueCardDialog reissueCardDialog = new ReissueCardDialog((BaseActivity) getActivity(), bean, new SureCancelCallBack<MemberBean>() {
                                                    @Override
                                                    public void sure(MemberBean bean) {
                                                        String vipId = bean.getVipno();
                                                        refreshUi(vipId);
                                                    }

                                                    @Override
                                                    public void cancel() {

                                                    }
                                                });
                                                reissueCardDialog.show();
                                            }
                                        });
                                        dialog.show();
                                    } else {
                                        ReissueCardDialog reissueCardDialog = new ReissueCardDialog((BaseActivity) getActivity(), bean, new SureCancelCallBack<MemberBean>() {
                                            @Override
                                            public void sure(MemberBean bean) {
                                                String vipId = bean.getVipno();
                                                refreshUi(vipId);
                                            }

                                            @Override
                                            public void cancel() {

                                            }
                                        });
                                        reissueCardDialog.show();
                                    }
                                }
                            }
                            break;

                        case 3:             //会员挂失
                            if (bean == null) {
                                ToastUtils.showMessage("请先输入会员信息");
                            } else {
                                // No card-status check precedes this action; after approval (code
                                // 38 when the missing flag is off) and confirmation it calls
                                // invalid(bean).
                                if (!CashFlagUtils.getCashMemberMissingFlag()) {
                                    UserEmpowerDialog dialog = new UserEmpowerDialog((BaseActivity) getActivity(), 38, b -> {
                                        if (b) {
                                            TipsDialog tipsDialog = new TipsDialog(getActivity(), "会员挂失", "请确认是否将会员[" + bean.getVipno() + "]挂失", new TipsDialog
                                                    .DialogDoubleButtonListener() {
                                                @Override
                                                public void submit() {
                                                    invalid(bean);
                                                }

                                                @Override
                                                public void cancel() {

                                                }
                                            });
                                            tipsDialog.show();
                                        }
                                    });
                                    dialog.show();
                                } else {
                                    TipsDialog tipsDialog = new TipsDialog(getActivity(), "会员挂失", "请确认是否将会员[" + bean.getVipno() + "]挂失", new TipsDialog
                                            .DialogDoubleButtonListener() {
                                        @Override
                                        public void submit() {
                                            invalid(bean);
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    });
                                    tipsDialog.show();
                                }
                            }
                            break;

                        case 4:             //会员启用
                            if (bean == null) {
                                ToastUtils.showMessage("请先输入会员信息");
                            } else {
                                // Blocked only for status 1, so statuses 0, 2 and 3 all reach the
                                // confirmation, which calls unlost(bean); code 39 approval applies
                                // without the open flag.
                                if (bean.getCardstatus() == 1) { //会员卡为正常状态，不能解挂失
                                    ToastUtils.showMessage("会员已发行");
                                } else {
                                    if (!CashFlagUtils.getCashMemberOpenFlag()) {
                                        UserEmpowerDialog dialog = new UserEmpowerDialog((BaseActivity) getActivity(), 39, b -> {
                                            if (b) {
                                                TipsDialog tipsDialog = new TipsDialog(getActivity(), "会员启动", "请确认是否将会员[" + bean.getVipno() + "]启用", new TipsDialog
                                                        .DialogDoubleButtonListener() {
                                                    @Override
                                                    public void submit() {
                                                        unlost(bean);
                                                    }

                                                    @Override
                                                    public void cancel() {

                                                    }
                                                });
                                                tipsDialog.show();
                                            }
                                        });
                                        dialog.show();
                                    } else {
                                        TipsDialog tipsDialog = new TipsDialog(getActivity(), "会员启动", "请确认是否将会员[" + bean.getVipno() + "]启用", new TipsDialog
                                                .DialogDoubleButtonListener() {
                                            @Override
                                            public void submit() {
                                                unlost(bean);
                                            }

                                            @Override
                                            public void cancel() {

                                            }
                                        });
                                        tipsDialog.show();
                                    }
                                }
                            }
                            break;

                        case 5:             //会员作废
                            if (bean == null) {
                                ToastUtils.showMessage("请先输入会员信息");
                            } else {
                                // Statuses 3, 0 and 2 get their own toasts; only status 1 goes on,
                                // through code 40 approval when needed, to lost(bean), and any
                                // other value does nothing.
                                if (bean.getCardstatus() == 3) {
                                    ToastUtils.showMessage("会员已作废");
                                } else {
                                    if (bean.getCardstatus() == 0) {
                                        ToastUtils.showMessage("会员未发卡");
                                    } else if (bean.getCardstatus() == 2) {
                                        ToastUtils.showMessage("会员卡已挂失");
                                    } else if (bean.getCardstatus() == 1) {
                                        if (!CashFlagUtils.getCashMemberInvalidFlag()) {
                                            UserEmpowerDialog dialog = new UserEmpowerDialog((BaseActivity) getActivity(), 40, b -> {
                                                if (b) {
                                                    TipsDialog tipsDialog = new TipsDialog(getActivity(), "会员作废", "请确认是否将会员[" + bean.getVipno() + "]作废", new TipsDialog
                                                            .DialogDoubleButtonListener() {
                                                        @Override
                                                        public void submit() {
                                                            lost(bean);
                                                        }

                                                        @Override
                                                        public void cancel() {

                                                        }
                                                    });
                                                    tipsDialog.show();
                                                }
                                            });
                                            dialog.show();
                                        } else {
                                            TipsDialog tipsDialog = new TipsDialog(getActivity(), "会员作废", "请确认是否将会员[" + bean.getVipno() + "]作废", new TipsDialog
                                                    .DialogDoubleButtonListener() {
                                                @Override
                                                public void submit() {
                                                    lost(bean);
                                                }

                                                @Override
                                                public void cancel() {

                                                }
                                            });
                                            tipsDialog.show();
                                        }
                                    }
                                }
                            }
                            break;

                        case 6:             //批量充值
                            if (!CashFlagUtils.getCashMemberRechargeMoreFlag()) {
                                UserEmpowerDialog dialog = new UserEmpowerDialog((BaseActivity) getActivity(), 41, b -> {
                                    if (b) {
                                        BatchVipCardRechargeDialog batchVipCardRechargeDialog = new BatchVipCardRechargeDialog((BaseActivity) getActivity(),
                                                bean -> {
                                                });
                                        batchVipCardRechargeDialog.show();
                                    }
                                });
                                dialog.show();
                            } else {
                                BatchVipCardRechargeDialog batchVipCardRechargeDialog = new BatchVipCardRechargeDialog((BaseActivity) getActivity(), bean -> {
                                });
                                batchVipCardRechargeDialog.show();
                            }
                            break;
                    }
                    // The popup closes after any row, including rows whose action was refused with
                    // a toast.
                    popupWindow_more.dismiss();
                });
                break;
        }
    }

    //连接打印服务
    private void connectPrintService() {
        try {
            // The returned boolean is kept so onDestroyView unbinds only a successful binding; an
            // InnerPrinterException leaves the flag false.
            printerServiceBound = InnerPrinterManager.getInstance().bindService(mContext, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Field initialisers run before onCreateView, so this callback already exists when
     * connectPrintService passes it; onConnected wraps the service in SunMiS2PrintUtils and
     * onDisconnected clears only the service.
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

    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(getActivity());
        // The open result is only logged; a failed open leaves mposprinter set, so onDestroyView
        // still calls Close on it.
        boolean result = mposprinter.Open();    //连接POS打印机
        if (result) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    public void executeKeyCode(int keyCode) {
        // Hardware keys reuse the click paths, so the same guards, permission checks and approval
        // dialogs apply; any other code is ignored.
        switch (keyCode) {
            case 134:   //办卡
                hairpin();
                break;
            case 135://充值
                recharge();
                break;
            case 136://积分
                pointExecute();
                break;
            case 137: //更多
                showUpPop_more(ll_bottom);
                break;
            case 140://编辑
                edit();
                break;
        }
    }

    public void showScanResult(String scanResult) {
        LogUtils.e("addVipDialog != null");
        // Forwards the scan to each of the two dialogs that is showing; if neither is open, the
        // scan is dropped.
        if (addVipDialog != null && addVipDialog.isShowing()) {
            addVipDialog.showScanResult(scanResult);
        }
        if (vipCardRechargeDialog != null && vipCardRechargeDialog.isShowing()) {
            vipCardRechargeDialog.showScanResult(scanResult);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView pairs with the isRegistered check in
        // registerEvent when the view is recreated.
        EventBus.getDefault().unregister(this);
    }
}
