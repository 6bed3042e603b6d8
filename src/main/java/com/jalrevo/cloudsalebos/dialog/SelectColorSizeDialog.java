/*
 * Shows a product's colour and size variants in a dialog, grouped into one list per colour, and
 * returns the variant the user picks to a listener. When the dialog is created, two queries start
 * together. One reads the product's variants from the local database into list; the other asks the
 * server for stock per variant. Each reply ends in getList, which splits rows into colour groups
 * in outList and binds them to the RecyclerView. Before regrouping, the stock reply copies
 * quantities onto the local rows by cscode. Both subscriptions end on the host activity's DESTROY
 * event.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ColorSizeOutAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.db.ColorSizeDaoHelper;
import com.jalrevo.cloudsalebos.entity.ColorSizeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.listener.SelectColorSizeReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SelectColorSizeDialog extends BaseDialog {

    ImageView ivClose;
    TextView tvCode;
    TextView tvName;
    TextView tvSellPrice;
    RecyclerView rvColorSize;
    Button btCancel;
    Button btSure;
    TextView tvTitle;

    private BaseActivity activity;
    private ProductBean bean;
    private SelectColorSizeReturnListener listener;

    /**
     * Colour groups shown by the adapter and read by clickSure; each inner list holds the rows
     * that share one colour code, with groups in the order their colour first appears.
     */
    private List<List<ColorSizeBean>> outList = new ArrayList<>();

    /**
     * Local variant rows from the database query; the stock reply writes quantities into these
     * rows.
     */
    private List<ColorSizeBean> list = new ArrayList<>();

    public SelectColorSizeDialog(BaseActivity context, ProductBean bean, SelectColorSizeReturnListener listener) {
        super(context);
        this.activity = context;
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_color_size);
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    private void initViews() {
        tvCode.setText("商品条码: " + bean.getBarcode());
        tvName.setText("商品名称: " + bean.getName());
        tvSellPrice.setText("零售价: " + bean.getSellprice());
    }

    /**
     * The two queries run at the same time, and nothing orders their replies relative to each
     * other.
     */
    private void initData() {
        getProductColorSize();
        getRepertoryList();
    }

    /**
     * 查询商品的颜色尺码
     */
    private void getProductColorSize() {
        Observable.create((ObservableEmitter<List<ColorSizeBean>> emitter) -> {
            List<ColorSizeBean> list = ColorSizeDaoHelper.queryByProductId(bean.getProductid());
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ColorSizeBean>>() {
                    @Override
                    public void onSuccess(List<ColorSizeBean> response) {
                        // References are copied before getList runs, because getList removes every
                        // row it groups. Here it drains the DAO result and leaves list intact for
                        // the later stock merge.
                        list.addAll(response);
                        getList(response);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("查询失败");
                    }
                });
    }


    /**
     * 查询商品库存
     */
    private void getRepertoryList() {
        // The product id is wrapped in single quotes so it enters the SQL text as a string
        // literal. The statement goes to the server as the value of the sql key, serialized by
        // Gson as a one-field JSON object.
        String sql = StringUtils.getColorSizeSearchRepertorySql(SpHelpUtils.getCurrentStoreSid(),
                SpHelpUtils.getCurrentStoreSpId(), "'" + bean.getProductid() + "'");
        Map<String, String> map = new HashMap<>();
        LogUtils.e("本次的查询语句--->>>" + sql);
        map.put("sql", sql);

        searchProductRepertory(map);
    }

    /**
     * 查询该商品编码下的库存
     */
    private void searchProductRepertory(Map<String, String> map) {
        RetrofitApi.getApi().getProductRepertory(new Gson().toJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<ProductBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<ProductBean> response) {
                        disposeResult(response);
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * 处理查询结果
     */
    private void disposeResult(RootDataListBean<ProductBean> response) {
        // A non-zero retcode, null data or an empty data list leaves the displayed groups as they
        // are.
        if (response != null && response.getRetcode() == 0) {
            List<ProductBean> list = response.getData();
            if (list != null && list.size() > 0) {
                //去匹配本地数据库
                for (ProductBean bean : list) {
                    // Only the first local row with a matching cscode receives the quantity, and
                    // rows with no server match keep their count. If this reply arrives before the
                    // database query has filled list, no row matches.
                    for (ColorSizeBean media : this.list) {
                        if (bean.getCscode().equals(media.getCscode())) {
                            media.setRepertoryCount(bean.getQty());
                            break;
                        }
                    }

                }
                // Cleared so the regrouping below replaces, rather than appends to, the groups
                // built from the database reply.
                if (outList != null) {
                    outList.clear();
                }
                // getList removes each row as it groups it, so list is empty after this call.
                getList(this.list);
            }
        }
    }


    // 按颜色分组，每组一个内层列表
    private void getList(List<ColorSizeBean> list) {
        // Each call takes the colour code of the first remaining row, moves every row with that
        // code into a new group and recurses on the rest. For colours A, B, A it makes [A, A],
        // then [B], then reaches the empty case. The empty case builds a fresh adapter over
        // outList when at least one group exists. Recursion depth equals the number of distinct
        // colours.
        if (list != null && list.size() > 0) {
            ColorSizeBean bean = list.get(0);
            Iterator<ColorSizeBean> iterator = list.iterator();
            List<ColorSizeBean> insideList = new ArrayList<>();
            while (iterator.hasNext()) {
                ColorSizeBean temp = iterator.next();
                if (temp.getColorcode().equals(bean.getColorcode())) {
                    insideList.add(temp);
                    iterator.remove();
                }

                if (outList == null) {
                    outList = new ArrayList<>();
                }
            }
            outList.add(insideList);

            getList(list);
        } else {
            if (outList != null) {
                if (outList.size() > 0) {
                    ColorSizeOutAdapter colorSizeOutAdapter = new ColorSizeOutAdapter(activity, outList);
                    LinearLayoutManager manager = new LinearLayoutManager(activity);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvColorSize.setLayoutManager(manager);
                    rvColorSize.setAdapter(colorSizeOutAdapter);
                    // A tapped variant is returned and the dialog closed only when a listener is
                    // set.
                    colorSizeOutAdapter.setOnClickClerkItemListener(bean -> {
                        if (listener != null) {
                            listener.colorSize(bean);
                            dismiss();
                        }
                    });
                }
            }

        }
    }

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

    private void clickSure() {

        if (listener != null) {
            // With no groups the listener receives null. The dialog closes in every case, even
            // when there is no listener.
            if (outList.size() <= 0) {
                listener.colorSize(null);
            } else {
                listener.colorSize(getBean());
            }
        }
        dismiss();
    }

    private ColorSizeBean getBean() {
        // First size of the first colour group. Every group holds at least one row, since the row
        // whose colour starts a group always matches itself.
        return outList.get(0).get(0);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter is acted on only for ACTION_DOWN; its ACTION_UP passes to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog without notifying the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
