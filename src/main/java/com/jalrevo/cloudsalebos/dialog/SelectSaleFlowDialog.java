/*
 * Lists MemberSaveProBean rows supplied by the caller and pages further rows for the text out of
 * the local database as the user scrolls, then returns one highlighted row. The scroll listener
 * asks for more only while the row count equals page * limit, meaning every page so far came back
 * full. getProductList inserts the rows from MemberSaveProDaoHelper.queryByBillNo. Selection is
 * the select flag on each bean: the D-pad moves it one row at a time, and Enter or the sure button
 * hands the first flagged row to the listener and closes the dialog.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.SelectSaleFlowAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.db.MemberSaveProDaoHelper;
import com.jalrevo.cloudsalebos.entity.MemberSaveProBean;
import com.jalrevo.cloudsalebos.listener.SelectSingelBeanReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectSaleFlowDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rvBillDetail)
    RecyclerView rvBillDetail;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_sure)
    Button btSure;
    private BaseActivity activity;
    private List<MemberSaveProBean> list;
    /**
     * Value passed to MemberSaveProDaoHelper.queryByBillNo for each further page.
     */
    private String text;
    private SelectSingelBeanReturnListener<MemberSaveProBean> listener;
    private SelectSaleFlowAdapter adapter;
    private LinearLayoutManager manager;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    private int limit = 50;
    /**
     * Counts pages shown or already requested. It is advanced when a request is issued, not when
     * its rows arrive.
     */
    private int page = 1;

    public SelectSaleFlowDialog(BaseActivity activity, List<MemberSaveProBean> list, String text, SelectSingelBeanReturnListener<MemberSaveProBean> listener) {
        super(activity);
        this.activity = activity;
        this.list = list;
        this.text = text;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_sale_flow);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initData() {
    }

    private void initViews() {
        adapter = new SelectSaleFlowAdapter(activity, list);
        manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBillDetail.setLayoutManager(manager);
        rvBillDetail.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        rvBillDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {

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
                        // Example: 50 initial rows give 50 == 1 * 50, so rows from offset 50 are
                        // requested and page becomes 2, and the next load needs 100 rows.
                        // Advancing page at once stops a second bottom stop from repeating the
                        // query before the rows arrive.
                        if (adapter.getItemCount() == page * limit) {  //当本地商品数量和当前page所需要的商品数量相等，才进行下一次数据获取
                            getProductList(page * limit, limit);
                            page++;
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
     * Cancel and the close icon only dismiss, sure returns the highlighted row, and other ids are
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Nothing happens without a listener or a flagged row, and the dialog stays open. Otherwise
     * only the first row whose isSelect is true is returned, after the dialog is dismissed.
     */
    private void clickSure() {
        if (listener != null) {
            List<MemberSaveProBean> memberSaveProBeans = adapter.getList();
            if (memberSaveProBeans != null && memberSaveProBeans.size() > 0) {
                for (MemberSaveProBean memberSaveProBean : memberSaveProBeans) {
                    if (memberSaveProBean.isSelect()) {
                        dismiss();
                        listener.returnBack(memberSaveProBean);
                        break;
                    }
                }
            }
        }
    }

    private void getProductList(int offset, int limit) {
        // Observable.just evaluates its argument when the chain is built, so queryByBillNo runs on
        // the calling thread, here the main thread from the scroll callback. subscribeOn(io) only
        // moves the emission of the finished list.
        Observable.just(MemberSaveProDaoHelper.queryByBillNo(text, offset, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<MemberSaveProBean>>() {

                    @Override
                    public void onSuccess(List<MemberSaveProBean> response) {
                        // A null or empty result adds nothing, and with page already advanced the
                        // count no longer matches page * limit, so loading stops.
                        if (response != null && response.size() > 0) {
                            adapter.insertData(response);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }

                });

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Enter and numpad Enter act on key down and the arrows act on key up, so one press fires
        // once. Handled keys are consumed by returning true; all other keys use the default
        // dispatch.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            //确定
            clickSure();
            return true;
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            //确定
            clickSure();
            return true;
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            //向上
            selectProduct(true);
            return true;
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
                && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            //向下
            selectProduct(false);
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }


    /**
     * 选定切换商品方法
     *
     * @param flag True : 上一个
     *             False: 下一个
     */
    private void selectProduct(boolean flag) {
        // Changes the select flag on the adapter's beans directly: the first flagged row is
        // cleared, a neighbour is flagged, and the closing notify redraws every row.
        List<MemberSaveProBean> list = adapter.getList();
        if (list != null && list.size() > 0) {
            // If nothing is highlighted, index stays -1, so Up and Down both highlight row 0.
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                MemberSaveProBean productBean = list.get(i);
                if (productBean.isSelect()) {
                    productBean.setSelect(false);
                    index = i;
                    break;
                }
            }

            // Moving up from row 0, or from no highlight (index -1), flags row 0 without
            // scrolling.
            if (flag) {
                if (index > 0) {
                    list.get(index - 1).setSelect(true);
                    manager.scrollToPosition(index - 1);
                } else {
                    list.get(0).setSelect(true);
                }
            } else {
                // Example with three rows: Down from row 0 flags row 1 and scrolls there. Down
                // from row 2 keeps row 2 because index equals size - 1.
                if (index != list.size() - 1) {
                    list.get(index + 1).setSelect(true);
                    manager.scrollToPosition(index + 1);
                } else {
                    list.get(list.size() - 1).setSelect(true);
                }

            }
            adapter.notifyDataSetChanged();
        }
    }

}
