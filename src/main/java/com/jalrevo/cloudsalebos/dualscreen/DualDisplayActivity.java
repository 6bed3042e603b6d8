/*
 * Drives the customer-facing second screen as an Android Presentation. It shows store details, a
 * rating QR code with a five-star score, member details, the current cart with totals, and
 * rotating advert images whenever no product picture is on show. Most updates arrive as EventBus
 * events handled on the main thread, so other screens post beans and this class redraws. Two
 * RxJava interval timers run here: advert rotation every 3 s, held in mDisposable and stopped by
 * cancel(), and a 30 s rating poll, held in disposable_1. onCreate registers with EventBus and
 * starts the timers, and onStop undoes both.
 */
package com.jalrevo.cloudsalebos.dualscreen;

import android.app.Activity;
import android.app.Presentation;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.RdScale.utils.ZXingUtils;
import com.jalrevo.cloudsalebos.adapter.ViceScreenProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.AdverImageBean;
import com.jalrevo.cloudsalebos.bean.OnResumeBean;
import com.jalrevo.cloudsalebos.bean.OnStopBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.ClearMemberBeanEvent;
import com.jalrevo.cloudsalebos.event.MemberBeanEvent;
import com.jalrevo.cloudsalebos.event.ShowPracticeFlagBean;
import com.jalrevo.cloudsalebos.event.ShowProductListEvent;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DualDisplayActivity extends Presentation {

    private Unbinder bind;
    private static final String TAG = "DualDisplay";
    ImageView image;
    LinearLayout ll_product_list_container;
    TextView tv_store_name;
    ImageView iv_qr;
    LinearLayout ll_qr;
    TextView tv_store_name_1;
    TextView tv_store_num;
    ImageView iv_star_1;
    ImageView iv_star_2;
    ImageView iv_star_3;
    ImageView iv_star_4;
    ImageView iv_star_5;
    RecyclerView rv_product_list;
    TextView tv_product_price;
    TextView tv_product_count;
    TextView tv_phone_num;
    TextView tv_vipno;
    TextView tv_vipname;
    TextView tv_vip_amt;
    TextView tv_vip_point;
    LinearLayout ll_member_container;
    LinearLayout llSaleFlowUpload;
    TextView tvOne, tvTwo,tvThree;
    private Display display;
    private BaseActivity context;
    private Disposable mDisposable;
    private Disposable disposable_1;

    private ViceScreenProductListAdapter adapter;
    private LinearLayoutManager manager;
    private ProductBean checkedPb;
    private boolean isReturnFlag;
    private List<AdverImageBean> adverImageBeans;
    TextView tvPractice;//练习模式标志
    /**
     * Glide options for product and advert images: the same local image serves as placeholder and
     * error fallback, and decoded resources are cached on disk.
     */
    private RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.mipmap.temp_product)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .error(R.mipmap.temp_product);

    /**
     * The BaseActivity is kept as the Glide context and as the lifecycle source for
     * bindUntilEvent, so both timers end when that activity is destroyed.
     */
    public DualDisplayActivity(BaseActivity context, Display display) {
        super(context, display);
        this.display = display;
        this.context = context;
    }

    /**
     * Stops event delivery and both timers, so nothing updates views after the presentation stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        bind.unbind();
        cancel();
        if (disposable_1 != null && !disposable_1.isDisposed()) {
            disposable_1.dispose();
        }
    }

    /**
     * Returns false for null, or for an Activity that is finishing or destroyed; any non-Activity
     * context counts as valid.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Layout and binding come before registration and initView(), because event handlers and
     * initView() both touch the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dualdisplay);
        bind = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
        // With product pictures and the list both enabled, adverts start only while the cart is
        // empty; in every other setting they start at once.
        if (SpHelpUtils.getShowProductPic() && SpHelpUtils.getShowProductList()) {
            if (adapter.getItemCount() == 0) {
                timeTask();
            }
        } else {
            timeTask();
        }
    }

    /**
     * init View
     */
    public void initView() {

        SpHelpUtils.getShowAdverContent();

        String showPhonenum = SpHelpUtils.getShowPhonenum();
        if (!TextUtils.isEmpty(showPhonenum)) {
            this.tv_phone_num.setText("服务热线 : " + showPhonenum);
        }
        this.tv_store_name.setText(SpHelpUtils.getCurrentStoreName());
        if (!SpHelpUtils.getShowProductList()) {
            this.ll_product_list_container.setVisibility(View.GONE);
        }

        // The adapter is created only once and starts with no data; onGetMessage fills it later.
        if (this.adapter == null) this.adapter = new ViceScreenProductListAdapter(context, null);
        this.manager = new LinearLayoutManager(context);
        this.manager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rv_product_list.setLayoutManager(this.manager);
        this.rv_product_list.setAdapter(this.adapter);
        // Builds a 400 by 400 QR image that encodes a rating page for the current store id, then
        // shows it through Glide with the shared options.
        Bitmap bitmap = ZXingUtils.createQRImage("https://www.vendor.example/personal_appraise?sid=" + SpHelpUtils.getCurrentStoreSid(), 400, 400);
        iv_qr.setImageBitmap(bitmap);
        Glide.with(context).load(bitmap).apply(options).into(iv_qr);
        tv_store_name_1.setText("商户名称：" + SpHelpUtils.getCurrentStoreName());
        tv_store_num.setText("商户编号：" + SpHelpUtils.getCurrentAccountNumber());
        String customer_scoring = (String) SharedPreferencesUtils.get("customer_scoring", "0");
        // The stored score is rounded to the nearest whole number, so "3.5" shows 4 stars, while
        // the 30 s poll uses floor and would show 3.
        refreshScoring(Math.round(Double.parseDouble(customer_scoring)));
    }

    /**
     * Lights the first N stars and dims the rest for whole values 0 to 5. Any other value, such as
     * 2.5 or 6, leaves the stars as they are.
     */
    private void refreshScoring(double scoring) {
        if (scoring == 0) {
            iv_star_1.setImageResource(R.mipmap.star_1);
            iv_star_2.setImageResource(R.mipmap.star_1);
            iv_star_3.setImageResource(R.mipmap.star_1);
            iv_star_4.setImageResource(R.mipmap.star_1);
            iv_star_5.setImageResource(R.mipmap.star_1);
        } else if (scoring == 1) {
            iv_star_1.setImageResource(R.mipmap.star);
            iv_star_2.setImageResource(R.mipmap.star_1);
            iv_star_3.setImageResource(R.mipmap.star_1);
            iv_star_4.setImageResource(R.mipmap.star_1);
            iv_star_5.setImageResource(R.mipmap.star_1);
        } else if (scoring == 2) {
            iv_star_1.setImageResource(R.mipmap.star);
            iv_star_2.setImageResource(R.mipmap.star);
            iv_star_3.setImageResource(R.mipmap.star_1);
            iv_star_4.setImageResource(R.mipmap.star_1);
            iv_star_5.setImageResource(R.mipmap.star_1);
        } else if (scoring == 3) {
            iv_star_1.setImageResource(R.mipmap.star);
            iv_star_2.setImageResource(R.mipmap.star);
            iv_star_3.setImageResource(R.mipmap.star);
            iv_star_4.setImageResource(R.mipmap.star_1);
            iv_star_5.setImageResource(R.mipmap.star_1);
        } else if (scoring == 4) {
            iv_star_1.setImageResource(R.mipmap.star);
            iv_star_2.setImageResource(R.mipmap.star);
            iv_star_3.setImageResource(R.mipmap.star);
            iv_star_4.setImageResource(R.mipmap.star);
            iv_star_5.setImageResource(R.mipmap.star_1);
        } else if (scoring == 5) {
            iv_star_1.setImageResource(R.mipmap.star);
            iv_star_2.setImageResource(R.mipmap.star);
            iv_star_3.setImageResource(R.mipmap.star);
            iv_star_4.setImageResource(R.mipmap.star);
            iv_star_5.setImageResource(R.mipmap.star);
        }
    }

    /**
     * init Data
     */
    public void initData() {

        // Fetches the advert list without blocking the UI and applies the result on the main
        // thread. On failure the list stays null, so the rotation shows nothing.
        RetrofitApi.getApi().getPicList("t_bi_advert_material", "", 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataListBean<AdverImageBean>>() {

                    @Override
                    public void onSuccess(RootDataListBean<AdverImageBean> response) {
                        if (response.getRetcode() == 0) {
                            adverImageBeans = response.getData();
                            // Starting time at the list size makes time % size equal 0, so the
                            // rotation begins with the first advert.
                            if (adverImageBeans != null) time = adverImageBeans.size();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

        String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
        String store_verid = (String) SharedPreferencesUtils.get("store_verid", "0");

        // The QR panel and the rating poll are enabled only when qr_flag is "1" or store_verid is
        // "10".
        if (qr_flag.equals("1") || "10".equals(store_verid)) {
            ll_qr.setVisibility(View.VISIBLE);
            getStar();
        }

    }

    private void getStar() {
        // interval emits its first tick after one full period, so the rating first refreshes 30 s
        // after start. It stops at DESTROY or when the presentation stops.
        Observable.interval(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(context.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<Long>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The handle is kept so that onStop can end the poll before the activity's DESTROY
                // event arrives.
                disposable_1 = d;
            }

            @Override
            public void onSuccess(Long response) {
                // Each tick fetches the current score. The body is a JSON object whose "data"
                // field holds it.
                RetrofitApi.getApi().getStar().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(context.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {

                        try {
                            String json = response.string();
                            JSONObject jsonObject = new JSONObject(json);
                            double scoring = jsonObject.getDouble("data");
                            // The score is rounded down before drawing, so 4.7 lights 4 stars. A
                            // missing or non-numeric "data" field raises a JSONException, which
                            // leaves the stars unchanged.
                            double floor = Math.floor(scoring);
                            refreshScoring(floor);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e(e.toString());
                    }
                });
            }

            @Override
            public void onFailure(Throwable e) {

            }

        });
    }

    /**
     * A null event hides the member panel; otherwise the panel is filled from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMemberBean(MemberBeanEvent bean) {
        if (bean != null) {
            this.ll_member_container.setVisibility(View.VISIBLE);
            this.tv_vipno.setText("会员卡号:" + bean.getVipno());
            String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
            String vipname = bean.getVipname();
            String xing = "*";
            // When privacy protection is "1", the name is masked by length. "AB" becomes "**",
            // "ABCDE" keeps two characters as "AB***", and "ABCDEFGH" keeps four as "ABCD****".
            if ("1".equals(VipPrivateProtect)) {
                if (vipname.length() < 4) {
                    vipname = "";
                    for (int i = 0; i < bean.getVipname().length(); i++) {
                        vipname += xing;
                    }
                } else if (4 <= vipname.length() && vipname.length() <= 6) {
                    vipname = vipname.substring(0, vipname.length() - 3) + "***";
                } else {
                    vipname = vipname.substring(0, vipname.length() - 4) + "****";
                }
            }

            this.tv_vipname.setText("会员姓名:" + vipname);
            this.tv_vip_amt.setText("会员余额:" + bean.getNowMoney());
            this.tv_vip_point.setText("会员积分:" + bean.getNowPoint());
        } else {
            this.ll_member_container.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMemberBean(ClearMemberBeanEvent bean) {
        this.ll_member_container.setVisibility(View.GONE);
    }
    
    /**
     * Receives the whole cart list, replaces the adapter data, and scrolls to the last line so the
     * newest item stays visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(List<ProductBean> list) {
        this.adapter.setData(list);
        if (this.manager != null)
            this.manager.scrollToPosition(this.adapter.getItemCount() - 1);
        if (list != null && list.size() > 0) {
            // Only the first line decides whether the cart is a return, by checking for a negative
            // quantity; checkBottomPriceCount later reads the flag.
            if (list.get(0).getQty() < 0) {
                isReturnFlag = true;
            } else {
                isReturnFlag = false;
            }
            if (SpHelpUtils.getShowProductPic()) {
                // cancel() stops the advert rotation. It is restarted later, by timeTask().
                cancel();
                // 显示选中商品的图片
                for (ProductBean bean : list) {
                    // Only the first selected product is shown. If none is selected, the image
                    // keeps whatever it showed before, and the adverts stay stopped.
                    if (bean.getSelected()) {
                        checkedPb = bean;
                        GlideUrl urls = new GlideUrl("http://sample-bucket.oss-cn-shenzhen.aliyuncs.com/" + checkedPb.getImageurl(), new LazyHeaders.Builder().addHeader("Referer", "http://android.vendor.example/").build());
                        Glide.with(context).load(urls).apply(options).into(image);
                        break;
                    }
                }
            }
        } else {
            // An empty or null cart clears the image and restarts the adverts. cancel() runs first
            // so that two 3 s timers never run side by side.
            this.image.setImageResource(0);
            cancel();
            timeTask();

        }
        checkBottomPriceCount();

    }

    /**
     * Running advert counter. Its value modulo the list size is the index to show; it is reset to
     * the list size after each full pass.
     */
    int time = 0;

    /**
     * Emits every 3 s after a first 3 s delay and shows the next advert in turn. The handle goes
     * into mDisposable so cancel() can stop it.
     */
    private void timeTask() {
        Observable.interval(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(context.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<Long>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mDisposable = d;
            }

            @Override
            public void onSuccess(Long response) {

                // An advert with a blank file is not loaded, but time still advances past it.
                if (adverImageBeans != null && adverImageBeans.size() > 0
                        && context != null) {
                    try {
                        if (StringUtils.isNotBlank(adverImageBeans.get(time % adverImageBeans.size()).getMaterialfile())) {
                            GlideUrl urls = new GlideUrl(adverImageBeans.get(time % adverImageBeans.size()).getMaterialfile(), new LazyHeaders.Builder().addHeader("Referer", "http://android.vendor.example/").build());
                            Glide.with(context).load(urls).apply(options).into(image);
                        }
                        LogUtils.i("time:>>>>>" + time);
                    } catch (Exception e) {
                    }
                    // After the last advert, time is set back to the list size, which maps to
                    // index 0. With 3 adverts, time runs 3, 4, 5, and at 5 (index 2) it returns to
                    // 3, so the counter never grows without bound.
                    if (time % adverImageBeans.size() == adverImageBeans.size() - 1) {
                        time = adverImageBeans.size();
                    } else {
                        time++;
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

        });

    }

    /**
     * Handles a finished sale. It empties and hides the cart list, restarts the adverts, shows
     * amount due, paid and change, and recomputes the totals from the emptied list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUi(SaleMasterBean bean) {
        this.adapter.clearProduct();
        rv_product_list.setVisibility(View.GONE);
        cancel();
        timeTask();
        llSaleFlowUpload.setVisibility(View.VISIBLE);

        tvOne.setText("应收：" + bean.getRetailamt());
        tvTwo.setText("收款：" + bean.getPayment());
        tvThree.setText("找零：" + bean.getChange());
        checkBottomPriceCount();
    }

    /**
     * Brings the cart list back and hides the payment panel; it does nothing when the list is
     * already showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUi(ShowProductListEvent bean) {
        if (rv_product_list.getVisibility() == View.GONE) {
            rv_product_list.setVisibility(View.VISIBLE);
            llSaleFlowUpload.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPracticeFlag(ShowPracticeFlagBean bean) {
        tvPractice.setVisibility(bean.isShow()?View.VISIBLE:View.GONE);
    }
    /**
     * 更新底部合计金额数量
     */
    private void checkBottomPriceCount() {
        // The count shown is the number of lines, not the sum of quantities. Returns show the raw
        // sum. Sales show the raw sum when getRoundMoneyWay() is true and
        // BillUtils.getRoundMoney() applied to it when false. An empty or null list shows 0 for
        // both.
        List<ProductBean> list = this.adapter.getList();
        if (list != null && list.size() > 0) {
            if (isReturnFlag) {
                this.tv_product_count.setText("总数：" + list.size());
                this.tv_product_price.setText("￥ " + getProductListPrice());
            } else {
                if (!SpHelpUtils.getRoundMoneyWay()) {
                    this.tv_product_price.setText("￥ " + BillUtils.getRoundMoney(getProductListPrice()));
                } else {
                    this.tv_product_price.setText("￥ " + getProductListPrice());
                }
                this.tv_product_count.setText("总数：" + list.size());
            }
        } else {
            this.tv_product_price.setText("￥ 0");
            this.tv_product_count.setText("总数：" + 0);
        }
    }

    /**
     * 获取商品列表总金额
     */
    private double getProductListPrice() {
        List<ProductBean> list = this.adapter.getList();
        // Adds each line's final price with CalcUtils.add, starting from 0, so an empty list
        // totals 0.
        double price = 0;
        if (list != null && list.size() > 0) {
            for (ProductBean bean : list) {
                price = CalcUtils.add(price, bean.getFinalPrice());
            }
        }
        return price;
    }

    /**
     * This overrides Dialog.cancel() without calling super. It only stops the advert timer and never
     * closes the presentation.
     */
    @Override
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * hide() only makes the window invisible and keeps it alive. EventBus stays registered and the
     * timers keep running, so a later OnResumeBean can show it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStop(OnStopBean p) {
        LogUtils.e("DualDisplayActivity   stop");
        if (isShowing()) {
            hide();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResume(OnResumeBean p) {
        LogUtils.e("DualDisplayActivity   resume");
        // Shows the presentation again only if an earlier OnStopBean hid it.
        if (!isShowing()) {
            show();
        }

    }

}
