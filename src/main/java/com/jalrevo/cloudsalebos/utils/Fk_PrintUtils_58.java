package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;

/**
 * 58 mm tickets on a 复坤 or 青松柏 printer: the tickets of PrintUtils_58, which sends them over the
 * printer's own connection (FkInitPrintUtil).
 */
public class Fk_PrintUtils_58 extends PrintUtils_58 {

    public static void printTakeOutPrinte58(BaseActivity activity, String takeout, TackoutOrderBean bean) {
        printTakeOutOrder58(activity, takeout, bean);
    }
}
