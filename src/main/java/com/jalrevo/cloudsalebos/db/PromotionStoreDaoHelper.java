/*
 * Maintains the local promotion-store table through greenDAO. Single and list writes go through
 * the shared GreenDaoDbUtils instance and report success as a boolean, and reads use DbManager's
 * DaoSession. modifyPromotionStore replaces the whole table by clearing it and then inserting the
 * new batch, and it turns any failure into a thrown Exception.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;

import java.util.List;

public class PromotionStoreDaoHelper {
    /**
     * Prefixed to the log messages written by modifyPromotionStore.
     */
    private final static String TAG = "PromotionStoreDaoHelper";

    /**
     * 插入一条数据
     */
    public static boolean insertOne(PromotionStoreBean entity) {
        return GreenDaoDbUtils.getInstance().insert(entity);
    }

    /**
     * 插入多条数据
     */
    public static boolean insertMore(List<PromotionStoreBean> entitys) {
        return GreenDaoDbUtils.getInstance().insertList(entitys);
    }

    /**
     * 删除一条数据
     */
    public static boolean deleteOne(PromotionStoreBean entity) {
        return GreenDaoDbUtils.getInstance().delete(entity);
    }

    /**
     * 删除所有数据
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(PromotionStoreBean.class);
    }

    /**
     * 更新一条数据
     */
    public static boolean updateOne(PromotionStoreBean entity) {
        return GreenDaoDbUtils.getInstance().update(entity);
    }

    /**
     * 更新修改数据
     */
    public static boolean updateMore(List<PromotionStoreBean> entitys) {
        return GreenDaoDbUtils.getInstance().updateList(entitys);
    }

    /**
     * 查询所有数据
     */
    public static List<PromotionStoreBean> queryAll() {
        return DbManager.getDaoSession().getPromotionStoreBeanDao().queryBuilder().build().list();
    }
    /**
     * 分页查询
     */
    public static List<PromotionStoreBean> queryPaging(int pageSize, int startPosition) {
        // startPosition is a page index rather than a row offset: pageSize 20 with startPosition 2
        // skips 40 rows and returns rows 41 to 60. No ordering is set, so pages follow SQLite's
        // row order.
        return DbManager.getDaoSession().getPromotionStoreBeanDao().queryBuilder()
                .offset(pageSize * startPosition).limit(pageSize).list();
    }
    public static void modifyPromotionStore(List<PromotionStoreBean> data) throws Exception {
        try {
            // The clear runs before the empty check, so a null or empty list leaves the table
            // empty rather than unchanged.
            PromotionStoreDaoHelper.deleteAll();
            if (data == null || data.size() == 0) {
                LogUtils.d(TAG+"需要保存的促销门店表是空的--->>>");
                return;
            }
            LogUtils.d(TAG+"开始保存促销门店表--->>>大小为："+"-->>>" + data.size());
            LogUtils.d(TAG+"保存的是全部--->>>");
            boolean saved = PromotionStoreDaoHelper.insertMore(data);
            LogUtils.d(TAG+"保存全部促销门店表成功?" + saved);
            // A failed insert is turned into an exception so that the catch below reports it the
            // same way as any other error.
            if (!saved) {
                throw new Exception();
            }
        } catch (Exception e) {
            LogUtils.d("保存促销门店表数据出错啦--->>>modifyPromotionStore");
            throw new Exception();
        }
    }


    public static boolean deleteMore(List<PromotionStoreBean> list) {
        return GreenDaoDbUtils.getInstance().deleteList(list);
    }
}
