/*
 * Static helpers that persist and read StoreItemtype rows, writing through the GreenDaoDbUtils
 * singleton and reading through StoreItemtypeDao from DbManager's session. modifySysStoreItemType
 * stores a save time in shared preferences, bulk-inserts the list, and then removes every stored
 * row whose status is 0 via deleteByConditions. Any failure there is logged and rethrown as a new
 * Exception, so callers see only that the save failed.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.StoreItemtypeDao;
import com.jalrevo.cloudsalebos.entity.StoreItemtype;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class StoreItemtypeDaoHelper {

    private static final String TAG = "StoreDaoHelper";

    public static boolean insertOne(StoreItemtype item) {
        return GreenDaoDbUtils.getInstance().insert(item);
    }

    public static boolean insertMore(List<StoreItemtype> items) {
        return GreenDaoDbUtils.getInstance().insertList(items);
    }

    public static boolean deleteOne(StoreItemtype item) {
        return GreenDaoDbUtils.getInstance().delete(item);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(StoreItemtype.class);
    }

    public static boolean updateOne(StoreItemtype item) {
        return GreenDaoDbUtils.getInstance().update(item);
    }

    public static boolean updateMore(List<StoreItemtype> items) {
        return GreenDaoDbUtils.getInstance().updateList(items);
    }

    public static List<StoreItemtype> queryAll() {
        return DbManager.getDaoSession().getStoreItemtypeDao().queryBuilder().build().list();
    }

    public static List<StoreItemtype> queryBySid(String temId) {
        // Returns every row whose sid equals the argument exactly, or an empty list when none
        // does.
        return DbManager.getDaoSession().getStoreItemtypeDao().queryBuilder().where(StoreItemtypeDao.Properties.Sid.eq(temId)).list();
    }

    public static List<StoreItemtype> queryPaging(int currentpage, int pagecount) {
        // Zero-based paging: page 0 with pagecount 50 returns the first 50 rows, and page 1
        // returns the next 50.
        return DbManager.getDaoSession().getStoreItemtypeDao().queryBuilder().offset(currentpage * pagecount).limit(pagecount).list();
    }

//===========保存系统门店分类权限表===============================

    public static void modifySysStoreItemType(List<StoreItemtype> obj) throws Exception {
        try {
            if (obj != null && obj.size() != 0) {
                LogUtils.d(TAG + "保存系统门店分类权限表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                // The time is written before the insert, so it is updated even when insertMore
                // later returns false or throws.
                SharedPreferencesUtils.put("update_store_item_type_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));

                LogUtils.d(TAG + "开始保存系统门店分类权限表--->>>大小为：-->>>" + obj.size());
                LogUtils.d(TAG + "保存的是全部--->>>");

                boolean isSusItemType = insertMore(obj);
                LogUtils.d(TAG + "保存全部系统门店分类权限表成功?" + isSusItemType);
                // The purge runs after the insert, so rows arriving with status 0 are removed
                // right away, along with matching ones already stored.
                deleteByConditions();

            } else {
                LogUtils.d(TAG + "需要保存的系统门店分类权限表是空的--->>>");
            }

        } catch (Exception e) {
            LogUtils.d("保存系统门店分类权限表数据出错啦--->>>modifySysStore" + e.getMessage());
            throw new Exception();
        }
    }

    private static void deleteByConditions() {
        // Loads all rows with status 0 first and deletes them as one batch, but only if the query
        // found any.
        QueryBuilder<StoreItemtype> qb = GreenDaoDbUtils.getInstance().getQuery(StoreItemtype.class);
        qb.where(StoreItemtypeDao.Properties.Status.eq(0));
        List<StoreItemtype> list = GreenDaoDbUtils.getInstance().query(StoreItemtype.class, qb);
        if (list != null && list.size() > 0) {
            LogUtils.d(TAG + "删除已经删除的系统门店表成功?" + deleteMore(list));
        }
    }

    public static boolean deleteMore(List<StoreItemtype> beans) {
        return GreenDaoDbUtils.getInstance().deleteList(beans);
    }
}
