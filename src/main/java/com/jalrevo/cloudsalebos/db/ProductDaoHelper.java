/*
 * Reads and writes product rows in a local greenDAO table, and joins that table with
 * PRODUCT_SIZE_TABLE through raw SQL to build package, unit and size details. Insert, update and
 * delete go through the GreenDaoDbUtils singleton, while the query methods build QueryBuilder
 * chains on the ProductBeanDao taken from DbManager's session. Several listing queries share two
 * inputs read from SharedPreferences: a per-user switch that limits results to visible
 * product-type id prefixes through a hand-built SQL OR clause, and a stored sort label that
 * getSortRule turns into a column. modifyProduct is the bulk save path: it inserts the batch,
 * records the save time, hands the batch to YoYoAIUtil, then purges rows whose status flags mark
 * them as removed. The raw-SQL readers bind the current store's spid, map cursor columns by name
 * into beans, and close the cursor before returning.
 */
package com.jalrevo.cloudsalebos.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.aiyoyo.YoYoAIUtil;
import com.jalrevo.cloudsalebos.bean.CombinationInfoBean;
import com.jalrevo.cloudsalebos.bean.PackGoodsBean;
import com.jalrevo.cloudsalebos.bean.PackpageInfo;
import com.jalrevo.cloudsalebos.bean.SizeData;
import com.jalrevo.cloudsalebos.dao.ProductBeanDao;
import com.jalrevo.cloudsalebos.dao.ProductSizeTableDao;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeShowBean;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Holds only static methods and no fields, so each call reads the current DAO session and current
 * preferences afresh.
 */
public class ProductDaoHelper {

    /**
     * Returns whatever boolean GreenDaoDbUtils.insert reports; this class adds no checks of its
     * own.
     */
    public static boolean insertOne(ProductBean productBean) {
        return GreenDaoDbUtils.getInstance().insert(productBean);
    }

    public static boolean insertMore(List<ProductBean> productBeanList) {
        return GreenDaoDbUtils.getInstance().insertList(productBeanList);
    }

    public static boolean deleteOne(ProductBean productBean) {
        return GreenDaoDbUtils.getInstance().delete(productBean);
    }

    public static boolean deleteMore(List<ProductBean> productBeanList) {
        return GreenDaoDbUtils.getInstance().deleteList(productBeanList);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(ProductBean.class);
    }

    public static boolean updateOne(ProductBean productBean) {
        return GreenDaoDbUtils.getInstance().update(productBean);
    }

    /**
     * Finds rows by product id and changes only the sell price of the first row returned, then
     * saves it through updateOne. When no row matches, nothing is written and false is returned.
     * If several rows share the id, only the first row in query order changes.
     */
    public static boolean updateOneByProductId(String productid, double sellprice){
        List<ProductBean> productBeanList = queryByProductId(productid);
        if (productBeanList != null && productBeanList.size() > 0){
            ProductBean bean = productBeanList.get(0);
            bean.setSellprice(sellprice);
            return updateOne(bean);
        }
        return false;
    }

    public static boolean updateMore(List<ProductBean> productBeanList) {
        return GreenDaoDbUtils.getInstance().updateList(productBeanList);
    }

    /**
     * 根据商品分类的显示和隐藏的属性来决定是否查询这类商品
     */
    private static String getWhereConditions(List<ProductTypeShowBean> list) {
        // Builds a parenthesised OR of prefix LIKE tests on the type-id column, one per visible
        // type. For example, ids "01" and "0203" give "(col like '01%' OR col like '0203%')". Each
        // caller in this class checks that the list is non-empty before calling.
        StringBuilder sb = new StringBuilder();
        String TypeId = ProductBeanDao.Properties.Typeid.columnName;
        sb.append("(");
        for (int i = 0; i < list.size(); i++) {
            ProductTypeShowBean bean = list.get(i);
            // Only the last element appends the closing parenthesis. Every earlier element appends
            // " OR " instead, so the clause stays balanced for any non-empty list.
            if (i == list.size() - 1)
                sb.append(TypeId).append(" like ").append("'").append(bean.getTypeId()).append("%')");
            else
                sb.append(TypeId).append(" like ").append("'").append(bean.getTypeId()).append("%'").append(" OR ");
        }
        LogUtils.e("查询语句 --->>> " + sb.toString());
        return sb.toString();
    }

    /**
     * Paged listing that excludes status 2 and sorts ascending by the stored sort rule. When type
     * filtering is switched on, it also keeps only products whose type id starts with a visible
     * type's id.
     */
    public static List<ProductBean> queryAll(int offset, int pageSize) {
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        // The switch is stored per user under "ProductTypeSort" plus the current user id. Only the
        // exact string "1" turns it on; a missing value defaults to "" and leaves it off.
        boolean isProductTypeShowAndHide = "1".equals(SharedPreferencesUtils.get("ProductTypeSort" + SpHelpUtils.getCurrentUserId(), ""));
        if (isProductTypeShowAndHide && SpHelpUtils.getProductTypeShow()) {
            List<ProductTypeShowBean> list = ProductTypeShowDaoHelper.queryShowAll();
            if (list != null && list.size() > 0) {
                return productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Status.notEq(2), new WhereCondition.StringCondition(getWhereConditions(list))).orderAsc(getSortRule()).offset(offset).limit(pageSize).list();
            } else {
                // When filtering is on but no type is visible, an empty list is returned instead
                // of the unfiltered table.
                return new ArrayList<>();
            }
        } else {
            return productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Status.notEq(2)).orderAsc(getSortRule()).offset(offset).limit(pageSize).list();
        }
    }

    /**
     * Unpaged and unfiltered: rows of every status are returned, in descending order of the sort
     * rule, unlike the paged overload.
     */
    public static List<ProductBean> queryAll() {
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        return productBeanDao.queryBuilder().orderDesc(getSortRule()).build().list();
    }

    /**
     * Keeps products whose vendor id starts with any given supplier id. Results are in descending
     * sort order, with no status filter.
     */
    public static List<ProductBean> queryVendorAll(List<SupplierBean> list) {
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        return productBeanDao.queryBuilder().where(new WhereCondition.StringCondition(getSupplierWhereConditions(list))).orderDesc(getSortRule()).build().list();
    }

    private static String getSupplierWhereConditions(List<SupplierBean> list) {
        // Builds the same OR-of-prefixes shape as getWhereConditions, but on the vendor-id column
        // and using each supplier's supid. Here the caller does not check whether the list is
        // empty.
        StringBuilder sb = new StringBuilder();
        String TypeId = ProductBeanDao.Properties.Vendorid.columnName;
        sb.append("(");
        for (int i = 0; i < list.size(); i++) {
            SupplierBean bean = list.get(i);
            if (i == list.size() - 1) {
                sb.append(TypeId).append(" like ").append("'").append(bean.getSupid()).append("%')");
            } else {
                sb.append(TypeId).append(" like ").append("'").append(bean.getSupid()).append("%'").append(" OR ");
            }
        }
        LogUtils.e("查询语句 --->>> " + sb.toString());
        return sb.toString();
    }

    /**
     * Fuzzy search: the key may appear anywhere in the barcode, name or helpcode. In greenDAO, the
     * conditions inside one whereOr are ORed and separate where/whereOr calls are ANDed. The
     * filtered branch therefore means visible-type clause AND (barcode OR name OR helpcode).
     * Unlike queryAll(int, int), no status filter is applied.
     */
    public static List<ProductBean> queryByCode(String code, int offset, int pageSize) {
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        boolean isProductTypeShowAndHide = "1".equals(SharedPreferencesUtils.get("ProductTypeSort" + SpHelpUtils.getCurrentUserId(), ""));
        if (isProductTypeShowAndHide && SpHelpUtils.getProductTypeShow()) {
            List<ProductTypeShowBean> list = ProductTypeShowDaoHelper.queryShowAll();
            if (list != null && list.size() > 0) {
                return productBeanDao.queryBuilder().where(new WhereCondition.StringCondition(getWhereConditions(list))).whereOr(ProductBeanDao.Properties.Barcode.like("%" + code + "%"), ProductBeanDao.Properties.Name.like("%" + code + "%"), ProductBeanDao.Properties.Helpcode.like("%" + code + "%")).orderAsc(getSortRule()).offset(offset).limit(pageSize).list();
            } else {
                return new ArrayList<>();
            }
        } else {
            return productBeanDao.queryBuilder().whereOr(ProductBeanDao.Properties.Barcode.like("%" + code + "%"), ProductBeanDao.Properties.Name.like("%" + code + "%"), ProductBeanDao.Properties.Helpcode.like("%" + code + "%")).orderAsc(getSortRule()).offset(offset).limit(pageSize).list();
        }
    }

    // 精准搜索
    public static List<ProductBean> queryByCode2(String code, int offset, int pageSize) {
        // Same branching as queryByCode, but each of barcode, name and helpcode must equal the key
        // exactly instead of containing it.
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        boolean isProductTypeShowAndHide = "1".equals(SharedPreferencesUtils.get("ProductTypeSort" + SpHelpUtils.getCurrentUserId(), ""));
        if (isProductTypeShowAndHide && SpHelpUtils.getProductTypeShow()) {
            List<ProductTypeShowBean> list = ProductTypeShowDaoHelper.queryShowAll();
            if (list != null && list.size() > 0) {
                return productBeanDao.queryBuilder().where(new WhereCondition.StringCondition(getWhereConditions(list))).whereOr(ProductBeanDao.Properties.Barcode.eq(code), ProductBeanDao.Properties.Name.eq(code), ProductBeanDao.Properties.Helpcode.eq(code)).orderAsc(getSortRule()).offset(offset).limit(pageSize).list();
            } else {
                return new ArrayList<>();
            }
        } else {
            return productBeanDao.queryBuilder().whereOr(ProductBeanDao.Properties.Barcode.eq(code), ProductBeanDao.Properties.Name.eq(code), ProductBeanDao.Properties.Helpcode.eq(code)).orderAsc(getSortRule()).offset(offset).limit(pageSize).list();
        }
    }

    // 先走精准搜索 如果搜索结果为空 再模糊搜索
    public static List<ProductBean> queryByCodeV3(String code, int offset, int pageSize) {
        // Runs the exact search first and falls back to the fuzzy search only when it returns
        // nothing. When the exact search finds rows, it is run a second time to produce the
        // returned list, so that list comes from a fresh read with the same offset and page size.
        if(queryByCode2(code, offset, pageSize).size() == 0) return queryByCode(code, offset, pageSize); // 模糊搜索
        else return queryByCode2(code, offset, pageSize);               // 精准搜索
    }

    // 这个没有加分页限制
    public static List<ProductBean> queryByCodeAll(String code, int offset, int pageSize) {
        // offset and pageSize are accepted but not used, so every match is returned. The order is
        // descending rather than ascending.
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        boolean isProductTypeShowAndHide = "1".equals(SharedPreferencesUtils.get("ProductTypeSort" + SpHelpUtils.getCurrentUserId(), ""));
        if (isProductTypeShowAndHide && SpHelpUtils.getProductTypeShow()) {
            List<ProductTypeShowBean> list = ProductTypeShowDaoHelper.queryShowAll();
            if (list != null && list.size() > 0) {
                return productBeanDao.queryBuilder().where(new WhereCondition.StringCondition(getWhereConditions(list))).whereOr(ProductBeanDao.Properties.Barcode.like("%" + code + "%"), ProductBeanDao.Properties.Name.like("%" + code + "%"), ProductBeanDao.Properties.Helpcode.like("%" + code + "%")).orderDesc(getSortRule()).list();
            } else {
                return new ArrayList<>();
            }
        } else {
            return productBeanDao.queryBuilder().whereOr(ProductBeanDao.Properties.Barcode.like("%" + code + "%"), ProductBeanDao.Properties.Name.like("%" + code + "%"), ProductBeanDao.Properties.Helpcode.like("%" + code + "%")).orderDesc(getSortRule()).list();
        }
    }

    /**
     * Two whereOr groups that are ANDed: the price type must be 2 or 3, and the key must appear in
     * the barcode, name or helpcode. Neither the visible-type filter nor the status filter applies
     * here.
     */
    public static List<ProductBean> queryByCodeOrWeight(String code, int offset, int pageSize) {
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        return productBeanDao.queryBuilder()
                .whereOr(ProductBeanDao.Properties.Pricetype.eq(2), ProductBeanDao.Properties.Pricetype.eq(3))
                .whereOr(ProductBeanDao.Properties.Barcode.like("%" + code + "%"),
                        ProductBeanDao.Properties.Name.like("%" + code + "%"),
                        ProductBeanDao.Properties.Helpcode.like("%" + code + "%"))
                .orderAsc(getSortRule())
                .offset(offset).limit(pageSize).list();
    }

    /**
     * Runs three separate exact-match queries, on barcode, helpcode and name. Each is paged on its
     * own with the same offset and limit, and the results are concatenated in that order. With
     * pageSize 20 the result can hold up to 60 rows. A product matching in two columns appears
     * twice.
     */
    public static List<ProductBean> exactByCode(String code, int offset, int pageSize) {
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        List<ProductBean> allList = new ArrayList<>();
        List<ProductBean> type1List = productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Barcode.eq(code)).orderAsc(getSortRule()).offset(offset).limit(pageSize).list();
        List<ProductBean> type2List = productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Helpcode.eq(code)).orderAsc(getSortRule()).offset(offset).limit(pageSize).list();
        List<ProductBean> type3List = productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Name.eq(code)).orderAsc(getSortRule()).offset(offset).limit(pageSize).list();
        allList.addAll(type1List);
        allList.addAll(type2List);
        allList.addAll(type3List);
        return allList;
    }

    /**
     * Exact match on the code column, with no paging and no sort order.
     */
    public static List<ProductBean> queryBySelfCode(String code) {
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        return productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Code.eq(code)).list();
    }

    /**
     * Same exact code match as the one-argument overload, but limited to one page.
     */
    public static List<ProductBean> queryBySelfCode(String code, int offset, int pageSize) {
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        return productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Code.eq(code)).offset(offset).limit(pageSize).list();
    }

    /**
     * Exact barcode match, unpaged. This differs from the three-argument overload of the same
     * name, which does a paged substring search.
     */
    public static List<ProductBean> queryByCode(String code) {
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        return productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Barcode.eq(code)).list();
    }

    /**
     * Returns every row whose mbillid equals the argument, unsorted.
     */
    public static List<ProductBean> queryByMbillid(String mbillid) {
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        return productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Mbillid.eq(mbillid)).list();
    }

    /**
     * 查出所有带有keyWord的代码，名称，助记词的商品
     *
     * @param keyWord
     */
    public static List<ProductBean> queryDimByCode(String keyWord, int offset, int pageSize) {
        // Substring search that, unlike queryByCode, also checks the code column. It applies no
        // type filter, no status filter and no sort order.
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        return productBeanDao.queryBuilder().whereOr(ProductBeanDao.Properties.Barcode.like("%" + keyWord + "%"), ProductBeanDao.Properties.Helpcode.like("%" + keyWord + "%"),
                ProductBeanDao.Properties.Name.like("%" + keyWord + "%"), ProductBeanDao.Properties.Code.like("%" + keyWord + "%")).offset(offset).limit(pageSize).list();
    }

    /**
     * Exact product-id lookup; updateOneByProductId relies on it and uses only its first result.
     */
    public static List<ProductBean> queryByProductId(String productId) {
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        return productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Productid.eq(productId)).list();
    }

    public static List<ProductBean> queryPaging(int pageIndex, int pageSize) {
        // No where clause and no order clause, so each page is cut from the table in the order the
        // database returns rows.
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        // pageIndex is zero-based, so pageIndex 2 with pageSize 20 skips 40 rows.
        return productBeanDao.queryBuilder().offset(pageIndex * pageSize).limit(pageSize).list();
    }

    /**
     * Collects every row that has status 0, status 2, itemstatus 2 or sellflag 0 (any one is
     * enough) and removes them in one batch delete. Nothing is deleted or logged when no row
     * qualifies.
     */
    public static void deleteByConditions() {
        QueryBuilder<ProductBean> builder = GreenDaoDbUtils.getInstance().getQuery(ProductBean.class);
        builder.whereOr(ProductBeanDao.Properties.Status.eq(0), ProductBeanDao.Properties.Status.eq(2), ProductBeanDao.Properties.Itemstatus.eq(2), ProductBeanDao.Properties.Sellflag.eq(0));
        List<ProductBean> list = GreenDaoDbUtils.getInstance().query(ProductBean.class, builder);
        if (list != null && list.size() > 0) {
            // The delete runs inside the log call's string concatenation. Removing this log line
            // would also remove the delete.
            LogUtils.d("删除已经删除的商品成功?" + deleteMore(list) + "--->>>大小" + list.size());
        }
    }

    /**
     * Dispatches on its inputs. With an empty typeid, it lists everything or fuzzy-searches by key
     * through the paged methods above. With a typeid and isFist true, queryLevelByTypeId applies
     * the status filter and sort order. Otherwise a bare prefix match is used: typeid "01" matches
     * "01" and "0105". That path has no status filter and no order.
     */
    public static List<ProductBean> queryByTypeId(String typeid, boolean isFist, int offset, int pageSize, String key) {
        if (TextUtils.isEmpty(typeid)) {
            if (TextUtils.isEmpty(key))
                return queryAll(offset, pageSize);
            else
                return queryByCode(key, offset, pageSize);
        } else {
            ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
            if (TextUtils.isEmpty(key)) {
                return isFist ? queryLevelByTypeId(typeid, offset, pageSize, key) :
                        productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Typeid.like(typeid + "%")).offset(offset).limit(pageSize).list();
            } else {
                return isFist ? queryLevelByTypeId(typeid, offset, pageSize, key) : productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Typeid.like(typeid + "%"))
                        .whereOr(ProductBeanDao.Properties.Barcode.like("%" + key + "%"), ProductBeanDao.Properties.Name.like("%" + key + "%"),
                                ProductBeanDao.Properties.Helpcode.like("%" + key + "%")).offset(offset).limit(pageSize).list();
            }
        }
    }

    /**
     * Follows the same dispatch as queryByTypeId, but the non-first path matches type-id prefixes
     * from every entry in list rather than from typeid. typeid then only chooses the branch and
     * feeds queryLevelByTypeId. The list must be non-empty, because the clause builder emits the
     * closing parenthesis only with its last element.
     */
    public static List<ProductBean> TestQueryByTypeId(String typeid, boolean isFist, int offset, int pageSize, String key,  List<ProductTypeBean> list) {
        if (TextUtils.isEmpty(typeid)) {
            if (TextUtils.isEmpty(key))
                return queryAll(offset, pageSize);
            else
                return queryByCode(key, offset, pageSize);
        } else {
            ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
            if (TextUtils.isEmpty(key)) {
                return isFist ? queryLevelByTypeId(typeid, offset, pageSize, key) :
                        productBeanDao.queryBuilder().where(new WhereCondition.StringCondition(MyGetWhereConditions(list))).offset(offset).limit(pageSize).list();
            } else {
                return isFist ? queryLevelByTypeId(typeid, offset, pageSize, key) : productBeanDao.queryBuilder().where(new WhereCondition.StringCondition(MyGetWhereConditions(list)))
                        .whereOr(ProductBeanDao.Properties.Barcode.like("%" + key + "%"), ProductBeanDao.Properties.Name.like("%" + key + "%"),
                                ProductBeanDao.Properties.Helpcode.like("%" + key + "%")).offset(offset).limit(pageSize).list();
            }
        }
    }

    /**
     * Differs from TestQueryByTypeId only when the key is empty and isFist is false. In that
     * branch no offset or limit is applied, so every row under the listed types is returned. With
     * a key, the result is still paged.
     */
    public static List<ProductBean> TestQueryByTypeIdAll(String typeid, boolean isFist, int offset, int pageSize, String key, List<ProductTypeBean> list) {
        if (TextUtils.isEmpty(typeid)) {
            if (TextUtils.isEmpty(key))
                return queryAll(offset, pageSize);
            else
                return queryByCode(key, offset, pageSize);
        } else {
            ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
            if (TextUtils.isEmpty(key)) {
                return isFist ? queryLevelByTypeId(typeid, offset, pageSize, key) :
                        productBeanDao.queryBuilder().where(new WhereCondition.StringCondition(MyGetWhereConditions(list))).list();
            } else {
                return isFist ? queryLevelByTypeId(typeid, offset, pageSize, key) : productBeanDao.queryBuilder().where(new WhereCondition.StringCondition(MyGetWhereConditions(list)))
                        .whereOr(ProductBeanDao.Properties.Barcode.like("%" + key + "%"), ProductBeanDao.Properties.Name.like("%" + key + "%"),
                                ProductBeanDao.Properties.Helpcode.like("%" + key + "%")).offset(offset).limit(pageSize).list();
            }
        }
    }

    // ======================================== 根据类型  查询 (start) =====================================
    private static String MyGetWhereConditions(List<ProductTypeBean> list) {
        // Builds the same OR-of-prefixes clause as getWhereConditions, taking each id from
        // ProductTypeBean.getTypeid. It logs at debug rather than error level.
        StringBuilder sb = new StringBuilder();
        String TypeId = ProductBeanDao.Properties.Typeid.columnName;
        sb.append("(");
        for (int i = 0; i < list.size(); i++) {
            ProductTypeBean bean = list.get(i);
            if (i == list.size() - 1)
                sb.append(TypeId).append(" like ").append("'").append(bean.getTypeid()).append("%')");
            else
                sb.append(TypeId).append(" like ").append("'").append(bean.getTypeid()).append("%'").append(" OR ");
        }
        LogUtils.d("查询语句 --->>> " + sb.toString());
        return sb.toString();
    }

    /**
     * Excludes status 2 and requires the type id to start with typeid. When match is non-empty, it
     * also requires match to appear in the barcode, name or helpcode. Results are sorted ascending
     * by the sort rule and paged.
     */
    public static List<ProductBean> queryLevelByTypeId(String typeid, int offSet, int pageSize, String match) {
        ProductBeanDao productBeanDao = DbManager.getDaoSession().getProductBeanDao();
        if (TextUtils.isEmpty(match))
            return productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Status.notEq(2), ProductBeanDao.Properties.Typeid.like(typeid + "%")).orderAsc(getSortRule()).offset(offSet).limit(pageSize).list();
        else
            return productBeanDao.queryBuilder().where(ProductBeanDao.Properties.Status.notEq(2), ProductBeanDao.Properties.Typeid.like(typeid + "%")).whereOr(ProductBeanDao.Properties.Barcode.like("%" + match + "%"),
                    ProductBeanDao.Properties.Name.like("%" + match + "%"), ProductBeanDao.Properties.Helpcode.like("%" + match + "%")).orderAsc(getSortRule()).offset(offSet).limit(pageSize).list();
    }

    // ======================================== 根据类型 查询 (end) =======================================

    private static Property getSortRule() {
        // Turns the stored sort label into a column: creation time, sell price, name or barcode. A
        // missing preference defaults to the creation-time label. Any other stored label returns
        // null. The stored value must be a String, or the cast throws ClassCastException.
        Property property = null;
        switch ((String) SharedPreferencesUtils.get("Product_Sort_Rule", "按建档时间排序")) {
            case "按建档时间排序":
                property = ProductBeanDao.Properties.Createtime;
                break;
            case "按零售价排序":
                property = ProductBeanDao.Properties.Sellprice;
                break;
            case "按品名排序":
                property = ProductBeanDao.Properties.Name;
                break;
            case "按条码排序":
                property = ProductBeanDao.Properties.Barcode;
                break;
        }
        return property;
    }

    /**
     * pageNo counts from 1. Page 1 with pageSize 20 starts at offset 0, and page 3 starts at
     * offset 40. This differs from queryPaging, which counts from 0.
     */
    public static List<ProductBean> queryProductBeanByLike(String productName, int pageSize, int pageNo) {
        return DbManager.getDaoSession().getProductBeanDao().queryBuilder().whereOr(ProductBeanDao.Properties.Barcode.like("%" + productName + "%"),
                ProductBeanDao.Properties.Name.like("%" + productName + "%"),
                ProductBeanDao.Properties.Helpcode.like("%" + productName + "%")).offset((pageNo - 1) * pageSize).limit(pageSize).list();
    }

    /**
     * A null or empty list only logs and writes nothing. Otherwise the batch is inserted, the save
     * time is recorded on success, the batch is passed to YoYoAIUtil, and flagged rows are purged.
     * Any exception in these steps is logged and replaced by a new Exception with no message and
     * no cause.
     */
    public static void modifyProduct(List<ProductBean> productBeans, boolean isSaveAll) throws Exception {
        try {
            if (productBeans != null && productBeans.size() != 0) {
                LogUtils.d("保存商品表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                LogUtils.d("开始保存商品表--->>>大小为：-->>>" + productBeans.size() + "更新时间" + SharedPreferencesUtils.get("update_product_db_time", ""));
                LogUtils.d("保存的是全部--->>>" + productBeans.size());
                // A false insert result leaves the update time as it was; the steps below still run.
                boolean saved = insertMore(productBeans);
                LogUtils.d("保存全部商品表成功?" + saved);
                if (saved) {
                    // Stores the save moment in yyyy_MM_dd_HH_mm_ss format under
                    // "update_product_db_time", the same key whose old value is logged above.
                    SharedPreferencesUtils.put("update_product_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                }
                // Receives the same list that was passed in, whether or not the insert succeeded.
                YoYoAIUtil.doTransData2(productBeans);
                // The purge runs after the insert, so incoming rows that already carry a removed
                // or unsellable flag are deleted along with older ones.
                deleteByConditions();
            } else {
                LogUtils.d("需要保存的商品是空的--->>>");
            }
        } catch (Exception e) {
            LogUtils.d("保存商品表数据出错啦--->>>modifyProduct");
            throw new Exception();
        }
    }

    // 通过PRODUCT_BEAN表的productid 找出PRODUCT_SIZE_TABLE表的PACKAGEID 然后找到码表信息
    public static String getAllTasteTypeByProductId(String productid) {
        String packpageInfoSql;
        // Left-joins size rows to products where the size row's packageid equals the product's
        // productid. It keeps size rows with status "1", whose own productid equals the argument,
        // belonging to the current store's spid.
        packpageInfoSql = "SELECT b.barcode,b.name,b.unit,a. * FROM PRODUCT_SIZE_TABLE a LEFT JOIN PRODUCT_BEAN b ON " +
                " a." + ProductSizeTableDao.Properties.Packageid.columnName + "= b." + ProductBeanDao.Properties.Productid.columnName +
                " where  a." + ProductSizeTableDao.Properties.Status.columnName + " = ? AND  a." + ProductSizeTableDao.Properties.Productid.columnName + " = ? AND  a." + ProductSizeTableDao.Properties.Spid.columnName + " = ?";
        // The values follow the placeholder order: status, productid, spid. Concatenating with ""
        // turns a null productid into the string "null", which is then bound as an ordinary value.
        String[] PackageidAndSpid = new String[]{"1", productid + "", SpHelpUtils.getCurrentStoreSpId()};

        Cursor packAgecursor = DbManager.getDaoSession().getProductBeanDao().getDatabase().rawQuery(packpageInfoSql, PackageidAndSpid);
        LogUtils.d(" sql 2语句 = " + packAgecursor.toString());
        // Columns are looked up by name in the joined result. Android's getColumnIndex returns -1
        // for a name that is not present.
        int index1 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Productid.columnName);
        int index8 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Packageid.columnName);
        int index2 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Barcode.columnName);
        int index3 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Name.columnName);
        int index4 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Unit.columnName);
        int index5 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Status.columnName);
        int index6 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Packagenum.columnName);
        int index7 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Sellprice.columnName);
        int index9 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Packageflag.columnName);
        int index10 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Sizename.columnName);

        List<PackpageInfo> packpageInfos = new ArrayList<>();
        PackpageInfo packpageInfo;
        try {
        while (packAgecursor.moveToNext()) {
            packpageInfo = new PackpageInfo();
            packpageInfo.setPackageid(packAgecursor.getString(index8));
            packpageInfo.setBarcode(packAgecursor.getString(index2));
            packpageInfo.setName(packAgecursor.getString(index3));
            packpageInfo.setUnit(packAgecursor.getString(index4));
            packpageInfo.setSizename(packAgecursor.getString(index10));
            packpageInfo.setPackagenum(packAgecursor.getString(index6));
            // The sell price is read as text and parsed. A null value throws NullPointerException,
            // and non-numeric text throws NumberFormatException. In either case the finally block
            // still closes the cursor and the exception propagates.
            packpageInfo.setBzsellprice(Double.parseDouble(packAgecursor.getString(index7)));
            packpageInfo.setPackageflag(packAgecursor.getString(index9));
            packpageInfo.setProductid(packAgecursor.getString(index1));
            packpageInfos.add(packpageInfo);
            LogUtils.d("packpageInfo = " + packpageInfo.toString());
        }
        } finally {
            // Closing in finally releases the cursor even when the loop above throws.
            packAgecursor.close();
        }

        // Serialises the collected beans with fastjson. When no row matched, the result is the
        // empty JSON array "[]".
        return JSON.toJSONString(packpageInfos);
    }

    /**
     * 通过PRODUCT_BEAN表的productid 找出PRODUCT_SIZE_TABLE表的PACKAGEID 然后找到码表信息
     *
     * @param productid
     * @param ptype
     */
    public static List<CombinationInfoBean> getUnitInfo(String productid, int ptype) {
        String unitInfoSql;
        // Joins size rows to products on packageid = productid and filters by packageid, store
        // spid, ptype and product status "1". Because b.status is tested in WHERE, size rows with
        // no matching product are dropped, so the LEFT JOIN behaves like an inner join here.
        unitInfoSql = "SELECT b.barcode,b.name, a.* FROM PRODUCT_SIZE_TABLE a LEFT JOIN PRODUCT_BEAN b ON " +
                " a." + ProductSizeTableDao.Properties.Packageid.columnName + " = b." + ProductBeanDao.Properties.Productid.columnName +
                " where  a." + ProductSizeTableDao.Properties.Packageid.columnName + " = ? AND  a." + ProductSizeTableDao.Properties.Spid.columnName + " = ? AND  a." +
                ProductSizeTableDao.Properties.Ptype.columnName + " = ? AND  b." + ProductBeanDao.Properties.Status.columnName + " = ?";
        // The values follow the placeholder order: packageid, spid, ptype, status. The int ptype
        // is bound as its decimal string, so 2 becomes "2".
        String[] PackageidAndSpid = new String[]{productid, SpHelpUtils.getCurrentStoreSpId(), ptype + "", "1"};//packageid必须要传值productid=packageid
        LogUtils.d(" sql 2语句 = " + unitInfoSql.toString());
        Cursor unitcursor = DbManager.getDaoSession().getProductBeanDao().getDatabase().rawQuery(unitInfoSql, PackageidAndSpid);
        int index2 = unitcursor.getColumnIndex(ProductBeanDao.Properties.Barcode.columnName);
        int index3 = unitcursor.getColumnIndex(ProductBeanDao.Properties.Name.columnName);
        int index4 = unitcursor.getColumnIndex(ProductBeanDao.Properties.Unit.columnName);
        int index5 = unitcursor.getColumnIndex(ProductBeanDao.Properties.Inprice.columnName);
        int index6 = unitcursor.getColumnIndex(ProductBeanDao.Properties.Sellprice.columnName);
        int index7 = unitcursor.getColumnIndex(ProductSizeTableDao.Properties.Packagenum.columnName);
        int index8 = unitcursor.getColumnIndex(ProductSizeTableDao.Properties.Sizename.columnName);
        int index9 = unitcursor.getColumnIndex(ProductSizeTableDao.Properties.Packagerate.columnName);

        List<CombinationInfoBean> packpageInfos = new ArrayList<>();
        CombinationInfoBean packpageInfo;
        while (unitcursor.moveToNext()) {
            packpageInfo = new CombinationInfoBean();

            packpageInfo.setBarcode(unitcursor.getString(index2));
            packpageInfo.setName(unitcursor.getString(index3));
            // Numeric columns are read as ints and stored as strings; a packagenum of 12 becomes
            // "12".
            packpageInfo.setPackagenum(unitcursor.getInt(index7) + "");
            packpageInfo.setSizename(unitcursor.getString(index8));
            packpageInfo.setPackagerate(unitcursor.getInt(index9) + "");
            packpageInfos.add(packpageInfo);
            LogUtils.d("packpageInfo = " + packpageInfo.toString());
        }
        // The cursor is closed only after the loop completes normally.
        unitcursor.close();

        return packpageInfos;
    }

    /**
     * 通过PRODUCT_BEAN表的productid 找出PRODUCT_SIZE_TABLE表的PACKAGEID 然后找到码表信息
     *
     * @param productid
     * @param ptype
     */
    public static List<CombinationInfoBean> getCombinationInfo(String productid, int ptype) {
        String packpageInfoSql;
        // Uses the same SQL, bindings and row mapping as getUnitInfo, so both methods return equal
        // lists for equal arguments.
        packpageInfoSql = "SELECT b.barcode,b.name, a.* FROM PRODUCT_SIZE_TABLE a LEFT JOIN PRODUCT_BEAN b ON " +
                " a." + ProductSizeTableDao.Properties.Packageid.columnName + " = b." + ProductBeanDao.Properties.Productid.columnName +
                " where  a." + ProductSizeTableDao.Properties.Packageid.columnName + " = ? AND  a." + ProductSizeTableDao.Properties.Spid.columnName + " = ? AND  a." + ProductSizeTableDao.Properties.Ptype.columnName + " = ? AND  b." + ProductBeanDao.Properties.Status.columnName + " = ?";
        String[] PackageidAndSpid = new String[]{productid, SpHelpUtils.getCurrentStoreSpId(), ptype + "", "1"};//packageid必须要传值productid=packageid
        LogUtils.d(" sql 2语句 = " + packpageInfoSql.toString());
        Cursor packAgecursor = DbManager.getDaoSession().getProductBeanDao().getDatabase().rawQuery(packpageInfoSql, PackageidAndSpid);
        int index2 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Barcode.columnName);
        int index3 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Name.columnName);
        int index7 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Packagenum.columnName);
        int index8 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Sizename.columnName);
        int index9 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Packagerate.columnName);

        List<CombinationInfoBean> packpageInfos = new ArrayList<>();
        CombinationInfoBean packpageInfo;
        while (packAgecursor.moveToNext()) {
            packpageInfo = new CombinationInfoBean();

            packpageInfo.setBarcode(packAgecursor.getString(index2));
            packpageInfo.setName(packAgecursor.getString(index3));
            // As in getUnitInfo, the package count and rate become decimal strings of their int
            // values.
            packpageInfo.setPackagenum(packAgecursor.getInt(index7) + "");
            packpageInfo.setSizename(packAgecursor.getString(index8));
            packpageInfo.setPackagerate(packAgecursor.getInt(index9) + "");
            packpageInfos.add(packpageInfo);
            LogUtils.d("packpageInfo = " + packpageInfo.toString());
        }
        packAgecursor.close();
        return packpageInfos;
    }

    /**
     * PackGoodsBean
     *
     * @param productid
     * @param ptype
     */
    public static List<PackGoodsBean> getPackGoodsInfo(String productid, int ptype) {
        String packpageInfoSql;
        // Also selects the product's unit and packagenum. It reads mprice1 and sellprice by the
        // size table's column names, so those two values come from the selected columns named that
        // way.
        packpageInfoSql = "SELECT b.barcode,b.name,b.unit,b.packagenum, a.* FROM PRODUCT_SIZE_TABLE a LEFT JOIN PRODUCT_BEAN b ON " +
                " a." + ProductSizeTableDao.Properties.Packageid.columnName + " = b." + ProductBeanDao.Properties.Productid.columnName +
                " where  a." + ProductSizeTableDao.Properties.Packageid.columnName + " = ? AND  a." + ProductSizeTableDao.Properties.Spid.columnName + " = ? AND  a." + ProductSizeTableDao.Properties.Ptype.columnName + " = ? AND  b." + ProductBeanDao.Properties.Status.columnName + " = ?";
        String[] PackageidAndSpid = new String[]{productid, SpHelpUtils.getCurrentStoreSpId(), ptype + "", "1"};//packageid必须要传值productid=packageid
        LogUtils.d(" sql 2语句 = " + packpageInfoSql.toString());
        Cursor packAgecursor = DbManager.getDaoSession().getProductBeanDao().getDatabase().rawQuery(packpageInfoSql, PackageidAndSpid);
        int index2 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Barcode.columnName);
        int index3 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Name.columnName);
        int index4 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Unit.columnName);
        int index7 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Packagenum.columnName);
        int index10 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Mprice1.columnName);
        int index11 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Sellprice.columnName);

        List<PackGoodsBean> packpageInfos = new ArrayList<>();
        PackGoodsBean packpageInfo;
        while (packAgecursor.moveToNext()) {
            packpageInfo = new PackGoodsBean();

            packpageInfo.setBarcode(packAgecursor.getString(index2));
            packpageInfo.setName(packAgecursor.getString(index3));
            packpageInfo.setUnit(packAgecursor.getString(index4));
            packpageInfo.setPackagenum(packAgecursor.getInt(index7) + "");
            // Doubles become strings through Java's default formatting, so 3.5 becomes "3.5" and
            // 14 becomes "14.0".
            packpageInfo.setmPrice(packAgecursor.getDouble(index10) + "");
            packpageInfo.setSellPrice(packAgecursor.getDouble(index11) + "");
            // Turnover is the sell price times the package count. A price of 3.5 and a count of 4
            // give "14.0".
            packpageInfo.setTurnover(packAgecursor.getDouble(index11) * packAgecursor.getInt(index7) + "");
            packpageInfos.add(packpageInfo);
            LogUtils.d("packpageInfo = " + packpageInfo.toString());
        }
        packAgecursor.close();
        return packpageInfos;
    }

    /**
     *
     * @param productid
     * @param ptype
     */
    public static List<SizeData> getSizeDataInfo(String productid, int ptype) {
        String packpageInfoSql;
        // Same join and filters as getUnitInfo, but each row is mapped to SizeData: size name,
        // size code, sell price and three mprice values, all read from size-table column names.
        packpageInfoSql = "SELECT b.name, a.* FROM PRODUCT_SIZE_TABLE a LEFT JOIN PRODUCT_BEAN b ON " +
                " a." + ProductSizeTableDao.Properties.Packageid.columnName + " = b." + ProductBeanDao.Properties.Productid.columnName +
                " where  a." + ProductSizeTableDao.Properties.Packageid.columnName + " = ? AND  a." + ProductSizeTableDao.Properties.Spid.columnName + " = ? AND  a." +
                ProductSizeTableDao.Properties.Ptype.columnName + " = ? AND  b." + ProductBeanDao.Properties.Status.columnName + " = ?";
        String[] PackageidAndSpid = new String[]{productid, SpHelpUtils.getCurrentStoreSpId(), ptype + "", "1"};//packageid必须要传值productid=packageid
        LogUtils.d(" sql 2语句 = " + packpageInfoSql.toString());
        Cursor packAgecursor = DbManager.getDaoSession().getProductBeanDao().getDatabase().rawQuery(packpageInfoSql, PackageidAndSpid);
        int index8 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Sizename.columnName);
        int index9 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Sizecode.columnName);
        int index5 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Sellprice.columnName);// 零售价
        int index6 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Mprice1.columnName);
        int index7 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Mprice2.columnName);
        int index10 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Mprice3.columnName);

        List<SizeData> packpageInfos = new ArrayList<>();
        SizeData packpageInfo;
        while (packAgecursor.moveToNext()) {
            packpageInfo = new SizeData();

            packpageInfo.setSizename(packAgecursor.getString(index8));
            packpageInfo.setSizecode(packAgecursor.getString(index9));
            // Each price is stored as the double's string form, so 12.5 becomes "12.5".
            packpageInfo.setSellprice(packAgecursor.getDouble(index5) + "");// 零售价
            packpageInfo.setMprice1(packAgecursor.getDouble(index6) + "");
            packpageInfo.setMprice2(packAgecursor.getDouble(index7) + "");
            packpageInfo.setMprice3(packAgecursor.getDouble(index10) + "");
            packpageInfos.add(packpageInfo);
            LogUtils.d("packpageInfo = " + packpageInfo.toString());
        }
        packAgecursor.close();
        return packpageInfos;
    }

    /***
     *   组合商品查询明细
     */
    public static List<ProductBean> queryPackagInfo(String Ptype,String productid) {
        String packpageInfoSql;
        List<ProductBean> packpageInfos = new ArrayList<>();

        // Unlike the other joins, this one matches size rows to products on packageid = packageid.
        // It keeps products with status "1", size rows whose packageid equals productid, the
        // current store's spid, and the given ptype text.
        packpageInfoSql= "SELECT b.barcode,b.name,b.unit,b.inprice,b.sellprice,b.size,b.productid, a.* FROM PRODUCT_SIZE_TABLE a LEFT JOIN PRODUCT_BEAN b ON " +
                " a." + ProductSizeTableDao.Properties.Packageid.columnName + " = b." + ProductBeanDao.Properties.Packageid.columnName +
                " where  b." + ProductBeanDao.Properties.Status.columnName + " = ? AND  a." + ProductSizeTableDao.Properties.Packageid.columnName + " = ? AND  a." + ProductSizeTableDao.Properties.Spid.columnName + " = ? AND  a."+ProductSizeTableDao.Properties.Ptype.columnName+" = ? ";
        // The values follow the placeholder order here: status first, then packageid, spid and
        // ptype. Ptype is already a String and is bound as given.
        String[] PackageidAndSpid = new String[]{"1",productid, SpHelpUtils.getCurrentStoreSpId(),Ptype};//packageid必须要传值productid=packageid

        Cursor packAgecursor = DbManager.getDaoSession().getProductBeanDao().getDatabase().rawQuery(packpageInfoSql, PackageidAndSpid);
        int index2 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Barcode.columnName);
        int index3 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Name.columnName);
        int index4 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Unit.columnName);
        int index7 = packAgecursor.getColumnIndex(ProductBeanDao.Properties.Inprice.columnName);
        int index8=packAgecursor.getColumnIndex(ProductBeanDao.Properties.Size.columnName);
        int index11 =packAgecursor.getColumnIndex(ProductBeanDao.Properties.Sellprice.columnName);
        int index12=packAgecursor.getColumnIndex(ProductBeanDao.Properties.Productid.columnName);
        int index5 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Packagenum.columnName);
        int index9 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Sizename.columnName);
        int index6 = packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Packagerate.columnName);
        int index10= packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Packageid.columnName);
           int index13= packAgecursor.getColumnIndex(ProductSizeTableDao.Properties.Ptype.columnName);
        // Each row becomes a new ProductBean built from product columns (barcode, name, unit,
        // prices, size, productid) and size-table columns (packagenum, sizename, rate, packageid,
        // ptype).
        ProductBean packpageInfo;
        while (packAgecursor.moveToNext()) {
            packpageInfo = new ProductBean();
            packpageInfo.setBarcode(packAgecursor.getString(index2));
            packpageInfo.setName(packAgecursor.getString(index3));
            packpageInfo.setPackagenum(packAgecursor.getInt(index5));
            packpageInfo.setSizename(packAgecursor.getString(index9));
            // The package rate is stored on the bean as the decimal string of its int value.
            packpageInfo.setPackagerate(packAgecursor.getInt(index6) + "");
            packpageInfo.setUnit(packAgecursor.getString(index4));
            packpageInfo.setInprice(packAgecursor.getDouble(index7));
            packpageInfo.setSellprice(packAgecursor.getDouble(index11));
            packpageInfo.setSize(packAgecursor.getString(index8));
            packpageInfo.setPackageid(packAgecursor.getString(index10));
            packpageInfo.setProductid(packAgecursor.getString(index12));
            packpageInfo.setPtype(packAgecursor.getInt(index13));
            // 按条码去重
            if(packpageInfos.size()>0){
            // Keeps only the first row for each barcode. The scan breaks at the first stored row
            // with an equal barcode and appends only when it reaches the last index without a
            // match. With stored barcodes [A, B], a row with C is added at i = 1, while a row with
            // A stops at i = 0.
            for(int i=0 ; i<packpageInfos.size();i++){
                if (packpageInfos.get(i).getBarcode().equals(packpageInfo.getBarcode())){
                    break;
                }else if (i==packpageInfos.size()-1){
                    LogUtils.e("查询出来的包装单位信息 = " + packpageInfo.toString());
                    packpageInfos.add(packpageInfo);
                }
            }
            }else {
                // The first row is added unconditionally, because the scan above needs at least
                // one stored element.
                packpageInfos.add(packpageInfo);
            }
            // Logs the whole accumulated list once per cursor row, including rows that were
            // skipped as duplicates.
            LogUtils.e("packpageInfo = " + packpageInfos);
        }
        // The cursor is closed after the loop completes, and the deduplicated list is returned in
        // first-seen order.
        packAgecursor.close();
        return packpageInfos;
    }
}
