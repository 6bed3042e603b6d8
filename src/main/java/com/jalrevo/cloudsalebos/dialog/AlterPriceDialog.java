/*
 * Lets the user look up a product by barcode or own code, then send new sell, member and wholesale
 * prices for it to the server. Keys on an on-screen keypad are typed into whichever input has
 * focus, and the soft keyboard is kept hidden. A search reads the local product store, falls back
 * to a table of extra codes for a product, and then fills the read-only fields through clickItem.
 * The member and wholesale title labels pick which of three price slots is shown and sent, and a
 * popup changes each one. The selected product and the member and wholesale prices derived from
 * the new sell price are shared state that alterPrice reads, so a product must be chosen before
 * prices are sent.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.UpdateProductPriceEvent;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the popup view callback, so getChildView fills the content of both price-slot popups
 * when they are built.
 */
public class AlterPriceDialog extends BaseDialog implements CommonPopupWindow.ViewInterface {
    /**
     * Kept so a second tap does not open the popup again while it is still showing.
     */
    private CommonPopupWindow popupWindow_vip_price;
    private CommonPopupWindow popupWindow_whole_price;
    /**
     * The product chosen by the last search, or null until one is chosen. alterPrice refuses to
     * send anything while it is null.
     */
    private ProductBean bean;
    private BaseActivity activity;
    /**
     * True when the rate base is the in price. The sell-price watcher derives prices only when
     * this is false.
     */
    private boolean addPriceRateByInPrice;
    /**
     * Setting that turns on deriving member and wholesale prices from the new sell price as it is
     * typed.
     */
    private boolean changePriceCanAddPriceRate;
    /**
     * Derived by the sell-price watcher as sell price times the in-price rate.
     */
    private double inPrice;
    /**
     * Derived member price. It is set only by the sell-price watcher and reset to 0 when the sell
     * text does not parse. alterPrice sends it as member price 1 whenever it is nonzero.
     */
    private double memberPrice;
    /**
     * Derived wholesale price. It has the same lifetime as memberPrice, and alterPrice sends it as
     * wholesale price 1 whenever it is nonzero.
     */
    private double pfPrice;
    TextView tv_product_name;
    TextView tv_product_code;
    TextView tv_product_unit;
    TextView tv_product_size;
    TextView tv_sell_price_original;
    TextView tv_vip_price;
    TextView tv_whole_price;
    TextView tv_vip_price_title;
    TextView tv_whole_price_title;
    TextView tv_vip_price_new_title;
    TextView tv_whole_price_new_title;
    EditText et_input_content;
    EditText et_sell_price_new;
    EditText et_vip_price_new;
    EditText et_whole_price_new;
    ImageView ivClose;
    LinearLayout ll_vip_price;
    LinearLayout ll_whole_price;


    /**
     * Keeps the hosting activity for the loading indicator, toasts, popups, the product picker and
     * lifecycle binding of the search stream.
     */
    public AlterPriceDialog(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alter_price);
        // Must come after setContentView, so the click handlers can find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        // Sets up settings, keyboard suppression, focus and watchers. It needs the views, so it
        // runs after binding.
        initViews();
        initData();
    }




    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({ R.id.bt_0, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_point, R.id.bt_00, R.id.bt_back, R.id.bt_query, R.id.bt_cancel, R.id.bt_sure, R.id.bt_next, R.id.iv_close, R.id.ll_vip_price, R.id.ll_whole_price})
    public void onViewClicked(View view) {
        // Digit, point and minus keys append to the focused input. The back key sends the sentinel
        // "-1", which setText treats as deleting the last character rather than as text to append.
        switch (view.getId()) {
            case R.id.bt_0:
                setText("0");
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
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_00:
                setText("-");
                break;
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_query:
                clickSearch();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_sure:
                alterPrice();
                break;
            case R.id.bt_next:
                // Moves focus search, then new sell, then new member, then new wholesale price. It
                // stops at the wholesale field and does not wrap around.
                if (et_input_content.hasFocus()) {
                    et_sell_price_new.requestFocus();
                } else if (et_sell_price_new.hasFocus()) {
                    et_vip_price_new.requestFocus();
                } else if (et_vip_price_new.hasFocus()) {
                    et_whole_price_new.requestFocus();
                }
                break;
            case R.id.ll_vip_price:
                showDownPop_vip_price(ll_vip_price);
                break;
            case R.id.ll_whole_price:
                showDownPop_whole_price(ll_whole_price);
                break;
        }

    }

    /**
     * 事件处理，搜索
     */
    private void clickSearch() {
        // Returns early when ToolsUtils.isFastClick(500) reports a repeat within its interval, so
        // a double tap or a repeated Enter does not start two searches.
        if (ToolsUtils.isFastClick(500)) {
            return;
        }
        final String content = et_input_content.getText().toString().trim();
        // Blank input shows a prompt, puts focus back on the search field and runs no query.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showMessage("请输入条码/自编码");
            setFocus();
            return;
        }
        // Asks for at most 50 local matches. More than one match opens a picker.
        getProductListByText(content, 50);
    }

    /**
     * Focus goes back to the search field, so keypad presses are typed there next.
     */
    private void setFocus() {
        et_input_content.requestFocus();
        et_input_content.setFocusable(true);
        et_input_content.setFocusableInTouchMode(true);
    }

    /**
     * Limits that the three price watchers enforce: values above MAX_MARK are replaced by it, and
     * afterDot is the most decimal places kept.
     */
    private static double MAX_MARK = 99999.99;
    private static double MIN_MARK = 0;
    private static int afterDot = 4;//小数位数

    @SuppressLint("CheckResult")
    public void alterPrice() {
        if (bean == null) {
            ToastUtils.showMessage("请先选择商品");
            setFocus();
            return;
        }
        // A product with item status 7 is refused before any price text is read.
        if (bean.getItemstatus() == 7) {
            ToastUtils.showMessage("多规格商品不支持改价");
            setFocus();
            return;
        }
        final String new_price_sell = et_sell_price_new.getText().toString().trim();
        final String new_price_vip = et_vip_price_new.getText().toString().trim();
        final String new_price_whole = et_whole_price_new.getText().toString().trim();
        // At least one of the three new prices must be non-blank. Blank ones are sent as empty
        // strings.
        if (TextUtils.isEmpty(new_price_sell) && TextUtils.isEmpty(new_price_vip) && TextUtils.isEmpty(new_price_whole)) {
            ToastUtils.showMessage("未改动任何价格");
            setFocus();
            return;
        }
        // The title text decides which member slot carries the typed member price. For example,
        // with the title "会员价2" and "12" typed, newmprice2 is "12" and the other two stay "".
        String vip_price_title = tv_vip_price_title.getText().toString().trim();
        String newmprice1 = "";
        String newmprice2 = "";
        String newmprice3 = "";
        String newpfprice1 = "";
        String newpfprice2 = "";
        String newpfprice3 = "";
        if ("会员价1".equals(vip_price_title)) {
            newmprice1 = new_price_vip;
        } else if ("会员价2".equals(vip_price_title)) {
            newmprice2 = new_price_vip;
            newmprice1 = "";
        } else if ("会员价3".equals(vip_price_title)) {
            newmprice3 = new_price_vip;
            newmprice1 = "";
        }
        // Wholesale slot selection follows the same pattern, keyed on the wholesale title text.
        String whole_price_title = tv_whole_price_title.getText().toString().trim();
        if ("批发价1".equals(whole_price_title)) {
            newpfprice1 = new_price_whole;
        } else if ("批发价2".equals(whole_price_title)) {
            newpfprice2 = new_price_whole;
        } else if ("批发价3".equals(whole_price_title)) {
            newpfprice3 = new_price_whole;
        }
        if (bean != null) {
            activity.showCustomDialog();
            // A nonzero derived price replaces the typed slot-1 value. For example, with
            // memberPrice 16.0 the first member argument is "16.0" whatever slot the title picks.
            // With pfPrice 0 the typed wholesale 1 text is used instead.
            proMpChange(bean.getProductid(), new_price_sell, memberPrice != 0 ? memberPrice + "" : newmprice1, newmprice2, newmprice3, pfPrice == 0 ? newpfprice1 : pfPrice + "", newpfprice2, newpfprice3);
        }
    }

    /**
     * Sends all eight values in one request. The network call runs on the io scheduler and the
     * result is handled on the main thread. The loading indicator must already be showing, because
     * both callbacks dismiss it.
     */
    public void proMpChange(String productid, String new_price_sell, String newmprice1, String newmprice2, String newmprice3,
                            String newpfprice1, String newpfprice2, String newpfprice3) {
        RetrofitApi.getApi().alterProPrice(productid, new_price_sell, newmprice1, newmprice2,
                newmprice3, newpfprice1, newpfprice2, newpfprice3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<ProductBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<ProductBean> response) {
                        activity.dismissCustomDialog();
                        if (response != null) {
                            // Only retcode 0 counts as success. Any other code shows the server's
                            // message and keeps the dialog open, so the user can correct the
                            // values and try again.
                            if (response.getRetcode() == 0) {
                                ToastUtils.showMessage("快速调价成功");
                                // Writes the product returned by the server into the local store,
                                // then posts the event so other screens can refresh prices before
                                // the dialog closes.
                                ProductDaoHelper.updateOne(response.getData());
                                EventBus.getDefault().post(new UpdateProductPriceEvent());
                                dismiss();
                            } else {
                                ToastUtils.showMessage(response.getRetmsg());
                            }
                        } else {
                            ToastUtils.showMessage("快速调价失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissCustomDialog();
                        ToastUtils.showMessage("快速调价失败" + e.toString());
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getProductListByText(final String content, final int limitPage) {
        // The local query runs on the io scheduler with offset 0 and the given limit.
        Observable.create((ObservableEmitter<List<ProductBean>> emitter) -> {
            List<ProductBean> list = ProductDaoHelper.queryByCode(content, 0, limitPage);
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .map(list -> getOneProductMoreCodeList(content, list))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.activity.<List<ProductBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductBean>>() {
                    @Override
                    public void onSuccess(List<ProductBean> response) {
                        if (response == null || response.size() <= 0) {
                            ToastUtils.showMessage("该商品不存在");
                        } else {
                            // A single match is applied at once. With several, the first is marked
                            // selected and the picker calls clickItem with the product the user
                            // chooses.
                            if (response.size() == 1) {
                                clickItem(response.get(0));
                            } else {
                                response.get(0).setSelected(true);
                                new SelectProductDialog(activity, response, content,
                                        (bean) -> {
                                            clickItem(bean);
                                        }).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Stores the product for alterPrice and shows its fields. The member and wholesale values
     * shown come from the slot named by the current title labels.
     */
    private void clickItem(final ProductBean bean) {
        this.bean = bean;
        tv_product_code.setText(bean.getBarcode());
        tv_product_name.setText(bean.getName());
        tv_product_unit.setText(bean.getUnit());
        tv_product_size.setText(bean.getSize());
        tv_sell_price_original.setText(bean.getSellprice() + "");
        String vip_price_title = tv_vip_price_title.getText().toString().trim();
        String whole_price_title = tv_whole_price_title.getText().toString().trim();
        if ("会员价1".equals(vip_price_title)) {
            tv_vip_price.setText(bean.getMprice1() + "");
        } else if ("会员价2".equals(vip_price_title)) {
            tv_vip_price.setText(bean.getMprice2() + "");
        } else if ("会员价3".equals(vip_price_title)) {
            tv_vip_price.setText(bean.getMprice3() + "");
        }

        if ("批发价1".equals(whole_price_title)) {
            tv_whole_price.setText(bean.getPfprice1() + "");

        } else if ("批发价2".equals(whole_price_title)) {
            tv_whole_price.setText(bean.getPfprice2() + "");
        } else if ("批发价3".equals(whole_price_title)) {
            tv_whole_price.setText(bean.getPfprice3() + "");
        }
    }

    /**
     * Returns the direct matches when there are any. Otherwise it looks the code up in the
     * extra-code table, takes the first hit's product id and loads products by that id. With no
     * hit it returns a new empty list.
     */
    public List<ProductBean> getOneProductMoreCodeList(String content, List<ProductBean> list) {
        if (list != null && list.size() > 0) {
            return list;
        } else {
            List<OneProductMoreCodeBean> moreCodeList = OneProductMoreCodeDaoHelper.queryByCode(content);
            if (moreCodeList != null && moreCodeList.size() > 0) {
                list = ProductDaoHelper.queryByProductId(moreCodeList.get(0).getProductid());
            } else {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    public void showDownPop_vip_price(View view) {
        if (popupWindow_vip_price != null && popupWindow_vip_price.isShowing()) {
            return;
        }
        // The popup width is the anchor row's measured width, so the popup lines up under the row.
        // Its content is filled later in getChildView.
        popupWindow_vip_price = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_clerk)  //设置弹窗布局
                .setWidthAndHeight(ll_vip_price.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) //设置弹窗的宽高
                .setAnimationStyle(R.style.AnimDown)  //设置弹窗动画
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_vip_price.showAsDropDown(view);  //显示在下方
    }

    public void showDownPop_whole_price(View view) {
        if (popupWindow_whole_price != null && popupWindow_whole_price.isShowing()) {
            return;
        }
        popupWindow_whole_price = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_whole_price)  //设置弹窗布局
                .setWidthAndHeight(ll_whole_price.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT) //设置弹窗的宽高
                .setAnimationStyle(R.style.AnimDown)  //设置弹窗动画
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)  //设置外部是否可点击
                .create();  //开始构建
        // Turns off clipping so the wholesale popup is placed below its row even near the screen
        // edge.
        popupWindow_whole_price.setClippingEnabled(false);
        popupWindow_whole_price.showAsDropDown(view);
    }

    private void initViews() {
        // Settings are read once here, so changes made while the dialog is open take effect only
        // the next time it opens.
        changePriceCanAddPriceRate = SpHelpUtils.changePriceCanAddPriceRate();
        addPriceRateByInPrice = SpHelpUtils.addPriceRateCreateMethod();
        // Percentage rates that the sell-price watcher reads, stored as strings. A blank rate
        // turns off that derivation.
        final String addPriceRatePF = SpHelpUtils.getAddPriceRatePF();
        final String addPriceRateMember = SpHelpUtils.getAddPriceRateMember();
        final String addPriceRateInPrice = SpHelpUtils.getAddPriceRateInPrice();
        // Each input is typed through the on-screen keypad, so the system keyboard is suppressed
        // on all four.
        hideSoftInputMethod(et_input_content);
        hideSoftInputMethod(et_vip_price_new);
        hideSoftInputMethod(et_whole_price_new);
        hideSoftInputMethod(et_sell_price_new);
        setFocus();
        et_sell_price_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Only when rate-based adjustment on price change is on and the rate base is the sell
            // price (addPriceRateByInPrice false), each
            // keystroke in the new sell price recomputes the derived prices. Rates are
            // percentages, e.g. sell 20 with a rate of "80" gives 20 × 80 / 100 = 16.0. A blank
            // rate leaves that derived value untouched.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (changePriceCanAddPriceRate && !addPriceRateByInPrice) {
                    //以售价作为基准
                    try {
                        // Text that does not parse, such as "", "." or "-", throws here and is
                        // caught below. The derived prices are then reset to 0.
                        final double newSellPrice = Double.parseDouble(s.toString());
                        if (StringUtils.isNotBlank(addPriceRateInPrice)) {
                            inPrice = CalcUtils.multiply(newSellPrice, Double.parseDouble(addPriceRateInPrice) / 100);
                        }
                        if (StringUtils.isNotBlank(addPriceRatePF)) {
                            pfPrice = CalcUtils.multiply(newSellPrice, Double.parseDouble(addPriceRatePF) / 100);
                            if ("新批发价1:".equals(tv_whole_price_new_title.getText().toString().trim())) {
                                et_whole_price_new.setText(String.valueOf(pfPrice));
                            }
                        }
                        if (StringUtils.isNotBlank(addPriceRateMember)) {
                            memberPrice = CalcUtils.multiply(newSellPrice, Double.parseDouble(addPriceRateMember) / 100);
                            if ("新会员价1:".equals(tv_vip_price_new_title.getText().toString().trim())) {
                                et_vip_price_new.setText(String.valueOf(memberPrice));
                            }
                        }
                    } catch (Exception e) {
                        memberPrice = 0;
                        pfPrice = 0;
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editable.equals compares object identity, so this test is not a check for empty
                // text. Empty text parses to 0 below and leaves the field unchanged.
                if (s == null || s.equals("")) {
                    return;
                }
                String etstring = et_sell_price_new.getText().toString().trim();
                // Text that starts with a point is cleared. Clearing fires this watcher again with
                // empty text.
                if (etstring.startsWith(".")) {
                    et_sell_price_new.setText("");
                } else {
                    String temp = s == null ? null : s.toString();
                    int posDot = temp.length();
                    if (posDot >= 2) {
                        // Handles a second point typed straight after the first in text that
                        // starts with "0". For example, in "0.." the first point is at 1 and the
                        // next character is a point, so delete(2, 3) leaves "0.". Here posDot
                        // holds the text length, not a point position.
                        if (temp.startsWith("0")) {
                            if (temp.substring(1, posDot).contains(".")) {
                                int posDot2 = temp.indexOf(".");
                                if (posDot - posDot2 > 1) {
                                    if (String.valueOf(temp.charAt(posDot2 + 1)).equals(".")) {
                                        s.delete(posDot2 + 1, posDot);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // With the present limits of 0 and 99999.99, neither equals -1, so execution
                // continues to the range checks.
                if (-1 == MIN_MARK || -1 == MAX_MARK) {
                    return;
                }
                double a = 0;
                // Text that does not parse keeps a at 0, so it is never clamped.
                try {
                    a = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                }

                // For example, "100000" becomes "99999.99" with the cursor at the end. setText
                // fires the watchers again with the clamped text.
                if (a > MAX_MARK) {
                    et_sell_price_new.setText(String.valueOf(MAX_MARK));
                    et_sell_price_new.setSelection(String.valueOf(MAX_MARK).length());
                }
                // Removes one digit past the fourth decimal place. For example, in "1.23456" the
                // point is at 1 and there are five decimals, so delete(6, 7) gives "1.2345". This
                // uses etstring as read before any clamp above.
                if (etstring.contains(".")) {
                    int posDot = etstring.indexOf(".");
                    if ((etstring.length() - posDot - 1) > afterDot) {
                        s.delete(posDot + 1 + afterDot, posDot + 2 + afterDot);
                    }
                }
            }
        });
        // The wholesale field gets the same point, clamp and decimal rules as the sell field, but
        // it derives no other prices.
        et_whole_price_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.equals("")) {
                    return;
                }
                String etstring = et_whole_price_new.getText().toString().trim();
                if (etstring.startsWith(".")) {
                    et_whole_price_new.setText("");
                } else {
                    String temp = s == null ? null : s.toString();
                    int posDot = temp.length();
                    if (posDot >= 2) {
                        if (temp.startsWith("0")) {
                            if (temp.substring(1, posDot).contains(".")) {
                                int posDot2 = temp.indexOf(".");
                                if (posDot - posDot2 > 1) {
                                    if (String.valueOf(temp.charAt(posDot2 + 1)).equals(".")) {
                                        s.delete(posDot2 + 1, posDot);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                if (-1 == MIN_MARK || -1 == MAX_MARK) {
                    return;
                }
                double a = 0;
                try {
                    a = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                }
                if (a > MAX_MARK) {
                    et_whole_price_new.setText(String.valueOf(MAX_MARK));
                    et_whole_price_new.setSelection(String.valueOf(MAX_MARK).length());
                }
                if (etstring.contains(".")) {
                    int posDot = etstring.indexOf(".");
                    if ((etstring.length() - posDot - 1) > afterDot) {
                        s.delete(posDot + 1 + afterDot, posDot + 2 + afterDot);
                    }
                }
            }
        });
        // The member field gets the same point, clamp and decimal rules, and nothing is derived
        // from it.
        et_vip_price_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.equals("")) {
                    return;
                }
                String etstring = et_vip_price_new.getText().toString().trim();
                if (etstring.startsWith(".")) {
                    et_vip_price_new.setText("");
                } else {
                    String temp = s == null ? null : s.toString();
                    int posDot = temp.length();
                    if (posDot >= 2) {
                        if (temp.startsWith("0")) {
                            if (temp.substring(1, posDot).contains(".")) {
                                int posDot2 = temp.indexOf(".");
                                if (posDot - posDot2 > 1) {
                                    if (String.valueOf(temp.charAt(posDot2 + 1)).equals(".")) {
                                        s.delete(posDot2 + 1, posDot);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                if (-1 == MIN_MARK || -1 == MAX_MARK) {
                    return;
                }

                double a = 0;
                try {
                    a = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                }

                if (a > MAX_MARK) {
                    et_vip_price_new.setText(String.valueOf(MAX_MARK));
                    et_vip_price_new.setSelection(String.valueOf(MAX_MARK).length());
                }
                if (etstring.contains(".")) {
                    int posDot = etstring.indexOf(".");
                    if ((etstring.length() - posDot - 1) > afterDot) {
                        s.delete(posDot + 1 + afterDot, posDot + 2 + afterDot);
                    }
                }
            }
        });
    }

    /**
     * Finds the input that is focusable, has focus and is in touch mode. If several qualify, the
     * last in array order wins. If none does, the key press is ignored.
     */
    private void setText(String str) {
        EditText[] editTexts = {et_input_content, et_vip_price_new, et_whole_price_new, et_sell_price_new};
        EditText edittext = null;
        for (int i = 0; i < editTexts.length; i++) {
            EditText et = editTexts[i];
            if (et.isFocusable() && et.hasFocus() && et.isInTouchMode()) {
                edittext = et;
            }
        }
        if (edittext == null) {
            return;
        }
        String data = edittext.getText().toString().trim();
        // The back sentinel removes the last character of the trimmed text and puts the cursor at
        // the end. On empty text it does nothing.
        if (str.equals("-1")) {
            if (!TextUtils.isEmpty(data)) {
                edittext.setText(data.substring(0, data.length() - 1));
                String now = edittext.getText().toString().trim();
                if (!TextUtils.isEmpty(now)) {
                    edittext.setSelection(now.length());
                }
            }
            return;
        }
        // Appends to the trimmed text. For example, "12" plus "." gives "12.". setText fires that
        // field's watchers, so keypad input on the sell price updates the derived prices just as
        // typing does.
        if (!TextUtils.isEmpty(data)) {
            data += str;
        } else {
            data = str;
        }
        edittext.setText(data);
        String now = edittext.getText().toString().trim();
        if (!TextUtils.isEmpty(now)) {
            edittext.setSelection(now.length());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void getChildView(View view, int layoutResId) {
        // Builds the member slot list. Choosing a slot changes both titles and, if a product is
        // chosen, the member value shown. alterPrice and clickItem read these titles later.
        if (layoutResId == R.layout.popup_down_clerk) {
            RecyclerView rv_clerk = view.findViewById(R.id.rv_clerk);
            rv_clerk.setLayoutManager(new LinearLayoutManager(activity));
            List<String> priceNames = new ArrayList<>();
            priceNames.add("会员价1");
            priceNames.add("会员价2");
            priceNames.add("会员价3");
            PopupMemberSexAdapter adapter = new PopupMemberSexAdapter(activity, priceNames);
            rv_clerk.setAdapter(adapter);
            adapter.setOnItemClickListener((name, position) -> {
                tv_vip_price_title.setText(name);
                if (name.equals("会员价1")) {
                    // The trailing space is removed by trim, so the sell watcher's check against
                    // "新会员价1:" still matches. Only slot 1 receives the derived member price.
                    tv_vip_price_new_title.setText("新会员价1: ");
                    if (bean != null) {
                        tv_vip_price.setText(bean.getMprice1() + "");
                    }
                } else if (name.equals("会员价2")) {
                    tv_vip_price_new_title.setText("新会员价2: ");
                    if (bean != null) {
                        tv_vip_price.setText(bean.getMprice2() + "");
                    }
                } else if (name.equals("会员价3")) {
                    tv_vip_price_new_title.setText("新会员价3: ");
                    if (bean != null) {
                        tv_vip_price.setText(bean.getMprice3() + "");
                    }
                }
                popupWindow_vip_price.dismiss();
            });
        }
        // The wholesale slot list works the same way. Only "新批发价1: " lets the sell watcher fill
        // the new wholesale field.
        if (layoutResId == R.layout.popup_down_whole_price) {
            RecyclerView rv_pay_way = view.findViewById(R.id.rv_pay_way);
            rv_pay_way.setLayoutManager(new LinearLayoutManager(activity));
            List<String> list = new ArrayList<>();
            list.add("批发价1");
            list.add("批发价2");
            list.add("批发价3");
            PopupMemberSexAdapter adapter = new PopupMemberSexAdapter(activity, list);
            rv_pay_way.setAdapter(adapter);
            adapter.setOnItemClickListener((name, position) -> {
                tv_whole_price_title.setText(name);
                if (name.equals("批发价1")) {
                    tv_whole_price_new_title.setText("新批发价1: ");
                    if (bean != null) {
                        tv_whole_price.setText(bean.getPfprice1() + "");
                    }
                } else if (name.equals("批发价2")) {
                    tv_whole_price_new_title.setText("新批发价2: ");
                    if (bean != null) {
                        tv_whole_price.setText(bean.getPfprice2() + "");
                    }
                } else if (name.equals("批发价3")) {
                    tv_whole_price_new_title.setText("新批发价3: ");
                    if (bean != null) {
                        tv_whole_price.setText(bean.getPfprice3() + "");
                    }
                }
                popupWindow_whole_price.dismiss();
            });
        }
    }

    private void initData() {

    }

    /**
     * Sets the window to keep the soft keyboard hidden, then calls the EditText show-on-focus
     * setter by reflection with false. The method name depends on the API level.
     */
    public void hideSoftInputMethod(EditText ed) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        if (Build.VERSION.SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }
        // Below API 14 there is no setter to call, so the input type is set to TYPE_NULL instead.
        // The same fallback is used when the setter is not found.
        if (methodName == null) {
            ed.setInputType(EditorInfo.TYPE_NULL);
        } else {
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (NoSuchMethodException e) {
                ed.setInputType(EditorInfo.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                // Failures other than a missing setter are only logged, so the field keeps its
                // input type.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter starts a search after 200 ms on the main thread, while numpad Enter searches at once. Both
        // return true, so the key goes no further.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The TimerTask is used only as a Runnable posted to the view's handler. No Timer is
            // created.
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    clickSearch();
                }
            };
            et_input_content.postDelayed(task, 200);
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSearch();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog, and F1 runs the same search as the query key.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_F1) {
            clickSearch();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
