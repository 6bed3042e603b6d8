/*
 * Shows a list of SelectUnitBean choices in a vertical list and returns the one the adapter marks
 * as selected through a SureCancelCallBack. The list passed to the constructor is handed to the
 * adapter in onCreate. Confirm calls sure with the selection and closes, while the close icon and
 * cancel button just dismiss.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.SelectUnitAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.SelectUnitBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

import java.util.List;

public class SelectUnitDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_convert_product)
    RecyclerView rv_convert_product;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    SelectUnitAdapter adapter;
    private BaseActivity activity;
    private SureCancelCallBack<SelectUnitBean> callBack;
    /**
     * Passed to the adapter as given in initView.
     */
    List<SelectUnitBean> data;


    public SelectUnitDialog(BaseActivity context,List<SelectUnitBean> data, SureCancelCallBack<SelectUnitBean> callBack) {
        super(context);
        this.callBack = callBack;
        this.activity = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_unit);
        ButterKnife.bind(this);
        initView();
        // Not cancelable, so a back press or an outside tap does not close it; only the close
        // icon, the cancel button or a successful confirm do.
        setCancelable(false);
    }

    public void initView() {
        adapter = new SelectUnitAdapter(activity);
        rv_convert_product.setLayoutManager(new LinearLayoutManager(activity));
        rv_convert_product.setAdapter(adapter);
        adapter.setData(data);
    }

    @OnClick({R.id.iv_close, R.id.bt_cancel, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Closing this way, or through the cancel button, does not call callBack.cancel.
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_confirm:
                clickSure();
                break;
        }
    }

    private void clickSure() {
        if (ToolsUtils.isFastClick(200))return;
        SelectUnitBean selectBean = adapter.getSelectBean();
        // With nothing selected or no callback the dialog stays open, so confirm has no visible
        // effect until a row is chosen.
        if (null != selectBean && null != callBack) {
            callBack.sure(selectBean);
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
