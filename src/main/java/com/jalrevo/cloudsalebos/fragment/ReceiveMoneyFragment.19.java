package com.jalrevo.cloudsalebos.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.adapter.ReceiveBtnAdapter;
import com.jalrevo.cloudsalebos.adapter.ReceiveBtnAdapter2;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.dialog.ReturnByWholeBillDialog;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.FaceSwipingUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.MoreCommonWindow;
import com.jalrevo.cloudsalebos.view.ReceiveMoneyBtnRecycleView;
import java.util.List;

public class ReceiveMoneyFragment extends BaseFragment {

    /**
     * This is set both by onisDqFragment and by onHiddenChanged, so it follows whichever of them
     * ran last.
     */
    private boolean isDqFragment;//判断是否是当前的fragment
    private boolean isReturnFlag=false;//退货的标志位


    RelativeLayout llRootCheckBottom;
    TextView tvBack;
    LinearLayout ivWeChatPay;
    LinearLayout ivAliPay;
    //功能面板
    View view_line;
    LinearLayout ll_rightFeature;
    ReceiveMoneyBtnRecycleView functionRecyclerView;

    private int index;
    private MainProductListAdapter productListAdapter;

    private void initFunctionRecyclerView() {
        LogUtils.d("ll_rightFeature.getHeight()"+ll_rightFeature.getHeight());
        functionRecyclerView.initView(mContext, new ReceiveBtnAdapter.Onclick() {
            @Override
            public void onClickitem(String str) {

                // Matched by substring, not exact label, and handled before the switch. The switch
                // has no case for this label, so nothing else runs after it. In practice mode it
                // stops before the hang-bill action.
                if (str.contains("挂单取单")){
                    if (SpHelpUtils.getPracticeFlag()){
                        showAlertDialog(R.mipmap.icon_close_red,"消息提示","练习模式下不允许操作");
                        return;
                    }
                    clickHangBill();
                    getHangBillsCount();
                }

                switch (str){
                    case "会员消费":
                        // Practice mode allows cash payment only, and member consumption also
                        // needs the network to be up.
                        if(SpHelpUtils.getPracticeFlag()){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","练习收银模式，只能用现金支付");
                            return;
                        }

                        if (!SpHelpUtils.getNetWorkStatus()){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","断网模式下不允许操作");
                            return;
                        }
                        WriteErrorLogUtils.writeErrorLog(mContext, null,
                                "点击了首页的会员按钮", ":", TimeUtils.getCurrentDay());
                        clickMember();
                        break;
                    case "退货":
                        if (SpHelpUtils.getPracticeFlag()){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","练习模式下不允许操作");
                            return;
                        }

                        // A return by product can only start from an empty cart, so sale lines and
                        // return lines are never mixed.
                        if (productListAdapter.getList()!=null&&productListAdapter.getList().size()>0){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","购物车有商品不允许退货");
                            return;
                        }
                        if(!CashFlagUtils.getCashReturnByProductFlag()){
                            new UserEmpowerDialog(mContext, 8, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                        setReturnProductSetting();
                                    }
                                }
                            }).show();
                        }else{
                            setReturnProductSetting();
                        }
                        // This runs straight after the authorization dialog is shown, not from its
                        // callback. It passes whatever isReturnFlag holds at that moment.
                        functionRecyclerView.setReturnUI(isReturnFlag);
                        break;
                    case "取消退货":
                        // Leaving return mode also requires an empty cart, so lines entered as
                        // returns are not settled as a sale.
                        if (productListAdapter.getList()!=null&&productListAdapter.getList().size()>0){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","购物车有商品不允许取消退货");
                            return;
                        }
                        // These steps restore normal sale state: the adapter flag, the WeChat and
                        // Alipay button colors, the label and the fragment flag. All of them must
                        // change together, or the UI and isReturnFlag disagree.
                        productListAdapter.setReturnFlag(false);
                        ivWeChatPay.setBackground(UIUtils.getDrawable(R.drawable.shape_41af35_4r_bg));
                        ivAliPay.setBackground(UIUtils.getDrawable(R.drawable.shape_00a0e8_4r_bg));
                        tvBack.setText("退货");
                        isReturnFlag=false;
                        functionRecyclerView.setReturnUI(isReturnFlag);
                        break;
                    case "更多":
                        MoreCommon();
                        break;

                    case "清空":
                        if(!CashFlagUtils.getCashDeleteScanProductFlag()){
                            new UserEmpowerDialog(mContext, 18, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                       clearProduct();
                                    }

                                }
                            }).show();
                        }else{
                            clearProduct();
                        }
                        break;
                    case "营业员":
                        clickSelectClerk();
                        break;
                    case "删除行":
                        if (!isexistPro()) return;
                        // Deleting a line uses the same permission flag and authorization code 18
                        // as clearing the whole cart.
                        if(!CashFlagUtils.getCashDeleteScanProductFlag()){
                            new UserEmpowerDialog(mContext, 18, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                        productListAdapter.setDeleteProduct(getSelectPosition(),getSelectPro());
                                    }

                                }
                            }).show();
                        }else{
                            productListAdapter.setDeleteProduct(getSelectPosition(),getSelectPro());
                        }

                        break;
                    case "修改数量":
                        if (!isexistPro()) return;
                        // Whether the selected product's count can be changed directly is decided
                        // from its scale setting. Otherwise authorization code 106 is required
                        // first.
                        if(!SpHelpUtils.scaleProductCanUpdateCount(getSelectPro())){
                            new UserEmpowerDialog(mContext, 106, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                        productListAdapter.setModifyCount(getSelectPro(),productListAdapter.getHolder());
                                    }

                                }
                            }).show();
                            // Without this return the count would change at once, without waiting
                            // for the authorization result. The direct call below is only reached
                            // when no authorization is needed.
                            return;
                        }
                        productListAdapter.setModifyCount(getSelectPro(),productListAdapter.getHolder());
                        break;
                    case "整单打折":
                        if(!isexistPro()) return;
                        // A whole-bill discount is refused while in return mode.
                        if (isReturnFlag){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","退货不允许操作");
                            return;
                        }
                        List<ProductBean> list = productListAdapter.getList();
                        if (list!=null&&list.size()<=0){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","购物车没有商品不允许折扣");
                            return;
                        }
                        // Without the cashier's whole-discount permission, authorization code 2
                        // must be granted before the discount opens.
                        if(!CashFlagUtils.getCashWholeDiscountFlag()){
                            new UserEmpowerDialog(mContext, 2, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                        clickWholeDiscount();
                                    }

                                }
                            }).show();
                        }else{
                            clickWholeDiscount();
                        }
                        break;
                    case "改价打折":
                        if(!isexistPro()) return;
                        ProductBean bean=getSelectPro();
                        // Gift, non-changeable (changepriceflag 0) and promotion items are
                        // rejected in that order, before any authorization is asked.
                        if (bean.getPresented()){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","赠送商品不允许改价/打折");
                            return;
                        }
                        if (bean.getChangepriceflag()==0){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","该商品不支持改价/打折");
                            return;
                        }
                        if (bean.getPromotion()){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","促销商品不支持改价/打折");
                            return;
                        }
                        if(!CashFlagUtils.getCashUpdateChangePriceFlag()){
                            new UserEmpowerDialog(mContext, 1, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                        productListAdapter.setDiscountUpdatePrice(bean,productListAdapter.getHolder());
                                    }

                                }
                            }).show();
                        }else{
                            productListAdapter.setDiscountUpdatePrice(bean,productListAdapter.getHolder());
                        }
                        break;
                    case "赠送":
                        if(!isexistPro()) return;
                        productListAdapter.clickSend(getSelectPro(),productListAdapter.getHolder());
                        break;
                }
            }
        });
        // The list is filled only after initView has attached the click handler.
        functionRecyclerView.setData();
    }


    private void MoreCommon() {
        // The popup is four times as wide as the function button list, e.g. a 200px list gives an
        // 800px window.
        int width = functionRecyclerView.getWidth() * 4;
        llRootCheckBottom.getHeight();
        MoreCommonWindow window = new MoreCommonWindow( mContext,  width,  functionRecyclerView, new ReceiveBtnAdapter2.Onclick() {
            @Override
            public void onClickitem(String str) {
                switch (str) {
                    case "按单退货":
                        if (SpHelpUtils.getPracticeFlag()) {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "练习模式下不允许操作");
                            return;
                        }

                        // A return by whole bill also requires an empty cart, as the
                        // single-product return does.
                        if (productListAdapter.getList() != null && productListAdapter.getList().size() > 0) {
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "购物车有商品不允许退货");
                            return;
                        }
                        if(!CashFlagUtils.getCashReturnByWholeFlag()){
                            new UserEmpowerDialog(mContext, 7, new UserEmpowerDialog.OnGetPowerListener() {
                                @Override
                                public void result(boolean result) {
                                    if (result){
                                        new ReturnByWholeBillDialog(mContext).show();
                                    }

                                }
                            }).show();
                        }else{
                            new ReturnByWholeBillDialog(mContext).show();
                        }

                        break;
                    case "整单折让":
                        if(!isexistPro()) return;
                        // A whole-bill price reduction is refused while in return mode, like the
                        // whole-bill discount.
                        if (isReturnFlag){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","退货不允许操作");
                            return;
                        }
                        List<ProductBean> list = productListAdapter.getList();
                        if (list!=null&&list.size()<=0){
                            showAlertDialog(R.mipmap.icon_close_red,"消息提示","购物车没有商品不允许整单折让");
                            return;
                        }
                        clickWholeDiscountPrice();
                        break;
                }
            }
        });
        // The window is anchored to the divider, the button list and the bottom bar.
        window.show(view_line,functionRecyclerView,llRootCheckBottom);
        window.setOnFinishListener(new MoreCommonWindow.OnFinishListener() {
            @Override
            public void onFinish(int index, String result) {
            }
        });
    }

    /**
     * This returns the last selected product in the cart, or null when the cart is null, empty or
     * has no selected row.
     */
    private ProductBean getSelectPro(){
        List<ProductBean> list =productListAdapter.getList();
        ProductBean bean=null;
        if (list!=null&&list.size()>0){
            for (ProductBean pBena:list){
                if (pBena.getSelected()){
                    bean=pBena;
                }
            }
        }
        return bean;
    }

    /**
     * This returns the index of the last selected row. It returns 0 both when the first row is
     * selected and when no row is selected.
     */
    private int getSelectPosition(){
        int position=0;
        List<ProductBean> list =productListAdapter.getList();
        if (list!=null&&list.size()>0){
            for (int i=0;i<list.size();i++){
                ProductBean pBean=list.get(i);
                if (pBean.getSelected()){
                    position=i;
                }
            }
        }
        return position;
    }

    /**
     * This only checks that the cart has at least one product, not that a row is selected. When it
     * returns false, the prompt has already been shown.
     */
    private boolean isexistPro(){
        if (productListAdapter!=null&&productListAdapter.getList()!=null&&productListAdapter.getList().size()>0){
            return true;
        }else{
            showAlertDialog(R.mipmap.icon_close_red,"消息提示","请先选择商品");
            return false;
        }
    }

    public void onisDqFragment(boolean isSelectFragment) {
        isDqFragment = isSelectFragment;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The focus is moved only when the fragment is shown and still attached. Any other change
        // marks it as not current.
        if (!hidden && isAdded()) {
            isDqFragment = true;
            setFocus();
        } else {
            isDqFragment = false;
        }
    }

    private void resetPeel() {
    }

    private void resetExecutePromotion() {
    }


    public void attachFaceSwiping(FaceSwipingUtil faceSwipingUtil) {
    }
}
