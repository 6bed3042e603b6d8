/*
 * Spreads a rounding discount across products by scaling each finalPrice by (salePrice - round) /
 * salePrice, then moves any residual onto a single item. The list is changed in place and
 * returned.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.Iterator;
import java.util.List;

public class HandRoundMoneyUtils {
    /**
     * 将抹零金额按比例分摊到各商品的成交价，尾差补到单个商品上
     */
    public static List<ProductBean> getNewPrices(double round, double salePrice, List<ProductBean> saleProducts) {
        double andTotalPrice = CalcUtils.sub(salePrice, round);
        // With salePrice 10 and round 1 the ratio is 0.9, so prices 4 and 6 become 3.6 and 5.4,
        // totalling 9.
        double currentRatio = CalcUtils.divide(andTotalPrice, salePrice);
        double back = 0;
        for (ProductBean saleProduct : saleProducts) {
            saleProduct.setFinalPrice(CalcUtils.multiply(saleProduct.getFinalPrice(), currentRatio));
            back = CalcUtils.add(saleProduct.getFinalPrice(), back);
        }

        // Any excess is taken from the first product priced above it; if there is none, the excess
        // stays.
        if (back > andTotalPrice) {
            double add = CalcUtils.sub(back, andTotalPrice);
            for (ProductBean saleProduct : saleProducts) {
                if (saleProduct.getFinalPrice() > add) {
                    saleProduct.setFinalPrice(CalcUtils.sub(saleProduct.getFinalPrice(), add));
                    break;
                }
            }
        }

        if (back < andTotalPrice) {
            double add = CalcUtils.sub(andTotalPrice, back);
            // An empty list throws here whenever the target total is positive.
            ProductBean sp = saleProducts.get(0);

            sp.setFinalPrice(CalcUtils.add(add, sp.getFinalPrice()));
        }

        return saleProducts;
    }
}
