/*
 * Static helpers write and read the one-product-multi-code table, sending writes through
 * GreenDaoDbUtils and building reads on the DAO from DbManager's session. updateOneProductMoreCode
 * inserts a downloaded batch and stores its sync time in shared preferences on success; unlike the
 * other sync helpers, it purges no rows by status.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.OneProductMoreCodeBeanDao;
import com.jalrevo.cloudsalebos.entity.OneProductMoreCodeBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 *
 * 条件查询
 * 一品多码
 */

public class OneProductMoreCodeDaoHelper {


    public static boolean insertOne(OneProductMoreCodeBean foo) {
        return GreenDaoDbUtils.getInstance().insert(foo);
    }

    public static boolean insertMore(List<OneProductMoreCodeBean> data) {
        return GreenDaoDbUtils.getInstance().insertList(data);
    }

    public static boolean deleteOne(OneProductMoreCodeBean foo) {
        return GreenDaoDbUtils.getInstance().delete(foo);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(OneProductMoreCodeBean.class);
    }

    public static boolean updateOne(OneProductMoreCodeBean foo) {
        return GreenDaoDbUtils.getInstance().update(foo);
    }

    public static boolean updateMore(List<OneProductMoreCodeBean> data) {
        return GreenDaoDbUtils.getInstance().updateList(data);
    }


    /**
     * No condition is applied, so every stored row is returned.
     */
    public static List<OneProductMoreCodeBean> queryAll() {
        return DbManager.getDaoSession().getOneProductMoreCodeBeanDao().queryBuilder().build().list();
    }

    public static List<OneProductMoreCodeBean> queryByCode(String code) {
        // Matches the code column exactly; the result is a list and may hold several rows or none.
        QueryBuilder<OneProductMoreCodeBean> qb = DbManager.getDaoSession().getOneProductMoreCodeBeanDao().queryBuilder();
        qb.where(OneProductMoreCodeBeanDao.Properties.Code.eq(code));
        return qb.build().list();
    }

    /**
     * 保存一品多码表
     */
    public static void updateOneProductMoreCode(List<OneProductMoreCodeBean> oneProductMoreCodeBeans) throws Exception {

        try {
            // Null or empty input is only logged and leaves both the table and the stored time
            // unchanged.
            if (null != oneProductMoreCodeBeans && oneProductMoreCodeBeans.size() != 0) {
                LogUtils.d( "保存一品多码表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                LogUtils.d( "保存的是全部" + "--->>>");
                boolean saved = insertMore(oneProductMoreCodeBeans);
                LogUtils.d( "保存全部一品多码表成功?" + saved);
                // The time key is written only when insertList reports success; a failed insert
                // returns normally without updating it.
                if (saved) {
                    SharedPreferencesUtils.put("update_one_product_more_code_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));//保存最后更新时间
                }
            } else {
                LogUtils.d( "需要保存的一品多码表是空的--->>>");
            }
        } catch (Exception e) {
            LogUtils.d( "保存一品多码表数据出错啦" + "--->>>" + "updateOneProductMoreCode");
            // The caller gets a new Exception without the original message or cause.
            throw new Exception();
        }

    }
}
