/*
 * Keeps member stock-deposit records in the local greenDAO table and reads them back for the
 * logged-in user. Writes go through the GreenDaoDbUtils singleton, and reads go through
 * DbManager's session. Each record's Time is compared with TimeUtils.getFiveDayBefore().
 * deleteFiveDayBefore removes rows older than that cutoff for all users, while offer returns the
 * current user's newest row at or after it, so both use the same boundary. The bill-number
 * searches are limited to the current user's UserId.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.MemberSaveProBeanDao;
import com.jalrevo.cloudsalebos.entity.MemberSaveProBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MemberSaveProDaoHelper {
    private static final String TAG = "MemberSaveProDaoHelper";

    /**
     * 插入单个数据
     *
     * @param bean 会员存货bean
     * @return 是否插入成功
     */
    public static boolean insertOne(MemberSaveProBean bean) {
        // The bean is converted to JSON only so it can be logged at error level before the insert;
        // this has no effect on what is stored.
        Gson gson = new Gson();
        LogUtils.e("存入会员存货表--->>>" + gson.toJson(bean));
        return GreenDaoDbUtils.getInstance().insert(bean);
    }

    /**
     * 插入列表
     *
     * @param memberSaveProBeans 会员存货bean集合
     * @return 是否插入成功
     */
    public static boolean insertMore(List<MemberSaveProBean> memberSaveProBeans) {
        return GreenDaoDbUtils.getInstance().insertList(memberSaveProBeans);
    }

    /**
     * 删除单个数据
     *
     * @return 是否删除成功
     */
    public static boolean deleteOne(MemberSaveProBean bean) {
        return GreenDaoDbUtils.getInstance().delete(bean);
    }

    /**
     * 删除全部数据
     *
     * @return 是否删除成功
     */
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(MemberSaveProBean.class);
    }

    /**
     * 修改单个数据
     *
     * @param memberSaveProBean 会员存货bean
     * @return 是否修改成功
     */
    public static boolean updateOne(MemberSaveProBean memberSaveProBean) {
        return GreenDaoDbUtils.getInstance().update(memberSaveProBean);
    }

    /**
     * 修改多个数据
     *
     * @param memberSaveProBeans 会员存货bean集合
     * @return 是否修改成功
     */
    public static boolean updateMore(List<MemberSaveProBean> memberSaveProBeans) {
        return GreenDaoDbUtils.getInstance().updateList(memberSaveProBeans);
    }

    /**
     * 删除五天前的会员存货记录
     *
     * @return 是否删除成功
     */
    public static boolean deleteFiveDayBefore() {
        // The cutoff is strict, so a row whose Time equals getFiveDayBefore() is kept here and is
        // still eligible for offer. There is no UserId filter, so old rows of every user are
        // removed.
        List<MemberSaveProBean> allLimits = DbManager.getDaoSession()
                .getMemberSaveProBeanDao()
                .queryBuilder()
                .where(MemberSaveProBeanDao.Properties.Time.lt(TimeUtils.getFiveDayBefore()))
                .list();


        // An empty match list is still passed to deleteMore, and this method returns whatever
        // deleteMore returns.
        return deleteMore(allLimits);
    }

    /**
     * 查询全部数据
     *
     * @return 数据列表
     */
    public static List<MemberSaveProBean> queryAll() {
        return DbManager.getDaoSession()
                .getMemberSaveProBeanDao()
                .queryBuilder()
                .build()
                .list();
    }

    /**
     * 根据小票号查询数据
     *
     * @return 数据列表
     */
    public static List<MemberSaveProBean> queryByBillNo(String billNo, int offset, int pageSize) {
        // BillNo is matched as a substring. offset is a row offset, not a page number: offset 20
        // with pageSize 10 returns rows 21 to 30. Returns an empty list rather than null.
        List<MemberSaveProBean> lists = DbManager.getDaoSession()
                .getMemberSaveProBeanDao()
                .queryBuilder()
                .where(
                        MemberSaveProBeanDao.Properties.UserId.eq(SpHelpUtils.getCurrentUserId()),
                        MemberSaveProBeanDao.Properties.BillNo.like("%" + billNo + "%")
                )
                .offset(offset)
                .limit(pageSize)
                .list();
        if (lists != null && lists.size() > 0) {
            return lists;
        }
        return new ArrayList<>();
    }

    /**
     * 根据小票号查询精确数据
     *
     * @return 数据列表
     */
    public static List<MemberSaveProBean> queryPriciseByBillNo(String billNo) {
        // Matches BillNo exactly, unlike the substring search in queryByBillNo, and loads every
        // match with no paging. A null or empty result becomes a new empty list.
        List<MemberSaveProBean> lists = DbManager.getDaoSession()
                .getMemberSaveProBeanDao()
                .queryBuilder()
                .where(
                        MemberSaveProBeanDao.Properties.UserId.eq(SpHelpUtils.getCurrentUserId()),
                        MemberSaveProBeanDao.Properties.BillNo.eq(billNo)

                )
                .list();
        if (lists != null && lists.size() > 0) {
            return lists;
        }
        return new ArrayList<>();
    }


    /**
     * 分页查询
     *
     * @return 数据列表
     */
    public static List<MemberSaveProBean> queryPaging(int pageSize, int pageNum) {
        // There is no UserId filter here. pageNum counts from zero: pageSize 15 and pageNum 1 skip
        // 15 rows and return rows 16 to 30.
        return DbManager.getDaoSession()
                .getMemberSaveProBeanDao()
                .queryBuilder()
                .offset(pageSize * pageNum)
                .limit(pageSize)
                .list();
    }

    /**
     * 删除多条数据
     *
     * @param list 多条会员存货集合
     * @return 是否删除成功
     */
    public static boolean deleteMore(List<MemberSaveProBean> list) {
        return GreenDaoDbUtils.getInstance().deleteList(list);
    }

    /**
     * 取当前用户五天内最新的会员存货记录
     *
     * @return 最新记录，没有时为空的bean
     */
    public static MemberSaveProBean offer() {

        // Loads every qualifying row sorted newest first by Time and keeps only the first. Rows
        // older than the five-day cutoff are ignored even if deleteFiveDayBefore has not run yet.
        List<MemberSaveProBean> all = DbManager.getDaoSession()
                .getMemberSaveProBeanDao()
                .queryBuilder()
                .where(MemberSaveProBeanDao.Properties.UserId.eq(SpHelpUtils.getCurrentUserId()),
                        MemberSaveProBeanDao.Properties.Time.ge(TimeUtils.getFiveDayBefore())
                )
                .orderDesc(MemberSaveProBeanDao.Properties.Time)
                .list();
        if (all != null && all.size() > 0) {
            return all.get(0);
        }
        // When nothing qualifies, a newly constructed empty bean is returned instead of null.
        // Callers therefore cannot detect a missing record with a null check and must inspect the
        // bean's fields.
        return new MemberSaveProBean();
    }


}
