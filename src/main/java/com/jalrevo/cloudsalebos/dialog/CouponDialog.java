/*
 * Lets a cashier enter a coupon number on an on-screen keypad, or pick one of a member's coupons,
 * then checks it against the server and the current cart before handing it back. Keypad clicks
 * build the number in the text field. Confirm or Enter sends it to couponNumIsExist, which parses
 * the reply and passes the coupon to executeCoupon or executeCoupon2. Those check the validity
 * window and daily limits, narrow the cart by price-type sharing and by product or category scope,
 * and end in filterMoney, which calls the listener and dismisses. The searchingCoupon flag blocks
 * repeat confirms while a check runs.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.CouponBean;
import com.jalrevo.cloudsalebos.bean.CouponRootDataBean;
import com.jalrevo.cloudsalebos.bean.CouponRootDataBean2;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.event.InputMemberEvent;
import com.jalrevo.cloudsalebos.listener.CouponReturnListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the sale's cart, stores, payment lines and optional member passed in by the caller. The
 * member may be filled in later by the member search flow, and the listener receives the accepted
 * coupon.
 */
public class CouponDialog extends BaseDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.bt_search_member)
    Button btSearchMember;
    @BindView(R.id.bt_cancek)
    Button btCancek;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.et_coupon_num)
    EditText etCouponNum;
    @BindView(R.id.bt_7)
    Button bt7;
    @BindView(R.id.bt_8)
    Button bt8;
    @BindView(R.id.bt_9)
    Button bt9;
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.bt_4)
    Button bt4;
    @BindView(R.id.bt_5)
    Button bt5;
    @BindView(R.id.bt_6)
    Button bt6;
    @BindView(R.id.bt_point)
    Button btPoint;
    @BindView(R.id.bt_1)
    Button bt1;
    @BindView(R.id.bt_2)
    Button bt2;
    @BindView(R.id.bt_3)
    Button bt3;
    @BindView(R.id.bt_0)
    Button bt0;
    @BindView(R.id.bt_00)
    Button bt00;

    /**
     * Owning activity, used as the context for each child dialog and to bind network calls to its
     * lifecycle so their results are dropped once it is destroyed.
     */
    private BaseActivity activity;

    /**
     * Set by the caller, but overwritten with the sum of cart final prices whenever an
     * unrestricted coupon is checked, so the passed value is not what the minimum-amount check
     * uses.
     */
    private double totalMoney;
    //门店信息
    private List<StoreBean> storeList;
    //商品集合
    private List<ProductBean> list;
    //付款方式集合
    private List<SalePayWayBean> salePayWayList;

    private CouponReturnListener listener;
    /**
     * Null when no member is attached; the search button then opens member lookup first, and
     * setMember fills this field.
     */
    private MemberBean member;

    /**
     * Keeps references to the caller's lists. The coupon checks read them but filter only their
     * own copies, so the cart list is not changed by this dialog.
     */
    public CouponDialog(BaseActivity activity, double totalMoney, List<ProductBean> list,
                        MemberBean member, List<StoreBean> storeList, List<SalePayWayBean> salePayWayList,
                        CouponReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.totalMoney = totalMoney;
        this.list = list;
        this.member = member;
        this.storeList = storeList;
        this.salePayWayList = salePayWayList;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound after setContentView so the @BindView fields are filled before
        // initViews uses etCouponNum.
        setContentView(R.layout.item_coupon_dialog);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Keeps the soft keyboard hidden so input comes from the keypad buttons. The field still
        // takes focus so hardware keys and the Enter key reach it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etCouponNum);
        etCouponNum.requestFocus();
        etCouponNum.setFocusable(true);
        etCouponNum.setFocusableInTouchMode(true);
    }

    @OnClick({R.id.bt_0, R.id.bt_00, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6,
            R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_back, R.id.bt_cancek, R.id.bt_point,
            R.id.bt_sure, R.id.iv_close, R.id.bt_search_member})
    public void onViewClicked(View view) {
        // Digit keys append their text, bt_back sends the -1 sentinel that setText treats as
        // delete, and both close and cancel just dismiss without notifying the listener.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_search_member:
                //查询会员优惠券
                clickSearchMember();
                break;
            case R.id.bt_cancek:
                dismiss();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
            case R.id.bt_0:
                setText("0");
                break;
            case R.id.bt_00:
                setText("00");
                break;
            case R.id.bt_1:
                setText("1");
                break;
            case R.id.bt_2:
                setText("2");
                break;
            case R.id.bt_3:
                setText("3");
                break;
            case R.id.bt_4:
                setText("4");
                break;
            case R.id.bt_5:
                setText("5");
                break;
            case R.id.bt_6:
                setText("6");
                break;
            case R.id.bt_7:
                setText("7");
                break;
            case R.id.bt_8:
                setText("8");
                break;
            case R.id.bt_9:
                setText("9");
                break;
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_point:
                setText(".");
                break;
        }
    }

    private void clickSearchMember() {
        // Without a member the lookup runs first and continues into the coupon list once a member
        // is chosen; with one it goes straight to the coupon list.
        if (member == null) {//如果没有会员信息就查询会员信息
            gotoSearchMemberDialog();
        } else {//如果有就跳转优惠券查询
            searchMemberCoupon();
        }
    }

    private void searchMemberCoupon() {
        // When the coupon permission flag is off, an authorization dialog must grant it first; a
        // refusal ends the flow with nothing shown here.
        if (!CashFlagUtils.getCashDiscountCouponFlag()) {
            new UserEmpowerDialog(activity, 132, hasEmpower -> {
                if (hasEmpower) {
                    getCouponList();
                }
            }).show();
        } else {
            getCouponList();
        }
    }

    /**
     * 查询优惠券列表
     */
    private void getCouponList() {
        // member is non-null here because this is only reached after clickSearchMember checked it
        // or setMember assigned it.
        RetrofitApi.getApi().queryMemberCouponList(member.getVipid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<CouponBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<CouponBean> response) {
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                List<CouponBean> data = response.getData();
                                if (data != null && data.size() > 0) {
                                    // The first coupon is preselected so the selection dialog
                                    // opens with a default choice.
                                    data.get(0).setSelected(true);
                                    gotoSelectCouponDialog(data);
                                } else {
                                    ToastUtils.showMessage("该会员没有优惠券可以选择");
                                }
                            } else {
                                ToastUtils.showMessage(response.getRetmsg());
                            }
                        }
                    }

                    // Network failures are silent here; no message is shown and the dialog stays
                    // open.
                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    private void gotoSelectCouponDialog(List<CouponBean> favourableList) {
        new SelectCouponDialog(activity, favourableList, member, new SureCancelCallBack<CouponBean>() {
            @Override
            public void sure(CouponBean result) {
                // A chosen coupon goes through the same server check as a typed number, using its
                // fno as the number.
                couponNumIsExist(result.getFno());
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    private void gotoSearchMemberDialog() {
        // Exactly one match is used directly, several go to a second dialog to pick one, and an
        // empty or null result does nothing.
        new SelectMemberDialog(activity, null, false, false, (list, payFlag) -> {
            if (list != null && list.size() > 0) {
                if (list.size() == 1) {
                    setMember(list);
                } else {
                    gotoSelectMoreMemberDialog(list);
                }
            }
        }).show();
    }

    private void setMember(List<MemberBean> list) {
        member = list.get(0);
        // Broadcasts the new member so other screens holding the sale can attach it, then
        // continues into the coupon list for that member.
        EventBus.getDefault().post(new InputMemberEvent(member));
        searchMemberCoupon();
    }

    private void gotoSelectMoreMemberDialog(List<MemberBean> list) {
        new MemberSelectMoreDialog(activity, list, storeList, false, (result, payFlag) -> {
            if (result != null && result.size() > 0) {
                setMember(result);
            }
        }).show();
    }

    /**
     * True while a check started from clickSure is running; clickSure ignores presses while it is
     * set, and each rejection path clears it so the cashier can try again.
     */
    private boolean searchingCoupon;

    private void clickSure() {
        if (searchingCoupon) {
            return;
        }
        // Set before the empty check so a fast second Enter cannot start a parallel query; the
        // empty branch clears it again.
        searchingCoupon = true;
        String s = etCouponNum.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入购物券号");
            searchingCoupon = false;
        } else {
            couponNumIsExist(s);
        }
    }

    private void couponNumIsExist(String content) {
        // Queries the server for the coupon number. Each branch either moves on to the checks or
        // shows a message and clears searchingCoupon.
        RetrofitApi.getApi().couponQuery(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        if (response == null) {
                            searchingCoupon = false;
                            ToastUtils.showMessage("优惠券查询失败");
                            return;
                        }
                        try {
                            // The body can be read only once, so the string is kept and reused for
                            // the fallback parse.
                            String s = response.string();
                            // Tries the first reply shape. When that yields null, the same text is
                            // parsed as CouponRootDataBean2, whose coupon goes to executeCoupon2
                            // instead.
                            CouponRootDataBean response1 = (CouponRootDataBean) ResponseBodyUtils
                                    .disposeResponseBody2(s, new TypeToken<CouponRootDataBean<CouponBean>>() {
                                    }.getType(), "", false);
                            if (response1 == null) {
                                CouponRootDataBean2 response2 = (CouponRootDataBean2) ResponseBodyUtils
                                        .disposeResponseBody2(s, new TypeToken<CouponRootDataBean2<CouponBean>>() {
                                        }.getType(), "", false);
                                if (response2 != null) {
                                    if (response2.getRetcode() == 0) {
                                        CouponBean coupon = (CouponBean) response2.getData();
                                        if (coupon != null) {
                                            executeCoupon2(coupon, content);
                                        } else {
                                            searchingCoupon = false;
                                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", response2.getRetmsg());
                                        }
                                    } else {
                                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", response2.getRetmsg());
                                        searchingCoupon = false;
                                    }
                                } else {
                                    searchingCoupon = false;
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "购物券异常");
                                }
                            } else {
                                // Retcode 0 with a coupon proceeds to the full checks; a non-zero
                                // code or missing data shows the server message.
                                if (response1.getRetcode() == 0) {
                                    CouponBean coupon = (CouponBean) response1.getData();
                                    if (coupon != null) {
                                        executeCoupon(response1, coupon, content);
                                    } else {
                                        searchingCoupon = false;
                                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", response1.getRetmsg());
                                    }
                                } else {
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", response1.getRetmsg());
                                    searchingCoupon = false;
                                }
                            }
                        } catch (Exception e) {
                            // Any read or parse error is reported as a failed query and unlocks
                            // the dialog.
                            searchingCoupon = false;
                            ToastUtils.showMessage("优惠券查询失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("优惠券查询失败--->>>" + t.toString());
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "优惠券查询失败");
                        searchingCoupon = false;
                    }
                });
    }

    /**
     * Runs the checks in order and stops at the first failure: validity window, the two daily
     * limits, then scope and minimum amount. The response is kept because its otherdata lists the
     * allowed product ids or category codes.
     */
    private void executeCoupon(CouponRootDataBean<CouponBean> response, CouponBean data, String content) {
        //有效开始时间
        long validstart = ToolsUtils.date2TimeStamp(data.getValidstart(), "yyyy-MM-dd HH:mm:ss");
        //有效结束时间
        long validend = ToolsUtils.date2TimeStamp(data.getValidend(), "yyyy-MM-dd HH:mm:ss");
        //当前时间戳
        long l = System.currentTimeMillis();
        // Both bounds are inclusive, in milliseconds parsed from the yyyy-MM-dd HH:mm:ss strings.
        if (l >= validstart && l <= validend) {
            //在有效期内
            int payCouponNum = getCouponCount();//本次使用的优惠券张数
            // A limit of 0 means unlimited. Otherwise uses recorded today plus coupon lines
            // already on this sale must stay below the limit. With a limit of 3 and 1 used today,
            // 1 existing line gives 2 and passes, while 2 lines give 3 and are rejected.
            if (data.getViplimitnum() != 0 && (data.getVipTodayUsedCoupon() + payCouponNum) >= data.getViplimitnum()) {
                searchingCoupon = false;
                ToastUtils.showMessage("该优惠券超过每天使用限制");
                return;
            }
            if (data.getLimitnum() != 0 && (data.getTodayUsedCoupon() + payCouponNum) >= data.getLimitnum()) {
                searchingCoupon = false;
                ToastUtils.showMessage("该优惠券超过该用户每天使用限制");
                return;
            }
            //使用范围
            String usescope = data.getUsescope();
            //过滤优惠分享
            List<ProductBean> list = filterPreferentialShare(usescope);
            //判断是否限制商品/分类
            int itemlimit = data.getItemlimit();
            // itemlimit 1 restricts by category, 2 by product; any other value is treated as
            // unrestricted.
            if (itemlimit == 1) {//限制分类
                filterCategory(data, response, content, list);
            } else if (itemlimit == 2) {//限制商品
                filterProduct(data, response, content, list);
            } else {//未限制商品和分类
                //判断订单金额是否大于优惠券限制
                totalMoney = 0;
                // Unrestricted coupons compare against the whole cart total, summed from the full
                // list rather than the share-filtered one, so price-type sharing does not affect
                // this case.
                for (ProductBean productBean : this.list) {
                    totalMoney += productBean.getFinalPrice();
                }
                filterMoney(data, content, totalMoney);
            }
        } else {
            searchingCoupon = false;
            ToastUtils.showMessage("该优惠券不在有效期内");
        }
    }

    /**
     * Same checks for the second reply shape. It carries only the coupon and no product or
     * category list, so coupons limited to items or categories are refused with a generic alert.
     * No price-type sharing filter is applied here.
     */
    private void executeCoupon2(CouponBean data, String content) {
        //有效开始时间
        long validstart = ToolsUtils.date2TimeStamp(data.getValidstart(), "yyyy-MM-dd HH:mm:ss");
        //有效结束时间
        long validend = ToolsUtils.date2TimeStamp(data.getValidend(), "yyyy-MM-dd HH:mm:ss");
        //当前时间戳
        long l = System.currentTimeMillis();
        if (l >= validstart && l <= validend) {
            //在有效期内
            int payCouponNum = getCouponCount();//本次使用的优惠券张数
            if (data.getViplimitnum() != 0 && (data.getVipTodayUsedCoupon() + payCouponNum) >= data.getViplimitnum()) {
                searchingCoupon = false;
                ToastUtils.showMessage("该优惠券超过每天使用限制");
                return;
            }
            if (data.getLimitnum() != 0 && (data.getTodayUsedCoupon() + payCouponNum) >= data.getLimitnum()) {
                searchingCoupon = false;
                ToastUtils.showMessage("该优惠券超过该用户每天使用限制");
                return;
            }
            //判断是否限制商品/分类
            int itemlimit = data.getItemlimit();
            if (itemlimit == 1) {//限制分类
                searchingCoupon = false;
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "购物券异常");
            } else if (itemlimit == 2) {//限制商品
                searchingCoupon = false;
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "购物券异常");
            } else {//未限制商品和分类
                //判断订单金额是否大于优惠券限制
                totalMoney = 0;
                for (ProductBean productBean : this.list) {
                    totalMoney += productBean.getFinalPrice();
                }
                filterMoney(data, content, totalMoney);
            }
        } else {
            searchingCoupon = false;
            ToastUtils.showMessage("该优惠券不在有效期内");
        }
    }

    /**
     * Counts payment lines already on this sale named as shopping coupon, so several coupons in
     * one sale count towards the daily limits; a null or empty list gives 0.
     */
    private int getCouponCount() {
        int count = 0;
        if (salePayWayList != null && salePayWayList.size() > 0) {
            for (SalePayWayBean eachPayWay : salePayWayList) {
                String s = eachPayWay.getPayname();
                if ("购物券".equals(s)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 过滤优惠分享
     */
    private List<ProductBean> filterPreferentialShare(String usescope) {
        // Works on a copy, so removing products here never changes the cart.
        List<ProductBean> list1 = new ArrayList<>(list);
        // usescope holds comma-separated flags in a fixed order: special price, member price,
        // manual item discount, then scale or global discount; "1" lets that price type share the
        // coupon. Fewer than four entries keeps every product. Example: "1,0,1,1" removes only
        // products with specpriceflag 3.
        String[] split = usescope.split(",");
        //特价1
        //会员价3
        //手工单品折扣5
        //秤商品全局打折2,7
        if (split.length < 4) {
            return list1;
        }
        boolean isTejia = "1".equals(split[0]);
        boolean isHuiyuanjia = "1".equals(split[1]);
        boolean isShougong = "1".equals(split[2]);
        boolean isQdjwomenzhijzhidaizhe = "1".equals(split[3]);
        // All four allowed means nothing needs removing.
        if (isTejia && isHuiyuanjia && isShougong && isQdjwomenzhijzhidaizhe) {//都支持优惠分享
            return list1;
        }
        if (list1.size() > 0) {
            // 移除所有不支持优惠分享的商品
            for (Iterator<ProductBean> iterator = list1.iterator(); iterator.hasNext(); ) {
                // Products whose specpriceflag is none of 1, 2, 3, 5 or 7 are always kept.
                ProductBean eachProduct = iterator.next();
                if (!isTejia && eachProduct.getSpecpriceflag() == 1) {//特价商品，优惠券不支持分享
                    iterator.remove();
                } else if (!isHuiyuanjia && eachProduct.getSpecpriceflag() == 3) {//会员商品，优惠券不支持分享
                    iterator.remove();
                } else if (!isShougong && eachProduct.getSpecpriceflag() == 5) {//单品折扣，优惠券不支持分享
                    iterator.remove();
                } else if (!isQdjwomenzhijzhidaizhe &&
                        (eachProduct.getSpecpriceflag() == 2 || eachProduct.getSpecpriceflag() == 7)) {
                    //秤商品全局打折2,秤商品全局打折7  没有开优惠分享
                    iterator.remove();
                }
            }
        }
        return list1;
    }

    /**
     * Moves each share-filtered product whose productid equals an allowed id into a matched list,
     * then sums their final prices for the minimum-amount check. Removing each match from list1
     * keeps a product from being counted twice when an id repeats. No match gives a
     * product-restriction alert; a null or empty id list is a generic coupon error.
     */
    private void filterProduct(CouponBean data, CouponRootDataBean<CouponBean> response, String content, List<ProductBean> list1) {
        //过滤商品
        List<String> productlist = response.getOtherdata();//支持购物券的商品编号
        if (productlist != null && productlist.size() > 0) {
            List<ProductBean> list2 = new ArrayList<>();
            for (String s : productlist) {
                if (list.size() > 0) {
                    for (Iterator<ProductBean> iterator = list1.iterator(); iterator.hasNext(); ) {
                        ProductBean next = iterator.next();
                        if (next.getProductid().equals(s)) {
                            list2.add(next);
                            iterator.remove();
                        }
                    }
                }
            }
            if (list2.size() > 0) {
                double money = 0;
                for (ProductBean productBean : list2) {
                    money += productBean.getFinalPrice();
                }
                filterMoney(data, content, money);
            } else {
                searchingCoupon = false;
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "购物券有商品使用限制");
            }
        } else {
            searchingCoupon = false;
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "购物券异常");
        }
    }

    /**
     * Works like filterProduct but matches categories by prefix: a typeid equal to or starting
     * with an allowed code, so code 01 also covers typeid 0102. Matched final prices are summed
     * for filterMoney.
     */
    private void filterCategory(CouponBean data, CouponRootDataBean<CouponBean> response, String content, List<ProductBean> list1) {
        //过滤分类
        List<String> productlist = response.getOtherdata();//支持购物券的商品分类
        if (productlist != null && productlist.size() > 0) {
            List<ProductBean> list2 = new ArrayList<>();
            for (String s : productlist) {
                if (list.size() > 0) {
                    for (Iterator<ProductBean> iterator = list1.iterator(); iterator.hasNext(); ) {
                        ProductBean next = iterator.next();
                        if (next.getTypeid().equals(s) || next.getTypeid().startsWith(s)) {
                            list2.add(next);
                            iterator.remove();
                        }
                    }
                }
            }
            if (list2.size() > 0) {
                double money = 0;
                for (ProductBean productBean : list2) {
                    money += productBean.getFinalPrice();
                }
                filterMoney(data, content, money);
            } else {
                searchingCoupon = false;
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "购物券有商品分类使用限制");
            }
        } else {
            searchingCoupon = false;
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "购物券异常");
        }
    }

    /**
     * minamt is inclusive: with minamt 50 a matched total of 50 passes and 49.9 shows the
     * must-reach-50 alert. On success the listener gets the coupon, the typed or chosen number and
     * the current member, which may have been set during this dialog, and the dialog closes.
     */
    private void filterMoney(CouponBean data, String content, double money) {
        //限制金额
        if (data.getMinamt() <= money) {//订单金额大于等于优惠券限制金额可以使用
            if (listener != null) {
                listener.returnBack(data, content, member);
                dismiss();
            }
        } else {
            searchingCoupon = false;
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "购物券必须满" + data.getMinamt() + "才可以使用");
        }
    }

    /**
     * Appends the pressed key text to the trimmed field, or deletes its last character for the -1
     * sentinel. The caret then moves to the end so further keys continue there. Delete on an empty
     * field does nothing.
     */
    private void setText(String s) {
        String content = etCouponNum.getText().toString().trim();

        if (s.equals("-1")) {
            if (!TextUtils.isEmpty(content)) {
                etCouponNum.setText(content.substring(0, content.length() - 1));
                String text = etCouponNum.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    etCouponNum.setSelection(text.length());
                }
            }
        } else {
            if (TextUtils.isEmpty(content)) {
                etCouponNum.setText(s);
            } else {
                etCouponNum.setText(content + s);
            }
            String text = etCouponNum.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                etCouponNum.setSelection(text.length());
            }
        }
    }

    /**
     * Each alert is a new TipsDialogV3 shown over this dialog, which is not dismissed.
     */
    private void showAlertDialog(int icon, String title, String message) {
        TipsDialogV3 alertDialog = new TipsDialogV3(activity, icon, title, message, 0, null);
        alertDialog.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter submit on key down only and are consumed, so the field does not
        // receive the press and the matching key up does not submit again.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog without calling the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
