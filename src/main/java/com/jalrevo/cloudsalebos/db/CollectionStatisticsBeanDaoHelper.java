/*
 * Reads and writes payment-collection statistics rows through greenDAO. The write methods delegate
 * to the GreenDaoDbUtils singleton and return its boolean, while the three queries build on the
 * CollectionStatisticsBeanDao from the DbManager session. queryByConditions assembles a variable
 * set of where conditions in which the time range is always present. queryByTime filters one
 * cashier id within a time range.
 */
package com.jalrevo.cloudsalebos.db;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.dao.CollectionStatisticsBeanDao;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 收款统计
 */
public class CollectionStatisticsBeanDaoHelper {

    public static final String TAG = "CollectionStatisticsBeanDaoHelper";

    /**
     * 插入一条记录
     */
    public static boolean insertOne(CollectionStatisticsBean bean) {
        return GreenDaoDbUtils.getInstance().insert(bean);
    }

    /**
     * 插入多条数据
     */
    public static boolean insertMore(List<CollectionStatisticsBean> bean) {
        return GreenDaoDbUtils.getInstance().insertList(bean);
    }

    /**
     * 删除单条记录
     */
    public static boolean deleteOne(CollectionStatisticsBean bean) {
        return GreenDaoDbUtils.getInstance().delete(bean);
    }


    /**
     * 删除表中的所有记录
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(CollectionStatisticsBean.class);
    }


    /**
     * 修改一条数据
     */
    public static boolean updateOne(CollectionStatisticsBean bean) {
        return GreenDaoDbUtils.getInstance().update(bean);
    }

    /**
     * 修改多条记录
     */
    public static boolean updateMore(List<CollectionStatisticsBean> beans) {
        return GreenDaoDbUtils.getInstance().updateList(beans);
    }

    /**
     * 查询表中所有的记录
     */
    public static List<CollectionStatisticsBean> queryAll() {
        QueryBuilder<CollectionStatisticsBean> builder = DbManager.getDaoSession().getCollectionStatisticsBeanDao().queryBuilder();
        return builder.build().list();
    }


    /**
     * 多条件查询：时间段必选，收银员和支付方式非空时参与过滤
     */
    public static List<CollectionStatisticsBean> queryByConditions(long beginTime, long endTime, String scid, String payname) {
        QueryBuilder<CollectionStatisticsBean> qb = DbManager.getDaoSession().getCollectionStatisticsBeanDao().queryBuilder();
        List<WhereCondition> list = new ArrayList<WhereCondition>();
        // The time range is always added first, so the list holds at least one condition and the
        // branches below cover sizes one to three; between is inclusive at both ends.
        list.add(CollectionStatisticsBeanDao.Properties.CreateTime.between(beginTime, endTime));
        // Null and empty strings both mean no filter, since TextUtils.isEmpty treats them alike.
        if (!TextUtils.isEmpty(scid)) {
            list.add(CollectionStatisticsBeanDao.Properties.CashId.eq(scid));
        }
        if (!TextUtils.isEmpty(payname)) {
            list.add(CollectionStatisticsBeanDao.Properties.PayName.eq(payname));
        }
        // where takes its first condition apart from the rest, hence one call per count, and all
        // given conditions are ANDed. For example, an empty scid with payname set yields the time
        // range plus PayName, size 2, which the middle branch handles.
        if (list.size() == 1) {
            return qb.where(list.get(0)).list();
        } else if (list.size() == 2) {
            return qb.where(list.get(0), list.get(1)).list();
        } else {
            return qb.where(list.get(0), list.get(1), list.get(2)).list();
        }
    }

    /**
     * 按时间查询时间段
     */
    public static List<CollectionStatisticsBean> queryByTime(long startTime, long endTime, String uniqueNumber) {
        QueryBuilder<CollectionStatisticsBean> builder1 = DbManager.getDaoSession().getCollectionStatisticsBeanDao().queryBuilder();
        // Unlike queryByConditions, this query always applies the cashier filter with no emptiness
        // check, and ANDs it with the time range.
        return builder1.where(CollectionStatisticsBeanDao.Properties.CashId.eq(uniqueNumber),
                CollectionStatisticsBeanDao.Properties.CreateTime.between(startTime,endTime))
                .list();
    }

}
