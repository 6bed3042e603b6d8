/*
 * Provides a thin greenDAO wrapper for storage-card detail rows. Each write method hands its bean
 * or list to the shared GreenDaoDbUtils instance and returns that call's success flag, and
 * queryAll reads through DbManager's DaoSession.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.entity.StorageCardDetailBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;

import java.util.List;

public class StorageCardDetailBeanDaoHelper {
    public static final String TAG = "StorageCardDetailBeanDaoHelper";

    /**
     * 插入一条数据
     */
    public static boolean insertOne(StorageCardDetailBean entity) {
        return GreenDaoDbUtils.getInstance().insert(entity);
    }

    /**
     * 插入多条数据
     */
    public static boolean insertMore(List<StorageCardDetailBean> entitys) {
        return GreenDaoDbUtils.getInstance().insertList(entitys);
    }

    /**
     * 删除一条数据
     */
    public static boolean deleteOne(StorageCardDetailBean entity) {
        return GreenDaoDbUtils.getInstance().delete(entity);
    }

    /**
     * 删除所有数据
     */
    public static boolean deleteAll() {
        // Clears the whole table for this entity type, not only rows that meet some condition.
        return GreenDaoDbUtils.getInstance().deleteAll(StorageCardDetailBean.class);
    }

    /**
     * 更新一条数据
     */
    public static boolean updateOne(StorageCardDetailBean entity) {
        return GreenDaoDbUtils.getInstance().update(entity);
    }

    /**
     * 更新修改数据
     */
    public static boolean updateMore(List<StorageCardDetailBean> entitys) {
        return GreenDaoDbUtils.getInstance().updateList(entitys);
    }

    /**
     * 查询所有数据
     */
    public static List<StorageCardDetailBean> queryAll() {
        // There is no filter or ordering, so every stored row is returned, as an empty list when
        // the table is empty.
        return DbManager.getDaoSession().getStorageCardDetailBeanDao().queryBuilder().build().list();
    }
}
