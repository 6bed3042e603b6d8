/*
 * Static helpers that persist and read StoreBean rows. Writes go through the GreenDaoDbUtils
 * singleton, and reads build greenDAO queries on the StoreBeanDao from DbManager's session.
 * modifySysStore is the sync entry point: it copies each bean's id into tempId and bulk-inserts
 * the list. It records the save time in shared preferences only when the insert reports success,
 * and finally calls deleteByConditions to drop every stored row whose status is 0.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.StoreBeanDao;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class StoreDaoHelper {

    private static final String TAG = "StoreDaoHelper";

    public static boolean insertOne(StoreBean item) {
        return GreenDaoDbUtils.getInstance().insert(item);
    }

    public static boolean insertMore(List<StoreBean> items) {
        return GreenDaoDbUtils.getInstance().insertList(items);
    }

    public static boolean deleteOne(StoreBean item) {
        return GreenDaoDbUtils.getInstance().delete(item);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(StoreBean.class);
    }

    public static boolean updateOne(StoreBean item) {
        return GreenDaoDbUtils.getInstance().update(item);
    }

    public static boolean updateMore(List<StoreBean> items) {
        return GreenDaoDbUtils.getInstance().updateList(items);
    }

    public static List<StoreBean> queryAll() {
        return DbManager.getDaoSession().getStoreBeanDao().queryBuilder().build().list();
    }

    public static List<StoreBean> queryById(String temId) {
        // Matches on tempId, which modifySysStore fills from each bean's id, so this finds a store
        // by the id it carried when saved; the list is empty when nothing matches.
        return DbManager.getDaoSession().getStoreBeanDao().queryBuilder().where(StoreBeanDao.Properties.TempId.eq(temId)).list();
    }
    public static List<StoreBean> queryBySpid(int spid) {
        return DbManager.getDaoSession().getStoreBeanDao().queryBuilder().where(StoreBeanDao.Properties.Spid.eq(spid)).list();
    }

    public static List<StoreBean> queryBySpidAndSid(String spid,String sid) {
        // Both strings are parsed with Integer.parseInt before comparing, so a non-numeric or null
        // argument throws NumberFormatException rather than returning an empty list; a row must
        // satisfy both conditions to match.
        return DbManager.getDaoSession().getStoreBeanDao().queryBuilder().where
                (StoreBeanDao.Properties.Spid.eq(Integer.parseInt(spid)),StoreBeanDao.Properties.TempId.eq(Integer.parseInt(sid))).list();
    }

    public static List<StoreBean> queryPaging(int currentpage, int pagecount) {
        // Pages are zero-based: currentpage 2 with pagecount 20 skips 40 rows and returns rows 41
        // to 60, or fewer on the last page.
        return DbManager.getDaoSession().getStoreBeanDao().queryBuilder().offset(currentpage * pagecount).limit(pagecount).list();
    }

    //===========保存系统门店表===============================
    public static void modifySysStore(List<StoreBean> obj) throws Exception {
        try {
            if (obj != null && obj.size() != 0) {
                for (StoreBean bean : obj) {
                    // Copies id into tempId before the insert so that later lookups by tempId,
                    // such as queryById and queryBySpidAndSid, find these rows.
                    bean.setTempId(bean.getId());
                }

                LogUtils.d(TAG + "保存系统门店表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                LogUtils.d(TAG + "开始保存系统门店表--->>>大小为：-->>>" + obj.size());
                LogUtils.d(TAG + "保存的是全部--->>>");

                boolean isSusStore = insertMore(obj);

                LogUtils.d(TAG + "保存全部系统门店表成功?" + isSusStore);
                // The save time is recorded only when insertMore returns true, so a failed insert
                // leaves the last successful time in place.
                if (isSusStore) {
                    SharedPreferencesUtils.put("update_store_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                }
                // Runs after the insert, so incoming rows with status 0 are removed along with
                // older ones; it also runs when the insert reported failure.
                deleteByConditions();

            } else {
                LogUtils.d(TAG + "需要保存的系统门店表是空的--->>>");
            }

        } catch (Exception e) {
            LogUtils.d("保存系统门店表数据出错啦--->>>modifySysStore");
            // The rethrown Exception is new, so callers only learn that the save failed, and the
            // detail is only in the log line above.
            throw new Exception();
        }
    }

    private static void deleteByConditions() {
        // Selects every stored store with status 0 and deletes them in one batch; nothing is
        // deleted when the query finds none.
        QueryBuilder<StoreBean> qb = GreenDaoDbUtils.getInstance().getQuery(StoreBean.class);
        qb.where(StoreBeanDao.Properties.Status.eq(0));
        List<StoreBean> list = GreenDaoDbUtils.getInstance().query(StoreBean.class, qb);
        if (list != null && list.size() > 0) {
            LogUtils.d(TAG + "删除已经删除的系统门店表成功?" + deleteMore(list));
        }
    }

    public static boolean deleteMore(List<StoreBean> beans) {
        return GreenDaoDbUtils.getInstance().deleteList(beans);
    }
}
