/*
 * Keeps the local product-category table in step with server data and serves category lists to
 * callers, mostly through the shared GreenDaoDbUtils singleton and the DbManager DAO session. Most
 * read queries treat a row as active when its Stopflag is null or "0", and greenDAO ANDs that OR
 * group with any level or parent condition. The sync entry point, modifyProductType, prunes the
 * incoming categories against the stored product table, inserts them, records the time in shared
 * preferences on success, and then deletes rows whose Status is 0. Level-two lookups can also be
 * narrowed by the current user's shown-category settings, read through ProductTypeShowDaoHelper.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.ProductTypeBeanDao;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeShowBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ProductTypeDaoHelper {

    private static final String TAG = ProductTypeDaoHelper.class.getSimpleName();

    public static ProductTypeBeanDao getProductTypeBeanDao() {
        return DbManager.getDaoSession().getProductTypeBeanDao();
    }

    public static boolean insertOne(ProductTypeBean productTypeBean) {
        return GreenDaoDbUtils.getInstance().insert(productTypeBean);
    }

    public static boolean insertMore(List<ProductTypeBean> productTypeBeanBeans) {
        return GreenDaoDbUtils.getInstance().insertList(productTypeBeanBeans);
    }

    public static boolean deleteOne(ProductTypeBean productTypeBean) {
        return GreenDaoDbUtils.getInstance().delete(productTypeBean);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(ProductTypeBean.class);
    }

    public static boolean updateOne(ProductTypeBean productTypeBean) {
        return GreenDaoDbUtils.getInstance().update(productTypeBean);
    }

    public static boolean updateMore(List<ProductTypeBean> productTypeBeanBeans) {
        return GreenDaoDbUtils.getInstance().updateList(productTypeBeanBeans);
    }

    /**
     * Only active rows come back, so a row whose Stopflag is "1", or any value other than null and
     * "0", is left out.
     */
    public static List<ProductTypeBean> queryAll() {
        return DbManager.getDaoSession().getProductTypeBeanDao().queryBuilder().whereOr(ProductTypeBeanDao.Properties.Stopflag.isNull(),ProductTypeBeanDao.Properties.Stopflag.eq("0")).list();
    }

    /**
     * pageIndex is zero-based: pageIndex 2 with pageSize 20 skips 40 rows and returns up to 20.
     */
    public static List<ProductTypeBean> queryPaging(int pageIndex, int pageSize) {
        // The active filter applies before offset and limit, so pages count only active rows.
        return DbManager.getDaoSession().getProductTypeBeanDao().queryBuilder().whereOr(ProductTypeBeanDao.Properties.Stopflag.isNull(),ProductTypeBeanDao.Properties.Stopflag.eq("0")).offset(pageIndex * pageSize).limit(pageSize).list();
    }

    public static List<ProductTypeBean> queryLevelSecondAndThird() {
        QueryBuilder queryBuilder = GreenDaoDbUtils.getInstance().getQuery(ProductTypeBean.class);
        // There is no Stopflag filter here, so stopped rows of every level other than 1 are
        // returned as well.
        queryBuilder.where(ProductTypeBeanDao.Properties.Level.notEq(1));
        return GreenDaoDbUtils.getInstance().query(ProductTypeBean.class, queryBuilder);
    }

    public static List<ProductTypeBean> queryLevelOne() {
        QueryBuilder queryBuilder = GreenDaoDbUtils.getInstance().getQuery(ProductTypeBean.class);
        queryBuilder.where(ProductTypeBeanDao.Properties.Level.eq(1));
        // The where and whereOr conditions are ANDed, so this selects level 1 and (Stopflag null
        // or "0").
        queryBuilder.whereOr(ProductTypeBeanDao.Properties.Stopflag.isNull(),ProductTypeBeanDao.Properties.Stopflag.eq("0"));
        return GreenDaoDbUtils.getInstance().query(ProductTypeBean.class, queryBuilder);
    }

    /**
     * Returns level-two categories for a chosen parent. The name "全部大类" selects all active
     * level-two rows, optionally narrowed by show settings. Any name other than that and "热销"
     * selects active level-two rows whose Typeid1 equals parentCageTypeId. Every branch returns a
     * new list, which is empty when nothing matches.
     */
    public static List<ProductTypeBean> querySonCageGoryByLevel(String parentCageTypeId, String parentCageName) {
        ProductTypeBeanDao productTypeBeanDao = getProductTypeBeanDao();
        List<ProductTypeBean> productTypeBeans;
        if ("全部大类".equals(parentCageName)) {
            productTypeBeans = new ArrayList<>();
            QueryBuilder queryBuilder = GreenDaoDbUtils.getInstance().getQuery(ProductTypeBean.class);
            // The preference key includes the user id, so each user has their own setting, and the
            // default "" never equals "1".
            Object productSort = SharedPreferencesUtils.get("ProductTypeSort" + SpHelpUtils.getCurrentUserId(), "");
            boolean isSortByPosition = "1".equals(productSort);
            queryBuilder.where(ProductTypeBeanDao.Properties.Level.eq(2));
            queryBuilder.whereOr(ProductTypeBeanDao.Properties.Stopflag.isNull(),ProductTypeBeanDao.Properties.Stopflag.eq("0"));
            List<ProductTypeBean> productTypeBeanList = GreenDaoDbUtils.getInstance().query(ProductTypeBean.class, queryBuilder);
            if (productTypeBeanList != null && productTypeBeanList.size() > 0) {
                // Filtering needs both the per-user value "1" and SpHelpUtils.getProductTypeShow()
                // returning true. Otherwise all active level-two rows are copied in query order.
                if (isSortByPosition && SpHelpUtils.getProductTypeShow()) {
                    List<ProductTypeShowBean> list = ProductTypeShowDaoHelper.queryShowAll();
                    if (list != null && list.size() > 0) {
                        for (ProductTypeBean bean : productTypeBeanList) {
                            for (ProductTypeShowBean showBean : list) {
                                // A prefix match keeps a category under any shown typeId: with
                                // shown typeId "01", typeid "0103" is kept and "0201" is dropped.
                                // The break stops a category from being added twice when several
                                // shown ids match.
                                if (bean.getTypeid().startsWith(showBean.getTypeId())) {
                                    productTypeBeans.add(bean);
                                    break;
                                }
                            }
                        }
                    }
                    // When the user has no shown rows, this returns an empty list, not the full
                    // level-two list.
                    return productTypeBeans;
                } else {
                    productTypeBeans.addAll(productTypeBeanList);
                }
            }
            return productTypeBeans;
        } else if ("热销".equals(parentCageName)) {
            productTypeBeans = new ArrayList<>();
            ProductTypeBean bean = new ProductTypeBean();
            bean.setName("热销商品");
            bean.setTypeid("-2");
            productTypeBeans.add(bean);
            return new ArrayList<>();
        } else {
            productTypeBeans = new ArrayList<>();
            QueryBuilder queryBuilder = GreenDaoDbUtils.getInstance().getQuery(ProductTypeBean.class);
            //2级别且根据父级的code查询
            queryBuilder.where(ProductTypeBeanDao.Properties.Level.eq(2), ProductTypeBeanDao.Properties.Typeid1.eq(parentCageTypeId));
            queryBuilder.whereOr(ProductTypeBeanDao.Properties.Stopflag.isNull(),ProductTypeBeanDao.Properties.Stopflag.eq("0"));
            List<ProductTypeBean> productTypeBeanList = GreenDaoDbUtils.getInstance().query(ProductTypeBean.class, queryBuilder);
            if (productTypeBeanList != null && productTypeBeanList.size() > 0) {
                productTypeBeans.addAll(productTypeBeanList);
            }
            return productTypeBeans;
        }
    }

    public static List<ProductTypeBean> querySonCageGoryAllByLevel(String parentCageTypeId, String parentCageName) {
        ProductTypeBeanDao productTypeBeanDao = getProductTypeBeanDao();

        List<ProductTypeBean> productTypeBeanListOne = queryLevelOne();

        List<ProductTypeBean> productTypeBeans = querListByLevelAndTypeId("2",null);

        List<ProductTypeBean> productTypeBeans3 = querListByLevelAndTypeId("3",null);

        // The returned list is this copy of the active level-one rows, in the order queryLevelOne
        // gives.
        ArrayList<ProductTypeBean> productTypeBeen = new ArrayList<>(productTypeBeanListOne);
        if (productTypeBeanListOne != null && productTypeBeanListOne.size() > 0) {
            for (int i = 0; i < productTypeBeanListOne.size(); i++) {
                ProductTypeBean bean = productTypeBeanListOne.get(i);
                ArrayList<ProductTypeBean> productTypeBeen2 = new ArrayList<>(productTypeBeanListOne);
                for (int j = 0; j < productTypeBeans.size(); j++) {
                    ProductTypeBean bean2= productTypeBeans.get(j);
                    if (bean.getTypeid().startsWith(bean2.getTypeid2())){
                        ArrayList<ProductTypeBean> productTypeBeen3 = new ArrayList<>(productTypeBeanListOne);
                        for (int k = 0; k < productTypeBeans3.size(); k++) {
                            ProductTypeBean bean3= productTypeBeans3.get(k);
                            if (bean2.getTypeid().startsWith(bean3.getTypeid2())){
                                productTypeBeen3.add(bean3);
                            }
                        }
                    }
                }

            }


        }

        return productTypeBeen;

    }
    /**
     * Filters by level, passed as a string such as "2", and by the active Stopflag. A non-empty
     * typeId also requires Typeid2 to equal it. A null or empty typeId returns every active row of
     * that level.
     */
    public static List<ProductTypeBean> querListByLevelAndTypeId(String level,String typeId) {
        QueryBuilder queryBuilder = GreenDaoDbUtils.getInstance().getQuery(ProductTypeBean.class);
        queryBuilder.where(ProductTypeBeanDao.Properties.Level.eq(level));
        queryBuilder.whereOr(ProductTypeBeanDao.Properties.Stopflag.isNull(),ProductTypeBeanDao.Properties.Stopflag.eq("0"));
        if (StringUtils.isNotEmpty(typeId)){
            queryBuilder.where(ProductTypeBeanDao.Properties.Typeid2.eq(typeId));
            queryBuilder.whereOr(ProductTypeBeanDao.Properties.Stopflag.isNull(),ProductTypeBeanDao.Properties.Stopflag.eq("0"));
        }
        return GreenDaoDbUtils.getInstance().query(ProductTypeBean.class, queryBuilder);
    }

    /** 修改商品分类表数据
     * 根据商品表来去删除商品分类表的数据
     */
    public static void modifyProductType(List<ProductTypeBean> resultListBeanList,List<ProductBean> productBeanList) throws Exception {
        // A null or empty list returns early and leaves both the table and the saved update time
        // untouched. Otherwise the order is: prune the incoming list, insert, save time if the
        // insert succeeded, then delete status-0 rows. Any failure is rethrown as a new Exception with no message or
        // cause.
        try {
            if (resultListBeanList == null || resultListBeanList.size() == 0) {
                LogUtils.d(TAG + "需要保存的商品分类表是空的--->>>");
                return;
            }
            LogUtils.d(TAG + "保存商品分类表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            LogUtils.d(TAG + "开始保存商品分类表--->>>" + "大小为：-->>>" + resultListBeanList.size());
            LogUtils.d(TAG + "保存的是全部--->>>");

            // Prunes resultListBeanList in place against the stored product table from
            // ProductDaoHelper.queryAll(), so categories removed here are never inserted.
            deleteByProductSetting(resultListBeanList,ProductDaoHelper.queryAll());

            // No deleteAll runs before this insert, unlike the promotion helpers, and the boolean
            // result alone decides whether the time is saved.
            boolean saveSuccess = insertMore(resultListBeanList);
            LogUtils.d(TAG + "保存全部商品分类表成功?" + saveSuccess);
            if (saveSuccess) {
                SharedPreferencesUtils.put("update_product_type_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            }

            // Runs after the insert, so categories that arrive with Status 0 are removed along
            // with any stored ones.
            deleteByConditions();
        } catch (Exception e) {
            LogUtils.d("保存商品分类表数据出错啦 --->>> modifyProductType");
            throw new Exception();
        }
    }

    /**
     * Removes from the given list, in place, each category below level 3 that no stored product
     * uses. Pruning happens only when products exist, the "itemtypeflag" preference is true and
     * the current account number equals one fixed value. Otherwise the list is untouched, and when
     * products are present only the elapsed time is logged.
     */
    private static void deleteByProductSetting(List<ProductTypeBean> resultListBeanList,List<ProductBean> productBeanList){
        if (productBeanList!=null && productBeanList.size()>0){
            long start = System.currentTimeMillis();
            boolean itemTypeFlag = (boolean) SharedPreferencesUtils.get("itemtypeflag",false);
            if (itemTypeFlag) {
                if ("00015187".equals(SpHelpUtils.getCurrentAccountNumber())) {

                    //在for循环中做remove删除操作会异常，所以改用迭代器
                    Iterator<ProductTypeBean> iterator = resultListBeanList.iterator();
                    while (iterator.hasNext()) {
                        ProductTypeBean productTypeBean = iterator.next();
                        // Level-3 categories are always kept, whatever the products hold.
                        if (productTypeBean.getLevel()!=3){
                            boolean isDel =true;
                            for (ProductBean product:productBeanList){
                                // A category is kept when some product's typeid equals its typeid
                                // or starts with its typeid1. For example, with typeid1 "01", a
                                // product typed "0105" keeps it.
                                if (product.getTypeid().equals(productTypeBean.getTypeid()) || product.getTypeid().startsWith(productTypeBean.getTypeid1())){
                                    isDel = false;
                                    break;
                                }
                            }
                            if (isDel){
                                iterator.remove();
                            }
                        }
                    }
                }
            }
            long end = System.currentTimeMillis() - start;
            LogUtils.e("花费时间 --->>> " + end);
        }
    }

    /**
     * Deletes every stored row with Status 0, whatever its level or Stopflag, and does nothing
     * when none exist.
     */
    private static void deleteByConditions(){
        List<ProductTypeBean> productTypeBeanList=null;
        // 删除状态为0的商品分类
        QueryBuilder queryBuilder = GreenDaoDbUtils.getInstance().getQuery(ProductTypeBean.class);
        queryBuilder.where(ProductTypeBeanDao.Properties.Status.eq(0));
        productTypeBeanList = GreenDaoDbUtils.getInstance().query(ProductTypeBean.class, queryBuilder);
        if (productTypeBeanList != null && productTypeBeanList.size() > 0) {
            boolean deleteSuccess = deleteMore(productTypeBeanList);
            LogUtils.d(TAG + "删除已经删除的商品分类成功?" + deleteSuccess);
        }
    }


    public static boolean deleteMore(List<ProductTypeBean> productTypeBeanList) {
        return GreenDaoDbUtils.getInstance().deleteList(productTypeBeanList);
    }

    /**
     * Matches keyWord as a substring of Code or Name with no Stopflag filter, so stopped
     * categories appear too. A % or _ in keyWord acts as a LIKE wildcard.
     */
    public static List<ProductTypeBean> queryNameOrCode(String keyWord) {
        return GreenDaoDbUtils.getInstance().getQuery(ProductTypeBean.class).whereOr(ProductTypeBeanDao.Properties.Code.like("%"+keyWord+"%"), ProductTypeBeanDao.Properties.Name.like("%"+keyWord+"%")).list();

    }
}
