/*
 * Static helpers that save and read SupplierTypeBean rows through the GreenDaoDbUtils singleton
 * and DbManager's session. modifyTasteType records a save time in shared preferences and
 * bulk-inserts the list. It then runs deleteByConditions, so no row with status 0 remains
 * afterwards. Errors are logged and rethrown unchanged, and getAllType returns every stored type.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.SupplierTypeBeanDao;
import com.jalrevo.cloudsalebos.entity.SupplierTypeBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SupplierTypeDaoHelper {
    private static final String TAG = "SupplierDaoHelper";

    //===========保存货商分类表===============================
    public static void modifyTasteType(List<SupplierTypeBean> obj, boolean isAll) throws Exception {
        // Errors are logged and rethrown. A null or empty list saves nothing and leaves the
        // stored time unchanged.
        try {
            if (obj == null || obj.size() == 0) {
                LogUtils.d(TAG + "需要保存的货商分类是空的--->>>");
            } else {
                LogUtils.d(TAG + "保存商品货商分类表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                // Written before insertMore, so the time advances even when the insert returns
                // false or throws.
                SharedPreferencesUtils.put("update_supplier_type_table_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                LogUtils.d(TAG + "开始保存商品货商分类表--->>>大小为：-->>>" + obj.size());
                LogUtils.d(TAG + "保存的是全部--->>>");
                boolean isSusDiscount = insertMore(obj);
                LogUtils.d(TAG + "保存全部商品货商分类表成功?" + isSusDiscount);
                // Runs after the insert, so incoming types with status 0 are deleted immediately
                // along with any stored ones.
                deleteByConditions();
            }

        } catch (Exception e) {
            LogUtils.d(TAG + "保存商品货商分类表数据出错啦--->>>" + e.getMessage());
            throw e;
        }
    }

    public static void deleteByConditions() {
        QueryBuilder<SupplierTypeBean> qb = GreenDaoDbUtils.getInstance().getQuery(SupplierTypeBean.class);
        // Only rows with status exactly 0 are picked; the batch delete is skipped when the query
        // returns null or nothing.
        qb.where(SupplierTypeBeanDao.Properties.Status.eq(0));
        List<SupplierTypeBean> list = GreenDaoDbUtils.getInstance().query(SupplierTypeBean.class, qb);
        if (list != null && list.size() > 0) {
            LogUtils.d(TAG + "删除已经删除的货商表成功?" + deleteMore(list));
        }
    }

    public static boolean deleteMore(List<SupplierTypeBean> beans) {
        return GreenDaoDbUtils.getInstance().deleteList(beans);
    }

    //插入全部
    public static boolean insertMore(List<SupplierTypeBean> items) {
        return GreenDaoDbUtils.getInstance().insertList(items);
    }

    //删除一个
    public static boolean deleteOne(SupplierTypeBean item) {
        return GreenDaoDbUtils.getInstance().delete(item);
    }

    //删除全部
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(SupplierTypeBean.class);
    }

    public static List<SupplierTypeBean> getAllType() {
        // Returns every supplier type with no filter or ordering.
        return DbManager.getDaoSession().getSupplierTypeBeanDao().queryBuilder().build().list();
    }

}
