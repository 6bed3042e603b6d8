/*
 * Manages product categories in two views: a category tree on the left (start_recycleView with
 * GoodsTypeAdapter over mDatas) and a checkable list on the right (recycleView with
 * GoodsTypeListAdapter over nodeList). Categories are read from the local database on an IO thread
 * and turned into tree nodes on the main thread. Each node's parent id comes from the category
 * level, and a synthetic "全部分类" root with id "0" sits at the top. A tree click, a name/code
 * search, or the letter keyboard replaces nodeList and resets total and page; scrolling to the
 * bottom then appends further slices taken by getPageList. Add, edit and delete act on the checked
 * rows of the right list, then reload categories through getProductTypeList(int, Node) and rebuild
 * both views.
 */
package com.jalrevo.cloudsalebos.activity;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.GoodsTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.GoodsTypeListAdapter;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.Page;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.dialog.AddGoodsTypeDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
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
import java.util.List;
import java.util.Objects;

public class GoodsTypeActivity extends BaseActivity {

    @BindView(R.id.start_recycleView)
    RecyclerView start_recycleView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_keybord)
    ImageView ivKeyBord;
    @BindView(R.id.cb_check)
    CheckBox cb_check;
    @BindView(R.id.tv_add_goods)
    Button tvAddGoods;
    @BindView(R.id.tv_del_goods)
    Button tvDelGoods;


    /**
     * Row count the right list may reach before bottom-loading stops; set to nodeList's size on a
     * tree click and to the match count on a search.
     */
    private int total = 1;
    /**
     * Rows per page for getPageList; getPages shrinks it to the list size when the list is
     * shorter.
     */
    private final int limit = 30;
    /**
     * Last page number handed to the right list; reset to 1 whenever nodeList is replaced by a
     * tree click or a search.
     */
    private int page = 1;
    @BindView(R.id.right_fruit_recycle_view)
    RBCallbkRecyclerView recycleView;
    @BindView(R.id.bt_change)
    Button btChange;
    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.bt_del)
    Button btDel;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;



    /**
     * Created on the first clickKeyboard call and reused after that, so its content view and size
     * are fixed from then on.
     */
    private PopupWindow keyboardPop;
    private View keyboardView;
    /**
     * Left tree adapter; initNodeList replaces it on every category reload, together with its
     * click listener.
     */
    private GoodsTypeAdapter mAdapter;
    /**
     * Right list adapter; its getSelectList is the source of the rows that add, edit and delete
     * act on.
     */
    private GoodsTypeListAdapter adapter;
    private final String TAG = getClass().getSimpleName();

    /**
     * Starts the screen with no extras; everything it shows is loaded from the local database in
     * onCreate.
     */
    public static void startGoodsTypeActivity(Context context) {
        Intent intent = new Intent(context, GoodsTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_type);
        ButterKnife.bind(this);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsTypeListAdapter(this);
        recycleView.setAdapter(adapter);

        //设置滑到底部监听
        recycleView.setOnReachBottomListener(() -> {
            // Only loads the next page while fewer rows are shown than total. page is incremented
            // before it is used, so the first scroll loads page 2. total is reassigned by the
            // name/code search and by a tree node click, so it stays 1 until one of them runs.
            if (adapter.getItemCount() < total) {
                adapter.addData(getPageList(++page, limit, nodeList));
                LogUtils.d(page + "适配器长度 = " + adapter.getItemCount() + "  商品长度 = " + total);
            }
        });

        // Any row click shows the bottom bar that holds the edit and delete buttons.
        adapter.setOnClickItemListener(new GoodsTypeListAdapter.OnClickItemListener() {
            @Override
            public void clickItem(Node bean) {
                llBottomView.setVisibility(View.VISIBLE);
            }
        });

        // The tree adapter must exist before the load starts; its success path calls initNodeList
        // again and then fills the tree. Mode -1 makes the right list show the root plus every
        // level-1 category.
        start_recycleView.setLayoutManager(new LinearLayoutManager(this));
        initNodeList();
        getProductTypeList(-1,null);
    }

    /**
     * Flat list of all tree nodes, root first; on each successful reload it is replaced by a new
     * list, not refilled.
     */
    protected List<Node> mDatas = new ArrayList<>();

    /**
     * Gives the tree a new adapter over the cleared mDatas list; nodes arrive later through
     * addData in getProductTypeList.
     */
    private void initNodeList() {
        mDatas.clear();
        mAdapter = new GoodsTypeAdapter(start_recycleView, this, mDatas, 1, R.mipmap.tree_ex, R.mipmap.tree_ec);
        start_recycleView.setAdapter(mAdapter);
        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                int level = node.getLevel();
                boolean selected = node.isChecked();
                String name = node.getName();
                LogUtils.d(TAG + " 当前点击的节点position = " + position);
                LogUtils.d(TAG + " 当前点击的节点是否被选中 = " + selected);
                LogUtils.d(TAG + " 当前点击的节点name = " + name);
                LogUtils.d(TAG + " 当前点击的节点Level = " + level);
                LogUtils.d(TAG + " 当前点击的节点父id = " + node.getpId());
                LogUtils.d(TAG + " 当前点击的节点是否是叶子节点 = " + node.isLeaf());
                LogUtils.d(TAG + " 当前点击的节点是否是叶子节点 = " + node.isLeaf());
                // This cast holds because every node built in getProductTypeList carries a
                // ProductTypeBean, including the root with typeid "0".
                ProductTypeBean bean = (ProductTypeBean) node.getBean();
                LogUtils.d(TAG + " 当前点击的节点数据信息 = " + bean.toString());
                List<Node> allNodes = adapter.getData();
                LogUtils.d(TAG + " 当前选择的分类长度 = " + allNodes.size());

                // The right list gets the clicked node plus its direct children only. For example,
                // a category with two subcategories gives three rows, and grandchildren are not
                // included.
                nodeList.clear();
                if (node.isLeaf()) {
                    nodeList.add(node);
                } else {
                    nodeList.add(node);
                    List children = node.getChildren();
                    nodeList.addAll(children);
                }


                // Clears the checks so a selection from an earlier view does not carry over into
                // add, edit or delete.
                for (Node defaultNode : nodeList) {
                    defaultNode.setChecked(false);
                }

                // The whole list is set at once and total equals its size, so getItemCount already
                // matches total and the bottom listener loads nothing more for this view.
                adapter.setData(nodeList);
                total = nodeList.size();
                page = 1;
                llBottomView.setVisibility(View.VISIBLE);

                // Highlights tree nodes by name, not by id, so every category that shares the
                // clicked name is shown as selected.
                List<Node> defaultNodeList = mAdapter.getAllNodes();
                for (Node defaultNode : defaultNodeList) {
                    defaultNode.setSelect(false);
                    if (name.equals(defaultNode.getName())) {
                        defaultNode.setSelect(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Rows behind the right list, shared by tree clicks, searches, bottom-loading, reloads and
     * deletion; a search reassigns it to a new list.
     */
    private List<Node> nodeList = new ArrayList<>();

    /**
     * Reloads all categories and rebuilds the tree. goodsTypeActivityType -1 resets the right list
     * to the root plus level-1 categories. 0 appends the newly added category, which matches
     * resultNode by id. 1 swaps the edited row for its freshly built node. The query runs on an IO
     * thread, and the nodes are built on the main thread.
     */
    private void getProductTypeList(int goodsTypeActivityType,Node resultNode) {
        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) e -> {
            e.onNext(ProductTypeDaoHelper.queryAll());
            e.onComplete();
        }).subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> productTypeBeanList) {
                        dismissCustomDialog();
                        if (productTypeBeanList != null && productTypeBeanList.size() > 0) {
                            //下面集合加到树集合中
                            int size = productTypeBeanList.size();
                            //初始化树集合
                            initNodeList();
                            // This comes after initNodeList, so the new tree adapter holds the
                            // old, now cleared list, and these nodes reach it through addData
                            // below.
                            mDatas = new ArrayList<>();
                            ProductTypeBean productTypeBean = new ProductTypeBean();
                            productTypeBean.setTypeid("0");
                            // The root's id is "0" so that level-1 categories, whose parent id is
                            // set to "0" below, hang under it; its parent "-1" matches no node.
                            Node node = new Node("0", "-1", "全部分类", productTypeBean);
                            node.setSelect(true);
                            mDatas.add(node);
                            // Only a fresh load (mode -1) rebuilds the right list from scratch;
                            // add and edit keep its current rows.
                            if (goodsTypeActivityType == -1){
                                nodeList.clear();
                                nodeList.add(node);
                            }
                            for (int i = 0; i < size; i++) {
                                ProductTypeBean productType = productTypeBeanList.get(i);
                                //1-4 关系是 1-0 2-1 3-2 4-3
                                int level = productType.getLevel();
                                String typeIdParent;
                                if (level == 1) {
                                    typeIdParent = "0";
                                } else if (level == 2) {
                                    typeIdParent = productType.getTypeid1();
                                } else if (level == 3) {
                                    typeIdParent = productType.getTypeid2();
                                } else {
                                    typeIdParent = productType.getTypeid3();
                                }
                                Node nodeB = new Node(productType.getCode(), typeIdParent, productType.getName(), productType);
                                //根节点 选中刷新页面
                                if ("0".equals(typeIdParent) && goodsTypeActivityType == -1){
                                    nodeList.add(nodeB);
                                }
                                mDatas.add(nodeB);
                            }
                            LogUtils.d("更新数据成功");
                            //添加到左侧导航栏
                            mAdapter.addData(mDatas);
                            // After an add, the new category's node is appended to the right
                            // list's current rows; the other rows keep their previous Node
                            // objects.
                            if (goodsTypeActivityType == 0){//添加分类
                                for (Node nodeTest : mDatas) {
                                    if (nodeTest.getId().equals(resultNode.getId())){
                                        List<Node> goodsList = adapter.getData();
                                        goodsList.add(nodeTest);
                                        adapter.setData(goodsList);
                                    }
                                }
                            }else if (goodsTypeActivityType == 1){//修改分类
                                // bt_change only opens its dialog when exactly one row is checked,
                                // so index 0 is the edited row. That row is read from the old data
                                // before the swap.
                                Node nodePre = (Node) adapter.getSelectList().get(0);
                                for (Node nodeTest : mDatas) {
                                    if (nodeTest.getId().equals(nodePre.getId())){
                                        List<Node> goodsList = adapter.getData();
                                        for (int i = 0; i < goodsList.size(); i++) {
                                            if (goodsList.get(i).getId().equals(nodeTest.getId())){
                                                // The replacement is marked checked so the edited
                                                // row stays selected after the refresh.
                                                nodeTest.setChecked(true);
                                                goodsList.set(i,nodeTest);
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }else {
                                // Mode -1: the right list shows the root and level-1 categories,
                                // all at once, without paging.
                                adapter.setData(nodeList);
                            }
                        } else {
                            // An empty or null result leaves both views unchanged, because
                            // initNodeList is only called on the non-empty path.
                            LogUtils.d("更新数据失败");
                            ToastUtils.showMessage("更新数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissCustomDialog();
                        LogUtils.d("获取分类失败：" + t.getMessage());
                    }
                });
    }


    /**
     * Dispatches the screen's button actions by view id; the add, edit and delete cases first read
     * the checked rows of the right list.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_search:
                String searchContent = etInputContent.getText().toString().trim();
                if (TextUtils.isEmpty(searchContent)) {
                    ToastUtils.showMessage("请输入分类名称或者分类编码");
                } else {//查询分类
                    getProductTypeList(searchContent);
                }
                break;
            case R.id.iv_keybord:
                clickKeyboard();
                break;
            case R.id.tv_add_goods:
                // This local list of checked rows shadows the nodeList field within this case.
                List<Node> nodeList = adapter.getSelectList();
                if (nodeList.size() != 1) {
                    ToastUtils.showMessage("请勾选一个分类"+nodeList.size());
                    return;
                }else {
                    //只允许有4级商品分类 普通版则是 3级
                    Node nodeAdd = nodeList.get(0);
                    // Adding under a node whose level is above 2 is refused when the login version
                    // is "0" or "1". Adding under level 4 is refused for every version.
                    if (nodeAdd.getLevel() > 2 ){//如果当前是3级分类以上的
                        String loginVersion = SpHelpUtils.getLoginVersion();
                        if ("0".equals(loginVersion) || "1".equals(loginVersion)){
                            ToastUtils.showMessage("尊享版才能新建4级分类");
                            return;
                        }
                    }
                    if (nodeAdd.getLevel() == 4){
                        ToastUtils.showMessage("商品分类最高只能四级");
                        return;
                    }
                    // Mode 0 opens the dialog in add mode with the checked node as parent. On
                    // confirm, the category table is fetched again before the local reload, so the
                    // new entry is in the database when mode 0 looks for it.
                    AddGoodsTypeDialog addGoodsTypeDialog = new AddGoodsTypeDialog(this, 0,  nodeList.get(0),new SureCancelCallBack<Node>() {
                        @Override
                        public void sure(Node result) {
                            //添加商品分类后要重新拉取一次 分类列表数据 再重新刷新分类列表
                            GetTablesListUtils.getGoodsTypeList(GoodsTypeActivity.this, new GetTablesListUtils.onTableCallBackListener() {
                                @Override
                                public void success() {
                                    getProductTypeList(0,result);
                                }

                                @Override
                                public void error() {
                                    ToastUtils.showMessage("获取分类数据失败，请重新进入商品页");
                                }

                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    addGoodsTypeDialog.show();

                }
                break;
            case R.id.cb_check:
                // Select-all does nothing when the right list is empty.
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    return;
                }
                adapter.chageBox(cb_check.isChecked());
                break;
            case R.id.bt_change:
                List<Node> nodeListChange = adapter.getSelectList();
                if (nodeListChange.size() != 1) {
                    ToastUtils.showMessage("请勾选一条分类");
                    return;
                }else {
                    Node nodeChange = nodeListChange.get(0);
                    // The synthetic root is recognised by its display name and cannot be edited.
                    if (nodeChange.getName().equals("全部分类")){
                        ToastUtils.showMessage("全部分类不能修改");
                        return;
                    }
                    // Mode 1 opens the dialog in edit mode. On confirm, categories are re-fetched
                    // and reloaded in mode 1, which swaps the edited row.
                    AddGoodsTypeDialog changeGoodsTypeDialog = new AddGoodsTypeDialog(this, 1,  nodeListChange.get(0),new SureCancelCallBack<Node>() {
                        @Override
                        public void sure(Node result) {
                            //修改商品分类后要重新拉取一次 分类列表数据 再重新刷新分类列表
                            GetTablesListUtils.getGoodsTypeList(GoodsTypeActivity.this, new GetTablesListUtils.onTableCallBackListener() {
                                @Override
                                public void success() {
                                    getProductTypeList(1,result);
                                }

                                @Override
                                public void error() {
                                    ToastUtils.showMessage("获取分类数据失败，请重新进入商品页");
                                }

                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    changeGoodsTypeDialog.show();

                }
                break;
            case R.id.bt_del:
            case R.id.tv_del_goods:
                // The confirmation comes first; the checked rows are only read after the user
                // confirms.
                TipsDialogV3 tipsDialogV3 = new TipsDialogV3(this, R.mipmap.icon_wen, "消息提示", "确认要删除商品分类吗？", 1, new SureCancelCallBack<String>() {
                    @Override
                    public void sure(String result) {
                        List<Node> nodes = adapter.getSelectList();
                        if (nodes.size() < 1) {
                            ToastUtils.showMessage("请勾选删除一个");
                            return;
                        }
                        // Joins the checked ids with commas and drops the trailing one; ids "01"
                        // and "0102" give "01,0102". The size check above guarantees at least one
                        // id.
                        StringBuilder productids = new StringBuilder();
                        for (Node node : nodes) {
                            productids.append(node.getId()).append(",");
                        }
                        productids = new StringBuilder(productids.substring(0, productids.length() - 1));
                        delGoods(productids.toString(), nodes);

                    }

                    @Override
                    public void cancel() {

                    }
                });
                tipsDialogV3.show();
                break;
        }
    }


    /**
     * Deletes the given categories on the server. If retcode is 0, it also removes matching leaf
     * categories from the local database on a pool thread, drops the deleted rows from nodeList,
     * and reloads on the main thread.
     */
    private void delGoods(String productids, final List<Node> list) {
        WriteErrorLogUtils.writeErrorLog(null,"--------> " + TAG, "delGoods()", "开始删除");
        showCustomDialog("删除分类中...");
        LogUtils.d("删除的分类id：" + productids);
        RetrofitApi.getApi().delGoodsType(productids)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .compose(bindUntilEvent(ActivityEvent.DESTROY))//使用rxlifecycle,防止内存泄漏
                .subscribe(new ByCloudObserver<RootDataBean>() {
                    @Override
                    public void onSuccess(final RootDataBean response) {
                        dismissCustomDialog();
                        try {
                            // The server's message is shown whether or not the delete succeeded;
                            // only retcode 0 triggers the local cleanup.
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", response.getRetmsg());
                            if (response.getRetcode() == 0) {
                                ThreadPoolManager.getInstance().executeTask(new Runnable() {
                                    @Override
                                    public void run() {
                                        List<ProductTypeBean> deleteList = new ArrayList<>();
                                        for (Node node : list) {
                                            String id = (String) node.getId();
                                            // mDatas is flat, but delNode also walks each entry's
                                            // children, so a node can be visited more than once.
                                            // The contains check in delNode keeps deleteList free
                                            // of duplicates.
                                            for (Node nodeBean : mDatas) {
                                                delNode(id, nodeBean, deleteList);
                                            }
                                        }
                                        if (deleteList.size() > 0){
                                            ProductTypeDaoHelper.deleteMore(deleteList);
                                        }
                                        int size = nodeList.size();
                                        //如果当前左边选中的分类 跟刚刚删除的分类相同，则要删掉那个
                                        for (int i = size - 1; i >= 0; i--) {
                                            Node selectedNode = nodeList.get(i);
                                            for (Node itemNode : list) {
                                                if (Objects.equals(selectedNode.getId(), itemNode.getId())) {
                                                    nodeList.remove(i);
                                                }
                                            }
                                        }
                                        // Adapter and view work must happen on the main thread;
                                        // the mode -1 reload then rebuilds nodeList and the tree
                                        // from the database.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                adapter.notifyDataSetChanged();
                                                getProductTypeList(-1,null);
                                            }
                                        });
                                    }

                                });
                            }
                            WriteErrorLogUtils.writeErrorLog(null,"--------> " + TAG, "delGoods()", "删除结果 = " + response.getRetmsg());
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure, nothing local is changed; the dialog is closed and an alert
                        // is shown.
                        dismissCustomDialog();
                        LogUtils.d("删除商品失败：" + e.getMessage());
                        WriteErrorLogUtils.writeErrorLog(null,"--------> " + TAG, "delGoods()", "删除失败 = " + e.getMessage());
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "删除商品失败");
                    }

                });
    }

    @BindView(R.id.et_input_content)
    EditText etInputContent;

    /**
     * 按名称或编码查询数据库的商品分类
     *
     * @param goodsInfo 分类名称或编码
     */
    private void getProductTypeList(final String goodsInfo) {
        // The database lookup runs on an IO thread, and the results are mapped onto existing tree
        // nodes on the main thread.
        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) e -> {
            List<ProductTypeBean> list = ProductTypeDaoHelper.queryNameOrCode(goodsInfo);
            e.onNext(list);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> productTypeBeen) {
                        //查询成功后判断下要不要清空输入框
                        if (SpHelpUtils.autoClearScanBarcode()) {
                            etInputContent.setText("");
                        }
                        // nodeList is emptied before the result is checked. When nothing matches,
                        // the right list keeps its rows but later bottom-loads read an empty list.
                        nodeList.clear();
                        if (productTypeBeen != null && productTypeBeen.size() > 0) {
                            LogUtils.d("查询的筛选集合长度1：" + productTypeBeen.size());

                            try {
                                List<Node> searchNodeList = new ArrayList<>();
                                // Each match is found in the tree by its code through getNode, so
                                // search rows are the tree's own Node objects with their children
                                // attached.
                                for (ProductTypeBean productTypeBean : productTypeBeen) {
                                    String id = productTypeBean.getCode();
                                    for (Node nodeBean : mDatas) {
                                        getNode(id, nodeBean, searchNodeList);

                                    }
                                }
                                // total becomes the match count, and only the first page is shown.
                                // For example, 45 matches show 30 rows, and scrolling to the
                                // bottom adds rows 31 to 45 as page 2.
                                total = searchNodeList.size();
                                nodeList.clear();
                                nodeList = searchNodeList;
                                // 新的查询结果从第一页开始分页
                                page = 1;
                                adapter.setData(getPageList(page, limit, searchNodeList));
                                LogUtils.d("查询的筛选集合长度2：" + productTypeBeen.size());
                            } catch (Exception e) {
                                WriteErrorLogUtils.writeErrorLog(null,"goodsInfoActivity", "----->>", "getProductTypeList() 异常 = " + e.getMessage());
                            }
                        } else {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "分类不存在!");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Recursively walks the node and its descendants and adds every node whose id equals parId,
     * skipping nodes already in the list. An inner node can match as well as a leaf.
     */
    public void getNode(String parId, Node node, List<Node> productTypeBeanList) {
        String id = (String) node.getId();
        if (parId.equals(id)) {
            if (!productTypeBeanList.contains(node)) {
                productTypeBeanList.add(node);
            }
        }
        if (!node.isLeaf()) {
            List<Node> nodeList = node.getChildren();
            if (nodeList.size() > 0) {
                for (Node nodeBean : nodeList) {
                    getNode(parId, nodeBean, productTypeBeanList);
                }
            }
        }
    }

    /**
     * Recursively collects the ProductTypeBean of each leaf whose id equals parId. A matching node
     * that has children is not added itself; the walk continues into its children.
     */
    public void delNode(String parId, Node node, List<ProductTypeBean> productTypeBeanList) {
        //如果是叶子节点
        if (node.isLeaf()) {
            ProductTypeBean productTypeBean = (ProductTypeBean) node.getBean();
            String id = (String) node.getId();
            if (parId.equals(id)) {
                if (!productTypeBeanList.contains(productTypeBean)) {
                    productTypeBeanList.add(productTypeBean);
                }
            }
        } else {
            List<Node> nodeList = node.getChildren();
            if (nodeList.size() > 0) {
                for (Node nodeBean : nodeList) {
                    delNode(parId, nodeBean, productTypeBeanList);
                }
            }
        }
    }

    /**
     * Sets the select-all box's state from outside this activity.
     */
    public void setBox(boolean isChecked) {
        cb_check.setChecked(isChecked);
    }


    /**
     * Puts focus back on the search input; showAlertDialog calls this when its dialog is
     * dismissed.
     */
    public void setFocus() {
        etInputContent.requestFocus();
        etInputContent.setFocusable(true);
        etInputContent.setFocusableInTouchMode(true);
    }

    //显示提示框
    private void showAlertDialog(int imageId, String title, String content) {
        // The alert is shown with no callback, and dismissing it returns focus to the search
        // input.
        TipsDialogV3 tipsDialog = new TipsDialogV3(GoodsTypeActivity.this, imageId, title, content, 1, null);
        tipsDialog.show();
        tipsDialog.setOnDismissListener(dialog -> setFocus());
    }

    /**
     * Returns the slice of the list for one page, as computed by getPages.
     */
    private static List<Node> getPageList(Integer currentPage, Integer pageSize, List<Node> list) {
        Page newPage = getPages(currentPage, pageSize, list);
        return newPage.getPageList();
    }

    /**
     * Slices one page from the list. pageSize is capped at the list size, and currentPage is
     * capped at the page count. For example, 45 rows with pageSize 30 give 2 pages, and page 2
     * covers indices 30 to 44. An empty list makes pageSize 0, so an empty page comes back.
     */
    private static Page getPages(Integer currentPage, Integer pageSize, List<Node> list) {
        Page page = new Page();
        if (list == null) {
            return null;
        }
        int listSize = list.size();
        pageSize = pageSize > listSize ? listSize : pageSize;
        if (pageSize != 0) {
            int pageCount = 0;
            if (listSize % pageSize == 0) {
                pageCount = listSize / pageSize;
            } else {
                pageCount = listSize / pageSize + 1;
            }
            if (currentPage > pageCount) {
                currentPage = pageCount;
            }
        }
        int indexBegin = currentPage > 1 ? (currentPage - 1) * pageSize : 0;
        List<Node> list2 = new ArrayList<Node>();
        for (int i = 0; i < pageSize; i++) {
            if (indexBegin + i >= listSize) {
                break;
            }
            list2.add(list.get(indexBegin + i));
        }
        page.setCurrent(currentPage);
        page.setSize(pageSize);
        page.setTotal(list.size());
        page.setPageList(list2);
        return page;
    }

    /*
     * 手动输入条码，此函数为点击虚拟键盘
     * */
    private void keyboardResult(String s) {
        getProductTypeList(s);
    }

    /*
    * @Description 弹出键盘
    *
    * */
    private void clickKeyboard() {

        // Letters for the keyboard grid, which is laid out ten keys per row.
        List<String> hList = UIUtils.getLetterList(false);

        LogUtils.e("宽度是--->>>" + etInputContent.getWidth());
        int[] windowPos = new int[2];
        etInputContent.getLocationOnScreen(windowPos);
        // The popup's width is ten x15 keys plus one x14 unit, and its height is x75.
        if (keyboardPop == null) {
            keyboardView = View.inflate(this, R.layout.item_key_word_letter, null);
            int width = UIUtils.getDimens(R.dimen.x15) * 10 + UIUtils.getDimens(R.dimen.x14);
            keyboardPop = new PopupWindow(keyboardView,width, UIUtils.getDimens(R.dimen.x75));
            // A transparent background with outside touches allowed lets a tap elsewhere close the
            // popup. Because the popup is not focusable, the input field keeps focus.
            keyboardPop.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
            keyboardPop.setOutsideTouchable(true);
            keyboardPop.setFocusable(false);
        } else {
            keyboardView = keyboardPop.getContentView();
        }
        //需要的控件：
        RecyclerView recyclerView = (RecyclerView) keyboardView.findViewById(R.id.rv_content);
        CheckBox cb_show = (CheckBox) keyboardView.findViewById(R.id.cb_show);
        // The "keep open" setting is read when the popup opens. The key handler uses this captured
        // value, so toggling the box only takes effect the next time the keyboard is opened.
        boolean showKeyBoard = (boolean) SharedPreferencesUtils.get("ShowKeyBoard",false);
        cb_show.setChecked(showKeyBoard);
        cb_show.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.put("ShowKeyBoard",isChecked);
        });
        GridLayoutManager glm = new GridLayoutManager(this, 10);
        glm.setOrientation(GridLayoutManager.VERTICAL);
        // This local adapter for the key grid shadows the adapter field for the right list.
        KeyboardWithLetterAdapter adapter = new KeyboardWithLetterAdapter(this, hList, false);
        recyclerView.setLayoutManager(glm);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnClickClerkItemListener(clerkEntity -> {
            String mInputContent = etInputContent.getText().toString().trim();
            // Special keys are recognised by their labels; any other key text is appended to the
            // input.
            if ("退格".equals(clerkEntity)) {//退格
                if (!TextUtils.isEmpty(mInputContent)) {
                    String contentTemp;
                    if (mInputContent.length() == 1) {
                        contentTemp = "";
                    } else {
                        contentTemp = mInputContent.substring(0, mInputContent.length() - 1);
                    }
                    etInputContent.setText(contentTemp);
                    etInputContent.setSelection(contentTemp.length());
                }
            } else if ("清空".equals(clerkEntity)) {
                etInputContent.setText("");
                etInputContent.setSelection(0);
            } else if ("确定".equals(clerkEntity)) {
                if (TextUtils.isEmpty(mInputContent)) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入条码/分类名称");
                    return;
                } else {
                    // The popup stays open when "keep open" was checked at the time it opened.
                    if (!showKeyBoard) {
                        keyboardPop.dismiss();
                    }
                    // The input is cleared before the search starts; the trimmed text is passed to
                    // it.
                    etInputContent.setText("");
                    keyboardResult(mInputContent);
                }
            } else {
                // Appends the key to the trimmed text and puts the cursor at the end.
                etInputContent.setText(mInputContent + clerkEntity);
                etInputContent.setSelection(mInputContent.length() + 1);
            }

        });
        keyboardPop.showAsDropDown(etInputContent);
    }


    //根据自编码查询所有该自编码的商品列表
    private List<ProductBean> getSelfCodeList(String selfCode, final List<ProductBean> productBeenList) {
        // Returns the database matches for selfCode when the given list is null or empty.
        // Otherwise it appends to the given list the matches whose productid is not already there,
        // and returns that list. For example, if the list holds product A and the database returns
        // A and B, only B is added.
        List<ProductBean> oldList;
        if (productBeenList == null || productBeenList.size() <= 0) {
            return ProductDaoHelper.queryBySelfCode(selfCode);
        } else {
            if (selfCode != null) {
                if (ProductDaoHelper.queryBySelfCode(selfCode) != null && ProductDaoHelper.queryBySelfCode(selfCode).size() > 0) {
                    oldList = ProductDaoHelper.queryBySelfCode(selfCode);

                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < oldList.size(); i++) {
                        for (ProductBean productBean : productBeenList) {
                            if (oldList.get(i).getProductid().equals(productBean.getProductid())) {
                                //productid相同说明是同一件商品  存入删除的集合里
                                list.add(i + "");
                                break;
                            }
                        }
                    }
                    if (list.size() > 0) {
                        // 从后往前删除，避免下标错位
                        for (int i = list.size() - 1; i >= 0; i--) {
                            int index = Integer.parseInt(list.get(i));
                            oldList.remove(index);
                        }
                    }
                    productBeenList.addAll(oldList);
                }
            }

        }
        return productBeenList;

    }


    /**
     * 传入的集合不为空时直接返回，否则按一品多码的条码查询对应的商品列表
     *
     * @param code                   条码
     * @param oneProductMoreCodeList 已有的商品集合
     */
    public List<ProductBean> getOneProductMoreCodeList(String code, List<ProductBean> oneProductMoreCodeList) {
        // Uses only the first barcode mapping's productid, and returns an empty list when the code
        // has no mapping.
        List<ProductBean> dstProductBeen = null;
        if (oneProductMoreCodeList != null && oneProductMoreCodeList.size() > 0) {
            dstProductBeen = oneProductMoreCodeList;
        } else {
            List<OneProductMoreCodeBean> oneProductMoreCodeBeen = OneProductMoreCodeDaoHelper.queryByCode(code);
            if (oneProductMoreCodeBeen != null && oneProductMoreCodeBeen.size() > 0) {
                //说明有值的
                dstProductBeen = ProductDaoHelper.queryByProductId(oneProductMoreCodeBeen.get(0).getProductid());
            } else {
                dstProductBeen = new ArrayList<>();
            }
        }
        return dstProductBeen;
    }

}
