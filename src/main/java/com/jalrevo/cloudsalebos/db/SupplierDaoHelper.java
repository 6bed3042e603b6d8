/*
 * Static helpers that save and search SupplierBean rows. modifyTasteType bulk-inserts a list and
 * records a save time in shared preferences; it does not purge status-0 rows, so
 * deleteByConditions must be called separately for that. The searches use LIKE matching: a
 * substring search over code, name and mobile, a substring search on supid, and a hand-built SQL
 * condition that prefix-matches the supplier type column against each given SupplierTypeBean's
 * typeid.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.SupplierBeanDao;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.SupplierTypeBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class SupplierDaoHelper {
    private static final String TAG = "SupplierDaoHelper";

    //===========保存货商表===============================
    public static void modifyTasteType(List<SupplierBean> obj, boolean isAll) throws Exception {
        // Errors are logged and rethrown, so callers see the failure when saving fails.
        try {
            if (obj == null || obj.size() == 0) {
                LogUtils.d(TAG + "需要保存的货商是空的--->>>");
            } else {
                LogUtils.d(TAG + "保存商品货商表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                LogUtils.d(TAG + "开始保存商品货商表--->>>大小为：-->>>" + obj.size());
                LogUtils.d(TAG + "保存的是全部--->>>");
                boolean isSusDiscount = insertMore(obj);
                // Stored after insertMore whatever its result, so a false return still moves the
                // recorded time forward.
                SharedPreferencesUtils.put("update_supplier_table_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                LogUtils.d(TAG + "保存全部商品货商表成功?" + isSusDiscount);
            }

        } catch (Exception e) {
            LogUtils.d(TAG + "保存商品货商表数据出错啦--->>>" + e.getMessage());
            throw e;
        }
    }

    public static void deleteByConditions() {
        QueryBuilder<SupplierBean> qb = GreenDaoDbUtils.getInstance().getQuery(SupplierBean.class);
        // Deletes every stored supplier with status 0 in one batch; nothing happens when none
        // match.
        qb.where(SupplierBeanDao.Properties.Status.eq(0));
        List<SupplierBean> list = GreenDaoDbUtils.getInstance().query(SupplierBean.class, qb);
        if (list != null && list.size() > 0) {
            LogUtils.d(TAG + "删除已经删除的货商表成功?" + deleteMore(list));
        }
    }

    public static boolean deleteMore(List<SupplierBean> beans) {
        return GreenDaoDbUtils.getInstance().deleteList(beans);
    }

    //插入全部
    public static boolean insertMore(List<SupplierBean> items) {
        return GreenDaoDbUtils.getInstance().insertList(items);
    }

    //删除一个
    public static boolean deleteOne(SupplierBean item) {
        return GreenDaoDbUtils.getInstance().delete(item);
    }

    //删除全部
    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(SupplierBean.class);
    }

    //模糊查询号码，助记码，名字 like %%
    public static List<SupplierBean> queryNameOrCodeOrTel(String queryTxt) {
        // A row matches if any of the three columns contains queryTxt. An empty string gives '%%',
        // which matches every row whose column is not null, and a null argument becomes the text
        // 'null'; % or _ in the text act as wildcards.
        return GreenDaoDbUtils.getInstance().getQuery(SupplierBean.class).whereOr(SupplierBeanDao.Properties.Code.like
                        ("%" + queryTxt + "%"), SupplierBeanDao.Properties.Name.like("%" + queryTxt + "%"), SupplierBeanDao.Properties.Mobile.like("%" + queryTxt + "%")
                ).list();
    }

    //根据货商id模糊查询
    public static List<SupplierBean> queryBySupid(String supid) {
        // This is a substring match, not an exact one: supid '12' also matches '312' and '120'.
        return GreenDaoDbUtils.getInstance().getQuery(SupplierBean.class).where(SupplierBeanDao.Properties.Supid.like
                                                                                        ("%" + supid + "%")).list();
    }

    public static List<SupplierBean> getAllType() {
        return DbManager.getDaoSession().getSupplierBeanDao().queryBuilder().build().list();
    }

    public static List<SupplierBean> queryByTypeIdAll(List<SupplierTypeBean> list) {
        // Returns early because an empty list would make MyGetWhereConditions produce just '(',
        // which is not a valid condition; a null list throws NullPointerException here.
        if (list.isEmpty()) {
            return new ArrayList<>();
        }
        // bound values for the placeholders built in MyGetWhereConditions
        Object[] values = new Object[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each value is a prefix pattern: typeid 3 becomes '3%', which matches suptype 3 and
            // 31 alike.
            values[i] = list.get(i).getTypeid() + "%";
        }
        // The raw condition has one placeholder per type, and the values array fills them in list
        // order, so the two must stay the same length.
        return DbManager.getDaoSession().getSupplierBeanDao().queryBuilder().where(new WhereCondition.StringCondition(MyGetWhereConditions(list), values)).list();
    }

    private static String MyGetWhereConditions(List<SupplierTypeBean> list) {
        StringBuilder strBuff = new StringBuilder();
        // Uses the generated column name rather than the Java property name, because the text goes
        // straight into SQL.
        String columnLike = SupplierBeanDao.Properties.Suptype.columnName;
        strBuff.append("(");
        for (int i = 0; i < list.size(); i++) {
            // The last term closes the bracket: two types give '(col like ? OR col like ?)' and
            // one type gives '(col like ?)'.
            if (i == list.size() - 1) {
                strBuff.append(columnLike);
                strBuff.append(" like ?)");
            } else {
                strBuff.append(columnLike);
                strBuff.append(" like ?");
                strBuff.append(" OR ");
            }
        }
        LogUtils.d("查询货商信息语句 --->>> " + strBuff.toString());
        return strBuff.toString();
    }

}
