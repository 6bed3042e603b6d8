/*
 * Reads and writes the per-user category display settings that ProductTypeDaoHelper uses to narrow
 * level-two lists. queryAll, queryShowAll and deleteAll filter on the current user id from
 * SpHelpUtils, so they see and clear only that user's rows. insertOne, insertMore, deleteOne,
 * updateOne, updateMore and deleteMore act on exactly the beans passed in, through the shared
 * GreenDaoDbUtils singleton.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.ProductTypeShowBeanDao;
import com.jalrevo.cloudsalebos.entity.ProductTypeShowBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

import java.util.List;

public class ProductTypeShowDaoHelper {

    private static final String TAG = ProductTypeShowDaoHelper.class.getSimpleName();

    public static ProductTypeShowBeanDao getProductTypeShowBeanDao() {
        return DbManager.getDaoSession().getProductTypeShowBeanDao();
    }

    public static boolean insertOne(ProductTypeShowBean bean) {
        return GreenDaoDbUtils.getInstance().insert(bean);
    }

    public static boolean insertMore(List<ProductTypeShowBean> beanBeans) {
        return GreenDaoDbUtils.getInstance().insertList(beanBeans);
    }

    public static boolean deleteOne(ProductTypeShowBean bean) {
        return GreenDaoDbUtils.getInstance().delete(bean);
    }

    /**
     * Clears only the current user's rows and returns true in all cases, whatever deleteList
     * reports, including when there was nothing to delete.
     */
    public static boolean deleteAll() {
        List<ProductTypeShowBean> list = getProductTypeShowBeanDao().queryBuilder().where(ProductTypeShowBeanDao.Properties.UserId.eq(SpHelpUtils.getCurrentUserId()))
                .list();
        if (list!=null && list.size()>0){
            GreenDaoDbUtils.getInstance().deleteList(list);
        }
        return true;
    }

    public static boolean updateOne(ProductTypeShowBean bean) {
        return GreenDaoDbUtils.getInstance().update(bean);
    }

    public static boolean updateMore(List<ProductTypeShowBean> beanBeans) {
        return GreenDaoDbUtils.getInstance().updateList(beanBeans);
    }

    public static List<ProductTypeShowBean> queryAll() {
        return ProductTypeShowDaoHelper.getProductTypeShowBeanDao().queryBuilder().where(ProductTypeShowBeanDao.Properties.UserId.eq(SpHelpUtils.getCurrentUserId()))
                .list();
    }

    /**
     * Selects only rows whose Show is "1" for the current user. ProductTypeDaoHelper matches
     * category typeids against their typeId values as prefixes.
     */
    public static List<ProductTypeShowBean> queryShowAll() {

        return getProductTypeShowBeanDao().queryBuilder().where(ProductTypeShowBeanDao.Properties.Show.eq("1"),ProductTypeShowBeanDao.Properties.UserId.eq(SpHelpUtils.getCurrentUserId()))
                .list();
    }



    public static boolean deleteMore(List<ProductTypeShowBean> bean) {
        return GreenDaoDbUtils.getInstance().deleteList(bean);
    }

}
