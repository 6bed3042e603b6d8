/*
 * Static helpers that write SubmitInfoBean rows through the GreenDaoDbUtils singleton and read
 * them through SubmitInfoBeanDao from DbManager's session.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.SubmitInfoBeanDao;
import com.jalrevo.cloudsalebos.entity.SubmitInfoBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

import java.util.List;

public class SubmitInfoBeanDaoHelper {

    //插入数据
    public static boolean insertOne(SubmitInfoBean item) {
        return GreenDaoDbUtils.getInstance().insert(item);
    }

    //批量插入数据
    public static boolean insertMore(List<SubmitInfoBean> items) {
        return GreenDaoDbUtils.getInstance().insertList(items);
    }

    //删除数据
    public static boolean deleteOne(SubmitInfoBean item) {
        return GreenDaoDbUtils.getInstance().delete(item);
    }

    //删除全部
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(SubmitInfoBean.class);
    }

    //修改数据
    public static boolean updateOne(SubmitInfoBean item) {
        return GreenDaoDbUtils.getInstance().update(item);
    }

    //更新数据
    public static boolean updateMore(List<SubmitInfoBean> items) {
        return GreenDaoDbUtils.getInstance().updateList(items);
    }

    //查询所有数据
    public static List<SubmitInfoBean> queryAll() {
       // Only rows whose cashId equals SpHelpUtils.getCurrentUserId() are returned, in descending
       // id order, so the result changes with the current user id.
       return DbManager.getDaoSession().getSubmitInfoBeanDao().queryBuilder().where(SubmitInfoBeanDao.Properties.CashId.eq(SpHelpUtils.getCurrentUserId())).orderDesc(SubmitInfoBeanDao.Properties.Id).list();
    }

}
