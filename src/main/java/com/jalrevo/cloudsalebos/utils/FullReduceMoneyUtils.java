/*
 * Applies full-amount reduction promotions to a cart of ProductBean lines, and totals a cart's
 * price. Promotions are applied one by one in list order: each one's type picks the scope (listed
 * product ids, category prefix, brand, vendor, or every line), and promotionType 5 picks a
 * percentage handler instead of the fixed-amount handler. A handler gathers the in-scope lines
 * that still have canFlag set and promotionflag 1. It spreads the reduction over them in
 * proportion to their finalPrice, then clears canFlag so later promotions skip them. Prices are
 * rewritten on the beans handed in, so getReducePromotionList changes the caller's beans, while
 * getReducePromotionListV2 works on clone() results and returns those.
 */
package com.jalrevo.cloudsalebos.utils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static methods and no fields, so all state lives in the ProductBean lists the caller
 * passes in and in the beans' own flags.
 */
public class FullReduceMoneyUtils {


    //获取满减/满赠商品列表信息
    public static void getReducePromotionList(List<ProductBean> list, List<ProductBean> productBeans) {
        // A null or empty promotion list leaves productBeans exactly as given; nothing is returned
        // because the beans are changed in place.
        if (list != null && list.size() > 0) {
            // Order matters: a line claimed by an earlier promotion has canFlag false afterwards,
            // so a later promotion covering the same line does not reduce it again.
            for (ProductBean promotionBean : list) {
                handlerListAfterPromotion(promotionBean, productBeans);
            }
        }
    }


    //在商品列表的副本上计算促销
    public static List<ProductBean> getReducePromotionListV2(List<ProductBean> list, List<ProductBean> productBeans) {
        // The result is a new list, so the caller's list keeps its order and membership; the
        // handlers below only ever touch the objects returned by clone().
        List<ProductBean> list1=new ArrayList<>();
        for (ProductBean bean:productBeans) {
            ProductBean newBean=new ProductBean();
            list1.add(bean.clone());
        }
        // With no promotions, the returned list still holds the clone() results, unreduced.
        if (list != null && list.size() > 0) {
            for (ProductBean promotionBean : list) {
                handlerListAfterPromotion(promotionBean, list1);
            }
        }
        return list1;
    }


    //按促销范围分发计算
    private static void handlerListAfterPromotion(ProductBean promotionBean, List<ProductBean> productBeans) {
        // Type values 0 to 4 choose the scope; any other value matches no case and the promotion
        // has no effect. Inside each case, promotionType 5 routes to the V2 handler, which reads
        // decMoney as a percentage of price kept; every other promotionType uses the fixed-amount
        // handler.
        switch (promotionBean.getType()) {
            case 0://按商品
                if(promotionBean.getPromotionType()==5){
                    handlerListByProductV2(productBeans, promotionBean);//计算金额商品
                }else{
                    handlerListByProduct(productBeans, promotionBean);//计算金额商品
                }
                break;
            case 1://按品类
                if(promotionBean.getPromotionType()==5){
                    handlerListByCategoryV2(productBeans, promotionBean);//计算金额品类
                }else{
                    handlerListByCategory(productBeans, promotionBean);//计算金额品类
                }
                break;
            case 2://按品牌
                if(promotionBean.getPromotionType()==5){
                    handlerListByBrandV2(productBeans, promotionBean);//计算金额品牌
                }else{
                    handlerListByBrand(productBeans, promotionBean);//计算金额品牌
                }
                break;
            case 4://按供应商
                if(promotionBean.getPromotionType()==5){
                    handlerListByGrocersV2(productBeans, promotionBean);//计算金额供应商
                }else{
                    handlerListByGrocers(productBeans, promotionBean);//计算金额供应商
                }
                break;
            case 3://所有商品
                if(promotionBean.getPromotionType()==5){
                    handlerListByAllV2(productBeans, promotionBean);//计算全场金额
                }else{
                    handlerListByAll(productBeans, promotionBean);//计算全场金额
                }
                break;
        }
    }


    //所有商品已达标
    private static void handlerListByAll(List<ProductBean> productBeans, ProductBean promotionBean) {

        //所有能参加满金额的商品汇总
        List<ProductBean> resultBeans = new ArrayList<>();
        //所有可参加满金额参与金额
        double cannPrice = 0.00;
        //分摊的总金额
        double xxxxPrice = 0.00;
        // No scope filter applies here: every line with promotionflag 1 and canFlag still true
        // joins, and cannPrice is the sum of their finalPrice values before any change.
        for (ProductBean bean : productBeans) {
            if (bean.getPromotionflag() == 1 && bean.getCanFlag()) {
                resultBeans.add(bean);
                cannPrice=cannPrice+bean.getFinalPrice();
            }
        }

        //排序
        Collections.sort(resultBeans, (info1, info2) -> Double.compare(info1.getFinalPrice(), info2.getFinalPrice()));
        // promotime counts the whole multiples of upMoney reached by cannPrice; the int cast
        // truncates, e.g. 250 / 100 gives 2.
        int promotime = (int) (cannPrice / promotionBean.getUpMoney());
        double reduceMoney;
        // With buySendAddCountFlag the reduction repeats per multiple (2 × decMoney in that
        // example); without it decMoney is taken once, whatever promotime is.
        if (promotionBean.getBuySendAddCountFlag()) {
            reduceMoney = promotime * promotionBean.getDecMoney();
        } else {
            reduceMoney = promotionBean.getDecMoney();
        }

        LogUtils.e("handlerListByAll reduce-->>>"+reduceMoney);
        // proportion is the share of each eligible line's price that is removed, e.g. a reduction
        // of 20 over cannPrice 100 gives 0.2.
        double proportion=reduceMoney/cannPrice;
        LogUtils.e("handlerListByAll proportion-->>>"+proportion);
        // resultBeans was sorted ascending by finalPrice, so the last element, which absorbs the
        // remainder, is the highest-priced line. If no line qualified, the loop does not run and
        // nothing changes.
        for (int i = 0; i < resultBeans.size(); i++) {
            ProductBean promotionBean1 = resultBeans.get(i);
            promotionBean1.setPromotion(true);//是否参与了促销
            promotionBean1.setCanFlag(false);//本次计算是否结束
            promotionBean1.setBxxpxxflag(1);//参与满赠，1参与；0-未参与
            promotionBean1.setSpecpriceflag(5);//参与了满金额
            // Non-last lines lose finalPrice × proportion, and the amount taken is added to
            // xxxxPrice; e.g. lines of 30 and 70 with reduction 20: the 30 line loses 6 and
            // becomes 24.
            if (i != resultBeans.size() - 1) {
                Double aDouble = CalcUtils.multiply(promotionBean1.getFinalPrice(), proportion);
                double subValue = CalcUtils.sub(promotionBean1.getFinalPrice(), aDouble);
                xxxxPrice += aDouble;
                promotionBean1.setFinalPrice(subValue);
            } else {
                // The last line takes whatever of reduceMoney is still left (20 − 6 = 14, so 70
                // becomes 56). This makes the deductions add up to reduceMoney even if the
                // per-line products were rounded.
                double ipPrice1 = CalcUtils.sub(reduceMoney, xxxxPrice);
                promotionBean1.setFinalPrice(CalcUtils.sub(promotionBean1.getFinalPrice(), ipPrice1));
            }
            // unitPrice is recomputed from the new line total, e.g. 56 over qty 4 gives 14.
            // promotionPrice is set to the same per-unit value.
            promotionBean1.setUnitPrice(CalcUtils.divide(promotionBean1.getFinalPrice(), promotionBean1.getQty()));
            promotionBean1.setPromotionPrice(promotionBean1.getUnitPrice());
        }
    }

    //所有商品已达标
    private static void handlerListByAllV2(List<ProductBean> productBeans, ProductBean promotionBean) {

        //所有能参加满金额的商品汇总
        List<ProductBean> resultBeans = new ArrayList<>();
        //所有可参加满金额参与金额
        double cannPrice = 0.00;
        //分摊的总金额
        double xxxxPrice = 0.00;
        // The same eligibility as handlerListByAll: no scope filter, only promotionflag 1 and
        // canFlag true.
        for (ProductBean bean : productBeans) {
            if (bean.getPromotionflag() == 1 && bean.getCanFlag()) {
                resultBeans.add(bean);
                cannPrice=cannPrice+bean.getFinalPrice();
            }
        }

        //排序
        Collections.sort(resultBeans, (info1, info2) -> Double.compare(info1.getFinalPrice(), info2.getFinalPrice()));
        // sub is the fraction of price removed, 1 − decMoney/100, so decMoney is the percentage
        // kept; e.g. decMoney 80 gives sub 0.2.
        Double sub = CalcUtils.subV3(1.0,CalcUtils.divideV2(promotionBean.getDecMoney(),100.0));
        // ip is the total to remove from the group, e.g. cannPrice 100 × 0.2 = 20.
        double ip = CalcUtils.multiplyV3(cannPrice, sub);

        for (int i = 0; i < resultBeans.size(); i++) {
            ProductBean promotionBean1 = resultBeans.get(i);
            promotionBean1.setPromotion(true);//是否参与了促销
            promotionBean1.setCanFlag(false);//本次计算是否结束
            promotionBean1.setBxxpxxflag(1);//参与满赠，1参与；0-未参与
            promotionBean1.setSpecpriceflag(5);//参与了满金额
            // Each non-last line keeps decMoney percent of its price (30 becomes 24 at decMoney
            // 80). The last line loses ip minus what was already removed (20 − 6 = 14, so 70
            // becomes 56), so the group ends at cannPrice × decMoney / 100.
            if (i != resultBeans.size() - 1) {
                Double aDouble = CalcUtils.multiply(promotionBean1.getFinalPrice(), sub);
                double subValue = CalcUtils.sub(promotionBean1.getFinalPrice(), aDouble);
                xxxxPrice += aDouble;
                promotionBean1.setFinalPrice(subValue);
            } else {
                double ipPrice1 = CalcUtils.sub(ip, xxxxPrice);
                promotionBean1.setFinalPrice(CalcUtils.sub(promotionBean1.getFinalPrice(), ipPrice1));
            }
            promotionBean1.setUnitPrice(CalcUtils.divide(promotionBean1.getFinalPrice(), promotionBean1.getQty()));
            promotionBean1.setPromotionPrice(promotionBean1.getUnitPrice());
        }
    }


    //供货商已达标
    private static void handlerListByGrocers(List<ProductBean> productBeans, ProductBean promotionBean) {
        // ids is a comma-separated list taken from promotionTypeName; for this scope its entries
        // are compared with each line's vendor id.
        String ids=promotionBean.getPromotionTypeName();
        //所有能参加满金额的商品汇总
        List<ProductBean> resultBeans = new ArrayList<>();
        //所有可参加满金额参与金额
        double cannPrice = 0.00;
        //分摊的总金额
        double xxxxPrice = 0.00;
        for (ProductBean bean : productBeans) {
            // A line joins only if it is still unclaimed and its vendor id is one of ids. The
            // distribution that follows is the same proportional split as in handlerListByAll.
            if (bean.getPromotionflag() == 1 && bean.getCanFlag()&&grocersIsOk(ids,bean)) {
                resultBeans.add(bean);
                cannPrice=cannPrice+bean.getFinalPrice();
            }
        }

        //排序
        Collections.sort(resultBeans, (info1, info2) -> Double.compare(info1.getFinalPrice(), info2.getFinalPrice()));
        // Truncated count of upMoney multiples reached by the in-scope lines, used only when
        // buySendAddCountFlag is set.
        int promotime = (int) (cannPrice / promotionBean.getUpMoney());
        double reduceMoney;
        if (promotionBean.getBuySendAddCountFlag()) {
            reduceMoney = promotime * promotionBean.getDecMoney();
        } else {
            reduceMoney = promotionBean.getDecMoney();
        }

        LogUtils.e("handlerListByBrand reduce-->>>"+reduceMoney);
        double proportion=reduceMoney/cannPrice;
        LogUtils.e("handlerListByBrand proportion-->>>"+proportion);
        for (int i = 0; i < resultBeans.size(); i++) {
            ProductBean promotionBean1 = resultBeans.get(i);
            promotionBean1.setPromotion(true);//是否参与了促销
            promotionBean1.setCanFlag(false);//本次计算是否结束
            promotionBean1.setBxxpxxflag(1);//参与满赠，1参与；0-未参与
            promotionBean1.setSpecpriceflag(5);//参与了满金额
            // Non-last lines lose their proportional share; the highest-priced line, last after
            // sorting, takes the remainder so the total removed equals reduceMoney.
            if (i != resultBeans.size() - 1) {
                Double aDouble = CalcUtils.multiply(promotionBean1.getFinalPrice(), proportion);
                double subValue = CalcUtils.sub(promotionBean1.getFinalPrice(), aDouble);
                xxxxPrice += aDouble;
                promotionBean1.setFinalPrice(subValue);
            } else {
                double ipPrice1 = CalcUtils.sub(reduceMoney, xxxxPrice);
                promotionBean1.setFinalPrice(CalcUtils.sub(promotionBean1.getFinalPrice(), ipPrice1));
            }
            // Per-unit prices are refreshed from the reduced line total for every line in scope,
            // the last included.
            promotionBean1.setUnitPrice(CalcUtils.divide(promotionBean1.getFinalPrice(), promotionBean1.getQty()));
            promotionBean1.setPromotionPrice(promotionBean1.getUnitPrice());
        }
    }

    //供货商已达标
    private static void handlerListByGrocersV2(List<ProductBean> productBeans, ProductBean promotionBean) {
        // Vendor-scoped version of the percentage rule; ids again lists vendor ids from
        // promotionTypeName.
        String ids=promotionBean.getPromotionTypeName();
        //所有能参加满金额的商品汇总
        List<ProductBean> resultBeans = new ArrayList<>();
        //所有可参加满金额参与金额
        double cannPrice = 0.00;
        //分摊的总金额
        double xxxxPrice = 0.00;
        for (ProductBean bean : productBeans) {
            if (bean.getPromotionflag() == 1 && bean.getCanFlag()&&grocersIsOk(ids,bean)) {
                resultBeans.add(bean);
                cannPrice=cannPrice+bean.getFinalPrice();
            }
        }

        //排序
        Collections.sort(resultBeans, (info1, info2) -> Double.compare(info1.getFinalPrice(), info2.getFinalPrice()));
        // decMoney is read as the percent of price kept; e.g. 90 gives sub 0.1, so 10% of
        // cannPrice is removed in total.
        Double sub = CalcUtils.subV3(1.0,CalcUtils.divideV2(promotionBean.getDecMoney(),100.0));
        double ip = CalcUtils.multiplyV3(cannPrice, sub);

        for (int i = 0; i < resultBeans.size(); i++) {
            ProductBean promotionBean1 = resultBeans.get(i);
            promotionBean1.setPromotion(true);//是否参与了促销
            promotionBean1.setCanFlag(false);//本次计算是否结束
            promotionBean1.setBxxpxxflag(1);//参与满赠，1参与；0-未参与
            promotionBean1.setSpecpriceflag(5);//参与了满金额
            // Each non-last line keeps decMoney percent of its finalPrice. The last line absorbs
            // the difference between ip and the running total xxxxPrice.
            if (i != resultBeans.size() - 1) {
                Double aDouble = CalcUtils.multiply(promotionBean1.getFinalPrice(), sub);
                double subValue = CalcUtils.sub(promotionBean1.getFinalPrice(), aDouble);
                xxxxPrice += aDouble;
                promotionBean1.setFinalPrice(subValue);
            } else {
                double ipPrice1 = CalcUtils.sub(ip, xxxxPrice);
                promotionBean1.setFinalPrice(CalcUtils.sub(promotionBean1.getFinalPrice(), ipPrice1));
            }
            promotionBean1.setUnitPrice(CalcUtils.divide(promotionBean1.getFinalPrice(), promotionBean1.getQty()));
            promotionBean1.setPromotionPrice(promotionBean1.getUnitPrice());
        }
    }


    //品牌已达标
    private static void handlerListByBrand(List<ProductBean> productBeans, ProductBean promotionBean) {
        // For the brand scope, the entries of promotionTypeName are compared with each line's
        // brand name, not an id.
        String ids=promotionBean.getPromotionTypeName();
        //所有能参加满金额的商品汇总
        List<ProductBean> resultBeans = new ArrayList<>();
        //所有可参加满金额参与金额
        double cannPrice = 0.00;
        //分摊的总金额
        double xxxxPrice = 0.00;
        for (ProductBean bean : productBeans) {
            // Eligible lines must be unclaimed and have promotionflag 1 and a brand name equal to
            // one of the listed entries.
            if (bean.getPromotionflag() == 1 && bean.getCanFlag()&&brandIsOk(ids,bean)) {
                resultBeans.add(bean);
                cannPrice=cannPrice+bean.getFinalPrice();
            }
        }

        //排序
        Collections.sort(resultBeans, (info1, info2) -> Double.compare(info1.getFinalPrice(), info2.getFinalPrice()));
        // E.g. cannPrice 330 and upMoney 100 give promotime 3; with the flag set and decMoney 15,
        // reduceMoney is 45.
        int promotime = (int) (cannPrice / promotionBean.getUpMoney());
        double reduceMoney;
        if (promotionBean.getBuySendAddCountFlag()) {
            reduceMoney = promotime * promotionBean.getDecMoney();
        } else {
            reduceMoney = promotionBean.getDecMoney();
        }

        LogUtils.e("handlerListByBrand reduce-->>>"+reduceMoney);
        // With reduceMoney 45 over 330, proportion is about 0.136; each line keeps about 86.4% of
        // its price.
        double proportion=reduceMoney/cannPrice;
        LogUtils.e("handlerListByBrand proportion-->>>"+proportion);
        for (int i = 0; i < resultBeans.size(); i++) {
            ProductBean promotionBean1 = resultBeans.get(i);
            promotionBean1.setPromotion(true);//是否参与了促销
            promotionBean1.setCanFlag(false);//本次计算是否结束
            promotionBean1.setBxxpxxflag(1);//参与满赠，1参与；0-未参与
            promotionBean1.setSpecpriceflag(5);//参与了满金额
            if (i != resultBeans.size() - 1) {
                Double aDouble = CalcUtils.multiply(promotionBean1.getFinalPrice(), proportion);
                double subValue = CalcUtils.sub(promotionBean1.getFinalPrice(), aDouble);
                xxxxPrice += aDouble;
                promotionBean1.setFinalPrice(subValue);
            } else {
                // The last line's deduction is reduceMoney minus the sum already taken, so the
                // split stays exact in total.
                double ipPrice1 = CalcUtils.sub(reduceMoney, xxxxPrice);
                promotionBean1.setFinalPrice(CalcUtils.sub(promotionBean1.getFinalPrice(), ipPrice1));
            }
            promotionBean1.setUnitPrice(CalcUtils.divide(promotionBean1.getFinalPrice(), promotionBean1.getQty()));
            promotionBean1.setPromotionPrice(promotionBean1.getUnitPrice());
        }
    }

    //品牌已达标
    private static void handlerListByBrandV2(List<ProductBean> productBeans, ProductBean promotionBean) {
        // Brand-scoped percentage handler; the matching rule is the same brand-name comparison as
        // handlerListByBrand.
        String ids=promotionBean.getPromotionTypeName();
        //所有能参加满金额的商品汇总
        List<ProductBean> resultBeans = new ArrayList<>();
        //所有可参加满金额参与金额
        double cannPrice = 0.00;
        //分摊的总金额
        double xxxxPrice = 0.00;
        for (ProductBean bean : productBeans) {
            if (bean.getPromotionflag() == 1 && bean.getCanFlag()&&brandIsOk(ids,bean)) {
                resultBeans.add(bean);
                cannPrice=cannPrice+bean.getFinalPrice();
            }
        }

        //排序
        Collections.sort(resultBeans, (info1, info2) -> Double.compare(info1.getFinalPrice(), info2.getFinalPrice()));


        // E.g. decMoney 75 gives sub 0.25: a quarter of the group's price is removed, spread by
        // each line's finalPrice.
        Double sub = CalcUtils.subV3(1.0,CalcUtils.divideV2(promotionBean.getDecMoney(),100.0));
        double ip = CalcUtils.multiplyV3(cannPrice, sub);

        for (int i = 0; i < resultBeans.size(); i++) {
            ProductBean promotionBean1 = resultBeans.get(i);
            promotionBean1.setPromotion(true);//是否参与了促销
            promotionBean1.setCanFlag(false);//本次计算是否结束
            promotionBean1.setBxxpxxflag(1);//参与满赠，1参与；0-未参与
            promotionBean1.setSpecpriceflag(5);//参与了满金额
            // The non-last lines use the same fraction sub, so they all shrink by the same
            // percentage. The last line corrects for any gap between ip and their summed
            // deductions.
            if (i != resultBeans.size() - 1) {
                Double aDouble = CalcUtils.multiply(promotionBean1.getFinalPrice(), sub);
                double subValue = CalcUtils.sub(promotionBean1.getFinalPrice(), aDouble);
                xxxxPrice += aDouble;
                promotionBean1.setFinalPrice(subValue);
            } else {
                double ipPrice1 = CalcUtils.sub(ip, xxxxPrice);
                promotionBean1.setFinalPrice(CalcUtils.sub(promotionBean1.getFinalPrice(), ipPrice1));
            }
            promotionBean1.setUnitPrice(CalcUtils.divide(promotionBean1.getFinalPrice(), promotionBean1.getQty()));
            promotionBean1.setPromotionPrice(promotionBean1.getUnitPrice());
        }
    }


    //品类已达标
    private static void handlerListByCategory(List<ProductBean> productBeans, ProductBean promotionBean) {
        // For the category scope, each entry in promotionTypeName is a category id that also
        // covers every type id beginning with it; see typeIdIsOk.
        String ids=promotionBean.getPromotionTypeName();
        //所有能参加满金额的商品汇总
        List<ProductBean> resultBeans = new ArrayList<>();
        //所有可参加满金额参与金额
        double cannPrice = 0.00;
        //分摊的总金额
        double xxxxPrice = 0.00;
        for (ProductBean bean : productBeans) {
            // Lines whose typeid starts with any listed category id qualify, provided they are
            // still unclaimed and have promotionflag 1.
            if (bean.getPromotionflag() == 1 && bean.getCanFlag()&&typeIdIsOk(ids,bean)) {
                resultBeans.add(bean);
                cannPrice=cannPrice+bean.getFinalPrice();
            }
        }

        //排序
        Collections.sort(resultBeans, (info1, info2) -> Double.compare(info1.getFinalPrice(), info2.getFinalPrice()));
        // Whole multiples of upMoney reached by the category total decide how many times decMoney
        // applies when buySendAddCountFlag is set.
        int promotime = (int) (cannPrice / promotionBean.getUpMoney());
        double reduceMoney;
        if (promotionBean.getBuySendAddCountFlag()) {
            reduceMoney = promotime * promotionBean.getDecMoney();
        } else {
            reduceMoney = promotionBean.getDecMoney();
        }

        LogUtils.e("handlerListByCategory reduce-->>>"+reduceMoney);
        double proportion=reduceMoney/cannPrice;
        LogUtils.e("handlerListByCategory proportion-->>>"+proportion);
        for (int i = 0; i < resultBeans.size(); i++) {
            ProductBean promotionBean1 = resultBeans.get(i);
            promotionBean1.setPromotion(true);//是否参与了促销
            promotionBean1.setCanFlag(false);//本次计算是否结束
            promotionBean1.setBxxpxxflag(1);//参与满赠，1参与；0-未参与
            promotionBean1.setSpecpriceflag(5);//参与了满金额
            // The proportional deduction is applied from cheapest to dearest line; the final line
            // takes the remainder of reduceMoney.
            if (i != resultBeans.size() - 1) {
                Double aDouble = CalcUtils.multiply(promotionBean1.getFinalPrice(), proportion);
                double subValue = CalcUtils.sub(promotionBean1.getFinalPrice(), aDouble);
                xxxxPrice += aDouble;
                promotionBean1.setFinalPrice(subValue);
            } else {
                double ipPrice1 = CalcUtils.sub(reduceMoney, xxxxPrice);
                promotionBean1.setFinalPrice(CalcUtils.sub(promotionBean1.getFinalPrice(), ipPrice1));
            }
            promotionBean1.setUnitPrice(CalcUtils.divide(promotionBean1.getFinalPrice(), promotionBean1.getQty()));
            promotionBean1.setPromotionPrice(promotionBean1.getUnitPrice());
        }
    }

    //品类已达标
    private static void handlerListByCategoryV2(List<ProductBean> productBeans, ProductBean promotionBean) {
        // Category-scoped percentage handler; it matches lines by typeid prefix, like
        // handlerListByCategory.
        String ids=promotionBean.getPromotionTypeName();
        //所有能参加满金额的商品汇总
        List<ProductBean> resultBeans = new ArrayList<>();
        //所有可参加满金额参与金额
        double cannPrice = 0.00;
        //分摊的总金额
        double xxxxPrice = 0.00;
        for (ProductBean bean : productBeans) {
            if (bean.getPromotionflag() == 1 && bean.getCanFlag()&&typeIdIsOk(ids,bean)) {
                resultBeans.add(bean);
                cannPrice=cannPrice+bean.getFinalPrice();
            }
        }

        //排序
        Collections.sort(resultBeans, (info1, info2) -> Double.compare(info1.getFinalPrice(), info2.getFinalPrice()));

        //取出判断因子
        double upMoney = promotionBean.getUpMoney();

        // sub = 1 − decMoney/100; e.g. decMoney 95 gives 0.05, so 5% of the category total is
        // removed.
        Double sub = CalcUtils.subV3(1.0,CalcUtils.divideV2(promotionBean.getDecMoney(),100.0));
        double ip = CalcUtils.multiplyV3(cannPrice, sub);
        for (int i = 0; i < resultBeans.size(); i++) {
            ProductBean promotionBean1 = resultBeans.get(i);
            promotionBean1.setPromotion(true);//是否参与了促销
            promotionBean1.setCanFlag(false);//本次计算是否结束
            promotionBean1.setBxxpxxflag(1);//参与满赠，1参与；0-未参与
            promotionBean1.setSpecpriceflag(5);//参与了满金额
            // Every line but the last loses finalPrice × sub. The last loses ip − xxxxPrice,
            // keeping the group total at exactly decMoney percent of cannPrice.
            if (i != resultBeans.size() - 1) {
                Double aDouble = CalcUtils.multiply(promotionBean1.getFinalPrice(), sub);
                double subValue = CalcUtils.sub(promotionBean1.getFinalPrice(), aDouble);
                xxxxPrice += aDouble;
                promotionBean1.setFinalPrice(subValue);
            } else {
                double ipPrice1 = CalcUtils.sub(ip, xxxxPrice);
                promotionBean1.setFinalPrice(CalcUtils.sub(promotionBean1.getFinalPrice(), ipPrice1));
            }
            promotionBean1.setUnitPrice(CalcUtils.divide(promotionBean1.getFinalPrice(), promotionBean1.getQty()));
            promotionBean1.setPromotionPrice(promotionBean1.getUnitPrice());
        }
    }


    //商品已达标
    private static void handlerListByProduct(List<ProductBean> productBeans, ProductBean promotionBean) {
        // For the product scope, promotionTypeName lists product ids that must equal a line's
        // product id exactly.
        String ids=promotionBean.getPromotionTypeName();
        //所有能参加满金额的商品汇总
        List<ProductBean> resultBeans = new ArrayList<>();
        //所有可参加满金额参与金额
        double cannPrice = 0.00;
        //分摊的总金额
        double xxxxPrice = 0.00;
        for (ProductBean bean : productBeans) {
            // Lines qualify only when their product id is listed, promotionflag is 1 and canFlag
            // is still true.
            if (bean.getPromotionflag() == 1 && bean.getCanFlag()&&productIsOk(ids,bean)) {
                resultBeans.add(bean);
                cannPrice=cannPrice+bean.getFinalPrice();
            }
        }

        //排序
        Collections.sort(resultBeans, (info1, info2) -> Double.compare(info1.getFinalPrice(), info2.getFinalPrice()));

        //取出判断因子
        double upMoney = promotionBean.getUpMoney();
        // E.g. cannPrice 180 with upMoney 50 gives promotime 3 after truncation.
        int promotime = (int) (cannPrice / upMoney);
        double ip;
        // Here ip is the money to remove, not a price: 3 × decMoney with the flag set, otherwise
        // decMoney once.
        if (promotionBean.getBuySendAddCountFlag()) {
            ip = promotime * promotionBean.getDecMoney();
        } else {
            ip = promotionBean.getDecMoney();
        }

        LogUtils.e("handlerListByProduct reduce-->>>"+ip);
        // proportion = ip / cannPrice; e.g. ip 30 over 180 gives about 0.167 of each line removed.
        double proportion=ip/cannPrice;
        LogUtils.e("handlerListByProduct proportion-->>>"+proportion);
        for (int i = 0; i < resultBeans.size(); i++) {
            ProductBean promotionBean1 = resultBeans.get(i);
            promotionBean1.setPromotion(true);//是否参与了促销
            promotionBean1.setCanFlag(false);//本次计算是否结束
            promotionBean1.setBxxpxxflag(1);//参与满赠，1参与；0-未参与
            promotionBean1.setSpecpriceflag(5);//参与了满金额
            if (i != resultBeans.size() - 1) {
                Double aDouble = CalcUtils.multiply(promotionBean1.getFinalPrice(), proportion);
                double subValue = CalcUtils.sub(promotionBean1.getFinalPrice(), aDouble);
                xxxxPrice += aDouble;
                promotionBean1.setFinalPrice(subValue);
            } else {
                // The dearest line, last after sorting, takes ip minus the amount already removed,
                // so the total removed equals ip.
                double ipPrice1 = CalcUtils.sub(ip, xxxxPrice);
                promotionBean1.setFinalPrice(CalcUtils.sub(promotionBean1.getFinalPrice(), ipPrice1));
            }
            promotionBean1.setUnitPrice(CalcUtils.divide(promotionBean1.getFinalPrice(), promotionBean1.getQty()));
            promotionBean1.setPromotionPrice(promotionBean1.getUnitPrice());
        }
    }

    //商品已达标
    private static void handlerListByProductV2(List<ProductBean> productBeans, ProductBean promotionBean) {
        // Product-scoped percentage handler; it matches lines by exact product id, like
        // handlerListByProduct.
        String ids=promotionBean.getPromotionTypeName();
        //所有能参加满金额的商品汇总
        List<ProductBean> resultBeans = new ArrayList<>();
        //所有可参加满金额参与金额
        double cannPrice = 0.00;
        //分摊的总金额
        double xxxxPrice = 0.00;
        for (ProductBean bean : productBeans) {
            if (bean.getPromotionflag() == 1 && bean.getCanFlag()&&productIsOk(ids,bean)) {
                resultBeans.add(bean);
                cannPrice=cannPrice+bean.getFinalPrice();
            }
        }

        //排序
        Collections.sort(resultBeans, (info1, info2) -> Double.compare(info1.getFinalPrice(), info2.getFinalPrice()));

        // e.g. decMoney 70 gives sub 0.3; with cannPrice 200, ip is 60 to remove across the listed
        // products.
        Double sub = CalcUtils.subV3(1.0,CalcUtils.divideV2(promotionBean.getDecMoney(),100.0));
        double ip = CalcUtils.multiplyV3(cannPrice, sub);
        for (int i = 0; i < resultBeans.size(); i++) {
            ProductBean promotionBean1 = resultBeans.get(i);
            promotionBean1.setPromotion(true);//是否参与了促销
            promotionBean1.setCanFlag(false);//本次计算是否结束
            promotionBean1.setBxxpxxflag(1);//参与满赠，1参与；0-未参与
            promotionBean1.setSpecpriceflag(5);//参与了满金额
            // Non-last lines keep 70% of their price in that example; the last line's deduction is
            // 60 minus the running total, so the group ends at 140.
            if (i != resultBeans.size() - 1) {
                Double aDouble = CalcUtils.multiply(promotionBean1.getFinalPrice(), sub);
                double subValue = CalcUtils.sub(promotionBean1.getFinalPrice(), aDouble);
                xxxxPrice += aDouble;
                promotionBean1.setFinalPrice(subValue);
            } else {
                double ipPrice1 = CalcUtils.sub(ip, xxxxPrice);
                promotionBean1.setFinalPrice(CalcUtils.sub(promotionBean1.getFinalPrice(), ipPrice1));
            }
            // After the price change, unitPrice is the new line total divided by qty, and
            // promotionPrice is set to the same per-unit value.
            promotionBean1.setUnitPrice(CalcUtils.divide(promotionBean1.getFinalPrice(), promotionBean1.getQty()));
            promotionBean1.setPromotionPrice(promotionBean1.getUnitPrice());
        }
    }





    //获取商品商品列表总额
    public static double getProductListPrice(List<ProductBean> list, List<ProductBean> productBeans,List<ProductBean> giveXList) {

        // Round-tripping productBeans through fastjson builds a new list of new ProductBean
        // objects, so the choose-promotion step below works on those objects rather than the
        // caller's beans.
        List<ProductBean> doubleList= JSON.parseArray(JSON.toJSONString(productBeans), ProductBean.class);
        // When giveXList has entries, the total is taken from the list FullXChooseXUtils returns;
        // otherwise the unreduced JSON copies are summed as they are.
        List<ProductBean> productBeansAfterPromotion=  CollectionUtils.isNotEmpty(giveXList)?FullXChooseXUtils.getReducePromotionList(giveXList, doubleList):doubleList;
        //计算产品金额
        double xxblPrice=0.00;

        // The cart total is the plain sum of each line's finalPrice after that step.
        for (ProductBean productBean : productBeansAfterPromotion) {
            double ipPrice1 = productBean.getFinalPrice();
            xxblPrice+=ipPrice1;
        }

        //加上赠送商品金额
        if (list != null && list.size() > 0) {
            // The finalPrice values of the beans in list are added on top. With a null or empty
            // list nothing is added.
            double fullReducePrice = getSendListAmt(list);
            xxblPrice = xxblPrice + fullReducePrice;
        }

        // The sum is passed through CalcUtils.add with 0.0 before it is returned, rather than
        // returned as the raw accumulated double.
        return CalcUtils.add(0.0, xxblPrice);
    }

    //赠送商品金额
    private static double getSendListAmt(List<ProductBean> productBeans) {
        // Sums finalPrice over the given beans; an empty list gives 0.
        double xxblPrice = 0;
        for (ProductBean productBean : productBeans) {
            double ipPrice1 = productBean.getFinalPrice();
            xxblPrice += ipPrice1;
        }
        return xxblPrice;
    }

    //商品
    private static boolean productIsOk(String ids, ProductBean bean) {
        // Splits the comma-separated ids and reports whether any entry equals the line's product
        // id. The loop does not stop early, but the result is the same.
        String[] arrays = ids.split(",");
        boolean flag = false;
        for (String id : arrays) {
            if (id.equals(bean.getProductid())) {
                flag = true;
            }
        }
        return flag;
    }

    //品类
    private static boolean typeIdIsOk(String ids, ProductBean bean) {
        String[] arrays = ids.split(",");
        boolean flag = false;
        for (String id : arrays) {
            // The startsWith test also covers equality, so a listed id matches its own type id and
            // every longer one beginning with it, e.g. 01 matches 0103.
            if (bean.getTypeid().equals(id) || bean.getTypeid().startsWith(id)) {
                flag = true;
            }
        }
        return flag;
    }

    //品牌
    private static boolean brandIsOk(String ids, ProductBean bean) {
        String[] arrays = ids.split(",");
        boolean flag = false;
        for (String id : arrays) {
            // Compares the line's brand name with each listed entry, so this scope matches by
            // exact name text.
            if (bean.getBrandname().equals(id)) {
                flag = true;
            }
        }
        return flag;
    }

    //供货商
    private static boolean grocersIsOk(String ids, ProductBean bean) {
        String[] arrays = ids.split(",");
        boolean flag = false;
        for (String id : arrays) {
            // Matches when any listed entry equals the line's vendor id.
            if (id.equals(bean.getVendorid())) {
                flag = true;
            }
        }
        return flag;
    }
}
