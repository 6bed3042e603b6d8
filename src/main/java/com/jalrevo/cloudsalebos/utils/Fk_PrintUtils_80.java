package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.List;

/**
 * 80 mm tickets on a 复坤 or 青松柏 printer: the tickets of PrintUtils_76, which sends them over the
 * printer's own connection (FkInitPrintUtil).
 */
public class Fk_PrintUtils_80 extends PrintUtils_76 {

    public static void printCGReturn(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        printCGTH(listBean, detailInfo);
    }

    public static void printSellFlow_Pre(BaseActivity activity, List<ProductBean> list, String price, boolean isCXD, boolean isPrintGD) {
        printSellFlow_pre(activity, list, price, isCXD, isPrintGD);
    }

    public static void printTakeOutPrinte80(BaseActivity activity, String takeout, TackoutOrderBean bean) {
        printTakeOutOrder80(activity, takeout, bean);
    }
}
