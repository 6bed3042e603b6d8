/*
 * Wraps greenDAO access to the cash-account table of BankListBean rows. The single-row and list
 * write methods delegate straight to the GreenDaoDbUtils singleton and return its boolean result,
 * while the queries open a query builder from the session that DbManager supplies. modifySysUser
 * is the sync entry point: for a non-empty list, it records the current time in shared
 * preferences, inserts the whole list, and then removes every stored row whose status is 0.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.BankListBeanDao;
import com.jalrevo.cloudsalebos.entity.BankListBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 现金账户数据
 */

public class BankHelper {

    private static final String TAG = "SysUserDaoHelper";

    /**
     * 插入一条记录
     */
    public static boolean insertOne(BankListBean bean) {
        return GreenDaoDbUtils.getInstance().insert(bean);
    }

    /**
     * 插入多条数据
     */
    public static boolean insertMore(List<BankListBean> bean) {
        return GreenDaoDbUtils.getInstance().insertList(bean);
    }

    /**
     * 删除单条记录
     */
    public static boolean deleteOne(BankListBean bean) {
        return GreenDaoDbUtils.getInstance().delete(bean);
    }

    /**
     * 删除多条记录
     */
    public static boolean deleteMore(List<BankListBean> beans) {
        return GreenDaoDbUtils.getInstance().deleteList(beans);
    }

    /**
     * 删除表中的所有记录
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(BankListBean.class);
    }

    /**
     * 修改一条数据
     */
    public static boolean updateOne(BankListBean bean) {
        return GreenDaoDbUtils.getInstance().update(bean);
    }

    /**
     * 修改多条记录
     */
    public static boolean updateMore(List<BankListBean> beans) {
        return GreenDaoDbUtils.getInstance().updateList(beans);
    }


    /**
     * 查询表中所有的记录
     */
    public static List<BankListBean> queryAll() {
        QueryBuilder<BankListBean> builder = DbManager.getDaoSession().getBankListBeanDao().queryBuilder();
        // build creates the query and list loads every row at once, so the size of the result
        // grows with the table.
        return builder.build().list();
    }

    /**
     * 分页查询，跳过 pageSize * pageNum 条，最多返回 pageSize 条
     */
    public static List<BankListBean> queryPaging(int pageSize, int pageNum) {
        // pageNum is zero-based: pageNum 0 gives offset 0, which is the first page.
        QueryBuilder<BankListBean> builder = DbManager.getDaoSession().getBankListBeanDao().queryBuilder();
        // Offset and limit follow the existing comment: pageSize 10 and pageNum 2 skip 20 rows and
        // return at most 10.
        return builder.offset(pageSize * pageNum).limit(pageSize).list();
    }


    /**
     * 修改现金账户表
     */
    public static void modifySysUser(List<BankListBean> data) throws Exception {
        try {
            // A null or empty list only writes a log line, leaving both the table and the stored
            // sync time untouched.
            if (data != null && data.size() != 0) {
                LogUtils.d(TAG + "保存现金账户表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                // The time is written before the insert runs, so it is recorded even when
                // insertMore then reports false.
                SharedPreferencesUtils.put("update_bank_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                LogUtils.d(TAG + "开始保存现金账户表--->>>大小为：-->>>" + data.size());
                LogUtils.d(TAG + "保存的是全部--->>>");
                // The insert runs inside the log call, so its boolean only reaches the log and the
                // method does not act on it.
                LogUtils.d(TAG + "保存全部现金账户表成功?" + insertMore(data));
                // Runs after the insert, so rows just received with status 0 are removed together
                // with older ones.
                deleteByConditions();
            } else {
                LogUtils.d(TAG + "需要保存的现金账户表是空的--->>>");
            }
        } catch (Exception e) {
            LogUtils.d("保存现金账户表数据出错啦--->>>modifySysUser");
            // Any failure in logging, preferences, insert or delete reaches the caller as a bare
            // Exception with no message or cause.
            throw new Exception();
        }
    }

    /**
     * 本地删除状态为0的现金账户记录
     */
    private static void deleteByConditions() {
        QueryBuilder builder = GreenDaoDbUtils.getInstance().getQuery(BankListBean.class);
        builder.where(BankListBeanDao.Properties.Status.eq(0));
        List<BankListBean> list = GreenDaoDbUtils.getInstance().query(BankListBean.class, builder);
        boolean flag;
        // A null or empty query result skips the delete and its log line.
        if (list != null && list.size() > 0) {
            //获取到要删除的list的数据
            flag = deleteMore(list);
            LogUtils.d(TAG + "删除已经删除的系统用户表成功?" + flag);
        }
    }
}
