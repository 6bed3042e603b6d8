/*
 * Thin static wrappers that write and read printer scheme rows through the shared GreenDaoDbUtils
 * instance and return its results unchanged.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.entity.PrinterSchemeBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;

import java.util.List;

public class PrinterSchemeBeanHelper {

    private static final String TAG = "PrinterSchemeBeanHelper";

    /**
     * Each write returns the success flag reported by GreenDaoDbUtils.
     */
    public static boolean insertOne(PrinterSchemeBean researchName) {
        return GreenDaoDbUtils.getInstance().insert(researchName);
    }

    public static boolean insertMore(List<PrinterSchemeBean> data) {
        return GreenDaoDbUtils.getInstance().insertList(data);
    }

    public static boolean deleteOne(PrinterSchemeBean foo) {
        return GreenDaoDbUtils.getInstance().delete(foo);
    }

    public static boolean deleteMore(List<PrinterSchemeBean> foo) {
        return GreenDaoDbUtils.getInstance().deleteList(foo);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(PrinterSchemeBean.class);
    }

    public static boolean updateOne(PrinterSchemeBean Foo) {
        return GreenDaoDbUtils.getInstance().update(Foo);
    }

    public static List<PrinterSchemeBean> getAll() {
        // Calls GreenDaoDbUtils.query with only the entity class, without the QueryBuilder that
        // the status filters in the other helpers pass.
        return GreenDaoDbUtils.getInstance().query(PrinterSchemeBean.class);
    }

}
