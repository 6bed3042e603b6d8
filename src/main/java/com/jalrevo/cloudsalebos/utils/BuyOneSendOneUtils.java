package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 买赠促销（买一送一）：促销单体里带赠品（presentspid）的商品，每买满 limitnum 件送 presentnum 件赠品。
 * 促销单要启用、在有效日期和星期内、门店和客户范围相符（与满送相同的判断）。
 */
public class BuyOneSendOneUtils {

    /**
     * 商品是否参与当前可用的买赠促销
     */
    public static boolean isFullSendProduct(ProductBean product, List<PromotionBean> promotionList,
                                            List<PromotionDetailBean> promotionDetailList, MemberBean memberBean,
                                            List<PromotionStoreBean> promotionStoreList) {
        return findDetail(product.getProductid(), promotionList, promotionDetailList, memberBean, promotionStoreList) != null;
    }

    /**
     * 按购物车中（赠品行除外）每件商品的数量算出应送的赠品，每个参与买赠的商品一行：
     * productid 是赠品，promotionSendCount 和 qty 是应送数量，limitnum 是每满多少件送一次
     */
    public static List<ProductBean> getBuyOneSendOneList(List<ProductBean> salesList, List<PromotionBean> promotionList,
                                                         List<PromotionDetailBean> promotionDetailList, MemberBean memberBean,
                                                         List<ProductBean> forPromotionList, List<PromotionStoreBean> promotionStoreList) {
        Map<String, Double> qtyByProduct = new LinkedHashMap<>();
        for (ProductBean bean : salesList) {
            if (!bean.getBuySendShowFlag()) {
                Double qty = qtyByProduct.get(bean.getProductid());
                qtyByProduct.put(bean.getProductid(), CalcUtils.add(qty == null ? 0.0 : qty, bean.getQty()));
            }
        }
        List<ProductBean> sendList = new ArrayList<>();
        for (Map.Entry<String, Double> entry : qtyByProduct.entrySet()) {
            PromotionDetailBean detail = findDetail(entry.getKey(), promotionList, promotionDetailList, memberBean, promotionStoreList);
            if (detail == null) {
                continue;
            }
            double limitnum = parse(detail.getLimitnum(), 1);
            int times = (int) (entry.getValue() / limitnum);
            if (times <= 0) {
                continue;
            }
            double sendCount = times * parse(detail.getPresentnum(), 1);
            ProductBean send = new ProductBean();
            send.setProductid(detail.getPresentspid());
            send.setBarcode(detail.getPresentspcode());
            send.setProductname(detail.getPresentspname());
            send.setName(detail.getPresentspname());
            send.setSellprice(parse(detail.getPresentspprice(), 0));
            send.setUnitPrice(0);
            send.setQty(sendCount);
            send.setFinalPrice(0);
            send.setPromotionSendCount(sendCount);
            send.setLimitnum(limitnum);
            send.setBillid(detail.getMbillid());
            send.setBuySendProductCode(entry.getKey());
            send.setBuyOneSendOneFlag(true);
            send.setPresented(true);
            send.setPromotionName(billName(detail.getMbillid(), promotionList));
            sendList.add(send);
        }
        return sendList;
    }

    private static PromotionDetailBean findDetail(String productid, List<PromotionBean> promotionList,
                                                  List<PromotionDetailBean> promotionDetailList, MemberBean memberBean,
                                                  List<PromotionStoreBean> promotionStoreList) {
        if (promotionList == null || promotionDetailList == null || TextUtils.isEmpty(productid)) {
            return null;
        }
        for (PromotionDetailBean detail : promotionDetailList) {
            if (productid.equals(detail.getProductid()) && !TextUtils.isEmpty(detail.getPresentspid())) {
                for (PromotionBean promotion : promotionList) {
                    if (promotion.getBillid().equals(detail.getMbillid())
                            && FullSendProductUtils.judgeCanPromotion(memberBean, promotion, promotionStoreList)) {
                        return detail;
                    }
                }
            }
        }
        return null;
    }

    private static String billName(String billid, List<PromotionBean> promotionList) {
        for (PromotionBean promotion : promotionList) {
            if (promotion.getBillid().equals(billid)) {
                return promotion.getBillname();
            }
        }
        return "";
    }

    private static double parse(String value, double empty) {
        try {
            return TextUtils.isEmpty(value) ? empty : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return empty;
        }
    }
}
