/*
 * Drives the product form of the add/edit goods screen: it fills the fields from the product held
 * by the hosting AddGoodsActivity, lets the user pick values from drop-down popups, and sends the
 * form to the server. After the activity is created, initData waits on a worker thread and then,
 * on the UI thread, either copies an existing product into the views or sets defaults and asks the
 * server for a fresh barcode. Many selector views carry a display text plus a tag holding an index
 * or id, and getGoodsBean reads both back into the shared product object, which checkGoodsBean
 * validates and postGoods uploads. Every popup is filled by getChildView according to
 * POPWINDOW_LIST_TYPE, so onViewClicked must set that field before a popup is built or shown.
 * Picked photos are downsampled, turned upright, recompressed and uploaded, and the returned path
 * is kept in imageUrl for the next save.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.AddGoodsActivity;
import com.jalrevo.cloudsalebos.activity.YunPictureSelectActivity;
import com.jalrevo.cloudsalebos.adapter.GoodsTreeRecyclerAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.BarcodeBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.UploadPicBean;
import com.jalrevo.cloudsalebos.bean.YunPictureBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.model.GoodsMode;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.shouqianba.DeviceUtil;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.CropUtils;
import com.jalrevo.cloudsalebos.utils.FilePathUtils;
import com.jalrevo.cloudsalebos.utils.GlideUtils;
import com.jalrevo.cloudsalebos.utils.InputBordUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.RabbitMqUtil;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Implements CommonPopupWindow.ViewInterface so that each popup built with
 * setViewOnclickListener(this) calls back into getChildView with its inflated layout, which is
 * where every list and its item clicks are wired up.
 */
public class GoodsInfoFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    /**
     * Barcode field: written by setBarcode only while focused, by the three code-request
     * callbacks, and by initData; getYunStr prefers it over the name as the cloud image search
     * term when it looks like a 13-digit code starting with "69".
     */
    @BindView(R.id.et_goods_barcode)
    EditText et_goods_barcode; //条码
    @BindView(R.id.bt_code_random)
    Button bt_code_random; //随机码
    /**
     * Classification selector; its tag holds the type id, which getTypeId, getcode, getBarcodeData
     * and getGoodsBean read back, the last three casting it to String.
     */
    @BindView(R.id.tv_select_type)
    TextView tv_select_type; //分类
    @BindView(R.id.et_goods_name)
    EditText et_goods_name; //名称
    @BindView(R.id.tv_select_goods_unit)
    TextView tv_select_goods_unit; //选择单位
    /**
     * Pricing-manner selector; its tag is the zero-based list index, and getGoodsBean stores tag +
     * 1 as the product's pricetype, so pricetype 1 corresponds to index 0.
     */
    @BindView(R.id.tv_select_price_type)
    TextView tv_select_price_type; //计价方式
    @BindView(R.id.et_goods_specification)
    EditText et_goods_specification; //规格
    /**
     * Supplier selector; its tag holds the supplier id, and checkGoodsBean refuses to save while
     * that tag is empty, whatever the must-input flag says.
     */
    @BindView(R.id.tv_select_supplier)
    TextView tv_select_supplier;
    @BindView(R.id.bt_supplier)
    Button bt_supplier;
    @BindView(R.id.et_self_code)
    EditText et_self_code; //自定义编码
    /**
     * Goods-type selector; its tag is the integer type code looked up from
     * GoodsMode.MAP_GOODS_TYPE_V1 by the displayed text, and isUnitMode and postGoods compare its
     * text directly.
     */
    @BindView(R.id.tv_select_goods_type)
    TextView tv_select_goods_type; //商品类型
    @BindView(R.id.tv_select_goods_brand)
    TextView tv_select_goods_brand; //商品品牌
    @BindView(R.id.et_goods_place)
    EditText et_goods_place; //产地
    /**
     * Commission-method selector; like the other list selectors its tag is a zero-based index that
     * getGoodsBean turns into a one-based selltype.
     */
    @BindView(R.id.tv_select_sales_type)
    TextView tv_select_sales_type; //提成方式
    @BindView(R.id.tv_select_royalty_type)
    TextView tv_select_royalty_type; //销售提成

    @BindView(R.id.et_goods_purchasing_price)
    EditText et_goods_purchasing_price; //进货单价

    @BindView(R.id.et_retail_price)
    EditText et_retail_price; //零售价
    @BindView(R.id.et_member_price)
    EditText et_member_price; //会员价
    @BindView(R.id.et_trade_price)
    EditText et_trade_price; //批发价
    @BindView(R.id.et_distribution_price)
    EditText et_distribution_price; //配送价
    @BindView(R.id.et_minimum_price)
    EditText et_minimum_price; //最低价
    @BindView(R.id.et_validity)
    EditText et_validity; //有效期
    @BindView(R.id.et_inventory_ceiling)
    EditText et_inventory_ceiling; //库存上限
    @BindView(R.id.et_inventory_offline)
    EditText et_inventory_offline; //库存下限

    /**
     * Gross profit rate, recomputed from the retail and purchase prices by the two TextWatchers
     * set up in initData and sent as text through getGoodsBean.
     */
    @BindView(R.id.et_gross_profit_rate)
    EditText et_gross_profit_rate; //毛利率
    /**
     * Preview of the product picture, loaded from the image host after an upload, a cloud pick or
     * an automatic cloud lookup.
     */
    @BindView(R.id.iv_goodsImage)
    ImageView iv_goodsImage; //商品图片
    @BindView(R.id.bt_upload_image)
    Button bt_upload_image; //上传图片

    @BindView(R.id.cb_promotion)
    CheckBox cb_promotion;
    @BindView(R.id.cb_market)
    CheckBox cb_market;
    @BindView(R.id.cb_gai_jia)
    CheckBox cb_gai_jia;
    @BindView(R.id.cb_discount)
    CheckBox cb_discount;
    @BindView(R.id.cb_give_away)
    CheckBox cb_give_away;
    @BindView(R.id.cb_inventory)
    CheckBox cb_inventory;

    /**
     * Opening inventory; setViewBg locks it whenever an existing product is loaded, so it can only
     * be typed for a new product.
     */
    @BindView(R.id.et_opening_inventory)
    EditText et_opening_inventory;

    @BindView(R.id.tv_select_goods_state)
    TextView tv_select_goods_state;

    @BindView(R.id.cb_serial)
    CheckBox cb_serial;

    @BindView(R.id.cb_integral)
    CheckBox cb_integral;

    /**
     * Cup-sticker flag; initView hides it unless the stored current version matches one of two
     * names, and its state is saved as labelflag "1" or "0".
     */
    @BindView(R.id.cb_cup_sticker)
    CheckBox cb_cup_sticker;
    /**
     * Level-2 and level-3 member and wholesale prices below are cleared and locked by setLevelInfo
     * according to the configured price level.
     */
    @BindView(R.id.et_member_price_two)
    EditText et_member_price_two;
    @BindView(R.id.et_member_price_three)
    EditText et_member_price_three;
    @BindView(R.id.et_trade_price_two)
    EditText et_trade_price_two;
    @BindView(R.id.et_trade_price_three)
    EditText et_trade_price_three;

    /**
     * Read straight as text in postGoods and sent as is, without going through the product bean.
     */
    @BindView(R.id.et_order_goods_max)
    EditText et_order_goods_max;

    /**
     * The barcode or name field that last gained focus; public so the host can tell which input is
     * active.
     */
    public EditText currentEdittext;

    /**
     * Tree adapter for the classification popup, recreated each time that popup's layout is built
     * in getChildView.
     */
    private GoodsTreeRecyclerAdapter mAdapter;

    private Unbinder unbinder;

    /**
     * Selects which list getChildView builds and which branch an item click takes; onViewClicked
     * sets it before creating or showing a popup, and the item-click lambdas read it at click
     * time, which matches because every click sets it first.
     */
    private int POPWINDOW_LIST_TYPE = 1;// 1.产品单位2.计价方式3.产品类别 4.供货商  5.商品品牌 6.提成方式 7.销售规则8.商品状态 9.选择分类
    /**
     * Each popup below is created on first use and then reused, so its list contents are fixed
     * when it is first built.
     */
    private PopupWindow popUnit; //单位
    private PopupWindow popPriceType; //计价
    private PopupWindow popGoodsType; //商品类别
    private PopupWindow popSupplier; //供应商
    private PopupWindow popBrand; //商品品牌
    private PopupWindow popSalesType; //提成方式
    private PopupWindow popRoyaltyType; //销售规则
    private PopupWindow popGoodsState; //商品状态
    private PopupWindow popClassify; //分类

    /**
     * Request code for the system gallery pick; the cloud picture picker uses request code 1, so
     * the two results are told apart in onActivityResult.
     */
    private static final int SYS_INTENT_REQUEST = 0XFF01;
    /**
     * Request code passed when asking for storage and camera permission before opening the
     * gallery.
     */
    private final int GET_PERMISSION_REQUEST_PICTURE = 101;

    /**
     * Set only when the host is an AddGoodsActivity; almost every method here dereferences it, so
     * the fragment must be hosted by that activity.
     */
    private AddGoodsActivity addGoodsActivity;
    /**
     * Server path of the last uploaded picture; getGoodsBean copies it into the product's image
     * URL, so it stays empty until an upload succeeds.
     */
    private String imageUrl = "";

    /**
     * Shared product bean: initData replaces it with the activity's product, getGoodsBean writes
     * the form into it, and a successful save replaces it with the record fetched back from
     * RabbitMqUtil.
     */
    private ProductBean product = new ProductBean();

    String codeStr = "";

    /**
     * Keeps a typed reference to the host only if it is an AddGoodsActivity, otherwise the field
     * stays null.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof AddGoodsActivity) {
            addGoodsActivity = (AddGoodsActivity) activity;
        }
    }

    /**
     * Becomes true only after the server answers a save with retcode 0; the host reads it through
     * isSaveGoodsInfo and clears it with setIsSave.
     */
    private boolean isSave = false;

    public boolean isSaveGoodsInfo() {
        return isSave;
    }

    public void setIsSave() {
        isSave = false;
    }

    /**
     * Root view kept across onCreateView calls, so a recreated fragment view returns the same
     * inflated layout instead of inflating it again.
     */
    private View parameters;

    /**
     * Returns null when there is no container, which leaves the fragment without a view; otherwise
     * binds ButterKnife to the kept root before initView and initAction, since both touch bound
     * views.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }
        if (parameters == null) {
            parameters = inflater.inflate(R.layout.fragment_goods_info, container, false);
        }
        // Binding runs on every call, even when the root was reused, because onDestroyView unbinds
        // the previous binder.
        unbinder = ButterKnife.bind(this, parameters);
        initView();
        initAction();
        return parameters;
    }

    /**
     * Wires focus tracking for the barcode and name fields; when either loses focus, a cloud image
     * lookup starts with the search term from getYunStr.
     */
    private void initAction() {
        InputBordUtils.disallowNewLines(et_goods_barcode);
        et_goods_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Recorded so setBarcode only writes a scanned code while the barcode field has
                // focus.
                codeIshasFocus = hasFocus;
                if (hasFocus) {
                    currentEdittext = (EditText) v;
                } else {
                    String yunStr = getYunStr();
                    getYunImg(yunStr);
                }
            }
        });
        et_goods_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentEdittext = (EditText) v;
                } else {
                    String yunStr = getYunStr();
                    getYunImg(yunStr);
                }
            }
        });
    }

    /**
     * Public focus flag for the barcode field, written by its focus listener and read by
     * setBarcode.
     */
    public boolean codeIshasFocus = false;

    /**
     * Takes a barcode pushed from outside and writes it only while the barcode field is focused;
     * an empty value re-sets the current text, which moves the cursor to its end, e.g. "690123"
     * stays "690123" with the cursor after the 3.
     */
    @SuppressLint("SetTextI18n")
    public void setBarcode(String barcode) {
        LogUtils.e(" setBarcode = " + barcode);
        if (codeIshasFocus) {
            if (TextUtils.isEmpty(barcode)) {
                barcode = et_goods_barcode.getText().toString();
                et_goods_barcode.setText(barcode);
                et_goods_barcode.setSelection(barcode.length());
            } else {
                et_goods_barcode.setText(barcode);
                et_goods_barcode.setSelection(barcode.length());
            }
        }
    }

    /**
     * Shows the cup-sticker checkbox only when the stored current_version equals one of the two
     * names checked here; any other value, including the default "", hides it.
     */
    public void initView() {
        String verid = (String) SharedPreferencesUtils.get("current_version", "");
        if ("奶茶".equals(verid) ||
                "烘焙".equals(verid)) {
            cb_cup_sticker.setVisibility(View.VISIBLE);
        } else {
            cb_cup_sticker.setVisibility(View.GONE);
        }
    }

    /**
     * initData runs here rather than in onCreateView because it needs the host activity and
     * getActivity().
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Shows the host's wait dialog, then after 1500 ms on a worker thread posts the form setup to
     * the UI thread, reading the product the activity holds at that moment.
     */
    public void initData() {
        addGoodsActivity.showCustomDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    // If the fragment is detached during the sleep, getActivity() is null and
                    // requireNonNull throws; the catch below then dismisses the dialog and
                    // rethrows on the worker thread.
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        product = addGoodsActivity.getProduct();
                        // A non-null product with a non-blank name means an existing record is
                        // being shown; anything else falls through to the new-product defaults in
                        // the else branch.
                        if (product != null && !StringUtils.isBlank(product.getName())) {
                            addGoodsActivity.dismissCustomDialog();
                            LogUtils.d("当前选择的商品信息：" + product.toString());
                            int type = addGoodsActivity.getType();
                            // The item type is turned into its display text with
                            // MAP_GOODS_TYPE_V2, then that text is mapped back with
                            // MAP_GOODS_TYPE_V1 to set the integer tag, so text and tag stay
                            // paired.
                            if (product.getItemtype() > 0) { //判断商品类型
                                tv_select_goods_type.setText(GoodsMode.MAP_GOODS_TYPE_V2.get(product.getItemtype()));
                                tv_select_goods_type.setTag(GoodsMode.MAP_GOODS_TYPE_V1.get(tv_select_goods_type.getText().toString()));
                            }

                            // Item type 6: with fast package-unit creation on, the host shows the
                            // table for ""; otherwise the "包装单位" tab is hidden, the type selector
                            // is locked and greyed, and "包装信息" is shown.
                            int itemType = product.getItemtype();
                            if (itemType == 6) {
                                if (SpHelpUtils.isFastCreatePackageUnit()) {
                                    if (product.getItemtype() == 6) {//包装
                                        addGoodsActivity.showTable("", View.VISIBLE);
                                    }
                                } else {
                                    addGoodsActivity.showTable("包装单位", View.GONE);
                                    tv_select_goods_type.setClickable(false);
                                    tv_select_goods_type.setFocusable(false);
                                    tv_select_goods_type.setBackgroundColor(ContextCompat.getColor(addGoodsActivity, R.color.color_ff999999));
                                    if (product.getItemtype() == 6) { //包装
                                        addGoodsActivity.showTable("包装信息", View.VISIBLE);
                                    }
                                }
                            } else {
                                // Types 2, 3, 4, 5, 7 and 8 show the "" table; when fast
                                // package-unit creation is off the "包装单位" tab is hidden and the
                                // tab named by the current type text is shown.
                                if (itemType == 2 || itemType == 3 || itemType == 4 || itemType == 5 || itemType == 7 || itemType == 8) {
                                    addGoodsActivity.showTable("", View.VISIBLE);
                                }
                                if (!SpHelpUtils.isFastCreatePackageUnit()) {
                                    addGoodsActivity.showTable("包装单位", View.GONE);
                                    addGoodsActivity.showTable(tv_select_goods_type.getText().toString(), View.VISIBLE);
                                }
                            }

                            tv_select_type.setText(setTextContent(product.getTypename()));
                            tv_select_type.setTag(setTextContent(product.getTypeid()));

                            // Prices are shown through double-to-string concatenation, so 12.5
                            // becomes "12.5" and 3 becomes "3.0".
                            double inprice = product.getInprice();
                            et_goods_purchasing_price.setText(inprice + "");
                            double sellprice = product.getSellprice();
                            et_retail_price.setText(sellprice + "");

                            // Host type 2 resets the selectors to their first entries and asks the
                            // server for a new code instead of reusing the product's barcode;
                            // every other type copies the barcode.
                            if (type == 2) {
                                tv_select_price_type.setText(GoodsMode.LIST_PRICING_MANNER.get(0));
                                tv_select_price_type.setTag(0);

                                tv_select_sales_type.setText(GoodsMode.LIST_SELL_TYPE.get(0));
                                tv_select_sales_type.setTag(0);

                                tv_select_sales_type.setText(GoodsMode.LIST_SELL_TYPE.get(0));
                                tv_select_sales_type.setTag(0);

                                tv_select_goods_type.setText(GoodsMode.LIST_GOODS_TYPE_2.get(0));
                                tv_select_sales_type.setTag(0);

                                tv_select_royalty_type.setText(GoodsMode.LIST_DEDUCT_TYPE.get(0));
                                tv_select_royalty_type.setTag(0);

                                tv_select_goods_state.setText(GoodsMode.LIST_GOODS_STATUS.get(0));
                                tv_select_goods_state.setTag(0);
                                getcode();
                            } else {
                                et_goods_barcode.setText(setTextContent(product.getBarcode()));
                            }
                            // Gross rate is (sell − in) / sell × 100 with two decimals, e.g. sell
                            // 10 and in 7.5 give 0.25 and "25.00"; a sell price of 0 yields
                            // Infinity, −Infinity or NaN, which format prints as such, and the
                            // default locale decides the decimal separator.
                            double grossProfitRate = (sellprice - inprice) / sellprice;
                            double rate = grossProfitRate * 100;
                            String reserve2 = String.format("%.2f", rate);
                            et_gross_profit_rate.setText(reserve2);

                            et_goods_name.setText(setTextContent(product.getName()));
                            tv_select_goods_unit.setText(setTextContent(product.getUnit()));
                            et_goods_specification.setText(setTextContent(product.getSize()));

                            // Stored pricetype is one-based and the list is zero-based, so
                            // pricetype 2 selects entry 1 and tags it 1; a value of 0 leaves the
                            // selector untouched.
                            if (product.getPricetype() > 0) {
                                tv_select_price_type.setText(GoodsMode.LIST_PRICING_MANNER.get(product.getPricetype() - 1));
                                tv_select_price_type.setTag(product.getPricetype() - 1);
                            }
                            tv_select_supplier.setText(setTextContent(product.getVendorname()));
                            tv_select_supplier.setTag(setTextContent(product.getVendorid()));
                            et_self_code.setText(setTextContent(product.getCode()));
                            tv_select_goods_brand.setText(setTextContent(product.getBrandname()));
                            et_goods_place.setText(setTextContent(product.getHome()));
                            // When the change-price flag is "0", the place field and every price
                            // field are locked so the loaded values cannot be edited.
                            if ("0".equals(SpHelpUtils.getChangeProductPriceFlag())) {
                                setViewBg(et_goods_place);
                                setViewBg(et_goods_purchasing_price);
                                setViewBg(et_member_price);
                                setViewBg(et_trade_price);
                                setViewBg(et_retail_price);

                                setViewBg(et_member_price_two);
                                setViewBg(et_trade_price_two);
                                setViewBg(et_distribution_price);
                                setViewBg(et_member_price_three);
                                setViewBg(et_trade_price_three);
                                setViewBg(et_minimum_price);
                            }
                            // Commission method and deduct type follow the same one-based-to-index
                            // shift as the pricing manner, and zero leaves the selector as it was.
                            if (product.getSelltype() > 0) {
                                tv_select_sales_type.setText(GoodsMode.LIST_SELL_TYPE.get(product.getSelltype() - 1));
                                tv_select_sales_type.setTag(product.getSelltype() - 1);
                            }
                            if (product.getDeducttype() > 0) {
                                tv_select_royalty_type.setText(GoodsMode.LIST_DEDUCT_TYPE.get(product.getDeducttype() - 1));
                                tv_select_royalty_type.setTag(product.getDeducttype() - 1);
                            }
                            // validday is an int turned into text, so a zero validity still shows
                            // "0" rather than an empty field.
                            et_validity.setText(setTextContent(product.getValidday() + ""));
                            et_inventory_ceiling.setText(product.getMaxstock() + "");
                            et_inventory_offline.setText(product.getMinstock() + "");

                            // Item status is used directly as the list index and tag, unlike the
                            // one-based fields above; status 0 selects the first entry.
                            tv_select_goods_state.setText(GoodsMode.LIST_GOODS_STATUS.get(product.getItemstatus()));
                            tv_select_goods_state.setTag(product.getItemstatus());

                            et_opening_inventory.setText(product.getInitstorage() + "");
                            et_member_price.setText(product.getMprice1() + "");
                            et_trade_price.setText(product.getPfprice1() + "");
                            et_distribution_price.setText(product.getPsprice() + "");
                            et_minimum_price.setText(product.getMinsellprice() + "");
                            // Each numeric flag ticks its box only when it equals 1; any other
                            // value leaves the box unticked.
                            cb_promotion.setChecked(product.getPromotionflag() == 1);
                            cb_market.setChecked(product.getSellflag() == 1);
                            cb_gai_jia.setChecked(product.getChangepriceflag() == 1);
                            cb_discount.setChecked(product.getDscflag() == 1);
                            cb_give_away.setChecked(product.getPresentflag() == 1);
                            cb_inventory.setChecked(product.getStockflag() == 1);
                            cb_integral.setChecked(product.getPointflag() == 1);

                            // Label and serial flags are strings, so they are compared with "1"
                            // rather than as numbers.
                            cb_cup_sticker.setChecked(StringUtils.isEquals(product.getLabelflag(), "1"));

                            LogUtils.e("积分标记 = " + product.getPointflag());
                            LogUtils.e("积分标记商品id = " + product.getProductid());
                            cb_serial.setChecked("1".equals(product.getSnflag()));

                            // When the two store ids from SpHelpUtils differ, the identity,
                            // classification, pricing-manner and several flag views are locked for
                            // the loaded product.
                            if (!SpHelpUtils.getCurrentStoreSpId().equals(SpHelpUtils.getCurrentStoreSid())) {
                                setViewBg(et_goods_barcode);
                                setViewBg(bt_code_random);
                                setViewBg(tv_select_type);
                                setViewBg(et_self_code);
                                setViewBg(et_goods_name);
                                setViewBg(tv_select_goods_unit);
                                setViewBg(et_goods_specification);
                                setViewBg(tv_select_goods_brand);
                                setViewBg(et_goods_place);
                                setViewBg(tv_select_goods_type);
                                setViewBg(tv_select_goods_state);
                                setViewBg(tv_select_price_type);
                                setViewBg(et_opening_inventory);
                                setViewBg(et_validity);
                                setViewBg(cb_serial);
                                setViewBg(cb_integral);
                                setViewBg(cb_promotion);
                                setViewBg(cb_cup_sticker);
                            }
                            // Opening inventory is locked for every loaded product, whichever
                            // store branch ran above.
                            setViewBg(et_opening_inventory);

                            // An existing image path is appended to the image host prefix and
                            // fetched with a Referer header; default_pic shows while loading and
                            // on error, and the decoded resource is cached on disk.
                            String imgUrl = product.getImageurl();
                            if (!TextUtils.isEmpty(imgUrl)) {
                                GlideUrl glideUrl = new GlideUrl("http://images.example/" + imgUrl, new LazyHeaders.Builder()
                                        .addHeader("Referer", "http://app.example/")
                                        .build());
                                RequestOptions options = new RequestOptions()
                                        .skipMemoryCache(false)
                                        .placeholder(R.mipmap.default_pic)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .dontAnimate()
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .error(R.mipmap.default_pic);
                                Glide.with(getActivity())
                                        .load(glideUrl)
                                        .apply(options)
                                        .into(iv_goodsImage);
                            }
                        } else {
                            // New product: with fast package-unit creation the one-argument
                            // showTable is used, otherwise the "包装单位" tab is hidden.
                            if (SpHelpUtils.isFastCreatePackageUnit()) {
                                addGoodsActivity.showTable("包装单位");
                            } else {
                                addGoodsActivity.showTable("包装单位", View.GONE);
                            }
                            // Every selector starts on entry 0 of its GoodsMode list with tag 0,
                            // which getGoodsBean later reads as type code 1 for the one-based
                            // fields.
                            tv_select_price_type.setText(GoodsMode.LIST_PRICING_MANNER.get(0));
                            tv_select_price_type.setTag(0);

                            tv_select_sales_type.setText(GoodsMode.LIST_SELL_TYPE.get(0));
                            tv_select_sales_type.setTag(0);

                            tv_select_sales_type.setText(GoodsMode.LIST_SELL_TYPE.get(0));
                            tv_select_sales_type.setTag(0);

                            tv_select_goods_type.setText(GoodsMode.LIST_GOODS_TYPE_2.get(0));
                            tv_select_sales_type.setTag(0);

                            tv_select_royalty_type.setText(GoodsMode.LIST_DEDUCT_TYPE.get(0));
                            tv_select_royalty_type.setTag(0);

                            tv_select_goods_state.setText(GoodsMode.LIST_GOODS_STATUS.get(0));
                            tv_select_goods_state.setTag(0);

                            // Classes type 0 means the activity's typeid is a classification: "0"
                            // picks the second node of the activity's node list when there is more
                            // than one, any other id is copied with its name.
                            if (addGoodsActivity.getClassesType() == 0) {  //选择商品分类 --- 0
                                if (addGoodsActivity.getTypeid().equals("0")) { //如果选择全部，则默认选中第一行的商品分类
                                    if (addGoodsActivity.getNodes().size() > 1) {
                                        Node node = addGoodsActivity.getNodes().get(1);
                                        ProductTypeBean typeBean = (ProductTypeBean) node.getBean();
                                        tv_select_type.setText(node.getName());
                                        tv_select_type.setTag(node.getId());
                                        LogUtils.d("分类名称 = " + typeBean.getName());
                                    }
                                } else {
                                    tv_select_type.setText(addGoodsActivity.getTypeid_name());
                                    tv_select_type.setTag(addGoodsActivity.getTypeid());
                                }

                            } else { //选择供应商 -- 1
                                // Here the activity's typeid is a supplier, so it fills the
                                // supplier field, while the classification defaults to the second
                                // node when present.
                                if (addGoodsActivity.getNodes().size() > 1) {
                                    Node node = addGoodsActivity.getNodes().get(1);
                                    ProductTypeBean typeBean = (ProductTypeBean) node.getBean();
                                    tv_select_type.setText(node.getName());
                                    tv_select_type.setTag(node.getId());
                                    LogUtils.d("分类名称 = " + typeBean.getName());
                                }
                                tv_select_supplier.setText(addGoodsActivity.getTypeid_name());
                                tv_select_supplier.setTag(addGoodsActivity.getTypeid());
                            }

                            // Requests a server-generated code for the chosen classification, then
                            // reapplies the price-level rules to the level-2 and level-3 fields.
                            getcode();
                            setLevelInfo();
                        }
                    });
                } catch (Exception e) {
                    // Catches the interrupted sleep and the missing-activity case; the dialog is
                    // closed before the error is rethrown on the worker thread.
                    addGoodsActivity.dismissCustomDialog();
                    throw new RuntimeException(e);
                }

            }
        }).start();
        // Runs at once on the UI thread, before the delayed block, so it works on whatever product
        // the fragment holds at this moment.
        setLevelInfo();
        // Recomputes the gross rate whenever the retail price changes, using the purchase price
        // field; if either is empty the rate shows "0", e.g. in 8 and retail 10 give "20.00".
        et_retail_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String inPrice = et_goods_purchasing_price.getText().toString().trim();
                if (!TextUtils.isEmpty(inPrice)) {
                    String toString = s.toString();
                    if (!TextUtils.isEmpty(toString)) {
                        // Text that parseDouble rejects, such as a lone ".", throws
                        // NumberFormatException out of the watcher.
                        double in = Double.parseDouble(inPrice);
                        double more = Double.parseDouble(toString);

                        double grossProfitRate = (more - in) / more;
                        double rate = grossProfitRate * 100;

                        String reserve2 = String.format("%.2f", rate);

                        et_gross_profit_rate.setText(reserve2);
                    } else {
                        et_gross_profit_rate.setText("0");
                    }
                } else {
                    et_gross_profit_rate.setText("0");
                }
            }
        });
        // Mirror of the retail watcher, fired by purchase-price edits; the same formula and "0"
        // fallback apply, e.g. retail 20 and in 15 give "25.00".
        et_goods_purchasing_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String inPrice = et_retail_price.getText().toString().trim();
                if (!TextUtils.isEmpty(inPrice)) {
                    String toString = s.toString();
                    if (!TextUtils.isEmpty(toString)) {
                        double more = Double.parseDouble(inPrice);
                        double in = Double.parseDouble(toString);

                        double grossProfitRate = (more - in) / more;
                        double rate = grossProfitRate * 100;

                        String reserve2 = String.format("%.2f", rate);

                        et_gross_profit_rate.setText(reserve2);
                    } else {
                        et_gross_profit_rate.setText("0");
                    }
                } else {
                    et_gross_profit_rate.setText("0");
                }
            }
        });

    }

    /**
     * Makes a view read-only by removing focus and click handling and gives it the grey-outlined
     * background, used for every locked field in this form.
     */
    private void setViewBg(View view) {
        view.setFocusable(false);
        view.setClickable(false);
        view.setBackground(ContextCompat.getDrawable(addGoodsActivity, R.drawable.shape_white_body_gray_line_invs));
    }

    /**
     * Level "1" clears and locks member and wholesale prices 2 and 3, level "2" fills price 2 and
     * clears and locks price 3, and "3" or any other value fills both from the current product.
     */
    @SuppressLint("SetTextI18n")
    private void setLevelInfo() {
        switch (SpHelpUtils.getMemberPriceLevel()) {
            case "1":
                et_member_price_two.setText("");
                setViewBg(et_member_price_two);
                et_member_price_three.setText("");
                setViewBg(et_member_price_three);
                break;
            case "2":
                et_member_price_two.setText(product.getMprice2() + "");
                et_member_price_three.setText("");
                setViewBg(et_member_price_three);
                break;
            case "3":
            default:
                et_member_price_two.setText(product.getMprice2() + "");
                et_member_price_three.setText(product.getMprice3() + "");
                break;
        }
        switch (SpHelpUtils.getPfPriceLevel()) {
            case "1":
                et_trade_price_two.setText("");
                setViewBg(et_trade_price_two);
                et_trade_price_three.setText("");
                setViewBg(et_trade_price_three);
                break;
            case "2":
                et_trade_price_two.setText(product.getPfprice2() + "");
                et_trade_price_three.setText("");
                setViewBg(et_trade_price_three);
                break;
            case "3":
            default:
                et_trade_price_two.setText(product.getPfprice2() + "");
                et_trade_price_three.setText(product.getPfprice3() + "");
                break;
        }
    }

    /**
     * Maps null or empty text to "" so setText and setTag never receive null from these product
     * getters.
     */
    private String setTextContent(String info) {
        return TextUtils.isEmpty(info) ? "" : info;
    }

    /**
     * Finds the type id from the classification tag, or falls back to the second node and shows
     * it; with no type id the dialog is dismissed and no request is made.
     */
    private void getBarcodeData() {
        String typeId = "";
        if (!TextUtils.isEmpty(tv_select_type.getText().toString())) {
            typeId = (String) tv_select_type.getTag();
        } else {
            if (addGoodsActivity.getNodes().size() > 1) {
                Node node = addGoodsActivity.getNodes().get(1);
                ProductTypeBean typeBean = (ProductTypeBean) node.getBean();
                typeId = typeBean.getTypeid();
                // The fallback node is written to the selector through runOnUiThread, while typeId
                // is already set for the request below.
                getActivity().runOnUiThread(() -> {
                    tv_select_type.setTag(typeBean.getTypeid());
                    tv_select_type.setText(typeBean.getName());
                });
                LogUtils.d("分类名称 = " + typeBean.getName());
            }
        }

        if (TextUtils.isEmpty(typeId)) {
            addGoodsActivity.dismissCustomDialog();
            return;
        }
        LogUtils.d("分类名称 id = " + typeId);

        // The response body is parsed as BarcodeBean and its data written to the barcode field;
        // any parse error is only logged, and the dialog is dismissed before parsing on success
        // and on failure.
        RetrofitApi.getBarcode(typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        addGoodsActivity.dismissCustomDialog();
                        try {
                            String body = response.string();
                            LogUtils.d("随机条码--" + body);
                            if (!TextUtils.isEmpty(body)) {
                                BarcodeBean barcodeBean = new Gson().fromJson(body, BarcodeBean.class);
                                et_goods_barcode.setText(barcodeBean.getData());
                                LogUtils.d("随机条码++" + barcodeBean.getData());
                            }
                        } catch (Exception e) {
                            LogUtils.d("随机条码异常" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        addGoodsActivity.dismissCustomDialog();
                        e.toString();
                    }
                });
    }

    /**
     * Requests a code without a type id; it replaces getcode when the chosen classification name
     * contains "计重" or "计份", or the pricing manner is one of those two entries.
     */
    private void getPluCode() {
        RetrofitApi.getPluCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        addGoodsActivity.dismissCustomDialog();
                        try {
                            String body = response.string();
                            LogUtils.d("随机条码--" + body);
                            if (!TextUtils.isEmpty(body)) {
                                BarcodeBean barcodeBean = new Gson().fromJson(body, BarcodeBean.class);
                                et_goods_barcode.setText(barcodeBean.getData());
                                LogUtils.d("随机条码++" + barcodeBean.getData());
                            }
                        } catch (Exception e) {
                            LogUtils.d("随机条码异常" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        addGoodsActivity.dismissCustomDialog();
                        e.toString();
                    }
                });
    }

    /**
     * Dismisses the dialog first, resolves the type id like getBarcodeData, and then always sends
     * the request, even with an empty type id.
     */
    private void getcode() {
        addGoodsActivity.dismissCustomDialog();
        String typeId = "";
        if (!TextUtils.isEmpty(tv_select_type.getText().toString())) {
            typeId = (String) tv_select_type.getTag();
        } else {
            if (addGoodsActivity.getNodes().size() > 1) {
                Node node = addGoodsActivity.getNodes().get(1);
                ProductTypeBean typeBean = (ProductTypeBean) node.getBean();
                typeId = typeBean.getTypeid();
                LogUtils.d("分类名称 = " + typeBean.getName());
            }
        }

        // The first argument is "1" when the activity works on classifications (classes type 0)
        // and "2" otherwise.
        RetrofitApi.getCode(addGoodsActivity.getClassesType() == 0 ? "1" : "2", typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        addGoodsActivity.dismissCustomDialog();
                        try {
                            String body = response.string();
                            LogUtils.d("随机条码--" + body);
                            if (!TextUtils.isEmpty(body)) {
                                BarcodeBean barcodeBean = new Gson().fromJson(body, BarcodeBean.class);
                                et_goods_barcode.setText(barcodeBean.getData());
                                LogUtils.d("随机条码++" + barcodeBean.getData());
                            }
                        } catch (Exception e) {
                            LogUtils.d("随机条码异常" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        addGoodsActivity.dismissCustomDialog();
                        e.toString();
                    }
                });
    }


    /**
     * Each selector sets POPWINDOW_LIST_TYPE, creates its popup once, and shows it below the
     * clicked view with the arrow turned up unless it is already showing; the upload button offers
     * the local/cloud choice only when the "yun_img" preference is "1".
     */
    @OnClick({R.id.bt_code_random, R.id.bt_supplier, R.id.tv_select_type, R.id.tv_select_sales_type, R.id.tv_select_royalty_type,
            R.id.tv_select_goods_state, R.id.tv_select_goods_unit, R.id.tv_select_price_type, R.id.tv_select_goods_type,
            R.id.tv_select_supplier, R.id.tv_select_goods_brand, R.id.bt_upload_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_code_random:
                getBarcodeData();
                break;
            // The supplier text and the supplier button share one popup anchored to the supplier
            // text, so its width follows that view.
            case R.id.tv_select_supplier: //供应商
            case R.id.bt_supplier: //供应商
                POPWINDOW_LIST_TYPE = 4;
                if (popSupplier == null) {
                    popSupplier = showPopupWindow(tv_select_supplier);
                }
                if (!popSupplier.isShowing()) {
                    popSupplier.showAsDropDown(view);
                    setImageUp(tv_select_supplier);
                }
                break;
            case R.id.bt_upload_image: //商品图片
                String yunFlag = (String) SharedPreferencesUtils.get("yun_img", "0");
                boolean equals = StringUtils.isEquals(yunFlag, "1");
                if (equals) {
                    showDownPop_pickture(bt_upload_image);
                } else {
                    selectImage();
                }
                break;
            case R.id.tv_select_goods_brand: //商品品牌
                POPWINDOW_LIST_TYPE = 5;
                if (popBrand == null) {
                    popBrand = showPopupWindow(tv_select_goods_brand);
                }
                if (!popBrand.isShowing()) {
                    popBrand.showAsDropDown(view);
                    setImageUp(tv_select_goods_brand);
                }
                break;
            case R.id.tv_select_goods_state: //商品状态
                POPWINDOW_LIST_TYPE = 8;
                if (popGoodsState == null) {
                    popGoodsState = showPopupWindow(tv_select_goods_state);
                }
                if (!popGoodsState.isShowing()) {
                    popGoodsState.showAsDropDown(view);
                    setImageUp(tv_select_goods_state);
                }
                break;
            case R.id.tv_select_goods_type: //商品类别
                POPWINDOW_LIST_TYPE = 3;
                if (popGoodsType == null) {
                    popGoodsType = showPopupWindow(tv_select_goods_type);
                }
                if (!popGoodsType.isShowing()) {
                    popGoodsType.showAsDropDown(view);
                    setImageUp(tv_select_goods_type);
                }
                break;
            case R.id.tv_select_goods_unit: //单位
                POPWINDOW_LIST_TYPE = 1;
                if (popUnit == null) {
                    popUnit = showPopupWindow(tv_select_goods_unit);
                }
                if (!popUnit.isShowing()) {
                    popUnit.showAsDropDown(view);
                    setImageUp(tv_select_goods_unit);
                }
                break;
            case R.id.tv_select_price_type: //计价方式
                POPWINDOW_LIST_TYPE = 2;
                if (popPriceType == null) {
                    popPriceType = showPopupWindow(tv_select_price_type);
                }
                if (!popPriceType.isShowing()) {
                    popPriceType.showAsDropDown(view);
                    setImageUp(tv_select_price_type);
                }
                break;
            case R.id.tv_select_royalty_type: //销售提成
                POPWINDOW_LIST_TYPE = 7;
                if (popRoyaltyType == null) {
                    popRoyaltyType = showPopupWindow(tv_select_royalty_type);
                }
                if (!popRoyaltyType.isShowing()) {
                    popRoyaltyType.showAsDropDown(view);
                    setImageUp(tv_select_royalty_type);
                }
                break;
            case R.id.tv_select_sales_type: //提成方式
                POPWINDOW_LIST_TYPE = 6;
                if (popSalesType == null) {
                    popSalesType = showPopupWindow(tv_select_sales_type);
                }
                if (!popSalesType.isShowing()) {
                    popSalesType.showAsDropDown(view);
                    setImageUp(tv_select_sales_type);
                }
                break;

            case R.id.tv_select_type://分类选择
                POPWINDOW_LIST_TYPE = 9;
                if (popClassify == null) {
                    popClassify = showPopupWindow(tv_select_type);
                }
                if (!popClassify.isShowing()) {
                    popClassify.showAsDropDown(view);
                    setImageUp(tv_select_type);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a drop-down with the anchor's measured width at creation time, which stays fixed
     * because the popup is cached; dismissing it turns the anchor's arrow back down.
     */
    @SuppressLint("SetTextI18n") //显示下拉框Pop
    public PopupWindow showPopupWindow(TextView editText) {
        PopupWindow build = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(editText.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        build.setOnDismissListener(() -> setImageDown(editText));
        return build;
    }

    /**
     * Returns the list for a selector index: units, suppliers and brands come from the activity,
     * the rest are shared GoodsMode lists returned as they are; 9 and unknown indexes give a new
     * empty list.
     */
    public List<String> getPopWindowList(int index) {        // 1.产品单位2.计价方式3.产品类别 4.供货商  5.商品品牌 6.提成方式 7.销售规则8.商品状态
        List<String> list = new ArrayList<>();
        switch (index) {
            case 1: //产品单位
                list = addGoodsActivity.getUnitList();
                break;
            case 2: //计价方式
                list = GoodsMode.LIST_PRICING_MANNER2;
                break;
            case 3: //商品类别
                if (SpHelpUtils.isFastCreatePackageUnit()) {
                    list = GoodsMode.LIST_GOODS_TYPE_2_2;
                } else {
                    list = GoodsMode.LIST_GOODS_TYPE_1_1;
                }
                break;
            case 4: //供应商
                list = addGoodsActivity.getSupplierList();
                break;
            case 5: //商品品牌
                list = addGoodsActivity.getBrandList();
                break;
            case 6: //提成方式
                list = GoodsMode.LIST_SELL_TYPE;
                break;
            case 7: //销售规则
                list = GoodsMode.LIST_DEDUCT_TYPE_1;
                break;
            case 8: //商品状态
                list = GoodsMode.LIST_GOODS_STATUS;
                break;
            default:
                break;
        }

        return list;
    }

    /**
     * Fills a popup once its layout is inflated: the drop-down layout gets a tree or flat list
     * chosen by POPWINDOW_LIST_TYPE, and the picture layout gets the local/cloud choice.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (R.layout.popup_barcode_cheng_down == layoutResId) {
            RecyclerView rv_barcode_cheng_down = view.findViewById(R.id.rv_barcode_cheng_down);
            rv_barcode_cheng_down.setLayoutManager(new LinearLayoutManager(getActivity()));
            // With no nodes loaded yet, the activity is asked to fetch the product types and this
            // popup stays empty; since it is cached, reopening it does not reload the list.
            if (POPWINDOW_LIST_TYPE == 9) {
                if (addGoodsActivity.getNodes().size() == 0) {
                    addGoodsActivity.getProductTypeList();
                    return;
                }
                mAdapter = new GoodsTreeRecyclerAdapter(rv_barcode_cheng_down, getActivity(), addGoodsActivity.getNodes(), 1, R.mipmap.tree_ex, R.mipmap.tree_ec);
                rv_barcode_cheng_down.setAdapter(mAdapter);
                mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
                    @Override
                    public void onClick(Node node, int position) {
                        // Weighed or portioned classifications, named with "计重" or "计份", get a
                        // PLU-style code; any other classification gets a code from getcode.
                        if (node.getName().contains("计重") ||
                                node.getName().contains("计份")) {
                            getPluCode();
                        } else {
                            getcode();
                        }
                        tv_select_type.setText(node.getName());
                        ProductTypeBean bean = (ProductTypeBean) node.getBean();
                        tv_select_type.setTag(bean.getTypeid());
                        popClassify.dismiss();
                        LogUtils.d("商品Pop：类型：" + POPWINDOW_LIST_TYPE + "    key=" + node.getName() + "      typeid：" + bean.getTypeid());
                    }
                });
            } else {
                // Goods types are built from the stored store_verid: "普通商品" always comes first,
                // "5" adds one entry, "7" and "8" add the same three, and any other value adds
                // "普通商品" again.
                List<String> listData;
                //商品类别
                if (POPWINDOW_LIST_TYPE == 3) {
                    //获取当前版本
                    String currentStoreVer = (String) SharedPreferencesUtils.get("store_verid", "0");
                    List<String> popupData = new ArrayList<>();
                    LogUtils.e("版本类型 = " + currentStoreVer);
                    popupData.add("普通商品");
                    if ("5".equals(currentStoreVer)) {
                        popupData.add("组合商品");
                    } else if ("7".equals(currentStoreVer)) {
                        popupData.add("包装单位");
                        popupData.add("多规格商品");
                        popupData.add("特价打包商品");
                    } else if ("8".equals(currentStoreVer)) {
                        popupData.add("包装单位");
                        popupData.add("多规格商品");
                        popupData.add("特价打包商品");
                    } else { //普通商品
                        popupData.add("普通商品");
                    }
                    listData = popupData;
                } else {
                    listData = getPopWindowList(POPWINDOW_LIST_TYPE);
                }
                // The adapter needs a BaseActivity, so the host must extend it for the cast to
                // succeed.
                PopupMemberSexAdapter popupMemberSexAdapter = new PopupMemberSexAdapter((BaseActivity) getActivity(), listData);
                rv_barcode_cheng_down.setAdapter(popupMemberSexAdapter);
                popupMemberSexAdapter.setOnItemClickListener((key, index) -> {
                    LogUtils.d("商品Pop：类型：" + POPWINDOW_LIST_TYPE + "    key=" + key + "      下标：" + index);
                    switch (POPWINDOW_LIST_TYPE) {
                        // Units, brands, statuses, commission and deduct types store the clicked
                        // list index as tag, which getGoodsBean turns into the product's code.
                        case 1:
                            tv_select_goods_unit.setText(key);
                            tv_select_goods_unit.setTag(index);
                            popUnit.dismiss();
                            break;
                        // Choosing "计重" or "计份" as pricing manner also swaps the barcode for a
                        // PLU-style code; any other choice requests a normal code.
                        case 2:
                            tv_select_price_type.setText(key);
                            tv_select_price_type.setTag(index);
                            popPriceType.dismiss();
                            if (key.equals("计重") || key.equals("计份")) {
                                getPluCode();
                            } else {
                                getcode();
                            }
                            break;
                        // The tag comes from MAP_GOODS_TYPE_V1, so a name missing from that map
                        // leaves a null tag and getGoodsBean then skips nothing, passing null to
                        // setItemtype.
                        case 3:
                            tv_select_goods_type.setText(key);
                            tv_select_goods_type.setTag(GoodsMode.MAP_GOODS_TYPE_V1.get(key));
                            popGoodsType.dismiss();
                            // For host type 1 with fast package-unit creation, the loaded
                            // product's itemtype decides the tables, not the picked key; otherwise
                            // the "包装单位" tab is hidden and the picked type's tab is shown.
                            switch (addGoodsActivity.getType()) {
                                case 1:
                                    if (SpHelpUtils.isFastCreatePackageUnit()) {
                                        int itemType = product.getItemtype();
                                        if (itemType == 2 || itemType == 3 || itemType == 4 || itemType == 5 || itemType == 7 || itemType == 8) {
                                            addGoodsActivity.showTable("", View.VISIBLE);
                                            addGoodsActivity.showTable("包装单位", View.VISIBLE);
                                        }
                                    } else {
                                        addGoodsActivity.showTable("包装单位", View.GONE);
                                        addGoodsActivity.showTable(key, View.VISIBLE);
                                    }
                                    break;
                                default:
                                    // Other host types show the tab named by the key, except
                                    // "普通商品" which shows "包装单位" or hides the tables, and "包装单位"
                                    // which shows itself or "包装信息".
                                    switch (key) {
                                        default:
                                            addGoodsActivity.showTable(key, View.VISIBLE);
                                            break;
                                        case "普通商品":
                                            if (SpHelpUtils.isFastCreatePackageUnit()) {
                                                addGoodsActivity.showTable("包装单位", View.VISIBLE);
                                            } else {
                                                addGoodsActivity.showTable("", View.GONE);
                                            }
                                            break;
                                        case "包装单位":
                                            if (SpHelpUtils.isFastCreatePackageUnit()) {
                                                addGoodsActivity.showTable(key, View.VISIBLE);
                                            } else {
                                                addGoodsActivity.showTable("包装信息", View.VISIBLE);
                                            }
                                            break;
                                    }
                                    break;
                            }
                            break;
                        case 6: //提成方式
                            tv_select_sales_type.setText(key);
                            tv_select_sales_type.setTag(index);
                            popSalesType.dismiss();
                            break;
                        case 7: //销售规则
                            tv_select_royalty_type.setText(key);
                            tv_select_royalty_type.setTag(index);
                            popRoyaltyType.dismiss();
                            break;
                        // The supplier id is looked up by the same index in the activity's
                        // supplier bean list, so that list must stay in the same order as
                        // getSupplierList.
                        case 4: //供应商
                            tv_select_supplier.setText(key);
                            tv_select_supplier.setTag(addGoodsActivity.getSupplierBeanList().get(index).getSupid());
                            popSupplier.dismiss();
                            break;
                        case 5: //商品品牌
                            tv_select_goods_brand.setText(key);
                            tv_select_goods_brand.setTag(index);
                            popBrand.dismiss();
                            break;
                        case 8: //商品状态
                            tv_select_goods_state.setText(key);
                            tv_select_goods_state.setTag(index);
                            popGoodsState.dismiss();
                            break;
                        default:
                            break;
                    }
                });
            }

        } else if (R.layout.popup_down_pickture == layoutResId) {
            RecyclerView rv_pickture_type = view.findViewById(R.id.rv_pickture_type);
            rv_pickture_type.setLayoutManager(new LinearLayoutManager(mContext));
            List<String> listData = new ArrayList<>();
            listData.add("本地相册");
            listData.add("云图片库");
            PopupMemberSexAdapter popupMemberSexAdapter = new PopupMemberSexAdapter(mContext, listData);
            rv_pickture_type.setAdapter(popupMemberSexAdapter);
            popupMemberSexAdapter.setOnItemClickListener((key, index) -> {
                switch (key) {
                    case "本地相册":
                        selectImage();
                        break;
                    case "云图片库":
                        String filtename = getYunStr();
                        Intent intent = new Intent(getActivity(), YunPictureSelectActivity.class);
                        intent.putExtra("filtename", filtename);
                        intent.putExtra("PictureImg", pictureStr);
                        startActivityForResult(intent, 1);

                        break;
                }
                popupWindow_pickture.dismiss();
            });
        }
    }

    /**
     * Builds the cloud search term: the barcode if it is 13 characters and starts with "69", else
     * the name, else ""; e.g. "6901234567892" is used as is, while barcode "12345" with name
     * "Cola" yields "Cola".
     */
    @SuppressLint("SetTextI18n")
    private String getYunStr() {
        // Guards the case where the views are unbound, returning "" so getYunImg skips the
        // request.
        if (et_goods_barcode == null) {
            return "";
        }
        if (et_goods_name == null) {
            return "";
        }
        String barcodeStr = et_goods_barcode.getText().toString();
        String nameStr = et_goods_name.getText().toString();
        String filtename = "";
        if (StringUtils.isNotBlank(barcodeStr) && barcodeStr.length() == 13 && barcodeStr.startsWith("69")) {
            filtename = barcodeStr;
        } else if (StringUtils.isNotBlank(nameStr)) {
            filtename = nameStr;
        }
        return filtename;
    }

    /**
     * From Android 6 on, the gallery opens only if storage and camera are both granted; otherwise
     * both are requested under GET_PERMISSION_REQUEST_PICTURE and this call does not open the
     * gallery.
     */
    private void selectImage() {
        /**
         * 进行拍照进行权限判断
         */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //检测存储和相机权限
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                systemPhoto();
            } else {
                // 申请权限
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, GET_PERMISSION_REQUEST_PICTURE);
            }
        } else {
            systemPhoto();
        }
    }

    /**
     * 选择的dialog
     */
    private PopupWindow popupWindow_pickture;

    /**
     * Ignores the call while the chooser is showing; otherwise a new chooser is built each time,
     * sized to the upload button's measured width.
     */
    public void showDownPop_pickture(View view) {
        if (popupWindow_pickture != null && popupWindow_pickture.isShowing()) {
            return;
        }
        popupWindow_pickture = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_pickture)
                .setWidthAndHeight(bt_upload_image.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_pickture.showAsDropDown(view);
    }

    /**
     * 从本地相册获取
     */
    private void systemPhoto() {
        // Opens any app that can pick an image; the result comes back to onActivityResult under
        // SYS_INTENT_REQUEST.
        Intent innerIntent = new Intent(Intent.ACTION_PICK);
        innerIntent.setType("image/*");
        startActivityForResult(innerIntent, SYS_INTENT_REQUEST);
    }

    /**
     * Ignores results without data. Gallery picks are resolved to a file path, compressed and
     * uploaded; the cloud picker's answer is accepted only with result code 20.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == SYS_INTENT_REQUEST) {
                // 获取相册的Uri，这里得到的还不是实际的Uri（这一点后续进行了处理）
                Uri uri;
                // Below API 24 a file URI is built from the path CropUtils resolves; from 24 on
                // the returned content URI is used directly, and both go through FilePathUtils for
                // the real path.
                if (Build.VERSION.SDK_INT < 24) {
                    uri = Uri.parse("file:///" + CropUtils.getPath(getActivity(), data.getData()));
                } else {
                    uri = data.getData();

                }
                if (uri != null) {
                    // 获取实际的路径
                    String filename = FilePathUtils.getRealPathFromUri(getActivity(), uri);
                    if (!TextUtils.isEmpty(filename)) {
                        // The output file is named after the current time in milliseconds, fitted
                        // within 100×100 and kept at or under 5000 KB when possible.
                        long time = System.currentTimeMillis();
                        File file = commonCompress(filename, time + "", 100, 100, 5000);
                        if (file != null) {
                            uploadImage(file);
                        } else {
                            ToastUtils.showMessage("图片压缩失败");
                        }
                    } else {
                        ToastUtils.showMessage("上传失败");
                    }
                } else {
                    ToastUtils.showMessage("没有得到相册图片");
                }
            } else if (requestCode == 1) {
                // Code 20 carries the chosen picture path, which goes into the product only when
                // non-blank but is loaded into the preview in any case.
                if (resultCode == 20) {
                    pictureStr = data.getStringExtra("PictureImg");
                    if (StringUtils.isNotBlank(pictureStr)) {
                        product.setImageurl(pictureStr);
                    }
                    Glide.with(mContext)
                            .load("http://images.example/" + pictureStr)
                            .apply(GlideUtils.getRequestOptions(R.mipmap.no_product, R.mipmap.no_product))
                            .into(iv_goodsImage);
                }
            }
        }
    }

    /**
     * 通用的图片压缩
     *
     * @param imgPath    图片本地路径
     * @param outWidth   输出的宽度
     * @param outHeight  输出的高度
     * @param targetSize 输出的大小
     */
    public File commonCompress(String imgPath, String targetFileName, int outWidth, int outHeight, int targetSize) {
        // Downsamples the image by a power of two until it fits the requested box, rotates it
        // upright from EXIF, lowers JPEG quality in steps of 10 until it is within targetSize KB
        // or quality hits 0, and writes it to the app's external files dir; returns null on
        // out-of-memory or write failure.
        File newFile = null;
        //获取到图片的宽和高
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        // The first decode loads the full bitmap just to read its width and height.
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        int picWidth = bitmap.getWidth();
        int picHeight = bitmap.getHeight();
        newOpts.inJustDecodeBounds = false;
        int be = 1;//be=1表示不缩放
        // Doubles the sample factor until both sides fit, e.g. 4000×3000 into 100×100: 32 still
        // leaves 125 wide, so the factor becomes 64, giving about 62×46.
        while (picWidth / be > outWidth || picHeight / be > outHeight) {
            be *= 2;//设置缩放比例，这里是2的次幂
        }
        newOpts.inSampleSize = be;//设置压缩比例
        //重新读取图片
        try {
            // Decodes again with inSampleSize; on out-of-memory the first bitmap is recycled and
            // null returned so the caller shows the compression error.
            bitmap = BitmapFactory.decodeFile(imgPath, newOpts);
        } catch (OutOfMemoryError error) {
            bitmapRecycle(bitmap);
            return null;
        }
        int degree = getPictureDegree(imgPath);//获取相片拍摄角度
        // Rotation may return a new bitmap, and rotatePicByDegree recycles the old one in that
        // case.
        bitmap = rotatePicByDegree(bitmap, degree);//把图片旋转为正的方向
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        //循环判断如果压缩后图片是否大于指定大小,大于继续压缩，质量最低到0
        int maxLength = 10;
        // Size is compared in whole KB, so a 5000.9 KB result counts as 5000 and stops; quality
        // goes 100, 90 … 0 and the loop ends at 0 even if the data is still larger.
        while (baos.toByteArray().length / 1024 > targetSize && options > 0) {
            baos.reset();//重置baos即清空baos
            options -= maxLength;//每次都减少10
            //这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        String compressFileName = targetFileName + ".jpg";
        // The file lands directly in the external files root with the ".jpg" suffix; writing it
        // replaces any file of the same name.
        newFile = new File(getActivity().getExternalFilesDir("").getAbsolutePath(), compressFileName);
        //将压缩好的文件写出到磁盘文件中
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(newFile);
            baos.writeTo(fos);
            fos.flush();
            fos.close();
            baos.close();
            long newSize = newFile.length() / 1024;
            Log.e("Bitmap.Size.Compressed：", "" + newSize + "KB");
            bitmapRecycle(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            bitmapRecycle(bitmap);
            return null;
        }
        return newFile;
    }

    /**
     * Rotates with a matrix into a new bitmap; on out-of-memory the source is returned unchanged,
     * and the source is recycled only when a different bitmap was produced, so a 0° call that
     * returns the same bitmap keeps it alive.
     */
    public static Bitmap rotatePicByDegree(Bitmap src, int degree) {
        Matrix m = new Matrix();
        m.postRotate(degree);
        Bitmap dstBmp = null;
        try {
            dstBmp = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
                    m, true);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        if (dstBmp == null) {
            dstBmp = src;
        }
        if (src != dstBmp) {
            src.recycle();
        }
        return dstBmp;
    }

    /**
     * 获得照片的旋转角度
     *
     * @param path 文件路径
     * @return int
     */
    public static int getPictureDegree(final String path) {
        // Maps the EXIF orientation to 90, 180 or 270 degrees; normal, flipped or missing
        // orientations and read errors all give 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);

            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 将bitmap写入文件
     *
     * @param bmp 要转的 bitmap
     * @return 是否写入成功
     */
    public boolean bitmapToFile(Bitmap bmp, String filename) {
        // Writes the bitmap as a quality-100 JPEG into the external files dir, creating the folder
        // first; returns false for a null or recycled bitmap, an empty name or a file that cannot
        // be opened.
        if (bmp == null || bmp.isRecycled()) { //如果Bitmap对象已被回收
            return false;
        }

        if (TextUtils.isEmpty(filename)) {
            return false;
        }
        File file = null;
        FileOutputStream fos = null;
        File dir = getActivity().getExternalFilesDir(null);
        // 创建文件夹目录
        makeDirs(dir.getPath());
        file = new File(dir.getPath(), filename);
        try {
            Log.e("Bitmap.Size.Original：", "" + bmp.getAllocationByteCount() / 1024 + "KB" +
                    "\tWidth：" + bmp.getWidth() + "\tHeight：" + bmp.getHeight());
            fos = new FileOutputStream(file);
            boolean compress = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            long newSize = file.length() / 1024;
            Log.e("Bitmap.Size.Compressed：", "" + newSize + "KB");
            return compress;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (null != fos) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 回收bitmap
     */
    public static void bitmapRecycle(Bitmap... photobitmap) {
        // Recycles each non-null bitmap not yet recycled, so passing the same bitmap twice or a
        // null array does nothing harmful.
        if (photobitmap == null) {
            return;
        }
        for (Bitmap bitmap : photobitmap) {
            if (bitmap != null && !bitmap.isRecycled()) { //如果Bitmap对象未被回收
                bitmap.recycle(); //对指定的位图调用recycle()函数回收位图
            }
        }
    }

    /**
     * 创建文件夹目录
     */
    public static boolean makeDirs(String path) {
        // Returns true when the folder already exists, otherwise the result of creating it with
        // any missing parents.
        File dir = new File(path);
        if (!dir.exists()) {
            return dir.mkdirs();
        }
        return true;
    }

    /**
     * 上传图片到服务器
     */
    private void uploadImage(File file) {
        // Sends the file as multipart part "file" named with the current milliseconds before the
        // file name; on retcode 0 keeps the returned path in imageUrl and shows it, and closes the
        // dialog on success and failure alike.
        mContext.showCustomDialog("上传图片中...");
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file",
                System.currentTimeMillis() + file.getName(),
                requestFile);
        RetrofitApi.getApi()
                .uploadPic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<UploadPicBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<UploadPicBean> response) {
                        LogUtils.e("文件上传：= " + response.toString());
                        if (response != null && response.getRetcode() == 0) {
                            UploadPicBean data = response.getData();
                            if (data != null) {
                                LogUtils.e("文件上传：= " + data.toString());
                                imageUrl = data.getImgurl();
                                GlideUrl glideUrl = new GlideUrl("http://images.example/" + data.getImgurl(), new LazyHeaders.Builder()
                                        .addHeader("Referer", "http://app.example/")
                                        .build());
                                RequestOptions options = new RequestOptions()
                                        .skipMemoryCache(false)
                                        .placeholder(R.mipmap.default_pic)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .dontAnimate()
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .error(R.mipmap.default_pic);
                                Glide.with(getActivity())
                                        .load(glideUrl)
                                        .apply(options)
                                        .into(iv_goodsImage);
                            }
                        }
                        mContext.dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        mContext.dismissCustomDialog();
                        LogUtils.e(e.toString());
                        ToastUtils.showMessage("上传失败");
                    }
                });
    }

    /**
     * Compares the displayed goods type with "包装单位", so it depends on the text, not the tag.
     */
    public boolean isUnitMode() {
        String selTypeName = tv_select_goods_type.getText().toString();
        return "包装单位".equals(selTypeName);
    }

    /**
     * Runs the save checks in order and stops at the first failure with a toast or dialog:
     * barcode, name, supplier text if required, supplier id, classification, retail and purchase
     * prices, retail not below purchase when that flag is "0", then the member and wholesale level
     * limits.
     */
    public boolean checkGoodsBean() {
        String barcode = getBarcode();
        if (TextUtils.isEmpty(barcode)) {
            ToastUtils.showMessage("商品条码不能为空");
            return false;
        }
        String name = getGoodsName();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showMessage("商品名称不能为空");
            return false;
        }

        String supplier = tv_select_supplier.getText().toString();
        String mustInputSupFlag = SpHelpUtils.getMustInputSupFlag();
        if ("1".equals(mustInputSupFlag) && TextUtils.isEmpty(supplier)) {
            ToastUtils.showMessage("供应商不能为空");
            return false;
        }
        // The supplier id tag is always required, so a typed or defaulted supplier name without an
        // id still blocks saving.
        if (TextUtils.isEmpty((String) (tv_select_supplier.getTag()))) {
            ToastUtils.showMessage("供应商为空，请重新选择供货商");
            return false;
        }
        String type = tv_select_type.getText().toString();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showMessage("所属分类不能为空");
            return false;
        }
        String retailPrice = getRetailPrice();
        if (TextUtils.isEmpty(retailPrice)) {
            ToastUtils.showMessage("零售价不能为空");
            return false;
        }
        String inPrice = getInPrice();
        if (TextUtils.isEmpty(inPrice)) {
            ToastUtils.showMessage("进价不能为空");
            return false;
        }
        // With the flag "0", e.g. retail 5 and purchase 6 are rejected, while equal prices pass.
        String salePriceLessInpriceFlag = SpHelpUtils.getSalePriceLessInpriceFlag();
        if ("0".equals(salePriceLessInpriceFlag)) {
            double retailPr = Double.parseDouble(retailPrice);
            double in = Double.parseDouble(inPrice);
            if (retailPr < in) {
                showAlertErrorDialog(getActivity(),"零售价不允许小于进价");

                return false;
            }
        }


        // Level "1" rejects any member price 2 or 3, level "2" rejects price 3, and "3" or any
        // other value accepts all; wholesale prices follow the same rules below.
        String memberLevel = SpHelpUtils.getMemberPriceLevel();
        switch (memberLevel) {
            case "1":
                String memberPrice2 = getMemberPrice2();
                String memberPrice3 = getMemberPrice3();
                if (!TextUtils.isEmpty(memberPrice2) || !TextUtils.isEmpty(memberPrice3)) {
                    showAlertErrorDialog(getActivity(),"系统设置当前仅支持会员价1，如需添加会员价2或会员价3，请去系统设置修改会员价模式");
                    return false;
                }
                break;
            case "2":
                if (!TextUtils.isEmpty(getMemberPrice3())) {
                    showAlertErrorDialog(getActivity(),"系统设置当前仅支持会员价1和会员价2，如需添加会员价3，请去系统设置修改会员价模式");
                    return false;
                }
                break;
            case "3":
                break;
        }
        String pfPriceLevel = SpHelpUtils.getPfPriceLevel();
        switch (pfPriceLevel) {
            case "1":
                String tradePrice2 = getTradePrice2();
                String tradePrice3 = getTradePrice3();
                if (!TextUtils.isEmpty(tradePrice2) || !TextUtils.isEmpty(tradePrice3)) {
                    showAlertErrorDialog(getActivity(),"系统设置当前仅支持批发价1，如需添加批发价2或批发价3，请去系统设置修改批发价模式");
                    return false;
                }
                break;
            case "2":
                if (!TextUtils.isEmpty(getTradePrice3())) {
                    showAlertErrorDialog(getActivity(),"系统设置当前仅支持批发价1和批发价2，如需添加批发价3，请去系统设置修改批发价模式");
                    return false;
                }
                break;
            case "3":
                break;
        }
        return true;
    }

    /**
     * Returns the classification tag only when a classification name is shown, else "".
     */
    public String getTypeId() {
        String type = tv_select_type.getText().toString();
        if (!TextUtils.isEmpty(type)) {
            return (String) tv_select_type.getTag();
        }
        return "";
    }

    /**
     * Returns the display text, which postGoods switches on to decide which extra package data is
     * required.
     */
    public String getItemType() {
        return tv_select_goods_type.getText().toString();
    }

    /**
     * Replaces the shared bean that getGoodsBean will fill and postGoods send.
     */
    public void setGoodsBean(ProductBean product) {
        this.product = product;
    }

    /**
     * Type 0 or 2 adds a product, sending an empty product id, and any other type updates it;
     * index 0 closes the page after the result dialog. Multi-spec, combination, split and
     * special-pack types must supply their extra data from the activity first.
     */
    public void postGoods(int type, int index) {
        ProductBean bean = getGoodsBean();

        String itemType = getItemType();
        switch (itemType) {
            case "多规格商品":
                String multipleSiez = addGoodsActivity.getMultipleSiez();
                if (TextUtils.isEmpty(multipleSiez)) {
                    showAlertErrorDialog(getActivity(),"请输入多规格信息,规格名称、规格条码、售价为必填项");
                    return;
                } else {
                    bean.setPackpage(multipleSiez);
                }
                break;
            case "组合商品":
            case "自动组合商品":
                String combinationInfo = addGoodsActivity.getCombinationInfo();
                if (TextUtils.isEmpty(combinationInfo)) {
                    ToastUtils.showMessage("请输入组合信息");
                    return;
                } else {
                    bean.setPackpage(combinationInfo);
                }
                break;
            case "拆分商品":
            case "自动拆分商品":
                String splitGoods = addGoodsActivity.getSplitGoods();
                if (TextUtils.isEmpty(splitGoods)) {
                    ToastUtils.showMessage("请选择拆分商品信息");
                    return;
                } else {
                    bean.setPackpage(splitGoods);
                }
                break;
            case "特价打包商品":
                String packGoods = addGoodsActivity.getPackGoods();
                if (TextUtils.isEmpty(packGoods)) {
                    ToastUtils.showMessage("请输入打包信息");
                    return;
                } else {
                    bean.setTjdbxx(packGoods);
                }
                break;

        }
        // Extra barcodes from the activity are attached only when present; otherwise the bean
        // keeps its previous codes.
        String moreCode = addGoodsActivity.getMoreCode();
        if (!TextUtils.isEmpty(moreCode)) {
            LogUtils.e("一码多品 = " + moreCode);
            bean.setCodes(moreCode);
        }
        // These values default to the bean's own fields and are replaced from the activity's
        // more-info map when both its key list and value map exist.
        String integralIsOpen = bean.getPointflag() + "";
        String buyGoodsMax = bean.getShopapplyqtymax();
        String integralScale = bean.getPointbase() + "";
        String integralMultiples = bean.getPoint() + "";
        String saleTax = "0";
        String inputTax = "0";
        // The key list is read by position 0 to 5 as point flag, purchase limit, point base, point
        // multiple, input tax and sale tax, so it must hold at least six keys in that order.
        if (addGoodsActivity.getMoreInfoKey() != null && addGoodsActivity.getMoreInfoValue() != null) {
            List<String> moreInfoKey = addGoodsActivity.getMoreInfoKey();
            HashMap<String, String> moreInfoValue = addGoodsActivity.getMoreInfoValue();
            integralIsOpen = moreInfoValue.get(moreInfoKey.get(0));
            buyGoodsMax = moreInfoValue.get(moreInfoKey.get(1));
            integralScale = moreInfoValue.get(moreInfoKey.get(2));
            integralMultiples = moreInfoValue.get(moreInfoKey.get(3));
            inputTax = moreInfoValue.get(moreInfoKey.get(4));
            saleTax = moreInfoValue.get(moreInfoKey.get(5));
            // Each tax rate must lie from 0 to 1 inclusive, e.g. 0.13 passes and 13 stops the
            // save; a value that does not parse skips the check and is sent unchanged.
            try {
                double sale = Double.parseDouble(saleTax);
                if (!(sale >= 0 && sale <= 1)) {
                    ToastUtils.showMessage("销项税率只能是0~1之间的数");
                    return;
                }
            } catch (NumberFormatException e) {
            }

            try {
                double input = Double.parseDouble(inputTax);
                if (!(input >= 0 && input <= 1)) {
                    ToastUtils.showMessage("进项税率只能是0~1之间的数");
                    return;
                }
            } catch (NumberFormatException e) {
            }
        }

        // The dialog text follows the same add/update split as the product id argument.
        addGoodsActivity.showCustomDialog(type == 0 || type == 2 ? "新增商品中..." : "修改商品中...");
        WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()",
                "开始上传商品。。。");

        String versionName = "" + DeviceUtil.getAppVersionCode(BYCMApplication.getContext());
        LogUtils.d("新增商品 = " + bean.toString());
        // Arguments are positional and must follow the API method's parameter order exactly; the
        // literal "" , 0, "0" and "2" values fill fixed slots in that order.
        RetrofitApi.getApi().newAddProduct(
                bean.getId(),
                type == 0 || type == 2 ? "" : bean.getProductid(),
                bean.getHome(), //产地
                bean.getBarcode(), //商品条码
                bean.getBrandname(), //商品品牌
                bean.getTypename(), //商品/分类
                bean.getSelltype(), //提成方式
                bean.getDeducttype(),//销售提成
                bean.getDeductvalue() + "", //
                bean.getVendorname(), //供货商
                bean.getInprice(), //进价
                bean.getMprice1(), //会员价
                bean.getMprice2(),
                bean.getMprice3(),
                bean.getMinsellprice(), //最低价
                bean.getBatchqty(), //批发数量
                bean.getPfprice1(), //批发价
                bean.getPfprice2(),
                bean.getPfprice3(),
                bean.getPricetype(), //计价方式
                bean.getName(), //商品名称
                bean.getQty(), //商品进货数量
                bean.getSellprice(), //零售价
                bean.getCode(), //自定义编码
                bean.getPsprice(), //配送价
                bean.getUnit(), //单位
                bean.getSize(), //规格
                bean.getChangepriceflag(), //改价
                bean.getDscflag(),
                bean.getPresentflag(),
                bean.getSellflag(),
                bean.getStockflag(),
                bean.getPromotionflag(), //启用不启用
                bean.getTypeid(),
                "",
                "",
                "",
                bean.getItemtype(),
                bean.getVendorid() + "",
                0,
                bean.getItemstatus(), //商品状态
                bean.getColorgroupid(),
                bean.getSizegroupid(),
                bean.getInitstorage(), //期初库存
                "0",
                bean.getImageurl(), //商品照片
                versionName, //app版本信息
                "2",
                bean.getValidday(), //有效期
                bean.getMaxstock(), //库存上限
                bean.getMinstock(), //库存下限
                bean.getGrossrate(), //毛利率
                bean.getPointflag(),
                bean.getSnflag(), //是否启用序列号
                bean.getPackpage(),
                bean.getCodes(),
                bean.getSizedata(),
                bean.getZhxx(),
                bean.getTjdbxx(),
                bean.getYlsz(),
                bean.getLabelflag(),
                et_order_goods_max.getText().toString(),
                integralIsOpen,
                buyGoodsMax,
                integralScale,
                integralMultiples,
                inputTax,
                saleTax
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean>() {
                    // On retcode 0 the save is flagged, cached barcode and size lists are
                    // refreshed, and the saved product is fetched by barcode to replace the shared
                    // bean before the result dialog; any other code shows the server message.
                    @Override
                    public void onSuccess(RootDataBean response) {
                        addGoodsActivity.dismissCustomDialog();
                        try {
                            if (response.getRetcode() == 0) {
                                isSave = true;
                                product.setCheck(true);
                                RabbitMqUtil.getMoreBarcodeList();
                                RabbitMqUtil.getProductList(bean.getBarcode(), new SureCancelCallBack<ProductBean>() {
                                    @Override
                                    public void sure(ProductBean data) {
                                        data.setCheck(true);
                                        product = data;
                                        product.setCheck(true);

                                        addGoodsActivity.delMoreCode();
                                        showAlertDialog(addGoodsActivity, response.getRetmsg(), new SureCancelCallBack<String>() {
                                            @Override
                                            public void sure(String data) {
                                                // Confirming with index 0 closes the page and hands
                                                // back the saved barcode, while cancelling only
                                                // closes it.
                                                if (index == 0) {
                                                    addGoodsActivity.finishPage(product.getBarcode());
                                                }
                                            }

                                            @Override
                                            public void cancel() {
                                                if (index == 0) {
                                                    addGoodsActivity.finish();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void cancel() {
                                        if (index == 0) {
                                            addGoodsActivity.finish();
                                        }
                                    }
                                });
                                RabbitMqUtil.getSizetList();
                            } else {
                                showAlertErrorDialog(addGoodsActivity, response.getRetmsg());
                            }
                            WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()",
                                    response.getRetmsg());
                        } catch (Exception e) {
                            LogUtils.i("商品异常信息 = " + e.getMessage());
                        }
                        WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()",
                                response.getRetmsg());
                    }

                    // Network or parse failure logs the error, shows a generic failure dialog and
                    // closes the wait dialog, leaving isSave false.
                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.d("新增商品失败：" + e.getMessage());
                        WriteErrorLogUtils.writeErrorLog(e, TAG, "uploadTheNewProduct()",
                                e.getMessage());
                        showAlertErrorDialog(addGoodsActivity, "新增商品失败");
                        addGoodsActivity.dismissCustomDialog();
                    }
                });
    }

    /**
     * Writes the form into the shared product and returns it; empty fields leave the bean's
     * earlier values, and one-based codes come from tag + 1 except item status, which is stored as
     * its tag.
     */
    public ProductBean getGoodsBean() {
        product.setBarcode(getBarcode()); //商品条码
        product.setName(getGoodsName()); //商品名称
        product.setTypename(tv_select_type.getText().toString()); //类标类型
        product.setTypeid((String) tv_select_type.getTag()); //类标ID
        if (!TextUtils.isEmpty(getRetailPrice())) {
            product.setSellprice(Double.parseDouble(getRetailPrice())); //零售价
        }
        String supplierName = tv_select_supplier.getText().toString();
        if (!TextUtils.isEmpty(supplierName)) {
            product.setVendorname(tv_select_supplier.getText().toString());
            product.setVendorid((String) tv_select_supplier.getTag());
        }
        product.setUnit(tv_select_goods_unit.getText().toString());
        product.setSize(getSpecification()); //规格
        String priceTypeStr = tv_select_price_type.getText().toString(); //计价方式
        if (!TextUtils.isEmpty(priceTypeStr)) {
            // Tags of the list selectors are always Integer, set by initData or the item clicks,
            // so the int cast holds as long as text and tag were set together.
            product.setPricetype((int) (tv_select_price_type.getTag()) + 1);
        }
        String goodsTypeStr = tv_select_goods_type.getText().toString(); //商品类型
        if (!TextUtils.isEmpty(goodsTypeStr)) {
            product.setItemtype(GoodsMode.MAP_GOODS_TYPE_V1.get(goodsTypeStr));
        }
        product.setCode(getSelfCode()); //用户自定义的编码
        product.setBrandname(tv_select_goods_brand.getText().toString()); //品牌名称
        product.setHome(getPlace());
        String sellTypeStr = tv_select_sales_type.getText().toString(); //提成方式
        if (!TextUtils.isEmpty(sellTypeStr)) {
            product.setSelltype((int) (tv_select_sales_type.getTag()) + 1);
        }
        String deductTypeStr = tv_select_royalty_type.getText().toString(); //销售规约
        if (!TextUtils.isEmpty(deductTypeStr)) {
            product.setDeducttype((int) (tv_select_royalty_type.getTag()) + 1);
        }
        // Validity is parsed as an int, so a decimal such as "1.5" throws NumberFormatException,
        // while stock limits and prices accept decimals.
        if (!TextUtils.isEmpty(getValidity())) { //有效期
            product.setValidday(Integer.parseInt(getValidity()));
        }
        if (!TextUtils.isEmpty(getInventoryCeiling())) {
            product.setMaxstock(Double.parseDouble(getInventoryCeiling())); //库存上线
        }
        if (!TextUtils.isEmpty(getInventoryOffline())) {
            product.setMinstock(Double.parseDouble(getInventoryOffline())); //库存下线
        }
        String itemStatusStr = tv_select_goods_state.getText().toString(); //商品状态
        if (!TextUtils.isEmpty(itemStatusStr)) {
            product.setItemstatus((Integer) (tv_select_goods_state.getTag()));
        }
        if (!TextUtils.isEmpty(getOpeningInventory())) {
            product.setInitstorage(Double.parseDouble(getOpeningInventory())); // 期初库存
        }
        String inPrice = getInPrice();
        if (!TextUtils.isEmpty(inPrice)) {
            product.setInprice(Double.parseDouble(inPrice)); //进价
        }
        // Member price levels mirror checkGoodsBean, but a violation here only shows the dialog
        // and skips those prices instead of stopping.
        String memberLevel = SpHelpUtils.getMemberPriceLevel();
        switch (memberLevel) {
            case "1":
                if (TextUtils.isEmpty(getMemberPrice2()) && TextUtils.isEmpty(getMemberPrice3())) {
                    String memberPrice = getMemberPrice();
                    if (!TextUtils.isEmpty(memberPrice)) {
                        product.setMprice1(Double.parseDouble(memberPrice)); //会员价
                    }
                } else {
                    showAlertErrorDialog(getActivity(),"系统设置当前仅支持会员价1，如需添加会员价2或会员价3，请去系统设置修改会员价模式");
                }
                break;
            case "2":
                if (TextUtils.isEmpty(getMemberPrice3())) {
                    String memberPrice = getMemberPrice();
                    if (!TextUtils.isEmpty(memberPrice)) {
                        product.setMprice1(Double.parseDouble(memberPrice)); //会员价
                    }
                    String memberPrice2 = getMemberPrice2();
                    if (!TextUtils.isEmpty(memberPrice2)) {
                        product.setMprice2(Double.parseDouble(memberPrice2)); //会员价
                    }
                } else {
                    showAlertErrorDialog(getActivity(),"系统设置当前仅支持会员价1和会员价2，如需添加会员价3，请去系统设置修改会员价模式");
                }
                break;
            case "3":
                String memberPrice = getMemberPrice();
                if (!TextUtils.isEmpty(memberPrice)) {
                    product.setMprice1(Double.parseDouble(memberPrice)); //会员价
                }
                String memberPrice2 = getMemberPrice2();
                if (!TextUtils.isEmpty(memberPrice2)) {
                    product.setMprice2(Double.parseDouble(memberPrice2)); //会员价
                }
                String memberPrice3 = getMemberPrice3();
                if (!TextUtils.isEmpty(memberPrice3)) {
                    product.setMprice3(Double.parseDouble(memberPrice3)); //会员价
                }
                break;
        }
        // Wholesale levels follow the same pattern: level 1 keeps only price 1, level 2 prices 1
        // and 2, level 3 all three.
        String pfPriceLevel = SpHelpUtils.getPfPriceLevel();
        switch (pfPriceLevel) {
            case "1": {
                String tradePrice2 = getTradePrice2();
                String tradePrice3 = getTradePrice3();
                if (!TextUtils.isEmpty(tradePrice2) || !TextUtils.isEmpty(tradePrice3)) {
                    showAlertErrorDialog(getActivity(),"系统设置当前仅支持批发价1，如需添加批发价2或批发价3，请去系统设置修改批发价模式");
                } else {
                    String tradePrice = getTradePrice();
                    if (!TextUtils.isEmpty(tradePrice)) {
                        product.setPfprice1(Double.parseDouble(tradePrice)); //批发价
                    }
                }
                break;
            }
            case "2":
                if (!TextUtils.isEmpty(getTradePrice3())) {
                    showAlertErrorDialog(getActivity(),"系统设置当前仅支持批发价1和批发价2，如需添加批发价3，请去系统设置修改批发价模式");
                } else {
                    String tradePrice = getTradePrice();
                    if (!TextUtils.isEmpty(tradePrice)) {
                        product.setPfprice1(Double.parseDouble(tradePrice)); //批发价
                    }
                    String tradePrice2 = getTradePrice2();
                    if (!TextUtils.isEmpty(tradePrice2)) {
                        product.setPfprice2(Double.parseDouble(tradePrice2)); //批发价
                    }
                }
                break;
            case "3":
                String tradePrice = getTradePrice();
                if (!TextUtils.isEmpty(tradePrice)) {
                    product.setPfprice1(Double.parseDouble(tradePrice)); //批发价
                }
                String tradePrice2 = getTradePrice2();
                if (!TextUtils.isEmpty(tradePrice2)) {
                    product.setPfprice2(Double.parseDouble(tradePrice2)); //批发价
                }
                String tradePrice3 = getTradePrice3();
                if (!TextUtils.isEmpty(tradePrice3)) {
                    product.setPfprice3(Double.parseDouble(tradePrice3)); //批发价
                }
                break;
        }
        if (!TextUtils.isEmpty(getMinimumPrice())) {
            product.setMinsellprice(Double.parseDouble(getMinimumPrice())); //最低价
        }
        if (!TextUtils.isEmpty(getDistributionPrice())) {
            product.setPsprice(Double.parseDouble(getDistributionPrice())); //配送价
        }
        // The rate is sent as the text shown, e.g. "25.00", not recomputed here.
        product.setGrossrate(getGrossProfitRate()); //毛利率
        product.setImageurl(imageUrl); //图片地址
        product.setPromotionflag(cb_promotion.isChecked() ? 1 : 0);
        product.setSellflag(cb_market.isChecked() ? 1 : 0);
        product.setChangepriceflag(cb_gai_jia.isChecked() ? 1 : 0);
        product.setDscflag(cb_discount.isChecked() ? 1 : 0);
        product.setPresentflag(cb_give_away.isChecked() ? 1 : 0);
        product.setStockflag(cb_inventory.isChecked() ? 1 : 0);
        product.setPointflag(cb_integral.isChecked() ? 1 : 0);
        product.setSnflag(cb_serial.isChecked() ? "1" : "0");
        product.setLabelflag(cb_cup_sticker.isChecked() ? "1" : "0"); //是否启用打杯贴

        return product;
    }

    /**
     * All field getters below trim whitespace, so a field holding only spaces counts as empty in
     * every check.
     */
    private String getBarcode() {
        return et_goods_barcode.getText().toString().trim();
    }

    private String getGoodsName() {
        return et_goods_name.getText().toString().trim();
    }

    private String getSpecification() {
        return et_goods_specification.getText().toString().trim();
    }

    private String getSelfCode() {
        return et_self_code.getText().toString().trim();
    }

    private String getPlace() {
        return et_goods_place.getText().toString().trim();
    }

    private String getValidity() {
        return et_validity.getText().toString().trim();
    }

    private String getInventoryCeiling() {
        return et_inventory_ceiling.getText().toString().trim();
    }

    private String getInventoryOffline() {
        return et_inventory_offline.getText().toString().trim();
    }

    private String getOpeningInventory() {
        return et_opening_inventory.getText().toString().trim();
    }

    private String getInPrice() {
        return et_goods_purchasing_price.getText().toString().trim();
    }

    private String getMemberPrice() {
        return et_member_price.getText().toString().trim();
    }

    private String getMemberPrice2() {
        return et_member_price_two.getText().toString().trim();
    }

    private String getMemberPrice3() {
        return et_member_price_three.getText().toString().trim();
    }


    private String getTradePrice() {
        return et_trade_price.getText().toString().trim();
    }

    private String getTradePrice2() {
        return et_trade_price_two.getText().toString().trim();
    }

    private String getTradePrice3() {
        return et_trade_price_three.getText().toString().trim();
    }

    private String getRetailPrice() {
        return et_retail_price.getText().toString().trim();
    }

    private String getDistributionPrice() {
        return et_distribution_price.getText().toString().trim();
    }

    private String getMinimumPrice() {
        return et_minimum_price.getText().toString().trim();
    }

    private String getGrossProfitRate() {
        return et_gross_profit_rate.getText().toString().trim();
    }

    /**
     * Puts the up arrow on the right of the selector; setCompoundDrawables needs explicit bounds,
     * so they are set to the drawable's minimum size first.
     */
    private void setImageUp(TextView editText) {
        if (editText != null) {
            Drawable drawable_confirm = ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.mipmap.arrow_up);
            if (drawable_confirm != null) {
                drawable_confirm.setBounds(0, 0, drawable_confirm.getMinimumWidth(), drawable_confirm.getMinimumHeight());
                editText.setCompoundDrawables(null, null, drawable_confirm, null);
            }
        }
    }

    /**
     * Restores the down arrow when a selector's popup closes, using the same bounds rule as
     * setImageUp.
     */
    private void setImageDown(TextView editText) {
        if (editText != null) {
            Drawable drawable_confirm = ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.mipmap.arrow_down);
            if (drawable_confirm != null) {
                drawable_confirm.setBounds(0, 0, drawable_confirm.getMinimumWidth(), drawable_confirm.getMinimumHeight());
                editText.setCompoundDrawables(null, null, drawable_confirm, null);
            }
        }
    }

    /**
     * Looks up a cloud picture only when none is chosen yet, the search term is non-empty and both
     * the auto-image and cloud-library preferences are on; otherwise it toasts or returns, and the
     * first result becomes pictureStr and the preview.
     */
    @SuppressLint("SetTextI18n")
    public void getYunImg(String filename) {
        //已有图片就不再请求接口
        if (StringUtils.isNotEmpty(pictureStr)) {
            return;
        }
        if (StringUtils.isEmpty(filename)) {
            return;
        }
        String isOpenyunYouPicStore = (String) SharedPreferencesUtils.get("automaticgetImgflag", "0");
        String yunFlag = (String) SharedPreferencesUtils.get("yun_img", "0");
        boolean equals = StringUtils.isEquals(isOpenyunYouPicStore, "0");
        boolean yunIsClose = StringUtils.isEquals(yunFlag, "0");
        // Either preference at "0", including the default when unset, blocks the lookup with a
        // toast, which then appears on each focus loss of the barcode or name fields.
        if (equals || yunIsClose) {
            ToastUtils.showMessage("未开启云图片库！");
            return;
        }
        RetrofitApi.getApi()
                .getYunImg(1, 1, filename)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<YunPictureBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<YunPictureBean> pictureBean) {
                        try {
                            if (pictureBean.getData() != null) {
                                if (pictureBean.getRetcode() == 0) {
                                    // Only the first result is used, and once pictureStr is set no
                                    // later focus change triggers another lookup.
                                    if (pictureBean.getData().getData().size() > 0) {
                                        List<YunPictureBean.DataDTO> list = pictureBean.getData().getData();
                                        pictureStr = list.get(0).getImgs();
                                        Glide.with(mContext)
                                                .load("http://images.example/" + pictureStr)
                                                .apply(GlideUtils.getRequestOptions(R.mipmap.no_product, R.mipmap.no_product))
                                                .into(iv_goodsImage);
                                    }
                                } else {
                                    ToastUtils.showMessage(pictureBean.getRetmsg());
                                }
                            } else {
                                ToastUtils.showMessage("获取数据失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.showMessage("获取数据失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showMessage("获取数据失败");
                    }
                });
    }

    /**
     * Cloud picture path from the picker or the automatic lookup; while non-empty it blocks
     * getYunImg and is passed to the picker as "PictureImg".
     */
    private String pictureStr = "";


    /**
     * Releases the ButterKnife binding while the root view stays cached, so the next onCreateView
     * binds the same view again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
