/*
 * Shows a dialog where the user picks one label print type from a two-column grid and saves the
 * choice. onCreate binds views, builds the adapter over an empty list, then fills it from
 * labelTypes with the stored type preselected. Clicking an item only updates typeName. Confirm
 * saves typeName under the labelTypes key, calls the caller's listener and dismisses, while close,
 * cancel, Back and Escape dismiss without saving.
 */
package com.jalrevo.cloudsalebos.label.bean;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog2;
import com.jalrevo.cloudsalebos.label.LabelPrintType;
import com.jalrevo.cloudsalebos.label.LabelPrintTypeAdapter;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PrintTypeDialog extends BaseDialog2 implements CommonPopupWindow.ViewInterface {
    private BaseActivity activity;
    /**
     * Never changed in this class, so confirm always passes 1 to the listener.
     */
    private int printNum = 1;
    private LabelPrintTypeAdapter adapter;
    /**
     * Replaced by the constructor's list, whose order fixes both grid order and each entry's icon.
     */
    private List<String> labelTypes = new ArrayList<>();
    private List<Integer> labelImg = new ArrayList<>();
    private List<PrintTypeBean> printTypeBeans = new ArrayList<>();
    private String typeName = "";

    @BindView(R.id.printtypeList)
    RecyclerView printtypeList;

    private OnClickItemListener onClickItemListener;

    public PrintTypeDialog(BaseActivity activity,List<String> labelTypes,OnClickItemListener onClickItemListener) {
        super(activity);
        this.activity = activity;
        this.labelTypes = labelTypes;
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_type_dialog);
        getWindow().setGravity(Gravity.CENTER);
        // Binding must run before initViews, which uses printtypeList, and initViews before
        // initData, which calls adapter.setData; reversing either order leaves a field null.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        //设置每行放两个图片
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        printtypeList.setLayoutManager(manager);
        adapter = new LabelPrintTypeAdapter(activity, printTypeBeans, new LabelPrintTypeAdapter.OnClickItemListener() {
            @Override
            public void clickItem(PrintTypeBean printTypeName) {
                // typeName changes on a click. Confirming without a click saves the type
                // preselected from storage, or the initial value when none matched.
                typeName = printTypeName.getPrintNmae();
            }
        });
        printtypeList.setAdapter(adapter);
    }

    private void initData() {
        String checkedLabelType = LabelPrintType.getLabelTypes();
        printTypeBeans = new ArrayList<>();
        labelImg = new ArrayList<>();
        labelImg.add(R.mipmap.print_hs);
        labelImg.add(R.mipmap.print_shop);
        labelImg.add(R.mipmap.print_shop3);
        labelImg.add(R.mipmap.print_shop4);
        labelImg.add(R.mipmap.print_shop4);
        // Icons are matched by index, so labelTypes may hold at most as many entries as labelImg,
        // which is five. For example, with labelTypes A, B, C and stored type B, the beans are A
        // unselected, B selected and C unselected, and typeName becomes B.
        for (int i = 0; i < labelTypes.size(); i++) {
            // Every entry equal to the stored type is marked selected, and with duplicates
            // typeName ends as the last match.
            if(checkedLabelType.equals(labelTypes.get(i))){
                typeName = labelTypes.get(i);
                printTypeBeans.add(new PrintTypeBean(labelTypes.get(i),labelImg.get(i),true));
            }else{
                printTypeBeans.add(new PrintTypeBean(labelTypes.get(i),labelImg.get(i),false));
            }
        }
        adapter.setData(printTypeBeans);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }

    @OnClick({R.id.iv_close, R.id.bt_confirm,R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_confirm:
                // The type is saved before the listener call and dismiss, so the value is already
                // written when the caller is notified.
                LabelPrintType.setLabelPrintType("labelTypes",typeName);
                onClickItemListener.clickItem(printNum);
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter key-downs are consumed here, before focused views or onKeyDown see them, so Enter
        // cannot press a focused button, while the matching key-ups still pass to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog without saving, F1 is consumed and does nothing, and
        // other keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                dismiss();
                return true;
            case KeyEvent.KEYCODE_F1:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnClickItemListener {
        void clickItem(int num);
    }
}
