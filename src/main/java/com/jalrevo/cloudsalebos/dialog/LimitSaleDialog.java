/*
 * Shows a list of LimitSaleBean items in a vertical RecyclerView with dividers and lets the user
 * either close the dialog or pick the old-price option. Picking that option posts a
 * LimitSaleEvent, carrying the type given at construction, on the default EventBus. Whichever
 * subscriber is registered decides what happens next; the dialog itself only dismisses.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.LimitSaleAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.event.LimitSaleEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LimitSaleDialog extends BaseDialog {
    RecyclerView rvLimitSale;

    private BaseActivity activity;
    private List<LimitSaleBean> list;
    /**
     * Used only as the payload of the posted LimitSaleEvent.
     */
    private int type;

    public LimitSaleDialog(BaseActivity activity, int type, List<LimitSaleBean> list) {
        super(activity);
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_limit_sale);
        ButterKnife.bind(this);
        initRecycler();
    }

    private void initRecycler() {
        // A null or empty list leaves the RecyclerView with no adapter or layout manager, so it
        // shows nothing.
        if (list != null && list.size() > 0) {
            LimitSaleAdapter adapter = new LimitSaleAdapter(activity, list);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
            linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            rvLimitSale.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
            rvLimitSale.setLayoutManager(linearLayoutManager1);
            rvLimitSale.setAdapter(adapter);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_old_price_sale:
                // The event is posted before dismiss, so a subscriber that runs on the posting
                // thread sees it while the dialog is still showing.
                EventBus.getDefault().post(new LimitSaleEvent(type));
                dismiss();
                break;
        }
    }
}
