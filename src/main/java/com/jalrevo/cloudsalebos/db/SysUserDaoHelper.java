/*
 * Static helpers for the system-user table in the local greenDAO store. Write and delete calls go
 * through the GreenDaoDbUtils singleton and return its boolean result, while reads build queries
 * on the SysUserBeanDao from DbManager's session. The clerk, cashier and salesman lookups filter
 * by role flags, the stop flag and the current store, which comes from the STOREID preference or
 * from SpHelpUtils. modifySysUser is the sync entry point: it inserts a downloaded batch, stamps
 * the sync time in preferences on success, then purges every row whose Status is 0.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.SysUserBeanDao;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 系统用户dao操作类
 */
public class SysUserDaoHelper {
    private static final String TAG = "SysUserDaoHelper";

    public static boolean insertOne(SysUserBean sysUserBean) {
        return GreenDaoDbUtils.getInstance().insert(sysUserBean);
    }

    public static boolean insertMore(List<SysUserBean> sysUserBaenList) {
        return GreenDaoDbUtils.getInstance().insertList(sysUserBaenList);
    }

    public static boolean deleteOne(SysUserBean sysUserBean) {
        return GreenDaoDbUtils.getInstance().delete(sysUserBean);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(SysUserBean.class);
    }

    public static boolean updateOne(SysUserBean sysUserBean) {
        return GreenDaoDbUtils.getInstance().update(sysUserBean);
    }

    public static boolean updateMore(List<SysUserBean> sysUserBeanList) {
        return GreenDaoDbUtils.getInstance().updateList(sysUserBeanList);
    }

    public static List<SysUserBean> queryAll() {
        return DbManager.getDaoSession().getSysUserBeanDao().queryBuilder()
                .build().list();
    }

    /**
     * pageNum counts from zero because the offset is pageSize * pageNum, so pageSize 20 and
     * pageNum 2 skips 40 rows and returns up to 20, with no explicit ordering.
     */
    public static List<SysUserBean> queryPaging(int pageSize, int pageNum) {
        return DbManager.getDaoSession().getSysUserBeanDao().queryBuilder()
                .offset(pageSize * pageNum).limit(pageSize).list();
    }

    /**
     * 查询系统所有营业员
     */
    public static List<SysUserBean> queryClerkList() {
        //先查询出营业员
        String sid = (String) SharedPreferencesUtils.get("STOREID", "");
        // Clerks here are users with Saleflag 1 and Stopflag 0 in the store whose id is stored
        // under STOREID. queryClerkListV2 drops the store filter and so spans every store in the
        // table.
        return DbManager.getDaoSession().getSysUserBeanDao().queryBuilder()
                .where(SysUserBeanDao.Properties.Saleflag.eq(1), SysUserBeanDao.Properties.Stopflag.eq(0),
                        SysUserBeanDao.Properties.Sid.eq(sid)).list();
    }

    /**
     * 查询系统所有营业员
     */
    public static List<SysUserBean> queryClerkListV2() {
        //先查询出营业员
        return DbManager.getDaoSession().getSysUserBeanDao().queryBuilder()
                .where(SysUserBeanDao.Properties.Saleflag.eq(1), SysUserBeanDao.Properties.Stopflag.eq(0)).list();

    }

    /**
     * 查询当前门店spid下的营业员
     */
    public static List<SysUserBean> querySalaMan() {
        // Unlike the clerk queries, this one matches Saleflag 0 and also requires Status 1, scoped
        // by the spid that SpHelpUtils reports for the current store. querySalaManSid applies the
        // same filters by sid instead.
        return DbManager.getDaoSession().getSysUserBeanDao().queryBuilder().
                where(SysUserBeanDao.Properties.Spid.eq(SpHelpUtils.getCurrentStoreSpId()),
                        SysUserBeanDao.Properties.Status.eq(1),
                        SysUserBeanDao.Properties.Saleflag.eq(0),
                        SysUserBeanDao.Properties.Stopflag.eq(0)
                ).list();
    }

    /**
     * 查询当前门店sid下的营业员
     */
    public static List<SysUserBean> querySalaManSid() {
        return DbManager.getDaoSession().getSysUserBeanDao().queryBuilder().
                where(SysUserBeanDao.Properties.Sid.eq(SpHelpUtils.getCurrentStoreSid()),
                        SysUserBeanDao.Properties.Status.eq(1),
                        SysUserBeanDao.Properties.Saleflag.eq(0),
                        SysUserBeanDao.Properties.Stopflag.eq(0)
                ).list();
    }

    /**
     * 查询系统所有收银员
     */
    public static List<SysUserBean> queryCashList() {
        String sid = (String) SharedPreferencesUtils.get("STOREID", "");
        // Cashiers are picked by Cashflag 1 rather than Saleflag, with the same stop-flag and
        // STOREID store filter as queryClerkList.
        return DbManager.getDaoSession().getSysUserBeanDao().queryBuilder()
                .where(SysUserBeanDao.Properties.Cashflag.eq(1), SysUserBeanDao.Properties.Stopflag.eq(0),
                        SysUserBeanDao.Properties.Sid.eq(sid)).list();
    }

    /**
     * 通过用户编码查询用户
     */
    public static List<SysUserBean> queryByUserCode(String userCode) {
        // Returns a list rather than one bean, since nothing here requires Code to be unique;
        // callers get an empty list when no user matches.
        return DbManager.getDaoSession().getSysUserBeanDao().queryBuilder().
                where(SysUserBeanDao.Properties.Code.eq(userCode)).list();
    }

    public static List<SysUserBean> queryByRFID(String rfid) {
        return DbManager.getDaoSession().getSysUserBeanDao().queryBuilder().
                where(SysUserBeanDao.Properties.Rfid.eq(rfid)).list();
    }

    /**
     * 保存营业员,收银员 数据
     */
    public static void modifySysUser(List<SysUserBean> data) throws Exception {
        try {
            // Null or empty input returns before any write, so neither the sync time nor the
            // Status 0 purge runs.
            if (data == null || data.size() == 0) {
                LogUtils.d("SysUserDaoHelper需要保存的系统用户表是空的--->>>");
                return;
            }

            LogUtils.d("SysUserDaoHelper保存系统用户表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            LogUtils.d("SysUserDaoHelper开始保存系统用户表--->>>大小为：-->>>" + data.size());
            LogUtils.d("SysUserDaoHelper保存的是全部--->>>");

            boolean insertMore = insertMore(data);
            LogUtils.d("SysUserDaoHelper保存全部系统用户表成功?" + insertMore);
            // The update_user_db_time stamp is written only when the batch insert reports success,
            // but a false result still falls through to the Status 0 purge that follows.
            if (insertMore) {
                SharedPreferencesUtils.put("update_user_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            }

            //根据条件删除数据库数据 Status == 0 删除
            deleteByConditions();
        } catch (Exception e) {
            LogUtils.d("保存系统用户表数据出错啦--->>>modifySysUser");
            // A failure in the insert or the purge is logged and rethrown as a new bare Exception,
            // so the caller gets neither the message nor the cause.
            throw new Exception();
        }
    }

    /**
     * 根据条件删除数据库数据
     * STATUS == 0 删除
     */
    private static void deleteByConditions() {
        // Runs after the insert, so rows just written with Status 0 are removed along with older
        // ones. The builder comes untyped from GreenDaoDbUtils, hence the raw List.
        QueryBuilder queryBuilder = GreenDaoDbUtils.getInstance().getQuery(SysUserBean.class);
        queryBuilder.where(SysUserBeanDao.Properties.Status.eq(0));
        List deleteList = GreenDaoDbUtils.getInstance().query(SysUserBean.class, queryBuilder);
        // The delete is only tried when at least one row matches, and its boolean result is
        // logged, not returned.
        if (deleteList != null && deleteList.size() > 0) {
            boolean sysUserDelFlag = deleteMore(deleteList);
            LogUtils.d("SysUserDaoHelper删除已经删除的系统用户表成功?" + sysUserDelFlag);
        }
    }

    public static boolean deleteMore(List<SysUserBean> deleteList) {
        return GreenDaoDbUtils.getInstance().deleteList(deleteList);
    }

}
