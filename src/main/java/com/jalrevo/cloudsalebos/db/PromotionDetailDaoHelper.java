/*
 * Replaces the local promotion detail table with server data, following the same pattern as the
 * master table. Writes wrap the shared GreenDaoDbUtils singleton, and reads use the DAO from the
 * DbManager session. modifyPromotionDetail clears the table, inserts the new list, saves
 * "update_promotion_detail_db_time" when the insert succeeds, and then deletes rows whose Status
 * is 0.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.PromotionDetailBeanDao;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PromotionDetailDaoHelper {

    private static final String TAG = PromotionDetailDaoHelper.class.getSimpleName();

    public static boolean insertOne(PromotionDetailBean bean) {
        return GreenDaoDbUtils.getInstance().insert(bean);
    }

    public static boolean insertMore(List<PromotionDetailBean> beanBeans) {
        return GreenDaoDbUtils.getInstance().insertList(beanBeans);
    }

    public static boolean deleteOne(PromotionDetailBean bean) {
        return GreenDaoDbUtils.getInstance().delete(bean);
    }

    /**
     * Removes all detail rows, regardless of status.
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(PromotionDetailBean.class);
    }

    public static boolean updateOne(PromotionDetailBean bean) {
        return GreenDaoDbUtils.getInstance().update(bean);
    }

    public static boolean updateMore(List<PromotionDetailBean> beanBeans) {
        return GreenDaoDbUtils.getInstance().updateList(beanBeans);
    }

    /**
     * Returns every stored detail row, with no filter and no explicit ordering.
     */
    public static List<PromotionDetailBean> queryAll() {
        return DbManager.getDaoSession().getPromotionDetailBeanDao().queryBuilder().build().list();
    }

    /**
     * pageIndex is zero-based: pageIndex 1 with pageSize 30 skips 30 rows and returns up to 30.
     */
    public static List<PromotionDetailBean> queryPaging(int pageIndex, int pageSize) {
        // Unfiltered and unordered, so page contents depend on the database's default row order.
        return DbManager.getDaoSession().getPromotionDetailBeanDao().queryBuilder().offset(pageIndex * pageSize).limit(pageSize).list();
    }

    /** 修改促销明细表数据
     */
    public static void modifyPromotionDetail(List<PromotionDetailBean> beans) throws Exception {
        try {
            deleteAll();
            if (beans == null || beans.size() == 0) {
                LogUtils.d(TAG + "需要保存的促销明细表是空的--->>>");
                return;
            }
            LogUtils.d(TAG + "保存促销明细表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            LogUtils.d(TAG + "开始保存促销明细表--->>>" + "大小为：-->>>" + beans.size());
            LogUtils.d(TAG + "保存的是全部--->>>");
            boolean saveSuccess = PromotionDetailDaoHelper.insertMore(beans);
            LogUtils.d(TAG + "保存全部促销明细表成功?" + saveSuccess);
            // Saved only after the insert succeeds.
            if (saveSuccess) {
                SharedPreferencesUtils.put("update_promotion_detail_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            }
            // Runs after the insert, so details sent with Status 0 end up deleted straight away.
            deleteByConditions();
        } catch (Exception e) {
            LogUtils.d("保存促销明细表数据出错啦--->>>" + "modifyPromotionDetail");
            throw new Exception();
        }
    }

    /**
     * Finds every Status 0 detail row and deletes them in one list call. Nothing happens when none
     * match.
     */
    private static void deleteByConditions(){
        List<PromotionDetailBean> list = null;
        // 删除状态为0的促销明细表数据
        QueryBuilder queryBuilder = GreenDaoDbUtils.getInstance().getQuery(PromotionDetailBean.class);
        queryBuilder.where(PromotionDetailBeanDao.Properties.Status.eq(0));
        list = GreenDaoDbUtils.getInstance().query(PromotionDetailBean.class, queryBuilder);
        if (list != null && list.size() > 0) {
            boolean deleteSuccess = deleteMore(list);
            LogUtils.d(TAG + "删除已经删除的促销明细表成功?" + deleteSuccess);
        }
    }

    /**
     * Deletes exactly the beans passed in, through GreenDaoDbUtils.
     */
    public static boolean deleteMore(List<PromotionDetailBean> bean) {
        return GreenDaoDbUtils.getInstance().deleteList(bean);
    }
}
