package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;

/**
 * 58 mm tickets on a 智崎 printer: the tickets of PrintUtils_58, which sends them to the printer's
 * serial port (ZQInitPrintUtil).
 */
public class ZQPrintUtils_58 extends PrintUtils_58 {

    public static void printBsPre(BreakageBillBean data) {
        printBS(data);
    }

    public static void printCgPre(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        printCGReturn(listBean, detailInfo);
    }
}
