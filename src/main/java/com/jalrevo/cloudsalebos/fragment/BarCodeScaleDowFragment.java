/*
 * Lets the user pick product categories or search by code, keeps only the weighed products, and
 * sends the selected ones to barcode scales chosen in a device dialog. Checking nodes in the
 * category tree runs getListData and then getProductAll, and a search runs getProductListByText.
 * Both query the database on an io thread, keep only price types 2 and 3, store the full result in
 * roductList and show it one page at a time in the product list. initData restores the unit, mark
 * and shelf-life settings from shared preferences and pushes them to the list adapter, and the
 * save button writes them back. The download button checks barcodes, opens the device dialog,
 * checks permissions and ends in checkConnection, and a failure event from the download task
 * refills the list and starts that path again.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.BarcodeScaleListAdapter;
import com.jalrevo.cloudsalebos.adapter.KeyboardWithLetterAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.SimpleTreeRecyclerAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.Page;
import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.dialog.BarcodeScaleDownDialog;
import com.jalrevo.cloudsalebos.dialog.ScaleDownTaskDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.event.BarCodeScaleSettingEvent;
import com.jalrevo.cloudsalebos.event.ScaleDownTaskErrorEvent;
import com.jalrevo.cloudsalebos.model.BarcodeSettingModel;
import com.jalrevo.cloudsalebos.model.ScaleDownTaskMode;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.rt.plu.utils.PluManage;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passed as the view interface to each CommonPopupWindow built in showPopupWindow, whose list
 * content is filled in getChildView.
 */
public class BarCodeScaleDowFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    AppCompatTextView tv_select_is_add;
    AppCompatTextView tv_select_mark;
    AppCompatTextView tv_select_unit;
    AppCompatTextView tv_select_platform;
    AppCompatButton bt_search;
    AppCompatButton bt_down;
    AppCompatButton bt_update;
    AppCompatButton bt_save;
    CheckBox cb_check;
    EditText et_input_content;
    ImageView iv_keybord;
    TextView tv_num;
    EditText et_select_shelf_life;
    Button bt_previous_page;
    Button bt_next_page;
    Button bt_first;
    Button bt_last;
    RecyclerView rv_start;
    RBCallbkRecyclerView rv_end;
    /**
     * Root view inflated once and kept, so onCreateView returns the same view when the fragment
     * view is re-created.
     */
    private View fragment_parameters;
    private Unbinder unbinder;
    private BarcodeScaleListAdapter productListAdapter;
    private PopupWindow select_platform_pop;
    private PopupWindow select_uint_pop;
    private PopupWindow select_mark_pop;
    private PopupWindow select_is_add_pop;
    private PopupWindow keyboardPop;
    private PluManage mPlumanage;
    /**
     * Dialog showing the per-device result list of the last download.
     */
    private ScaleDownTaskDialog scaleDownTaskDialog;
    /**
     * Passed as the row limit to the product queries and also used as the page size in getPages.
     */
    private int limit = 5000;
    /**
     * One-based number of the last page added to the product list; reset to 1 on each new query
     * and advanced by the bottom-reached listener.
     */
    private int page = 1;
    // 小键盘
    private View keyboardView;
    /**
     * getChildView reads this value to decide which list a popup shows and which label a tapped
     * item updates.
     */
    private int popType = 4;    // 1:平台码 2:单位 3:标志码 4:是否打包
    /**
     * Index of the chosen weight unit in unitList, restored from preferences and saved by the save
     * button.
     */
    private int unitIndex = 1;
    // 树状结构
    private SimpleTreeRecyclerAdapter mAdapter;
    /**
     * Nodes handed to SimpleTreeRecyclerAdapter: a root node with id "0" followed by one node per
     * product category.
     */
    protected List<Node> mDatas = new ArrayList<>();
    private final String TAG = BarCodeScaleDowFragment.class.getName();
    // 商品数据
    private List<ProductBean> roductList = new ArrayList<>();
    //平台码数据
    private final List<String> platformList = BarcodeSettingModel.LIST_SCALE_TYPE;
    //单位数据
    private List<String> unitList = getPopListKey(2);
    //标志码数据
    private final List<String> markList = Arrays.asList(new String[]{"16", "17", "18", "19", "20", "21", "22", "23", "24"});
    //是否是打包商品数据
    private final List<String> isAaddList = Arrays.asList(new String[]{"否", "是"});
    /**
     * Category beans of the checked tree nodes, refilled in place by getListData and cleared when
     * the root is unchecked.
     */
    private List<ProductTypeBean> chcekBeans = new ArrayList<>();
    /**
     * Categories loaded from the database, used only to build the tree nodes.
     */
    private List<ProductTypeBean> productTypeList;
    //要下传的电子秤数据
    private List<ScaleTypeListBean> bean;
    /**
     * Request code passed in checkAllPermission and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 0;
    /**
     * Permissions checked before a download: coarse location and writing to external storage.
     */
    private String[] VIDEO_PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Permissions found not granted by the last check; cleared at the start of each check.
     */
    private List<String> NO_VIDEO_PERMISSION = new ArrayList<String>();

    /**
     * The first call inflates the root view; later calls reuse it and bind the views again.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container there is nothing to attach to, so no view is created.
        if (container == null) return null;
        if (fragment_parameters == null) {
            fragment_parameters = inflater.inflate(R.layout.fragment_bar_code_cheng_dow, container, false);
        }
        // Binding runs on every call because onDestroyView unbinds.
        unbinder = ButterKnife.bind(this, fragment_parameters);
        initView();
        initData();

        return fragment_parameters;
    }

    /**
     * Restores the saved selections into the labels and the adapter, then starts loading the
     * category tree.
     */
    public void initData() {

        // Lets onChangeText and onScaleError receive events; the unregister in onDestroyView
        // balances it.
        EventBus.getDefault().register(this);
        tv_select_platform.setText((String) SharedPreferencesUtils.get("select_save_platform", "容大"));
        // The saved unit index picks the label from unitList, so 0 shows its first default unit
        // and 1 the second.
        unitIndex = (int) SharedPreferencesUtils.get("select_save_unit_weight", 0);
        tv_select_unit.setText(unitList.get((int) SharedPreferencesUtils.get("select_save_unit_weight", 0)));
        tv_select_unit.setTag(unitList.get((int) SharedPreferencesUtils.get("select_save_unit_weight", 0)));
        tv_select_mark.setText(SpHelpUtils.getIsortMark());
        et_select_shelf_life.setText((String) SharedPreferencesUtils.get("select_save_shelf", "3"));
        // Gives the adapter the restored unit, mark and shelf life before any products are loaded.
        productListAdapter.setInfo(getSelectUint(), getSelectMark(), getSelectShelf());
        // The tree loads asynchronously; products appear only after a category is checked or a
        // search runs.
        getProductTypeList();
    }

    /**
     * Sets up the category tree and the product list; it must run before initData, which calls
     * setInfo on the adapter created here.
     */
    public void initView() {
        // 分类树状
        rv_start.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter draws the tree from mDatas, which stays empty until getProductTypeList fills
        // it, and gets the expanded and collapsed icons.
        mAdapter = new SimpleTreeRecyclerAdapter(rv_start, getActivity(), mDatas,
                1, R.mipmap.tree_ex, R.mipmap.tree_ec);
        rv_start.setAdapter(mAdapter);
        // Plain node clicks are ignored; only the check listener below reloads products.
        mAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
            }
        });

        mAdapter.setTreeNodeCheckListener(new SimpleTreeRecyclerAdapter.OnTreeNodeCheckListener() {
            @Override
            public void onClick(Node node, int position) {
                int level = node.getLevel();
                boolean checked = node.isChecked();
                String name = node.getName();
                LogUtils.d(TAG + " 当前点击的节点position = " + position);
                LogUtils.d(TAG + " 当前点击的节点是否被选中 = " + checked);
                LogUtils.d(TAG + " 当前点击的节点name = " + name);
                LogUtils.d(TAG + " 当前点击的节点Level = " + level);
                LogUtils.d(TAG + " 当前点击的节点父id = " + node.getpId());
                LogUtils.d(TAG + " 当前点击的节点是否是叶子节点 = " + node.isLeaf());
                LogUtils.d(TAG + " 当前点击的节点数据信息 = " + ((ProductTypeBean) node.getBean()).toString());
                // Any check change restarts paging from the first page.
                page = 1;
                // Level 0 is the single root node added in getProductTypeList.
                if (level == 0) {
                    if (!checked) {
                        // 未选中>>>>>
                        roductList.clear();
                        // Unchecking the root empties both the stored results and the visible rows
                        // and unticks the select-all box.
                        productListAdapter.clearAll();
                        chcekBeans.clear();
                        setBox(false);
                    } else {
                        // 全部选中
                        chcekBeans = getListData();
                        // Checking the root collects every checked node, the root included, and
                        // reloads products for those categories.
                        getProductAll(chcekBeans);
                    }
                } else {
                    // 其他 部分选中...
                    chcekBeans = getListData();
                    // Any other node change re-reads all checked nodes, so the query follows the
                    // whole current selection, not only the tapped node.
                    getProductAll(chcekBeans);
                }
            }
        });


        // 商品列表
        rv_end.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; rows arrive through setData in the query callbacks.
        productListAdapter = new BarcodeScaleListAdapter(getActivity(), null);
        rv_end.setAdapter(productListAdapter);
        // Adds the next page when the list reaches its bottom and roductList holds more rows than
        // are shown. For example, with 12000 stored rows and 5000 shown, page becomes 2 and rows
        // 5000 to 9999 are appended.
        rv_end.setOnReachBottomListener(() -> {
            LogUtils.e(roductList.size() + " = 长度 = " + productListAdapter.getItemCount());
            if (productListAdapter.getItemCount() < roductList.size()) {
                try {
                    page++;
                    // The current unit, mark and shelf life are passed again so the appended rows
                    // use them.
                    productListAdapter.setInfo(getSelectUint(), getSelectMark(), getSelectShelf());
                    productListAdapter.addData(getPageList(page, limit, roductList));
                    setBox(true);
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * Returns only the rows of the requested page, as sliced by getPages.
     */
    private static List<ProductBean> getPageList(Integer pageNum, Integer pageSize, List<ProductBean> list) {
        return getPages(pageNum, pageSize, list).getPageList();
    }

    /**
     * Slices list into pages of pageSize rows, capping the page size at the list size and the page
     * number at the last page. For example, 12 rows with pageSize 5 give 3 pages, and page 3
     * starts at index 10 and holds 2 rows; with pageSize 5000 the size drops to 12, page 2 is
     * clamped to 1 and all 12 rows come back.
     */
    private static Page getPages(Integer currentPage, Integer pageSize, List<ProductBean> list) {
        Page page = new Page();
        // A null list gives no Page object at all.
        if (list == null) {
            return null;
        }

        int cnt = list.size();
        if (pageSize > cnt) {
            pageSize = cnt;
        }

        int maxPage;
        // With an empty list pageSize becomes 0, the page count is skipped and the loop below adds
        // nothing, so the page is empty.
        if (pageSize != 0) {
            if (cnt % pageSize == 0) {
                maxPage = cnt / pageSize;
            } else {
                maxPage = cnt / pageSize + 1;
            }

            if (currentPage > maxPage) {
                currentPage = maxPage;
            }
        }

        int index;
        // Page numbers of 1 or less, zero and negatives included, start at the first row.
        if (currentPage > 1) {
            index = (currentPage -1) * pageSize;
        } else {
            index = 0;
        }
        List<ProductBean> res = new ArrayList<>();
        for (int j = 0; j < pageSize; j++) {
            // Stops at the end of the list, so the last page may be shorter than pageSize.
            if (index + j >= cnt) {
                break;
            }

            res.add(list.get(index + j));
        }

        // The Page records the clamped page number and size, and the size of the whole list as its
        // total.
        page.setCurrent(currentPage);
        page.setSize(pageSize);
        page.setTotal(list.size());
        page.setPageList(res);

        return page;
    }

    /**
     * 获取选中的数据
     */
    private List<ProductTypeBean> getListData() {
        // Clears and refills the chcekBeans field with the beans of every checked node and returns
        // that same list object, so callers and the field share it.
        List<Node> list = mAdapter.getAllNodes();
        int size = list.size();


        if (list != null && size > 0) {
            chcekBeans.clear();
            for (Node node : list) {
                if (node.isChecked()) {
                    // The root node carries an empty ProductTypeBean, so that bean is collected
                    // too when the root is checked.
                    ProductTypeBean bean = (ProductTypeBean) node.getBean();
                    chcekBeans.add(bean);
                }
            }
            // With nothing checked, the stored results and shown rows are dropped so the list
            // matches the empty selection.
            if (chcekBeans.size() == 0) {
                roductList.clear();
                productListAdapter.clearAll();
                setBox(false);
            }
        }
        return chcekBeans;
    }


    /**
     * Loads the products of the given categories in the background and replaces the shown list
     * with the weighed ones.
     */
    private void getProductAll(List<ProductTypeBean> chcekBeans) {
        // Copies the list so that later changes to the chcekBeans field cannot affect the
        // background query.
        final List<ProductTypeBean> typeBeans = new ArrayList<>(chcekBeans);

        // The query runs on an io thread, the result is handled on the main thread, and the
        // subscription ends when the fragment is destroyed, so callbacks do not touch released
        // views.
        Observable.create((ObservableOnSubscribe<List<ProductBean>>) emitter -> {

            emitter.onNext(ProductDaoHelper.TestQueryByTypeIdAll("--", false, 0, limit, "", typeBeans));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductBean>>() {
                    @Override
                    public void onSuccess(List<ProductBean> response) {
                        LogUtils.d("查询出来的数据：" + response.size());
                        LogUtils.d("查询出来的数据：" + response);
                        // Old rows are cleared before the result is checked, so an empty result
                        // leaves an empty list.
                        roductList.clear();
                        productListAdapter.clearAll();
                        if (response == null || response.size() == 0) {
                            if (productListAdapter.getData().size() == 0) {
                                setBox(false);
                            }
                            return;
                        }

                        // 只保留计价方式为2或3的秤商品
                        List<ProductBean> licenseBean = new ArrayList<>();
                        for (ProductBean productBean : response) {
                            // Each product is marked selected, including those that the filter
                            // below drops.
                            productBean.setCheck(true);
                            int pricetype = productBean.getPricetype();
                            if (pricetype == 2 || pricetype == 3) {
                                licenseBean.add(productBean);
                            }
                        }
                        if (licenseBean.size() == 0) {
                            if (productListAdapter.getData().size() == 0) {
                                setBox(false);
                            }
                            return;
                        }

                        // roductList keeps the whole filtered result; only its first page goes to
                        // the adapter, and the bottom-reached listener adds the rest.
                        roductList = licenseBean;
                        try {
                            productListAdapter.setInfo(getSelectUint(), getSelectMark(), getSelectShelf());
                            page = 1;
                            productListAdapter.setData(BarCodeScaleDowFragment.getPageList(page, limit, licenseBean));
                            setBox(true);
                        } catch (Exception e) {
                            // A failure while filling the adapter is shown as a toast with the
                            // exception message.
                            ToastUtils.showMessage(e.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * Loads all categories in the background and rebuilds the tree nodes from them.
     */
    private void getProductTypeList() {
        Observable.create((ObservableOnSubscribe<List<ProductTypeBean>>) emitter -> {

            emitter.onNext(ProductTypeDaoHelper.queryAll());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> response) {
                        // A null or empty result leaves the tree as it was.
                        if (response == null || response.size() <= 0) {
                            return;
                        }
                        productTypeList = response;
                        int size = productTypeList.size();
                        // The node list is rebuilt from scratch on each load.
                        mDatas.clear();
                        // Synthetic root with id "0" and parent "-1"; level-1 categories get "0"
                        // as parent so they hang under it.
                        mDatas.add(new Node("0", "-1", "全部分类", new ProductTypeBean()));
                        for (int i = 0; i < size; i++) {
                            ProductTypeBean bean = productTypeList.get(i);
                            int level = bean.getLevel();
                            // The parent id depends on the level: level 1 uses the root, level 2
                            // typeid1, level 3 typeid2 and any other level typeid3. So a level-3
                            // category is linked to the node whose id, its code, equals its
                            // typeid2.
                            String productid = level ==
                                    1 ? "0" : (level == 2 ? bean.getTypeid1() : (level == 3 ? bean.getTypeid2()
                                    : bean.getTypeid3()));
                            Node<ProductTypeBean> node = new Node<>(bean.getCode(), productid, bean.getName(), bean);
                            mDatas.add(node);
                        }
                        // The adapter receives the whole rebuilt list.
                        mAdapter.addData(mDatas);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeText(BarCodeScaleSettingEvent text) {
        // Shows the mark posted with the event, such as the one posted by the save button; an
        // empty mark is ignored.
        if (!TextUtils.isEmpty(text.getText())) {
            tv_select_mark.setText(text.getText());
        }
    }

    /**
     * Handles clicks on the selectors and buttons, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_platform:
                // popType is set before the popup is built or shown because getChildView reads it
                // to choose the list and the label to update.
                popType = 1;
                // Each popup is created once and reused; its width is the anchor's measured width
                // at that moment.
                if (select_platform_pop == null) {
                    select_platform_pop = showPopupWindow(tv_select_platform);
                }
                // A click while the popup is already showing does nothing.
                if (!select_platform_pop.isShowing()) {
                    select_platform_pop.showAsDropDown(view);
                    setImageUp(tv_select_platform);
                }
                break;
            case R.id.tv_select_uint:
                popType = 2;
                if (select_uint_pop == null) {
                    select_uint_pop = showPopupWindow(tv_select_unit);
                }
                if (!select_uint_pop.isShowing()) {
                    select_uint_pop.showAsDropDown(view);
                    setImageUp(tv_select_unit);
                }
                break;
            case R.id.tv_select_mark:
                popType = 3;
                if (select_mark_pop == null) {
                    select_mark_pop = showPopupWindow(tv_select_mark);
                }
                if (!select_mark_pop.isShowing()) {
                    select_mark_pop.showAsDropDown(view);
                    setImageUp(tv_select_mark);
                }
                break;
            case R.id.tv_select_is_add:
                popType = 4;
                if (select_is_add_pop == null) {
                    select_is_add_pop = showPopupWindow(tv_select_is_add);
                }
                if (!select_is_add_pop.isShowing()) {
                    select_is_add_pop.showAsDropDown(view);
                    setImageUp(tv_select_is_add);
                }
                break;
            case R.id.bt_down:
                // Only the products the adapter reports as selected are sent.
                List<ProductBean> selectData = productListAdapter.getSelectData();
                if (selectData == null || selectData.size() == 0) {
                    Toast.makeText(mContext, "请先选择商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                //商品条码大于5位
                StringBuilder sb = null;
                for (ProductBean productBean : selectData) {
                    // Any barcode longer than 5 characters blocks the whole download, and every
                    // such barcode is listed in one message. For example, of "12345" and "123456"
                    // only "123456" is reported.
                    if (productBean.getBarcode().length() > 5) {
                        if (sb == null) {
                            sb = new StringBuilder("以下商品条码不能超过5位\n");
                        }
                        sb.append("商品条码 = " + productBean.getBarcode() + "\n");
                    }
                }
                if (sb != null) {
                    showAlertDialog(R.mipmap.icon_close_red, "商品条码格式错误", sb.toString());
                    return;
                }
                // The devices chosen in the dialog are kept in bean, and the permission check then
                // leads to checkConnection.
                new BarcodeScaleDownDialog(getActivity(), new BarcodeScaleDownDialog.ScaleDownCallBackListener() {
                    @Override
                    public void sure(List<ScaleTypeListBean> bean) {
                        BarCodeScaleDowFragment.this.bean = bean;
                        checkAllPermission();

                    }
                }).show();
                break;
            case R.id.bt_update:
                String shelf = et_select_shelf_life.getText().toString().trim();
                // An empty value or exactly "0" is rejected; any other value is saved and applied
                // to every row.
                if (TextUtils.isEmpty(shelf) || "0".equals(shelf)) {
                    ToastUtils.showMessage("保质期天数必须大于1");
                    return;
                }
                SharedPreferencesUtils.put("select_save_shelf", shelf);
                productListAdapter.setAllShelf(shelf);
                break;
            case R.id.bt_save:
                // Saves the current platform, unit index, mark and shelf life as defaults;
                // initData reads platform, unit and shelf back directly and the mark through
                // SpHelpUtils.
                SharedPreferencesUtils.put("select_save_platform", getSelectPlatform());
                SharedPreferencesUtils.put("select_save_unit_weight", unitIndex);
                SharedPreferencesUtils.put("DigitalScaleBarCodeId", getSelectMark());
                SharedPreferencesUtils.put("select_save_shelf", getSelectShelf());
                ToastUtils.showMessage("保存成功");
                BarCodeScaleSettingEvent barCodeScaleSettingEvent = new BarCodeScaleSettingEvent(getSelectMark());
                // Since this fragment is registered, the event also reaches its own onChangeText.
                EventBus.getDefault().post(barCodeScaleSettingEvent);
                break;
            case R.id.bt_search:
                String inputContent = et_input_content.getText().toString().trim();
                // An empty search shows a message instead of querying.
                if (TextUtils.isEmpty(inputContent)) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入条码/拼音简码");
                    break;
                }
                getProductListByText(inputContent);
                break;
            case R.id.cb_check:
                // With no rows, the select-all box leaves the adapter untouched.
                if (productListAdapter.getData() == null || productListAdapter.getData().size() == 0) {
                    return;
                }
                // Applies the box state to every row.
                productListAdapter.chageBox(cb_check.isChecked());
                break;
            case R.id.iv_keybord:
                clickKeyboard();
                break;

            default:
                break;
        }
    }


    /**
     * Handles a failed download: the failed products replace the list and the download path starts
     * again with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScaleError(ScaleDownTaskErrorEvent text) {
        if (text.productList != null && text.productList.size() > 0) {
            productListAdapter.clearAll();
            // The failed products become the only rows, so the bt_down path that follows runs the
            // barcode check and device dialog for just them.
            productListAdapter.setData(text.productList);
            // 对失败的商品重新发起下传
            onViewClicked(bt_down);
        }
    }


    /**
     * 权限检测
     */
    private void checkAllPermission() {
        // Cleared first so that earlier results do not carry over.
        NO_VIDEO_PERMISSION.clear();
        // Runtime permission checks exist only from Android 6.0 (API 23); older versions go
        // straight on to the download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检测所有的权限是否开启
            for (int i = 0; i < VIDEO_PERMISSION.length; i++) {
                if (getActivity().checkSelfPermission(VIDEO_PERMISSION[i]) != PackageManager.PERMISSION_GRANTED) {
                    NO_VIDEO_PERMISSION.add(VIDEO_PERMISSION[i]);
                    NO_VIDEO_PERMISSION.add(VIDEO_PERMISSION[i]);
                }
            }
            // The download starts here only when no permission is missing; otherwise it waits for
            // onRequestPermissionsResult.
            if (NO_VIDEO_PERMISSION.size() == 0) {
                checkConnection();
            } else {
                requestPermissions(NO_VIDEO_PERMISSION.toArray(new String[NO_VIDEO_PERMISSION.size()]), REQUEST_CAMERA);
            }
        } else {  // 手机系统版本小于6.0不需要检测权限(只需要在使用到权限的位置动态申请)
            // Older system versions skip the check and start the download directly.
            checkConnection();
        }
    }


    /**
     * The download goes on as soon as any one of the requested permissions was granted; if none
     * was, a toast asks the user to allow them in settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            boolean isPermission = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    isPermission = true;
                }
            }
            if (isPermission) {
                // 有权限后开始下传
                checkConnection();

            } else {
                // 被拒绝后提示开启权限
                ToastUtils.showMessage("请在应用设置中开允许定位、允许文件读写入权限");
            }
        }
    }

    /**
     * Checks the product and device selections again and starts the download, showing its result
     * list in a dialog.
     */
    private void checkConnection() {
        List<ProductBean> productBeans = productListAdapter.getSelectData();
        if (productBeans == null || productBeans.size() == 0) {
            Toast.makeText(mContext, "请选择要下传的商品", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bean == null || bean.size() == 0) {
            Toast.makeText(mContext, "请选择要下传的设备", Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog stays up until the download callback runs.
        mContext.showCustomDialog("下传中...");
        // The callback moves to the UI thread before closing the progress dialog and opening the
        // result dialog; code and msg are not used.
        new ScaleDownTaskMode().startDown(bean, productBeans, (list, code, msg) -> mContext.runOnUiThread(() -> {
            mContext.dismissCustomDialog();
            scaleDownTaskDialog = new ScaleDownTaskDialog(mContext, list);
            // The result dialog stays open on taps outside it.
            scaleDownTaskDialog.setCanceledOnTouchOutside(false);
            scaleDownTaskDialog.show();
        }));


    }


    /**
     * Sets the select-all box; called with true after rows load and with false when the list
     * empties.
     */
    public void setBox(boolean b) {
        cb_check.setChecked(b);
    }

    //工厂化批量创建popupWindow
    public PopupWindow showPopupWindow(AppCompatTextView view) {
        // Builds a drop-down popup as wide as the anchor that closes on outside touches; its
        // content comes from getChildView.
        PopupWindow popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // Turns the anchor's arrow back down whenever the popup closes.
        popupWindow.setOnDismissListener(() -> {
            setImageDown(view);
        });
        return popupWindow;
    }

    /**
     * Fills the selector popup's list according to popType and applies the tapped item to the
     * matching label.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.popup_barcode_cheng_down) {
            RecyclerView rvBarCodeChengDown = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
            rvBarCodeChengDown.setLayoutManager(new LinearLayoutManager(getActivity()));
            // popType is read when the popup is built, so each popup keeps the list it was first
            // built with.
            List<String> popListKey = getPopListKey(popType);
            PopupMemberSexAdapter popupMemberSexAdapter = new PopupMemberSexAdapter((BaseActivity) getActivity(), popListKey);
            rvBarCodeChengDown.setAdapter(popupMemberSexAdapter);
            // The listener reads popType when an item is tapped, so it relies on popType still
            // naming the popup whose item was tapped.
            popupMemberSexAdapter.setOnItemClickListener((key, index) -> {

                LogUtils.d("条码称下传Pop：类型：" + popType + "    key=" + key + "      下标：" + index);
                switch (popType) {
                    case 1:
                        tv_select_platform.setText(key);
                        select_platform_pop.dismiss();
                        break;
                    case 2:
                        // The index is kept for saving, the tag takes the index, and the chosen
                        // unit is applied to every row.
                        unitIndex = index;
                        tv_select_unit.setText(key);
                        tv_select_unit.setTag(index);
                        select_uint_pop.dismiss();
                        productListAdapter.setAllUnit(key);
                        break;
                    case 3:
                        tv_select_mark.setText(key);
                        select_mark_pop.dismiss();
                        // A new mark is applied to every row; the platform and pack choices only
                        // change their labels.
                        productListAdapter.setAllIsort(key);
                        break;
                    case 4:
                        tv_select_is_add.setText(key);
                        select_is_add_pop.dismiss();
                        break;
                    default:
                        break;
                }
            });
        }
    }

    /**
     * Maps a popup type to its list; type 4 and any unknown type give the two-entry yes/no list.
     */
    private List<String> getPopListKey(int popType) {
        switch (popType) {
            case 1:
                return platformList;
            case 2:
                // This also runs during field initialization, while unitList is still null, so the
                // field starts out with the two default units.
                if (unitList == null || unitList.size() == 0) {
                    unitList = new ArrayList<>();
                    unitList.add("千克");
                    unitList.add("斤");
                }
                return unitList;
            case 3:
                return markList;
            case 4:
            default:
                return isAaddList;
        }
    }


    /**
     * Shows an on-screen letter keyboard below the search field; its keys edit the field, and the
     * confirm key runs the search.
     */
    private void clickKeyboard() {
        List<String> letterList = UIUtils.getLetterList(false);
        LogUtils.e("宽度是--->>>" + et_input_content.getWidth());
        int[] location = new int[2];
        et_input_content.getLocationOnScreen(location);
        // The popup is built once; later calls reuse its content view and attach new listeners and
        // a new adapter.
        if (keyboardPop == null) {
            keyboardView = View.inflate(mContext, R.layout.item_key_word_letter, null);
            // Width is ten x15 dimensions plus one x14 dimension; height is one x75 dimension.
            keyboardPop = new PopupWindow(keyboardView, UIUtils.getDimens(R.dimen.x15) * 10 + UIUtils.getDimens(R.dimen.x14), UIUtils.getDimens(R.dimen.x75));
            keyboardPop.setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
            keyboardPop.setOutsideTouchable(true);
            // Not focusable, so the search field keeps focus while the keyboard is shown.
            keyboardPop.setFocusable(false);
        } else {
            keyboardView = keyboardPop.getContentView();
        }
        RecyclerView rv_content = (RecyclerView) keyboardView.findViewById(R.id.rv_content);
        CheckBox cb_show = (CheckBox) keyboardView.findViewById(R.id.cb_show);
        // Read once per opening; the confirm handler uses this value even if the box is toggled
        // while the popup is shown.
        boolean showKeyBoard = (boolean) SharedPreferencesUtils.get("ShowKeyBoard", false);
        cb_show.setChecked(showKeyBoard);
        cb_show.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 设置是否显示小键盘 并保存
            SharedPreferencesUtils.put("ShowKeyBoard", isChecked);
        });

        // Ten keys per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 10);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        KeyboardWithLetterAdapter keyboardWithLetterAdapter = new KeyboardWithLetterAdapter(mContext, letterList, false);
        rv_content.setLayoutManager(gridLayoutManager);
        rv_content.setAdapter(keyboardWithLetterAdapter);
        keyboardWithLetterAdapter.notifyDataSetChanged();
        keyboardWithLetterAdapter.setOnClickClerkItemListener(value -> {
            String inputText = et_input_content.getText().toString().trim();
            // Backspace removes the last character of the trimmed text and moves the cursor to the
            // end.
            if ("退格".equals(value)) {
                if (!TextUtils.isEmpty(inputText)) {
                    String substring = inputText.length() == 1 ? "" : inputText.substring(0, inputText.length() - 1);
                    et_input_content.setText(substring);
                    et_input_content.setSelection(substring.length());
                }
            } else if ("清空".equals(value)) {
                et_input_content.setText("");
                et_input_content.setSelection(0);
            } else if ("确定".equals(value)) {
                // Confirming with empty text only shows a message; otherwise the popup closes
                // unless the keep-open preference was set, the field is cleared and the search
                // runs.
                if (TextUtils.isEmpty(inputText)) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入条码/拼音简码");
                    return;
                } else {
                    // 显示结果 并且清空输入框
                    if (!showKeyBoard)
                        keyboardPop.dismiss();
                    et_input_content.setText("");
                    keyboardResult(inputText);
                }
            } else {       // 字母 拼接
                // Any other key is appended to the trimmed text, with the cursor after it.
                et_input_content.setText(inputText + value);
                et_input_content.setSelection(inputText.length() + 1);
            }
        });
        keyboardPop.showAsDropDown(et_input_content);
    }
    private void keyboardResult(String value) {
        getProductListByText(value);
    }


    /**
     * Uses the multi-code table only when the primary lookup found nothing, returning the products
     * of the first matching entry, or an empty list when none matches.
     */
    public List<ProductBean> getOneProductMoreCodeList(String text, List<ProductBean> list) {
        if (list != null && list.size() > 0) return list;
        List<OneProductMoreCodeBean> oneProductMoreCodeBeans = OneProductMoreCodeDaoHelper.queryByCode(text);
        if (oneProductMoreCodeBeans != null && oneProductMoreCodeBeans.size() > 0) {
            return ProductDaoHelper.queryByProductId(oneProductMoreCodeBeans.get(0).getProductid());
        }
        return new ArrayList<>();
    }

    /**
     * Adds products found by self code to list, skipping those whose productid is already in it;
     * with a null or empty list it returns the self-code results alone.
     */
    private List<ProductBean> getSelfCodeList(String text, List<ProductBean> list) {
        if (list != null && list.size() > 0) {
            // queryBySelfCode runs twice for this check and a third time for the data.
            if (text != null && ProductDaoHelper.queryBySelfCode(text) != null && ProductDaoHelper.queryBySelfCode(text).size() > 0) {
                List<ProductBean> productInfoDOS = ProductDaoHelper.queryBySelfCode(text);
                List index = new ArrayList();
                for (int j = 0; j < productInfoDOS.size(); j++) {
                    for (ProductBean productBean : list) {
                        if (productInfoDOS.get(j).getProductid().equals(productBean.getProductid())) {
                            // Indices are stored as strings and parsed back for removal.
                            index.add(j + "");
                            break;
                        }
                    }
                }
                if (index.size() > 0) {
                    // 从后往前删除，避免下标错位
                    for (int i = index.size() - 1; i >= 0; i--) {
                        // For example, with self-code results A, B, C and B already in list, index
                        // holds "1", B is removed, and A and C are appended.
                        productInfoDOS.remove(Integer.parseInt((String) index.get(i)));
                    }
                }
                // Appending changes the caller's list in place.
                list.addAll(productInfoDOS);
            }
            return list;
        } else {
            return ProductDaoHelper.queryBySelfCode(text);
        }
    }

    /**
     * Searches by code on an io thread, then through the multi-code and self-code steps, and shows
     * the weighed matches from their first page.
     */
    private void getProductListByText(String text) {
        Observable.create((ObservableOnSubscribe<List<ProductBean>>) emitter -> {
            emitter.onNext(ProductDaoHelper.queryByCodeAll(text, 0, limit));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .map(list -> getOneProductMoreCodeList(text, list))
                .map(list -> getSelfCodeList(text, list))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductBean>>() {
                    @Override
                    public void onSuccess(List<ProductBean> response) {
                        // 按设置自动清空输入框
                        if (SpHelpUtils.autoClearScanBarcode()) {
                            et_input_content.setText("");
                        }
                        // A null or empty result after all steps reports that the product does not
                        // exist.
                        if (response != null && response.size() > 0) {
                            roductList.clear();
                            // 只保留计价方式为2或3的秤商品
                            List<ProductBean> licenseBean = new ArrayList<>();
                            for (ProductBean productBean : response) {
                                productBean.setCheck(true);
                                int pricetype = productBean.getPricetype();
                                if (pricetype == 2 || pricetype == 3) {
                                    LogUtils.d("查询的商品信息：" + productBean.toString());
                                    licenseBean.add(productBean);
                                }
                            }
                            // When no match is weighed, the method returns without touching the
                            // rows or showing a message.
                            if (licenseBean.size() == 0) {
                                return;
                            }

                            // As in getProductAll, the full result is kept and only its first page
                            // is shown.
                            roductList = licenseBean;
                            try {
                                productListAdapter.setInfo(getSelectUint(), getSelectMark(), getSelectShelf());
                                page = 1;
                                productListAdapter.setData(BarCodeScaleDowFragment.getPageList(page, limit, licenseBean));
                                setBox(true);
                            } catch (Exception e) {
                                ToastUtils.showMessage(e.getMessage());
                            }
                        } else {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品不存在!");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * Shows a tip dialog and gives focus back to the search field once it is dismissed.
     */
    private void showAlertDialog(int icon, String title, String content) {
        TipsDialogV3 dialogV3 = new TipsDialogV3(mContext, icon, title, content, 1, null);
        dialogV3.show();
        dialogV3.setOnDismissListener(dialog -> {
            setFocus();
        });
    }

    private void showDownDialog(int icon, String title, String content) {
        TipsDialogV3 dialogV3 = new TipsDialogV3(mContext, icon, title, content, 1, null);
        dialogV3.show();
        dialogV3.setOnDismissListener(dialog -> {
            dialog.dismiss();
        });
    }


    /**
     * The null check covers calls after the views are unbound.
     */
    public void setFocus() {
        if (et_input_content != null) {
            et_input_content.requestFocus();
            et_input_content.setFocusable(true);
            et_input_content.setFocusableInTouchMode(true);
        }
    }

    /**
     * Selections are read from the label texts, trimmed; the adapter and the save button use these
     * values.
     */
    public String getSelectPlatform() {
        return tv_select_platform.getText().toString().trim();
    }

    public String getSelectUint() {
        return tv_select_unit.getText().toString().trim();
    }

    public String getSelectMark() {
        return tv_select_mark.getText().toString().trim();
    }

    public String getSelectShelf() {
        return et_select_shelf_life.getText().toString().trim();
    }

    /**
     * Shows the up arrow on the right of the label while its popup is open; bounds are set because
     * setCompoundDrawables draws with the bounds as given.
     */
    private void setImageUp(AppCompatTextView view) {
        if (view != null) {
            Drawable drawableTop = ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.mipmap.arrow_up);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawableTop, null);
        }
    }

    /**
     * Restores the down arrow; called from the popup's dismiss listener.
     */
    private void setImageDown(AppCompatTextView view) {
        if (view != null) {
            Drawable drawableTop = ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.mipmap.arrow_down);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawableTop, null);
        }
    }

    /**
     * Unbinds the views and unregisters from EventBus, balancing the bind in onCreateView and the
     * register in initData.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


}
