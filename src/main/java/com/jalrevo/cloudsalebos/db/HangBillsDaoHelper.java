/*
 * Keeps held bills in the local greenDAO table, scoped to the cashier who is logged in. Writes go
 * through the GreenDaoDbUtils singleton. Reads use DbManager's session and, except for
 * queryPaging, filter on CashId equal to SpHelpUtils.getCurrentUserId(), so one cashier cannot see
 * another cashier's held bills. deleteById relies on queryById to find the stored row before
 * deleting it.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.HangBillsBeanDao;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

import java.util.List;

public class HangBillsDaoHelper {
    public static String TAG = "HangBillsDaoHelper";

    /**
     * 插入单个数据
     *
     * @param bean 挂单信息bean
     * @return 是否插入成功
     */
    public static boolean insertOne(HangBillsBean bean) {
        return GreenDaoDbUtils.getInstance().insert(bean);
    }

    /**
     * 插入列表
     *
     * @param hangBillsBeans 挂单信息bean集合
     * @return 是否插入成功
     */
    public static boolean insertMore(List<HangBillsBean> hangBillsBeans) {
        return GreenDaoDbUtils.getInstance().insertList(hangBillsBeans);
    }

    /**
     * 删除单个数据
     *
     * @return 是否删除成功
     */
    public static boolean deleteOne(HangBillsBean bean) {
        return GreenDaoDbUtils.getInstance().delete(bean);
    }

    /**
     * 按挂单号删除当前收银员的挂单
     *
     * @return 是否删除成功
     */
    public static boolean deleteById(HangBillsBean bean) {
        // Only the argument's bill number is used. The row is looked up again under the current
        // cashier, and that stored instance is the one deleted. A bill held by another cashier, or
        // one not in the table, returns false without touching the database.
        HangBillsBean hangBillsBean = queryById(bean.getBillId());
        if (hangBillsBean != null) {
            return GreenDaoDbUtils.getInstance().delete(hangBillsBean);
        }
        return false;
    }

    /**
     * 删除全部数据
     *
     * @return 是否删除成功
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(HangBillsBean.class);
    }

    /**
     * 修改单个数据
     *
     * @param bean 挂单信息bean
     * @return 是否修改成功
     */
    public static boolean updateOne(HangBillsBean bean) {
        return GreenDaoDbUtils.getInstance().update(bean);
    }

    /**
     * 修改多个数据
     *
     * @param hangBillsBeans 挂单信息bean集合
     * @return 是否修改成功
     */
    public static boolean updateMore(List<HangBillsBean> hangBillsBeans) {
        return GreenDaoDbUtils.getInstance().updateList(hangBillsBeans);
    }

    /**
     * 查询当前收银员的全部数据
     *
     * @return 数据列表
     */
    public static List<HangBillsBean> queryAll() {
        return DbManager.getDaoSession()
                .getHangBillsBeanDao()
                .queryBuilder()
                .where(HangBillsBeanDao.Properties.CashId.eq(SpHelpUtils.getCurrentUserId()))
                .list();
    }

    /**
     * 查询当前收银员最新的挂单
     *
     * @return 挂单，没有时为null
     */
    public static HangBillsBean queryLast() {
        // Loads all of the cashier's bills sorted newest first by CreateTime and keeps only the
        // first. An empty result gives null.
        List<HangBillsBean> hangBillsBeans = DbManager.getDaoSession()
                .getHangBillsBeanDao()
                .queryBuilder()
                .where(HangBillsBeanDao.Properties.CashId.eq(SpHelpUtils.getCurrentUserId()))
                .orderDesc(HangBillsBeanDao.Properties.CreateTime)
                .list();
        if (hangBillsBeans != null && hangBillsBeans.size() > 0) {
            return hangBillsBeans.get(0);
        }
        return null;
    }

    /**
     * 查询单个挂单
     *
     * @param id 挂单号
     * @return 挂单，没有时为null
     */
    public static HangBillsBean queryById(String id) {
        // greenDAO combines the two where calls with AND, so a match needs both the current
        // cashier and the exact bill number. If several rows share that number, the first one
        // returned wins.
        List<HangBillsBean> hangBillsBeans = DbManager.getDaoSession()
                .getHangBillsBeanDao()
                .queryBuilder()
                .where(HangBillsBeanDao.Properties.CashId.eq(SpHelpUtils.getCurrentUserId()))
                .where(HangBillsBeanDao.Properties.BillId.eq(id))
                .list();
        if (hangBillsBeans != null && hangBillsBeans.size() > 0) {
            return hangBillsBeans.get(0);
        }
        return null;
    }


    /**
     * 分页查询
     *
     * @return 数据列表
     */
    public static List<HangBillsBean> queryPaging(int pageSize, int pageNum) {
        // Unlike the other reads, this one has no CashId filter, so pages span every cashier's
        // bills. pageNum counts from zero: pageSize 5 and pageNum 3 skip 15 rows and return rows
        // 16 to 20.
        return DbManager.getDaoSession()
                .getHangBillsBeanDao()
                .queryBuilder()
                .offset(pageSize * pageNum)
                .limit(pageSize)
                .list();
    }

    /**
     * 删除多条数据
     *
     * @param list 多条挂单集合
     * @return 是否删除成功
     */
    public static boolean deleteMore(List<HangBillsBean> list) {
        return GreenDaoDbUtils.getInstance().deleteList(list);
    }

}
