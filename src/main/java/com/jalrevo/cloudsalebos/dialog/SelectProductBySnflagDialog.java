/*
 * Shows one product's barcode and name above a pageable list of rows fetched from the remote API
 * for that product id in the current store, filtered by a serial number. The serial number starts
 * as the product's own and is replaced by the search box text when query is pressed.
 * getProductList drives every load and advances page only after a successful, non-empty response.
 * The scroll listener compares the adapter's row count with (page - 1) * pageSize to decide
 * whether another full page may exist. On confirm, rows that are selected and have a quantity
 * above zero replace the contents of the caller's list, which goes back through the listener after
 * the dialog closes.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.SelectProductBySnflagAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.listener.SelectProductListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectProductBySnflagDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_barcode)
    TextView tv_barcode;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.rvBillDetail)
    RecyclerView rvBillDetail;
    @BindView(R.id.et_input_content)
    EditText et_input_content;
    @BindView(R.id.bt_query)
    Button bt_query;
    private int pageSize = 50;
    /**
     * Number of the next page to request: 1 at start, 2 after the first non-empty load, and set
     * back to 1 by a search.
     */
    private int page = 1;
    private BaseActivity activity;
    /**
     * The caller's list: it is passed to the adapter with every page, and on confirm it is cleared
     * and refilled in place, so the caller sees the new selection in the same object.
     */
    private java.util.List<ProductBean> checkedList;
    private com.jalrevo.cloudsalebos.listener.SelectProductListener listener;

    private SelectProductBySnflagAdapter adapter;
    private LinearLayoutManager manager;
    private ProductBean productBean;
    private String productId;
    /**
     * Filter sent with every request: the product's own serial number at first, then the trimmed
     * search text.
     */
    private String serialno;

    public SelectProductBySnflagDialog(BaseActivity activity, ProductBean productBean, java.util.List<ProductBean> list, SelectProductListener listener) {
        super(activity);
        this.activity = activity;
        this.productBean = productBean;
        this.checkedList = list;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_product_by_snflag);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initData() {
        getProductList(1, pageSize);
    }

    private void initViews() {

        // productBean must be non-null when the dialog is created, because its getters are called
        // here.
        productId = productBean.getProductid();
        serialno = productBean.getSerialno();

        tv_barcode.setText("商品条码:" + productBean.getBarcode());
        tv_product_name.setText("商品名称:" + productBean.getName());

        adapter = new SelectProductBySnflagAdapter(activity);
        manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBillDetail.setLayoutManager(manager);
        rvBillDetail.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        rvBillDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Holds whether the latest onScrolled had dy > 0, so reaching the bottom after
            // scrolling back up does not load again.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的itemposition
                    int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    int itemCount = manager.getItemCount();

                    // 判断是否滚动到底部
                    if (lastItemPosition == (itemCount - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        LogUtils.d("列表商品数--->>>" + adapter.getItemCount());
                        // Example: the first load returns 50 rows and page becomes 2, so 50 == (2
                        // - 1) * 50 and page 2 is requested. Had it returned 30 rows, 30 != 50 and
                        // no further request would be made.
                        if (adapter.getItemCount() == (page - 1) * pageSize) {  //当本地商品数量和当前page所需要的商品数量相等，才进行下一次数据获取
                            getProductList(page, pageSize);
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // 大于0表示正在向上滑动
                    isSlidingToLast = true;
                } else {
                    // 小于等于0表示停止或向下滑动
                    isSlidingToLast = false;
                }
            }
        });
    }

    /**
     * Cancel and the close icon only dismiss; confirm collects the selection; query reruns the
     * search; other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_confirm:
                clickConfirm();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_query:
                clickSearch();
                break;
        }
    }

    private void clickConfirm() {
        // Created so addAll has a target when the caller passed null; in that case the listener
        // receives this new list, not the caller's.
        if (checkedList == null) {
            checkedList = new ArrayList<>();
        }

        if (ToolsUtils.isFastClick(200)) {
            return;
        }

        if (productBean == null) {
            ToastUtils.showMessage("没有该商品");
            return;
        }

        // With no loaded rows nothing happens and no message is shown. The loop variable shadows
        // the productBean field.
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            List<ProductBean> selectedList = new ArrayList<>();
            for (ProductBean productBean : adapter.getData()) {
                if (productBean.getSelected() && productBean.getQty() > 0.0) {
                    selectedList.add(productBean);
                }
            }
            // The dialog is dismissed before returnBack, and the listener receives checkedList
            // itself, now holding only rows that were selected with a positive quantity.
            if (selectedList.size() > 0) {
                clearCheckedList();
                checkedList.addAll(selectedList);
                dismiss();
                listener.returnBack(checkedList);
            } else {
                ToastUtils.showMessage("请选择商品");
            }

        }
    }

    private void clickSearch() {


        if (ToolsUtils.isFastClick(200)) {
            return;
        }

        serialno = et_input_content.getText().toString().trim();

        // The list is emptied first so the row count matches the new search when the scroll check
        // runs. Resetting page after issuing the call still works, because the response is handled
        // later on the main thread, where page++ makes it 2.
        adapter.clearList();
        getProductList(1, pageSize);
        page = 1;
    }

    /**
     * Shows the loading dialog and reads the store id from shared preferences, using an empty
     * string when it is unset. The call runs on the io scheduler, results are handled on the main
     * thread, and the subscription ends when the activity is destroyed.
     */
    private void getProductList(int pageNum, int pageSize) {
        activity.showCustomDialog("获取数据中...");
        String storeId = (String) SharedPreferencesUtils.get("store_bs_id", "");
        RetrofitApi.getApi().getProductByProdcutidList(storeId, productId, serialno, 1, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataListBean<ProductBean>>() {

                    @Override
                    public void onSuccess(RootDataListBean<ProductBean> response) {
                        activity.dismissCustomDialog();
                        // Only retcode 0 with a non-empty list adds rows and advances page. An
                        // empty list, an error code (its retmsg is shown) or a null response
                        // leaves page unchanged, so the next qualifying scroll requests the same
                        // page again.
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                List<ProductBean> resultList = response.getData();
                                if (resultList != null && resultList.size() > 0) {
                                    adapter.setData(resultList, checkedList);
                                    page++;
                                } else {
                                    ToastUtils.showMessage("暂无数据");
                                }
                            } else {
                                ToastUtils.showMessage(response.getRetmsg());
                            }
                        } else {
                            ToastUtils.showMessage("获取数据失败");
                            activity.dismissCustomDialog();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed request also leaves page unchanged; only a message is shown and
                        // the loading dialog is closed.
                        ToastUtils.showMessage("获取数据失败!");
                        activity.dismissCustomDialog();
                    }

                });
    }

    private void clearCheckedList() {
        if (checkedList != null) {
            checkedList.clear();
        }
    }

}
