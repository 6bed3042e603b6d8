package com.jalrevo.cloudsalebos.fragment;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.NewProductActivity;
import com.jalrevo.cloudsalebos.activity.PromotionPlanActivity;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.dialog.AppendNoteDialog;
import com.jalrevo.cloudsalebos.dialog.ReturnByWholeBillDialog;
import com.jalrevo.cloudsalebos.dialog.SelectProductBySnflagDialog;
import com.jalrevo.cloudsalebos.dialog.SelectProductDialog;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.listener.SelectProductListener;
import com.jalrevo.cloudsalebos.listener.SelectProductReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.BuyOneSendOneUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.FullSendProductUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReceiveMoneyFragment extends BaseFragment {
    EditText etSearch;

    LinearLayout ivWeChatPay;

    LinearLayout ivAliPay;

    TextView tvBack;

    TextView tvWholeDiscount;

    TextView tvClerk;

    private PopupWindow returnPop,popupWindow_more,discountPop;

    private View view, moreView, discountView;

    private boolean isReturnFlag = false;

    private boolean autoSearchFlag = false;

    private int offset = 0;
    private int limit = 40;

    private MainProductListAdapter productListAdapter;

    private MemberBean memberBean;

    private List<PromotionDetailBean> promotionDetailList;
    private List<PromotionBean> promotionMasterList;
    private List<PromotionStoreBean> promotionStoreList;

    private Map<String, List<ProductBean>> snflagListMap;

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

}
