/*
 * Keeps the product-brand table of BrandBean rows in step with incoming data through greenDAO.
 * modifyTasteType stores the current time under update_brand_table_db_time, inserts the whole list
 * through insertMore, and then has deleteByConditions remove every row whose status is 0. The
 * remaining methods delegate to the GreenDaoDbUtils singleton, except getAllType, which runs a
 * full query on the DbManager session.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.BrandBeanDao;
import com.jalrevo.cloudsalebos.entity.BrandBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 商品品牌类型表
 */

public class BrandTypeDaoHelper {

    private static final String TAG = "BrandTypeDaoHelper";

    /**
     * 修改商品品牌表
     */
    public static void modifyTasteType(List<BrandBean> data, boolean isRefresh) throws Exception {
        try {
            // Null or empty input only writes a log line; the stored time and the table stay as
            // they were.
            if (data != null && data.size() != 0) {
                LogUtils.d(TAG + "保存商品品牌表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                SharedPreferencesUtils.put("update_brand_table_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                LogUtils.d(TAG + "开始保存商品品牌表--->>>大小为：-->>>" + data.size());
                LogUtils.d(TAG + "保存的是全部--->>>");
                // insertMore runs inside the log expression, so its result is only printed.
                LogUtils.d(TAG + "保存全部商品品牌表成功?" + insertMore(data));
                // Deleting after inserting means status-0 rows from this batch are dropped as
                // well.
                deleteByConditions();
            } else {
                LogUtils.d(TAG + "需要保存的品牌是空的--->>>");
            }
        } catch (Exception e) {
            LogUtils.d(TAG + "保存商品品牌表数据出错啦--->>>");
            // Every exception raised above surfaces to the caller as a new bare Exception.
            throw new Exception();
        }
    }

    /**
     * 本地删除状态为0的品牌记录
     */
    public static void deleteByConditions() {
        // Public here, so callers can prune status-0 rows without an insert; the query goes
        // through GreenDaoDbUtils with a raw QueryBuilder.
        QueryBuilder builder = GreenDaoDbUtils.getInstance().getQuery(BrandBean.class);
        builder.where(BrandBeanDao.Properties.Status.eq(0));
        List<BrandBean> list = GreenDaoDbUtils.getInstance().query(BrandBean.class, builder);
        boolean flag;
        if (list != null && list.size() > 0) {
            //获取到要删除的list的数据
            flag = deleteMore(list);
            LogUtils.d(TAG + "删除已经删除的品牌表成功?" + flag);
        }
    }

    /**
     * 删除多条记录
     */
    public static boolean deleteMore(List<BrandBean> beans) {
        return GreenDaoDbUtils.getInstance().deleteList(beans);
    }

    /**
     * 插入多条数据
     */
    public static boolean insertMore(List<BrandBean> bean) {
        return GreenDaoDbUtils.getInstance().insertList(bean);
    }

    /**
     * 删除单条记录
     */
    public static boolean deleteOne(BrandBean bean) {
        return GreenDaoDbUtils.getInstance().delete(bean);
    }

    /**
     * 删除表中的所有记录
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(BrandBean.class);
    }

    public static List<BrandBean> getAllType() {
        QueryBuilder<BrandBean> builder = DbManager.getDaoSession().getBrandBeanDao().queryBuilder();
        // Loads every brand row without a filter, including any status-0 rows that have not yet
        // been pruned.
        return builder.build().list();
    }
}
