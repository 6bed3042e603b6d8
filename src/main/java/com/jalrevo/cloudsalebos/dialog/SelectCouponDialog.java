/*
 * Lists a member's coupons in a dialog and hands the highlighted coupon to a callback. The caller
 * supplies the coupon list, which is shown through SelectCouponAdapter. Selection lives in each
 * coupon's selected flag: the arrow keys move it and clickSure reads it. Confirming closes the
 * dialog and then calls sure with the first selected coupon.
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

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.SelectCouponAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.CouponBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

import java.util.List;

/**
 * 功能描述：选择优惠券
 * 调用方法：new SelectCouponDialog
 */
public class SelectCouponDialog extends BaseDialog {

    ImageView ivClose;
    RelativeLayout rlTitle;
    TextView tvMemberNum;
    TextView tvMemberName;
    TextView tvMemberPhone;
    TextView tvTotalNum;
    RecyclerView rvCoupon;
    Button btCancel;
    Button btSure;

    private SelectCouponAdapter adapter;
    private SureCancelCallBack<CouponBean> callBack;
    private List<CouponBean> list;
    private MemberBean member;
    private BaseActivity activity;
    /**
     * Kept so arrow-key moves can scroll the newly highlighted coupon into view.
     */
    private LinearLayoutManager manager;

    public SelectCouponDialog(BaseActivity activity, List<CouponBean> list, MemberBean member,
                              SureCancelCallBack<CouponBean> callBack) {
        super(activity);
        this.activity = activity;
        this.list = list;
        this.member = member;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_coupon);
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    private void initViews() {
        tvMemberNum.setText("会员卡号 : " + member.getVipno());
        tvMemberName.setText("会员姓名 : " + member.getVipname());
        tvMemberPhone.setText("手机号码 : " + member.getMobile());

        adapter = new SelectCouponAdapter(activity, list);
        manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCoupon.setLayoutManager(manager);
        rvCoupon.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initData() {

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
        // Presses that ToolsUtils.isFastClick(100) flags are dropped before any coupon is read.
        if (ToolsUtils.isFastClick(100)) {
            return;
        }
        if (callBack != null) {
            List<CouponBean> list = adapter.getList();
            if (list != null && list.size() > 0) {
                // Only the first selected coupon is returned. With none selected the dialog stays
                // open and the callback is not called.
                for (CouponBean bean : list) {
                    if (bean.isSelected()) {
                        // The dialog is dismissed before sure runs.
                        dismiss();
                        callBack.sure(bean);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Moves the highlight one row up or down, clamped at the list ends. The first selected coupon
     * is unmarked, then its neighbour is marked; with no selection the index stays -1. For three
     * coupons with row 2 selected, down re-marks row 2 and up marks row 1.
     */
    private void selectCoupon(boolean upFlag) {
        List<CouponBean> list = adapter.getList();
        if (list != null && list.size() > 0) {
            int selectPosition = -1;
            for (int i = 0; i < list.size(); i++) {
                CouponBean bean = list.get(i);
                if (bean.isSelected()) {
                    selectPosition = i;
                    bean.setSelected(false);
                    break;
                }
            }
            if (upFlag) {
                // Both row 0 and no selection land on row 0, which is marked without scrolling.
                if (selectPosition > 0) {
                    selectPosition = selectPosition - 1;
                    list.get(selectPosition).setSelected(true);
                    manager.scrollToPosition(selectPosition);
                } else {
                    list.get(0).setSelected(true);
                }

            } else {
                // From -1 this gives row 0; at the last row the highlight stays where it was.
                if (selectPosition != list.size() - 1) {
                    selectPosition = selectPosition + 1;
                    list.get(selectPosition).setSelected(true);
                    manager.scrollToPosition(selectPosition);
                } else {
                    list.get(list.size() - 1).setSelected(true);
                }
            }
            // Redraws every row so the moved highlight shows.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter is handled for every action, so one press reaches clickSure for both its down and
        // its up event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            clickSure();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            clickSure();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_UP) {
            selectCoupon(true);
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_UP) {
            selectCoupon(false);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog without calling the callback.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
