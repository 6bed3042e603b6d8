/*
 * Lets the user pick products from the local database by browsing a category tree or searching by
 * code, then hands the checked products to a callback. onCreate binds the views, sizes the window,
 * sets up the product list and the tree, and loads the categories; a successful first category
 * load builds the tree and then loads every product. Each query runs on an IO thread and delivers
 * on the main thread, and each result replaces roductList. The list adapter gets that result 50
 * items at a time, and the next slice is appended when the list is scrolled to the bottom. Confirm
 * passes the adapter's selection to ClickListent.onSure and closes the dialog.
 */
package com.jalrevo.cloudsalebos.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.GoodsTypeAdapter;
import com.jalrevo.cloudsalebos.adapter.HotProductsAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.Page;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectProductsDialog extends BaseDialog {

    @BindView(R.id.recycleView)
    RBCallbkRecyclerView recycleView;
    @BindView(R.id.goods_type_recycleView)
    RecyclerView goods_type_recycleView;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.cb_check)
    CheckBox cb_check;

    /**
     * Host activity, used to tie queries to its destroy event and to show message dialogs.
     */
    private BaseActivity context;
    private ClickListent clickListent;
    private HotProductsAdapter adapter;
    private GoodsTypeAdapter mAdapter;
    /**
     * Nodes backing the category tree; getProductTypeList replaces this reference with a new list
     * before filling it.
     */
    protected List<Node> mDatas = new ArrayList<>();
    /**
     * Holds the synthetic root plus the level-1 categories, and is filled only on the first load
     * (lev == -1).
     */
    private List<Node> nodeList = new ArrayList<Node>();
    private int offset = 0;
    /**
     * Page size for slicing results in memory, also passed with offset to the category-filtered
     * query.
     */
    private int limit = 50;
    /**
     * Number of the last slice added to the list; reset to 1 whenever a new result arrives.
     */
    private int page = 1;
    /**
     * Size of roductList; the bottom-reached handler compares it with the adapter's count to
     * decide whether slices remain.
     */
    private int total = 1;
    /**
     * Complete result of the latest query; the list shows it one slice at a time.
     */
    private List<ProductBean> roductList = new ArrayList<>();
    /**
     * Last clicked tree node; set to the synthetic root when the tree is rebuilt.
     */
    private Node goodsNode;
    /**
     * Barcode that getProductAll moves to the front of the results.
     */
    private String id = "";

    public SelectProductsDialog(BaseActivity context, ClickListent clickListent) {
        super(context);
        this.context = context;
        this.clickListent = clickListent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_hot_product);
        ButterKnife.bind(this);
        initDialog();
        initRecycleView();
        initTreeView();
        getProductTypeList(-1, null);
    }

    /**
     * Centres the dialog and sizes it to 90% of the screen width and 80% of its height, e.g.
     * 1080x1920 gives 972x1536, then raises it 150 pixels through the y offset.
     */
    private void initDialog() {
        Window dw = getWindow();
        dw.setGravity(Gravity.CENTER);
        //获取dialog对应的Window
        Window dialogWindow = getWindow();
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER);
        p.width = (int) (d.getWidth() * 0.9); //宽度为屏幕的0.9
        p.height = (int) (d.getHeight() * 0.8);
        dialogWindow.setAttributes(p);

        WindowManager.LayoutParams attributes = dw.getAttributes();
        attributes.y = -150;// dialog向上移动
        // The y offset is applied through onWindowAttributesChanged after setAttributes has
        // applied the new size.
        onWindowAttributesChanged(attributes);
    }

    /**
     * 初始化全新View
     */
    private void initRecycleView() {
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HotProductsAdapter(getContext(), new ArrayList<>());
        recycleView.setAdapter(adapter);
        // Appends the next slice only while the adapter holds fewer items than total. With 120
        // products and limit 50 the list opens with 50, the first reach to the bottom adds 50 more
        // (100), the second adds the last 20, and later ones add nothing.
        recycleView.setOnReachBottomListener(() -> {

            if (adapter.getItemCount() < total) {
                page++;
                List<ProductBean> list = getPageList(page, limit, roductList);
                adapter.addData(list);
                LogUtils.d(page + "适配器长度 = " + adapter.getItemCount() + "  商品长度 = " + total);
            }
        });
        adapter.setOnClickItemListener(new HotProductsAdapter.OnClickItemListener() {
            @Override
            public void clickItem(ProductBean bean) {

            }
        });
        // Only the layout manager is set here; initTreeView and initNodeList attach the tree
        // adapter.
        goods_type_recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initTreeView() {
        mDatas.clear();
        // Creates the tree adapter over the just-cleared mDatas, with 1 as the default expand
        // level and two icons for the expanded and collapsed states.
        mAdapter = new GoodsTypeAdapter(goods_type_recycleView, getContext(), mDatas, 1, R.mipmap.tree_ex, R.mipmap.tree_ec);
        mAdapter.isShowNameId(false);
        goods_type_recycleView.setAdapter(mAdapter);

        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {

                // Selection is matched by name, so every node with the clicked node's name is
                // highlighted, not just the clicked one.
                goodsNode = node;
                String nodename = node.getName();
                int length = mAdapter.getAllNodes().size();
                for (int i = 0; i < length; i++) {
                    mAdapter.getAllNodes().get(i).setSelect(false);
                    String name = mAdapter.getAllNodes().get(i).getName();
                    if (nodename.equals(name)) {
                        mAdapter.getAllNodes().get(i).setSelect(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // The synthetic root carries a ProductTypeBean whose typeid is "0", so clicking it
                // runs a category query with that bean rather than loading every product.
                ProductTypeBean bean = (ProductTypeBean) node.getBean();
                List<ProductTypeBean> beans = new ArrayList<>();
                beans.add(bean);
                getProductAll(beans);
            }
        });
    }

    @OnClick({R.id.cb_check, R.id.bt_query, R.id.bt_confirm, R.id.bt_cancel, R.id.iv_close})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.cb_check:
                // Checking the box with an empty list does nothing; otherwise the adapter sets
                // every item's check state to match the box.
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    return;
                }
                adapter.chageBox(cb_check.isChecked());
                break;
            case R.id.bt_query:
                String s = etInputContent.getText().toString().trim();
                // A blank search box reloads all products; any other text runs the code lookup
                // chain.
                if (TextUtils.isEmpty(s)) {
                    getProductAll(null);
                } else {
                    getProductListByText(s);
                }
                break;
            case R.id.bt_confirm:
                List<ProductBean> select = adapter.getSelectList();
                // Confirm needs at least one selected product; otherwise it shows a toast and the
                // dialog stays open.
                if (CollectionUtils.isEmpty(select)) {
                    ToastUtils.showMessage("请先选择！");
                    return;
                }
                clickListent.onSure(select);
                dismiss();
                break;
            case R.id.bt_cancel:
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Does the same as initTreeView, giving the tree a fresh adapter with no nodes;
     * getProductTypeList calls it before each rebuild, so earlier nodes and their selection are
     * dropped.
     */
    private void initNodeList() {
        mDatas.clear();
        mAdapter = new GoodsTypeAdapter(goods_type_recycleView, getContext(), mDatas, 1, R.mipmap.tree_ex, R.mipmap.tree_ec);
        mAdapter.isShowNameId(false);
        goods_type_recycleView.setAdapter(mAdapter);

        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                goodsNode = node;
                String nodename = node.getName();
                int length = mAdapter.getAllNodes().size();
                for (int i = 0; i < length; i++) {
                    mAdapter.getAllNodes().get(i).setSelect(false);
                    String name = mAdapter.getAllNodes().get(i).getName();
                    if (nodename.equals(name)) {
                        mAdapter.getAllNodes().get(i).setSelect(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
                ProductTypeBean bean = (ProductTypeBean) node.getBean();
                List<ProductTypeBean> beans = new ArrayList<>();
                beans.add(bean);
                getProductAll(beans);
            }
        });
    }

    /**
     * Loads every product type off the main thread and builds the tree from them. lev == -1 marks
     * the first load, which also fills nodeList and loads all products. If the result is null or
     * empty, only a toast is shown and the tree is left as it was.
     */
    private void getProductTypeList(int lev, Node n) {
        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) emitter -> {
            List<ProductTypeBean> data = ProductTypeDaoHelper.queryAll();
            emitter.onNext(data);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(context.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
            @Override
            public void onSuccess(List<ProductTypeBean> data) {
                if (data != null && data.size() > 0) {
                    int length = data.size();
                    initNodeList();
                    // The adapter built by initNodeList keeps the old cleared list, so the nodes
                    // built below reach it only through addData.
                    mDatas = new ArrayList<>();
                    ProductTypeBean bean = new ProductTypeBean();
                    bean.setTypeid("0");
                    // Synthetic root with id "0" and parent "-1"; level-1 types are given parent
                    // "0" so they hang under it.
                    Node node = new Node("0", "-1", "全部商品分类", bean);
                    node.setSelect(true);
                    goodsNode = node;
                    mDatas.add(node);
                    if (lev == -1) {
                        nodeList.clear();
                        nodeList.add(node);
                    }

                    for (int r = 0; r < length; r++) {
                        ProductTypeBean bean1 = data.get(r);
                        String pid;
                        // The parent id depends on the level: "0" for level 1, typeid1 for level
                        // 2, typeid2 for level 3, and typeid3 for any other level. A node's own id
                        // is its type code, so a child attaches only where that typeidN equals the
                        // parent's code.
                        if (bean1.getLevel() == 1) {
                            pid = "0";
                        } else if (bean1.getLevel() == 2) {
                            pid = bean1.getTypeid1();
                        } else if (bean1.getLevel() == 3) {
                            pid = bean1.getTypeid2();
                        } else {
                            pid = bean1.getTypeid3();
                        }
                        Node no = new Node(bean1.getCode(), pid, bean1.getName(), bean1);
                        if ("0".equals(pid) && lev == -1) {
                            nodeList.add(no);
                        }
                        mDatas.add(no);
                    }
                    LogUtils.d("更新数据成功");
                    mAdapter.addData(mDatas);
                    if (lev == -1) {
                        getProductAll(null);
                    }
                } else {
                    LogUtils.d("更新数据失败");
                    ToastUtils.showMessage("更新数据失败");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtils.d("获取分类失败：" + t.getMessage());
            }
        });
    }

    /**
     * A null list means no category filter and returns all products; otherwise the typed query
     * runs with offset and limit.
     */
    private List<ProductBean> getList(List<ProductTypeBean> typeBeans) {
        if (typeBeans == null) {
            return ProductDaoHelper.queryAll();
        } else {
            return ProductDaoHelper.TestQueryByTypeIdAll("--", false, offset, limit, "", typeBeans);
        }
    }

    /**
     * 获取产品
     */
    private void getProductAll(List<ProductTypeBean> typeBeans) {
        Observable.create((ObservableOnSubscribe<List<ProductBean>>) emitter -> {
            List<ProductBean> ProductBeans = getList(typeBeans);
            emitter.onNext(ProductBeans);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(context.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<List<ProductBean>>() {
            @Override
            public void onSuccess(List<ProductBean> data) {
                // List and adapter are cleared before the result is checked, so an empty result
                // leaves the list blank and shows a toast.
                roductList.clear();
                adapter.clearAll();
                if (data != null && data.size() != 0) {
                    try {
                        for (int i = 0; i < data.size(); i++) {
                            ProductBean bean = data.get(i);
                            bean.setCheck(false);
                            // Each product whose barcode equals id is swapped to index 0. If
                            // matches sit at 3 and 7, the item at 7 ends up first and the one from
                            // 3 moves to 7.
                            if (id.equals(bean.getBarcode())) {
                                LogUtils.e("添加的商品数据 = " + bean.getName());
                                Collections.swap(data, 0, i);
                            }
                        }
                        // roductList now refers to the query's own list, and the first slice is
                        // taken from it.
                        roductList = data;
                        total = roductList.size();
                        page = 1;
                        adapter.setData(getPageList(1, limit, data));
                        LogUtils.d("查出来的商品集合2：" + roductList.size());
                    } catch (Exception e) {
                        WriteErrorLogUtils.writeErrorLog(null, "goodsInfoActivity", "----->>", "getProductAll() 异常 = " + e.getMessage());

                    }

                } else {
                    ToastUtils.showMessage("没有商品");
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Returns the items of page current, taken from the Page that getPages builds.
     */
    private static List<ProductBean> getPageList(Integer current, Integer size, List<ProductBean> data) {
        Page<ProductBean> page = getPages(current, size, data);
        return page.getPageList();
    }

    /**
     * Clamps the page size to the list size and the page number to the last page, then copies that
     * window. With 120 items, size 50 and current 5: 120 % 50 is 20, so the last page is 120/50+1
     * = 3, current becomes 3, fromIndex is 100, and items 100 to 119 are returned. An empty list
     * sets size to 0 and gives an empty page.
     */
    private static Page<ProductBean> getPages(Integer current, Integer size, List<ProductBean> data) {
        Page<ProductBean> page = new Page<ProductBean>();
        if (data == null) {
            return null;
        }

        int total = data.size();

        if (total < size) {
            size = total;
        }
        // 当前页不超过总页数
        if (size != 0) {
            if (total % size == 0) {
                if (current > total / size) {
                    current = total / size;
                }

            } else {
                if (current > total / size + 1) {
                    current = total / size + 1;
                }
            }
        }

        // 当前页的起始下标
        int fromIndex = 0;
        // Pages 1 or below start at index 0.
        if (current > 1) {
            fromIndex = size * (current - 1);
        }

        List<ProductBean> items = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            int integer = fromIndex + i;
            // Stops at the end of the list, so a short last page returns only what remains.
            if (integer >= data.size()) {
                break;
            }
            items.add(data.get(integer));
        }

        page.setCurrent(current);
        page.setSize(size);
        page.setTotal(data.size());

        page.setPageList(items);
        return page;
    }

    /**
     * 通过输入的商品码获取商品
     */
    private void getProductListByText(String text) {
        // Three lookups are chained and run on the IO thread. First products are found by code; if
        // none match, the one-product-many-codes table is tried; then products matching the self
        // code are merged in.
        Observable<List<ProductBean>> observableTurns = Observable.create((ObservableOnSubscribe<List<ProductBean>>) emitter -> {
            List<ProductBean> productBeans = ProductDaoHelper.queryByCodeAll(text, 0, 5000);
            emitter.onNext(productBeans);
            emitter.onComplete();
        });
        Observable<List<ProductBean>> observableBarcode = observableTurns.map((Function<List<ProductBean>, List<ProductBean>>) productBeans -> {
            return getOneProductMoreCodeList(text, productBeans);
        });
        Observable<List<ProductBean>> observableSelFCode = observableBarcode.map((Function<List<ProductBean>, List<ProductBean>>) productBeans -> {
            return getSelfCodeList(text, productBeans);
        });
        observableSelFCode.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ByCloudObserver<List<ProductBean>>() {
            @Override
            public void onSuccess(List<ProductBean> data) {
                // The input is cleared when the auto-clear-scan setting is on, before the result
                // is checked.
                if (SpHelpUtils.autoClearScanBarcode()) {
                    etInputContent.setText("");
                }
                roductList.clear();
                adapter.clearAll();
                // No match clears the list and shows a message dialog; an error in the chain does
                // the same through onFailure.
                if (data == null || data.size() <= 0) {
                    context.showCustomDialog("商品不存在!");
                    return;
                }
                roductList = data;
                total = roductList.size();
                page = 1;
                LogUtils.d("查询的筛选集合长度1：" + roductList.size());
                try {
                    adapter.setData(getPageList(1, limit, data));
                    LogUtils.d("查询的筛选集合长度2：" + roductList.size());
                } catch (Exception e) {
                    WriteErrorLogUtils.writeErrorLog(null, "goodsInfoActivity", "----->>", "getProductListByText() 异常 = " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtils.d("查询商品失败：" + t.getMessage());
                roductList.clear();
                adapter.clearAll();
                context.showCustomDialog("商品不存在!");
            }
        });
    }

    /**
     * 一品多码查询
     */
    public List<ProductBean> getOneProductMoreCodeList(String text, List<ProductBean> productBeans) {
        // A non-empty result from the code query is passed through unchanged. Otherwise the text
        // is looked up as an extra code, and the products of the first hit's product id are
        // returned; with no hit the result is an empty list.
        if (productBeans != null && productBeans.size() > 0) {
            return productBeans;
        }
        List<OneProductMoreCodeBean> oneCodeList = OneProductMoreCodeDaoHelper.queryByCode(text);
        if (oneCodeList != null && oneCodeList.size() > 0) {
            return ProductDaoHelper.queryByProductId(oneCodeList.get(0).getProductid());
        }
        return new ArrayList<>();
    }

    /**
     * 自编码查询商品
     */
    private List<ProductBean> getSelfCodeList(String text, List<ProductBean> productBeans) {
        // With earlier results present, self-code matches whose productid already appears are
        // dropped and the rest are appended to productBeans in place. With no earlier results, the
        // self-code query's own result is returned.
        if (productBeans != null && productBeans.size() > 0) {
            if (text != null && ProductDaoHelper.queryBySelfCode(text) != null && (ProductDaoHelper.queryBySelfCode(text).size() > 0)) {
                List<ProductBean> beans = ProductDaoHelper.queryBySelfCode(text);
                List<String> nums = new ArrayList<>();
                // 1.找出来重复的数据，放入nums里
                for (int i = 0; i < beans.size(); i++) {
                    for (ProductBean bean : productBeans) {
                        if (beans.get(i).getProductid().equals(bean.getProductid())) {
                            nums.add((i + ""));
                            break;
                        }
                    }
                }
                // 2.移除beans里重复的数据（从后往前，避免下标偏移）
                if (nums.size() > 0) {
                    // Indices were collected in ascending order, so removing from the end keeps
                    // the lower ones valid. parseInt yields an int, so remove(int) deletes by
                    // index. For [A,B,C] with A and C already present, nums is ["0","2"] and B is
                    // all that remains.
                    for (int i = nums.size() - 1; i >= 0; i--) {
                        beans.remove(Integer.parseInt(nums.get(i)));
                    }
                }
                // 3.添加不重复的数据
                productBeans.addAll(beans);
            }
            return productBeans;
        }
        return ProductDaoHelper.queryBySelfCode(text);
    }

    /**
     * Receives the selected products when Confirm is pressed with a non-empty selection, just
     * before the dialog closes.
     */
    interface ClickListent {
        void onSure(List<ProductBean> select);
    }

}
