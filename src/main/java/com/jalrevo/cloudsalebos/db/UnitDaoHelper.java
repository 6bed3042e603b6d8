/*
 * Stores downloaded product units in the local greenDAO table through the GreenDaoDbUtils
 * singleton and reads them back from DbManager's session. Its sync method, named modifyTasteType,
 * stamps update_unit_db_time and then inserts the batch. It ignores onLine and does no Status
 * purge.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.entity.UnitBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

/**
 * 商品单位表 dao操作类
 */
public class UnitDaoHelper {
    private static final String TAG = "UnitDaoHelper";

    public static void modifyTasteType(List<UnitBean> data, boolean onLine) throws Exception {
        try {
            if (data == null || data.size() == 0) {
                LogUtils.d("UnitDaoHelper需要保存的商品单位是空的--->>>");
                return;
            }

            LogUtils.d("UnitDaoHelper保存商品单位表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            // The time is saved before the insert runs, so it is recorded even when insertMore
            // returns false or throws.
            SharedPreferencesUtils.put("update_unit_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            LogUtils.d("UnitDaoHelper开始保存商品单位表--->>>大小为：-->>>" + data.size());

            LogUtils.d("UnitDaoHelper保存的是全部--->>>");
            // The insert result is only logged, so a false result neither stops the method nor
            // throws.
            boolean insertMore = insertMore(data);
            LogUtils.d("UnitDaoHelper保存全部商品单位表成功?" + insertMore);
        } catch (Exception e) {
            LogUtils.d("UnitDaoHelper保存商品单位表数据出错啦--->>>");
            throw new Exception();
        }
    }

    public static boolean deleteMore(List<UnitBean> deleteList) {
        return GreenDaoDbUtils.getInstance().deleteList(deleteList);
    }

    public static boolean insertMore(List<UnitBean> unitBeanList) {
        return GreenDaoDbUtils.getInstance().insertList(unitBeanList);
    }

    public static boolean deleteOne(UnitBean unitBean) {
        return GreenDaoDbUtils.getInstance().delete(unitBean);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(UnitBean.class);
    }

    public static List<UnitBean> getAllUnit() {
        return DbManager.getDaoSession().getUnitBeanDao().queryBuilder().
                build().list();
    }
}
