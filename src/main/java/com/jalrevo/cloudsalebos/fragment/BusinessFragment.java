/*
 * Shows the business menu and turns a tap on one of its rows into navigation or a message. The
 * layout is inflated once and kept, ButterKnife binds the rows on each onCreateView, and the
 * binding's click listeners call onViewClicked, which switches on the tapped view's id. Goods info
 * and supplier info open at once for a system manager or when the matching cash flag allows it;
 * otherwise they ask for authorisation through UserEmpowerDialog. Goods type checks a stored
 * permission string, and the query rows open their screens directly.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.AddVendorActivity;
import com.jalrevo.cloudsalebos.activity.AdjustmentQueryActivity;
import com.jalrevo.cloudsalebos.activity.BreakageQueryActivity;
import com.jalrevo.cloudsalebos.activity.GoodsInfoActivity;
import com.jalrevo.cloudsalebos.activity.GoodsTypeActivity;
import com.jalrevo.cloudsalebos.activity.PurchaseQueryActivity;
import com.jalrevo.cloudsalebos.activity.PurchaseReturnInquiryActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

public class BusinessFragment extends BaseFragment {

    /**
     * Root view, inflated on the first onCreateView and kept for the fragment's lifetime, so a
     * later onCreateView hands back the same view instead of inflating again.
     */
    private View fragment;
    private Unbinder unbinder;
    //商品信息
    LinearLayout ll_goods_info;
    //商品类别
    LinearLayout ll_goods_type;
    //供应商信息
    LinearLayout ll_supplier_info;
    //采购入库
    LinearLayout ll_cgrk;
    //库存调整
    LinearLayout ll_kctz;
    //采购退货
    LinearLayout ll_cgth;
    //库存报损
    LinearLayout ll_kcbs;
    //入库查询
    LinearLayout ll_rkcx;
    //报损查询
    LinearLayout ll_bscx;
    //调整查询
    LinearLayout ll_tzcx;
    //退货查询
    LinearLayout ll_thcx;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With no container there is nothing to attach to, so no view is created and binding is
        // skipped.
        if (container == null) {
            return null;
        }
        if (fragment == null) {
            fragment = inflater.inflate(R.layout.fragment_business, container, false);
        }
        // Binding runs on every onCreateView, even when the cached view is reused, so the row
        // fields and click listeners are set again after onDestroyView has cleared them.
        unbinder = ButterKnife.bind(this, fragment);

        initViews();
        return fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, so the unbinder is cleared once it has been used.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initViews() {

    }

    public void executeKeyCode(int keyCode) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_info://商品信息
                // A system manager, or a user whose cash flag allows it, opens goods info
                // directly. Anyone else gets UserEmpowerDialog, constructed with 89, and the
                // screen opens only when its callback reports true.
                if (ToolsUtils.isSysMan() || CashFlagUtils.getCashProductInfo()) {
                    GoodsInfoActivity.startGoodsInfoActivity(getActivity());
                } else {
                    new UserEmpowerDialog(mContext, 89, hasPermission -> {
                        if (hasPermission) {
                            GoodsInfoActivity.startGoodsInfoActivity(getActivity());
                        }
                    }).show();
                }
                break;
            case R.id.ll_goods_type://商品类别
                // Goods type checks a stored preference instead of showing the dialog. Only the
                // exact string "1" opens the screen; a missing key falls back to "0" and shows the
                // no-permission toast.
                String permission_89 = (String) SharedPreferencesUtils.get("permission_cashprvi_89", "0");
                if ("1".equals(permission_89)) {
                    GoodsTypeActivity.startGoodsTypeActivity(getActivity());
                } else {
                    ToastUtils.showMessage("无权限");
                }
                break;
            case R.id.ll_supplier_info://供应商信息
                // Same pattern as goods info, but using the supplier flag, with 107 passed to the
                // dialog.
                if (ToolsUtils.isSysMan() || CashFlagUtils.getCashSupInfo()) {
                    AddVendorActivity.startAddVendorActivity(getActivity());
                } else {
                    new UserEmpowerDialog(mContext, 107, hasPermission -> {
                        if (hasPermission) {
                            AddVendorActivity.startAddVendorActivity(getActivity());
                        }
                    }).show();
                }
                break;
            case R.id.ll_cgrk://采购入库
                // These four entries only show a toast with their own label and open no screen.
                ToastUtils.showMessage("采购入库");
                break;
            case R.id.ll_kctz://库存调整
                ToastUtils.showMessage("库存调整");
                break;
            case R.id.ll_cgth://采购退货
                ToastUtils.showMessage("采购退货");
                break;
            case R.id.ll_kcbs://库存报损
                ToastUtils.showMessage("库存报损");
                break;
            case R.id.ll_rkcx://入库查询
                // The four query entries start their activities with no permission check.
                BusinessFragment.this.startActivity(new Intent(getActivity(), PurchaseQueryActivity.class));
                break;
            case R.id.ll_bscx://报损查询
                BusinessFragment.this.startActivity(new Intent(getActivity(), BreakageQueryActivity.class));
                break;
            case R.id.ll_tzcx://调整查询
                BusinessFragment.this.startActivity(new Intent(getActivity(), AdjustmentQueryActivity.class));
                break;
            case R.id.ll_thcx://退货查询
                BusinessFragment.this.startActivity(new Intent(getActivity(), PurchaseReturnInquiryActivity.class));
                break;
        }
    }
}
