/*
 * Finds buy-and-gift promotion details for products on sale and builds the gift rows.
 * isFullSendProduct asks only whether one product has such a detail under an available header.
 * getBuyOneSendOneList walks every detail, resolves its header through getPromotion and sums the
 * bought quantity. It then works out the gift count, builds the gift row in createSendProduct and
 * marks the buying rows in forpromotionList. Header availability is decided by
 * FullSendProductUtils.judgeCanPromotion. Quantities go through parse, so a blank or malformed
 * number counts as 0.
 */
package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 买赠（买一送一）促销：促销明细指定了赠送商品（presentspid）时，买够数量的商品按明细送赠品。
 * <p>起买数量 beginnum 未填时取购买数量 limitnum；单头 repeatpresent 为 1（循环赠）时每买 limitnum 个送一次，
 * 否则达到起买数量只送一次。每次送 presentnum 个，每个赠品收加价 addmoney。
 * <p>赠品行（promotionType 1，specpriceflag 3，BuySendShowFlag）直接加入销售列表，同一商品有多个买赠时由收银员选择。
 */
public class BuyOneSendOneUtils {

    /**
     * 商品是否参与当前可用的买赠促销
     */
    public static boolean isFullSendProduct(ProductBean productBean, List<PromotionBean> promotionList,
                                            List<PromotionDetailBean> promotionDetailBeanList, MemberBean memberBean,
                                            List<PromotionStoreBean> promotionStoreList) {
        // Only products with promotionflag 1 can take part; a null detail list gives false.
        if (productBean == null || productBean.getPromotionflag() != 1 || promotionDetailBeanList == null) {
            return false;
        }
        for (PromotionDetailBean detailBean : promotionDetailBeanList) {
            // Quantities are not checked here, so a product can count as taking part yet get no
            // gift when its detail's numbers are 0.
            if (isSendDetail(detailBean) && StringUtils.isEquals(detailBean.getProductid(), productBean.getProductid())
                    && getPromotion(detailBean, promotionList, memberBean, promotionStoreList) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按销售列表中各商品的数量计算买赠赠品
     *
     * @param salesList               商品的销售列表（其中已加入的赠品行不计数）
     * @param promotionList           促销单头表
     * @param promotionDetailBeanList 促销单体
     * @param memberBean              会员对象
     * @param forpromotionList        要参与促销的商品列表，送出赠品的商品行标记 buyOneSendOneFlag
     * @param promotionStoreList      促销门店列表
     * @return 每条满足的买赠明细一行赠品，没有时为空列表
     */
    public static List<ProductBean> getBuyOneSendOneList(List<ProductBean> salesList, List<PromotionBean> promotionList,
                                                         List<PromotionDetailBean> promotionDetailBeanList, MemberBean memberBean,
                                                         List<ProductBean> forpromotionList, List<PromotionStoreBean> promotionStoreList) {
        List<ProductBean> sendList = new ArrayList<>();
        // An empty sale or no details gives the empty list, never null.
        if (salesList == null || salesList.size() <= 0 || promotionDetailBeanList == null) {
            return sendList;
        }
        // Details are handled one at a time, so two details for the same product each add a gift
        // row.
        for (PromotionDetailBean detailBean : promotionDetailBeanList) {
            if (!isSendDetail(detailBean)) {
                continue;
            }
            PromotionBean promotionBean = getPromotion(detailBean, promotionList, memberBean, promotionStoreList);
            if (promotionBean == null) {
                continue;
            }
            //购买的数量，赠品行不计
            double buyCount = 0;
            ProductBean buyBean = null;
            // Several rows of the same product are summed, and existing gift rows are skipped so
            // earlier gifts never count as purchases. buyBean ends as the last matching row and
            // serves as the gift's template.
            for (ProductBean productBean : salesList) {
                if (!productBean.getBuySendShowFlag() && productBean.getPromotionflag() == 1
                        && StringUtils.isEquals(productBean.getProductid(), detailBean.getProductid())) {
                    buyCount = CalcUtils.add(buyCount, productBean.getQty());
                    buyBean = productBean;
                }
            }
            double limitNum = parse(detailBean.getLimitnum());
            // Example: with beginnum blank and limitnum "2", beginNum is 2.
            double beginNum = parse(detailBean.getBeginnum()) > 0 ? parse(detailBean.getBeginnum()) : limitNum;
            double presentNum = parse(detailBean.getPresentnum());
            // A detail without a bought row, a start count or a gift count, or one not yet
            // reached, adds nothing.
            if (buyBean == null || beginNum <= 0 || presentNum <= 0 || buyCount < beginNum) {
                continue;
            }
            //循环赠：每买 limitnum 个送一次
            boolean repeat = promotionBean.getRepeatpresent() == 1 && limitNum > 0;
            // Example: limitnum 2, presentnum 1 and 5 bought give floor(2.5) × 1 = 2 gifts when
            // repeating. Without repeat, or with limitnum 0, the 5 bought give presentnum, that is
            // 1 gift.
            double sendCount = repeat ? CalcUtils.multiply(Math.floor(buyCount / limitNum), presentNum) : presentNum;
            sendList.add(createSendProduct(buyBean, detailBean, promotionBean, sendCount, beginNum, repeat));
            // The flag is set on forpromotionList rows, not on salesList; gift rows there are left
            // alone.
            if (forpromotionList != null) {
                for (ProductBean productBean : forpromotionList) {
                    if (!productBean.getBuySendShowFlag() && StringUtils.isEquals(productBean.getProductid(), detailBean.getProductid())) {
                        productBean.setBuyOneSendOneFlag(true);
                    }
                }
            }
        }
        return sendList;
    }

    private static boolean isSendDetail(PromotionDetailBean detailBean) {
        // A detail lacking either the bought or the gift product id is ignored by both public
        // methods.
        return !TextUtils.isEmpty(detailBean.getPresentspid()) && !TextUtils.isEmpty(detailBean.getProductid());
    }

    /**
     * 明细所属的单头，单头当前不可用（状态、日期时间、星期、门店、会员范围）时为 null
     */
    private static PromotionBean getPromotion(PromotionDetailBean detailBean, List<PromotionBean> promotionList,
                                              MemberBean memberBean, List<PromotionStoreBean> promotionStoreList) {
        // The first header with a matching billid decides; if it is unavailable the result is
        // null, and later headers are not tried.
        if (promotionList != null) {
            for (PromotionBean promotionBean : promotionList) {
                if (StringUtils.isEquals(detailBean.getMbillid(), promotionBean.getBillid())) {
                    return FullSendProductUtils.judgeCanPromotion(memberBean, promotionBean, promotionStoreList) ? promotionBean : null;
                }
            }
        }
        return null;
    }

    /**
     * 赠品行：赠送本商品时照购买的商品行复制，赠送别的商品时取明细中的赠品编号、编码、名称和售价
     */
    private static ProductBean createSendProduct(ProductBean buyBean, PromotionDetailBean detailBean, PromotionBean promotionBean,
                                                 double sendCount, double beginNum, boolean repeat) {
        ProductBean sendBean;
        // A gift of the same product is cloned from the last bought row, so it keeps that
        // product's own fields; the promotion fields below overwrite the rest.
        if (StringUtils.isEquals(detailBean.getPresentspid(), buyBean.getProductid())) {
            sendBean = buyBean.clone();
        } else {
            sendBean = new ProductBean();
            sendBean.setProductid(detailBean.getPresentspid());
            sendBean.setProductcode(detailBean.getPresentspcode());
            sendBean.setBarcode(detailBean.getPresentspcode());
            sendBean.setProductname(detailBean.getPresentspname());
            sendBean.setName(detailBean.getPresentspname());
            // A blank or malformed gift price becomes 0.
            sendBean.setSellprice(parse(detailBean.getPresentspprice()));
        }
        double addPrice = parse(detailBean.getAddmoney());
        sendBean.setPromotionType(1);
        sendBean.setFbillid(promotionBean.getBillid());
        sendBean.setPromotionName(promotionBean.getBillname());
        // Example: repeating with limitnum 2 and presentnum 1 gives "买2送1"; otherwise the start
        // count is shown in place of limitnum.
        sendBean.setPromotionDes("买" + UIUtils.getNumShow(repeat ? parse(detailBean.getLimitnum()) : beginNum) + "送" + UIUtils.getNumShow(parse(detailBean.getPresentnum())));
        sendBean.setPromotionSendCount(sendCount);
        sendBean.setPromotionStartSendCount(beginNum);
        sendBean.setLimitnum(parse(detailBean.getLimitnum()));
        sendBean.setPromotionAddPrice(addPrice);
        sendBean.setBuySendAddCountFlag(repeat);
        sendBean.setBuySendShowFlag(true);
        sendBean.setBuyOneSendOneFlag(false);
        // These markers identify the row as a gift, the kind that getBuyOneSendOneList skips when
        // counting purchases.
        sendBean.setSpecpriceflag(3);
        sendBean.setPresented(true);
        sendBean.setPromotion(true);
        sendBean.setSelected(false);
        sendBean.setQty(sendCount);
        sendBean.setUnitPrice(addPrice);
        // The row costs only the surcharge: 2 gifts at addmoney 0.5 total 1.0, and with no
        // addmoney the total is 0.
        sendBean.setFinalPrice(CalcUtils.multiply(sendCount, addPrice));
        return sendBean;
    }

    /**
     * Null, empty or non-numeric text gives 0, which makes the checks above skip the detail.
     */
    private static double parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
