/*
 * A modal dialog for picking one product from the local database. Product types are read off the
 * main thread into a tree of checkable nodes, and checking nodes reloads the product list for the
 * checked types; the search button, the IME action and a popup letter keypad instead query by the
 * typed code. Each query's full result is kept in roductList and handed to the list adapter in
 * slices of limit items through getPageList, with the next slice appended when the list reaches
 * its bottom. The sure button passes the first selected product to OnCallBackListener and closes
 * the dialog.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.adapter.SelectGoodsDialogAdapter;
import com.jalrevo.cloudsalebos.adapter.SimpleTreeRecyclerAdapter;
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
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品弹窗
 */
public class SelectGoodsDialog extends BaseDialog {

    /**
     * Tree of product types; its checked nodes decide which types getProductAll loads.
     */
    @BindView(R.id.rv_goods_type)
    RecyclerView rv_goods_type;
    @BindView(R.id.recycleView)
    RBCallbkRecyclerView recycleView;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.iv_keybord)
    ImageView iv_keybord;
    @BindView(R.id.bt_search)
    Button bt_search;
    /**
     * Select-all box; clicks push its state to the goods adapter, and code sets it through setBox
     * after loads and appends.
     */
    @BindView(R.id.cb_check)
    CheckBox cb_check;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.iv_close)
    ImageView ivClose;


    /**
     * Page size, passed to the category query in getProductAll and used to slice every result in
     * getPageList.
     */
    private final int limit = 30;
    /**
     * 1-based number of the last slice shown; reset to 1 on each new query and pre-incremented
     * before each appended slice.
     */
    private int page = 1; // 当前页码
    /**
     * Size of the whole result in roductList, not of what the adapter shows; appending stops once
     * the adapter holds this many items.
     */
    private int total = 1; //总条数
    /**
     * Full result of the last query; the adapter only holds the slices taken from it so far.
     */
    private List<ProductBean> roductList = new ArrayList<>();//商品列表
    private SelectGoodsDialogAdapter goodsListAdapter;

    /**
     * Created on the first keypad click and reused on later clicks, with its content view looked
     * up again.
     */
    private PopupWindow keyboardPop; //键盘
    private View keyboardView;

    /**
     * Nodes built from the product types, starting with the all-categories root whose id "0" is
     * the parent of every level-1 type.
     */
    protected List<Node> mDatas = new ArrayList<>();
    private SimpleTreeRecyclerAdapter mAdapter;
    /**
     * Types checked in the tree, rebuilt in place by getListData.
     */
    private List<ProductTypeBean> chcekBeans = new ArrayList<>(); // 定义一个来观察到底什么条件勾选了；
    /**
     * Used for an empty-input search, which only runs while this is non-null.
     */
    private List<ProductTypeBean> productTypeBeanList; //所有的分类
    private BaseActivity activity;

    /**
     * When true, category results drop products of item type 6; when false, itemtype decides the
     * filtering.
     */
    private boolean isUnitMode = true;
    /**
     * Read only when isUnitMode is false: 8 keeps products of item type 1, 2 or 3, any other value
     * keeps all of them.
     */
    private int itemtype = 1;

    /**
     * Keeps the host activity for inflating views and building adapters; with a null listener the
     * sure button does nothing.
     */
    public SelectGoodsDialog(BaseActivity mContext, boolean isUnitMode, OnCallBackListener listener) {
        super(mContext);
        this.activity = mContext;
        this.isUnitMode = isUnitMode;
        this.mOnCallBackListener = listener;
    }

    public void setOnClickItemListener(OnCallBackListener listener) {
        this.mOnCallBackListener = listener;
    }

    /**
     * Returns this so it can be chained after the constructor; it affects category loads that run
     * after the call.
     */
    public SelectGoodsDialog itemType(int itemtype) {
        this.itemtype = itemtype;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binding needs the content view set first, and initViews needs the bound
        // views; the dialog then closes only through its own buttons.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_goods);
        ButterKnife.bind(this);
        initViews();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 初始化
     */
    private void initViews() {
        // The type query is asynchronous and delivered on the main thread after this call returns,
        // so inittype has already built mAdapter when onSuccess calls mAdapter.addData.
        getProductTypeList();
        inittype();

    }

    /**
     * @Description 设置分类数据源
     */
    private void inittype() {
        rv_goods_type.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new SimpleTreeRecyclerAdapter(rv_goods_type, activity, mDatas, 1, R.mipmap.tree_ex, R.mipmap.tree_ec);
        rv_goods_type.setAdapter(mAdapter);

        // Label clicks are ignored; only check-state changes load products.
        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
            }
        });

        // Unchecking a level-0 node empties the list, the checked set and the select-all box; any
        // other change reloads for every checked type, with getListData refreshing chcekBeans as
        // it builds the argument.
        mAdapter.setTreeNodeCheckListener(((node, position) -> {
            int level = node.getLevel();
            boolean checked = node.isChecked();
            // Each check change restarts paging from the first slice.
            page = 1;
            if (level == 0 && !checked) {
                roductList.clear();
                goodsListAdapter.clearAll();
                chcekBeans.clear();
                setBox(false);
            } else {
                getProductAll(chcekBeans = getListData());
            }
        }));

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        goodsListAdapter = new SelectGoodsDialogAdapter(activity);
        recycleView.setAdapter(goodsListAdapter);
        // Appends the next slice while the adapter shows fewer than total items. With 75 results:
        // 30 shown first, page 2 brings 60, page 3 brings 75, then the guard stops further loads.
        // Exceptions from slicing are swallowed, and each append sets select-all to checked.
        recycleView.setOnReachBottomListener(() -> {
            if (goodsListAdapter.getItemCount() < total) {
                try {
                    goodsListAdapter.addData(getPageList(++page, limit, roductList));
                    setBox(true);
                } catch (Exception e) {

                }
            }
        });

        // Clicking an item replaces the adapter contents with only that product.
        goodsListAdapter.setOnClickItemListener(new SelectGoodsDialogAdapter.OnClickItemListener() {
            @Override
            public void clickItem(ProductBean bean) {
                List<ProductBean> productBeanList = new ArrayList<>();
                productBeanList.add(bean);
                goodsListAdapter.setData(productBeanList);
            }
        });
/**
 * @Description 设置查询监听
 */

        etInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the send or done IME action or a hardware Enter key-down; returning
                // true consumes the event, any other action falls through with false.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    String inputData = etInputContent.getText().toString().trim();
                    // Empty input reloads by type list, if it is set; otherwise a code search
                    // runs.
                    if (TextUtils.isEmpty(inputData)) {
                        if (productTypeBeanList != null) {
                            getProductAll(productTypeBeanList);
                        }
                    } else {
                        getProductListByText(inputData);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.bt_cancel, R.id.bt_search, R.id.bt_sure, R.id.iv_close, R.id.cb_check, R.id.iv_keybord})
    public void onViewClicked(View view) {
        // Cancel and close share one branch that only dismisses.
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_keybord:
                clickKeyboard();
                break;
            case R.id.bt_search:
                String inputData = etInputContent.getText().toString().trim();
                if (TextUtils.isEmpty(inputData)) {
                    if (productTypeBeanList != null) {
                        getProductAll(productTypeBeanList);
                    }
                } else {
                    getProductListByText(inputData);
                }
                break;
            case R.id.bt_sure:
                if (mOnCallBackListener != null) {
                    // Only the first selected product is returned; with nothing selected a toast
                    // shows and the dialog stays open.
                    List<ProductBean> selectList = goodsListAdapter.getSelectList();
                    if (selectList.size() > 0) {
                        mOnCallBackListener.clickItem(selectList.get(0));
                        dismiss();
                    } else {
                        ToastUtils.showMessage("请选择一个商品");
                    }
                }
                break;
            case R.id.cb_check:
                // The box has already toggled when the click arrives, so its new state is what the
                // adapter receives.
                boolean checked = cb_check.isChecked();
                goodsListAdapter.chageBox(checked);
                break;
        }
    }

    /**
     * @return 获取勾选的列表
     * @Description 获取
     */
    private List<ProductTypeBean> getListData() {
        // Rebuilds chcekBeans from the checked tree nodes, casting each node's bean back to
        // ProductTypeBean, so the root contributes its empty bean. If nothing is checked it also
        // clears the list and unchecks select-all. The return value is chcekBeans itself, so the
        // caller's assignment keeps the same list; with an empty tree it is returned unchanged.
        List<Node> allNodes = mAdapter.getAllNodes();
        int size = allNodes.size();
        if (allNodes != null && size > 0) {
            chcekBeans.clear();
            for (Node n : allNodes) {
                if (n.isChecked()) {
                    ProductTypeBean bean = (ProductTypeBean) n.getBean();
                    chcekBeans.add(bean);
                }
            }
            if (chcekBeans.size() == 0) {
                roductList.clear();
                goodsListAdapter.clearAll();
                setBox(false);
            }
        }
        return chcekBeans;
    }

    /**
     * 获取商品分类
     * 从本地数据库查询
     */
    private void getProductTypeList() {
        // Reads all types on the io thread and builds nodes on the main thread. A node's parent id
        // follows its level: level 1 hangs under root "0", level 2 under typeid1, level 3 under
        // typeid2, any other level under typeid3. A level-3 type whose typeid2 is "A01" becomes a
        // child of the node coded "A01". A null or empty result adds no nodes, not even the root,
        // and failures are ignored.
        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) emitter -> {
            List<ProductTypeBean> productTypeBeans = ProductTypeDaoHelper.queryAll();
            emitter.onNext(productTypeBeans);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
            @Override
            public void onSuccess(List<ProductTypeBean> response) {
                if (response != null && response.size() > 0) {
                    // Parent "-1" matches no node, so this is the tree's top.
                    mDatas.add(new Node("0", "-1", "全部分类", new ProductTypeBean()));
                    int size = response.size();
                    for (int i = 0; i < size; i++) {
                        ProductTypeBean productTypeBean = response.get(i);
                        int level = productTypeBean.getLevel();
                        String tid;
                        if (level == 1) {
                            tid = "0";
                        } else if (level == 2) {
                            tid = productTypeBean.getTypeid1();
                        } else if (level == 3) {
                            tid = productTypeBean.getTypeid2();
                        } else {
                            tid = productTypeBean.getTypeid3();
                        }
                        Node<ProductTypeBean> node = new Node<>(productTypeBean.getCode(), tid, productTypeBean.getName(), productTypeBean);
                        mDatas.add(node);
                    }
                    LogUtils.d("分类集合：" + mDatas.size());
                    mAdapter.addData(mDatas);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 获取该分类下的所有商品 商品分类勾选列表
     *
     * @param checkList
     */
    private void getProductAll(List<ProductTypeBean> checkList) {
        // Runs the type-filtered product query on the io thread, passing limit and the checked
        // types, then filters on the main thread. In unit mode, 40 rows with 5 of item type 6
        // leave total 35, of which the first 30 are shown. Failures are ignored and keep the old
        // list.
        Observable.create((ObservableOnSubscribe<List<ProductBean>>) emitter -> {
            List<ProductBean> productBeans = ProductDaoHelper.TestQueryByTypeIdAll("--", false, 0, limit, "", checkList);
            emitter.onNext(productBeans);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ByCloudObserver<List<ProductBean>>() {
            @Override
            public void onSuccess(List<ProductBean> response) {
                // Old results go before the response is checked, so an empty result leaves an
                // empty list with a toast.
                roductList.clear();
                goodsListAdapter.clearAll();
                if (response == null || response.size() == 0) {
                    ToastUtils.showMessage("没有商品");
                } else {
                    List<ProductBean> listdata = new ArrayList<>();
                    for (ProductBean productBean : response) {
                        // Selection flags are reset so choices from an earlier list don't carry
                        // into this one.
                        productBean.setCheck(false);
                        if (isUnitMode) {
                            if (productBean.getItemtype() == 6) { // 过滤 itemtype 为 6 的商品
                                continue;
                            }
                            listdata.add(productBean);
                        } else {
                            if (itemtype == 8) { // 只保留 itemtype 为 1、2、3 的商品
                                if (productBean.getItemtype() == 1 || productBean.getItemtype() == 2 || productBean.getItemtype() == 3) {
                                    listdata.add(productBean);
                                }
                            } else {
                                listdata.add(productBean);
                            }
                        }

                    }

                    // The filtered list replaces roductList, so appended slices come from it and
                    // total matches its size.
                    roductList = listdata;
                    total = roductList.size();
                    LogUtils.d("查出来的商品集合1：" + roductList.size());
                    try {
                        goodsListAdapter.setData(getPageList(1, limit, listdata));
                        LogUtils.d("查出来的商品集合2：" + roductList.size());
                    } catch (Exception e) {
                        WriteErrorLogUtils.writeErrorLog(null, "SelectGoodsDialog", "----->>", "getProductAll() 异常 = " + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });


    }


    /**
     * 点击了软键盘
     */
    private void clickKeyboard() {
        // Shows a letter keypad below the input. The popup is one x14 dimension plus ten x15
        // dimensions wide, matching the 10-column grid. Not being focusable keeps focus in the
        // input, and outside touches dismiss it. The adapter, key handler and checkbox listener
        // are rebuilt on every show.
        final List<String> letterList = UIUtils.getLetterList(false);
        LogUtils.e("宽度是--->>>" + etInputContent.getWidth());
        final int[] location = new int[2];
        etInputContent.getLocationOnScreen(location);//获取在整个窗口中
        if (keyboardPop == null) {
            keyboardView = View.inflate(activity, R.layout.item_key_word_letter, null);
            int width;
            width = UIUtils.getDimens(R.dimen.x14) + UIUtils.getDimens(R.dimen.x15) * 10;
            keyboardPop = new PopupWindow(keyboardView, width, UIUtils.getDimens(R.dimen.x75));
            keyboardPop.setBackgroundDrawable(new ColorDrawable(0xffffff));
            keyboardPop.setOutsideTouchable(true);
            keyboardPop.setFocusable(false);
        } else {
            keyboardView = keyboardPop.getContentView();
        }
        RecyclerView rvKeyContent = (RecyclerView) keyboardView.findViewById(R.id.rv_content);
        final CheckBox checkBox = (CheckBox) keyboardView.findViewById(R.id.cb_show);
        // 是否一直显示键盘 默认false
        final boolean alwayShow = (boolean) SharedPreferencesUtils.get("ShowKeyBoard", false);
        checkBox.setChecked(alwayShow);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.put("ShowKeyBoard", isChecked);
        });
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 10);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        KeyboardWithLetterAdapter keyAdapter = new KeyboardWithLetterAdapter(activity, letterList, false);
        rvKeyContent.setLayoutManager(layoutManager);
        rvKeyContent.setAdapter(keyAdapter);
        keyAdapter.notifyDataSetChanged();
        // Keys edit the trimmed text: 退格 drops the last character, 清空 empties the field, 确定
        // searches, any other key is appended with the cursor at the end, so "AB" plus "C" gives
        // "ABC" with the cursor at 3.
        keyAdapter.setOnClickClerkItemListener(value -> {
            String oldContent = etInputContent.getText().toString().trim();
            if ("退格".equals(value)) {
                if (!TextUtils.isEmpty(oldContent)) {
                    String s;
                    if (oldContent.length() == 1) {
                        s = "";
                    } else {
                        s = oldContent.substring(0, oldContent.length() - 1);
                    }
                    etInputContent.setText(s);
                    etInputContent.setSelection(s.length());
                }
            } else if ("清空".equals(value)) {
                etInputContent.setText("");
                etInputContent.setSelection(0);
            } else if ("确定".equals(value)) { // 确定的时候 查询结果并隐藏输入框
                // An empty confirm shows an alert. Otherwise the popup closes unless the stay-open
                // box is checked, and the field is cleared before searching the text read earlier.
                if (TextUtils.isEmpty(oldContent)) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入条码/拼音简码");
                } else {
                    if (!checkBox.isChecked()) {
                        keyboardPop.dismiss();
                    }
                    etInputContent.setText("");
                    keyboardResult(oldContent);
                }
            } else {
                etInputContent.setText(oldContent + value);
                etInputContent.setSelection(oldContent.length() + 1);
            }
        });

        keyboardPop.showAsDropDown(etInputContent);
    }

    /**
     * 查询结果并隐藏输入框
     */
    private void keyboardResult(String keyWords) {
        getProductListByText(keyWords);
    }

    /**
     * Receives the product chosen with the sure button.
     */
    public interface OnCallBackListener {
        void clickItem(ProductBean productBean);
    }

    private OnCallBackListener mOnCallBackListener;

    /**
     * 查询一品多码
     *
     * @param keyWord
     * @param List
     */
    public List<ProductBean> getOneProductMoreCodeList(String keyWord, List<ProductBean> List) {

        // Fallback step of the code search. A non-empty result from the main code query is
        // returned as it is; otherwise the keyword is looked up as an extra code and the products
        // of the first match are loaded by its product id. With no match on either path an empty
        // list comes back.
        List<ProductBean> Milist = new ArrayList<>();

        if (List != null && List.size() > 0) {

            return List;
        } else {

            List<OneProductMoreCodeBean> oneProductMoreCodeList = OneProductMoreCodeDaoHelper.queryByCode(keyWord);
            if (oneProductMoreCodeList != null && oneProductMoreCodeList.size() > 0) {
                Milist = ProductDaoHelper.queryByProductId(oneProductMoreCodeList.get(0).getProductid());

            }

            return Milist;
        }
    }

    /**
     * 查询自编码
     *
     * @param keyWord
     * @param List
     * @return
     */
    private List<ProductBean> getSelfCodeList(String keyWord, List<ProductBean> List) {
        // Merges products whose self code matches the keyword into the list, skipping those whose
        // product id is already there. Matching indexes are gathered in ascending order and
        // removed from the highest down, so earlier removals can't shift later indexes: matches at
        // 0, 1 and 2 with 0 and 2 present remove 2, then 0, and append the one at index 1. For a
        // null or empty list the self-code query result is returned directly.
        List<String> intlist = new ArrayList<>();
        if (List != null && List.size() > 0) {
            if (keyWord != null && ProductDaoHelper.queryBySelfCode(keyWord) != null && ProductDaoHelper.queryBySelfCode(keyWord).size() > 0) {
                List<ProductBean> list1 = ProductDaoHelper.queryBySelfCode(keyWord);

                for (int i = 0; i < list1.size(); i++) {
                    for (ProductBean productBean : List) {
                        if (list1.get(i).getProductid().equals(productBean.getProductid())) {
                            intlist.add(i + "");
                            break;
                        }
                    }
                }
                if (intlist.size() > 0) {
                    // 从后往前删除，避免下标错位
                    for (int i = intlist.size() - 1; i >= 0; i--) {
                        list1.remove(Integer.parseInt(intlist.get(i)));
                    }
                }
                List.addAll(list1);
            }
            return List;
        } else {
            return (ProductDaoHelper.queryBySelfCode(keyWord));
        }

    }

    private void showAlertDialog(int resid, String title, String content) {
        // When the tip is dismissed, focus goes back to the input so typing can continue.
        TipsDialogV3 tipsDialog = new TipsDialogV3(activity, resid, title, content, 1, null);
        tipsDialog.show();
        tipsDialog.setOnDismissListener(dialog -> {
            setFocus();
        });
    }

    public void setFocus() {
        // Requests focus and makes the input focusable, including in touch mode.
        etInputContent.requestFocus();
        etInputContent.setFocusable(true);
        etInputContent.setFocusableInTouchMode(true);
    }

    /**
     * 搜索商品 根据用户输入的条码
     *
     * @param keyWords
     */
    private void getProductListByText(String keyWords) {
        // A three-step lookup on the io thread: the code query, then the extra-code fallback, then
        // the self-code merge, with results on the main thread. Unlike category loads, these
        // results skip the item-type filter and keep their selection flags. An empty result or an
        // error shows the not-found alert.
        Observable.create((ObservableOnSubscribe<List<ProductBean>>) emitter -> {
            List<ProductBean> productBeans = ProductDaoHelper.queryByCodeAll(keyWords, 0, 5000);
            emitter.onNext(productBeans);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .map(List -> getOneProductMoreCodeList(keyWords, List))
                .map(List -> getSelfCodeList(keyWords, List))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<List<ProductBean>>() {
                    @Override
                    public void onSuccess(List<ProductBean> response) {
                        //关闭取消手动清空输入框
                        if (SpHelpUtils.autoClearScanBarcode()) {
                            etInputContent.setText("");
                        }
                        // Paging restarts; on an empty result the list is cleared and total is
                        // left as it was.
                        roductList.clear();
                        page = 1;
                        if (response != null && response.size() > 0) {
                            roductList = response;
                            total = roductList.size();
                            LogUtils.d("查询的筛选集合长度1：" + roductList.size());
                            try {
                                goodsListAdapter.setData(getPageList(1, limit, response));
                                LogUtils.d("查询的筛选集合长度2：" + roductList.size());
                            } catch (Exception e) {
                                WriteErrorLogUtils.writeErrorLog(null, "goodsInfoActivity", "----->>", "getProductListByText() 异常 = " + e.getMessage());
                            }
                        } else {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品不存在!");
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品不存在!");
                    }
                });
    }

    public void setBox(boolean flag) {
        // Sets only the box's display; setChecked fires no click, so the adapter's selection is
        // not changed by this call.
        cb_check.setChecked(flag);
    }

    private static List<ProductBean> getPageList(final Integer pageNum, final Integer pageSize, List<ProductBean> tasks) {
        // Returns just the slice for pageNum; callers wrap it in try/catch.
        Page<ProductBean> pages = getPages(pageNum, pageSize, tasks);
        return pages.getPageList();
    }


    private static Page getPages(Integer pageNum, Integer pageSize, List<ProductBean> data) {
        // Caps the page size at the list size, counts pages by ceiling division and clamps pageNum
        // to the last page before copying the slice. 75 items at size 30 make 3 pages; page 3
        // starts at index 60 and copies 15 items, and page 5 is clamped to 3. With 10 items the
        // size becomes 10 and there is 1 page. An empty list gives size 0, no clamping and an
        // empty slice; a pageNum below 2 starts at index 0. A null list returns null.
        Page<ProductBean> pages = new Page<>();
        if (data != null) {
            int total = data.size();
            Integer tmpSize = pageSize;
            // 每页条数不超过总条数
            if (pageSize > total) {
                tmpSize = total;
            }
            Integer pageCount = 0;
            if (tmpSize != 0) {
                if (total % tmpSize == 0) {
                    pageCount = total / tmpSize;
                } else {
                    pageCount = total / tmpSize + 1;
                }
                // 如果超出最大,就排到最后一页
                if (pageNum > pageCount) {
                    pageNum = pageCount;
                }
            }
            int fromIndex = 0;
            if (pageNum > 1) {
                fromIndex = (pageNum - 1) * tmpSize;
            }
            List<ProductBean> newList = new ArrayList<>();
            for (int i = 0; i < tmpSize; i++) {
                if (fromIndex + i >= total) {
                    break;
                }
                newList.add(data.get(fromIndex + i));
            }
            // The Page records the clamped page number, the capped size and the full item count.
            pages.setCurrent(pageNum);
            pages.setSize(tmpSize);
            pages.setTotal(data.size());
            pages.setPageList(newList);
        } else {
            return null;
        }
        return pages;
    }

}
