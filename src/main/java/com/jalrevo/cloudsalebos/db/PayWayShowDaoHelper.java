/*
 * Static helpers for the table of payment types used for display, sending writes through
 * GreenDaoDbUtils and building reads on the DAO from DbManager's session.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.PayWayShowBeanDao;
import com.jalrevo.cloudsalebos.entity.PayWayShowBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;

import java.util.List;

/**
 * Description  展示类型
 */

public class PayWayShowDaoHelper {
    private static final String TAG ="PayWayShowDaoHelper";

    /**
     * 返回一个DAO
     */
    public static PayWayShowBeanDao getPayWayShowBeanDao(){
        // Returns the generated DAO itself, so callers can build queries these helpers do not
        // offer.
        return DbManager.getDaoSession().getPayWayShowBeanDao();
    }
    public static boolean insertOne(PayWayShowBean researchName) {
        return GreenDaoDbUtils.getInstance().insert(researchName);
    }

    public static boolean insertMore(List<PayWayShowBean> data) {
        return GreenDaoDbUtils.getInstance().insertList(data);
    }

    public static boolean deleteOne(PayWayShowBean foo) {
        return GreenDaoDbUtils.getInstance().delete(foo);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(PayWayShowBean.class);
    }

    public static boolean updateOne(PayWayShowBean Foo) {
        return GreenDaoDbUtils.getInstance().update(Foo);
    }

    public static boolean updateMore(List<PayWayShowBean> data) {
        return GreenDaoDbUtils.getInstance().updateList(data);
    }

    public static List<PayWayShowBean> queryAll() {
        // Returns only types whose Stopflag is the string "0".
        return DbManager.getDaoSession().getPayWayShowBeanDao().queryBuilder().where(PayWayShowBeanDao.Properties.Stopflag.eq("0")).list();
    }

    public static List<PayWayShowBean> queryShowAll() {
        // Filters on Show equal to "1" alone, so a row with Stopflag "1" is still returned when
        // its Show is "1".
        return DbManager.getDaoSession().getPayWayShowBeanDao().queryBuilder().where(PayWayShowBeanDao.Properties.Show.eq("1")).list();
    }

    public static boolean deleteMore(List<PayWayShowBean> data) {
        return GreenDaoDbUtils.getInstance().deleteList(data);
    }
}
