/*
 * Static helpers manage payment types in the local greenDAO store. Queries filter on the DAO from
 * DbManager's session, with Stopflag "0" for types in use and "1" for stopped ones, while writes
 * go through GreenDaoDbUtils. modifyPayType replaces the whole table with a downloaded list and
 * puts the previous rows back if the insert fails. On success it stores the sync time, and the
 * payid of one payment type found by name, in shared preferences.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.PayWayBeanDao;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Description  支付类型
 */

public class PayWayDaoHelper {
    public static final String TAG = "PayWayDaoHelper";

    public static boolean insertOne(PayWayBean researchName) {
        return GreenDaoDbUtils.getInstance().insert(researchName);
    }

    public static boolean insertMore(List<PayWayBean> data) {
        return GreenDaoDbUtils.getInstance().insertList(data);
    }

    public static boolean deleteOne(PayWayBean foo) {
        return GreenDaoDbUtils.getInstance().delete(foo);
    }

    public static boolean deleteMore(List<PayWayBean> foo) {
        return GreenDaoDbUtils.getInstance().deleteList(foo);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(PayWayBean.class);
    }

    public static boolean updateOne(PayWayBean Foo) {
        return GreenDaoDbUtils.getInstance().update(Foo);
    }

    public static boolean updateMore(List<PayWayBean> data) {
        return GreenDaoDbUtils.getInstance().updateList(data);
    }


    /**
     * Only rows whose Stopflag is the string "0" are returned; stopped types are left out.
     */
    public static List<PayWayBean> queryAll() {
        return DbManager.getDaoSession().getPayWayBeanDao().queryBuilder().where(PayWayBeanDao.Properties.Stopflag.eq("0"))
                .list();
    }

    /**
     * 根据时间条件，查询某个时段的数据
     */
    public static List<PayWayBean> queryByTime(long time1, long time2) {
        // between maps to SQL BETWEEN, so both time1 and time2 are inclusive; when time1 is
        // greater than time2, nothing matches.
        return DbManager.getDaoSession().getPayWayBeanDao().queryBuilder()
                .where(PayWayBeanDao.Properties.Createtime.between(time1, time2))
                .list();
    }

    /**
     * 根据payid查询
     */
    public static List<PayWayBean> queryByPayId(String cindidPayId) {
        QueryBuilder<PayWayBean> qb = DbManager.getDaoSession().getPayWayBeanDao().queryBuilder();
        // Exact payid match; an unknown id gives an empty list.
        qb.where(PayWayBeanDao.Properties.Payid.eq(cindidPayId));
        return qb.build().list();
    }

    /**
     * 查询停用标志为1的支付类型
     */
    public static List<PayWayBean> queryFuseflag() {
        QueryBuilder<PayWayBean> qb = DbManager.getDaoSession().getPayWayBeanDao().queryBuilder();
        // Returns the rows queryAll leaves out: only those whose Stopflag is "1".
        qb.where(PayWayBeanDao.Properties.Stopflag.eq("1"));
        return qb.build().list();
    }

    /**
     * 根据条件查询payname
     */


    public static List<PayWayBean> queryByPayName(String payName) {
        QueryBuilder<PayWayBean> qb = DbManager.getDaoSession().getPayWayBeanDao().queryBuilder();
        // Matches the name exactly, whether the type is stopped or not.
        qb.where(PayWayBeanDao.Properties.Name.eq(payName));
        return qb.build().list();
    }

    /**
     * 分页查询
     */
    public static List<PayWayBean> queryPaging(int pageSize, int pageIndex) {
        // pageIndex is zero-based: pageSize 10 with pageIndex 3 gives offset 30 and up to ten rows
        // starting at row 31.
        return DbManager.getDaoSession().getPayWayBeanDao().queryBuilder()
                .offset(pageIndex * pageSize)
                .limit(pageSize)
                .list();
    }


    /**
     * 清空后保存全部数据并记录更新时间
     */
    public static void modifyPayType(List<PayWayBean> paywayBeans) throws Exception {


        try {
            if (null != paywayBeans && paywayBeans.size() != 0) {

                // The existing rows are loaded before the table is cleared, so they can be
                // reinserted if the new insert fails.
                List<PayWayBean> oldBeans = DbManager.getDaoSession().getPayWayBeanDao().loadAll();
                deleteAll();

                LogUtils.d(TAG + "开始保存支付类型表" + "--->>>大小为：" + "-->>>" + paywayBeans.size());
                LogUtils.d(TAG + "保存的是全部" + "--->>>");
                boolean saved = insertMore(paywayBeans);
                LogUtils.d(TAG + "保存全部支付类型表成功?" + saved);
                // On failure the table is cleared again, the old rows are reinserted and an
                // exception is thrown, which the catch below replaces with a new Exception; the
                // stored time is not touched.
                if (!saved) {
                    deleteAll();
                    insertMore(oldBeans);
                    throw new Exception();
                }
                LogUtils.d(TAG + "保存支付类型表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                // The time is stored only after the insert succeeds.
                SharedPreferencesUtils.put("update_pay_type_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                // Looks up the payment type by this fixed name once the new rows are in place; the
                // payid of the first match goes under key yun_shan_fu, and when none matches the
                // key keeps its earlier value.
                List<PayWayBean> payWayBeans = queryByPayName("云闪付");
                if (payWayBeans != null && payWayBeans.size() > 0) {
                    SharedPreferencesUtils.put("yun_shan_fu", payWayBeans.get(0).getPayid());
                }

            } else {
                // A null or empty list leaves the current table as it is instead of clearing it.
                LogUtils.d(TAG + "需要保存的支付类型是空的--->>>");
            }
        } catch (Exception e) {
            LogUtils.d(TAG + "保存支付类型表数据出错啦" + "--->>>");
           // Every failure, including the restore path, reaches the caller as a new Exception with
           // no message or cause.
           throw new Exception();
        }

    }


    /**
     * 删除状态为0(已删除)的支付类型
     */
    private static void deleteByConditions() {
        QueryBuilder<PayWayBean> garbageBeanQueryBuilder = GreenDaoDbUtils.getInstance().getQuery(PayWayBean.class);
        garbageBeanQueryBuilder.where(PayWayBeanDao.Properties.Status.eq(0));
        List<PayWayBean> garbageRemovientType = GreenDaoDbUtils.getInstance().query(PayWayBean.class, garbageBeanQueryBuilder);
        if (null != garbageRemovientType && garbageRemovientType.size() > 0) {
            LogUtils.d(TAG + "删除已经删除的支付类型成功?" + deleteMore(garbageRemovientType));
        }
    }


}
