/*
 * Shows a list of products in a vertical RecyclerView with divider lines and asks the user to
 * confirm. When type is "3", the tips text is hidden and confirming only closes the dialog. For
 * other types, confirming passes "是" to the callback and then closes. Enter and numpad Enter
 * confirm, while back and escape close without a callback.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ProductRepertoryAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

import java.util.List;

public class ProductRepertoryDialog extends BaseDialog {
    RecyclerView rlProductRepertory;
    TextView tvColor;
    TextView tvSize;


    Button btCancel;
    Button btSure;

    ImageView ivClose;
    private List<ProductBean> list;
    private BaseActivity activity;
    private ProductRepertoryAdapter adapter;

    private SureCancelCallBack<String> callBack;//确定回调
    private String type;
    TextView tvTitle;
    TextView tvTips;

    public ProductRepertoryDialog(BaseActivity activity, List<ProductBean> list,String type, SureCancelCallBack<String> callBack) {
        super(activity);
        this.activity = activity;
        this.list = list;
        this.type=type;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_repertory);
        ButterKnife.bind(this);
        initViews();
        initRecycler();
        initData();
    }

    private void initViews() {
        // The colour and size headers are only ever made visible here, never hidden.
        if(ToolsUtils.isColorSizeVersion()){
            tvColor.setVisibility(View.VISIBLE);
            tvSize.setVisibility(View.VISIBLE);
        }
        if ("3".equals(type)){
            tvTips.setVisibility(View.GONE);
        }

    }

    private void initRecycler() {
        // The adapter shares the caller's list rather than receiving its own copy.
        adapter = new ProductRepertoryAdapter(activity, false, list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlProductRepertory.setLayoutManager(mLinearLayoutManager);
        rlProductRepertory.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        rlProductRepertory.setAdapter(adapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
        }
    }

    private void clickSure(){
        if ("3".equals(type)){
            dismiss();
        }else {
            // With a null callback, confirming does nothing and the dialog stays open.
            if (callBack != null) {
                callBack.sure("是");
                dismiss();
            }
        }
    }

    private void initData() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handling happens in dispatchKeyEvent so Enter is caught before any focused view sees it;
        // only ACTION_DOWN counts, so one key press confirms once.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            clickSure();
            return true;
        }
        if ((event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and escape are consumed here and dismiss without calling the callback.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || ( keyCode == KeyEvent.KEYCODE_ESCAPE)) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
