/*
 * Replaces the local promotion master table with server data and offers simple reads.
 * modifyPromotionMaster is the sync path: it clears the table, inserts the new list, records the
 * sync time under "update_promotion_master_db_time" on success, and then removes rows whose Status
 * is 0. The write helpers wrap the shared GreenDaoDbUtils singleton, while the reads go straight
 * to the DAO from the DbManager session.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.PromotionBeanDao;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PromotionDaoHelper {
    private static final String TAG = PromotionDaoHelper.class.getSimpleName();

    public static boolean insertOne(PromotionBean bean) {
        return GreenDaoDbUtils.getInstance().insert(bean);
    }

    public static boolean insertMore(List<PromotionBean> beanBeans) {
        return GreenDaoDbUtils.getInstance().insertList(beanBeans);
    }

    public static boolean deleteOne(PromotionBean bean) {
        return GreenDaoDbUtils.getInstance().delete(bean);
    }

    /**
     * Removes every promotion row, with no status or other filter.
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(PromotionBean.class);
    }

    public static boolean updateOne(PromotionBean bean) {
        return GreenDaoDbUtils.getInstance().update(bean);
    }

    public static boolean updateMore(List<PromotionBean> beanBeans) {
        return GreenDaoDbUtils.getInstance().updateList(beanBeans);
    }

    public static List<PromotionBean> queryAll() {
        // Applies no filter and no explicit ordering.
        return DbManager.getDaoSession().getPromotionBeanDao().queryBuilder().build().list();
    }

    /**
     * pageIndex is zero-based: pageIndex 3 with pageSize 50 skips 150 rows and returns up to 50.
     */
    public static List<PromotionBean> queryPaging(int pageIndex, int pageSize) {
        // Unfiltered and unordered, so which rows land on a page depends on the database's default
        // row order.
        return DbManager.getDaoSession().getPromotionBeanDao().queryBuilder().offset(pageIndex * pageSize).limit(pageSize).list();
    }


    /** 修改促销主表数据
     */
    public static void modifyPromotionMaster(List<PromotionBean> beans) throws Exception {
        // The table is cleared before the null check, so a null or empty list leaves no promotions
        // at all and does not save the update time. Otherwise: insert, save time if the insert
        // succeeded, then delete status-0 rows. Failures are rethrown as a new Exception with no message or cause.
        try {
            deleteAll();
            if (beans == null || beans.size() == 0) {
                LogUtils.d(TAG + "需要保存的促销主表是空的--->>>");
                return;
            }
            LogUtils.d(TAG + "保存促销主表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            LogUtils.d(TAG + "开始保存促销主表--->>>" + "大小为：-->>>" + beans.size());
            LogUtils.d(TAG + "保存的是全部--->>>");
            // Inserts the whole list in one GreenDaoDbUtils call.
            boolean saveSuccess = PromotionDaoHelper.insertMore(beans);
            LogUtils.d(TAG + "保存全部促销主表成功?" + saveSuccess);
            // Saved only after a successful insert.
            if (saveSuccess) {
                SharedPreferencesUtils.put("update_promotion_master_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            }
            // Runs after the insert, so promotions sent with Status 0 are stored only briefly and
            // end up deleted.
            deleteByConditions();
        } catch (Exception e) {
            LogUtils.d("保存促销主表数据出错啦--->>>" + "modifyPromotionMaster");
            throw new Exception();
        }
    }

    /**
     * Queries every Status 0 promotion and deletes them in one list call. When none are found, it
     * does nothing.
     */
    private static void deleteByConditions(){
        List<PromotionBean> list = null;
        // 删除状态为0的促销主表数据
        QueryBuilder queryBuilder = GreenDaoDbUtils.getInstance().getQuery(PromotionBean.class);
        queryBuilder.where(PromotionBeanDao.Properties.Status.eq(0));
        list = GreenDaoDbUtils.getInstance().query(PromotionBean.class, queryBuilder);
        if (list != null && list.size() > 0) {
            boolean deleteSuccess = deleteMore(list);
            LogUtils.d(TAG + "删除已经删除的促销主表成功?" + deleteSuccess);
        }
    }

    /**
     * Deletes exactly the beans passed in, through GreenDaoDbUtils.
     */
    public static boolean deleteMore(List<PromotionBean> userList) {
        return GreenDaoDbUtils.getInstance().deleteList(userList);
    }
}
