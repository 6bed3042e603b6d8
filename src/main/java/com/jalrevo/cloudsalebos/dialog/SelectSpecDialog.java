/*
 * Lets the user pick a size or spec for one product: on creation it loads the product's size list
 * from the server into a four-column grid, and each exit path reports back through the listener
 * before closing. The passed ProductBean is shared and changed in place. A grid tap writes the
 * chosen spec id, price and stock-out flag onto it. The close path writes the first size's name as
 * the spec id, and the confirm path hands the bean back as it is. The loaded list stays null until
 * a non-empty response arrives, and both button paths report nothing while it is null.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ProductSizeAdapter;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.ProductSizeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.listener.SelectProductSizeReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.shouqianba.DeviceUtil;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectSpecDialog extends BaseDialog {
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_size)
    RecyclerView rvSize;
    private BaseActivity activity;
    private SelectProductSizeReturnListener listener;
    private String productId;
    private ProductSizeAdapter adapter;
    /**
     * Null until a non-empty size list is loaded; clickSure and clickCancel check it to decide
     * whether to report a selection.
     */
    private List<ProductSizeBean.DataBean.ProductSize7Bean> list;
    private ProductBean bean ;

    /**
     * bean must be non-null, since its product id is read here; the same instance is later filled
     * in and passed to the listener.
     */
    public SelectSpecDialog(BaseActivity activity, ProductBean bean, SelectProductSizeReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.productId = bean.getProductid();
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_spec);
        ButterKnife.bind(this);
        initRecycler();
        initData();
    }

    private void initRecycler() {
        // Starts with no data; initData fills it once the response arrives.
        adapter = new ProductSizeAdapter(activity,null);
        GridLayoutManager layoutManager=new GridLayoutManager(activity,4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvSize.setLayoutManager(layoutManager);
        rvSize.setAdapter(adapter);
        // A tap copies the tapped size's id, price and stock-out flag onto the shared bean, then
        // reports it with the tapped pricing type; the dialog closes even when no listener is set.
        adapter.setOnClickItemListener((id, price, type,stockout) -> {
            if (listener != null) {

                bean.setSpecid(id);
                bean.setSellprice(price);
                bean.setStockout(stockout);
                listener.selectSize(bean,type);
            }
            dismiss();
        });
    }

    private void initData() {
        // The app version code is sent as a string along with the product id and a fixed "2"
        // argument.
        String appVersionCode = DeviceUtil.getAppVersionCode(BYCMApplication.getContext())+"";
        // Runs on an IO thread and delivers on the main thread. It is bound to the activity's
        // DESTROY event, so no result reaches the dialog after the activity is gone.
        RetrofitApi.getApi().getProductSize(productId,appVersionCode,"2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<ProductSizeBean>() {
                    @Override
                    public void onSuccess(ProductSizeBean response) {
                        // Only a non-empty size list is stored; an empty or missing one leaves
                        // list null, so the buttons and keys then close without reporting.
                        if(response!=null&&response.getData()!=null&&response.getData().getProductSize7()!=null&&response.getData().getProductSize7().size()>0){
                            list = response.getData().getProductSize7();
                            if(list!=null&&list.size()>0 && adapter!=null){
                                adapter.setData(list);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failure only shows a toast and writes a log entry; the grid stays
                        // empty and the dialog stays open.
                        ToastUtils.showMessage("SelectSpecDialog后:"+e.getMessage());
                        WriteErrorLogUtils.writeErrorLog(e,"","","SelectSpecDialog-1");
                    }

                });

    }
    @OnClick({R.id.bt_cancel, R.id.iv_close})
    public void onViewClicked(View view) {
        // bt_cancel is routed to clickSure and iv_close to clickCancel.
        switch (view.getId()) {
            case R.id.bt_cancel:
                clickSure();
                break;
            case R.id.iv_close:
                clickCancel();
                break;
        }
    }
    private void clickSure() {
        if (ToolsUtils.isFastClick(200))return;
        if(list!=null&&list.size()>0){
            if(listener!=null){
                // Reports the bean with its spec fields as they already stand, together with
                // pricing type 1.
                listener.selectSize(bean,1);
            }
        }
        dismiss();
    }

    private void clickCancel() {
        if (ToolsUtils.isFastClick(150))return;
        if(list!=null&&list.size()>0 && listener!=null){
            // Falls back to the first loaded size: its size name becomes the spec id and its
            // pricing type is reported, while the price and stock-out values on the bean are left
            // as they were.
            bean.setSpecid(list.get(0).getSizename());
            listener.selectSize(bean,list.get(0).getPricingtype());
        }
        dismiss();
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter act on key-down only. They are consumed here, before normal
        // dispatch, so they confirm instead of reaching focused views; key-up events fall through
        // to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape take the clickCancel path instead of a plain dismiss, so they report the
        // first size when a list is loaded.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            clickCancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
