/*
 * Reprices shopping-cart lines for "buy a set number of matching items for a fixed price"
 * promotions. getReducePromotionList passes the promotions one at a time to handlerListByAllV2.
 * Each pass returns a list rebuilt from the previous one, so later promotions see lines already
 * repriced or split by earlier ones. A promotion's type (0–4) and its comma-separated
 * promotionTypeName decide which lines match, through the product, category, brand and vendor
 * predicates. The other handler methods reprice matching lines in place instead:
 * handlerListByGrocers, handlerListByBrand and handlerListByCategory share a money-off amount by
 * price, while handlerListByAll and handlerListByProduct fix the price of the first N units.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FullXChooseXUtils {

    /**
     * Returns productBeanList unchanged when the promotion list is null or empty. Otherwise
     * promotions run in list order, so that order decides which lines each promotion sees.
     */
    public static List<ProductBean> getReducePromotionList(List<ProductBean> isCanPromotionList, List<ProductBean> productBeanList) {
        if (isCanPromotionList != null && isCanPromotionList.size() > 0) {
            for (ProductBean promBean : isCanPromotionList) {
                // Reassignment is required because each pass builds a new list, made of the
                // unmatched lines followed by the matched and split lines, instead of editing the
                // old list.
                productBeanList = handlerListAfterPromotion(promBean, productBeanList);
            }
        }
        return productBeanList;
    }

    private static List<ProductBean> handlerListAfterPromotion(ProductBean promBean, List<ProductBean> productBeanList) {
        // Every promotion goes through the V2 path here, whatever its type.
        return handlerListByAllV2(promBean, productBeanList);
    }

    /**
     * Fixes the price of the first getLimitnum() units of the matching lines, taking the highest
     * unit prices first, and edits the beans in productBeanList in place. The first pass counts
     * units and their amount. The second pass scales that amount down to getDcprice().
     */
    private static void handlerListByAll(List<ProductBean> productBeanList, ProductBean promBean) {
        String promotionTypeName = promBean.getPromotionTypeName();
        List<ProductBean> tempList = new ArrayList<>();

        double sameReduceQty = 0.0;

        for(ProductBean product : productBeanList){
            switch (promBean.getType()) {
                // 全品单买赠
                case 0:
                    if (product.getPromotionflag() == 1 && product.getCanFlag() && productIsOk(promotionTypeName, product)) {
                        tempList.add(product);
                        sameReduceQty += product.getQty();
                    }
                    break;
                // 商品类别
                case 1:
                    if (product.getPromotionflag() == 1 && product.getCanFlag() && typeIdIsOk(promotionTypeName, product)) {
                        tempList.add(product);
                        sameReduceQty += product.getQty();
                    }
                    break;
                // 品牌
                case 2:
                    if (product.getPromotionflag() == 1 && product.getCanFlag() && brandIsOk(promotionTypeName, product)) {
                        tempList.add(product);
                        sameReduceQty += product.getQty();
                    }
                    break;
                // 全品类
                case 3:
                    if (product.getPromotionflag() == 1 && product.getCanFlag()) {
                        tempList.add(product);
                        sameReduceQty += product.getQty();
                    }
                    break;
                // 供应商
                case 4:
                    if (product.getPromotionflag() == 1 && product.getCanFlag() && grocersIsOk(promotionTypeName, product)) {
                        tempList.add(product);
                        sameReduceQty += product.getQty();
                    }
            }
        }

        // 把满足的商品降序排列
        Collections.sort(tempList, (o1, o2) -> (int)(o2.getFinalPrice()/o2.getQty() - o1.getFinalPrice()/o1.getQty()));

        // Number of complete sets in the matching quantity. For example, 7 units with a limit of 3
        // gives 2. Below one complete set, reducedAmt stays 0 and the scaling pass does not run.
        int limitnum = (int) (sameReduceQty / promBean.getLimitnum());
        ProductBean retainQtyProductBean = null;
        double reducedAmt = 0;

        // 满x件
        if (limitnum >= 1) {
            double reducedQty = 0;

            for (ProductBean temBean : tempList) {
                if (reducedQty < promBean.getLimitnum()) {
                    // A line that holds at least one unit more than the set still needs is cut
                    // down to the missing quantity. Its price is recomputed from its own unit
                    // price and rounded to two decimals, and the set is then complete. Smaller
                    // lines are taken whole.
                    if (temBean.getQty() - (promBean.getLimitnum() - reducedQty) >= 1) {
                        double unitPrice = CalcUtils.divideV2(temBean.getFinalPrice(), temBean.getQty());
                        temBean.setQty(promBean.getLimitnum() - reducedQty);
                        double multiplyV2 = CalcUtils.multiply(temBean.getQty(), unitPrice);
                        temBean.setFinalPrice(Double.parseDouble(String.format("%.2f", multiplyV2)));
                        reducedAmt += temBean.getFinalPrice();
                        reducedQty = promBean.getLimitnum();

                        //保留剩余的商品
                        retainQtyProductBean = temBean.clone();
                        retainQtyProductBean.setQty(temBean.getQty() - (promBean.getLimitnum() - reducedQty));
                        retainQtyProductBean.setFinalPrice(Double.parseDouble(String.format("%.2f", CalcUtils.multiply(unitPrice, retainQtyProductBean.getQty()))));
                    } else {
                        reducedQty += temBean.getQty();
                        reducedAmt += temBean.getFinalPrice();
                    }
                }
            }
        }

        // 满X元
        if (((int) (reducedAmt / promBean.getDcprice())) >= 1) {
            CalcUtils.sub(reducedAmt, promBean.getDcprice());
            double reducedQty = 0;

            // Each line in the set is multiplied by getDcprice() / reducedAmt, so the set costs
            // the promotion price in total. Example: three lines of 10 with qty 1, a limit of 3
            // and a price of 20 give reducedAmt 30, and each line becomes 10 × 20/30 = 6.67. This
            // runs only when reducedAmt is at least getDcprice().
            for (ProductBean temBean : tempList) {
                if (reducedQty < promBean.getLimitnum()) {
                    reducedQty += temBean.getQty();
                    temBean.setFinalPrice(Double.parseDouble(String.format("%.2f", CalcUtils.multiply(temBean.getFinalPrice(), CalcUtils.divide(promBean.getDcprice(), reducedAmt)))));
                    // 判断有没有保留下来的商品，如果有，就把保留下来的那部分价格和qty加起来
                    if (retainQtyProductBean != null && retainQtyProductBean.getProductid().equals(temBean.getProductid())) {
                        // The saved clone of the cut line is folded back into its matching line by
                        // product id, adding its amount and quantity, so the line shows one
                        // blended unit price. The variable is then cleared so the clone is merged
                        // only once.
                        temBean.setFinalPrice(CalcUtils.add(temBean.getFinalPrice(), retainQtyProductBean.getFinalPrice()));
                        temBean.setQty(CalcUtils.add(temBean.getQty(), retainQtyProductBean.getQty()));
                        retainQtyProductBean = null;
                    }

                    temBean.setUnitPrice(CalcUtils.divideV2(temBean.getFinalPrice(), temBean.getQty()));
                    temBean.setPromotionPrice(temBean.getUnitPrice());
                }
            }
        }
    }

    /**
     * 全品满x件
     * 如何分配费用：先对所有符合条件的商品价格降序排列，然后按同一单价商品分配到比例费用
     */
    private static List<ProductBean> handlerListByAllV2(ProductBean promBean, List<ProductBean> productBeanList) {
        // Splits the cart into matched and unmatched lines and works out how many units earn the
        // promotion. It then gives those units, highest unit price first, the unit price
        // getDcprice() / getLimitnum(). Matched lines keep their promotion flags, so a later
        // promotion in getReducePromotionList can match and reprice them again.
        String promotionTypeName = promBean.getPromotionTypeName();
        List<ProductBean> notMatchTempList = new ArrayList<>();
        List<ProductBean> matchTempList = new ArrayList<>();

        // 开始匹配
        for(ProductBean product : productBeanList){
            // 判断状态
            switch (promBean.getType()) {
                // 全品单买赠
                case 0:
                    // Cases 0–4 all require getPromotionflag() == 1 and getCanFlag(). They differ
                    // only in the id test: product id, category prefix, brand name, none, or
                    // vendor id.
                    if (product.getPromotionflag() == 1 && product.getCanFlag() && productIsOk(promotionTypeName, product)) {
                        matchTempList.add(product);
                    }else {
                        notMatchTempList.add(product);
                    }
                    break;
                // 商品类别
                case 1:
                    if (product.getPromotionflag() == 1 && product.getCanFlag() && typeIdIsOk(promotionTypeName, product)) {
                        matchTempList.add(product);
                    }else {
                        notMatchTempList.add(product);
                    }
                    break;
                // 品牌
                case 2:
                    if (product.getPromotionflag() == 1 && product.getCanFlag() && brandIsOk(promotionTypeName, product)) {
                        matchTempList.add(product);
                    }else {
                        notMatchTempList.add(product);
                    }
                    break;
                // 全品类
                case 3:
                    if (product.getPromotionflag() == 1 && product.getCanFlag()) {
                        matchTempList.add(product);
                    }else {
                        notMatchTempList.add(product);
                    }
                    break;
                // 供应商
                case 4:
                    if (product.getPromotionflag() == 1 && product.getCanFlag() && grocersIsOk(promotionTypeName, product)) {
                        matchTempList.add(product);
                    }else {
                        notMatchTempList.add(product);
                    }
                    break;
            }
        }
        // 计算符合条件的qty
        double sameReduceQty = 0;
        for (int i=0; i<matchTempList.size(); i++) {
            // Fractional quantities are summed as they are; with 1 and 0.5 the total is 1.5.
            sameReduceQty += matchTempList.get(i).getQty();
        }

        // 判断买够多少件
        double matchSatisfyNum = 0;
        // Below one full set, matchSatisfyNum stays 0 and every matched line is passed through
        // unchanged.
        if (sameReduceQty >= promBean.getLimitnum()) {
            // 买赠的件数是否叠加
            if (promBean.getBuySendAddCountFlag()) {
                // With stacking, this is the largest whole multiple of the limit that fits.
                // Example: a limit of 3 and 7.5 matching units give (int)(7.5/3) × 3 = 6 units.
                // Without stacking, only 3 units are discounted.
                matchSatisfyNum = (int) (sameReduceQty / (int) promBean.getLimitnum()) * (int) promBean.getLimitnum();
            }else {
                matchSatisfyNum = (int) promBean.getLimitnum();
            }
        }

        // 把满足的商品降序排列
        Collections.sort(matchTempList, (o1, o2) -> Double.compare(o2.getFinalPrice()/o2.getQty(), o1.getFinalPrice()/o1.getQty()));

        //开始根据符合条件的qty进行匹配位置
        List<ProductBean> finishList = notMatchTempList;
        // finishList is the unmatched list itself, so the result holds the unmatched lines in
        // their original order, then the matched lines by descending unit price. A split adds one
        // extra line.
        for (int i = 0; i<matchTempList.size(); i++) {
            ProductBean bean = matchTempList.get(i);
            // The quantity is allocated as it is, fractions included.
            double qty = matchTempList.get(i).getQty();
            // Once the promoted units are used up, and also when none qualified, the remaining
            // lines are appended as they are.
            if (matchSatisfyNum <= 0) {
                finishList.add(bean);
                continue;
            }
            // Example: price 20, limit 3, lines A (unit 10, qty 2) and B (unit 8, qty 2), 3 units
            // to fill. A fits entirely and gets unit price 20/3 for both units, which leaves 1
            // unit to fill.
            if (matchSatisfyNum >= qty) {
                matchSatisfyNum -= qty;
                // 符合条件的qty全部打折
                double specialPrice = CalcUtils.divideV2(promBean.getDcprice(), promBean.getLimitnum());
                // 打折unit price
                bean.setUnitPrice(specialPrice);
                // 打折finalPrice
                bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), qty));
                bean.setPromotionPrice(bean.getUnitPrice());
                finishList.add(bean);
            }else if (matchSatisfyNum < qty){
                // 符合条件的qty拆分打折
                ProductBean retainQtyProductBean = bean.objectClone();
                // Continuing the example, B keeps qty 1 at 20/3. The clone, taken before these
                // changes, carries the other unit, so the 3 promoted units total 20.
                bean.setQty(matchSatisfyNum);
                bean.setUnitPrice(CalcUtils.divideV2(promBean.getDcprice(), promBean.getLimitnum()));
                //打折finalPrice
                bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), matchSatisfyNum));
                bean.setPromotionPrice(bean.getUnitPrice());
                finishList.add(bean);
                //保留剩余的商品
                retainQtyProductBean.setQty(qty - matchSatisfyNum);
                // The leftover part is priced from the clone's existing unitPrice field, not from
                // finalPrice / qty, so it keeps the line's pre-promotion unit price.
                retainQtyProductBean.setFinalPrice(CalcUtils.multiply(retainQtyProductBean.getUnitPrice(), qty - matchSatisfyNum));
                finishList.add(retainQtyProductBean);
                // This makes matchSatisfyNum negative, so every later matched line falls into the
                // pass-through branch.
                matchSatisfyNum -= qty;
            }
        }

        // The beans in this list are the caller's objects, edited in place, plus any clones
        // created by splits.
        return finishList;
    }

    /**
     * Takes a money-off amount from the lines of the listed vendors in proportion to their prices.
     * Each matched line is marked as in promotion, getCanFlag() is cleared so later calls skip it,
     * and the bxxpxxflag and specpriceflag codes are set. When no line matches, the loop has
     * nothing to change.
     */
    private static void handlerListByGrocers(List<ProductBean> productBeanList, ProductBean promBean) {
        String forProductBrandId = promBean.getPromotionTypeName();
        List<ProductBean> tempList = new ArrayList<>();
        double tempReducedAmt=0;
        double finalReducePrice = 0;
        double totalPrice=0;

        for (ProductBean sgBean : productBeanList) {
            if (sgBean.getPromotionflag() == 1 && sgBean.getCanFlag() && grocersIsOk(forProductBrandId, sgBean)) {
                tempList.add(sgBean);
                totalPrice += sgBean.getFinalPrice();

            }
        }
        // Ascending by final price, so the largest line comes last and absorbs the rounding
        // remainder. The int cast makes lines that differ by less than 1 compare as equal, and the
        // stable sort keeps their input order.
        Collections.sort(tempList, (o1, o2) -> (int) (o1.getFinalPrice() -o2.getFinalPrice()));
        // Number of whole spend thresholds reached. For example, 100 against a threshold of 50
        // gives 2. With stacking, the reduction is getDecMoney() times this count.
        int xquantity = (int) (totalPrice / promBean.getUpMoney());
        if (promBean.getBuySendAddCountFlag()){
            finalReducePrice=promBean.getDecMoney()*xquantity;
        }else {
            finalReducePrice=promBean.getDecMoney();
        }
        LogUtils.e("handlerListByBrand reduce-->>>"+finalReducePrice);
        // Share of each line's price to remove. For example, reducing 20 from a total of 100 gives
        // 0.2.
        double proportion=finalReducePrice/totalPrice;
        LogUtils.e("handlerListByBrand proportion-->>>"+proportion);

        for (int i =0; i<tempList.size(); i++) {
            ProductBean bean  = tempList.get(i);
            bean.setInPromotion(true);
            bean.setCanFlag(false);
            bean.setBxxpxxflag(1);
            bean.setSpecpriceflag(5);
            if(i!= tempList.size() -1) {
                //实际价格（总价-均摊总额）
                Double reallyAmount=CalcUtils.multiply(bean.getFinalPrice(), proportion);
                double  afterPrice= CalcUtils.sub(bean.getFinalPrice(),reallyAmount);
                tempReducedAmt=tempReducedAmt+reallyAmount;
                bean.setFinalPrice(afterPrice);
            }else{
                double  afterPrice= CalcUtils.sub(finalReducePrice, tempReducedAmt);
                bean.setFinalPrice(CalcUtils.sub(bean.getFinalPrice(), afterPrice));
            }
            // Unit and promotion prices are derived from the reduced final price, so they reflect
            // the line's share of the reduction.
            bean.setUnitPrice(CalcUtils.divide(bean.getFinalPrice(), bean.getQty()));
            bean.setPromotionPrice(bean.getUnitPrice());
        }

    }

    /**
     * Same proportional money-off sharing as handlerListByGrocers, but it matches lines by brand
     * name. It subtracts with CalcUtils.sub2, divides with divideV2, sets bxxpxxflag to 3 and does
     * not touch specpriceflag.
     */
    private static void handlerListByBrand(List<ProductBean> productBeanList, ProductBean promBean) {
        String forProductBrandId = promBean.getPromotionTypeName();
        List<ProductBean> tempList = new ArrayList<>();
        double tempReducedAmt=0;
        double finalReducePrice = 0;
        double totalPrice=0;

        for (ProductBean sgBean : productBeanList) {
            if (sgBean.getPromotionflag() == 1 && sgBean.getCanFlag() && brandIsOk(forProductBrandId, sgBean)) {
                tempList.add(sgBean);
                totalPrice += sgBean.getFinalPrice();

            }
        }
        Collections.sort(tempList, (o1, o2) -> (int) (o1.getFinalPrice() -o2.getFinalPrice()));
        int xquantity = (int) (totalPrice / promBean.getUpMoney());
        if (promBean.getBuySendAddCountFlag()){
            finalReducePrice=promBean.getDecMoney()*xquantity;
        }else {
            finalReducePrice=promBean.getDecMoney();
        }
        LogUtils.e("handlerListByBrand reduce-->>>"+finalReducePrice);
        double proportion=finalReducePrice/totalPrice;
        LogUtils.e("handlerListByBrand proportion-->>>"+proportion);

        for (int i =0; i<tempList.size(); i++) {
            ProductBean bean  = tempList.get(i);
            bean.setInPromotion(true);
            bean.setCanFlag(false);
            bean.setBxxpxxflag(3);
            if(i!= tempList.size() -1) {
                //实际价格（总价-均摊总额）
                Double reallyAmount=CalcUtils.multiply(bean.getFinalPrice(), proportion);
                double  afterPrice= CalcUtils.sub2(bean.getFinalPrice(),reallyAmount);
                tempReducedAmt=tempReducedAmt+reallyAmount;
                bean.setFinalPrice(afterPrice);
            }else{
                double  afterPrice= CalcUtils.sub(finalReducePrice, tempReducedAmt);
                bean.setFinalPrice(CalcUtils.sub2(bean.getFinalPrice(), afterPrice));
            }
            bean.setUnitPrice(CalcUtils.divideV2(bean.getFinalPrice(), bean.getQty()));
            bean.setPromotionPrice(bean.getUnitPrice());
        }

    }

    /**
     * Same as handlerListByBrand except that lines match on a category-id prefix through
     * typeIdIsOk. The log tags name the category handler.
     */
    private static void handlerListByCategory(List<ProductBean> productBeanList, ProductBean promBean) {
        String forProductCategoryId = promBean.getPromotionTypeName();
        List<ProductBean> tempList = new ArrayList<>();
        double tempReducedAmt=0;
        double finalReducePrice = 0;
        double totalPrice=0;

        for (ProductBean sgBean : productBeanList) {
            if (sgBean.getPromotionflag() == 1 && sgBean.getCanFlag() && typeIdIsOk(forProductCategoryId, sgBean)) {
                tempList.add(sgBean);
                totalPrice += sgBean.getFinalPrice();

            }
        }
        Collections.sort(tempList, (o1, o2) -> (int) (o1.getFinalPrice() -o2.getFinalPrice()));
        int xquantity = (int) (totalPrice / promBean.getUpMoney());
        if (promBean.getBuySendAddCountFlag()){
            finalReducePrice=promBean.getDecMoney()*xquantity;
        }else {
            finalReducePrice=promBean.getDecMoney();
        }
        LogUtils.e("handlerListByCategory reduce-->>>"+finalReducePrice);
        double proportion=finalReducePrice/totalPrice;
        LogUtils.e("handlerListByCategory proportion-->>>"+proportion);

        for (int i =0; i<tempList.size(); i++) {
            ProductBean bean  = tempList.get(i);
            bean.setInPromotion(true);
            bean.setCanFlag(false);
            bean.setBxxpxxflag(3);
            if(i!= tempList.size() -1) {
                //实际价格（总价-均摊总额）
                Double reallyAmount=CalcUtils.multiply(bean.getFinalPrice(), proportion);
                double  afterPrice= CalcUtils.sub2(bean.getFinalPrice(),reallyAmount);
                tempReducedAmt=tempReducedAmt+reallyAmount;
                bean.setFinalPrice(afterPrice);
            }else{
                double  afterPrice= CalcUtils.sub(finalReducePrice, tempReducedAmt);
                bean.setFinalPrice(CalcUtils.sub2(bean.getFinalPrice(), afterPrice));
            }
            bean.setUnitPrice(CalcUtils.divideV2(bean.getFinalPrice(), bean.getQty()));
            bean.setPromotionPrice(bean.getUnitPrice());
        }

    }

    /**
     * Set-price logic like handlerListByAll, limited to the product ids listed in
     * getPromotionTypeName(). It uses the same two passes: build one set of getLimitnum() units
     * from the highest unit prices, then scale that set's amount down to getDcprice().
     */
    private static void handlerListByProduct(List<ProductBean> productBeanList, ProductBean promBean) {
        String forProductId = promBean.getPromotionTypeName();
        List<ProductBean> tempList = new ArrayList<>();

        double sameReduceQty = 0.0;

        for (ProductBean sgBean : productBeanList) {
            if (sgBean.getPromotionflag() == 1 && sgBean.getCanFlag() && productIsOk(forProductId, sgBean)) {
                tempList.add(sgBean);
                sameReduceQty += sgBean.getQty();
            }
        }

        Collections.sort(tempList, (o1, o2) -> (int)(o2.getFinalPrice()/o2.getQty() - o1.getFinalPrice()/o1.getQty()));

        int limitnum = (int) (sameReduceQty / promBean.getLimitnum());
        ProductBean retainQtyProductBean = null;
        double reduceAmt = 0;
        if (limitnum >= 1) {
            double comLimitnum = 0;
            for (ProductBean temBean : tempList) {
                if (comLimitnum < promBean.getLimitnum()) {

                    if (temBean.getQty() - (promBean.getLimitnum() - comLimitnum) >= 1) {
                        double unitPrice = CalcUtils.divideV2(temBean.getFinalPrice(), temBean.getQty());
                        temBean.setQty(promBean.getLimitnum() - comLimitnum);
                        temBean.setFinalPrice(Double.parseDouble(String.format("%.2f", CalcUtils.multiply(temBean.getQty(), unitPrice))));
                        comLimitnum = promBean.getLimitnum();
                        reduceAmt += temBean.getFinalPrice();
                        retainQtyProductBean = temBean.clone();
                        retainQtyProductBean.setQty(temBean.getQty() - (promBean.getLimitnum() - comLimitnum));
                        retainQtyProductBean.setFinalPrice(Double.parseDouble(String.format("%.2f", CalcUtils.multiply(unitPrice, retainQtyProductBean.getQty()))));
                    } else {
                        comLimitnum += temBean.getQty();
                        reduceAmt += temBean.getFinalPrice();
                    }

                }
            }
        }

        // Runs only when the collected set costs at least the promotion price. A set that is
        // already cheaper keeps its prices, apart from any line cut down in the first pass.
        if (((int) (reduceAmt / promBean.getDcprice())) >= 1) {
            CalcUtils.sub(reduceAmt, promBean.getDcprice());
            double comLimitnum = 0;
            for (ProductBean temBean : tempList) {
                if (comLimitnum < promBean.getLimitnum()) {
                    comLimitnum += temBean.getQty();
                    temBean.setFinalPrice(Double.parseDouble(String.format("%.2f", CalcUtils.multiply(temBean.getFinalPrice(), CalcUtils.divide(promBean.getDcprice(), reduceAmt)))));

                    if (retainQtyProductBean != null && retainQtyProductBean.getProductid().equals(temBean.getProductid())) {
                        temBean.setFinalPrice(CalcUtils.add(temBean.getFinalPrice(), retainQtyProductBean.getFinalPrice()));
                        temBean.setQty(CalcUtils.add(temBean.getQty(), retainQtyProductBean.getQty()));
                        retainQtyProductBean = null;
                    }

                    temBean.setUnitPrice(CalcUtils.divideV2(temBean.getFinalPrice(), temBean.getQty()));
                    temBean.setPromotionPrice(temBean.getUnitPrice());
                }

            }
        }
    }

    /**
     * Sums the final prices of the cart lines, plus those of the free-gift lines when that list is
     * non-empty, and passes the total through CalcUtils.add before returning it. Prices are read
     * as they stand, so call this after the promotions have been applied.
     */
    public static double getProductListPrice(List<ProductBean> sendSgProBeanList, List<ProductBean> productList) {
        double finalPrice = 0;
        for (ProductBean productBean : productList) {
            finalPrice += productBean.getFinalPrice();
        }
        if (sendSgProBeanList != null && sendSgProBeanList.size() > 0) {
            finalPrice += getSendListAmt(sendSgProBeanList);
        }
        return CalcUtils.add(0, finalPrice);
    }

    private static double getSendListAmt(List<ProductBean> sendSgProBeanList) {
        double sendListAmt = 0;
        for (ProductBean sgBean : sendSgProBeanList) {
            sendListAmt += sgBean.getFinalPrice();
        }
        return sendListAmt;
    }

    // 全品单买赠
    private static boolean productIsOk(String forProductId, ProductBean bean) {
        boolean productIsOk = false;
        // Ids are compared exactly after splitting on commas, with no trimming. With "12, 15", the
        // second entry " 15" does not match product id "15".
        String[] productIdArr = forProductId.split(",");
        for (String productId : productIdArr) {
            if (productId.equals(bean.getProductid())) {
                productIsOk = true;
                break;
            }
        }
        return productIsOk;
    }

    // 商品类别
    private static boolean typeIdIsOk(String forProductCategoryId, ProductBean bean) {
        boolean typeIdIsOk = false;
        String[] categoryIdArr = forProductCategoryId.split(",");
        for (String typeId : categoryIdArr) {
            // Prefix matching: an entry "01" accepts type ids "01" and "0105" alike. The equals
            // test is already covered by startsWith.
            if (bean.getTypeid().equals(typeId) || bean.getTypeid().startsWith(typeId)) {
                typeIdIsOk = true;
                break;
            }
        }
        return typeIdIsOk;
    }

    // 品牌
    private static boolean brandIsOk(String forProductBrandId, ProductBean bean) {
        boolean brandIsOk = false;
        // Brand names must match exactly, including case and spacing.
        String[] brandNameArr = forProductBrandId.split(",");
        for (String typeId : brandNameArr) {
            if (bean.getBrandname().equals(typeId)) {
                brandIsOk = true;
                break;
            }
        }
        return brandIsOk;
    }

    // 供应商
    private static boolean grocersIsOk(String forProductBrandId, ProductBean bean) {
        boolean typeIdIsOk = false;
        String[] brandNameArr = forProductBrandId.split(",");
        for (String typeId : brandNameArr) {
            // The listed id is the receiver of equals, so a line whose vendor id is null simply
            // does not match.
            if (typeId.equals(bean.getVendorid())) {
                typeIdIsOk = true;
                break;
            }
        }
        return typeIdIsOk;
    }
}
