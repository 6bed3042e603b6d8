/*
 * Shows the product catalogue screen. A tree on the left lists product categories or suppliers,
 * and the list on the right shows products read from the local database helpers. The label text of
 * tv_select_type picks the mode, and both getList and startAddGoodsActivity branch on it. Each
 * load runs on the io scheduler and applies its result on the main thread, bound to the DESTROY
 * event. The full result is kept in roductList, its size in total and the current page in page,
 * while the adapter shows a growing prefix cut by getPageList. onResume reloads all products every
 * time, and the barcode returned by AddGoodsActivity decides which product is moved to the top of
 * the next load.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.GoodsInfoListAdapter;
import com.jalrevo.cloudsalebos.adapter.GoodsTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.Page;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreItemtypeDaoHelper;
import com.jalrevo.cloudsalebos.db.SupplierDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.StoreItemtype;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.SupplierTypeBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

/**
 * Passes itself to the popup builder as the ViewInterface, and getChildView fills in the
 * display-mode popup's layout. The page fields page, limit and total must stay in step with
 * roductList for load-more to stop at the right point.
 */
public class GoodsInfoActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    RBCallbkRecyclerView recycleView;
    RecyclerView goods_type_recycleView, vendor_type_recycleView;
    CheckBox cb_check;
    ImageView iv_back;
    ImageView ivKeyBord;
    Button btCopy;
    Button btChange;//修改
    Button btDel;//删除
    Button tvAddGoods;
    Button tvDelGoods;
    Button btSearch;
    TextView tv_select_type;
    EditText etInputContent;
    LinearLayout llBottomView;
    private GoodsInfoListAdapter adapter;
    private Unbinder bind;
    private GoodsTypeAdapter mAdapter;
    private List<ProductTypeBean> productTypeBeanList;
    private Node goodsNode, vendorNode;
    /**
     * Size of the full result in roductList, not of what the adapter shows. The load-more listener
     * compares the adapter count against it.
     */
    private int total = 1;//商品总数
    /**
     * Full, unpaged result of the latest query. Each load replaces this reference with the new
     * result list, and pages are slices of it.
     */
    private List<ProductBean> roductList = new ArrayList<>();
    /**
     * pop is built on its first use and reused after that. keyboardPop is kept between openings so
     * its content view can be found again.
     */
    private PopupWindow pop, keyboardPop;
    private List<StoreItemtype> storeItemtypeList = new ArrayList<>();
    private final String TAG = getClass().getSimpleName();


    /**
     * Static entry point that starts this screen from any context, with no extras.
     */
    public static void startGoodsInfoActivity(Context context) {
        context.startActivity(new Intent(context, GoodsInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        //绑定
        bind = ButterKnife.bind(this);
        // Logs the category permission type for debugging only; nothing below reads the value.
        Log.e(" 分类权限类型 = ", UIUtils.getItemtypeprv());

        //商品列表
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsInfoListAdapter(this);
        recycleView.setAdapter(adapter);
        //加载更多的监听
        recycleView.setOnReachBottomListener(() -> {
            if (adapter.getItemCount() < total) {
                page++;
                adapter.addData(getPageList(page, limit, roductList));
                LogUtils.d(page + "适配器长度 = " + adapter.getItemCount() + "  商品长度 = " + total);
            }
        });
        //点击商品显示底部操作栏
        adapter.setOnClickItemListener(new GoodsInfoListAdapter.OnClickItemListener() {
            @Override
            public void clickItem(ProductBean bean) {
                llBottomView.setVisibility(View.VISIBLE);
            }
        });
        //分类数据
        goods_type_recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Installs the category tree adapter and its click handler, so a tree click filters
        // products by category.
        initNodeList();
        // flay -1 marks the initial load: it resets nodeList and, once the tree is built, loads
        // all products.
        getProductTypeList(-1, null);

        //查询是否有云图片权限，接口编号 212
        checkYunImg();
    }

    //是否有权限
    private void checkYunImg() {
        // Asks the server for service entry 212 and stores its status under "yun_img" in
        // SharedPreferences. The value is 0 when the data holds no entry for that key; every error
        // path only shows a toast.
        RetrofitApi.getApi().getVasVersionInfo("212")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean>() {


                    @Override
                    public void onSuccess(RootDataBean response) {
                        try {
                            if (response.getData() != null) {
                                if (response.getRetcode() == 0) {           //请求成功
                                    if (response.getData() != null) {               //判断权限，是否开通了此项服务
                                        String jsonString = JSON.toJSONString(response.getData());
                                        // The data is serialized and parsed again as a Map, so the
                                        // entry is looked up by the string key "212".
                                        Map map = JSON.parseObject(JSON.toJSONString(response.getData()), Map.class);
                                        JSONObject jb = JSON.parseObject(JSON.toJSONString(map.get("" + 212)));
                                        if (map.get("" + 212) != null) {
                                            Object status = jb.get("status");
                                            // Going through Double accepts a status that arrives
                                            // as 1 or as 1.0. Both become the integer string "1".
                                            SharedPreferencesUtils.put("yun_img", "" + Double.valueOf("" + status).intValue());
                                        } else {
                                            SharedPreferencesUtils.put("yun_img", "" + 0);
                                        }
                                    } else {
                                        ToastUtils.showMessage("暂无数据");
                                    }
                                } else {
                                    ToastUtils.showMessage(response.getRetmsg());
                                }
                            } else {
                                ToastUtils.showMessage("获取云图片权限失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.showMessage("获取云图片权限失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("获取云图片权限失败");
                    }
                });
    }

    //获取产品分类
    private void getProductTypeList(int flay, Node node) {
        // Reads every category from the local database on the io thread.
        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) emitter -> {
            emitter.onNext(ProductTypeDaoHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> productTypeList) {
                        dismissCustomDialog();
                        if (productTypeList != null && productTypeList.size() > 0) {
                            int size = productTypeList.size();
                            // Re-creates mAdapter on the old, now cleared mDatas list. The fresh
                            // mDatas built below is handed to it through addData.
                            initNodeList();
                            mDatas = new ArrayList<>();
                            ProductTypeBean type = new ProductTypeBean();
                            type.setTypeid("0");
                            // Synthetic root "全部商品分类" with id "0", parent "-1" and a bean whose
                            // typeid is "0". It starts selected and becomes goodsNode, so add and
                            // copy get typeid "0" until a category is clicked.
                            Node node0 = new Node("0", "-1", "全部商品分类", type);
                            node0.setSelect(true);
                            goodsNode = node0;
                            mDatas.add(node0);
                            // Only the initial load resets nodeList, to the root plus the level-1
                            // categories added in the loop.
                            if (flay == -1) {
                                nodeList.clear();
                                nodeList.add(node0);
                            }
                            for (int i = 0; i < size; i++) {
                                ProductTypeBean pp = productTypeList.get(i);
                                String typeid;
                                // The parent id depends on the category level: level 1 hangs under
                                // the root "0", level 2 under typeid1, level 3 under typeid2 and
                                // anything deeper under typeid3. Example: a level-3 category whose
                                // typeid2 is "0102" gets parent id "0102", while its own node id
                                // is its code.
                                switch (pp.getLevel()) {
                                    case 1:
                                        typeid = "0";
                                        break;
                                    case 2:
                                        typeid = pp.getTypeid1();
                                        break;
                                    case 3:
                                        typeid = pp.getTypeid2();
                                        break;
                                    default:
                                        typeid = pp.getTypeid3();
                                }
                                Node item = new Node(pp.getCode(), typeid, pp.getName(), pp);
                                if ("0".equals(typeid) && flay == -1) {
                                    nodeList.add(item);
                                }
                                mDatas.add(item);
                            }
                            LogUtils.d("更新数据成功");
                            mAdapter.addData(mDatas);
                            // On the initial load the product list follows the tree with an
                            // unfiltered load.
                            if (flay == -1) {
                                getProductAll(null);
                            }
                        } else {
                            // An empty or null category table leaves the tree unchanged and only
                            // toasts.
                            LogUtils.d("更新数据失败");
                            ToastUtils.showMessage("更新数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissCustomDialog();
                        LogUtils.d("获取分类失败：" + e.getMessage());
                    }
                });


    }

    /**
     * Nodes currently fed to the tree adapter. Category mode and supplier mode both rebuild this
     * list.
     */
    protected List<Node> mDatas = new ArrayList<Node>();
    /**
     * Root plus top-level category nodes, rebuilt only on the initial category load.
     */
    private List<Node> nodeList = new ArrayList<>();
    /**
     * Suppliers from the last supplier load. getList queries all of them when the "全部货商" root is
     * selected.
     */
    private List<SupplierBean> supplierList = new ArrayList<>();

    /**
     * Sets up the tree for category mode, showing names only. A click shows the action bar,
     * records goodsNode, highlights the node and reloads products filtered by that node's category
     * bean.
     */
    private void initNodeList() {
        mDatas.clear();
        mAdapter = new GoodsTypeAdapter(goods_type_recycleView, this, mDatas, 1, R.mipmap.tree_ex, R.mipmap.tree_ec);
        mAdapter.isShowNameId(false);
        goods_type_recycleView.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                //每次点击的时候清除所有选中节点
                String name = node.getName();
                llBottomView.setVisibility(View.VISIBLE);
                goodsNode = node;
                //设置节点变色
                for (Node no : mAdapter.getAllNodes()) {
                    no.setSelect(false);
                    if (name.equals(no.getName())) {
                        no.setSelect(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
                //商品数据请求
                ProductTypeBean bean = (ProductTypeBean) node.getBean();
                List<ProductTypeBean> typeList = new ArrayList<>();
                typeList.add(bean);
                getProductAll(typeList);
            }
        });
    }

    /**
     * Sets up the tree for supplier mode, showing both name and id. The click handler records
     * vendorNode and reloads products.
     */
    private void initVendorNodeList() {
        mDatas.clear();
        mAdapter = new GoodsTypeAdapter(goods_type_recycleView, this, mDatas, 1, R.mipmap.tree_ex, R.mipmap.tree_ec);
        //设置是否显示名称和id
        mAdapter.isShowNameId(true);
        goods_type_recycleView.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // getList reads vendorNode to choose between all suppliers and this one, so it
                // must be set before getProductAll runs.
                vendorNode = node;
                //每次点击的时候清除所有选中节点
                String name = node.getName();
                llBottomView.setVisibility(View.VISIBLE);
                //设置节点变色
                for (Node no : mAdapter.getAllNodes()) {
                    no.setSelect(false);
                    if (name.equals(no.getName())) {
                        no.setSelect(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
                //商品数据请求
                ProductTypeBean bean = new ProductTypeBean();
                List<ProductTypeBean> typeList = new ArrayList<>();
                if (node.getName().equals("全部货商")) {
                    bean.setTypeid(((SupplierTypeBean) node.getBean()).getTypeid());
                    typeList.add(bean);
                } else {
                    bean.setTypeid(((SupplierBean) node.getBean()).getSupid());//以供应商id作为查询条件
                    typeList.add(bean);
                }
                typeList.add(bean);
                getProductAll(typeList);
            }
        });

    }

    /**
     * Subscriptions are bound to DESTROY, so no callback runs after super.onDestroy. The fields
     * are released and the view bindings undone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        productTypeBeanList = null;
        roductList = null;
        adapter = null;
        bind.unbind();
    }

    /**
     * page is the 1-based page of roductList most recently appended, and limit is the page size of
     * 50 used for every slice.
     */
    private int page = 1;
    private final int limit = 50;

    //获取商品信息
    private List<ProductBean> getList(List<ProductTypeBean> typeList) {
        if (tv_select_type.getText().equals("类别展示")) {
            return (typeList == null ?
                    ProductDaoHelper.queryAll() : ProductDaoHelper.TestQueryByTypeIdAll("--", false, 0, limit, "", typeList));
        } else {
            //点击不同货商查询不同
            if (vendorNode.getName().equals("全部货商")) {
                return ProductDaoHelper.queryVendorAll(supplierList);
            } else {
                List<SupplierBean> list = new ArrayList<>();
                list.add((SupplierBean) vendorNode.getBean());
                return ProductDaoHelper.queryVendorAll(list);
            }
        }
    }

    /**
     * Loads products through getList, then on the main thread clears the list and adapter and
     * resets each product's check flag. It moves the product whose barcode equals id to the front,
     * resets page to 1 and shows the first slice. An empty result only toasts.
     */
    private void getProductAll(List<ProductTypeBean> typeList) {
        Observable.create((ObservableOnSubscribe<List<ProductBean>>) emitter -> {
            emitter.onNext(getList(typeList));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductBean>>() {
                    @Override
                    public void onSuccess(List<ProductBean> productList) {
                        // Cleared before the result is checked, so an empty result leaves both the
                        // list and the screen empty.
                        roductList.clear();
                        adapter.clearAll();
                        if (productList != null && productList.size() != 0) {
                            try {
                                for (int j = 0; j < productList.size(); j++) {
                                    ProductBean bean = productList.get(j);
                                    LogUtils.e("添加的商品数据 = " + bean.getName());
                                    bean.setCheck(false);
                                    // Each match is swapped with index 0 rather than shifted in.
                                    // Example: a match at index 7 trades places with item 0, which
                                    // moves to index 7. If several products match, the last one
                                    // found ends on top.
                                    if (id.equals(bean.getBarcode())) {

                                        //将符合id的数据放在最上面显示
                                        LogUtils.e("添加的商品数据 = " + bean.getName());
                                        Collections.swap(productList, 0, j);

                                    }
                                }
                                // The adapter shows a slice, while load-more keeps reading the
                                // rest from this reference.
                                roductList = productList;
                                total = roductList.size();
                                page = 1;
                                // Exceptions while preparing the list are written to the error log
                                // file, not shown to the user.
                                adapter.setData(getPageList(1, limit, productList));
                                LogUtils.d("查出来的商品集合2：" + roductList.size());
                            } catch (Exception e) {
                                WriteErrorLogUtils.writeErrorLog(null, "goodsInfoActivity", "----->>", "getProductAll() 异常 = " + e.getMessage());
                            }
                        } else {
                            LogUtils.e("添加的商品数据 = -1");
                            ToastUtils.showMessage("没有商品");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    //查询品牌供应商
    public void initSupplierList() {
        // Loads every supplier on the io thread and switches the tree to supplier mode. The
        // synthetic root "全部货商" has id "0", and each supplier node uses its code as id with parent
        // "0", so all suppliers sit one level under the root. It then loads products for all
        // suppliers.
        Observable.create((ObservableOnSubscribe<List<SupplierBean>>) emitter -> {
            emitter.onNext(SupplierDaoHelper.getAllType());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SupplierBean>>() {
                    @Override
                    public void onSuccess(List<SupplierBean> supplierList) {
                        if (supplierList != null) {
                            // Kept for getList, which queries the whole list when the root is
                            // selected.
                            GoodsInfoActivity.this.supplierList = supplierList;
                            // Same rebuild pattern as in category mode: the adapter is built on
                            // the cleared list, and the new mDatas is passed in through addData.
                            initVendorNodeList();
                            mDatas = new ArrayList<>();
                            //以全部货商作为根节点
                            SupplierTypeBean bean = new SupplierTypeBean();
                            bean.setName("全部货商");
                            bean.setCode("0");
                            bean.setTypeid("0");
                            Node node = new Node("0", "-1", "全部货商", bean);
                            node.setSelect(true);
                            // Defaulting vendorNode to the root makes the first supplier-mode load
                            // cover all suppliers.
                            vendorNode = node;
                            mDatas.add(node);
                            for (int i = 0; i < supplierList.size(); i++) {
                                SupplierBean pp = supplierList.get(i);
                                Node item = new Node(pp.getCode(), "0", pp.getName(), pp);
                                item.setChecked(false);
                                mDatas.add(item);
                            }
                            LogUtils.d("更新数据成功");
                            mAdapter.addData(mDatas);
                            //默认全部显示所有商品
                            getProductAll(null);
                        } else {
                            LogUtils.e("品牌名称 =  数据是空的");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("单位名称 =  数据是空的1");
                    }
                });


    }


    /**
     * Single click dispatcher that switches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        List<ProductBean> list;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_keybord:
                clickKeyboard();
                break;
            case R.id.bt_copy:
                // Copy and change both need exactly one selected product. Copy opens the editor
                // with type 2 and change with type 1.
                if (adapter.getSelectList().size() != 1) {
                    ToastUtils.showMessage("请选择一个商品");
                } else {
                    ProductBean pb = adapter.getSelectList().get(0);
                    //复制商品
                    startAddGoodsActivity(pb, 2);
                }
                break;
            case R.id.bt_change:
                if (adapter.getSelectList().size() != 1) {
                    ToastUtils.showMessage("请选择一个商品");
                } else {
                    ProductBean pb = adapter.getSelectList().get(0);
                    //修改商品
                    startAddGoodsActivity(pb, 1);
                }
                break;
            case R.id.tv_del_goods:
            case R.id.bt_del:
                list = adapter.getSelectList();
                if (list.size() > 0) {
                    // Builds a comma-separated id list and drops the last comma. Example: ids 11
                    // and 12 give "11,12," and then "11,12". The size check guarantees there is a
                    // comma to drop.
                    String productids = "";
                    for (ProductBean cb : list) {
                        productids += (cb.getProductid() + ",");
                    }
                    productids = productids.substring(0, productids.length() - 1);
                    delGoods(productids, list);
                } else {
                    ToastUtils.showMessage("请选择需要删除的商品");
                }
                break;
            case R.id.cb_check:
                //总选择
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    return;
                }
                boolean isChecked = cb_check.isChecked();
                adapter.chageBox(isChecked);
                break;
            case R.id.tv_add_goods:
                //添加商品页面
                startAddGoodsActivity();
                break;
            case R.id.bt_search:
                //查询确定按钮
                String searchString = etInputContent.getText().toString().trim();
                //调用查询
                if (TextUtils.isEmpty(searchString)) {
                    getProductAll(null);
                } else {
                    getProductListByText(searchString);
                }
                break;
            case R.id.tv_select_type:
                //初始化展开向上icon
                if (pop == null) {
                    pop = showPopupWindow(tv_select_type);
                }
                if (!pop.isShowing()) {
                    pop.showAsDropDown(view);
                    setImageUp(tv_select_type);
                }

                break;
        }
    }

    /**
     * Type 0 opens the editor to add a new product.
     */
    public void startAddGoodsActivity() {
        startAddGoodsActivity(null, 0);

    }

    /**
     * Opens AddGoodsActivity with the type as both extra and request code: 0 add, 1 change, 2
     * copy. classesType is 0 in category mode and 1 in supplier mode. typeid and typeid_name come
     * from the selected node of the current mode and are left out when that node is null. A result
     * code of 100 is handled in onActivityResult.
     */
    public void startAddGoodsActivity(ProductBean b, int type) {
        Intent intent = new Intent(this, AddGoodsActivity.class);
        Bundle bundle = new Bundle();
        if (b != null) {
            b.clone();
            bundle.putSerializable("productBean", b);
        }
        bundle.putInt("type", type);
        boolean isClassesType = tv_select_type.getText().equals("类别展示") ? false : true;//非类别展示时为货商展示
        bundle.putInt("classesType", isClassesType ? 1 : 0);


        if (tv_select_type.getText().equals("类别展示")) {
            //获取点击节点信息
            if (goodsNode != null) {
                // Node ids are built from string codes, with "0" for the root, so the cast matches
                // how the nodes are made.
                bundle.putString("typeid", (String) goodsNode.getId());
                bundle.putString("typeid_name", goodsNode.getName());
            } else {
                //无需传值
            }
        } else {
            if (vendorNode != null) {
                bundle.putString("typeid", (String) vendorNode.getId());
                bundle.putString("typeid_name", vendorNode.getName());
            } else {
                //无需传值
            }
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, type);
    }


    //根据权限初始化门店分类
    private void initItemTypeList() {
        Observable.create((ObservableOnSubscribe<List<StoreItemtype>>) emitter -> {
            emitter.onNext(StoreItemtypeDaoHelper.queryBySid(SpHelpUtils.getCurrentStoreSid()));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<StoreItemtype>>() {
                    @Override
                    public void onSuccess(List<StoreItemtype> productTypeList) {
                        if (productTypeList != null && productTypeList.size() > 0) {
                            GoodsInfoActivity.this.storeItemtypeList = productTypeList;
                            LogUtils.e("数据长度 = " + productTypeList.size());
                            new ArrayList<String>();
                            SpHelpUtils.getCurrentStoreSpId();
                            SpHelpUtils.getCurrentStoreSid();
                        } else {
                            LogUtils.e("品牌名称 =  数据是空的");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("获取门店分类权限失败 =  数据是空的1" + e.getMessage());
                    }
                });


    }


    /**
     * Runs after onActivityResult when returning from the editor, so the barcode just stored in id
     * decides which product this unfiltered reload puts first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        roductList.clear();
        adapter.clearAll();
        getProductAll(null);
    }

    /**
     * Barcode returned by the editor. It keeps its value until the next result with code 100.
     */
    private String id = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("返回的数据 --------------");
        // Only result code 100 updates id; any other result leaves the previous barcode in place.
        if (resultCode == 100) {
            if (data != null) {
                id = data.getStringExtra("id");
            }
        }
    }

    //通过检索查询商品
    private void getProductListByText(String param) {

        // Searches on the io thread in three steps: the code query with arguments 0 and 5000, then
        // the multi-code table when that finds nothing, then merging in self-code matches. Both
        // map steps run on the io thread because they follow subscribeOn, and only the final
        // result reaches the main thread.
        Observable.create(new ObservableOnSubscribe<List<ProductBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ProductBean>> emitter) {
                emitter.onNext(ProductDaoHelper.queryByCodeAll(param, 0, 5000));
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .map(new Function<List<ProductBean>, List<ProductBean>>() {
                    @Override
                    public List<ProductBean> apply(List<ProductBean> list) {
                        return getOneProductMoreCodeList(param, list);
                    }
                }).map(new Function<List<ProductBean>, List<ProductBean>>() {
                    @Override
                    public List<ProductBean> apply(List<ProductBean> list) {
                        return getSelfCodeList(param, list);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductBean>>() {
                    @Override
                    public void onSuccess(List<ProductBean> productList) {
                        // When the autoClearScanBarcode setting is on, the input is emptied after
                        // every search.
                        if (SpHelpUtils.autoClearScanBarcode()) {
                            etInputContent.setText("");//清空
                        }
                        roductList.clear();
                        adapter.clearAll();
                        if (productList != null && productList.size() > 0) {
                            //拿到数据就展示
                            roductList = productList;
                            total = roductList.size();
                            page = 1;
                            LogUtils.d("查询的筛选集合长度1：" + roductList.size());
                            //加载第一页数据
                            try {
                                adapter.setData(getPageList(1, limit, productList));
                                LogUtils.d("查询的筛选集合长度2：" + roductList.size());
                            } catch (Exception e) {
                                WriteErrorLogUtils.writeErrorLog(null, "goodsInfoActivity", "----->>", "getProductListByText() 异常 = " + e.getMessage());
                            }
                        } else {
                            // Nothing found shows a dialog, and its dismiss listener returns focus
                            // to the search input.
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品不存在!");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }


    /**
     * Only sets the select-all box; the adapter's items are left as they are.
     */
    public void setBox(boolean isCheck) {
        cb_check.setChecked(isCheck);
    }

    /**
     * Returns just the slice for the given page. The load-more listener keeps page within range by
     * comparing the adapter count to total.
     */
    private static List<ProductBean> getPageList(Integer page, Integer limit, List<ProductBean> list) {
        Page p = getPages(page, limit, list);
        return p.getPageList();
    }

    /**
     * Clamps the page size to the list size and the page to the last page, then copies from
     * (page-1)*size. Example: 120 items, size 50, page 3 gives three pages, begin 100 and items
     * 100 to 119. Page 5 is clamped to 3 and returns the same 20. An empty list makes the size 0,
     * so no pages are counted and an empty slice comes back.
     */
    private static Page getPages(Integer currentPage, Integer pageSize, List<ProductBean> list) {
        Page p = new Page();
        if (list == null) return null;
        //数据总数
        int totalCount = list.size();
        if (pageSize > totalCount) {
            pageSize = totalCount;
        }
        int totalPage = 0;
        if (pageSize != 0) {
            if (totalCount % pageSize == 0) {
                totalPage = totalCount / pageSize;
            } else {
                totalPage = totalCount / pageSize + 1;
            }
            if (currentPage > totalPage) {
                currentPage = totalPage;
            }
        }
        int begin = 0;
        if (currentPage > 1) {
            begin = (currentPage - 1) * pageSize;
        }
        List<ProductBean> newList = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            if (begin + i >= totalCount) {
                break;
            }
            newList.add(list.get(begin + i));
        }
        p.setCurrent(currentPage);
        p.setSize(pageSize);
        p.setTotal(list.size());
        p.setPageList(newList);
        return p;
    }


    /**
     * 自定义键盘确定后按输入内容查询
     *
     * @param result
     */

    private void keyboardResult(String result) {
        // Runs the same code search as the search button.
        getProductListByText(result);
    }


    /**
     * Content view of the keyboard popup, taken again from keyboardPop once that popup exists.
     */
    private View popView;

    /**
     * Opens the on-screen letter keyboard below the search input. The popup is created once, but
     * the key grid, adapter and listeners are rebound on every call. Its width is ten times x15
     * plus x14, matching the ten-column grid.
     */
    private void clickKeyboard() {
        List<String> mData = UIUtils.getLetterList(false);
        LogUtils.e("宽度是--->>>" + etInputContent.getWidth());
        int[] location = new int[2];
        etInputContent.getLocationOnScreen(location);

        if (keyboardPop == null) {
            popView = View.inflate(this, R.layout.item_key_word_letter, null);
            keyboardPop = new PopupWindow(popView,
                    (10 * UIUtils.getDimens(R.dimen.x15)) + (UIUtils.getDimens(R.dimen.x14)),
                    UIUtils.getDimens(R.dimen.x75));
            // A background drawable is set so outside touches can dismiss the popup.
            keyboardPop.setBackgroundDrawable(new ColorDrawable(0xffffff));
            keyboardPop.setOutsideTouchable(true);
            // The popup does not take focus, so the search input keeps it while keys are pressed.
            keyboardPop.setFocusable(false);


        } else {
            popView = keyboardPop.getContentView();
        }
        RecyclerView rv_content = popView.findViewById(R.id.rv_content);
        CheckBox cb_show = popView.findViewById(R.id.cb_show);

        // Read once per opening, and the key listener captures this value. Toggling the box while
        // the keyboard is open takes effect only from the next opening.
        boolean isShowKeyBoard = (boolean) SharedPreferencesUtils.get("ShowKeyBoard", false);
        cb_show.setChecked(isShowKeyBoard);//选中时确定后不关闭键盘
        cb_show.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.put("ShowKeyBoard", isChecked);
        });

        GridLayoutManager manager = new GridLayoutManager(this, 10);//每行十个
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        KeyboardWithLetterAdapter keyboardAdapter = new KeyboardWithLetterAdapter(this, mData, false);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(keyboardAdapter);
        keyboardAdapter.notifyDataSetChanged();
        // Backspace drops the last character, clear empties the input, confirm searches, and any
        // other key is appended with the cursor moved to the end. Example: "ab" plus key "c" gives
        // "abc" with the cursor at 3. The text is trimmed first, so trailing spaces disappear on
        // the next key.
        keyboardAdapter.setOnClickClerkItemListener(result -> {
            String currentText = etInputContent.getText().toString().trim();
            String temp;
            if ("退格".equals(result)) {
                if (!TextUtils.isEmpty(currentText)) {
                    if (currentText.length() != 1) {
                        temp = currentText.substring(0, currentText.length() - 1);
                    } else {
                        temp = "";
                    }
                    etInputContent.setText(temp);
                    etInputContent.setSelection(temp.length());
                }
            } else if ("清空".equals(result)) {
                etInputContent.setText("");
                etInputContent.setSelection(0);
            } else if ("确定".equals(result)) {
                if (TextUtils.isEmpty(currentText)) {//空的时候进行提示
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入条码/拼音简码");
                } else {                              //不是空的时候搜索
                    // When the keep-open box was checked at opening time, the keyboard stays up
                    // after confirming.
                    if (!isShowKeyBoard) {
                        keyboardPop.dismiss();
                    }
                    // The input is cleared first; the search uses the text captured before
                    // clearing.
                    etInputContent.setText("");
                    keyboardResult(currentText);
                }
            } else {
                etInputContent.setText(currentText + result);
                etInputContent.setSelection(currentText.length() + 1);
            }
        });

        keyboardPop.showAsDropDown(etInputContent);

    }

    /**
     * 集合非空时直接返回，否则按一对多条码表查找对应商品
     *
     * @param str
     * @param list
     * @return
     */
    public List<ProductBean> getOneProductMoreCodeList(String str, List<ProductBean> list) {
        // Fallback when the code query found nothing. If the barcode is in the multi-code table,
        // only the first matching row's product id is used to load products; otherwise an empty
        // list is returned.
        if (list != null && list.size() > 0) {
            return list;
        } else {        //去一对多条码表查询是否存在此商品，存在则按其商品id查询
            List<OneProductMoreCodeBean> one = OneProductMoreCodeDaoHelper.queryByCode(str);
            if (one != null && one.size() > 0) {
                String id = one.get(0).getProductid();
                return ProductDaoHelper.queryByProductId(id);

            } else {                  //都没有数据则返回空集合
                return new ArrayList();
            }

        }
    }


    /**
     * When the list already has results, products found by self code are appended unless a product
     * with the same id is already listed. With no results, the self-code query alone is returned.
     * Example: the list holds A and B and the self-code query finds B and C, so index 0 is
     * recorded and removed, and the list becomes A, B, C.
     */
    private List<ProductBean> getSelfCodeList(String str, List<ProductBean> list) {
        if (list != null && list.size() > 0) {    //已有结果时再追加自编码查询到的商品
            if (str != null && ProductDaoHelper.queryBySelfCode(str) != null && ProductDaoHelper.queryBySelfCode(str).size() > 0) {
                //去数据库中查出满足条件的数组
                List<ProductBean> selfList = ProductDaoHelper.queryBySelfCode(str);
                //记录重复的索引
                List<String> indexStr = new ArrayList<>();
                for (int i = 0; i < selfList.size(); i++) {
                    for (ProductBean be : list) {
                        if (selfList.get(i).getProductid().equals(be.getProductid())) {
                            indexStr.add(i + "");
                            break;
                        }
                    }
                }
                //删除重复的，从后往前删以免索引错位
                if (indexStr.size() > 0) {
                    for (int i = indexStr.size() - 1; i >= 0; i--) {
                        // Integer.parseInt yields a primitive int, so remove works by index, and
                        // going from the last index down keeps earlier indices valid.
                        selfList.remove(Integer.parseInt(indexStr.get(i)));
                    }
                }
                list.addAll(selfList);
            }
            return list;//返回全部满足条件的集合
        }
        return ProductDaoHelper.queryBySelfCode(str);
    }


    /**
     * Logs the start, shows a progress dialog and sends the id list to the server. When retcode is
     * 0, it deletes the products from the local database and removes them from the adapter's data.
     * Any other retcode shows the server message, and request failures show a failure dialog.
     */
    private void delGoods(String productids, List<ProductBean> data) {

        WriteErrorLogUtils.writeErrorLog(null, "--------> " + TAG, "delGoods()", "开始删除");

        //开始删除
        showCustomDialog("删除商品中...");
        LogUtils.d("删除的商品id：" + productids);
        RetrofitApi.getApi().delProduct(productids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResponseBody>() {

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        dismissCustomDialog();
                        // Any exception while handling the parsed body, including a null result,
                        // lands in the catch below and shows the failure dialog.
                        RootDataBean rootDataBean = (RootDataBean) ResponseBodyUtils.disposeResponseBody(responseBody, new TypeToken<RootDataBean>() {
                        }.getType(), "删除商品失败", true);
                        try {
                            LogUtils.d("删除商品结果：" + rootDataBean.toString());
                            if (rootDataBean.getRetcode() == 0) {
                                //删除成功

                                ProductDaoHelper.deleteMore(data);
                                List<ProductBean> list = adapter.getData();
                                // Walks backwards so each removal leaves the indices still to
                                // visit unchanged. Objects.equals also matches when both ids are
                                // null.
                                for (int i = list.size() - 1; i >= 0; i--) {
                                    ProductBean pb = list.get(i);
                                    for (ProductBean bean : data) {
                                        if (Objects.equals(pb.getProductid(), bean.getProductid())) {
                                            list.remove(i);
                                        }

                                    }
                                }
                                adapter.notifyDataSetChanged();
                                ToastUtils.showMessage("删除商品成功");

                            } else {
                                //删除失败
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", rootDataBean.getRetmsg());

                            }
                            WriteErrorLogUtils.writeErrorLog(null, "--------> " + TAG, "delGoods()", "删除结果 = " + rootDataBean.getRetmsg());
                        } catch (Exception e) {
                            WriteErrorLogUtils.writeErrorLog(null, "--------> " + TAG, "delGoods()", "删除异常 = " + e.getMessage());
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "删除商品失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissCustomDialog();
                        LogUtils.d("删除商品失败：" + e.getMessage());
                        WriteErrorLogUtils.writeErrorLog(null, "--------> " + TAG, "delGoods()", "删除失败 = " + e.getMessage());
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "删除商品失败");
                    }
                });
    }


    /**
     * Shows a one-button tip dialog. Closing it puts focus back on the search input so the next
     * input goes there.
     */
    private void showAlertDialog(int leftImageId, String title, String desc) {
        TipsDialogV3 dialog = new TipsDialogV3(this, leftImageId, title, desc, 1, null);
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
            setFocus();
        });
    }

    private String goodsId = "";

    /**
     * Makes the search input focusable by touch and gives it focus.
     */
    public void setFocus() {
        etInputContent.requestFocus();
        etInputContent.setFocusable(true);
        etInputContent.setFocusableInTouchMode(true);
    }


    /**
     * Fills the display-mode popup with "类别展示" and "货商展示". A pick sets the label text and tag,
     * closes the popup and rebuilds the tree: category mode repeats the initial category load, and
     * the other mode loads suppliers.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.popup_barcode_cheng_down) {
            RecyclerView rv_barcode_cheng_down = view.findViewById(R.id.rv_barcode_cheng_down);
            rv_barcode_cheng_down.setLayoutManager(new LinearLayoutManager(this));
            List<String> showList = Arrays.asList("类别展示", "货商展示");
            PopupMemberSexAdapter sexAdapter = new PopupMemberSexAdapter(this, showList);
            rv_barcode_cheng_down.setAdapter(sexAdapter);
            sexAdapter.setOnItemClickListener((data, index) -> {
                // getList and startAddGoodsActivity compare against this label text, so these
                // strings must match the ones they check.
                tv_select_type.setText(data);
                tv_select_type.setTag(index);
                pop.dismiss();
                //展示默认选中的集合
                if (data.equals("类别展示")) {
                    initNodeList();
                    getProductTypeList(-1, null);
                } else {
                    initSupplierList();
                }
            });
        }
    }

    /**
     * 创建展示方式选择弹窗，关闭时恢复向下图标
     *
     * @param textView
     * @return
     */
    public PopupWindow showPopupWindow(TextView textView) {
        // Builds the display-mode popup at the label's measured width. Its dismiss listener
        // restores the down arrow.
        PopupWindow mPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(textView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        mPopupWindow.setOnDismissListener(() -> {
            setImageDown(textView);
        });
        return mPopupWindow;

    }


    /**
     * 当点开时，图标也改变
     */
    private void setImageUp(TextView textView) {
        // Puts the up arrow on the label's right side when the popup opens; a null view is
        // ignored.
        if (textView != null) {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrow_up);
            // 下面这两个方法一定要加上，否则无法显示图标
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 当点收起时，图标也改变
     */
    private void setImageDown(TextView textView) {
        // Puts the down arrow back on the label's right side. Bounds are set as in setImageUp so
        // setCompoundDrawables can draw the icon.
        if (textView != null) {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
