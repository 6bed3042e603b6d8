/*
 * Handles greenDAO access for sale-monitor master rows. Single and list writes and deletes go
 * through the shared GreenDaoDbUtils instance and return its success flag. Reads use DbManager's
 * DaoSession: queryAll returns only rows whose Appupdateflag is 0, and queryPaging reads every row
 * a page at a time.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.bean.SaleMonitorMasterBean;
import com.jalrevo.cloudsalebos.dao.SaleMonitorMasterBeanDao;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;

import java.util.List;

public class SaleMonitorMasterDaoHelper {
    public static String TAG = "SaleMonitorMasterDaoHelper";
    /**
     * 插入一条数据
     */
    public static boolean insertOne(SaleMonitorMasterBean entity) {
        return GreenDaoDbUtils.getInstance().insert(entity);
    }

    /**
     * 插入多条数据
     */
    public static boolean insertMore(List<SaleMonitorMasterBean> entitys) {
        return GreenDaoDbUtils.getInstance().insertList(entitys);
    }

    /**
     * 删除一条数据
     */
    public static boolean deleteOne(SaleMonitorMasterBean entity) {
        return GreenDaoDbUtils.getInstance().delete(entity);
    }

    /**
     * 删除所有数据
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(SaleMonitorMasterBean.class);
    }

    /**
     * 更新一条数据
     */
    public static boolean updateOne(SaleMonitorMasterBean entity) {
        return GreenDaoDbUtils.getInstance().update(entity);
    }

    /**
     * 更新修改数据
     */
    public static boolean updateMore(List<SaleMonitorMasterBean> entitys) {
        return GreenDaoDbUtils.getInstance().updateList(entitys);
    }

    /**
     * 查询所有未上传的数据
     */
    public static List<SaleMonitorMasterBean> queryAll() {
        // Rows with any Appupdateflag value other than 0 are left out.
        return DbManager.getDaoSession().getSaleMonitorMasterBeanDao().queryBuilder()
                .where(SaleMonitorMasterBeanDao.Properties.Appupdateflag.eq(0)).list();
    }

    /**
     * 分页查询
     */
    public static List<SaleMonitorMasterBean> queryPaging(final int pageSize, final int startPosition) {
        // The offset is pageSize times startPosition, so pageSize 20 with startPosition 0 returns
        // the first 20 rows. No ordering is set, and the flag is not filtered.
        return DbManager.getDaoSession().getSaleMonitorMasterBeanDao().queryBuilder()
                .offset(pageSize * startPosition).limit(pageSize).list();

    }

    public static boolean deleteMore(List<SaleMonitorMasterBean> entitys) {
        // Deletes exactly the given beans and returns GreenDaoDbUtils' result.
        return GreenDaoDbUtils.getInstance().deleteList(entitys);
    }
}
