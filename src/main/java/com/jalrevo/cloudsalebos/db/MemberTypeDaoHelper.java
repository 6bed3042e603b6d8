/*
 * Static helpers read and write member level rows in the local greenDAO store. Single-row and list
 * writes go through the shared GreenDaoDbUtils instance and return its success flag, while reads
 * build queries on the DAO taken from DbManager's session. modifyMemberType is the sync entry
 * point: it inserts a downloaded list, stores the update time in shared preferences when the
 * insert succeeds, and then purges rows whose status is 0.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.MemberTypeBeanDao;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 会员等级
 */

public class MemberTypeDaoHelper {
    /**
     * TAG is prefixed to the log lines written by modifyMemberType and deleteByConditions.
     */
    private static final String TAG = "MemberTypeDaoHelper";

    public static boolean insertOne(MemberTypeBean foo) {
        return GreenDaoDbUtils.getInstance().insert(foo);
    }

    public static boolean insertMore(List<MemberTypeBean> data) {
        return GreenDaoDbUtils.getInstance().insertList(data);
    }

    public static boolean deleteOne(MemberTypeBean foo) {
        return GreenDaoDbUtils.getInstance().delete(foo);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(MemberTypeBean.class);
    }

    public static boolean updateOne(MemberTypeBean foo) {
        return GreenDaoDbUtils.getInstance().update(foo);
    }

    public static boolean updateMore(List<MemberTypeBean> data) {
        return GreenDaoDbUtils.getInstance().updateList(data);
    }


    /**
     * The query has no conditions, so every stored member level is returned whatever its status or
     * viptype.
     */
    public static List<MemberTypeBean> queryAll() {
        return DbManager.getDaoSession().getMemberTypeBeanDao().queryBuilder().build().list();
    }

    /**
     * 根据vip类型查询会员等级
     */
    public static List<MemberTypeBean> queryAllByViptype(String viptype) {
        // Matches viptype exactly; the result is empty when no level has that type.
        QueryBuilder<MemberTypeBean> qb = DbManager.getDaoSession().getMemberTypeBeanDao().queryBuilder();
        qb.where(MemberTypeBeanDao.Properties.Viptype.eq(viptype));
        return qb.build().list();
    }

    public static List<MemberTypeBean> queryAllByNewflag(String newflag) {
        QueryBuilder<MemberTypeBean> qb = DbManager.getDaoSession().getMemberTypeBeanDao().queryBuilder();
        qb.where(MemberTypeBeanDao.Properties.Newflag.eq(newflag));
        return qb.build().list();
    }

    /**
     * 会员等级typeid查询下信息
     */
    public static List<MemberTypeBean> queryByTypeId(String typeid) {
        QueryBuilder<MemberTypeBean> qb = DbManager.getDaoSession().getMemberTypeBeanDao().queryBuilder();
        qb.where(MemberTypeBeanDao.Properties.Typeid.eq(typeid));
        return qb.build().list();
    }

    /**
     * 分页查询
     */
    public static List<MemberTypeBean> queryPaging(int pageSize, int pageIndex) {
        // pageIndex is zero-based and the offset is pageIndex times pageSize, so pageSize 20 with
        // pageIndex 2 skips 40 rows and returns rows 41 to 60, or fewer on the last page.
        return DbManager.getDaoSession().getMemberTypeBeanDao().queryBuilder()
                .offset(pageIndex * pageSize)
                .limit(pageSize)
                .list();
    }


    /**
     * 保存数据并记录更新时间
     */
    public static void modifyMemberType(List<MemberTypeBean> memberTypeBeans) throws Exception {

        try {
            // A null or empty list only writes a log line: nothing is inserted, no time is stored
            // and no rows are purged.
            if (null != memberTypeBeans && memberTypeBeans.size() != 0) {
                LogUtils.d(TAG + "保存会员类型表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                LogUtils.d(TAG + "开始保存会员类型表" + "--->>>大小为：" + "-->>>" + memberTypeBeans.size());
                LogUtils.d(TAG + "保存的是全部" + "--->>>");
                boolean saved = insertMore(memberTypeBeans);
                LogUtils.d(TAG + "保存全部会员类型表成功?" + saved);
                // The time key is written only when insertList reports success, so a failed insert
                // leaves the previous sync time in place.
                if (saved) {
                    SharedPreferencesUtils.put("update_member_type_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                }
                // Purging runs after the insert whether or not it succeeded, so rows that arrive
                // with status 0 are stored first and then removed in the same call.
                deleteByConditions();
            } else {
                LogUtils.d(TAG + "需要保存的会员类型是空的--->>>");
            }
        } catch (Exception e) {
            LogUtils.d("保存会员类型表数据出错啦" + "--->>>" + "modifyMemberType");
            // The caller receives a new Exception without a message or cause; the failure is
            // recorded only by the log line above.
            throw new Exception();
        }

    }


    /**
     * 删除状态为0(已删除)的会员等级
     */
    private static void deleteByConditions() {
        QueryBuilder<MemberTypeBean> garbageBeanQueryBuilder = GreenDaoDbUtils.getInstance().getQuery(MemberTypeBean.class);
        // Status 0 marks a level as deleted; only those rows are loaded and then removed in one
        // deleteList call, and nothing is deleted when none match.
        garbageBeanQueryBuilder.where(MemberTypeBeanDao.Properties.Status.eq(0));
        List<MemberTypeBean> garbageRemovientType = GreenDaoDbUtils.getInstance().query(MemberTypeBean.class, garbageBeanQueryBuilder);
        if (null != garbageRemovientType && garbageRemovientType.size() > 0) {
            LogUtils.d(TAG + "删除已经删除的会员类型成功?" + deleteMore(garbageRemovientType));
        }
    }


    public static boolean deleteMore(List<MemberTypeBean> data) {
        return GreenDaoDbUtils.getInstance().deleteList(data);
    }


}
