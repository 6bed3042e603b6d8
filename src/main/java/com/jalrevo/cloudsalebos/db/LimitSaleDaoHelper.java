/*
 * Stores promotion quantity limits in the local greenDAO table. Single and batch writes go through
 * the GreenDaoDbUtils singleton, and reads use DbManager's session. modifyLimitSale is the sync
 * entry point: when isAll is set it empties the table first, then inserts the downloaded batch.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

public class LimitSaleDaoHelper {
    private static final String TAG = "LimitSaleDaoHelper";

    /**
     * 插入单个数据
     *
     * @param bean 促销限量bean
     * @return 是否插入成功
     */
    public static boolean insertOne(LimitSaleBean bean) {
        return GreenDaoDbUtils.getInstance().insert(bean);
    }

    /**
     * 插入列表
     *
     * @param limitSaleBeans 促销限量bean集合
     * @return 是否插入成功
     */
    public static boolean insertMore(List<LimitSaleBean> limitSaleBeans) {
        return GreenDaoDbUtils.getInstance().insertList(limitSaleBeans);
    }

    /**
     * 删除单个数据
     *
     * @return 是否删除成功
     */
    public static boolean deleteOne(LimitSaleBean bean) {
        return GreenDaoDbUtils.getInstance().delete(bean);
    }

    /**
     * 删除全部数据
     *
     * @return 是否删除成功
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(LimitSaleBean.class);
    }

    /**
     * 修改单个数据
     *
     * @param bean 促销限量bean
     * @return 是否修改成功
     */
    public static boolean updateOne(LimitSaleBean bean) {
        return GreenDaoDbUtils.getInstance().update(bean);
    }

    /**
     * 修改多个数据
     *
     * @param limitSaleBeans 促销限量bean集合
     * @return 是否修改成功
     */
    public static boolean updateMore(List<LimitSaleBean> limitSaleBeans) {
        return GreenDaoDbUtils.getInstance().updateList(limitSaleBeans);
    }

    /**
     * 查询全部数据
     *
     * @return 数据列表
     */
    public static List<LimitSaleBean> queryAll() {
        return DbManager.getDaoSession()
                .getLimitSaleBeanDao()
                .queryBuilder()
                .build()
                .list();
    }

    /**
     * 分页查询
     *
     * @return 数据列表
     */
    public static List<LimitSaleBean> queryPaging(int pageSize, int pageNum) {
        // pageNum counts from zero: with pageSize 10, pageNum 0 returns the first 10 rows and
        // pageNum 1 returns the next 10.
        return DbManager.getDaoSession()
                .getLimitSaleBeanDao()
                .queryBuilder()
                .offset(pageSize * pageNum)
                .limit(pageSize)
                .list();
    }

    public static void modifyLimitSale(final List<LimitSaleBean> data, boolean isAll) throws Exception {
        try {
            // The table is cleared before the empty check, so a full sync that delivers no rows
            // leaves the table empty. With isAll false, the batch is added on top of the rows
            // already stored.
            if (isAll) {
                deleteAll();
            }
            if (data == null || data.size() == 0) {
                LogUtils.d(TAG + "需要保存的促销限量表是空的--->>>");
                return;
            }
            String currentTime = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
            LogUtils.d(TAG + "保存促销限量表之后的时间是onSuccess--->>>" + currentTime);
            LogUtils.d(TAG + "开始保存促销限量表--->>>" + "大小为：-->>>" + data.size());

            LogUtils.d(TAG + "保存的是全部--->>>");
            // The insert result is only logged. A false return raises nothing, and rows already
            // cleared by deleteAll stay cleared.
            boolean insertAll = insertMore(data);
            LogUtils.d(TAG + "保存全部促销限量表成功?" + insertAll);

        } catch (Exception e) {
            LogUtils.d("保存促销限量表数据出错啦--->>>" + "modifyLimitSale");
            // Any exception, including one from deleteAll, is replaced by a new Exception with no
            // message, so the caller learns only that the save failed.
            throw new Exception();
        }
    }

    /**
     * 删除多条数据
     *
     * @param list 多条促销限量集合
     * @return 是否删除成功
     */
    public static boolean deleteMore(List<LimitSaleBean> list) {
        return GreenDaoDbUtils.getInstance().deleteList(list);
    }
}
