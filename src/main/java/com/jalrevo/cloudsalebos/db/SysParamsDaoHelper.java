/*
 * Static helpers that store and read SysParamsBean rows. Writes go through the GreenDaoDbUtils
 * singleton, and reads go through SysParamsBeanDao from DbManager's session, with no filtering
 * beyond paging.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.entity.SysParamsBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;

import java.util.List;

public class SysParamsDaoHelper {
    //插入数据
    public static boolean insertOne(SysParamsBean item) {
        return GreenDaoDbUtils.getInstance().insert(item);
    }

    //批量插入数据
    public static boolean insertMore(List<SysParamsBean> items) {
        return GreenDaoDbUtils.getInstance().insertList(items);
    }

    //删除数据
    public static boolean deleteOne(SysParamsBean item) {
        return GreenDaoDbUtils.getInstance().delete(item);
    }

    //删除全部
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(SysParamsBean.class);
    }

    //修改数据
    public static boolean updateOne(SysParamsBean item) {
        return GreenDaoDbUtils.getInstance().update(item);
    }

    //更新数据
    public static boolean updateMore(List<SysParamsBean> items) {
        return GreenDaoDbUtils.getInstance().updateList(items);
    }

    //查询所有数据
    public static List<SysParamsBean> queryAll() {
        // Returns all parameters unfiltered, in whatever order the database yields them.
        return DbManager.getDaoSession().getSysParamsBeanDao().queryBuilder().build().list();
    }

    public static List<SysParamsBean> queryPaging(int currentpage, int pagecount) {
        // Zero-based paging: currentpage 0 with pagecount 10 returns rows 1 to 10, and currentpage
        // 3 skips 30 rows before taking the next 10.
        return DbManager.getDaoSession().getSysParamsBeanDao().queryBuilder().offset(currentpage * pagecount).limit(pagecount).list();
    }
}
