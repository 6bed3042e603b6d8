/*
 * Lets a user build a list of products and print labels for them on a USB label printer.
 * Categories and products are read from local DAOs on the io scheduler, delivered on the main
 * thread, and shown in a top-category row, a sub-category row and a paged product grid. Grid taps,
 * the popup letter keyboard and Enter-key searches all pass a product through clickShopItem,
 * handProduct and setProduct into setProductList, which merges it into the print list according to
 * the configured code-setting mode. Importing a business bill through LabelOrderQueryActivity
 * switches to order mode, where the bill's products replace the category views. setPrint sends the
 * list, or one product, to the printer utility chosen by LabelPrintType.
 */
package com.jalrevo.cloudsalebos.label;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.NewProductActivity;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductHotSaleDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeShowDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDetailDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionStoreDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.dialog.SelectColorSizeDialog;
import com.jalrevo.cloudsalebos.dialog.SelectProductDialog;
import com.jalrevo.cloudsalebos.dialog.SelectSpecDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.dialog.UnknowPriceDialog;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductHotsaleBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeShowBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.event.ShowProductListEvent;
import com.jalrevo.cloudsalebos.io.ThreadPool;
import com.jalrevo.cloudsalebos.label.bean.PrintOrderBean;
import com.jalrevo.cloudsalebos.listener.SelectProductReturnListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTLabelPrintUtil;
import com.jalrevo.cloudsalebos.meituan.UsbPrinter;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BarcodeScaleUtils;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PayCodeUtils;
import com.jalrevo.cloudsalebos.utils.PriceUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.XbyInitPrintUtil;
import com.jalrevo.cloudsalebos.utils.XyPrintUtil;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.hjq.toast.Toaster;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.posprinter.utils.PosPrinterDev;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements CommonPopupWindow.ViewInterface only through an empty getChildView. Shared fields
 * such as typeId, page and the promotion lists are written by query callbacks on the main thread
 * and read by later clicks and scans.
 */
public class LabelPrintActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    /**
     * Request code passed when opening the order query screen; onActivityResult acts only on
     * results that carry this code.
     */
    public static final int Order_DATA_CODE = 1111;

    RecyclerView rvTopCategory, rvBottomCategory, rvProductList;
    RBCallbkRecyclerView rvProduct, rv_orderProduct;
    TextView tvClear, tv_improtShop, tv_isSelect, tv_orderType, tv_orderNo, tv_allSelect;
    LinearLayout ll_yewuOrder, llNoData;
    EditText etSearch;
    TextView tv_printNum, tv_print;
    ImageView ivKeyBord, iv_back, ivSearch, img_setting;
    private Unbinder bind;

    Unbinder unbinder;
    private LinearLayoutManager manager3;
    private GridLayoutManager productManager;
    private LabelTopCategoryAdapter topCategoryAdapter;
    private LabelBottomCategoryAdapter bottomCategoryAdapter;
    /**
     * productAdapter fills the category grid rvProduct, and productAdapter2 fills rv_orderProduct,
     * which is visible only in order mode; taps in either grid go to clickShopItem.
     */
    private LabelProductAdapter productAdapter, productAdapter2;//商品
    private LabelPrintProductListAdapter productListAdapter;//打印列表

    private String topCategoryId;//存点击的大类ID
    private String bottomCategoryId;//存点击的小类ID
    /**
     * Type id the reach-bottom pager queries with: the clicked sub-category id, or the
     * top-category id when that is blank; "-888" selects the hot-sale branch of getProductList.
     */
    private String typeId;

    /**
     * Both positions are reset to 0 by notifyClickItemChange, together with the adapters' own
     * click positions.
     */
    private int topPosition = 0;
    private int bottomPosition = 0;

    /**
     * When true, setProduct adds a copy with quantity -1 and a negated final price instead of the
     * normal quantity and price rules; it is also passed to the print-list adapter.
     */
    private boolean isReturnFlag = false;
    /**
     * When true, getProductList filters category queries by the search text, and
     * getProductListByText skips the selection dialog for multiple matches.
     */
    private boolean autoSearchFlag = false;
    public boolean autoAddProductCountFlag;
    private PopupWindow popupWindow_emplyee;

    /**
     * Paging state for rvProduct: limit rows per query, and page counts the full pages already
     * loaded; clickItem and getBottomCategory reset offset to 0 and page to 1 before each
     * first-page load.
     */
    private int offset = 0;
    private int limit = 50;
    private int page = 1;
    /**
     * Passed to ProductDaoHelper.queryByTypeId as isTypeId; set true for the "all sub-categories"
     * entry and for a top-category click, false for a real sub-category.
     */
    private boolean topCategortyClickFlag = true;//true:大类下全部商品   false:小类下的商品

    /**
     * Map handed to the print-list adapter at construction; this class never writes to it
     * directly.
     */
    private Map<String, List<ProductBean>> snflagListMap = new HashMap<>();

    private PopupWindow keyboardPop;
    private View keyboardView;

    private List<StoreBean> storeList;
    private List<PromotionBean> promotionMasterList;
    private List<PromotionDetailBean> promotionDetailList;
    private List<MemberTypeBean> memberTypeList;
    private List<PromotionStoreBean> promotionStoreList;
    private List<ProductTypeBean> productTypeList;

    /**
     * Default member object passed to PriceUtils when a scale barcode is priced in keyboardResult.
     */
    private MemberBean memberBean = new MemberBean();

    private boolean isLoadSaleFlow = false;

    /**
     * When true, the sub-category row is hidden in initRecycler and getBottomCategory never shows
     * it.
     */
    private boolean isSmartTradeVersion;

    private PrintOrderBean printOrderBean;
    private boolean isOrderMode = false;
    /**
     * Business bill type sent to getLabelBillDetail; onActivityResult sets it from the imported
     * bill's name, and "1" is the starting value.
     */
    private String business_bills_type = "1";
    /**
     * Secondary bill type sent with the detail request; onActivityResult fills it from the bill,
     * and each listed bill name then overrides it.
     */
    private String billtype = "";
    private String billid;
    private String tableno;

    /**
     * Number of copies printed per label, starting at 1 and changed by the print-count dialog;
     * setPrint falls back to LabelPrintType.getMoreNum() when it is 0.
     */
    private int printConut = 1;
    private PrintNumDialog printNumDialog;


    /**
     * Starts this screen from any Context with a plain explicit intent and no extras.
     */
    public static void startLabelPrintActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, LabelPrintActivity.class));
    }

    /**
     * Order matters: views are bound and adapters created in initRecycler before updateData starts
     * the queries, because their callbacks write into those adapters. The printer connection is
     * opened last, using the stored USB address.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_printing);
        bind = ButterKnife.bind(this);
        initViews();
        initRecycler();
        updateData();
        connectPrintDevices(false);
    }

    /**
     * Opens the printer connection that matches LabelPrintType.getPrintTypes(). isAnew true is
     * used after a failed print: it rescans USB and takes the first path found, doing nothing if
     * there is none, while false reuses the stored address. The third recognized type connects on
     * a pooled thread so USB setup stays off the main thread; unrecognized types open nothing.
     */
    private void connectPrintDevices(boolean isAnew) {
        // 芯烨打印机
        if ("芯烨".equals(LabelPrintType.getPrintTypes())){
            XyPrintUtil printUtil = XyPrintUtil.getInstance(BYCMApplication.getContext());
            if (isAnew){
                if (PosPrinterDev.GetUsbPathNames(LabelPrintActivity.this) != null && PosPrinterDev.GetUsbPathNames(LabelPrintActivity.this).size() > 0) {
                    printUtil.initUSB(PosPrinterDev.GetUsbPathNames(LabelPrintActivity.this).get(0));
                }
            }else {
                printUtil.initUSB(LabelPrintType.getUSBAdrass());
            }
        } else if ("佳博".equals(LabelPrintType.getPrintTypes())) {
            // 佳博打印机
            UsbPrinter.getInstance().initPrinter(this);
        } else if ("新北洋".equals(LabelPrintType.getPrintTypes())) {
            // 新北洋
            ThreadPool.getInstantiation().addParallelTask(new Runnable() {
                @Override
                public void run() {
                    XbyInitPrintUtil.getInstance(LabelPrintActivity.this).initPrint().connectUsb();
                }
            });
        }
    }

    /**
     * Resets category selection, then loads stores, member types, categories and promotion data;
     * the loads run concurrently and each fills its field whenever it completes.
     */
    private void updateData() {
        notifyClickItemChange();
        getAllStoreList();
        getMemberTypeList();
        initData();
    }

    /**
     * Clears remembered click positions so the first entry of each category row is treated as
     * current again; the null checks allow calls before initRecycler has created the adapters.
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

    /**
     * Loads all member types off the main thread for pricing in keyboardResult; onFailure is
     * empty, so on error the field keeps its previous value. bindUntilEvent drops the result if
     * the activity is destroyed first.
     */
    private void getMemberTypeList() {
        Observable.create((ObservableOnSubscribe<List<MemberTypeBean>>) emitter -> {
            emitter.onNext(MemberTypeDaoHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<MemberTypeBean>>() {
            @Override
            public void onSuccess(List<MemberTypeBean> response) {
                memberTypeList = response;
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Same pattern for stores: query on io, assign on the main thread, ignore failures.
     */
    private void getAllStoreList() {
        Observable.create((ObservableOnSubscribe<List<StoreBean>>) emitter -> {
            emitter.onNext(StoreDaoHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<StoreBean>>() {
            @Override
            public void onSuccess(List<StoreBean> response) {
                storeList = response;
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Keeps the soft keyboard hidden for this window; search text comes from the popup letter
     * keyboard or from key events handled in dispatchKeyEvent. The auto-add preference is read
     * once here.
     */
    private void initViews() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etSearch);
        autoAddProductCountFlag = SpHelpUtils.getOpenAutoAddFlag();
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }


    /**
     * Click dispatcher keyed by view id; ids not listed fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_setting:
                new LabelSettingDialog(this).show();
                break;
            case R.id.iv_back:
                // In order mode, back leaves the imported bill, restores the category views and
                // empties the print list instead of closing the screen.
                if (isOrderMode) {
                    isOrderMode = false;
                    rvTopCategory.setVisibility(View.VISIBLE);
                    rvBottomCategory.setVisibility(View.VISIBLE);
                    rvProduct.setVisibility(View.VISIBLE);
                    tv_allSelect.setVisibility(View.GONE);
                    ll_yewuOrder.setVisibility(View.GONE);
                    llNoData.setVisibility(View.GONE);
                    rv_orderProduct.setVisibility(View.GONE);
                    productListAdapter.clearProduct();
                } else {
                    finish();
                }
                break;
            case R.id.iv_key_bord:
                clickKeyboard();
                break;

            case R.id.tv_allSelect:
                // Select-all takes every product of the imported bill into the print list, each
                // with quantity 1 and its sell price as unit price, replacing whatever the list
                // held.
                List<ProductBean> data = new ArrayList<>();
                data.addAll(productAdapter2.getList());
                for (ProductBean item : data) {
                    item.setQty(1d);
                    item.setUnitPrice(item.getSellprice());
                }
                productListAdapter.setData(data);
                break;



            case R.id.tv_clear:
                // Unless the delete flag allows it, clearing needs an authorization dialog, and
                // clearProduct runs only when that dialog reports true.
                if (! CashFlagUtils.getCashDeleteScanProductFlag()) {
                    new UserEmpowerDialog(mContext,  18, flag -> {
                        if (flag) {
                            clearProduct();
                        }
                    }).show();
                } else {
                    clearProduct();
                }
                break;
            case R.id.tv_improtShop:
                LabelOrderQueryActivity.startLabelOrderQueryActivity(LabelPrintActivity.this, Order_DATA_CODE);
                break;
            case R.id.tv_print:// 打印
                setPrint(null);
                break;
            case R.id.tv_printNum:// 打印数量设置
                // The chosen count becomes printConut and also overwrites the quantity of every
                // row already in the print list; for example, choosing 3 sets all rows to quantity
                // 3.
                printNumDialog = new PrintNumDialog(this, printConut, new PrintNumDialog.OnClickItemListener() {
                    @Override
                    public void clickItem(int count) {
                        printConut = count;
                        // 同步数量到已选列表
                        List<ProductBean> list = productListAdapter.getList();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setQty(printConut);
                        }
                        productListAdapter.setData(list);
                    }
                });
                printNumDialog.show();
                break;
        }
    }

    /**
     * Builds the horizontal top and sub-category rows, both product grids and the vertical print
     * list. Click listeners are attached here, so categories clicked later reload products through
     * getBottomCategory and clickItem.
     */
    private void initRecycler() {
        rvBottomCategory.setVisibility(isSmartTradeVersion ? View.GONE : View.VISIBLE);
        // 大类
        topCategoryAdapter = new LabelTopCategoryAdapter(mContext, null);
        LinearLayoutManager manage = new LinearLayoutManager(mContext);
        manage.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTopCategory.setLayoutManager(manage);
        rvTopCategory.setAdapter(topCategoryAdapter);
        // 点击事件
        topCategoryAdapter.setOnClickItemListener(bean -> {
            if (bottomCategoryAdapter != null) {
                bottomCategoryAdapter.resetClickItemPosition();
            }
            getBottomCategory(bean);
        });

        // 小类
        bottomCategoryAdapter = new LabelBottomCategoryAdapter(mContext, null);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBottomCategory.setLayoutManager(manager2);
        rvBottomCategory.setAdapter(bottomCategoryAdapter);

        // 小类点击事件
        bottomCategoryAdapter.setOnClickItemListener(bean -> clickItem(bean));

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setProductShowRecycler();
        setOrderProductShowRecycler();
        // 已选列表
        productListAdapter = new LabelPrintProductListAdapter(mContext, null, snflagListMap, isReturnFlag);
        manager3 = new LinearLayoutManager(mContext);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        rvProductList.setLayoutManager(manager3);
        rvProductList.setAdapter(productListAdapter);
    }

    /**
     * 点击商品小类
     */
    private void clickItem(ProductTypeBean bean) {
        bottomCategoryId = bean.getTypeid();
        if (StringUtils.isBlank(bottomCategoryId)) {
            typeId = topCategoryId;
        } else {
            typeId = bottomCategoryId;
        }
        offset = 0;
        page = 1;
        topCategortyClickFlag = StringUtils.isBlank(bottomCategoryId);
        getProductList(bean.getTypeid(), topCategortyClickFlag, offset, limit, false);
    }

    /**
     * Products with a colour/size flag are edited as a clone in a dialog that cannot be cancelled.
     * The chosen colour, size and combination codes are copied onto the clone, and a null choice
     * still forwards the unchanged clone; other products go to handProduct as they are.
     */
    private void clickShopItem(ProductBean bean) {
        if (ToolsUtils.isColorSizeVersion() && (bean.getColorsizeflag() != 0)) {
            ProductBean newBean = new ProductBean();
            newBean = bean.clone();
            ProductBean finalNewBean = newBean;
            SelectColorSizeDialog selectColorSizeDialog = new SelectColorSizeDialog(mContext, newBean, bean1 -> {
                if (bean1 != null) {
                    finalNewBean.setColorcode(bean1.getColorcode());
                    finalNewBean.setColorname(bean1.getColorname());
                    finalNewBean.setSizecode(bean1.getSizecode());
                    finalNewBean.setSizename(bean1.getSizename());
                    finalNewBean.setCscode(bean1.getCscode());
                }
                handProduct(finalNewBean);
            });
            selectColorSizeDialog.setCancelable(false);
            selectColorSizeDialog.show();
        } else {
            handProduct(bean);
        }
    }

    /**
     * 点击商品大类
     */
    private void getBottomCategory(ProductTypeBean bean) {
        topCategoryId = bean.getTypeid();

        typeId = topCategoryId;
        topCategortyClickFlag = true;
        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) emitter -> {
            emitter.onNext(ProductTypeDaoHelper.querySonCageGoryByLevel(bean.getTypeid(), bean.getName()));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
            @Override
            public void onSuccess(List<ProductTypeBean> response) {
                if (response != null && response.size() > 0) {
                    // The row is shown or hidden only when it is not already in the target state,
                    // and never in the smart-trade variant.
                    if (rvBottomCategory.getVisibility() == View.GONE && !isSmartTradeVersion) {
                        rvBottomCategory.setVisibility(View.VISIBLE);
                    }
                    // A synthetic "全部小类" entry is put at index 0 and pre-selected; its type id is
                    // not set here, so getProductList's empty-id fallback queries topCategoryId
                    // instead.
                    ProductTypeBean allBean = new ProductTypeBean();
                    allBean.setName("全部小类");
                    allBean.setSelected(true);
                    response.add(0, allBean);
                    if (bottomCategoryAdapter != null) {
                        bottomCategoryAdapter.setData(response);
                    }
                    offset = 0;
                    page = 1;
                    getProductList(allBean.getTypeid(), true, offset, limit, false);
                } else {
                    if (rvBottomCategory.getVisibility() == View.VISIBLE && !isSmartTradeVersion) {
                        rvBottomCategory.setVisibility(View.GONE);
                    }
                    offset = 0;
                    page = 1;
                    // No sub-categories: the row is emptied and the products of the top category
                    // itself are listed.
                    bottomCategoryAdapter.clearData();
                    getProductList(topCategoryId, true, offset, limit, false);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * 商品展示列表
     */
    private void setProductShowRecycler() {
        productAdapter = new LabelProductAdapter(this, null, "0".equals(SpHelpUtils.getDisplayMode()) ? 1 : 2);
        productManager = new GridLayoutManager(this, 4);
        productManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 每行的商品个数
        rvProduct.setLayoutManager(productManager);
        rvProduct.setAdapter(productAdapter);
        productAdapter.setOnClickItemListener(new LabelProductAdapter.OnClickItemListener() {
            @Override
            public void clickFirstItemPage(ProductBean bean) {
                clickShopItem(bean);
            }
        });
        String num = (String) SharedPreferencesUtils.get("Product_Show_Row", "4");
        setProductRow(num);

        // Glide image loading is paused while the grid scrolls and resumed when it settles, so
        // images are not fetched for rows that only fly past.
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //重新加载图片
                    Glide.with((Context) mContext).resumeRequests();
                } else {
                    //不加载图片
                    Glide.with((Context) mContext).pauseRequests();
                }
            }
        });
        // More rows are requested only when the grid holds exactly page × limit items (the hot-sale
        // "设置商品" entry not counted), meaning the
        // last page came back full. A short page ends paging. With limit 50 and page 1, a grid of
        // 50 items requests offset 50 and page becomes 2. A grid of 73 items requests nothing
        // more.
        rvProduct.setOnReachBottomListener(() -> {
            //滚动到底部的处理
            LogUtils.d("列表商品数--->>>" + productAdapter.getItemCount());
            // For example, on the hot-sale type a first page of 50 products plus the "设置商品" entry
            // gives 51 items, counted as 50, which triggers the next query. Because page is
            // increased at once while the result arrives later, a second reach-bottom event before
            // then sees 50 != 100 and does not request the same page twice.
            int itemCount = productAdapter.getItemCount() - ("-888".equals(typeId) ? 1 : 0);
            if (itemCount == page * limit) {
                getProductList(typeId, topCategortyClickFlag, page * limit, limit, true);
                page++;
            }
        });
    }

    /**
     * Grid for an imported bill's products. It uses the same display mode and column preference
     * but has no reach-bottom paging, because the bill detail arrives in a single response.
     */
    private void setOrderProductShowRecycler() {
        productAdapter2 = new LabelProductAdapter(this, null, "0".equals(SpHelpUtils.getDisplayMode()) ? 1 : 2);
        productManager = new GridLayoutManager(this, 4);
        productManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 每行的商品个数
        rv_orderProduct.setLayoutManager(productManager);
        rv_orderProduct.setAdapter(productAdapter2);
        productAdapter2.setOnClickItemListener(new LabelProductAdapter.OnClickItemListener() {
            @Override
            public void clickFirstItemPage(ProductBean bean) {
                clickShopItem(bean);
            }
        });
        String num = (String) SharedPreferencesUtils.get("Product_Show_Row", "4");
        setProductRow2(num);
        rv_orderProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //重新加载图片
                    Glide.with((Context) mContext).resumeRequests();
                } else {
                    //不加载图片
                    Glide.with((Context) mContext).pauseRequests();
                }
            }
        });
    }

    /**
     * Swaps in a fresh grid manager with the given column count and redraws. The string must parse
     * as an int, or Integer.parseInt throws NumberFormatException.
     */
    private void setProductRow(String num) {
        productManager = new GridLayoutManager(mContext, Integer.parseInt(num));
        productManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 每行的商品个数
        rvProduct.setLayoutManager(productManager);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Same as setProductRow but for the order-mode grid.
     */
    private void setProductRow2(String num) {
        productManager = new GridLayoutManager(mContext, Integer.parseInt(num));
        productManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 每行的商品个数
        rv_orderProduct.setLayoutManager(productManager);
        productAdapter2.notifyDataSetChanged();
    }

    /**
     * Loads one page of products. Parameters offset and limit shadow the fields, and the local
     * typeId shadows the field: an empty id falls back to topCategoryId. The keyword is applied
     * only while autoSearchFlag is on. Type "-888" reads the hot-sale table; any other type
     * queries products by type and then merges self-code matches through getSelfCodeList.
     */
    private void getProductList(String typeids, boolean isTypeId, int offset, int limit, final boolean isLoadMore) {
        String typeId = typeids;
        if (TextUtils.isEmpty(typeId) && !TextUtils.isEmpty(topCategoryId)) {
            typeId = topCategoryId;
        }
        String keyWord = null;
        if (autoSearchFlag) {
            keyWord = etSearch.getText().toString().trim();
        }
        LogUtils.e("----autoSearchFlag" + autoSearchFlag + "----keyWord" + keyWord + "---typeId" + typeId);
        if (StringUtils.isNotEmpty(typeId) && StringUtils.isEquals(typeId, "-888")) {//热销商品
            String finalKeyWord = keyWord;
            Observable.create((ObservableOnSubscribe<List<ProductHotsaleBean>>) emitter -> {
                // The hot-sale query receives only paging and keyword, so no category filter
                // applies on this branch.
                emitter.onNext(ProductHotSaleDaoHelper.queryByTypeId(offset, limit, finalKeyWord));
                emitter.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<ProductHotsaleBean>>() {
                @Override
                public void onSuccess(List<ProductHotsaleBean> response) {
                    // Each hot-sale record contributes its first linked product; records with none
                    // are skipped. A "设置商品" entry with barcode "-888" is appended to every
                    // first-page result, so that list is never empty.
                    List<ProductBean> list = new ArrayList<>();
                    if (response != null) {
                        for (ProductHotsaleBean bean : response) {
                            if (bean.getProductBean().size() > 0) {
                                list.add(bean.getProductBean().get(0));
                            }
                        }
                    }
                    // The "设置商品" entry is added only to first pages, so paging does not repeat it,
                    // and the pager subtracts it when counting.
                    if (!isLoadMore) {
                        ProductBean settingBean = new ProductBean();
                        settingBean.setName("设置商品");
                        settingBean.setBarcode("-888");
                        list.add(settingBean);
                    }
                    setProductList(isLoadMore, list);
                }

                @Override
                public void onFailure(Throwable e) {

                }
            });
        } else {
            String finalKeyWord1 = keyWord;
            String finalTypeId = typeId;
            Observable.create((ObservableOnSubscribe<List<ProductBean>>) emitter -> {
                emitter.onNext(ProductDaoHelper.queryByTypeId(finalTypeId, isTypeId, offset, limit, finalKeyWord1));
                emitter.onComplete();
            }).map(list -> getSelfCodeList(finalKeyWord1, list)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<ProductBean>>() {
                @Override
                public void onSuccess(List<ProductBean> response) {
                    setProductList(isLoadMore, response);
                }

                @Override
                public void onFailure(Throwable e) {

                }
            });
        }
    }

    /**
     * Applies a page to the category grid: a non-empty result shows the grid and replaces or
     * appends rows. An empty first page hides the grid and shows the no-data view. An empty
     * load-more changes nothing, so the rows already loaded stay visible.
     */
    private void setProductList(boolean isLoadMore, List<ProductBean> response) {
        if (response != null && response.size() > 0) {
            if (rvProduct != null) {
                if (rvProduct.getVisibility() == View.GONE) {
                    rvProduct.setVisibility(View.VISIBLE);
                }
                if (llNoData.getVisibility() == View.VISIBLE) {
                    llNoData.setVisibility(View.GONE);
                }
                if (isLoadMore) {
                    productAdapter.setMoreData(response);
                } else {
                    productAdapter.setData(response);
                }
            }
        } else {
            if (!isLoadMore) {
                if (rvProduct.getVisibility() == View.VISIBLE) {
                    rvProduct.setVisibility(View.GONE);
                }
                if (llNoData.getVisibility() == View.GONE) {
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Categories first, whose callback triggers the first product load, then the promotion and
     * type tables used for pricing.
     */
    private void initData() {
        getCategory();
        getPromotionMasterList();
        getPromotionDetailList();
        getPromotionStoreList();
        getProductTypeList();
    }

    /**
     * 获取大类
     */
    private void getCategory() {
        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) emitter -> {
            emitter.onNext(ProductTypeDaoHelper.queryLevelOne());
            emitter.onComplete();
        }).map(productTypeBeans -> {//分类排序
            String productTypeSort = (String) SharedPreferencesUtils.get("ProductTypeSort" +
                    SpHelpUtils.getCurrentUserId(), "");
            if ("1".equals(productTypeSort)) {//sp中显示列表
                List<ProductTypeShowBean> showBeans = ProductTypeShowDaoHelper.queryAll();
                if (showBeans != null && showBeans.size() > 0) {
                    productTypeBeans = ConversionBeanUtils.getProductTypeFromShow(showBeans);
                }
            }
            return productTypeBeans;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
            @Override
            public void onSuccess(List<ProductTypeBean> response) {
                ProductTypeBean allTypeBean = new ProductTypeBean();
                allTypeBean.setName("全部大类");
                allTypeBean.setSelected(true);
                // A null result still gets a single "全部大类" entry so the row is never empty; the
                // hot-sale entry is added only when real categories came back.
                if (response == null) {//说明没有大类
                    response = new ArrayList<>();
                    response.add(allTypeBean);
                } else {//说明肯定会有大类
                    // Sorts by isort in descending order, e.g. isort values 3, 1, 2 become 3, 2,
                    // 1; the "全部大类" entry then goes to index 0 and hot-sale, when enabled, to
                    // index 1.
                    Collections.sort(response, (o1, o2) -> o2.getIsort() - o1.getIsort());
                    response.add(0, allTypeBean);
                    if (SpHelpUtils.getUseHotSaleProductFlag()) {
                        ProductTypeBean hotSaleTypeBean = new ProductTypeBean();
                        hotSaleTypeBean.setName("热销");
                        hotSaleTypeBean.setTypeid("-888");
                        response.add(1, hotSaleTypeBean);
                    }
                }
                // The initial product load runs as if "全部大类" had been tapped, before the row's
                // data is set.
                getBottomCategory(allTypeBean);
                if (topCategoryAdapter != null) {
                    topCategoryAdapter.setData(response);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Loads promotion headers and reverses the DAO order before storing them; keyboardResult hands
     * this list to PriceUtils.
     */
    private void getPromotionMasterList() {
        Observable.create((ObservableOnSubscribe<List<PromotionBean>>) emitter -> {
            emitter.onNext(PromotionDaoHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<PromotionBean>>() {
            @Override
            public void onSuccess(List<PromotionBean> response) {
                if (response != null && response.size() > 0) {
                    Collections.reverse(response);
                }
                promotionMasterList = response;
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Promotion detail rows, reversed in the same way as the headers and used together with them
     * in PriceUtils.
     */
    private void getPromotionDetailList() {
        Observable.create((ObservableOnSubscribe<List<PromotionDetailBean>>) emitter -> {
            emitter.onNext(PromotionDetailDaoHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<PromotionDetailBean>>() {
            @Override
            public void onSuccess(List<PromotionDetailBean> response) {
                if (response != null && response.size() > 0) {
                    Collections.reverse(response);
                }
                promotionDetailList = response;
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Store-to-promotion links, stored in DAO order for PriceUtils.
     */
    private void getPromotionStoreList() {
        Observable.create((ObservableOnSubscribe<List<PromotionStoreBean>>) emitter -> {
            emitter.onNext(PromotionStoreDaoHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<PromotionStoreBean>>() {
            @Override
            public void onSuccess(List<PromotionStoreBean> response) {
                promotionStoreList = response;
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Loads every product type into productTypeList; failures leave the field unchanged.
     */
    private void getProductTypeList() {
        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) emitter -> {
            emitter.onNext(ProductTypeDaoHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
            @Override
            public void onSuccess(List<ProductTypeBean> response) {
                productTypeList = response;
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 移动端自编码查询
     */
    private List<ProductBean> getSelfCodeList(String keyWord, List<ProductBean> list) {
        if (list != null && list.size() > 0) {

        } else {
            list = ProductDaoHelper.queryBySelfCode(keyWord);
            return list;
        }
        if (keyWord != null) {
            List<ProductBean> searchBeans = ProductDaoHelper.queryBySelfCode(keyWord);
            if (searchBeans != null && searchBeans.size() > 0) {
                List<ProductBean> allData = ProductDaoHelper.queryBySelfCode(keyWord);
                List<String> delIndex = new ArrayList<>();
                for (int j = 0; j < allData.size(); j++) {
                    for (ProductBean bean : list) {
                        if (allData.get(j).getProductid().equals(bean.getProductid())) {
                            delIndex.add(j + "");
                            break;
                        }
                    }
                }
                if (delIndex.size() > 0) {
                    // 从后往前删除，避免下标偏移
                    for (int k = delIndex.size() - 1; k >= 0; k--) {
                        // parseInt yields a primitive int, so List.remove(int) removes by position
                        // rather than by matching an object.
                        allData.remove(Integer.parseInt(delIndex.get(k)));
                    }
                }
                list.addAll(allData);
            }
        }
        return list;
    }

    /**
     * Lookup by alternate code, used only when the code search found nothing: the first
     * alternate-code record's product id is resolved to products, and no record gives an empty
     * list. A non-empty oldList is returned untouched.
     */
    public List<ProductBean> getOneProductMoreCodeList(String keyWord, List<ProductBean> oldList) {
        if (oldList != null && oldList.size() > 0) {

        } else {
            List<OneProductMoreCodeBean> list = OneProductMoreCodeDaoHelper.queryByCode(keyWord);
            if (list != null && list.size() > 0) {
                return ProductDaoHelper.queryByProductId(list.get(0).getProductid());
            } else {
                return new ArrayList<>();
            }
        }
        return oldList;
    }

    /**
     * Sends a chosen product through the dialogs its type needs before it reaches setProduct. The
     * first product added also reveals the print list and posts ShowProductListEvent.
     */
    private void handProduct(ProductBean bean) {

        if (rvProductList.getVisibility() == View.GONE) {
            rvProductList.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new ShowProductListEvent());
        }

        // 套餐
        if (bean.getItemtype() == 7) {
            ProductBean newBean = new ProductBean();
            newBean = bean.clone();
            newBean.setQty(1d);
            SelectSpecDialog selectSpecDialog = new SelectSpecDialog(mContext, newBean, (bean1, pricetype) -> {
                //套餐定价模式：4记重
                if (pricetype == 4) {
                    bean1.setPricetype(4);
                    toMorePriceCountDialog(bean1, UnknowPriceDialog.COUNT);
                } else {
                    setProduct(bean1);
                }
            });
            selectSpecDialog.setCancelable(false);
            selectSpecDialog.show();
            return;
        }
        //开启打印电子秤重量
        boolean readOpen = (boolean) SharedPreferencesUtils.get("serial_obtain_weight", false);
        // Each special price type opens an UnknowPriceDialog in PRICE, COUNT or MONEY mode. Type 6
        // chains two dialogs, price first and then count, on a clone; any other price type is
        // added straight away.
        if (bean.getPricetype() == 5) {//临时码
            toMorePriceCountDialog(bean, UnknowPriceDialog.PRICE);
        } else if (bean.getPricetype() == 4) {//记重
            toMorePriceCountDialog(bean, UnknowPriceDialog.COUNT);
        } else if (bean.getPricetype() == 6) {//标准条码
            ProductBean newBean = new ProductBean();
            newBean = bean.clone();
            new UnknowPriceDialog(mContext, newBean, UnknowPriceDialog.PRICE, bean1 -> toMorePriceCountDialog(bean1, UnknowPriceDialog.COUNT)).show();
        } else if (bean.getPricetype() == 7) {//纯数量
            toMorePriceCountDialog(bean, UnknowPriceDialog.MONEY);
        } else {
            setProduct(bean);
        }

    }

    /**
     * 调起输入框弹窗
     */
    private void toMorePriceCountDialog(ProductBean bean, int type) {
        ProductBean newBean = new ProductBean();
        newBean = bean.clone();
        new UnknowPriceDialog(mContext, newBean, type, bean1 -> setProduct(bean1)).show();
    }

    /**
     * 商品详细处理
     *
     * @param bean
     */
    private void setProduct(ProductBean bean) {
        if (isReturnFlag) {
            ProductBean beanOld = new ProductBean();
            beanOld = bean.clone();
            beanOld.setQty(-1d);
            beanOld.setFinalPrice(CalcUtils.add(0.0, -beanOld.getSellprice()));
            beanOld.setUnitPrice(CalcUtils.add(0.0, beanOld.getSellprice()));
            setProductList(beanOld);
        } else {
            ProductBean beanNew = new ProductBean();
            beanNew = bean.clone();

            // Price types 4, 6 and 7 keep the quantity entered in their dialogs; type 5 is forced
            // to 1.
            if (beanNew.getPricetype() == 4) {//空

            } else if (beanNew.getPricetype() == 5) {
                beanNew.setQty(1d);
            } else if (beanNew.getPricetype() == 6 || beanNew.getPricetype() == 7) {//空

            } else {
                boolean readOpen = (boolean) SharedPreferencesUtils.get("serial_obtain_weight", false);
                // Keeps the incoming quantity when specpriceflag is 11, or for price type 2 while
                // the "serial_obtain_weight" preference is on; every other product gets quantity
                // 1.
                if (bean.getSpecpriceflag() == 11 || (readOpen && beanNew.getPricetype() == 2)) {

                } else {
                    beanNew.setQty(1d);
                }
            }
            List<ProductBean> list = new ArrayList<>();
            if (productListAdapter != null) {
                list.addAll(productListAdapter.getList());
            }
            list.add(beanNew);
            beanNew.setUnitPrice(beanNew.getSellprice());
            LogUtils.d("设置的单价--->>>" + beanNew.getUnitPrice());
            LogUtils.d("抹零模式--->>>" + SpHelpUtils.getRoundMoneyWay());
            // With rounding on, finalPrice is the rounded unit × quantity and roundPrice records
            // the amount removed. For example, if getRoundMoney turned an exact 10.37 into 10.3,
            // roundPrice would be 0.07; without rounding, unit 2.5 × quantity 3 gives 7.5 with
            // roundPrice 0.
            if (SpHelpUtils.getRoundMoneyWay()) {
                beanNew.setFinalPrice(CalcUtils.add(0.0, BillUtils.getRoundMoney(beanNew.getUnitPrice() * beanNew.getQty())));
                double totalPrice = CalcUtils.multiply(beanNew.getUnitPrice(), beanNew.getQty());
                if (totalPrice != beanNew.getFinalPrice()) {
                    beanNew.setRoundPrice(CalcUtils.sub(totalPrice, beanNew.getFinalPrice()));
                }
            } else {
                beanNew.setFinalPrice(CalcUtils.multiply(beanNew.getUnitPrice(), beanNew.getQty()));
                beanNew.setRoundPrice(0.0);
            }
            LogUtils.d("设置的最终价--->>>" + beanNew.getFinalPrice());
            setProductList(beanNew);
        }
    }

    /**
     * 已选列表
     *
     * @param bean
     */
    private void setProductList(ProductBean bean) {
        if (productListAdapter != null) {
            // 设置打印数量
            if (LabelPrintType.getMoreNum() > 1) {
                bean.setQty(LabelPrintType.getMoreNum());
            }

            List<ProductBean> cashProductBeansList = productListAdapter.getList();
            int index = -1;
            if (cashProductBeansList != null && cashProductBeansList.size() > 0) {
                // "提示,累加" asks before accumulating; the other named modes and any unknown string
                // are handled in the switch, and the default behaves like silent accumulation.
                if (LabelPrintType.getCodeSettingTypes().equals("提示,累加")) {
                    index = disposeAutoAddProduct(cashProductBeansList, bean, true);
                } else {
                    switch (LabelPrintType.getCodeSettingTypes()) {
                        case "不提示,累加":
                            index = disposeAutoAddProduct(cashProductBeansList, bean, false);
                            break;
                        case "不提示,覆盖":
                            // Cover mode copies only the new quantity onto the matching row, or
                            // appends the row if there is none; the selection is then moved to
                            // that row here, because disposeCoverProduct does not refresh the
                            // adapter.
                            index = disposeCoverProduct(cashProductBeansList, bean);
                            for (int i = 0; i < cashProductBeansList.size(); i++) {
                                ProductBean bean2 = cashProductBeansList.get(i);
                                if (i == index) {
                                    bean2.setSelected(true);
                                } else {
                                    bean2.setSelected(false);
                                }
                            }
                            productListAdapter.setData(cashProductBeansList);
                            break;
                        case "不提示,不累加,不覆盖":
                            // This mode always appends, so scanning the same product twice gives
                            // two separate rows.
                            cashProductBeansList.add(bean);
                            index = cashProductBeansList.size() - 1;
                            for (int i = 0; i < cashProductBeansList.size(); i++) {
                                ProductBean bean2 = cashProductBeansList.get(i);
                                if (i == index) {
                                    bean2.setSelected(true);
                                } else {
                                    bean2.setSelected(false);
                                }
                            }
                            productListAdapter.setData(cashProductBeansList);
                            break;
                        default:
                            index = disposeAutoAddProduct(cashProductBeansList, bean, false);
                            break;
                    }
                }
            } else {
                List<ProductBean> datas = new ArrayList<>();
                bean.setSelected(true);
                datas.add(bean);
                productListAdapter.setData(datas);
            }

            if (manager3 != null) {
                manager3.scrollToPosition(index);
            }

            // When the auto-clear preference is on, the search box is emptied after each add so
            // the next scan starts from empty text.
            if (SpHelpUtils.autoClearScanBarcode()) {
                etSearch.setText("");
            }

        }
    }

    /**
     * Holds the most recent accumulate prompt created by disposeAutoAddProduct.
     */
    private TipsDialog tipsDialog;

    /**
     * Finds the row that matches the new product and adds the new quantity to it, recomputing
     * final price as quantity × unit price and selecting that row. The return value is the row
     * index, or the index of the appended row when nothing matched. With isAsk the change waits
     * for the dialog's confirm, but the index is returned at once. Cancel leaves the list
     * unchanged and drops the new product.
     */
    private int disposeAutoAddProduct(List<ProductBean> datas, ProductBean bean, boolean isAsk) {
        for (int j = 0; j < datas.size(); j++) {
            ProductBean oldBean = datas.get(j);
            if (ToolsUtils.isColorSizeVersion()) {
                // In colour/size mode a row matches on barcode + colour code + size code, with
                // "00" for an empty code. For example, barcode "690123" with no colour and size
                // "L" keys as "69012300L", so the same barcode in another size is a separate row.
                // In other modes rows match on product id.
                if ((oldBean.getBarcode() + (TextUtils.isEmpty(oldBean.getColorcode()) ? "00" : oldBean.getColorcode())
                        + (TextUtils.isEmpty(oldBean.getSizecode()) ? "00" : oldBean.getSizecode()))
                        .equals(bean.getBarcode() + (TextUtils.isEmpty(bean.getColorcode()) ? "00" : bean.getColorcode())
                                + (TextUtils.isEmpty(bean.getSizecode()) ? "00" : bean.getSizecode()))) {
                    //累加
                    if (isAsk) {
                        int finalJ2 = j;
                        tipsDialog = new TipsDialog(this, "累加提示", "重复商品是否添加",
                                new SureCancelCallBack<Void>() {
                                    @Override
                                    public void sure(Void aVoid) {
                                        // Example: an existing row with quantity 2 and unit 3.0
                                        // plus a new quantity 1 becomes quantity 3 and final price
                                        // 9.0.
                                        oldBean.setQty(CalcUtils.addV3(oldBean.getQty(), bean.getQty()));
                                        oldBean.setFinalPrice(CalcUtils.multiply(oldBean.getQty(), oldBean.getUnitPrice()));
                                        for (int i = 0; i < datas.size(); i++) {
                                            ProductBean bean1 = datas.get(i);
                                            if (i == finalJ2) {
                                                bean1.setSelected(true);
                                            } else {
                                                bean1.setSelected(false);
                                            }
                                        }
                                        productListAdapter.setData(datas);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                        tipsDialog.show();
                    } else {
                        oldBean.setQty(CalcUtils.addV3(oldBean.getQty(), bean.getQty()));
                        oldBean.setFinalPrice(CalcUtils.multiply(oldBean.getQty(), oldBean.getUnitPrice()));
                        for (int i = 0; i < datas.size(); i++) {
                            ProductBean bean1 = datas.get(i);
                            if (i == j) {
                                bean1.setSelected(true);
                            } else {
                                bean1.setSelected(false);
                            }
                        }
                        productListAdapter.setData(datas);
                    }
                    return j;
                }
            } else {
                if (oldBean.getProductid().equals(bean.getProductid())) {
                    if (isAsk) {
                        int finalJ1 = j;
                        tipsDialog = new TipsDialog(this, "累加提示", "重复商品是否添加",
                                new SureCancelCallBack<Void>() {
                                    @Override
                                    public void sure(Void aVoid) {
                                        oldBean.setQty(CalcUtils.addV3(oldBean.getQty(), bean.getQty()));
                                        oldBean.setFinalPrice(CalcUtils.multiply(oldBean.getQty(), oldBean.getUnitPrice()));
                                        for (int i = 0; i < datas.size(); i++) {
                                            ProductBean bean1 = datas.get(i);
                                            if (i == finalJ1) {
                                                bean1.setSelected(true);
                                            } else {
                                                bean1.setSelected(false);
                                            }
                                        }
                                        productListAdapter.setData(datas);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                        tipsDialog.show();
                    } else {
                        oldBean.setQty(CalcUtils.addV3(oldBean.getQty(), bean.getQty()));
                        oldBean.setFinalPrice(CalcUtils.multiply(oldBean.getQty(), oldBean.getUnitPrice()));
                        for (int i = 0; i < datas.size(); i++) {
                            ProductBean bean1 = datas.get(i);
                            if (i == j) {
                                bean1.setSelected(true);
                            } else {
                                bean1.setSelected(false);
                            }
                        }
                        productListAdapter.setData(datas);
                    }
                    return j;
                }
            }
        }
        // No match: the new product is appended, becomes the only selected row, and its index is
        // returned.
        datas.add(bean);
        for (int i = 0; i < datas.size(); i++) {
            ProductBean bean1 = datas.get(i);
            if (i == datas.size() - 1) {
                bean1.setSelected(true);
            } else {
                bean1.setSelected(false);
            }
        }
        productListAdapter.setData(datas);
        return datas.size() - 1;
    }

    /**
     * Uses the same matching keys as disposeAutoAddProduct, but a match has its quantity replaced
     * rather than summed, e.g. 2 then 5 leaves 5. The caller refreshes the adapter.
     */
    private int disposeCoverProduct(List<ProductBean> datas, ProductBean bean) {
        for (int j = 0; j < datas.size(); j++) {
            ProductBean oldBean = datas.get(j);
            if (ToolsUtils.isColorSizeVersion()) {
                if ((oldBean.getBarcode() + (TextUtils.isEmpty(oldBean.getColorcode()) ? "00" : oldBean.getColorcode())
                        + (TextUtils.isEmpty(oldBean.getSizecode()) ? "00" : oldBean.getSizecode()))
                        .equals(bean.getBarcode() + (TextUtils.isEmpty(bean.getColorcode()) ? "00" : bean.getColorcode())
                                + (TextUtils.isEmpty(bean.getSizecode()) ? "00" : bean.getSizecode()))) {

                    oldBean.setQty(bean.getQty());
                    return j;
                }
            } else {
                if (oldBean.getProductid().equals(bean.getProductid())) {
                    oldBean.setQty(bean.getQty());
                    return j;
                }
            }
        }
        datas.add(bean);
        return datas.size() - 1;
    }


    /**
     * 切换键盘
     */
    private void clickKeyboard() {
        List<String> list = UIUtils.getLetterList(false);
        LogUtils.e("宽度是--->>>" + ivKeyBord.getWidth());
        int[] location = new int[2];
        ivKeyBord.getLocationOnScreen(location);
        if (keyboardPop == null) {
            keyboardView = View.inflate(mContext, R.layout.item_key_word_letter, null);
            // Width fits ten key cells of x15 plus an x14 margin and matches the 10-column grid
            // below; the height is x75.
            keyboardPop = new PopupWindow(
                    keyboardView,//view
                    UIUtils.getDimens(R.dimen.x15) * 10 + UIUtils.getDimens(R.dimen.x14),//宽
                    UIUtils.getDimens(R.dimen.x75)//高
            );
            // A transparent background with outside touch enabled lets a tap outside close the
            // popup, and focusable lets the popup receive key input.
            keyboardPop.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
            keyboardPop.setOutsideTouchable(true);
            keyboardPop.setFocusable(true);
        } else {
            keyboardView = keyboardPop.getContentView();
        }
        final RecyclerView rvContent = keyboardView.findViewById(R.id.rv_content);
        CheckBox cbShow = keyboardView.findViewById(R.id.cb_show);
        boolean isChecked = (boolean) SharedPreferencesUtils.get("ShowKeyBoard", false);
        cbShow.setChecked(isChecked);
        cbShow.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            SharedPreferencesUtils.put("ShowKeyBoard", isChecked1);
        });
        GridLayoutManager manager = new GridLayoutManager(mContext, 10);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        KeyboardWithLetterAdapter adapter = new KeyboardWithLetterAdapter(mContext, list, false);
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Special keys: "退格" deletes the last character, "清空" empties the box, and "确定" submits
        // the text or warns when it is empty. Any other key is appended, e.g. "69" plus "0" gives
        // "690" with the cursor at 3.
        adapter.setOnClickClerkItemListener(value -> {
            String searchText = etSearch.getText().toString().trim();
            if ("退格".equals(value)) {
                if (!TextUtils.isEmpty(searchText)) {

                    String newText = "";
                    if (searchText.length() == 1) {
                        newText = "";
                    } else {
                        newText = searchText.substring(0, searchText.length() - 1);
                    }
                    etSearch.setText(newText);
                    etSearch.setSelection(newText.length());
                }
            } else if ("清空".equals(value)) {
                etSearch.setText("");
                etSearch.setSelection(0);
            } else if ("确定".equals(value)) {
                if (TextUtils.isEmpty(searchText)) {
                    String title = "消息提示";
                    String content = "请输入条码/拼音简码";
                    showAlertDialog(R.mipmap.icon_close_red, title, content);
                } else {
                    if (!isChecked) {
                        keyboardPop.dismiss();
                    }
                    etSearch.setText("");
                    // The box is cleared before the search runs, so keyboardResult works only on
                    // the captured text.
                    keyboardResult(searchText);
                }
            } else {
                String newText = searchText + value;
                etSearch.setText(newText);
                etSearch.setSelection(searchText.length() + 1);
            }
        });
        // x is shifted left by four x16 units from the icon, and y is lifted by the popup height
        // plus an x6 gap, so the popup sits above the icon.
        keyboardPop.showAtLocation(ivKeyBord, Gravity.NO_GRAVITY, location[0] - UIUtils.getDimens(R.dimen.x16) * 4, location[1] - keyboardPop.getHeight() - UIUtils.getDimens(R.dimen.x6));
    }

    /**
     * 弹出提示框
     */
    private void showAlertDialog(int drawableRes, String title, String content) {
        TipsDialogV3 singleButtonDialog = new TipsDialogV3(mContext, drawableRes, title, content, 1, null);
        singleButtonDialog.show();
        singleButtonDialog.setOnDismissListener(dialogInterface -> setFocus());
    }

    public void setFocus() {
        if (etSearch != null) {
            etSearch.requestFocus();
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
        }
    }

    /**
     * Handles submitted text. Outside colour/size mode, text that BarcodeScaleUtils recognizes as
     * a scale barcode is priced with the promotion and member tables and added directly, skipping
     * handProduct's dialogs. Anything else goes to the code search.
     */
    private void keyboardResult(String keyword) {
        if (!isReturnFlag) {
            PayCodeUtils.isPayCode(keyword);
        }

        if (!ToolsUtils.isColorSizeVersion()) {
            ProductBean barresult = BarcodeScaleUtils.handler(keyword);
            if (barresult != null) {
                ProductBean product = new ProductBean();
                product = barresult.clone();
                List<ProductBean> list = new ArrayList<>();
                if (productListAdapter != null) {
                    list.addAll(productListAdapter.getList());
                }
                // The candidate is included in the list passed to PriceUtils, so pricing sees it
                // alongside the rows already selected.
                list.add(product);
                product.setUnitPrice(PriceUtils.getUnitPrice(product, promotionDetailList, promotionMasterList, memberBean, list, true, memberTypeList, product.getUnitPrice(), promotionStoreList, false));
                LogUtils.d("设置的单价--->>>" + product.getUnitPrice());
                LogUtils.d("抹零模式--->>>" + SpHelpUtils.getRoundMoneyWay());
                if (SpHelpUtils.getRoundMoneyWay()) {
                    // With rounding on, the parsed final price is rounded and the difference is
                    // kept as roundPrice only when rounding changed it; without rounding, the
                    // final price is recomputed only when a promotion applied.
                    double roundPrice = BillUtils.getRoundMoney(product.getFinalPrice());
                    if (roundPrice != product.getFinalPrice()) {
                        product.setRoundPrice(CalcUtils.sub(product.getFinalPrice(), roundPrice));
                        product.setFinalPrice(roundPrice);
                    }
                } else {
                    if (product.getPromotion()) {
                        product.setFinalPrice(CalcUtils.multiply(product.getQty(), product.getUnitPrice()));
                    }
                    product.setRoundPrice(0.0);
                }
                LogUtils.d("设置的最终价--->>>" + product.getFinalPrice());
                if (rvProductList.getVisibility() == View.GONE) {
                    rvProductList.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new ShowProductListEvent());
                }

                setProductList(product);
            } else {
                getProductListByText(keyword, limit);
            }
        } else {
            getProductListByText(keyword, limit);
        }
        // Writes the current member's number and name to the error log on every submission.
        if (memberBean != null) {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "keyboardResult()", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "主页获取的会员码信息");
        }
    }

    /**
     * Searches by code, exactly or fuzzily depending on the "精确搜索" setting, then tries alternate
     * codes and self codes, always on the first page. One match is added through clickShopItem,
     * and when code-show is on a quantity-1 clone of it also prints at once. Several matches open
     * a selection dialog with the first one preselected, unless auto-search is on. No match leads
     * to new-product entry or a message.
     */
    private void getProductListByText(String keyWord, int limit) {
        int offset = 0;
        Observable.create((ObservableOnSubscribe<List<ProductBean>>) emitter -> {
            emitter.onNext(LabelPrintType.getCodeQueryTypes().equals("精确搜索") ? ProductDaoHelper.exactByCode(keyWord, offset, limit) : ProductDaoHelper.queryByCode(keyWord, offset, limit));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .map(list -> getOneProductMoreCodeList(keyWord, list))
                .map(list -> getSelfCodeList(keyWord, list)).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<ProductBean>>() {
                    @Override
                    public void onSuccess(List<ProductBean> response) {
                        if (SpHelpUtils.autoClearScanBarcode()) {
                            etSearch.setText("");
                        }
                        if (response != null && response.size() > 0) {
                            if (response.size() == 1) {
                                ProductBean bean = response.get(0);
                                clickShopItem(bean);
                                if (LabelPrintType.getCodeShow()) {
                                    ProductBean newBean = bean.clone();
                                    newBean.setQty(1d);
                                    setPrint(newBean);
                                }
                            } else {
                                if (!autoSearchFlag) {
                                    response.get(0).setSelected(true);
                                    //匹配到的商品多，弹出商品选择框
                                    new SelectProductDialog(mContext, response, keyWord, new SelectProductReturnListener() {
                                        @Override
                                        public void returnBack(ProductBean bean) {
                                            String snFlag = (String) SharedPreferencesUtils.get("Snflag", "0");

                                            clickShopItem(bean);
                                            if (LabelPrintType.getCodeShow()) {
                                                ProductBean newBean = bean.clone();
                                                newBean.setQty(1d);
                                                setPrint(newBean);
                                            }
                                        }
                                    }).show();
                                }
                            }
                        } else {//无匹配到商品
                            // New-product entry opens only when both the global new-product flag
                            // and the current store's add permission are on; otherwise a message
                            // explains which one blocked it.
                            if (SpHelpUtils.getNewProductParamsFlag()) {
                                if (SpHelpUtils.getCurrentStoreAddProductFlag()) {
                                    NewProductActivity.startActivity(mContext, keyWord, 24);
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
     * Does nothing when the list is empty; otherwise the list is cleared only after the
     * confirmation dialog's sure.
     */
    private void clearProduct() {
        if (productListAdapter == null) {
            return;
        }
        List<ProductBean> list = productListAdapter.getList();
        if (list == null || list.size() <= 0) {
            return;
        }
        new TipsDialogV3(mContext, R.mipmap.icon_wen, "消息提示", "是否清空打印列表", 0, new SureCancelCallBack<String>() {
            @Override
            public void sure(String s) {
                productListAdapter.clearProduct();
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    /**
     * Runs the code search for the typed text. Presses within 150 ms of the previous one are
     * ignored, which stops a scanner's repeated Enter from searching twice, and empty text or a
     * non-focusable box does nothing.
     */
    public void setEnterKey() {
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        String keyword = etSearch.getText().toString().trim();
        Log.e("key--:", "key:" + keyword);
        if (etSearch.isFocusable() && !TextUtils.isEmpty(keyword)) {
            getProductListByText(keyword, limit);
        }
    }

    /**
     * Takes the bill chosen on the order query screen. Its bill name decides business_bills_type
     * and billtype; for example "促销调价单" sends "5" and "8", while "门店调拨单" sends "3" and an empty
     * billtype. A name not listed keeps the bill's own billtype and the previous business type.
     * Order mode starts before the detail request returns.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == Order_DATA_CODE) {
                if (resultCode == LabelOrderQueryActivity.RESULT_CODE) {
                    printOrderBean = (PrintOrderBean) data.getSerializableExtra("printOrderBean");
                    if (printOrderBean != null) {
                        isOrderMode = true;
                        billtype = printOrderBean.getBilltype() + "";
                        billid = printOrderBean.getBillid();
                        switch (printOrderBean.getBillName()) {
                            case "门店调拨单":
                                business_bills_type = "3";
                                billtype = "";
                                break;
                            case "门店调价单":
                                business_bills_type = "2";
                                billtype = "";
                                break;
                            case "采购入库单":
                                business_bills_type = "1";
                                billtype = "";
                                break;
                            case "促销特价单":
                                business_bills_type = "5";
                                billtype = "";
                                break;
                            case "促销调价单":
                                business_bills_type = "5";
                                billtype = "8";
                                break;
                        }

                        getBillDetailList();

                    } else {
                        isOrderMode = false;
                    }
                }
            }
        }


    }

    /**
     * Fetches the imported bill's products behind a loading dialog. On retcode 0 with data it
     * clears the print list, hides the category views, shows the bill header and fills the order
     * grid. Data that is null shows the no-data view, and any other retcode or failure only
     * dismisses the dialog.
     */
    private void getBillDetailList() {
        showCustomDialog();
        RetrofitApi.getApi().getLabelBillDetail(business_bills_type, billtype, billid, "", "", "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<RootDataListBean<ProductBean>>() {
            @Override
            public void onSuccess(RootDataListBean<ProductBean> response) {
                dismissCustomDialog();
                if (response != null && response.getRetcode() == 0) {
                    if (response.getData() != null) {

                        productListAdapter.clearProduct();
                        rvTopCategory.setVisibility(View.GONE);
                        rvBottomCategory.setVisibility(View.GONE);
                        rvProduct.setVisibility(View.GONE);
                        llNoData.setVisibility(View.GONE);
                        ll_yewuOrder.setVisibility(View.VISIBLE);

                        tv_allSelect.setVisibility(View.VISIBLE);
                        rv_orderProduct.setVisibility(View.VISIBLE);
                        tv_orderType.setText("单据类型：" + printOrderBean.getBillName());
                        tv_orderNo.setText("业务单号：" + printOrderBean.getBillno());
                        productAdapter2.setData(response.getData());
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                dismissCustomDialog();
            }
        });
    }

    /**
     * Prints labels with the copy count, where printConut 0 falls back to the "more num" setting
     * and a count still 0 stops with a message. A non-null bean prints just that product,
     * otherwise every print-list row. An empty list prints nothing and shows a message.
     */
    private void setPrint(ProductBean bean) {
        int finalCount = printConut;
        if (printConut == 0){
            finalCount = LabelPrintType.getMoreNum();
        }
        if (finalCount == 0){
            ToastUtils.showMessage("打印设置份数不能为0");
            return;
        }
        List<ProductBean> printData = new ArrayList<>();
        if (bean != null){
            printData.add(bean);
        } else {
            printData.addAll(productListAdapter.getList());
        }
        SettleBtoBean settleBtoBean = new SettleBtoBean(tableno);
        if (printData.size() > 0){
            // 美团
            if ("美团".equals(LabelPrintType.getPrintTypes()) && UsbPrinter.getInstance().mUsbDeviceConnection != null){

                MTLabelPrintUtil.getInstance(this).printLabel(printData,  finalCount, settleBtoBean, new MTLabelPrintUtil.OnclikPrintLabel() {
                    @Override
                    public void OnFailed() {
                        UsbPrinter.getInstance().initPrinter(LabelPrintActivity.this);
                    }
                });
            } else if ("芯烨".equals(LabelPrintType.getPrintTypes())){
                // 芯烨
                LogUtils.writeLog("LabelPrintActivity", "进入了芯烨打印机");
                XyPrintUtil.getInstance(this).printLabel(printData, finalCount, settleBtoBean, new XyPrintUtil.OnclikPrintLabel() {
                    @Override
                    public void OnFailed() {
                        ToastUtils.showMessage("正在重新连接打印机。。。");
                        // isAnew true makes the reconnect rescan USB paths instead of reusing the
                        // stored address.
                        connectPrintDevices(true);
                    }
                });
            }

            if ("新北洋".equals(LabelPrintType.getPrintTypes())){
                // 新北洋
                int finalConut = finalCount;
                // This type prints on a new thread so the call stays off the main thread; its
                // failure callback reconnects through connectPrintDevices.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        XbyInitPrintUtil.getInstance(LabelPrintActivity.this.mContext).printLabel(printData, finalConut, settleBtoBean, new XbyInitPrintUtil.OnclikPrintLabel() {
                            @Override
                            public void OnFailed() {
                                Toaster.show("正在重新连接打印机。。。");
                                connectPrintDevices(true);
                            }
                        });
                    }
                }).start();
            }

        } else {
            ToastUtils.showMessage("选择要打印标签的商品");
        }
    }

    /**
     * Only Enter and numpad Enter start a search; the function keys that onKeyDown forwards here
     * are consumed without further action.
     */
    public void executeKeyCode(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            setEnterKey();
        }
    }

    /**
     * Enter key-downs are consumed before any view sees them, so the search box gets no newline or
     * editor action and setEnterKey runs instead; key-ups and all other keys go through normal
     * dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            //执行自己的操作
            executeKeyCode(event.getKeyCode());
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            executeKeyCode(event.getKeyCode());
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * F1 to F12 and D-pad right are consumed here so they trigger no default handling; other keys
     * go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_F4 || keyCode == KeyEvent.KEYCODE_F5 || keyCode == KeyEvent.KEYCODE_F6 ||
                keyCode == KeyEvent.KEYCODE_F7 || keyCode == KeyEvent.KEYCODE_F8 || keyCode == KeyEvent.KEYCODE_F11 ||
                keyCode == KeyEvent.KEYCODE_F12 || keyCode == KeyEvent.KEYCODE_F1 || keyCode == KeyEvent.KEYCODE_F2 || keyCode == KeyEvent.KEYCODE_F3 || keyCode == KeyEvent.KEYCODE_F9 || keyCode == KeyEvent.KEYCODE_F10 || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            executeKeyCode(keyCode);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Releases the ButterKnife binding created in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    /**
     * Starts the analytics session and sets FLAG_ALT_FOCUSABLE_IM while resumed; onPause clears
     * it, so the window stays apart from the soft input method only while in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }


    /**
     * Every dismissal of the loading dialog also closes the port of the printer utility used by
     * the third printer type, including after a bill-detail load.
     */
    @Override
    public void dismissCustomDialog() {
        super.dismissCustomDialog();
        XbyInitPrintUtil.getInstance(mContext).closePort();
    }
}
