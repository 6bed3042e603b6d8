package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.GoodsListBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.OrderXfBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.dialog.ConsumerPayDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.event.ShowProductListEvent;
import com.jalrevo.cloudsalebos.event.WholeBillDiscountEvent;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.nksreadcard.tools.DataUtils;
import com.jalrevo.cloudsalebos.utils.BarcodeScaleUtils;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.GuestShowUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PayCodeUtils;
import com.jalrevo.cloudsalebos.utils.PriceUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReceiveMoneyFragment extends BaseFragment {

    Button btManualPeel;
    Button btObtainAgain;
    Button btTare;
    Button btZero;
    EditText etSearch;
    ImageView ivSearch;
    ImageView ivUp;
    LinearLayout llBts;
    RecyclerView rvProductList;
    TextView tvHang;
    TextView tvMember;
    private HangBillsBean hangBillsBean;
    private List<MemberTypeBean> memberTypeList;
    private MainProductListAdapter productListAdapter;

    /**
     * 当前挂单数量
     */
    private int hangBillsCount = 0;

    /**
     * 是否是退货
     */
    private boolean isReturnFlag = false;

    /**
     * 键盘弹框
     */
    private PopupWindow keyboardPop;
    private View keyboardView;
    private boolean isSmartTradeVersion;
    private boolean autoSearchFlag = false;

    ImageView ivKeyBord;
    LinearLayout llSaleFlowUpload;
    private double wholeDiscount = 100;

    private List<PromotionBean> promotionMasterList;
    private List<PromotionDetailBean> promotionDetailList;
    private MemberBean memberBean;
    private List<PromotionStoreBean> promotionStoreList;
    private boolean wholeDiscountFlag = false;
    private TextWatcher textWatcher;
    private int limit = 40;
    GuestShowUtils guestShowUtils;//客显
    private int suMiScanPayType;//商米扫码支付类型
    /**
     * 是否显示电子称的 去皮置零
     */
    private boolean showZeroLayout;
    private PosPrinter mposprinter;
    private InnerPrinterCallback innerPrinterCallback;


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
            InnerPrinterManager.getInstance().bindService(mContext, innerPrinterCallback);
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
}
