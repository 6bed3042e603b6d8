/*
 * Shows scale task entries in a RecyclerView and gathers the products from their error lists,
 * revealing btn_down when there are any. While it is started, the dialog is subscribed to the
 * default EventBus. There, a ScaleDownTaskEvent can replace the adapter's data and the gathered
 * product list. Either button clears the "scale_list_dialog_task" preference, unsubscribes and
 * dismisses. btn_down first posts a ScaleDownTaskErrorEvent carrying the gathered products.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ScaleTaskListDiglogAdapter;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.ScaleTypeListBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.ScaleDownTaskErrorEvent;
import com.jalrevo.cloudsalebos.event.ScaleDownTaskEvent;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScaleDownTaskDialog extends BaseDialog {

    @BindView(R.id.btn_save_task)
    Button btn_save;
    @BindView(R.id.btn_down)
    Button btn_down;
    @BindView(R.id.rv_recycle_task)
    RecyclerView rv_recycle;
    private ScaleDownCallBackListener listener;
    private Context context;
    /**
     * Products taken from the entries' error lists, or replaced wholesale by an event's
     * productList; this is what btn_down posts.
     */
    List<ProductBean> productBeanList = new ArrayList<ProductBean>();
    private ScaleTaskListDiglogAdapter adapter;
    /**
     * Entries shown by the adapter. The caller may pass null, and initView then swaps in an empty
     * list.
     */
    List<ScaleTypeListBean> tempList;

    public ScaleDownTaskDialog(Context context, List<ScaleTypeListBean> tempList) {
        super(context);
        this.context = context;
        this.tempList = tempList;
    }

    public interface ScaleDownCallBackListener {
        void sure(List<ScaleTypeListBean> tempList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scale_down_task);
        ButterKnife.bind(this);
        // Registers here and again in onStart only when not registered, because onStart follows
        // onCreate on first show and EventBus throws if one subscriber registers twice.
        EventBus.getDefault().register(this);
        initView();

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // The isRegistered check is needed because a button click may already have unregistered
        // before dismiss leads here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }


    /**
     * Must run after ButterKnife.bind, since it uses rv_recycle and btn_down. Example: entries
     * whose error lists hold 2 products, 0 products and null give 2 gathered products and a
     * visible btn_down. With no products, btn_down keeps its layout visibility.
     */
    public void initView() {
        if (tempList == null) {
            tempList = new ArrayList<>();
        }
        rv_recycle.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ScaleTaskListDiglogAdapter(context, tempList);
        rv_recycle.setAdapter(adapter);

        adapter.setOnClickItemListener(new ScaleTaskListDiglogAdapter.OnClickItemListener() {
            @Override
            public void clickItem(ProductBean product, boolean status) {

            }
        });
        // Cleared first so that calling initView again does not duplicate products.
        productBeanList.clear();
        for (ScaleTypeListBean temp : tempList) {
            List<ProductBean> errorList = temp.getErrorList();
            if (errorList != null && errorList.size() > 0) {
                productBeanList.addAll(errorList);
                btn_down.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Delivered on the main thread, so it can touch the adapter and button directly. A null or
     * empty task list leaves the shown data as it is. A null or empty productList leaves both the
     * button and the earlier products unchanged; otherwise the field now refers to the event's own
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScaleTaskText(ScaleDownTaskEvent text) {

        List<ScaleTypeListBean> tempList1 = text.getTempList();
        if (tempList1 != null && tempList1.size() > 0) {
            if (adapter != null) {
                adapter.setData(tempList1);
            }
        }
        if (text.productList != null && text.productList.size() > 0) {
            btn_down.setVisibility(View.VISIBLE);
            productBeanList = text.productList;
        }

    }

    @OnClick({R.id.btn_save_task, R.id.btn_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_task:
                // Unregistering before dismiss means the isRegistered check in onStop skips a
                // second unregister.
                EventBus.getDefault().unregister(this);
                SharedPreferencesUtils.put("scale_list_dialog_task", "");
                dismiss();
                break;

            case R.id.btn_down:
                // Posted while still registered; productBeanList is sent as it stands, including
                // when it is empty.
                EventBus.getDefault().post(new ScaleDownTaskErrorEvent(productBeanList));
                EventBus.getDefault().unregister(this);
                SharedPreferencesUtils.put("scale_list_dialog_task", "");
                dismiss();
                break;
        }


    }
}
