/*
 * Keeps the local table of member paid-card rules. The table's whole content is replaced on each
 * sync, and the class offers plain, filtered and paged reads. Writes use the GreenDaoDbUtils
 * singleton, and reads use the VipPaidcardValidsetBeanDao from DbManager's session. The sync
 * method, modifyProductHotsale, clears the table first and then inserts the new batch; its TAG and
 * log text name ProductHotSaleDaoHelper.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.VipPaidcardValidsetBeanDao;
import com.jalrevo.cloudsalebos.entity.VipPaidcardValidsetBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 会员付费卡规则表 dao操作类
 */
public class VipPaidcardValidsetBeanDaoHelper {
    private static final String TAG = "ProductHotSaleDaoHelper";
    public static boolean insertOne(VipPaidcardValidsetBean vipPaidcardValidsetBean) {
        return GreenDaoDbUtils.getInstance().insert(vipPaidcardValidsetBean);
    }

    public static boolean insertMore(List<VipPaidcardValidsetBean> vipPaidcardValidsetBeanList) {
        return GreenDaoDbUtils.getInstance().insertList(vipPaidcardValidsetBeanList);
    }

    public static boolean deleteOne(VipPaidcardValidsetBean vipPaidcardValidsetBean) {
        return GreenDaoDbUtils.getInstance().delete(vipPaidcardValidsetBean);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(VipPaidcardValidsetBean.class);
    }

    public static boolean updateOne(VipPaidcardValidsetBean vipPaidcardValidsetBean) {
        return GreenDaoDbUtils.getInstance().update(vipPaidcardValidsetBean);
    }

    public static boolean updateMore(List<VipPaidcardValidsetBean> vipPaidcardValidsetBeanList) {
        return GreenDaoDbUtils.getInstance().updateList(vipPaidcardValidsetBeanList);
    }

    public static List<VipPaidcardValidsetBean> queryAll() {
        return DbManager.getDaoSession().getVipPaidcardValidsetBeanDao().queryBuilder()
                .build().list();
    }

    /**
     * Matches rows whose Typeid equals the given string exactly, with no store filter.
     */
    public static List<VipPaidcardValidsetBean> queryVipPaidByTypeid(String typeid) {
        QueryBuilder<VipPaidcardValidsetBean> queryBuilder = DbManager.getDaoSession().getVipPaidcardValidsetBeanDao().queryBuilder();
        queryBuilder.where(VipPaidcardValidsetBeanDao.Properties.Typeid.eq(typeid));
        return queryBuilder.build().list();
    }

    /**
     * pageNum counts from zero because the offset is pageSize * pageNum, so pageSize 10 and
     * pageNum 3 skips 30 rows and returns up to 10.
     */
    public static List<VipPaidcardValidsetBean> queryPaging(int pageSize, int pageNum) {
        return DbManager.getDaoSession().getVipPaidcardValidsetBeanDao().queryBuilder()
                .offset(pageSize * pageNum).limit(pageSize).list();
    }

    /**
     * 清空后保存数据
     */
    public static void modifyProductHotsale(List<VipPaidcardValidsetBean> data) throws Exception {
        try {
            // The table is cleared before the input is checked, so a null or empty list leaves it
            // empty rather than unchanged. The deleteAll result is not checked.
            deleteAll();
            if (data == null || data.size() == 0) {
                LogUtils.d("ProductHotSaleDaoHelper需要保存的会员规则表是空的--->>>");
                return;
            }
            LogUtils.d("ProductHotSaleDaoHelper开始保存会员规则表--->>>大小为：-->>>" + data.size());
            LogUtils.d("ProductHotSaleDaoHelper保存的是全部--->>>");
            boolean insertMore = insertMore(data);
            // The sync time is stored under update_hot_product_db_time only after a non-empty
            // insert succeeds.
            if (insertMore) {
                SharedPreferencesUtils.put("update_hot_product_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            }
            LogUtils.d("ProductHotSaleDaoHelper保存全部会员规则表成功?" + insertMore);

        } catch (Exception e) {
            LogUtils.d("保存会员规则表数据出错啦--->>>modifyPromotionStore");
            // A failure is logged and rethrown as a new bare Exception without the original cause,
            // and the table may already have been cleared by then.
            throw new Exception();
        }
    }

    public static boolean deleteMore(List<VipPaidcardValidsetBean> deleteProductHotSaleBeanList) {
        return GreenDaoDbUtils.getInstance().deleteList(deleteProductHotSaleBeanList);
    }
}
