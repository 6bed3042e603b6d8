/*
 * Stores and reads product colour and size rows through greenDAO. Inserts, deletes and updates go
 * through the GreenDaoDbUtils singleton. Reads build queries on the DAO from DbManager's session.
 * modifyColorSize is the sync entry point: it inserts a downloaded batch and records the sync time
 * in shared preferences when the insert reports success. It then purges every row whose status is
 * 0 through deleteByConditions.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.ColorSizeBeanDao;
import com.jalrevo.cloudsalebos.entity.ColorSizeBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ColorSizeDaoHelper {
    /**
     * Prefix joined to this class's log messages; it is public and not final, so other code can
     * reassign it.
     */
    public static String TAG = "ColorSizeDaoHelper";

    /**
     * 插入单个数据
     *
     * @param bean 颜色尺码bean
     * @return 是否插入成功
     */
    public static boolean insertOne(ColorSizeBean bean) {
        return GreenDaoDbUtils.getInstance().insert(bean);
    }

    /**
     * 插入列表
     *
     * @param tasteNameBeanBeanList 颜色尺码bean集合
     * @return 是否插入成功
     */
    public static boolean insertMore(List<ColorSizeBean> tasteNameBeanBeanList) {
        return GreenDaoDbUtils.getInstance().insertList(tasteNameBeanBeanList);
    }

    /**
     * 删除单个数据
     *
     * @return 是否删除成功
     */
    public static boolean deleteOne(ColorSizeBean bean) {
        return GreenDaoDbUtils.getInstance().delete(bean);
    }

    /**
     * 删除全部数据
     *
     * @return 是否删除成功
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(ColorSizeBean.class);
    }

    /**
     * 修改单个数据
     *
     * @param bean 颜色尺码bean
     * @return 是否修改成功
     */
    public static boolean updateOne(ColorSizeBean bean) {
        return GreenDaoDbUtils.getInstance().update(bean);
    }

    /**
     * 修改多个数据
     *
     * @param tasteNameBeanBeanList 颜色尺码bean集合
     * @return 是否修改成功
     */
    public static boolean updateMore(List<ColorSizeBean> tasteNameBeanBeanList) {
        return GreenDaoDbUtils.getInstance().updateList(tasteNameBeanBeanList);
    }

    /**
     * 查询全部数据
     *
     * @return 数据列表
     */
    public static List<ColorSizeBean> queryAll() {
        return DbManager.getDaoSession()
                .getColorSizeBeanDao()
                .queryBuilder()
                .build()
                .list();
    }

    /**
     * Returns every row whose Productid equals the argument exactly, with no paging or ordering
     * applied.
     */
    public static List<ColorSizeBean> queryByProductId(String productid) {
        return DbManager.getDaoSession()
                .getColorSizeBeanDao()
                .queryBuilder()
                .where(ColorSizeBeanDao.Properties.Productid.eq(productid))
                .list();
    }

    /**
     * 分页查询
     *
     * @return 数据列表
     */
    public static List<ColorSizeBean> queryPaging(int pageSize, int pageNum) {
        // pageNum counts from zero, since the offset is pageSize * pageNum: pageSize 20 and
        // pageNum 2 skip 40 rows and return rows 41 to 60. No order is set, so pages follow
        // whatever order the database returns.
        return DbManager.getDaoSession()
                .getColorSizeBeanDao()
                .queryBuilder()
                .offset(pageSize * pageNum)
                .limit(pageSize)
                .list();
    }

    /**
     * 删除多条数据
     *
     * @param list 多条颜色尺码集合
     * @return 是否删除成功
     */
    public static boolean deleteMore(List<ColorSizeBean> list) {
        return GreenDaoDbUtils.getInstance().deleteList(list);
    }


    /**
     * 删除状态为0的颜色尺码
     */
    public static void deleteByConditions() {
        // The builder comes from GreenDaoDbUtils as a raw QueryBuilder, and the Status = 0
        // condition is added to it before it is passed back to query.
        QueryBuilder queryBuilder = GreenDaoDbUtils.getInstance().getQuery(ColorSizeBean.class);
        queryBuilder.where(ColorSizeBeanDao.Properties.Status.eq(0));


        List<ColorSizeBean> delete = GreenDaoDbUtils.getInstance().query(ColorSizeBean.class, queryBuilder);
        // When the query returns null or no row has status 0, nothing is deleted and nothing is
        // logged.
        if (delete != null && delete.size() > 0) {
            boolean isDelete = deleteMore(delete);
            LogUtils.d(TAG + "删除已经删除的颜色尺码成功?" + isDelete);
        }

    }

    public static void modifyColorSize(final List<ColorSizeBean> data, boolean isAll) throws Exception {
        try {

            // A null or empty batch returns before anything is written, so both the stored sync
            // time and the status-0 purge are skipped.
            if (data == null || data.size() == 0) {
                LogUtils.d(TAG + "需要保存的颜色尺码是空的--->>>");
                return;
            }

            String currentTime = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
            LogUtils.d(TAG + "保存颜色尺码表之后的时间是onSuccess--->>>" + currentTime);
            LogUtils.d(TAG + "开始保存颜色尺码表--->>>" + "大小为：-->>>" + data.size());

            LogUtils.d(TAG + "保存的是全部--->>>");
            // The insert result is only logged. A false return still runs the purge and raises
            // nothing, but leaves the sync time as it was.
            boolean insertAll = insertMore(data);
            LogUtils.d(TAG + "保存全部颜色尺码表成功?" + insertAll);
            if (insertAll) {
                // The time is formatted again here rather than reusing currentTime, so the stored
                // value reflects the moment after the insert finished.
                SharedPreferencesUtils.put("update_color_size_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            }
            //删除状态为0的颜色尺码
            deleteByConditions();

        } catch (Exception e) {
            LogUtils.d(TAG + "保存颜色尺码表数据出错啦--->>>");
            // Any failure, including one from the purge, is logged and then reaches the caller as
            // a new Exception with no message.
            throw new Exception();
        }

    }

}
