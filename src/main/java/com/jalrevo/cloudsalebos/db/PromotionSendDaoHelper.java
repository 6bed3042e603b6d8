/*
 * Stores and reads promotion-gift rows through greenDAO. The insert, delete and update methods
 * pass beans straight to the shared GreenDaoDbUtils instance and return its success flag, while
 * queries build on the DaoSession from DbManager. updatePromotionSend is the bulk save path: it
 * inserts a batch and, on success, records the save time in shared preferences. Lookups by bill id
 * either return the stored rows or hand them, together with the caller's ProductBean, to
 * ConversionBeanUtils to become product rows.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.PromotionSendBeanDao;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionSendBean;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

public class PromotionSendDaoHelper {

    /**
     * 插入一条数据
     */
    public static boolean insertOne(PromotionSendBean entity) {
        return GreenDaoDbUtils.getInstance().insert(entity);
    }

    /**
     * 插入多条数据
     */
    public static boolean insertMore(List<PromotionSendBean> entitys) {
        return GreenDaoDbUtils.getInstance().insertList(entitys);
    }

    /**
     * 删除一条数据
     */
    public static boolean deleteOne(PromotionSendBean entity) {
        return GreenDaoDbUtils.getInstance().delete(entity);
    }

    /**
     * 删除所有数据
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(PromotionSendBean.class);
    }

    /**
     * 更新一条数据
     */
    public static boolean updateOne(PromotionSendBean entity) {
        return GreenDaoDbUtils.getInstance().update(entity);
    }

    /**
     * 更新修改数据
     */
    public static boolean updateMore(List<PromotionSendBean> entitys) {
        return GreenDaoDbUtils.getInstance().updateList(entitys);
    }

    /**
     * id查询
     */
    public static List<ProductBean> queryByBillId(ProductBean queryBean) {
        // Matches Fbillid exactly. A null id becomes the text "null" in the match.
        List<PromotionSendBean> list = DbManager.getDaoSession().getPromotionSendBeanDao().queryBuilder()
                .where(PromotionSendBeanDao.Properties.Fbillid.eq(String.valueOf(queryBean.getFbillid())))
                .list();
        // The matched rows and the original queryBean both go to the converter, so the caller gets
        // ProductBean objects rather than the stored promotion rows.
        return ConversionBeanUtils.promotionSendListToProductList(list, queryBean);
    }

    /**
     * 查询所有数据
     */
    public static List<PromotionSendBean> queryAll() {
        // There is no where clause and no ordering, so every stored row comes back in SQLite's row
        // order.
        return DbManager.getDaoSession().getPromotionSendBeanDao().queryBuilder().build().list();
    }

    public static void updatePromotionSend(List<PromotionSendBean> data) throws Exception {
        try {
            // Null or empty input returns early, leaving both the table and the saved time
            // unchanged.
            if (data == null || data.size() == 0) {
                LogUtils.d("需要保存的促销赠送是空的--->>>");
                return;
            }
            LogUtils.d("保存促销赠送表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            LogUtils.d("保存的是全部--->>>");
            // The batch is added to whatever is already stored, because nothing is deleted first.
            boolean saved = PromotionSendDaoHelper.insertMore(data);
            LogUtils.d("保存全部促销赠送表成功?" + saved);
            // A false result is only logged and throws nothing, and the stored time keeps its old
            // value, so that time always marks the last successful save.
            if (saved) {
                SharedPreferencesUtils.put("update_promotion_send_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            }
        } catch (Exception e) {
            LogUtils.d("保存促销赠送表数据出错啦--->>>modifyProduct");
            // Any exception from the insert or the preference write is logged and replaced by a
            // new Exception with no message, so callers learn only that the save failed.
            throw new Exception();
        }
    }

    /**
     * Uses an exact match, like queryByBillId.
     */
    public static List<PromotionSendBean> queryByBillIdtoId(String fbillid) {
        // Returns the stored promotion rows themselves, as an empty list when no bill id matches.
        return DbManager.getDaoSession().getPromotionSendBeanDao().queryBuilder()
                .where(PromotionSendBeanDao.Properties.Fbillid.eq(fbillid))
                .list();
    }
}
