/*
 * Reads and writes the hot-sale product table with greenDAO. Single and list inserts, updates and
 * deletes go through GreenDaoDbUtils, while queries are built on the DbManager session's
 * ProductHotsaleBeanDao. All list queries except the self-code lookup sort by Isort. Keyword and
 * self-code lookups first find matching goods in the product table, then pick hot-sale rows by
 * productid. modifyProductHotsale replaces the table with a downloaded list and records the sync
 * time in SharedPreferences.
 */
package com.jalrevo.cloudsalebos.db;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.dao.ProductBeanDao;
import com.jalrevo.cloudsalebos.dao.ProductHotsaleBeanDao;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductHotsaleBean;
import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class ProductHotSaleDaoHelper {
	private static final String TAG = "ProductHotSaleDaoHelper";

	public static boolean insertOne(ProductHotsaleBean ks) {
		return GreenDaoDbUtils.getInstance().insert(ks);
	}

	public static boolean insertMore(List<ProductHotsaleBean> ks) {
		return GreenDaoDbUtils.getInstance().insertList(ks);
	}

	public static boolean deleteOne(ProductHotsaleBean ks) {
		return GreenDaoDbUtils.getInstance().delete(ks);
	}

	public static boolean deleteAll() {
		return GreenDaoDbUtils.getInstance().deleteAll(ProductHotsaleBean.class);
	}

	public static boolean updateOne(ProductHotsaleBean ks) {
		return GreenDaoDbUtils.getInstance().update(ks);
	}

	public static boolean updateMore(List<ProductHotsaleBean> ks) {
		return GreenDaoDbUtils.getInstance().updateList(ks);
	}

	//查询
	public static List<ProductHotsaleBean> queryAll() {
		// Returns every hot-sale row, with no filter, ascending by Isort.
		return DbManager.getDaoSession().getProductHotsaleBeanDao().queryBuilder()
				.orderAsc(ProductHotsaleBeanDao.Properties.Isort)
				.build()
				.list();
	}

	/**
	 * queryByTypeId, the only caller, passes its row offset and row count. Ordering by Isort keeps
	 * the pages consistent between calls.
	 */
	public static List<ProductHotsaleBean> queryPaging(int offset, int limit) {
		return DbManager.getDaoSession().getProductHotsaleBeanDao().queryBuilder()
				.orderAsc(ProductHotsaleBeanDao.Properties.Isort)
				.offset(offset)
				.limit(limit)
				.list();
	}

	/**
	 * Deletes every row with this productid in one statement; greenDAO does not detach entities
	 * already loaded into the session for this kind of delete.
	 */
	public static void deleteById(String id) {
		DbManager.getDaoSession().getProductHotsaleBeanDao().queryBuilder()
				.where(ProductHotsaleBeanDao.Properties.Productid.eq(id))
				.buildDelete()
				.executeDeleteWithoutDetachingEntities();
	}

	/**
	 * 按排序分页查询热销商品
	 *
	 * @param offset   偏移量
	 * @param limit    加载数量
	 * @param keyWord  查询条件
	 */
	public static List<ProductHotsaleBean> queryByTypeId(int offset, int limit, String keyWord) {

		// A null or empty keyword goes through queryPaging with the same offset and count.
		if (TextUtils.isEmpty(keyWord)) {//条件为null 表示查询全部商品
			return queryPaging(offset, limit);
		} else {
			// Keeps the rows whose goods have the keyword in their barcode, name or helpcode, as the
			// ProductDaoHelper searches do. distinct lists a row once when several goods share its
			// productid.
			QueryBuilder<ProductHotsaleBean> builder = DbManager.getDaoSession().getProductHotsaleBeanDao().queryBuilder();
			builder.join(ProductHotsaleBeanDao.Properties.Productid, ProductBean.class, ProductBeanDao.Properties.Productid)
					.whereOr(ProductBeanDao.Properties.Barcode.like("%" + keyWord + "%"), ProductBeanDao.Properties.Name.like("%" + keyWord + "%"),
							ProductBeanDao.Properties.Helpcode.like("%" + keyWord + "%"));
			return builder.distinct()
					.orderAsc(ProductHotsaleBeanDao.Properties.Isort)
					.offset(offset)
					.limit(limit)
					.list();
		}
	}

	/**
	 * Merges hot-sale rows found by self code into the caller's list. When the list is non-empty,
	 * found rows whose productid is already in it are dropped and the rest are appended to that
	 * same list, which is returned. When the list is null or empty, only the lookup result is
	 * returned.
	 */
	public static List<ProductHotsaleBean> getSelfCodeList2(String s, List<ProductHotsaleBean> productBeanList) {

		if (productBeanList != null && productBeanList.size() > 0) {

			// queryBySelfCode2 runs here for the size check and runs again on the next line to get
			// the rows that are used.
			if (ProductDaoHelper.queryBySelfCode(s) != null && queryBySelfCode2(s).size() > 0) {
				List<ProductHotsaleBean> productBeans = queryBySelfCode2(s);
				List<String> integers = new ArrayList<>();

				// Records, as strings, the index of each found row whose productid is already in
				// productBeanList. Example: found rows [A, B, C] with B in the list give indices
				// ["1"], which leaves [A, C] to append.
				for (int i = 0; i < productBeans.size(); i++) {
					for (ProductHotsaleBean p : productBeanList) {
						if (productBeans.get(i).getProductid().equals(p.getProductid())) {
							integers.add("" + i);
							break;
						}
					}
				}

				if (integers.size() > 0) {
					// 从后往前删除，避免下标偏移
					for (int i = integers.size() - 1; i >= 0; i--) {
						productBeans.remove(Integer.parseInt(integers.get(i)));
					}
				}
				// Appends to the caller's own list object and returns it, so the caller's list is
				// changed.
				productBeanList.addAll(productBeans);
			}
			return productBeanList;
		} else {
			return queryBySelfCode2(s);

		}
	}

	/**
	 * 根据条码精确查询商品
	 */
	public static List<ProductHotsaleBean> queryBySelfCode2(String selfCode) {

		// Collects the productids of goods that match selfCode in the product table, then returns
		// the hot-sale rows whose productid is among them, in no set order.
		List<String> productIds = new ArrayList<>();
		for (ProductBean product : ProductDaoHelper.queryBySelfCode(selfCode)) {
			productIds.add(product.getProductid());
		}
		return DbManager.getDaoSession().getProductHotsaleBeanDao().queryBuilder()
				.where(ProductHotsaleBeanDao.Properties.Productid.in(productIds))
				.list();
	}

	/**
	 * 保存热销商品表
	 */
	public static void modifyProductHotsale(List<ProductHotsaleBean> data) throws Exception {


		try {
			// The table is cleared before the null or empty check, so an empty download still
			// leaves the table empty.
			deleteAll();
			if (data != null && data.size() != 0) {//保存全部

				LogUtils.d(TAG + "开始保存热销商品表--->>>大小为：-->>>" + data.size());
				LogUtils.d(TAG + "保存的是全部--->>>");
				boolean b = ProductHotSaleDaoHelper.insertMore(data);
				// The sync time is saved only when the insert succeeds.
				if (b) {
					SharedPreferencesUtils.put("update_hot_product_db_time", TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss));
				}
				LogUtils.d(TAG + "保存全部热销商品表成功?" + b);

			} else {

				LogUtils.d(TAG + "需要保存的热销商品表是空的--->>>");
			}

		} catch (Exception e) {
			LogUtils.d("保存热销商品表数据出错啦--->>>modifyPromotionStore");
			// Any failure, including one from deleteAll, reaches the caller as a new Exception
			// with no message or cause.
			throw new Exception();
		}


	}

	public static boolean deleteMore(List<ProductHotsaleBean> myinstructions) {
		return GreenDaoDbUtils.getInstance().deleteList(myinstructions);
	}
}
