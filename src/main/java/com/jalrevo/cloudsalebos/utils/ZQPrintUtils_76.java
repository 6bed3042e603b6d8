package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;

/**
 * 76/80 mm tickets on a 智崎 printer: the tickets of PrintUtils_76, which sends them to the
 * printer's serial port (ZQInitPrintUtil).
 */
public class ZQPrintUtils_76 extends PrintUtils_76 {

    public static void printCGReturn(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        printCGTH(listBean, detailInfo);
    }
}
