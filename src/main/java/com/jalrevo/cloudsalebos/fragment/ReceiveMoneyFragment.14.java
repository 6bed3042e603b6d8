package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.ManualSerialScaleActivity;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.dialog.SelectSpecDialog;
import com.jalrevo.cloudsalebos.dialog.UnknowPriceDialog;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.event.ShowProductListEvent;
import com.jalrevo.cloudsalebos.listener.SerialScaleWeightListener;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.BuyOneSendOneUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.GuestShowUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PriceUtils;
import com.jalrevo.cloudsalebos.utils.SerialScaleUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.WriteLogUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReceiveMoneyFragment extends BaseFragment {

    LinearLayout llSaleFlowUpload;
    RecyclerView rvProductList;
    EditText etSearch;
    TextView tvHang;

    GuestShowUtils guestShowUtils;
    private double preWeight = 0;
    private double currentWeight = 0;
    //将多个相同的商品合并
    public boolean autoAddProductCountFlag;

    private MainProductListAdapter productListAdapter;
    private List<PromotionBean> promotionMasterList;
    private List<PromotionDetailBean> promotionDetailList;
    private List<PromotionStoreBean> promotionStoreList;
    private List<MemberTypeBean> memberTypeList;
    private MemberBean memberBean;
    private SysUserBean clerkBean;//商品营业员
    /**
     * Percentage. 100 means no discount.
     */
    private double wholeDiscount = 100;
    private boolean isReturnFlag = false;//判断是否退货，默认否

    private SerialScaleWeightListener listener;
    private int index;
    private boolean flag;
    private ProductBean productBean;
    private SerialScaleUtils serialScaleUtils;
    //判断是否开启了全单折扣：如果开启了，则进入商品不进入促销，不进入会员优惠，能参与折扣的商品单价为商品售价*百分比
    private boolean wholeDiscountFlag = false;
    private Map<String, List<ProductBean>> snflagListMap;
    private boolean againFlag;

    private void handProduct(ProductBean pBean) {
        if (rvProductList.getVisibility() == View.GONE) {
            rvProductList.setVisibility(View.VISIBLE);
            WriteErrorLogUtils.writeErrorLog(getActivity(), null, "rvProductList显示4", "", "");
            llSaleFlowUpload.setVisibility(View.GONE);
            EventBus.getDefault().post(new ShowProductListEvent());
        }
        setHangBillsStatus();
        if(pBean.getItemtype() == 7){
            ProductBean specProduct = new ProductBean();
            specProduct = pBean.clone();
            specProduct.setQty(1d);
            // The spec dialog works on a clone with qty 1. Its index 4 means scale weighing, and
            // the manual price/qty dialog is used when no scale is available.
            SelectSpecDialog selectSpecDialog = new SelectSpecDialog(mContext, specProduct, (productSync, index) -> {
                // 4：电子秤称重
                if (index == 4){
                    productSync.setPricetype(4);
                    if (!scalePortProduct(productSync)) {
                        toMorePriceCountDialog(productSync,1);
                    }
                }else {
                    setProduct(productSync);
                }
            });
            selectSpecDialog.setCancelable(false);
            selectSpecDialog.show();
        } else {
            if (pBean.getPricetype() == 5) {//判断否更改价格
                toMorePriceCountDialog(pBean, 0);
            } else if (pBean.getPricetype() == 4) {
                if (!scalePortProduct(pBean)) {
                    toMorePriceCountDialog(pBean,1);
                }
            } else if ((boolean) SharedPreferencesUtils.get("serial_obtain_weight", false)
                    && pBean.getPricetype() == 2 && scalePortProduct(pBean)) {
                return;
            } else if (pBean.getPricetype() == 6) {
                ProductBean bean1 = new ProductBean();
                bean1 = pBean.clone();
                new UnknowPriceDialog(mContext, bean1, 0, bean2 -> {
                    if (!scalePortProduct(bean2)) {
                        toMorePriceCountDialog(bean2,1);
                    }
                }).show();
            } else if (pBean.getPricetype() == 7) {
                toMorePriceCountDialog(pBean, 2);
            } else {
                setProduct(pBean);
                guestShowUtils.printPrice("" + pBean.getSellprice());
            }
        }
    }

    //修改价格，输入数量
    private void toMorePriceCountDialog(ProductBean productBean, int type) {
        // The dialog gets a clone, so cancelling leaves the original bean unchanged.
        ProductBean bean1 = new ProductBean();
        bean1 = productBean.clone();
        new UnknowPriceDialog(mContext, bean1, type, bean2 -> setProduct(bean2)).show();
    }

    /**
     * 电子秤或手动称重可用时转入称重，返回是否已处理
     */
    private boolean scalePortProduct(ProductBean pBean) {
        // The serial scale takes priority over manual weighing. Both get a clone, so the caller's
        // bean is not changed. Returns false when neither is available.
        if (UIUtils.scaleCanUse()) {
            ProductBean bean = new ProductBean();
            bean = pBean.clone();
            handScaleProduct(bean);
            return true;
        } else if (UIUtils.manualScaleCanUse()) {
            ProductBean bean = new ProductBean();
            bean = pBean.clone();
            ManualSerialScaleActivity.startActivity(mContext,bean, getTotalPrice());
            return true;
        } else {
            return false;
        }
    }

    /**
     * The product and flag are stored for the weight listener. With no scale utility, only an
     * alert is shown, and the stored product and flag stay set.
     */
    private void handScaleProduct(ProductBean bean) {
        WriteLogUtils.getInstance().get().append("进入称重").append(" 当前商品 ").append(bean.getName()).append("\n");
        productBean = bean;
        flag = true;
        if (serialScaleUtils == null) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "通讯秤异常，请重新登录");
        } else {
            serialScaleUtils.setSerialScaleWeightListener(listener);
        }
    }

    private void productUp(ProductBean productBean) {
        // A zero or negative weight is ignored, so no line is added.
        if (productBean.getQty() <= 0) {
            return;//称重数量不大于零不做处理
        }
        productBean.setScaleProduct(true);
        // When re-weighing, the existing line is updated in place without repricing. The flag is
        // cleared so this happens only once.
        if (againFlag) {
            againFlag = false;
            productBean.setFinalPrice(CalcUtils.multiply(productBean.getQty(),productBean.getUnitPrice()));
            productListAdapter.notifyDataSetChanged();
            checkBottomPriceCount();
        } else {
            setProduct(productBean);
        }
        // A failure in the customer display must not undo the line that was just added.
        try {
            WriteLogUtils.getInstance().get().append("电子秤 显示客显").append("\n");
            guestShowUtils.printPrice("" + getProductListPrice());
        } catch (Exception e) {

        }
    }
    private void resetScaleValue() {
        preWeight = 0;
        currentWeight = 0;
        index = 0;
    }

    /**
     * 设置产品，找到对应的价格，加到购物车
     */
    private void setProduct(ProductBean product) {
        ProductBean clone = new ProductBean();
        clone = product.clone();
        // Qty rules: a return always adds -1. Types 4, 6 and 7 keep the qty set by the scale or
        // dialog. Type 5 gets 1. Other types get 1, except weight items, and pricetype 2 while
        // serial weighing is on.
        if (isReturnFlag) {//如果是退货的话，则数量变为负数
            clone.setQty(-1d);
        }else if (clone.getPricetype() == 4) {
        }else if (clone.getPricetype() == 5) {
            clone.setQty(1d);
        } else if (clone.getPricetype() == 6 || clone.getPricetype() == 7) {
        } else {
            boolean openScale = (boolean) SharedPreferencesUtils.get("serial_obtain_weight", false);
            if (product.getSpecpriceflag() != 11 && !(openScale && clone.getPricetype() == 2)){
                clone.setQty(1d);
            }
        }
        // With a whole-bill discount, promotion and member pricing are skipped. For example,
        // sellprice 20 at wholeDiscount 85 gives a unit price of 17. Items with dscflag other than
        // 1 stay at sellprice.
        if (wholeDiscountFlag) {//全单折扣
            if (clone.getDscflag() == 1) {//能参与折扣
                clone.setDiscounted(true);
                clone.setUnitPrice(CalcUtils.multiply(clone.getSellprice(), CalcUtils.divide(wholeDiscount, 100d)));
            } else {
                clone.setUnitPrice(CalcUtils.add(0d, clone.getSellprice()));
            }
        } else {

            // The candidate is added to a copy of the cart so promotion rules can see it, without
            // changing the adapter's list.
            List<ProductBean> productBeans = new ArrayList<>();
            if (productListAdapter != null) {
                productBeans.addAll(productListAdapter.getList());
            }
            productBeans.add(clone);
            double price = PriceUtils.getUnitPrice(clone, promotionDetailList, promotionMasterList, memberBean, productBeans, true, memberTypeList, clone.getUnitPrice(), promotionStoreList, false);//设置单价
            clone.setUnitPrice(price);
        }
        LogUtils.d("设置的单价--->>>" + clone.getUnitPrice());
        LogUtils.d("抹零模式--->>>" + SpHelpUtils.getRoundMoneyWay());
        if (SpHelpUtils.getRoundMoneyWay()) {//抹零模式
            clone.setFinalPrice(CalcUtils.add(0d, BillUtils.getRoundMoney((clone.getUnitPrice() * clone.getQty()))));//计算最终价格
            if (clone.getUnitPrice() != clone.getFinalPrice()) {
                clone.setRoundPrice(CalcUtils.sub(clone.getUnitPrice(), clone.getFinalPrice()));
            }
        } else {
            clone.setFinalPrice(CalcUtils.multiply(clone.getUnitPrice(), clone.getQty()));//计算最终价格
            clone.setRoundPrice(0d);
        }
        LogUtils.d("设置的最终价--->>>" + clone.getFinalPrice());
        setProductList(clone);
    }

    private LinearLayoutManager manager3;

    /**
     * 设置商品列表
     */
    private void setProductList(ProductBean pBean) {
        // Every added line is tagged with the current clerk, if one is set.
        if (clerkBean != null) {
            pBean.setClerkName(clerkBean.getName());
            pBean.setClerkCode(clerkBean.getUserid());
        }
        if (productListAdapter != null) {
            List<ProductBean> list = productListAdapter.getList();
            int index = -1;
            if (list != null && list.size() > 0) {
                // The merge step runs first, so that adding a weight item sums into the
                // already-combined line.
                if (autoAddProductCountFlag) {//自动将商品数量相加
                    if (pBean.getSpecpriceflag() == 11) {
                        // 重量商品，先将商品合并
                        List<ProductBean> sortList = dealDate(list);
                        list.clear();
                        list.addAll(sortList);
                    }
                    index = disposeAutoAddProduct(list, pBean);
                } else {
                    //如果不是，直接添加到商品列表
                    list.add(pBean);
                    index = list.size() - 1;
                }
                // Exactly one line, the one just added or merged, ends up selected.
                for (int i = 0; i < list.size(); i++) {
                    ProductBean bean = list.get(i);
                    if (i == index) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                }

                // 拆分超过规格的重量商品
                List<ProductBean> sortList = new ArrayList<>();
                if (list.size() > 0){
                    for (int i = 0; i < list.size(); i++) {
                        ProductBean productBean = list.get(i);
                        // Weight lines above the upper limit are split. For example, qty 2.5 with
                        // upNum 1 leaves 2.0 on this line at its current unit price and moves the
                        // remainder 0.5 to a new line at sellprice, with its promotion cleared.
                        // The limit is read from the item just added, not from each line.
                        if(productBean.getSpecpriceflag() == 11  && productBean.getQty() > pBean.getUpNum() && pBean.getUpNum() > 0){
                            Double _Qty = productBean.getQty() % pBean.getUpNum();
                            productBean.setQty(productBean.getQty() - _Qty);
                            productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                            sortList.add(productBean);
                            if(_Qty > 0){
                                ProductBean sub = productBean.clone();
                                sub.setQty(_Qty);
                                sub.setUnitPrice(sub.getSellprice());
                                sub.setFinalPrice(CalcUtils.multiply(sub.getUnitPrice(), sub.getQty()));
                                sub.setPromotionPrice(0.0d);
                                sub.setSelected(false);
                                sub.setPromotion(false);
                                sortList.add(sub);
                            }
                        }else{
                            sortList.add(productBean);
                        }
                    }
                }

                productListAdapter.setData(sortList);
                // The adapter's snflag map is reassigned after every setData.
                productListAdapter.setSnflagListMap(snflagListMap);
            } else {
                //列表为空，直接添加到商品列表
                List<ProductBean> beans = new ArrayList<>();
                pBean.setSelected(true);
                beans.add(pBean);
                productListAdapter.setData(beans);
                productListAdapter.setSnflagListMap(snflagListMap);
            }
            if (manager3 != null) {
                manager3.scrollToPosition(index);
            }
            checkBottomPriceCount();
            etSearch.setText("");

            // The gift check uses the qty of the item just added, not the merged line's qty.
            if (BuyOneSendOneUtils.isFullSendProduct(pBean, promotionMasterList, promotionDetailList, memberBean, promotionStoreList)) {
                checkSendList(pBean, pBean.getQty());
            }
        }
    }

    /**
     * Only weight items, items priced beyond spec, or non-promotion lines with itemtype 1 and
     * pricetype 1 are summed into an existing line. Everything else is always appended. Returns
     * the index of the merged or appended line.
     */
    private int disposeAutoAddProduct(List<ProductBean> list, ProductBean pBean) {
        int index;
        if (pBean.getSpecpriceflag() == 11 || pBean.getBeyondSpePrice() || (!pBean.getPromotion() && pBean.getItemtype() == 1
                && pBean.getPricetype() == 1)) {
            //如果是，则自动将数量累加
            for (int i = 0; i < list.size(); i++) {
                ProductBean bean = list.get(i);
                if (ToolsUtils.isColorSizeVersion()) { //颜色尺码
                    // For color-size versions, the match key is barcode + color + size, with "00"
                    // for an empty part. For example, barcode "123", no color and size "L" gives
                    // "12300L". Lines under promotion are never merged.
                    if ((bean.getBarcode()
                            + (TextUtils.isEmpty(bean.getColorcode()) ? "00" : bean.getColorcode())
                            + (TextUtils.isEmpty(bean.getSizecode()) ? "00" : bean.getSizecode()))
                            .equals((pBean.getBarcode()
                                    + (TextUtils.isEmpty(pBean.getColorcode()) ? "00" : pBean.getColorcode())
                                    + (TextUtils.isEmpty(pBean.getSizecode()) ? "00" : pBean.getSizecode()))) &&
                            !bean.getPromotion()) {
                        bean.setQty(CalcUtils.addV4(bean.getQty(), pBean.getQty()));
                        bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice()));
                        return i;
                    }
                } else if (ToolsUtils.isMilkyTeaVersion()) {  //奶茶版本
                    // Customized lines (memoflag "1") merge only when memodata is identical.
                    // Non-customized lines merge by productid alone.
                    if (StringUtils.isEqualsV2(bean.getMemoflag(),"1") && bean.getProductid().equals(pBean.getProductid()) && !bean.getPromotion()) { //定制商品
                        if (StringUtils.isEqualsV2(bean.getMemodata(),pBean.getMemodata())){ //定制要完全一样,才能累加
                            bean.setQty(CalcUtils.addV4(bean.getQty(), pBean.getQty()));
                            bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice()));
                            return i;
                        }
                    } else if (!StringUtils.isEqualsV2(bean.getMemoflag(),"1") && bean.getProductid().equals(pBean.getProductid()) && !bean.getPromotion()){ //非定制商品
                        bean.setQty(CalcUtils.addV4(bean.getQty(), pBean.getQty()));
                        bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice()));
                        return i;
                    }
                } else {
                    // The default branch matches on productid only and replaces the line's unit
                    // price with the new item's price before recomputing the total.
                    if (bean.getProductid().equals(pBean.getProductid())) {
                        bean.setQty(CalcUtils.addV4(bean.getQty(), pBean.getQty()));
                        bean.setUnitPrice(pBean.getUnitPrice());
                        if (SpHelpUtils.getRoundMoneyWay()) {//抹零模式
                            bean.setFinalPrice(BillUtils.getRoundMoney(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice())));
                        } else {
                            bean.setFinalPrice(CalcUtils.multiply(bean.getQty(), bean.getUnitPrice()));
                        }
                        return i;
                    }
                }
            }
            //如果不是，直接添加到商品列表
            list.add(pBean);
            index = list.size() - 1;
        } else {
            list.add(pBean);
            index = list.size() - 1;
        }
        return index;
    }

    private void setHangBillsStatus() {
        tvHang.setText("挂单");
    }

    /**
     * 按会员类型 清空/设置商品优惠
     */
    private void resetProductListPriceByMember(boolean isDeleteItem) {
        // A whole-bill discount fixes prices, so member repricing is skipped entirely.
        if (wholeDiscountFlag) return;
        List<ProductBean> list = productListAdapter.getList();

        // 重量商品，先将商品合并
        List<ProductBean> sortList = dealDate(list);
        list.clear();
        list.addAll(sortList);

        if (list == null || list.size() <= 0) return;
        List<ProductBean> calcList = new ArrayList<>();
        for (ProductBean bean : list) {
            bean.setPromotion(false);
            bean.setPromotionPrice(0d);
            // Lines with specpriceflag 7 and presented lines keep their current unit price and
            // discount state.
            if (bean.getSpecpriceflag() != 7 && !bean.getPresented()){
                bean.setDiscounted(false);
                bean.setUnitPrice(CalcUtils.add(0d, bean.getSellprice()));
            }
            // 清空商品价格时 重新叠加做法费用
            if (ToolsUtils.isMilkyTeaVersion()
                    && StringUtils.isNotBlank(bean.getMemoflag())
                    && StringUtils.isEquals(bean.getMemoflag(),"1")
                    && bean.getMemoaddpric() != null
                    && bean.getMemoaddpric() > 0.0d) {
                bean.setUnitPrice(CalcUtils.add(bean.getUnitPrice(),bean.getMemoaddpric()));
            }
            bean.setRate("1");
            bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty()));
            calcList.add(bean);
            // Lines with nthSpecialOffer are priced only against the lines already processed,
            // including this one. All other lines are priced against the whole list, with
            // isDeleteItem forced true.
            if (bean.getNthSpecialOffer()){
                computeProducePrice(bean,calcList,isDeleteItem);
            } else {
                computeProducePrice(bean,list,true);
            }
        }

        List<ProductBean> sortLists = new ArrayList<>();
        if (list.size() > 0){
            for (int i = 0; i < list.size(); i++) {
                ProductBean productBean = list.get(i);
                if(productBean.getSpecpriceflag() == 11  && productBean.getQty() > productBean.getUpNum() && productBean.getUpNum() > 0){
                    Double _Qty = productBean.getQty() % productBean.getUpNum();
                    productBean.setQty(productBean.getQty() - _Qty);
                    productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                    sortLists.add(productBean);
                    if(_Qty > 0){
                        ProductBean sub = productBean.clone();
                        sub.setQty(_Qty);
                        sub.setUnitPrice(sub.getSellprice());
                        sub.setFinalPrice(CalcUtils.multiply(sub.getUnitPrice(), sub.getQty()));
                        sub.setPromotionPrice(0.0d);
                        sub.setSelected(false);
                        sub.setPromotion(false);
                        sortLists.add(sub);
                    }
                }else{
                    sortLists.add(productBean);
                }
            }
        }

        productListAdapter.setData(sortLists);
        productListAdapter.setSnflagListMap(snflagListMap);
        checkBottomPriceCount();
    }

    /**
     * Merges lines with the same productid into the first weight line for that id, summing qty
     * with plain addition and changing the objects already in the list. Non-weight lines that come
     * first stay separate in crossList. Weight lines come first in the result, in first-seen
     * order, so line order can change. An empty input gives an empty list.
     */
    private List<ProductBean> dealDate(List<ProductBean> list) {
        Map<String, ProductBean> sort = new LinkedHashMap<>();
        List<ProductBean> crossList = new ArrayList<>();

        for (ProductBean productBean : list) {
            String id = productBean.getProductid();
            if (sort.containsKey(id)){  // 如果包含重复商品id
                ProductBean item = sort.get(id);
                item.setQty(item.getQty() + productBean.getQty());
                sort.put(id,item);
            } else {
                if (productBean.getSpecpriceflag() == 11) {  // 重量商品
                    sort.put(id,productBean);
                } else {
                    crossList.add(productBean);
                }
            }
        }

        List<ProductBean> sortList = new ArrayList<>();
        if (!sort.isEmpty()) {
            for (String key : sort.keySet()) {
                sortList.add(sort.get(key));
            }
            sortList.addAll(crossList);
        } else {
            sortList.addAll(crossList);
        }
        return sortList;
    }

    private void computeProducePrice(ProductBean bean,List<ProductBean> calcList,boolean isDeleteItem){
        double actualPrice = bean.getUnitPrice();  //实际售价
        double unitPrice = PriceUtils.getUnitPrice(bean, promotionDetailList, promotionMasterList, memberBean, calcList, true, memberTypeList, actualPrice, promotionStoreList, isDeleteItem);
        // The recomputed price can only lower the unit price, never raise it.
        unitPrice = Math.min(unitPrice,actualPrice);
        bean.setUnitPrice(unitPrice);
        // In rounding mode the unit price is rounded before multiplying by qty, unlike setProduct,
        // which rounds the line total.
        if (SpHelpUtils.getRoundMoneyWay()) {//抹零模式
            double roundMoney = BillUtils.getRoundMoney(bean.getUnitPrice());
            bean.setFinalPrice(CalcUtils.multiply(roundMoney, bean.getQty()));
            if (bean.getUnitPrice() != roundMoney) {
                bean.setRoundPrice(CalcUtils.sub(bean.getUnitPrice(), roundMoney));
            }
        } else {
            bean.setRoundPrice(0.0);
            bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty()));
        }
    }

}
