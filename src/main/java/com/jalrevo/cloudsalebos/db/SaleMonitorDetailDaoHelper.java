/*
 * Handles greenDAO access for sale-monitor detail rows. Writes, updates and deletes of single
 * beans or lists go through the shared GreenDaoDbUtils instance and return its success flag. Reads
 * use DbManager's DaoSession: queryPaging walks the whole table, while queryAll returns only rows
 * with a zero Appupdateflag.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.bean.SaleMonitorDetailBean;
import com.jalrevo.cloudsalebos.dao.SaleMonitorDetailBeanDao;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;

import java.util.List;

public class SaleMonitorDetailDaoHelper {
    public static String TAG = "SaleMonitorDetailDaoHelper";
    /**
     * 插入一条数据
     */
    public static boolean insertOne(SaleMonitorDetailBean entity) {
        return GreenDaoDbUtils.getInstance().insert(entity);
    }

    /**
     * 插入多条数据
     */
    public static boolean insertMore(List<SaleMonitorDetailBean> entitys) {
        return GreenDaoDbUtils.getInstance().insertList(entitys);
    }

    /**
     * 删除一条数据
     */
    public static boolean deleteOne(SaleMonitorDetailBean entity) {
        return GreenDaoDbUtils.getInstance().delete(entity);
    }

    /**
     * 删除所有数据
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(SaleMonitorDetailBean.class);
    }

    /**
     * 更新一条数据
     */
    public static boolean updateOne(SaleMonitorDetailBean entity) {
        return GreenDaoDbUtils.getInstance().update(entity);
    }

    /**
     * 更新修改数据
     */
    public static boolean updateMore(List<SaleMonitorDetailBean> entitys) {
        return GreenDaoDbUtils.getInstance().updateList(entitys);
    }

    /**
     * 分页查询
     */
    public static List<SaleMonitorDetailBean> queryPaging(final int pageSize, final int startPosition) {
        // startPosition counts pages: pageSize 50 with startPosition 1 returns rows 51 to 100.
        // Every row is paged, whatever its Appupdateflag.
        return DbManager.getDaoSession().getSaleMonitorDetailBeanDao().queryBuilder()
                .offset(pageSize * startPosition).limit(pageSize).list();
    }

    public static boolean deleteMore(List<SaleMonitorDetailBean> entitys) {
        // Deletes exactly the given beans and returns GreenDaoDbUtils' result.
        return GreenDaoDbUtils.getInstance().deleteList(entitys);
    }

    public static List<SaleMonitorDetailBean> queryAll() {
        // Despite its name, this returns only rows whose Appupdateflag is 0.
        return DbManager.getDaoSession().getSaleMonitorDetailBeanDao().queryBuilder()
                .where(SaleMonitorDetailBeanDao.Properties.Appupdateflag.eq(0)).list();

    }
}
