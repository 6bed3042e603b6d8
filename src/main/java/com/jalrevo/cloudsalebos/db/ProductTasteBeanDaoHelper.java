/*
 * Keeps the taste table (ProductTasteBean) in step with the server. modifyTasteType inserts a
 * downloaded list and records the sync time in SharedPreferences only if the insert succeeds. It
 * then calls deleteByConditions, which removes every row with Status 0.
 * getAllProductTasteByProductId returns the active tastes of one product for the store saved under
 * STOREID.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.ProductTasteBeanDao;
import com.jalrevo.cloudsalebos.entity.ProductTasteBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ProductTasteBeanDaoHelper {
	private static final String TAG = "ProductTasteBeanDaoHelper";

	/**
	 * 保存口味表，再删除状态为0的数据
	 * @param productbeanList
	 */
	public static void modifyTasteType(List<ProductTasteBean> productbeanList,boolean isFragment) throws Exception {

		try {
			if ( productbeanList!=null&&productbeanList.size()!=0) {
				LogUtils.d(TAG + "保存口味表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
				LogUtils.d(TAG + "开始保存口味表--->>>大小为：-->>>" + productbeanList.size());
				LogUtils.d(TAG + "保存的是全部--->>>");
				boolean b = insertMore(productbeanList);
				LogUtils.d(TAG + "保存全部口味表成功?" + b);
				// The sync time is kept only after a successful insert, unlike
				// ProductSizeDaoHelper, which saves it before inserting.
				if (b) {
					SharedPreferencesUtils.put("update_product_memodata_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
				}
				// The Status 0 purge runs even when the insert reports failure.
				deleteByConditions();
			} else {

				LogUtils.d(TAG + "需要保存的口味表是空的--->>>");
			}

		}catch (Exception e){

			LogUtils.d(TAG +"保存口味表数据出错啦--->>>");
			// The caller gets a new Exception with no message or cause, and the original error's
			// text is not logged either.
			throw new Exception();
		}


	}
	/**
	 * 删除更新服务器上最新状态的数据
	 */
	public static void deleteByConditions() {
		// Loads all Status 0 rows and deletes them as one list, skipping the delete when there are
		// none.
		QueryBuilder<ProductTasteBean> queryBuilder = GreenDaoDbUtils.getInstance().getQuery(ProductTasteBean.class);
		queryBuilder.where(ProductTasteBeanDao.Properties.Status.eq(0));
		List<ProductTasteBean> products = GreenDaoDbUtils.getInstance().query(ProductTasteBean.class, queryBuilder);
		if (products!=null&&products.size()>0){
			boolean p = deleteMore(products);
			LogUtils.d(TAG+"删除已经删除的口味表成功?" + p);
		}
	}

	public static boolean deleteMore(List<ProductTasteBean> products) {

		return GreenDaoDbUtils.getInstance().deleteList(products);
	}

	public static boolean insertMore(List<ProductTasteBean> ks) {
		return GreenDaoDbUtils.getInstance().insertList(ks);
	}

	public static boolean deleteOne(ProductTasteBean ks) {
		return GreenDaoDbUtils.getInstance().delete(ks);
	}

	public static boolean deleteAll() {
		return GreenDaoDbUtils.getInstance().deleteAll(ProductTasteBean.class);
	}

	public static List<ProductTasteBean> getAllProductTasteByProductId(String productId) {

		String storeid = (String) SharedPreferencesUtils.get("STOREID", "");
		// Uses exact equality on product, the saved STOREID and Status 1, like ProductSizeDaoHelper.query.
		List<ProductTasteBean> list = DbManager.getDaoSession()
				.getProductTasteBeanDao()
				.queryBuilder()
				.where(ProductTasteBeanDao.Properties.Productid.eq(productId), ProductTasteBeanDao.Properties.Spid.eq(storeid),ProductTasteBeanDao.Properties.Status.eq(1))
				.list();
		// Callers always get a list, never null; a null or empty result becomes a new empty
		// ArrayList.
		if (list!=null&&list.size()>0){
			return list;
		}else
			return new ArrayList<>();
	}
}
