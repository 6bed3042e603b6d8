/*
 * Keeps the local table of extra barcodes per product in step with downloaded data and answers
 * per-product barcode lookups. modifyTasteType inserts a batch through insertMore, clears the
 * DAO's cached entities after a successful insert, purges status-0 rows and records the sync time.
 * query reads rows for the current store and product and keeps one row per barcode. Both the sync
 * path and query call detachAll on the DAO from DbManager's session, so later reads come from the
 * database instead of objects loaded earlier.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.MoreBarcoBeanDao;
import com.jalrevo.cloudsalebos.entity.MoreBarcoBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.sunmi.printerhelper.threadhelp.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 *
 *
 * 一品多码表
 *
 */

public class MoreBarcodeDaoHelper {

    private static final String TAG ="MoreBarcodeDaoHelper";

    /**
     * 商品一品多码表
     */
    public static void modifyTasteType(List<MoreBarcoBean> tasteTypeBeans, boolean force) throws Exception {

        try {
            // Null or empty input is only logged; nothing is written and the stored time stays as
            // it was.
            if (null != tasteTypeBeans && tasteTypeBeans.size() != 0) {
                LogUtils.d(TAG + "保存一品多码表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
                LogUtils.d(TAG + "开始保存一品多码表" + "--->>>大小为：" + "-->>>" + tasteTypeBeans.size());
                LogUtils.d(TAG + "保存的是全部" + "--->>>");
                boolean p = insertMore(tasteTypeBeans);
                if (p) {
                    // detachAll drops the DAO's identity-scope cache after a successful insert, so
                    // entities loaded earlier are not handed back in place of the new rows.
                    DbManager.getDaoSession().getMoreBarcoBeanDao().detachAll();
                }
                LogUtils.d(TAG + "保存全部一品多码表成功?" + p);
                // Status-0 rows are purged even when the insert failed, and before the time is
                // stored, so an error while purging skips the time update and goes to the catch
                // below.
                deleteByConditions();
                if (p) {
                    SharedPreferencesUtils.put("update_more_barcode_table_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));//保存最后更新时间
                }
            } else {
                LogUtils.d(TAG + "需要保存的一品多码表是空的--->>>");
            }

        } catch (Exception e) {
            // The exception is logged and passed on to the caller.
            LogUtils.d(TAG+"保存商品一品多码数据出错啦" + "--->>>" + e.getMessage());
            // The original exception is rethrown unchanged, so the caller sees its type and
            // message.
            throw e;
        }

    }

    /**
     * 删除状态为0(已删除)的记录
     */
    public static void deleteByConditions() {
        QueryBuilder<MoreBarcoBean> garbageBeanQueryBuilder = GreenDaoDbUtils.getInstance().getQuery(MoreBarcoBean.class);
        // Only rows with status 0 are loaded and then deleted together; when none match, nothing
        // is deleted or logged.
        garbageBeanQueryBuilder.where(MoreBarcoBeanDao.Properties.Status.eq(0));
        List<MoreBarcoBean> garbageRemovientType = GreenDaoDbUtils.getInstance().query(MoreBarcoBean.class, garbageBeanQueryBuilder);
        if (null != garbageRemovientType && garbageRemovientType.size() > 0) {
            LogUtils.d(TAG + "删除已经删除的组合信息表成功?" + deleteMore(garbageRemovientType));
        }
    }

    public static boolean deleteMore(List<MoreBarcoBean> data) {
        return GreenDaoDbUtils.getInstance().deleteList(data);
    }


    public static boolean insertMore(final List<MoreBarcoBean> data) {
        // The logging task reads the same list on a pool thread while insertList runs on the
        // caller's thread, so the list should not be changed after this call.
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                for(MoreBarcoBean barcoBean:data) {
                    LogUtils.d("一品多码 : " + barcoBean.toString());
                }
            }
        });

        return GreenDaoDbUtils.getInstance().insertList(data);
    }


    public static boolean deleteOne(MoreBarcoBean foo) {
        return GreenDaoDbUtils.getInstance().delete(foo);
    }

    public static boolean deleteAll() {
        return GreenDaoDbUtils.getInstance().deleteAll(MoreBarcoBean.class);
    }


    /**
     * 获取数据
     */

    public static List<MoreBarcoBean> getAllType() {
        return DbManager.getDaoSession().getMoreBarcoBeanDao().queryBuilder().build().list();
    }

    /**
     * 按当前门店和商品id查询一品多码，按条码去重
     */

    public static List<MoreBarcoBean> query(String Productid,int flag ) {
        // Clearing the cache first makes the query below build its results from the database
        // rather than from entities loaded earlier.
        DbManager.getDaoSession().getMoreBarcoBeanDao().detachAll();
        LogUtils.d("一码多品 = "+Productid);
        QueryBuilder<MoreBarcoBean> qb = GreenDaoDbUtils.getInstance().getQuery(MoreBarcoBean.class);
        ArrayList<MoreBarcoBean> moreBarcoBeans = new ArrayList<>();
        // Productid must match exactly; the store spid is a substring match.
        List<MoreBarcoBean> moreBarcoBeans1 = qb.where(MoreBarcoBeanDao.Properties.Spid.like("%"+SpHelpUtils.getCurrentStoreSpId()+"%"),MoreBarcoBeanDao.Properties.Productid.eq(Productid+"")).list();
        // The rows are then reduced to the first one for each barcode, keeping query order.
        int moresize = moreBarcoBeans1.size();

        // For rows after the first, the inner loop scans the kept list and stops on a matching
        // code; reaching the last kept entry without a match appends the row. Example: codes A, B,
        // A, C give A, B, C.
        for (int j=0;j<moresize;j++){
            MoreBarcoBean model = moreBarcoBeans1.get(j);
            MoreBarcoBean barcoBean = model;
            if(j != 0) {
                for (int i = 0; i < moreBarcoBeans.size(); i++) {
                    if (moreBarcoBeans.get(i).getCode().equals(barcoBean.getCode())) {
                        break;
                    } else {
                        if (i == moreBarcoBeans.size() - 1) {
                            moreBarcoBeans.add(barcoBean);
                        }
                    }
                }
            }else{
                moreBarcoBeans.add(barcoBean);
            }
        }
        return moreBarcoBeans;
    }


}
