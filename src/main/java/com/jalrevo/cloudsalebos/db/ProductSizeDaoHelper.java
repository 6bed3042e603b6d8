/*
 * Keeps the combo information table (ProductSizeTable) in step with the server. modifyTasteType
 * inserts a downloaded list and records the sync time in SharedPreferences. It then calls
 * deleteByConditions, which removes every row whose Status is 0, so rows the server marks as
 * deleted are not kept. query reads active rows of Ptype 6 for one packageid in the current store.
 */
package com.jalrevo.cloudsalebos.db;

import com.jalrevo.cloudsalebos.dao.ProductSizeTableDao;
import com.jalrevo.cloudsalebos.entity.ProductSizeTable;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ProductSizeDaoHelper {
	private static final String TAG = "ProductSizeDaoHelper";

	/**
	 * 保存组合信息表，再删除状态为0的数据
	 *
	 * @param productbeanList
	 */
	public static void modifyTasteType(List<ProductSizeTable> productbeanList, boolean isFragment) throws Exception {

		try {
			if (productbeanList != null && productbeanList.size() != 0) {
				LogUtils.d(TAG + "保存组合信息表之后的时间是onSuccess--->>>" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
				// The sync time is saved before the insert, whether or not the insert succeeds;
				// the insert result is only logged.
				SharedPreferencesUtils.put("update_product_size_table_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));

				LogUtils.d(TAG + "开始保存组合信息分类表--->>>大小为：-->>>" + productbeanList.size());
				LogUtils.d(TAG + "保存的是全部--->>>");
				boolean b = insertMore(productbeanList);
				LogUtils.d(TAG + "保存全部组合信息表成功?" + b);
				// Runs after the insert, so rows that arrive with Status 0 are stored and then
				// removed in the same call.
				deleteByConditions();
			} else {
				LogUtils.d(TAG + "需要保存的组合信息是空的--->>>");
			}

		} catch (Exception e) {
			// Errors are logged here and then passed on to the caller.
			LogUtils.d(TAG + "保存商品组合信息表数据出错啦--->>>" + e.getMessage());
			throw e;
		}


	}

	/**
	 * 删除更新服务器上最新状态的数据
	 */
	public static void deleteByConditions() {
		// Loads all Status 0 rows and deletes them as one list; nothing is deleted when none are
		// found.
		QueryBuilder<ProductSizeTable> queryBuilder = GreenDaoDbUtils.getInstance().getQuery(ProductSizeTable.class);
		queryBuilder.where(ProductSizeTableDao.Properties.Status.eq(0));
		List<ProductSizeTable> products = GreenDaoDbUtils.getInstance().query(ProductSizeTable.class, queryBuilder);
		if (products != null && products.size() > 0) {
			boolean p = deleteMore(products);
			LogUtils.d(TAG + "删除已经删除的组合信息表成功?" + p);
		}
	}

	public static boolean deleteMore(List<ProductSizeTable> products) {
		return GreenDaoDbUtils.getInstance().deleteList(products);
	}

	public static boolean insertMore(List<ProductSizeTable> ks) {
		return GreenDaoDbUtils.getInstance().insertList(ks);
	}

	public static boolean deleteOne(ProductSizeTable ks) {
		return GreenDaoDbUtils.getInstance().delete(ks);
	}

	public static boolean deleteAll() {
		return GreenDaoDbUtils.getInstance().deleteAll(ProductSizeTable.class);
	}

	/**
	 * Returns every row, with no filter and no sort order.
	 */
	public static List<ProductSizeTable> getAllType() {
		return DbManager.getDaoSession()
				.getProductSizeTableDao()
				.queryBuilder()
				.build()
				.list();
	}

	public static List query(String packageid) {
		// Example of the spid match: a current store spid of 12 also matches rows whose spid
		// contains 112 or 123.
		LogUtils.d("组合信息 = " + packageid);
		// Status, type and packageid must match exactly; spid is a LIKE with wildcards on both
		// sides. All of the filters must match.
		return GreenDaoDbUtils.getInstance().getQuery(ProductSizeTable.class).where(
				ProductSizeTableDao.Properties.Status.eq(1),
				ProductSizeTableDao.Properties.Spid.like("%" + SpHelpUtils.getCurrentStoreSpId() + "%"),
				ProductSizeTableDao.Properties.Ptype.eq(6),
				ProductSizeTableDao.Properties.Packageid.eq(packageid)
		).list();
	}
}
