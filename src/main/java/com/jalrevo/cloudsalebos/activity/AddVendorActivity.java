/*
 * Supplier management screen: a tree of supplier categories filters a paged list of suppliers,
 * which can be added, edited, deleted or searched. On creation, salespeople and supplier
 * categories are loaded from the local database on IO threads. The category result builds the tree
 * nodes and then calls getAll, which queries suppliers, keeps only rows of the current store,
 * stores the full result in nodeList and shows it 50 rows at a time. Tree clicks, the add and edit
 * dialogs and the search box all end in a local query that replaces nodeList, total and the
 * adapter rows, while reaching the list's bottom appends the next page cut from nodeList. Deletion
 * goes to the server first and, only on a zero return code, removes the rows from the local
 * database, the adapter and nodeList.
 */
package com.jalrevo.cloudsalebos.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.adapter.VendorInfoListAdapter;
import com.jalrevo.cloudsalebos.adapter.VendorTypeAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.Page;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.SupplierDaoHelper;
import com.jalrevo.cloudsalebos.db.SupplierTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.dialog.AddVendorDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.SupplierTypeBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.GetTablesListUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.sunmi.printerhelper.threadhelp.ThreadPoolManager;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 供应商管理
 */
public class AddVendorActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;//顶部返回
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.iv_keybord)
    ImageView ivKeyBord;
    @BindView(R.id.tv_add_goods)
    Button tvAddGoods;
    @BindView(R.id.tv_del_goods)
    Button tvDelGoods;
    @BindView(R.id.bt_change)
    Button btChange;
    @BindView(R.id.bt_del)
    Button btDel;
    @BindView(R.id.bt_search)
    Button btSearch;
    /**
     * Supplier rows; its reach-bottom callback appends the next page cut from nodeList.
     */
    @BindView(R.id.rv_content)
    RBCallbkRecyclerView recycleView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    /**
     * Category tree list; its adapter is created in initNodeList once the categories have loaded.
     */
    @BindView(R.id.start_recycleView)
    RecyclerView start_recycleView;
    /**
     * Select-all box: a user click checks or unchecks every row through the adapter, and
     * getListData unchecks it when no category is collected.
     */
    @BindView(R.id.cb_check)
    CheckBox cb_check;

    /**
     * Letter keyboard popup, built on the first clickKeyboard call and reused afterwards;
     * keyboardView is its content view.
     */
    private PopupWindow keyboardPop;
    private View keyboardView;
    /**
     * Number of suppliers in nodeList; the reach-bottom callback appends pages only while the
     * adapter holds fewer rows than this.
     */
    private int total = 1;
    /**
     * Tree adapter for supplier categories, replaced by a new one in initNodeList each time the
     * categories load.
     */
    private VendorTypeAdapter mAdapter;
    /**
     * Adapter for the visible rows; it holds only the pages cut so far from nodeList, not the full
     * result.
     */
    private VendorInfoListAdapter adapter;

    /**
     * Root node labelled 全部分类, placed first in mDatas and selected at start.
     */
    private Node mNode;
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Starts this screen from any Context.
     */
    public static void startAddVendorActivity(Context context) {
        Intent intent = new Intent(context, AddVendorActivity.class);
        context.startActivity(intent);
    }

    /**
     * Page size used for every getPageList call.
     */
    private final int limit = 50;
    /**
     * 1-based index of the last page appended; reset to 1 by tree clicks and by search.
     */
    private int page = 1;
    /**
     * Supplier returned by the add or edit dialog; getAll reads its name for type 0 and its supid
     * for type 1, so it is set just before those calls.
     */
    private SupplierBean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor);
        ButterKnife.bind(this);

        //设置供应商信息适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(linearLayoutManager);
        adapter = new VendorInfoListAdapter(this);
        recycleView.setAdapter(adapter);

        /*列表翻页*/
        recycleView.setOnReachBottomListener(() -> {
            // Paging example: with total = 120 and limit = 50 the first load shows 50 rows;
            // reaching bottom sets page 2 and adds rows 50 to 99, then page 3 adds rows 100 to
            // 119; at 120 rows the check fails and nothing more is appended.
            if (adapter.getItemCount() < total) {
                page = page + 1;
                adapter.addData(getPageList(page, limit, nodeList));
                LogUtils.d(page + "适配器长度 = " + adapter.getItemCount() + "  商品长度 = " + total);
            }
        });
        // Clicking a row only makes the bottom bar visible; the clicked supplier itself is not
        // used here.
        adapter.setOnClickItemListener(new VendorInfoListAdapter.OnClickItemListener() {
            @Override
            public void clickItem(SupplierBean supplierBean) {
                llBottomView.setVisibility(View.VISIBLE);
                LogUtils.d("点击了");
            }
        });
        //设置供应商类型列表
        start_recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Both loads run independently on IO threads; the supplier list is first filled from the
        // category callback, because getAll and getListData need the tree adapter that callback
        // creates.
        initSupplierList();
        initSalaman();
    }

    /**
     * Loads every salesperson from the local database into salaMans, which getSalaMans exposes.
     */
    public void initSalaman() {
        /*获取所有的业务员*/
        Observable.create((ObservableOnSubscribe<List<SysUserBean>>) e -> {
            // Runs on an IO thread; the result is delivered on the main thread and the
            // subscription ends when the activity is destroyed.
            List<SysUserBean> data = SysUserDaoHelper.querySalaMan();
            e.onNext(data);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SysUserBean>>() {
                               @Override
                               public void onSuccess(List<SysUserBean> sysUserBeans) {
                                   LogUtils.e("业务员 = " + sysUserBeans.size());
                                   if (sysUserBeans != null) {
                                       salaMans = sysUserBeans;
                                   } else {
                                       LogUtils.e("品牌名称 =  数据是空的");
                                   }
                               }

                               @Override
                               public void onFailure(Throwable e) {
                                   LogUtils.e("单位名称 =  数据是空的1");
                               }
                           }
                );
    }

    /**
     * Tree nodes of the categories; initSupplierList replaces this list with a new one on each
     * load, so getNodeS returns whichever list is current at call time.
     */
    protected List<Node> mDatas = new ArrayList<>();

    /*获取所有的供应商分类节点*/
    public List<Node> getNodeS() {
        return mDatas;
    }

    /**
     * Full store-filtered supplier result that pages are cut from; replaced by getAll and by
     * search, and trimmed in place after a delete.
     */
    private List<SupplierBean> nodeList = new ArrayList<>();
    /**
     * Salespeople loaded by initSalaman; empty until that query returns.
     */
    private List<SysUserBean> salaMans = new ArrayList<>();
    /**
     * Position of the last tree node clicked.
     */
    private int lastPosition = 0;

    public List<SysUserBean> getSalaMans() {
        return salaMans;
    }

    /**
     * Loads supplier categories, turns them into tree nodes under a 全部分类 root, hands them to a
     * fresh tree adapter and then loads suppliers of every category.
     */
    public void initSupplierList() {
        /*获取所有的供应商类型*/
        Observable.create((ObservableOnSubscribe<List<SupplierTypeBean>>) e -> {
            List<SupplierTypeBean> data = SupplierTypeDaoHelper.getAllType();
            e.onNext(data);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SupplierTypeBean>>() {
                               @Override
                               public void onSuccess(List<SupplierTypeBean> productTypeBeans) {
                                   // A null result leaves the old tree and list untouched and only
                                   // logs.
                                   if (productTypeBeans != null) {
                                       int size = productTypeBeans.size();
                                       // initNodeList must run first: it creates mAdapter, which
                                       // the later addData and getListData calls use.
                                       initNodeList();
                                       mDatas = new ArrayList<>();
                                       SupplierTypeBean bean1 = new SupplierTypeBean();
                                       bean1.setName("全部分类");
                                       bean1.setCode("0");
                                       bean1.setTypeid("0");
                                       // Root id is "0" with parent "-1"; level-1 categories below
                                       // get parent "0", which places them under this root.
                                       Node node = new Node<>(bean1.getCode(), "-1", bean1.getName(), bean1);
                                       node.setSelect(true);
                                       mNode = node;
                                       mDatas.add(mNode);
                                       for (int i = 0; i < size; i++) {
                                           SupplierTypeBean typeBean = productTypeBeans.get(i);
                                           String currentStoreSpId = SpHelpUtils.getCurrentStoreSpId();
                                           String currentStoreSid = SpHelpUtils.getCurrentStoreSid();
                                           // Store rule, shared with the supplier filter in
                                           // getAll: when the store's spid equals its sid,
                                           // categories are matched on spid, otherwise on sid.
                                           if (currentStoreSpId.equals(currentStoreSid)) {/*连锁总部和连锁门店进入*/
                                               if (currentStoreSpId.equals(typeBean.getSpid())) {/*当前商品是右当前门店的账号下面增加*/
                                                   // Only categories of type 1 enter the tree.
                                                   if (typeBean.getType() == 1) {
                                                       int level1 = typeBean.getLevel();
                                                       String pid = "";
                                                       // Parent id follows the level: level 1 attaches to
                                                       // the root, level 2 uses typeid1, level 3 uses
                                                       // typeid2 and any other level typeid3. For example a
                                                       // level-3 category with typeid2 = "12" gets parent
                                                       // id "12".
                                                       if (level1 == 1) {
                                                           pid = "0";
                                                       } else if (level1 == 2) {
                                                           pid = typeBean.getTypeid1();
                                                       } else if (level1 == 3) {
                                                           pid = typeBean.getTypeid2();
                                                       } else {
                                                           pid = typeBean.getTypeid3();
                                                       }

                                                       Node nodeBean = new Node<>(typeBean.getCode(), pid, typeBean.getName(), typeBean);
                                                       nodeBean.setChecked(false);
                                                       mDatas.add(nodeBean);
                                                   }
                                               }
                                           } else {/*单体门店或者分店进入*/
                                               // Other stores: only categories whose sid equals the
                                               // current store's sid; the level-to-parent rule
                                               // repeats the branch above.
                                               if (currentStoreSid.equals(typeBean.getSid())) {/*只要是当前门店或当前门店的分店数据*/
                                                   if (typeBean.getType() == 1) {
                                                       int level1 = typeBean.getLevel();
                                                       String pid = "";
                                                       if (level1 == 1) {
                                                           pid = "0";
                                                       } else if (level1 == 2) {
                                                           pid = typeBean.getTypeid1();
                                                       } else if (level1 == 3) {
                                                           pid = typeBean.getTypeid2();
                                                       } else {
                                                           pid = typeBean.getTypeid3();
                                                       }

                                                       Node nodeBean = new Node<>(typeBean.getCode(), pid, typeBean.getName(), typeBean);
                                                       nodeBean.setChecked(false);
                                                       mDatas.add(nodeBean);
                                                   }
                                               }
                                           }

                                       }
                                       LogUtils.d("更新数据成功");
                                       // Adds the built nodes into the adapter created by
                                       // initNodeList.
                                       mAdapter.addData(mDatas);
                                       // getListData(-1) gathers the category of every node, root
                                       // included, so the first supplier load covers all
                                       // categories and uses the full-reload path.
                                       getAll(getListData(-1),-1);
                                   } else {
                                       LogUtils.e("品牌名称 =  数据是空的");
                                   }
                               }

                               @Override
                               public void onFailure(Throwable e) {
                                   LogUtils.e("单位名称 =  数据是空的1");
                               }
                           }
                );

    }

    /**
     * Clears the current nodes and installs a new tree adapter with checkboxes hidden; both the
     * click and the check listener route to getWendorInfo.
     */
    private void initNodeList() {
        mDatas.clear();
        mAdapter = new VendorTypeAdapter(start_recycleView, this, mDatas, 1, R.mipmap.tree_ex, R.mipmap.tree_ec);
        mAdapter.setShowCheck(false);
        start_recycleView.setAdapter(mAdapter);
        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                LogUtils.e("-----点击了");
                getWendorInfo(node,position);
            }
        });
        mAdapter.setTreeNodeCheckListener(new VendorTypeAdapter.OnTreeNodeCheckListener() {
            @Override
            public void onClick(Node node, int position) {
                getWendorInfo(node,position);
            }
        });
    }

    //左边树 点击目录
    public void getWendorInfo(Node node, int position) {
        // Handles a tree click: records the position, resets paging, reloads suppliers for the
        // clicked category (or for all categories when the root is clicked) and highlights the
        // clicked node.
        lastPosition = position;
        int level = node.getLevel();
        boolean isChecked = node.isChecked();
        String name = node.getName();
        LogUtils.d(TAG + " 当前点击的节点position = " + position);
        LogUtils.d(TAG + " 当前点击的节点是否被选中 = " + isChecked);
        LogUtils.d(TAG + " 当前点击的节点name = " + name);
        LogUtils.d(TAG + " 当前点击的节点Level = " + level);
        LogUtils.d(TAG + " 当前点击的节点父id = " + node.getpId());
        LogUtils.d(TAG + " 当前点击的节点是否是叶子节点 = " + node.isLeaf());
        LogUtils.d(TAG + " 当前点击的节点数据信息 = " + ((SupplierTypeBean) node.getBean()).toString());
        //点击了全部分类，显示所有的数据
        page = 1;
        // Cleared so only the new choice drives the query.
        chcekBeans.clear();
        // The root is recognised by both position 0 and its label; getListData(-1) then refills
        // chcekBeans with every category, which getAll reads below.
        if (position == 0 && "全部分类".equals(name)) {
            getListData(-1);
        } else {
            SupplierTypeBean bean = (SupplierTypeBean) node.getBean();
            chcekBeans.add(bean);
        }
        // Always a full reload (type -1), so the list restarts at page 1 and every row loses its
        // selection.
        getAll(chcekBeans, -1);
        //设置树node的点击效果
        for (Node nod : mAdapter.getAllNodes()) {
            // Clears every highlight; the clicked node is re-marked whenever a node with its name
            // is met, which includes the clicked node itself when it is among the adapter's nodes.
            nod.setSelect(false);
            if (name.equals(nod.getName())) {
                node.setSelect(true);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Categories chosen for the current query; getListData and getWendorInfo fill this shared list
     * and return it, so getAll copies it before its background query.
     */
    private List<SupplierTypeBean> chcekBeans;

    {
        // Instance initializer, so the list exists before onCreate runs.
        chcekBeans = new ArrayList<>();//勾选的节点信息
    }

    /**
     * Fills chcekBeans from the tree: i == -1 takes every node's category, any other value only
     * the highlighted nodes. When nothing is collected, the supplier rows are emptied and the
     * select-all box unchecked; the returned list is the shared field itself.
     */
    private List<SupplierTypeBean> getListData(int i) {
        List<Node> datas = mAdapter.getAllNodes();
        int nodeCount = datas.size();
        if (null != datas && nodeCount > 0) {
            chcekBeans.clear();
            for (Node node : datas) {
                SupplierTypeBean bean = ((SupplierTypeBean) node.getBean());
                if (i == -1) {
                    chcekBeans.add(bean);
                } else {
                    if (node.isSelect()) {
                        chcekBeans.add(bean);
                    }
                }
            }
            if (chcekBeans.size() == 0) {
                nodeList.clear();
                adapter.clearAll();
                setBox(false);
            }
        }
        return chcekBeans;
    }


    /**
     * Queries suppliers on an IO thread and applies the result on the main thread by type: -1 full
     * reload, 0 after an add, 1 after an edit, 2 removal of selected rows. Type 1 queries by the
     * supid of result; every other type queries by the given categories.
     */
    private void getAll(List<SupplierTypeBean> chcekBeans, int type) {

        // Copy taken on the calling thread, because chcekBeans can be cleared by a later click
        // before the background query reads it.
        List<SupplierTypeBean> typeBeans = new ArrayList<>(chcekBeans);
        /*获取供应商列表*/
        Observable.create((ObservableOnSubscribe<List<SupplierBean>>) e -> {
            List<SupplierBean> supplierBeans = null;
            //修改之后按supid查询
            if (type == 1) {
                // Needs result to be set; the edit path sets it just before calling.
                supplierBeans = SupplierDaoHelper.queryBySupid(result.getSupid());
            } else {
                supplierBeans = SupplierDaoHelper.queryByTypeIdAll(typeBeans);
            }
            e.onNext(supplierBeans);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SupplierBean>>() {
                               @Override
                               public void onSuccess(List<SupplierBean> response) {
                                   // After an add the rows are emptied first, so an empty result
                                   // leaves the list blank.
                                   if (type == 0) {
                                       nodeList.clear();
                                       adapter.clearAll();
                                   }
                                   // An empty result resets total and rows only for a full reload;
                                   // the other types keep their rows apart from the clearing
                                   // above, and a toast is shown in every case.
                                   if (response.size() == 0) {
                                       if (type == -1) {
                                           nodeList.clear();
                                           total = 0;
                                           adapter.clearAll();
                                       }
                                       ToastUtils.showMessage("没有数据");
                                       return;
                                   } else {
                                       LogUtils.d("查询出来的数据：" + response.size());
                                       /*对数据进行过滤，过滤门店数据*/
                                       String currentStoreSpId = SpHelpUtils.getCurrentStoreSpId();
                                       String currentStoreSid = SpHelpUtils.getCurrentStoreSid();
                                       // Keeps only rows of the current store: when spid equals
                                       // sid the row's spid must match, otherwise its sid must.
                                       List<SupplierBean> data = new ArrayList<>();
                                       for (int i = 0; i < response.size(); i++) {
                                           SupplierBean bean = response.get(i);
                                           if (currentStoreSpId.equals(currentStoreSid)) {/*连锁总部和连锁门店进入*/
                                               if (currentStoreSpId.equals(bean.getSpid())) {/*当前商品是右当前门店的账号下面增加*/
                                                   data.add(bean);
                                               }
                                           } else {/*单体门店或者分店进入*/
                                               if (currentStoreSid.equals(bean.getSid())) {/*只要是当前门店或当前门店的分店数据*/
                                                   data.add(bean);
                                               }
                                           }
                                       }

                                       if (type == 0) {/*添加*/
                                           for (int i = 0; i < data.size(); i++) {
                                               SupplierBean bean = data.get(i);
                                               // Moves the new supplier to the top by name.
                                               // Example: data [A, B, New] swaps index 0 and 2 to
                                               // give [New, B, A]; only the first name match moves.
                                               if (result.getName().equals(bean.getName())) {
                                                   Collections.swap(data, 0, i);
                                                   break;
                                               }
                                           }
                                           // The filtered result replaces nodeList and total, and
                                           // the adapter shows its first page.
                                           total = data.size();
                                           nodeList = data;
                                           adapter.setData(getPageList(1, limit, data));
                                           LogUtils.d("0查询出来的数据：" + nodeList.size());
                                       } else if (type == 1) {/*修改*/
                                           // Edit: the filtered row with the edited supid replaces
                                           // the first selected adapter row and is marked
                                           // selected.
                                           if (result != null) {
                                               for (SupplierBean bean : data) {
                                                   if (result.getSupid().equals(bean.getSupid())) {
                                                       List<SupplierBean> datas = adapter.getData();
                                                       for (int i = 0; i < datas.size(); i++) {
                                                           if (datas.get(i).isSelect()) {
                                                               bean.setSelect(true);
                                                               datas.set(i, bean);
                                                               adapter.setData(datas);
                                                               break;
                                                           }
                                                       }
                                                   }
                                               }
                                           }
                                       } else if (type == 2) {/*删除*/
                                           // Drops every selected row from the adapter's list,
                                           // walking backwards so removals keep the remaining
                                           // indexes valid.
                                           List<SupplierBean> datas = adapter.getData();
                                           for (int i = datas.size() - 1; i >= 0; i--) {
                                               if (datas.get(i).isSelect()) {
                                                   datas.remove(i);
                                               }
                                           }
                                           adapter.notifyDataSetChanged();
                                       } else if (type == -1) {/*第一次进来全部加载,或者点击全部分类*/
                                           // Full reload: every row is unselected and the first
                                           // page shown.
                                           total = data.size();
                                           nodeList = data;
                                           for (SupplierBean bean : nodeList) {
                                               bean.setSelect(false);
                                           }
                                           adapter.setData(getPageList(1, limit, data));
                                       }
                                   }
                               }

                               @Override
                               public void onFailure(Throwable e) {

                               }
                           }
                );
    }

    /**
     * Routes clicks of the bound views; add and edit run GetTablesListUtils.getGoodsTypeList first
     * and reload the list only in its success callback.
     */
    @OnClick({R.id.iv_back, R.id.iv_keybord, R.id.tv_add_goods, R.id.tv_del_goods, R.id.bt_del,
            R.id.bt_change, R.id.bt_search, R.id.cb_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_keybord:
                clickKeyboard();
                break;
            case R.id.tv_add_goods:
                // Mode 0 with no supplier opens the dialog for a new entry; on confirm the reload
                // uses the highlighted categories and puts the new supplier on top.
                AddVendorDialog addVendorDialog = new AddVendorDialog(AddVendorActivity.this, 0, null, new SureCancelCallBack<SupplierBean>() {
                    @Override
                    public void sure(SupplierBean bean) {
                        GetTablesListUtils.getGoodsTypeList(AddVendorActivity.this, new GetTablesListUtils.onTableCallBackListener() {
                            @Override
                            public void success() {
                                result = bean;
                                getAll(getListData(0), 0);
                            }

                            @Override
                            public void error() {

                            }
                        });
                    }

                    @Override
                    public void cancel() {
                    }
                });
                addVendorDialog.show();
                break;
            case R.id.tv_del_goods://过滤得出所有的被勾选的删除
            case R.id.bt_del:
                // Both delete buttons share one confirmation; nothing is deleted until the user
                // confirms.
                TipsDialogV3 tipsDialogV3 = new TipsDialogV3(this, R.mipmap.icon_wen, "消息提示", "确认要删除货商吗？", 1, new SureCancelCallBack<String>() {
                    @Override
                    public void sure(String s) {
                        List<SupplierBean> list = adapter.getSelectList();//被勾选的数据
                        // Needs at least one checked row.
                        if (list.size() < 1) {
                            ToastUtils.showMessage("请至少勾选一个");
                            return;
                        }
                        // Joins the supids with commas and drops the trailing one, e.g. rows "s1"
                        // and "s2" give "s1,s2," and then "s1,s2".
                        String supids = "";
                        for (int i = 0; i < list.size(); i++) {
                            SupplierBean bean = list.get(i);
                            String supid = bean.getSupid();
                            supids += supid + ",";
                        }
                        supids = supids.substring(0, supids.length() - 1);
                        delGoods(supids, list);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                tipsDialogV3.show();
                break;
            case R.id.bt_change:/*列表中对应数据的修改*/
                // Editing needs exactly one checked row; zero or several show a toast and stop.
                List<SupplierBean> selectList = adapter.getSelectList();
                if (selectList.size() != 1) {
                    ToastUtils.showMessage("每次修改只能选择一条货商数据");
                    return;
                }
                SupplierBean supplierBean = selectList.get(0);
                new AddVendorDialog(this, 1, supplierBean, new SureCancelCallBack<SupplierBean>() {
                    @Override
                    public void sure(SupplierBean bean) {
                        GetTablesListUtils.getGoodsTypeList(AddVendorActivity.this, new GetTablesListUtils.onTableCallBackListener() {
                            @Override
                            public void success() {
                                result = bean;
                                // Type 1 reloads by the edited supplier's supid and swaps it into
                                // the visible rows.
                                getAll(getListData(1), 1);
                            }

                            @Override
                            public void error() {

                            }
                        });
                    }

                    @Override
                    public void cancel() {
                    }
                }).show();
                break;
            case R.id.bt_search:
                // Input is trimmed; blank input stops with a hint.
                String s = etInputContent.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showMessage("请输入编号、名称、或者手机号");
                    return;
                }
                getProductTypeList(s);
                break;
            case R.id.cb_check:
                // Nothing to toggle on an empty list, so the click is ignored.
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    return;
                }
                adapter.chageBox(cb_check.isChecked());
                break;
        }
    }

    /**
     * Deletes the given suppliers on the server; only after a zero return code does it remove them
     * from the local database on a pool thread and then from the adapter and nodeList on the UI
     * thread.
     */
    private void delGoods(String supids, List<SupplierBean> selectList) {
        WriteErrorLogUtils.writeErrorLog(null, "--------> " + TAG, "delGoods()", "开始删除");
        // The progress dialog stays up until either callback dismisses it.
        showCustomDialog("删除货商中...");
        String typeids = supids;
        LogUtils.d("删除的分类id：" + supids);
        RetrofitApi.getApi().delVendor(typeids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean>() {
                    @Override
                    public void onSuccess(RootDataBean response) {
                        dismissCustomDialog();
                        try {
                            // The server message is shown whatever the return code.
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", response.getRetmsg());
                            if (response.getRetcode() == 0) {/*若删除成功*/
                                // The database delete runs off the main thread; the list updates
                                // are posted from the same task, so they happen after it.
                                ThreadPoolManager.getInstance().executeTask(new Runnable() {
                                    @Override
                                    public void run() {
                                        SupplierDaoHelper.deleteMore(selectList);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                List<SupplierBean> data = adapter.getData();
                                                // Walks backwards so removals keep the remaining indexes
                                                // valid. The adapter is notified afterwards.
                                                for (int i = data.size() - 1; i >= 0; i--) {
                                                    SupplierBean bean = data.get(i);
                                                    for (SupplierBean supplierBean : selectList) {
                                                        if (Objects.equals(bean.getSupid(), supplierBean.getSupid())) {
                                                            data.remove(i);
                                                        }
                                                    }
                                                }
                                                // nodeList is trimmed too, so later pages no longer
                                                // include deleted suppliers and total matches the
                                                // remaining count.
                                                for (int i = nodeList.size() - 1; i >= 0; i--) {
                                                    for (SupplierBean supplierBean : selectList) {
                                                        if (Objects.equals(nodeList.get(i).getSupid(), supplierBean.getSupid())) {
                                                            nodeList.remove(i);
                                                            break;
                                                        }
                                                    }
                                                }
                                                total = nodeList.size();
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                });
                            }
                            WriteErrorLogUtils.writeErrorLog(null, "--------> " + TAG, "delGoods()", "删除结果 = " + response.getRetmsg());
                        } catch (Exception e) {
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
     * Searches suppliers by name, code or phone number on an IO thread; a non-empty result
     * replaces nodeList, total and the page counter and shows its first page. Unlike getAll, the
     * result is shown without the store filter.
     */
    private void getProductTypeList(String s) {
        Observable.create((ObservableOnSubscribe<List<SupplierBean>>) e -> {
            //按名称、编码或电话查询
            List<SupplierBean> data = SupplierDaoHelper.queryNameOrCodeOrTel(s);
            e.onNext(data);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<List<SupplierBean>>() {
                               @Override
                               public void onSuccess(List<SupplierBean> list) {
                                   // A setting decides whether the search box is cleared after
                                   // each search.
                                   if (SpHelpUtils.autoClearScanBarcode()) {
                                       etInputContent.setText("");
                                   }
                                   // nodeList is emptied before the result is checked.
                                   nodeList.clear();
                                   if (null != list && list.size() > 0) {
                                       LogUtils.d("查询的筛选集合长度1：" + list.size());
                                       try {/*处理查询结果*/
                                           total = list.size();
                                           page = 1;
                                           nodeList.clear();
                                           nodeList = list;
                                           adapter.setData(getPageList(1, limit, list));
                                           LogUtils.d("查询的筛选集合长度2：" + list.size());
                                       } catch (Exception e) {
                                           WriteErrorLogUtils.writeErrorLog(null, "goodsInfoActivity", "----->>", "getProductTypeList() 异常 = " + e.getMessage());
                                       }
                                   } else {
                                       // An empty result only shows an alert.
                                       showAlertDialog(R.mipmap.icon_close_red, "消息提示", "数据不存在!");
                                   }
                               }

                               @Override
                               public void onFailure(Throwable e) {

                               }
                           }
                );
    }

    /**
     * 遍历
     */
    public void getNode(String typeid, Node node, List<Node> list) {
        // Depth-first search from node: every node whose id equals typeid is added to list once.
        String id = (String) node.getId();
        if (typeid.equals(id)) {
            if (!list.contains(node)) {
                list.add(node);
            }
        }
        if (!node.isLeaf()) {
            List<Node> children = node.getChildren();
            if (children.size() > 0) {
                for (Node node1 : children) {
                    getNode(typeid, node1, list);
                }
            }
        }
    }

    /**
     * 遍历
     */
    public void delNode(String typeid, Node node, List<ProductTypeBean> list) {
        // Collects, from the leaves under node, the bean of each leaf whose id equals typeid,
        // adding each bean once; inner nodes only recurse into their children.
        if (node.isLeaf()) {
            ProductTypeBean bean = (ProductTypeBean) node.getBean();
            String id = (String) node.getId();
            if (typeid.equals(id)) {
                if (!list.contains(bean)) {
                    list.add(bean);
                }
            }
        } else {
            List<Node> children = node.getChildren();
            if (children.size() > 0) {
                for (Node node1 : children) {
                    delNode(typeid, node1, list);
                }
            }
        }
    }

    /*设置checkbox的状态*/
    public void setBox(boolean b) {
        // Only the box state changes; the rows are toggled by the click handler, not by this call.
        cb_check.setChecked(b);
    }

    /**
     * 获取指定页的数据
     */
    private static List<SupplierBean> getPageList(Integer currentPage, Integer pageSize, List<SupplierBean> data) {
        // Returns the rows of one page of data; getPages does the capping and clamping.
        Page curPage = getPages(currentPage, pageSize, data);
        return curPage.getPageList();
    }

    /**
     * 获取相关分页对象信息
     */
    private static Page getPages(Integer currentPage, Integer pageSize, List<SupplierBean> data) {
        // Builds the page: pageSize is capped at the list length, the page count is the ceiling of
        // count over size, and a page past the end is clamped to the last one.
        Page page = new Page();
        if (data == null) {
            return null;
        }
        int allCount = data.size();
        // Example: 30 rows with pageSize 50 gives pageSize 30 and one page.
        if (pageSize > allCount) {
            pageSize = allCount;
        }
        //计算总页数
        int pageCount = 0;
        // An empty list leaves pageSize 0; the count and clamping are skipped and the page comes
        // back empty.
        if (pageSize != 0) {
            if (allCount % pageSize == 0) {
                pageCount = allCount / pageSize;
            } else {
                pageCount = allCount / pageSize + 1;
            }
            // Clamping means a page past the end returns the last page again, e.g. page 2 of 30
            // rows returns those 30 rows; the row-count check in onCreate is what stops repeated
            // rows.
            if (currentPage > pageCount) {
                currentPage = pageCount;
            }
        }

        //计算当前页
        int cpageIndex = 0;
        // Start index: page 3 of size 50 starts at 100.
        if (currentPage > 1) {
            cpageIndex = (currentPage - 1) * pageSize;
        }
        //定义当前页的属性集合
        List<SupplierBean> curpagelist = new ArrayList<>();
        // Copies at most pageSize rows and stops at the end, e.g. rows 100 to 119 for page 3 of
        // 120.
        for (int i = 0; i < pageSize; i++) {
            if (cpageIndex + i < allCount) {
                curpagelist.add(data.get(cpageIndex + i));
            } else
                break;
        }
        page.setCurrent(currentPage);
        page.setSize(pageSize);
        page.setTotal(data.size());
        page.setPageList(curpagelist);
        return page;
    }


    /**
     * Keyboard confirm runs the same search as the search button.
     */
    private void keyboardResult(String result) {
        getProductTypeList(result);
    }

    @SuppressLint("CheckResult")
    private void clickKeyboard() {
        // Shows the letter keyboard below the search box; the popup is built once, but the key
        // grid, adapter and listeners are rebuilt on every call.
        List<String> letterList = UIUtils.getLetterList(false);
        LogUtils.e("宽度是--->>>" + etInputContent.getWidth());
        int[] location = new int[2];
        etInputContent.getLocationOnScreen(location);
        if (keyboardPop == null) {
            keyboardView = View.inflate(this, R.layout.item_key_word_letter, null);
            // Width is ten times the x15 dimension plus x14, matching the ten-column grid below;
            // height is fixed.
            keyboardPop = new PopupWindow(keyboardView, UIUtils.getDimens(R.dimen.x15) * 10 + UIUtils.getDimens(R.dimen.x14), UIUtils.getDimens(R.dimen.x75));
            ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
            keyboardPop.setBackgroundDrawable(dw);
            keyboardPop.setOutsideTouchable(true);
            // Not focusable, so the search box keeps input focus while the popup is open; touches
            // outside dismiss it.
            keyboardPop.setFocusable(false);
        } else {
            keyboardView = keyboardPop.getContentView();

        }

        RecyclerView rvContent = keyboardView.findViewById(R.id.rv_content);
        CheckBox cbShow = keyboardView.findViewById(R.id.cb_show);
        // ShowKeyBoard is the keep-open preference; the value read here is what the confirm key
        // uses for this opening, even if the box is toggled meanwhile.
        boolean showKeyBoard = (boolean) SharedPreferencesUtils.get("ShowKeyBoard", false);
        cbShow.setChecked(showKeyBoard);
        cbShow.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            SharedPreferencesUtils.put("ShowKeyBoard", isChecked);
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        KeyboardWithLetterAdapter letterAdapter = new KeyboardWithLetterAdapter(this, letterList, false);
        rvContent.setLayoutManager(gridLayoutManager);
        rvContent.setAdapter(letterAdapter);
        letterAdapter.notifyDataSetChanged();
        letterAdapter.setOnClickClerkItemListener(value -> {
            String inputTitle = etInputContent.getText().toString().trim();
            // Backspace drops the last character; an empty box is left as it is.
            if ("退格".equals(value)) {
                if (!TextUtils.isEmpty(inputTitle)) {
                    String newTitle = "";
                    if (inputTitle.length() == 1) {
                        newTitle = "";
                    } else {
                        newTitle = inputTitle.substring(0, inputTitle.length() - 1);
                    }
                    etInputContent.setText(newTitle);
                    etInputContent.setSelection(newTitle.length());
                }
            } else if ("清空".equals(value)) {
                etInputContent.setText("");
                etInputContent.setSelection(0);
            } else if ("确定".equals(value)) {
                // Confirm needs input; it closes the popup unless keep-open is set, clears the box
                // and searches the text.
                if (TextUtils.isEmpty(inputTitle)) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入条码/分类名称");
                    return;
                }
                if (!showKeyBoard) {
                    keyboardPop.dismiss();
                }
                etInputContent.setText("");
                keyboardResult(inputTitle);
            } else {
                // Any other key is appended and the cursor moved one past the old text, which is
                // the end for single-character keys.
                etInputContent.setText(inputTitle + value);
                etInputContent.setSelection(inputTitle.length() + 1);
            }
        });
        keyboardPop.showAsDropDown(etInputContent);
    }

    /**
     * 根据条码，按赠送规格查询商品
     */
    public List<ProductBean> getOneProductMoreCodeList(String code, List<ProductBean> list) {
        // Returns list unchanged when it has products; otherwise looks up code through
        // OneProductMoreCodeDaoHelper and returns the products of the first match's product id, or
        // an empty list.
        if (list != null && list.size() > 0) {
            return list;
        }
        List<OneProductMoreCodeBean> oneProductMoreCodeBeans = OneProductMoreCodeDaoHelper.queryByCode(code);
        if (oneProductMoreCodeBeans != null && oneProductMoreCodeBeans.size() > 0) {
            return ProductDaoHelper.queryByProductId(oneProductMoreCodeBeans.get(0).getProductid());
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 解决自编码查询先出多商品数据的情况
     */
    private List<ProductBean> getSelfCodeList(String code, List<ProductBean> list) {
        // Merges products whose self code equals code into list, skipping any product id list
        // already holds; with a null or empty list it returns the self-code query alone.
        if (list != null && list.size() > 0) {
            if (code != null && ProductDaoHelper.queryBySelfCode(code) != null && ProductDaoHelper.queryBySelfCode(code).size() > 0) {
                List<ProductBean> productBeans = ProductDaoHelper.queryBySelfCode(code);//通过自编码的查询的条目
                // Indexes into productBeans of products already in list, stored as strings.
                List<String> intList = new ArrayList<>();//重复的索引集合
                for (int j = 0; j < productBeans.size(); j++) {
                    for (ProductBean productBean : list) {
                        if (productBeans.get(j).getProductid().equals(productBean.getProductid())) {
                            intList.add(j + "");
                            break;
                        }
                    }
                }
                // Example: productBeans [A, B, C] with A and C already in list gives indexes "0"
                // and "2"; removing index 2 then 0 leaves [B], which is appended. Removing back to
                // front keeps earlier indexes valid.
                if (intList.size() > 0) {
                    //从后往前删除，避免索引错位
                    for (int i = intList.size() - 1; i >= 0; i--) {
                        productBeans.remove(Integer.parseInt(intList.get(i)));
                    }
                }
                list.addAll(productBeans);
            }
            return list;
        } else {
            return ProductDaoHelper.queryBySelfCode(code);
        }
    }


    /**
     * Shows a one-button tips dialog without a callback and returns focus to the search box when
     * it closes.
     */
    private void showAlertDialog(int id, String title, String content) {
        TipsDialogV3 tipsDialogV3 = new TipsDialogV3(this, id, title, content, 1, null);
        tipsDialogV3.show();
        tipsDialogV3.setOnDismissListener(dialog -> {
            setFocus();
        });
    }

    /**
     * Puts input focus back on the search box.
     */
    public void setFocus() {
        etInputContent.requestFocus();
        etInputContent.setFocusable(true);
        etInputContent.setFocusableInTouchMode(true);
    }

    @Override
    protected void onDestroy() {
        // Empties the lists this activity holds after the base destroy runs.
        super.onDestroy();
        if (chcekBeans != null) {
            chcekBeans.clear();
        }
        if (nodeList != null) {
            nodeList.clear();
        }
        if (salaMans != null) {
            salaMans.clear();
        }
    }
}
