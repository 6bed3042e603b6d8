/*
 * Shows a breakage bill's detail lines in a dialog. The constructor stores the bill and the
 * calling activity, onCreate inflates the layout and binds the views, and initData fills the
 * change list from the bill's detail lines. View lookup and click wiring come from
 * ButterKnife.bind, which must run after setContentView so the views already exist in the window.
 * Clicks on the close icon and the cancel button reach onViewClicked and dismiss the dialog.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.BreakageQueryActivity;
import com.jalrevo.cloudsalebos.adapter.BusinessBreakageInfoChangeAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BreakageBillChangeDialog extends BaseDialog{
    Button bt_cancel;
    Button bt_save;
    Button bt_sign;
    TextView tv_create_id;
    TextView tv_create_bill_time;
    TextView tv_create_bill_name;
    EditText et_remak;
    CheckBox cb_print;
    RecyclerView rv_change_info;
    /**
     * Held as an activity so the layout manager and adapter built in initData get an activity
     * context; the constructor accepts only a BreakageQueryActivity.
     */
    private BaseActivity context;
    private BreakageBillBean bean;
    /**
     * Set by the constructor and can be replaced later through setSureCancelCallBack.
     */
    private SureCancelCallBack<BreakageBillBean> sureCancelCallBack;

    public BreakageBillChangeDialog(BreakageQueryActivity context, BreakageBillBean bean, SureCancelCallBack<BreakageBillBean> sureCancelCallBack) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.sureCancelCallBack = sureCancelCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_breakage_bill_change);
        // Binding has to follow setContentView because it searches the window's decor view, and
        // initData then relies on rv_change_info already being assigned.
        ButterKnife.bind(this);
        initData();
    }

    public void setSureCancelCallBack(SureCancelCallBack sureCancelCallBack) {
        this.sureCancelCallBack = sureCancelCallBack;
    }

    /**
     * Builds the list only for a bill with at least one detail line; a null bill, a null list or
     * an empty list leaves the RecyclerView without an adapter, so nothing is shown.
     */
    private void initData() {
        if (bean == null) {
            return;
        }
        List<BreakageBillBean.DetailListBean> detailList = bean.getDetailList();
        if (detailList == null || detailList.size() == 0) {
            return;
        }
        BusinessBreakageInfoChangeAdapter adapter = new BusinessBreakageInfoChangeAdapter(context);
        // The layout manager is set before the adapter, because a RecyclerView lays out no rows
        // without one.
        rv_change_info.setLayoutManager(new LinearLayoutManager(context));
        rv_change_info.setAdapter(adapter);
        adapter.setOnClickItemListener(new BusinessBreakageInfoChangeAdapter.OnClickItemListener() {
            @Override
            public void clickItem(BreakageBillBean.DetailListBean bean) {

            }
        });
        // The rows are handed over last, after the adapter is attached and its item listener is
        // set.
        adapter.setData(detailList);
    }

    /**
     * 获取分类编码
     *
     * @param typeid
     */
    private void getGoodsCode(String typeid) {
        WriteErrorLogUtils.writeErrorLog(null, "--------> " + typeid, "getGoodsCode()", "获取编码");
        RetrofitApi.getApi().getGoodsTypeCode(typeid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean>() {
                    @Override
                    public void onSuccess(RootDataBean response) {
                        try {
                            LogUtils.d("获取分类编码：" + response.toString());

                            if (response.getRetcode() == 0) {
                                String data = (String) response.getData();
                            }
                            WriteErrorLogUtils.writeErrorLog(null, "--------> AddGoodsTypeDialog", "getGoodsCode()", "获取分类编码结果 = " + response.getRetmsg());
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("删除商品失败：" + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(null, "--------> AddGoodsTypeDialog", "getGoodsCode()", "获取分类编码失败 = " + t.getMessage());
                    }
                });
    }

    /**
     * Receives clicks from bt_cancel, bt_save, bt_sign and iv_close as the binding wires them;
     * only iv_close and bt_cancel are matched, and both close the dialog, while any other id
     * passes through the switch with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }
}
