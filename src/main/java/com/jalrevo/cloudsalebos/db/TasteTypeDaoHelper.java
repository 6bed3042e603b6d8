/*
 * Keeps the local taste table in step with downloaded data and reads it back for products. Writes
 * go through the GreenDaoDbUtils singleton, and reads use the TasteTypeBeanDao from DbManager's
 * session. The sync path inserts a batch and then purges rows whose Status is 0. The lookups
 * return only Status 1 tastes that belong to the parent store id saved under PARENTSTOREID. The
 * per-product lookup joins the product-taste binding table in raw SQL and maps the cursor back
 * into beans by hand.
 */
package com.jalrevo.cloudsalebos.db;

import android.database.Cursor;

import com.jalrevo.cloudsalebos.dao.ProductTasteBeanDao;
import com.jalrevo.cloudsalebos.dao.TasteTypeBeanDao;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 商品口味表 dao操作类
 */
public class TasteTypeDaoHelper {
    private static final String TAG = "TasteTypeDaoHelper";

    /**
     * Same flow as the user sync. Empty input is skipped, the batch is inserted, the sync time is
     * recorded under update_memodata_table_db_time if that succeeded, then rows with Status 0 are dropped.
     * The onLine flag is not read.
     */
    public static void modifyTasteType(List<TasteTypeBean> data, boolean onLine) throws Exception {
        try {
            if (data == null || data.size() == 0) {
                LogUtils.d("TasteTypeDaoHelper需要保存的商品口味是空的--->>>");
                return;
            }

            LogUtils.d("TasteTypeDaoHelper保存商品口味表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            LogUtils.d("TasteTypeDaoHelper开始保存商品口味表--->>>大小为：-->>>" + data.size());

            LogUtils.d("TasteTypeDaoHelper保存的是全部--->>>");
            boolean insertMore = insertMore(data);

            LogUtils.d("TasteTypeDaoHelper保存全部商品口味表成功?" + insertMore);
            if (insertMore) {
                SharedPreferencesUtils.put("update_memodata_table_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
            }

            //根据条件删除数据库数据 Status == 0 删除
            deleteByConditions();
        } catch (Exception e) {
            LogUtils.d("TasteTypeDaoHelper保存商品口味表数据出错啦--->>>");
            // The original failure is logged and replaced by a new bare Exception, which drops its
            // message and cause.
            throw new Exception();
        }
    }

    /**
     * Public here, so it can also be called on its own. It deletes every row with Status 0 and
     * does nothing when none match.
     */
    public static void deleteByConditions() {
        QueryBuilder queryBuilder = GreenDaoDbUtils.getInstance().getQuery(TasteTypeBean.class);
        queryBuilder.where(TasteTypeBeanDao.Properties.Status.eq(0));
        List deleteList = GreenDaoDbUtils.getInstance().query(TasteTypeBean.class, queryBuilder);
        if (deleteList != null && deleteList.size() > 0) {
            boolean deleteMore = deleteMore(deleteList);
            LogUtils.d("TasteTypeDaoHelper删除已经删除的口味表成功?" + deleteMore);
        }
    }

    public static boolean deleteMore(List<TasteTypeBean> deleteList) {
        return GreenDaoDbUtils.getInstance().deleteList(deleteList);
    }

    public static boolean insertMore(List<TasteTypeBean> tasteTypeBeanList) {
        return GreenDaoDbUtils.getInstance().insertList(tasteTypeBeanList);
    }

    public static boolean deleteOne(TasteTypeBean tasteTypeBean) {
        return GreenDaoDbUtils.getInstance().delete(tasteTypeBean);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(TasteTypeBean.class);
    }

    public static List<TasteTypeBean> getAllTasteType() {
        return DbManager.getDaoSession().getTasteTypeBeanDao().queryBuilder()
                .build().list();
    }

    //只查询状态正常的口味
    public static List<TasteTypeBean> getAllTasteTypeByCode(String memocodes) {
        // PARENTSTOREID must hold a decimal integer string, because Integer.parseInt throws
        // otherwise. The parsed spid is compared against the integer Spid column.
        int spid = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        List<TasteTypeBean> list = DbManager.getDaoSession().getTasteTypeBeanDao().queryBuilder().
                where(TasteTypeBeanDao.Properties.Code.in(memocodes),
                        TasteTypeBeanDao.Properties.Spid.eq(spid),
                        TasteTypeBeanDao.Properties.Status.eq(1)).
                        list();
        // A fresh empty list is returned when nothing matches, so callers never get null.
        if(list != null && list.size() > 0){
            return list;
        } else {
            return new ArrayList<>();
        }
    }
    //查询商品绑定的口味
    public static List<TasteTypeBean> getAllTasteTypeByProductId(String productid) {
        // Binding rows (b) are joined to taste rows (a) on the Memocode column against a's Code.
        // The WHERE clause filters on b's columns, so the LEFT JOIN yields only tastes that have a
        // binding for this product. Both a and b must also have Status 1.
        String sql = "SELECT a.* FROM " + "TASTE_TYPE_BEAN" + " a LEFT JOIN " + "PRODUCT_TASTE_BEAN" + " b ON " +
                ProductTasteBeanDao.Properties.Memocode.columnName + "= a." + TasteTypeBeanDao.Properties.Code.columnName + " where " +
                " 1==1 AND  b." + ProductTasteBeanDao.Properties.Sid.columnName + " = " + " ? AND  b." + ProductTasteBeanDao.Properties.Spid.columnName + " = " +  " ? AND  a." +
                TasteTypeBeanDao.Properties.Spid.columnName + " = "+  " ? AND  b." + ProductTasteBeanDao.Properties.Status.columnName + " = " + " 1 AND  a." +
                TasteTypeBeanDao.Properties.Status.columnName + " = " + " 1 AND  b." + ProductTasteBeanDao.Properties.Productid.columnName + " = " + " ?";
        // Both store ids come from preferences and must parse as integers. sid is parsed and
        // turned back into a string, so a stored "007" is bound as "7".
        int spid = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        String sid = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", "")) + "";
        // The order matches the four placeholders: b.Sid, b.Spid, a.Spid, b.Productid. spid is
        // bound twice, so the binding row and the taste row must share the parent store.
        String[] param = new String[]{sid + "", spid + "", spid + "", productid};
        Cursor cursor = DbManager.getDaoSession().getTasteTypeBeanDao().getDatabase().rawQuery(sql, param);
        // Indices are looked up by name because the query selects a.*. A name that is absent from
        // the result gives -1.
        int idIndex = cursor.getColumnIndex(TasteTypeBeanDao.Properties.Id.columnName);
        int spIdIndex = cursor.getColumnIndex(TasteTypeBeanDao.Properties.Spid.columnName);
        int codeIndex = cursor.getColumnIndex(TasteTypeBeanDao.Properties.Code.columnName);
        int nameIndex = cursor.getColumnIndex(TasteTypeBeanDao.Properties.Name.columnName);
        int priceIndex = cursor.getColumnIndex(TasteTypeBeanDao.Properties.Price.columnName);
        int statusIndex = cursor.getColumnIndex(TasteTypeBeanDao.Properties.Status.columnName);
        int createTimeIndex = cursor.getColumnIndex(TasteTypeBeanDao.Properties.Createtime.columnName);
        int updateTimeIndex = cursor.getColumnIndex(TasteTypeBeanDao.Properties.Updatetime.columnName);
        int operIdIndex = cursor.getColumnIndex(TasteTypeBeanDao.Properties.Operid.columnName);
        int operNameIndex = cursor.getColumnIndex(TasteTypeBeanDao.Properties.Opername.columnName);
        List<TasteTypeBean> tastes = new ArrayList<>();
        // Every column is read as a string and then parsed, so Id, Spid, Price and Status must be
        // non-null numeric text or the parse throws. The finally block still closes the cursor.
        try {
        while (cursor.moveToNext()) {
            TasteTypeBean tasteTypeBean = new TasteTypeBean();
            tasteTypeBean.setId(Long.parseLong(cursor.getString(idIndex)));
            tasteTypeBean.setSpid(Integer.parseInt(cursor.getString(spIdIndex)));
            tasteTypeBean.setCode(cursor.getString(codeIndex));
            tasteTypeBean.setName(cursor.getString(nameIndex));
            tasteTypeBean.setPrice(Double.parseDouble(cursor.getString(priceIndex)));
            tasteTypeBean.setStatus(Integer.parseInt(cursor.getString(statusIndex)));
            tasteTypeBean.setCreatetime(cursor.getString(createTimeIndex));
            tasteTypeBean.setUpdatetime(cursor.getString(updateTimeIndex));
            tasteTypeBean.setOperid(cursor.getString(operIdIndex));
            tasteTypeBean.setOpername(cursor.getString(operNameIndex));
            tastes.add(tasteTypeBean);
        }
        } finally {
            cursor.close();
        }
        return tastes;
    }
}
