/*
 * Hosts a tabbed editor that creates (type 0) or modifies (type 1) a product: a row of tab buttons
 * switches one container, R.id.fl_container, between page fragments, and only the goods-info page
 * is added at startup while the others are created on first click. The activity is the shared hub
 * the pages read from and write to: it holds the ProductBean being edited, the category tree
 * nodes, and unit, brand and supplier lists that are loaded in the background when the screen
 * opens. Saving hands validation and posting to the goods-info page, and that page can collect the
 * other pages' data through getters that return an empty string or null for any page never opened.
 * Keystrokes from a hardware scanner are gathered here and passed to the goods-info page as a
 * barcode.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.AddTypeBean;
import com.jalrevo.cloudsalebos.db.BrandTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.SupplierDaoHelper;
import com.jalrevo.cloudsalebos.db.UnitDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.BrandBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.UnitBean;
import com.jalrevo.cloudsalebos.fragment.CombinationInfoFragment;
import com.jalrevo.cloudsalebos.fragment.GoodsInfoFragment;
import com.jalrevo.cloudsalebos.fragment.GoodsMoreBarcodeFragment;
import com.jalrevo.cloudsalebos.fragment.GoodsUnitFragment;
import com.jalrevo.cloudsalebos.fragment.MoreGoodsInfoFragment;
import com.jalrevo.cloudsalebos.fragment.MultipleSizeGoodsFragment;
import com.jalrevo.cloudsalebos.fragment.PackGoodsInfoFragment;
import com.jalrevo.cloudsalebos.fragment.PkgInfoFragment;
import com.jalrevo.cloudsalebos.fragment.SplitGoodsFragment;
import com.jalrevo.cloudsalebos.model.GoodsMode;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.multilevel.treelist.Node;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Inherits bindUntilEvent, showCustomDialog and dismissCustomDialog through BaseActivity; every
 * background load below is bound to the DESTROY event so its callback does not run once the screen
 * is destroyed.
 */
public class AddGoodsActivity extends BaseActivity {

    /**
     * Tab buttons: each is listed in tittles so showFragment can reset it, and the goods-info tab
     * is the one selected when the screen opens.
     */
    @BindView(R.id.bt_goods_info)
    Button bt_goods_info;

    @BindView(R.id.bt_unit)
    Button bt_unit;
    @BindView(R.id.bt_pkg_info)
    Button bt_pkg_info;
     /**
      * Hidden in initViews when the incoming product's itemtype is not 6; showTable can make it
      * visible again.
      */
     @BindView(R.id.bt_more_barcode)
    Button bt_more_barcode;

    @BindView(R.id.bt_split_information)
    Button bt_split_information;

     @BindView(R.id.bt_goods_size)
    Button bt_goods_size;


    @BindView(R.id.bt_pkg_goods)
    Button bt_pkg_goods;

    /**
     * Clicking this opens the same SplitGoodsFragment as bt_split_information and highlights that
     * button, not this one.
     */
    @BindView(R.id.bt_voluntarily_plit_information)
    Button bt_voluntarily_plit_information;

     @BindView(R.id.bt_combination_info)
    Button bt_combination_info;

    /**
     * Clicking this opens the same CombinationInfoFragment as bt_combination_info and highlights
     * that button, not this one.
     */
    @BindView(R.id.bt_voluntarily_combination_info)
    Button bt_voluntarily_combination_info;

    @BindView(R.id.bt_more_info)
    Button bt_more_info;

    /**
     * Its selected state is what isback reads to choose between closing the screen and calling
     * setIsSave on the goods-info page.
     */
    @BindView(R.id.bt_save)
    Button bt_save;

    @BindView(R.id.bt_save_again)
    Button bt_save_again;

    /**
     * Closes the screen without saving.
     */
    @BindView(R.id.bt_canel)
    Button bt_canel;

    /**
     * Shared between showFragment, which opens a new transaction with every page hidden, and the
     * click handler, which then shows or adds one page and commits; each tab case must call
     * showFragment first so it never reuses a transaction that was already committed.
     */
    private FragmentTransaction transaction;
    private GoodsInfoFragment goodsInfoFragment;
    private GoodsUnitFragment goodsUnitFragment;
    /**
     * Category tree nodes, filled by getStoreTypeList or getProductTypeList with a root node "0"
     * whose parent is "-1"; getNodes returns this list itself, so pages see later additions.
     */
    protected List<Node> mDatas = new ArrayList<Node>();
    private GoodsMoreBarcodeFragment goodsMoreBarcodeFragment;
    private PkgInfoFragment pkgInfoFragment;
    private CombinationInfoFragment combinationInfoFragment;
    private MultipleSizeGoodsFragment multipleSizeGoodsFragment;
    private PackGoodsInfoFragment packGoodsInfoFragment;
    private SplitGoodsFragment splitGoodsFragment;
    private MoreGoodsInfoFragment moreGoodsInfoFragment;
    // 供应商信息
    private List<SupplierBean> supplierBeanList = new ArrayList<>();
    // 单位列表
    private List<UnitBean> unitBeanList = new ArrayList<>();
    // 品牌集合

    private List<BrandBean> brandBeanList = new ArrayList<>();

    /**
     * Unit names in the same order as unitBeanList, so index i in both lists refers to the same
     * unit.
     */
    private List<String> unitList = new ArrayList<>();

    private List<String> brandList = new ArrayList<>();

    /**
     * Names of the suppliers kept by initSupplierList's store filter, in the order they were
     * matched.
     */
    private List<String> supplierList = new ArrayList<>();
    /**
     * Starts as an empty bean, then is replaced by the "productBean" intent extra, by the
     * goods-info page through getGoodsProductBean, or by either setter.
     */
    private ProductBean productBean = new ProductBean();

    /**
     * type 0 新增 1 修改
     */
    private int type = 0;

    /**
     * Copied from the "classesType" intent extra (default 0) and offered to the pages through
     * getClassesType.
     */
    private int classesType = 0;

    /**
     * Overwritten in initViews by getStringExtra, so it becomes null rather than "" when the
     * caller did not pass the extra; the same applies to typeid_name.
     */
    private String typeid="";      // 从上个页面带来的typeid
    private String typeid_name="";      // 从上个页面带来的typeid_name
    private Unbinder bind;


    private int index=0;
    @BindView(R.id.tv_title)
    TextView tv_title;

    Button[] tittles;
    private final String TAG = getClass().getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        bind = ButterKnife.bind(this);

        initViews();
        if(type==1){
            tv_title.setText("修改商品");
        }
    }

    public void initViews() {

        // Read here, before the intent block below reads it again, because the choice of category
        // source just below depends on it.
        type = getIntent() != null ? getIntent().getIntExtra("type", 0) : 0;

        if (type == 0) {
            // The UIUtils flags decide, separately for adding and for editing, whether categories
            // come from the store's server list or from the local database.
            if (UIUtils.isAddType()) {
                // 调用门店的接口
                getStoreTypeList();
            } else {
                // 调用当前数据库的接口
                getProductTypeList();
            }
        } else {
            if (UIUtils.isUpdateType()) {
                // 调用门店的接口
                getStoreTypeList();
            } else {
                getProductTypeList();
            }
        }

        // These three loads are asynchronous, so unitList, brandList and supplierList stay empty
        // until their callbacks run on the main thread; a page that reads them right away may see
        // nothing.
        initUnitList();

        initBrandList();

        initSupplierList();

        Intent intent = getIntent();
        if (intent != null) {
            // An incoming product replaces the empty default bean, and its itemtype decides which
            // tabs appear below.
            ProductBean bean= (ProductBean) intent.getSerializableExtra("productBean");
            if (bean!=null) {
                this.productBean = bean;
                // The unit tab stays visible only for itemtype 6.
                if(bean.getItemtype() != 6){
                    bt_unit.setVisibility(View.GONE);
                }
            }
            type = intent.getIntExtra("type", 0);
            classesType = intent.getIntExtra("classesType", 0);
            typeid = intent.getStringExtra("typeid");
            typeid_name = intent.getStringExtra("typeid_name");
        }

        // Start state: goods-info tab selected and drawn in the highlight colour that showFragment
        // later resets to #333333.
        bt_goods_info.setSelected(true);
        // Every tab that can be highlighted must be in this array, or showFragment will leave it
        // looking selected when another tab is chosen.
        tittles = new Button[]{bt_goods_info, bt_unit, bt_more_barcode,
                bt_pkg_info, bt_split_information, bt_goods_size,bt_pkg_goods,
                bt_voluntarily_plit_information, bt_combination_info,
                bt_voluntarily_combination_info,bt_more_info};
        bt_goods_info.setTextColor(Color.parseColor("#00595C"));


        // The only page created up front; isSelectUnitMode, getTypeId, save2, checkTable, isback,
        // the setter and the barcode handler all call goodsInfoFragment without a null check and
        // rely on it existing from here on.
        goodsInfoFragment = (GoodsInfoFragment) GoodsInfoFragment.newInstance(GoodsInfoFragment.class, null);
        this.transaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss commits even if the activity state has already been saved, so
        // the commit does not throw in that case.
        transaction.add(R.id.fl_container, goodsInfoFragment).commitAllowingStateLoss();

        // For itemtype 6 outside fast-create mode, the two-argument showTable with "包装单位" shows
        // bt_pkg_info and hides bt_unit; in fast-create mode nothing is called and bt_unit keeps
        // the visibility set above.
        if (productBean.getItemtype() == 6){
            if(!SpHelpUtils.isFastCreatePackageUnit()){
                showTable("包装单位",View.VISIBLE);
            }
        }else if (type == 1){
            showTable("包装单位",View.VISIBLE);
            showTable(GoodsMode.MAP_GOODS_TYPE_V2.get(productBean.getItemtype()),View.VISIBLE);
        }
    }

    public int getType() {
        return type;
    }


    public int getClassesType() {
        return classesType;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getTypeid_name() {
        return typeid_name;
    }

    /**
     * 是否为选择单位
     */
    public boolean isSelectUnitMode() {
        // Delegates to the goods-info page, which is always present after initViews.
        return goodsInfoFragment.isUnitMode();
    }


    public ProductBean getProduct() {
        return productBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    /**
     * Pulls the page's current bean and also stores it in productBean, so later getProduct calls
     * return the same object.
     */
    public ProductBean getGoodsProductBean() {
        this.productBean = goodsInfoFragment.getGoodsBean();
        return productBean;
    }

    /**
     * Keeps the activity's copy and the goods-info page in step by setting the bean in both
     * places.
     */
    public void setGoodsProductBean(ProductBean productBean) {
        this.productBean = productBean;
        goodsInfoFragment.setGoodsBean(productBean);
    }

    /**
     * Clears the highlight on every tab in tittles, then opens a new transaction with all pages
     * hidden; the caller must highlight its own tab, show or add its page and commit, in that
     * order.
     */
    private void showFragment() {
        for (Button b : tittles) {
            b.setSelected(false);
            b.setTextColor(Color.parseColor("#333333"));
        }
        transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(transaction);
    }

    /**
     * Returns "" when the unit page was never opened, so a save can go ahead without the user
     * visiting that tab; getPackBean and getMoreCode follow the same rule.
     */
    public String getGoodsUnitBean() {
        if(goodsUnitFragment==null){
            return "";
        }
        return goodsUnitFragment.getUnitBean();

    }

    public String getPackBean() {
        if(pkgInfoFragment==null){
            return "";
        }
        return pkgInfoFragment.save2();
    }

    public String getMoreCode() {
        if(goodsMoreBarcodeFragment==null){
            return "";
        }
        return goodsMoreBarcodeFragment.save2();
    }

    //获取商品详情
    public List<String> getMoreInfoKey(){
        if(moreGoodsInfoFragment != null){
             return moreGoodsInfoFragment.getKey();
        }
        return null;
    }

    public HashMap<String,String> getMoreInfoValue(){
        if(moreGoodsInfoFragment != null){
            return moreGoodsInfoFragment.getValue();
        }
        return null;
    }



    /**
     * Does nothing if the barcode page was never created.
     */
    public void delMoreCode(){
        if(goodsMoreBarcodeFragment!=null){
            goodsMoreBarcodeFragment.del();
        }
    }

    @OnClick({R.id.bt_goods_info,R.id.bt_more_barcode, R.id.bt_pkg_info, R.id.bt_save,R.id.iv_back,
            R.id.bt_save_again, R.id.bt_canel, R.id.bt_voluntarily_combination_info, R.id.bt_combination_info, R.id.bt_voluntarily_plit_information, R.id.bt_split_information,
            R.id.bt_goods_size, R.id.bt_pkg_goods, R.id.bt_unit,R.id.bt_more_info})
    public void onViewClicked(View v) {
        // Back is handled before the switch so it closes the screen without touching any tab
        // state.
        if(v.getId() == R.id.iv_back){
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.bt_goods_info:
                showFragment();
                bt_goods_info.setSelected(true);
                bt_goods_info.setTextColor(Color.parseColor("#00595C"));

                // isAdded also covers an instance that exists but is not attached, which is then
                // replaced by a new instance added to the container.
                if (goodsInfoFragment != null && goodsInfoFragment.isAdded()) {
                    transaction.show(goodsInfoFragment);
                } else {
                     goodsInfoFragment = (GoodsInfoFragment) GoodsInfoFragment.newInstance(GoodsInfoFragment.class, null);
                    transaction.add(R.id.fl_container, goodsInfoFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case R.id.bt_unit:

                // In fast-create mode a new product must already pass the goods-info check before
                // this tab opens; otherwise a dialog is shown and the current tab stays as it is.
                if (checkTable()) {
                    showFragment();
                    bt_unit.setSelected(true);
                    bt_unit.setTextColor(Color.parseColor("#00595C"));

                    if (goodsUnitFragment != null && goodsUnitFragment.isAdded()) {
                        transaction.show(goodsUnitFragment);
                    } else {
                        goodsUnitFragment = (GoodsUnitFragment) GoodsUnitFragment.newInstance(GoodsUnitFragment.class, null);
                        transaction.add(R.id.fl_container, goodsUnitFragment);
                    }

                    transaction.commitAllowingStateLoss();

                }

                break;
            case R.id.bt_more_barcode:
                showFragment();
                bt_more_barcode.setSelected(true);
                bt_more_barcode.setTextColor(Color.parseColor("#00595C"));
                if (goodsMoreBarcodeFragment != null && goodsMoreBarcodeFragment.isAdded()) {
                    transaction.show(goodsMoreBarcodeFragment);
                } else {
                    goodsMoreBarcodeFragment = (GoodsMoreBarcodeFragment) GoodsMoreBarcodeFragment.newInstance(GoodsMoreBarcodeFragment.class, null);
                    transaction.add(R.id.fl_container, goodsMoreBarcodeFragment);
                }

                transaction.commitAllowingStateLoss();


                break;

            case R.id.bt_more_info:
                showFragment();
                bt_more_info.setSelected(true);
                bt_more_info.setTextColor(Color.parseColor("#00595C"));
                if (moreGoodsInfoFragment != null && moreGoodsInfoFragment.isAdded()) {
                    transaction.show(moreGoodsInfoFragment);
                } else {
                    moreGoodsInfoFragment = (MoreGoodsInfoFragment) MoreGoodsInfoFragment.newInstance(MoreGoodsInfoFragment.class, null);
                    transaction.add(R.id.fl_container, moreGoodsInfoFragment);
                }
                transaction.commitAllowingStateLoss();
                break;

            case R.id.bt_pkg_info:
                showFragment();
                bt_pkg_info.setSelected(true);
                bt_pkg_info.setTextColor(Color.parseColor("#00595C"));
                if (pkgInfoFragment != null && pkgInfoFragment.isAdded()) {
                    transaction.show(pkgInfoFragment);
                } else {
                    pkgInfoFragment = (PkgInfoFragment) PkgInfoFragment.newInstance(PkgInfoFragment.class, null);
                    transaction.add(R.id.fl_container, pkgInfoFragment);
                }
                transaction.commitAllowingStateLoss();

                break;
            // Both combination buttons share one fragment, so data entered under either one ends
            // up in the same page.
            case R.id.bt_combination_info:
            case R.id.bt_voluntarily_combination_info:
                showFragment();
                bt_combination_info.setSelected(true);
                bt_combination_info.setTextColor(Color.parseColor("#00595C"));

                if (combinationInfoFragment != null && combinationInfoFragment.isAdded()) {
                    transaction.show(combinationInfoFragment);
                } else {
                    combinationInfoFragment = (CombinationInfoFragment) CombinationInfoFragment.newInstance(CombinationInfoFragment.class, null);
                    transaction.add(R.id.fl_container, combinationInfoFragment);
                }

                transaction.commitAllowingStateLoss();

                break;

            case R.id.bt_goods_size:
                showFragment();
                bt_goods_size.setSelected(true);
                bt_goods_size.setTextColor(Color.parseColor("#00595C"));

                if (multipleSizeGoodsFragment != null && multipleSizeGoodsFragment.isAdded()) {
                    transaction.show(multipleSizeGoodsFragment);
                } else {
                    multipleSizeGoodsFragment = (MultipleSizeGoodsFragment) MultipleSizeGoodsFragment.newInstance(MultipleSizeGoodsFragment.class, null);
                    transaction.add(R.id.fl_container, multipleSizeGoodsFragment);
                }


                transaction.commitAllowingStateLoss();


                break;
            case R.id.bt_pkg_goods:
                showFragment();
                bt_pkg_goods.setSelected(true);
                bt_pkg_goods.setTextColor(Color.parseColor("#00595C"));

                if (packGoodsInfoFragment != null && packGoodsInfoFragment.isAdded()) {
                    transaction.show(packGoodsInfoFragment);
                } else {
                    packGoodsInfoFragment = (PackGoodsInfoFragment) PackGoodsInfoFragment.newInstance(PackGoodsInfoFragment.class, null);
                    transaction.add(R.id.fl_container, packGoodsInfoFragment);
                }


                transaction.commitAllowingStateLoss();

                break;
            // Both split buttons share one SplitGoodsFragment in the same way as the combination
            // buttons above.
            case R.id.bt_split_information:
            case R.id.bt_voluntarily_plit_information:
                showFragment();
                bt_split_information.setSelected(true);
                bt_split_information.setTextColor(Color.parseColor("#00595C"));


                if (splitGoodsFragment != null && splitGoodsFragment.isAdded()) {
                    transaction.show(splitGoodsFragment);
                } else {
                    splitGoodsFragment = (SplitGoodsFragment) SplitGoodsFragment.newInstance(SplitGoodsFragment.class, null);
                    transaction.add(R.id.fl_container, splitGoodsFragment);
                }


                transaction.commitAllowingStateLoss();

                break;
            //保存
            case R.id.bt_save:
                // Marking which save button was pressed lets isback decide what to do after the
                // post completes.
                bt_save.setSelected(true);
                bt_save_again.setSelected(false);
                save2(0);
                break;
            //再次保存
            case R.id.bt_save_again:
                // Same flow as bt_save except save2 receives 1, which postGoods gets as its
                // isAgain argument.
                bt_save_again.setSelected(true);
                bt_save.setSelected(false);
                save2(1);
                break;

            case R.id.bt_canel:

                finish();
                break;
        }
    }

    /**
     * Returns "" until the combination page has been opened; getMultipleSiez, getPackGoods and
     * getSplitGoods follow the same rule for their pages.
     */
    public String getCombinationInfo() {
        if(combinationInfoFragment==null){
            return "";
        }
        return combinationInfoFragment.saveBean2();

    }



    public String getMultipleSiez() {
        if(multipleSizeGoodsFragment==null){
            return "";
        }
        return multipleSizeGoodsFragment.saveBean2();

    }

    public String getPackGoods() {
        if(packGoodsInfoFragment==null){
            return "";
        }
        return packGoodsInfoFragment.saveBean2();

    }


    public String getSplitGoods() {
        if(splitGoodsFragment==null){
            return "";
        }
        return splitGoodsFragment.saveBean2();
    }

    /**
     * Returns without posting when the goods-info check fails; otherwise it forwards the add/edit
     * type and the save-again flag (0 for bt_save, 1 for bt_save_again) to the goods-info page,
     * which does the posting.
     */
    private void save2(int isAgain) {

        if (!goodsInfoFragment.checkGoodsBean()) {
            return;
        }
        goodsInfoFragment.postGoods(type, isAgain);


    }

    /**
     * Only blocks a new product in fast-create mode whose bean is not yet marked as checked; when
     * editing (type 1) or outside fast-create mode it always returns true.
     */
    public boolean checkTable(){
        if(SpHelpUtils.isFastCreatePackageUnit() && type == 0) {
            if (!goodsInfoFragment.getGoodsBean().isCheck()) {
                // 弹窗
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先保存商品基础信息");
                return false;
            }
        }

        return true;

    }



    /**
     * If bt_save was the last save button pressed, the screen closes; after bt_save_again, or if
     * neither was pressed, the goods-info page's setIsSave is called instead.
     */
    public void isback() {
        if (bt_save.isSelected()) {
            finish();
        } else {
            goodsInfoFragment.setIsSave();
        }

    }



    /**
     * Posts to the UI thread and, for each known item-type label, makes that type's tab visible
     * and hides the other type tabs, bt_unit included; "普通商品" changes nothing, and an unknown
     * label hides them all. Unlike the two-argument overload, it treats the auto-combination and
     * auto-split buttons as tabs of their own.
     */
    public void showTable(String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                switch (type)
                {
                    case "普通商品":
                        break;
                    case "多规格商品":
                        bt_goods_size.setVisibility(View.VISIBLE);
                        bt_pkg_info.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_split_information.setVisibility(View.GONE);
                        bt_voluntarily_plit_information.setVisibility(View.GONE);
                        bt_pkg_goods.setVisibility(View.GONE);
                        bt_unit.setVisibility(View.GONE);

                        break;
                    case "特价打包商品":
                        bt_pkg_goods.setVisibility(View.VISIBLE);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_pkg_info.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_split_information.setVisibility(View.GONE);
                        bt_voluntarily_plit_information.setVisibility(View.GONE);
                        bt_unit.setVisibility(View.GONE);

                        break;
                    case "组合商品":
                        bt_combination_info.setVisibility(View.VISIBLE);
                        bt_split_information.setVisibility(View.GONE);
                        bt_voluntarily_plit_information.setVisibility(View.GONE);
                        bt_pkg_info.setVisibility(View.GONE);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_pkg_goods.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_unit.setVisibility(View.GONE);
                        break;
                    case "自动组合商品":
                        bt_voluntarily_combination_info.setVisibility(View.VISIBLE);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_split_information.setVisibility(View.GONE);
                        bt_voluntarily_plit_information.setVisibility(View.GONE);
                        bt_pkg_info.setVisibility(View.GONE);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_pkg_goods.setVisibility(View.GONE);
                        bt_unit.setVisibility(View.GONE);
                        break;


                    case "拆分商品":
                        bt_split_information.setVisibility(View.VISIBLE);
                        bt_voluntarily_plit_information.setVisibility(View.GONE);
                        bt_pkg_info.setVisibility(View.GONE);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_pkg_goods.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_unit.setVisibility(View.GONE);
                        break;


                    case "自动拆分商品":
                        bt_voluntarily_plit_information.setVisibility(View.VISIBLE);
                        bt_split_information.setVisibility(View.GONE);
                        bt_pkg_info.setVisibility(View.GONE);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_pkg_goods.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_unit.setVisibility(View.GONE);

                        break;


                    case "包装信息":
                        bt_pkg_info.setVisibility(View.VISIBLE);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_pkg_goods.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_split_information.setVisibility(View.GONE);
                        bt_voluntarily_plit_information.setVisibility(View.GONE);
                        bt_unit.setVisibility(View.GONE);
                        break;
                    case "包装单位":
                        bt_unit.setVisibility(View.VISIBLE);
                        bt_pkg_info.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_split_information.setVisibility(View.GONE);
                        bt_voluntarily_plit_information.setVisibility(View.GONE);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_pkg_goods.setVisibility(View.GONE);

                        break;


                    default:
                        bt_pkg_goods.setVisibility(View.GONE);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_pkg_info.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_split_information.setVisibility(View.GONE);
                        bt_voluntarily_plit_information.setVisibility(View.GONE);
                        bt_unit.setVisibility(View.GONE);
                        break;
                }



            }
        });




    }

    /**
     * Same idea as the one-argument overload, but the chosen tab gets the given visibility, each
     * auto variant shares its tab with the manual one, and the non-default branches leave
     * bt_voluntarily_plit_information untouched and touch bt_unit only for "包装单位".
     */
    public void showTable(String type,final int visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                switch (type)
                {
                    case "普通商品":
                        break;

                    case "多规格商品":
                        bt_goods_size.setVisibility(visibility);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_split_information.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_pkg_info.setVisibility(View.GONE);
                        bt_pkg_goods.setVisibility(View.GONE);
                        break;
                    case "特价打包商品":
                        bt_pkg_goods.setVisibility(visibility);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_split_information.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_pkg_info.setVisibility(View.GONE);
                        break;
                    case "组合商品":
                    case "自动组合商品":

                        bt_combination_info.setVisibility(visibility);
                        bt_split_information.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_pkg_info.setVisibility(View.GONE);
                        bt_pkg_goods.setVisibility(View.GONE);
                        break;
                    case "拆分商品":
                    case "自动拆分商品":
                        bt_split_information.setVisibility(visibility);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_pkg_info.setVisibility(View.GONE);
                        bt_pkg_goods.setVisibility(View.GONE);
                        break;
                    case "包装信息":
                        bt_pkg_info.setVisibility(visibility);
                        bt_pkg_goods.setVisibility(View.GONE);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_split_information.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        break;
                    case "包装单位":
                        // 快捷创建包装单位时只显示包装单位,否则显示包装信息
                        if(SpHelpUtils.isFastCreatePackageUnit()){
                            bt_unit.setVisibility(visibility);
                        }else {
                            bt_pkg_info.setVisibility(visibility);
                            bt_unit.setVisibility(View.GONE);
                            bt_pkg_goods.setVisibility(View.GONE);
                            bt_goods_size.setVisibility(View.GONE);
                            bt_combination_info.setVisibility(View.GONE);
                            bt_split_information.setVisibility(View.GONE);
                            bt_voluntarily_combination_info.setVisibility(View.GONE);
                        }
                        break;
                    // An unknown label hides every type tab, including both auto buttons.
                    default:
                        bt_unit.setVisibility(View.GONE);
                        bt_pkg_goods.setVisibility(View.GONE);
                        bt_goods_size.setVisibility(View.GONE);
                        bt_pkg_info.setVisibility(View.GONE);
                        bt_voluntarily_combination_info.setVisibility(View.GONE);
                        bt_combination_info.setVisibility(View.GONE);
                        bt_split_information.setVisibility(View.GONE);
                        bt_voluntarily_plit_information.setVisibility(View.GONE);
                        break;
                }


            }
        });


    }
    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void showCombinationInfo(int b){
        bt_combination_info.setVisibility(b);
    }



    private void showAlertDialog(int icon, String title, String message) {
        TipsDialogV3 dialog = new TipsDialogV3(this, icon, title, message, 1, null);
        dialog.show();
    }

    /**
     * Returns the type id currently held by the goods-info page, which can differ from getTypeid,
     * the value passed in through the intent.
     */
    public String getTypeId() {
        return goodsInfoFragment.getTypeId();
    }


    /**
     * Hides only pages that exist and are attached; a new page type must be added here, or it
     * would stay visible underneath whichever tab is shown next.
     */
    public void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (goodsInfoFragment != null && goodsInfoFragment.isAdded()) {
            fragmentTransaction.hide(goodsInfoFragment);
        }
        if (goodsUnitFragment != null && goodsUnitFragment.isAdded()) {
            fragmentTransaction.hide(goodsUnitFragment);
        }
        if (goodsMoreBarcodeFragment != null && goodsMoreBarcodeFragment.isAdded()) {
            fragmentTransaction.hide(goodsMoreBarcodeFragment);
        }
        if (pkgInfoFragment != null && pkgInfoFragment.isAdded()) {
            fragmentTransaction.hide(pkgInfoFragment);
        }

        if (combinationInfoFragment != null && combinationInfoFragment.isAdded()) {
            fragmentTransaction.hide(combinationInfoFragment);
        }

        if (multipleSizeGoodsFragment != null && multipleSizeGoodsFragment.isAdded()) {
            fragmentTransaction.hide(multipleSizeGoodsFragment);
        }

        if (packGoodsInfoFragment != null && packGoodsInfoFragment.isAdded()) {
            fragmentTransaction.hide(packGoodsInfoFragment);
        }
        if (splitGoodsFragment != null && splitGoodsFragment.isAdded()) {
            fragmentTransaction.hide(splitGoodsFragment);
        }

        if (moreGoodsInfoFragment != null && moreGoodsInfoFragment.isAdded()) {
            fragmentTransaction.hide(moreGoodsInfoFragment);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports the session resume to the analytics SDK; onPause reports the matching pause.
        MobclickAgent.onResume(this);//友盟
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//友盟
    }

    @Override
    protected void onDestroy() {
        // After this the list fields and productBean are null, so any of their getters called
        // later returns null; the background loads cannot write to them because they are disposed
        // at DESTROY.
        super.onDestroy();
        mDatas = null;
        supplierBeanList = null;
        unitList = null;
        supplierList = null;
        productBean = null;
        unitBeanList = null;
        brandList = null;
        brandBeanList = null;
        bind.unbind();
    }


    public List<Node> getNodes() {
        return mDatas;
    }


    public List<SupplierBean> getSupplierBeanList() {
        return supplierBeanList;
    }

    public List<String> getUnitList() {
        return unitList;
    }

    public List<String> getBrandList() {
        return brandList;
    }

    public List<String> getSupplierList() {
        return supplierList;
    }


    /**
     * 初始化单位列表
     */
    private void initUnitList() {

        // Reads all units from the local database on the io scheduler and delivers them on the
        // main thread.
        Observable.create((ObservableOnSubscribe<List<UnitBean>>) emitter -> {
            emitter.onNext(UnitDaoHelper.getAllUnit());
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<UnitBean>>() {

                    @Override
                    public void onSuccess(List<UnitBean> response) {
                        if (response != null) {
                            // The returned list replaces unitBeanList, while names are appended to
                            // unitList, which keeps the two lists index-aligned as long as this
                            // runs once.
                            unitBeanList = response;
                            for (UnitBean u : response) {
                                unitList.add(u.getName());
                            }
                        } else {
                            LogUtils.e("单位名称 =  数据是空的");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("单位名称 =  数据是空的1");
                    }
                });
    }

    /**
     * 初始化品牌
     */

    private void initBrandList() {

        // Same pattern as initUnitList, but for brands: brandBeanList is replaced and brand names
        // are appended to brandList.
        Observable.create((ObservableOnSubscribe<List<BrandBean>>) emitter -> {
            emitter.onNext(BrandTypeDaoHelper.getAllType());
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<BrandBean>>() {
                    @Override
                    public void onSuccess(List<BrandBean> response) {
                        if (response != null) {

                            brandBeanList = response;
                            for (BrandBean u : response) {
                                brandList.add(u.getName());
                            }

                        } else {

                            LogUtils.e("品牌名称 =  数据是空的");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("单位名称 =  数据是空的1");

                    }
                });
    }


    /**
     * 初始化供应商
     */
    private void initSupplierList() {

        // Loads every supplier from the local database, then keeps only those that belong to the
        // current store.
        Observable.create((ObservableOnSubscribe<List<SupplierBean>>) emitter -> {
            emitter.onNext(SupplierDaoHelper.getAllType());
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SupplierBean>>() {
                    @Override
                    public void onSuccess(List<SupplierBean> response) {
                        if (response != null) {

                            List<SupplierBean> list = new ArrayList<>();
                            String spid = SpHelpUtils.getCurrentStoreSpId();
                            String sid=SpHelpUtils.getCurrentStoreSid();
                            // If the store's spid equals its sid, a supplier is kept when its spid
                            // matches; otherwise it is kept when its sid matches the store's sid.
                            // For spid "A" and sid "A", suppliers with spid "A" are kept; for spid
                            // "A" and sid "B", suppliers with sid "B" are kept.
                            for (SupplierBean u : response) {
                                if(spid.equals(sid)){
                                    if(spid.equals(u.getSpid())){
                                        supplierList.add(u.getName());
                                        list.add(u);
                                    }
                                }else{
                                    if(sid.equals(u.getSid())){
                                        supplierList.add(u.getName());
                                        list.add(u);
                                    }
                                }

                            }

                            // With no matches, supplierBeanList keeps its previous contents while
                            // supplierList stays empty.
                            if (list.size() > 0) supplierBeanList = list;
                        } else {
                            LogUtils.e("品牌名称 =  数据是空的");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("单位名称 =  数据是空的1");

                    }
                });
    }


    /**
     * 获取商品分类(门店分类)
     */


    public void getStoreTypeList() {

        // A progress dialog covers the network call and is dismissed on every path: non-zero
        // retcode, success, exception and failure.
        showCustomDialog("获取商品分类中...");
        // The store id comes from shared preferences and defaults to "" when none is stored.
        String storeid = (String) SharedPreferencesUtils.get("STOREID", "");


        RetrofitApi.getApi().getStoreTypeList(storeid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<AddTypeBean>() {
                    @Override
                    public void onSuccess(AddTypeBean response) {
                        try {
                            // A non-zero retcode only dismisses the dialog, with no message shown.
                            if (response.getRetcode() == 0) {

                                if (response.getData().getList().size() > 0) {

                                    // The store list is flat: every category becomes a child of
                                    // the "全部分类" root with id "0", so the tree has a single level
                                    // below the root.
                                    ProductTypeBean bean=new ProductTypeBean();
                                    bean.setTypeid("0");
                                    mDatas.add(new Node("0", "-1", "全部分类",bean));
                                    for (AddTypeBean.DataBean.ListBean typeBean : response.getData().getList()) {
                                        ProductTypeBean productTypeBean = new ProductTypeBean();
                                        productTypeBean.setTypeid(typeBean.getTypeid());
                                        mDatas.add(new Node(typeBean.getTypeid(), "0", typeBean.getName(),productTypeBean));
                                    }
                                }
                                // Counts everything in mDatas, so nodes from an earlier load would
                                // also suppress this message.
                                if (mDatas.size() <= 0) {

                                    ToastUtils.showMessage("未获取到分类信息");
                                }
                            }

                            dismissCustomDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissCustomDialog();

                            ToastUtils.showMessage("获取商品分类信息失败");
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {

                        dismissCustomDialog();
                        ToastUtils.showMessage("获取商品分类信息失败");
                    }
                });

    }

    /**
     * Builds the category tree from the local database, using each category's code as its node id
     * and its level to choose the parent id.
     */
    public void getProductTypeList() {

        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) emitter -> {
            emitter.onNext(ProductTypeDaoHelper.queryAll());
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> response) {

                        // A null or empty result adds nothing, not even the root node, and shows
                        // no message; a failure is also silent.
                        if (response != null && response.size() > 0) {

                            ProductTypeBean productTypeBean=new ProductTypeBean();
                            productTypeBean.setTypeid("0");
                            mDatas.add(new Node("0", "-1", "全部分类",productTypeBean));

                            int size = response.size();
                            for (int i = 0; i < size; i++) {
                                ProductTypeBean bean = response.get(i);
                                int level = bean.getLevel();
                                String pid = "";
                                // Level 1 hangs under the root "0", level 2 under typeid1 and
                                // level 3 under typeid2, while any other level uses typeid3. A
                                // level-3 category whose typeid2 is "205" gets parent id "205".
                                if (level == 1) {
                                    pid = "0";
                                } else if (level == 2) {
                                    pid = bean.getTypeid1();
                                } else if (level == 3) {
                                    pid = bean.getTypeid2();
                                } else {
                                    pid = bean.getTypeid3();
                                }

                                Node node = new Node<>(bean.getCode(), pid, bean.getName(),bean);
                                mDatas.add(node);
                            }

                            LogUtils.d("分类集合：" + mDatas.size());

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * A key event consumed by the scanner handler never reaches the normal dispatch, so views with
     * focus do not see those key-ups.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (MyDispatchKeyEvent(event)) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Digit buffer shared across key events; it is cleared only after an Enter that finds it
     * non-empty, so digits typed without Enter stay and are prefixed to the next code.
     */
    String codeStr = "";

    /**
     * Collects digits from a hardware scanner or keyboard and hands the finished code to the
     * goods-info page on Enter. Every key-up from a physical device except Back returns true and is
     * consumed, other non-digit keys included. Key-down events always return false and reach the
     * normal dispatch.
     */
    public boolean MyDispatchKeyEvent(KeyEvent event) {
        LogUtils.e("  event = " + event.toString());
        int keyCode;
        // 虚拟键盘的按键不处理
        if (event.getDeviceId() == -1) {
            // -1 is KeyCharacterMap.VIRTUAL_KEYBOARD, so soft-keyboard and injected keys pass
            // through untouched.
            return false;

        } else if (event.getAction() == KeyEvent.ACTION_UP) {

            keyCode = event.getKeyCode();

             /*
             * 判断按键
             * 7~16为键盘的数字0~9
             * 66为enter键,若不为enter键，则继续拼接条码
             */
            if ((keyCode >= KeyEvent.KEYCODE_0) && (keyCode <= KeyEvent.KEYCODE_9)) {
                // Subtracting KEYCODE_0 turns the key code into its digit, and string
                // concatenation appends it as text: KEYCODE_7 (14) minus 7 gives 7, so pressing 6,
                // 9 and 0 builds "690".
                codeStr += keyCode - KeyEvent.KEYCODE_0;
            }

            LogUtils.e("1结果  = " + codeStr);

            // An Enter with an empty buffer does nothing here but is still consumed by the return
            // below.
            if (keyCode == KeyEvent.KEYCODE_ENTER && !TextUtils.isEmpty(codeStr)) {
                LogUtils.e("结果  = " + codeStr);

                // Hands the finished code to the goods-info page, which was created in initViews,
                // and clears the buffer for the next scan.
                goodsInfoFragment.setBarcode(codeStr);
                codeStr = "";
            }

            return keyCode != KeyEvent.KEYCODE_BACK;
        }

        return false;

    }
    /**
     * Returns the given string to the starting activity under the extra "id" with result code 100,
     * then closes the screen.
     */
    public void finishPage(String type){
        Intent intent=new Intent();
        intent.putExtra("id",type);
        setResult(100,intent);
        finish();
    }
}
