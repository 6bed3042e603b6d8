/*
 * Stores and looks up sale-flow records through greenDAO. Writes go through the shared
 * GreenDaoDbUtils instance and return its success flag. Every query builds on the SaleFlowBeanDao
 * from DbManager's DaoSession, and greenDAO joins its where conditions with AND. Several queries
 * narrow results to the signed-in cashier or the current store by reading SpHelpUtils at call
 * time, so that state must be set before they run. The condition searches pick one of four query
 * shapes, depending on which optional filters are filled in.
 */
package com.jalrevo.cloudsalebos.db;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.dao.SaleFlowBeanDao;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

import java.util.List;

public class SaleFlowDaoHelper {
    /**
     * 插入一条数据
     */
    public static boolean insertOne(SaleFlowBean entity) {
        return GreenDaoDbUtils.getInstance().insert(entity);
    }

    /**
     * 插入多条数据
     */
    public static boolean insertMore(List<SaleFlowBean> entitys) {
        return GreenDaoDbUtils.getInstance().insertList(entitys);
    }

    /**
     * 删除一条数据
     */
    public static boolean deleteOne(SaleFlowBean entity) {
        return GreenDaoDbUtils.getInstance().delete(entity);
    }

    /**
     * 删除所有数据
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(SaleFlowBean.class);
    }

    /**
     * 更新一条数据
     */
    public static boolean updateOne(SaleFlowBean entity) {
        return GreenDaoDbUtils.getInstance().update(entity);
    }

    /**
     * 更新修改数据
     */
    public static boolean updateMore(List<SaleFlowBean> entitys) {
        return GreenDaoDbUtils.getInstance().updateList(entitys);
    }

    /**
     * 查询所有数据
     */
    public static List<SaleFlowBean> queryAll() {
        // There is no filter, so rows of every cashier and store come back.
        return DbManager.getDaoSession().getSaleFlowBeanDao().queryBuilder().build().list();
    }
    /**
     * 查询未上传的流水单
     */
    public static List<SaleFlowBean> queryNotUploadFlow() {
        // A row counts as not uploaded when HasUploadFlag equals the string "0". Only rows whose
        // CashId equals the current user id from SpHelpUtils are kept.
        return DbManager.getDaoSession().getSaleFlowBeanDao().queryBuilder()
                .where(SaleFlowBeanDao.Properties.HasUploadFlag.eq("0"),SaleFlowBeanDao.Properties.CashId.eq(SpHelpUtils.getCurrentUserId()))
                .list();
    }

    /**
     * 查询未上传的流水单
     */
    public static List<SaleFlowBean> queryNotUploadFlowV1(long startTime,long endTime,String cashId) {
        // Uses the same not-uploaded test, but the caller supplies the time window and the cashier
        // id. between is inclusive, so rows created exactly at startTime or endTime are included.
        return DbManager.getDaoSession().getSaleFlowBeanDao().queryBuilder()
                .where(SaleFlowBeanDao.Properties.HasUploadFlag.eq("0"),
                        SaleFlowBeanDao.Properties.CreateTime.between(startTime,endTime),
                        SaleFlowBeanDao.Properties.CashId.eq(cashId))
                .list();
    }

    /**
     * 通过收银员查询导购员 列表
     */
    public static List<SaleFlowBean> queryClerkListByCashMan(String cashierStr) {
        // Matches CashMan exactly, with no store, time or sale-flag filter.
        return DbManager.getDaoSession().getSaleFlowBeanDao().queryBuilder()
                .where(SaleFlowBeanDao.Properties.CashMan.eq(cashierStr))
                .list();
    }

    /**
     * 通过流水号查询销售流水单列表
     */
    public static List<SaleFlowBean> queryClerkListBySaleFlow(String saleFlow) {
        // like receives saleFlow unchanged, so the match is exact unless the caller includes % or
        // _ wildcards. Only rows with SaleFlag "1" are kept.
        return DbManager.getDaoSession().getSaleFlowBeanDao().queryBuilder()
                .where(SaleFlowBeanDao.Properties.SaleId.like(saleFlow),SaleFlowBeanDao.Properties.SaleFlag.eq("1"))
                .list();
    }

    /**
     * 通过流水号查询销售流水单
     */
    public static SaleFlowBean queryClerkListBySaleid(String saleFlow) {
        // unique returns null when nothing matches and throws greenDAO's DaoException if more than
        // one row has this SaleId and SaleFlag "1".
        return DbManager.getDaoSession().getSaleFlowBeanDao().queryBuilder()
                .where(SaleFlowBeanDao.Properties.SaleId.eq(saleFlow),SaleFlowBeanDao.Properties.SaleFlag.eq("1"))
                .unique();
    }

    /**
     * 通过外卖单号查询第一条销售流水单
     */
    public static SaleFlowBean queryByWmBillno(String wmBillno) {
        List<SaleFlowBean> saleFlowBeans = DbManager.getDaoSession().getSaleFlowBeanDao().queryBuilder()
                .where(SaleFlowBeanDao.Properties.WmBillno.eq(wmBillno),SaleFlowBeanDao.Properties.SaleFlag.eq("1"))
                .list();
        // Several rows may share a takeout bill number; the first in query order is returned, or
        // null when none match.
        return (saleFlowBeans==null || saleFlowBeans.size()<=0) ?null:saleFlowBeans.get(0);
    }
    /**
     * 通过流水号查询流水单
     */
    public static SaleFlowBean queryClerkListBySaleidV2(String saleFlow) {
        // Rows match whatever their SaleFlag, so more rows can match than in
        // queryClerkListBySaleid, and a second row with the same SaleId makes unique throw.
        return DbManager.getDaoSession().getSaleFlowBeanDao().queryBuilder()
                .where(SaleFlowBeanDao.Properties.SaleId.eq(saleFlow))
                .unique();
    }

    public static List<SaleFlowBean> queryLastSaleFlow(){
        // Sorting by Id descending and limiting to one returns a list holding only the current
        // cashier's highest-Id row, or an empty list when that cashier has none.
        return DbManager.getDaoSession().getSaleFlowBeanDao().queryBuilder()
                .where(SaleFlowBeanDao.Properties.CashId.eq(SpHelpUtils.getCurrentUserId())).orderDesc(SaleFlowBeanDao.Properties.Id).limit(1).list();
    }

    public static List<SaleFlowBean> queryClerkListByCreateTime(long startTime, long endTime) {
        // Results are newest first by CreateTime and limited to SaleFlag "1" and the current
        // cashier. Both time bounds are inclusive.
        return DbManager.getDaoSession().getSaleFlowBeanDao().queryBuilder()
                .where(SaleFlowBeanDao.Properties.CreateTime.between(startTime, endTime),SaleFlowBeanDao.Properties.SaleFlag.eq("1"),SaleFlowBeanDao.Properties.CashId.eq(SpHelpUtils.getCurrentUserId()))
                .orderDesc(SaleFlowBeanDao.Properties.CreateTime)
                .list();
    }

    /**
     * 通过起始和结束时间、流水号、收银员获取流水单
     */
    public static List<SaleFlowBean> queryClerkListByCondition(long startTime, long endTime,
                                                               String saleFlowNumber, String cashierStr, int startPosition, int pageSize) {
        SaleFlowBeanDao saleFlowBeanDao = DbManager.getDaoSession().getSaleFlowBeanDao();
        // TextUtils.isEmpty treats null and "" alike, so either value drops that filter. All four
        // branches keep the inclusive time window and the current store id, and they sort by Id
        // with the highest first.
        if (TextUtils.isEmpty(saleFlowNumber)){
            if (TextUtils.isEmpty(cashierStr)){
                return saleFlowBeanDao.queryBuilder()
                        .where(SaleFlowBeanDao.Properties.CreateTime.between(startTime, endTime),SaleFlowBeanDao.Properties.StoreId.eq(SpHelpUtils.getCurrentStoreSid()))
                        .orderDesc(SaleFlowBeanDao.Properties.Id).list();
            }else {
                // Here cashierStr is compared exactly with the CashMan field.
                return saleFlowBeanDao.queryBuilder()
                        .where(SaleFlowBeanDao.Properties.CreateTime.between(startTime, endTime)
                                , SaleFlowBeanDao.Properties.CashMan.eq(cashierStr),SaleFlowBeanDao.Properties.StoreId.eq(SpHelpUtils.getCurrentStoreSid())).orderDesc(SaleFlowBeanDao.Properties.Id).list();
            }
        }else{
            if (TextUtils.isEmpty(cashierStr)){
                // The flow number is wrapped in % signs to match it anywhere inside SaleId: "123"
                // matches "A0012345".
                return saleFlowBeanDao.queryBuilder()
                        .where(SaleFlowBeanDao.Properties.CreateTime.between(startTime, endTime),
                                SaleFlowBeanDao.Properties.SaleId.like("%"+saleFlowNumber+"%"),SaleFlowBeanDao.Properties.StoreId.eq(SpHelpUtils.getCurrentStoreSid())).orderDesc(SaleFlowBeanDao.Properties.Id).list();
            }else{
                return saleFlowBeanDao.queryBuilder()
                        .where(SaleFlowBeanDao.Properties.CreateTime.between(startTime, endTime),
                                SaleFlowBeanDao.Properties.SaleId.like("%"+saleFlowNumber+"%"),SaleFlowBeanDao.Properties.CashMan.eq(cashierStr),SaleFlowBeanDao.Properties.StoreId.eq(SpHelpUtils.getCurrentStoreSid())).orderDesc(SaleFlowBeanDao.Properties.Id).list();

            }

        }
    }

    /**
     * 通过起始和结束时间、流水号、收银员id获取流水单
     */
    public static List<SaleFlowBean> queryClerkListByConditionV1(long startTime, long endTime,
                                                               String saleFlowNumber, String cashierStr, int startPosition, int pageSize) {
        SaleFlowBeanDao saleFlowBeanDao = DbManager.getDaoSession().getSaleFlowBeanDao();
        // The branching is the same as in queryClerkListByCondition, but cashierStr is matched
        // against CashId instead of CashMan.
        if (TextUtils.isEmpty(saleFlowNumber)){
            if (TextUtils.isEmpty(cashierStr)){
                return saleFlowBeanDao.queryBuilder()
                        .where(SaleFlowBeanDao.Properties.CreateTime.between(startTime, endTime),SaleFlowBeanDao.Properties.StoreId.eq(SpHelpUtils.getCurrentStoreSid()))
                        .orderDesc(SaleFlowBeanDao.Properties.Id).list();
            }else {
                return saleFlowBeanDao.queryBuilder()
                        .where(SaleFlowBeanDao.Properties.CreateTime.between(startTime, endTime)
                                , SaleFlowBeanDao.Properties.CashId.eq(cashierStr),SaleFlowBeanDao.Properties.StoreId.eq(SpHelpUtils.getCurrentStoreSid())).orderDesc(SaleFlowBeanDao.Properties.Id).list();
            }
        }else{
            if (TextUtils.isEmpty(cashierStr)){
                return saleFlowBeanDao.queryBuilder()
                        .where(SaleFlowBeanDao.Properties.CreateTime.between(startTime, endTime),
                                SaleFlowBeanDao.Properties.SaleId.like("%"+saleFlowNumber+"%"),SaleFlowBeanDao.Properties.StoreId.eq(SpHelpUtils.getCurrentStoreSid())).orderDesc(SaleFlowBeanDao.Properties.Id).list();
            }else{
                return saleFlowBeanDao.queryBuilder()
                        .where(SaleFlowBeanDao.Properties.CreateTime.between(startTime, endTime),
                                SaleFlowBeanDao.Properties.SaleId.like("%"+saleFlowNumber+"%"),SaleFlowBeanDao.Properties.CashId.eq(cashierStr),SaleFlowBeanDao.Properties.StoreId.eq(SpHelpUtils.getCurrentStoreSid())).orderDesc(SaleFlowBeanDao.Properties.Id).list();

            }

        }
    }
    /**
     * 分页查询
     */
    public static List<SaleFlowBean> queryPaging(int pageSize, int startPosition) {
        // offset is pageSize times startPosition, so pageSize 10 with startPosition 3 skips 30
        // rows and returns at most 10. No ordering is set.
        return DbManager.getDaoSession().getSaleFlowBeanDao().queryBuilder()
                .offset(pageSize * startPosition).limit(pageSize).list();
    }
}
