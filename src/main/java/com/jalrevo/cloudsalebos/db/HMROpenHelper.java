/*
 * Upgrades the local greenDAO database when its schema version rises. The class extends the
 * generated DaoMaster.OpenHelper and overrides only onUpgrade, so creating tables on a fresh
 * install stays with the parent. On an upgrade it prints both versions and logs the new one. It
 * then passes one fixed list of DAO classes to MigrationHelper.migrate in a single call.
 */
package com.jalrevo.cloudsalebos.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalrevo.cloudsalebos.dao.BankListBeanDao;
import com.jalrevo.cloudsalebos.dao.BrandBeanDao;
import com.jalrevo.cloudsalebos.dao.CollectionStatisticsBeanDao;
import com.jalrevo.cloudsalebos.dao.DaoMaster;
import com.jalrevo.cloudsalebos.dao.HangBillsBeanDao;
import com.jalrevo.cloudsalebos.dao.LimitSaleBeanDao;
import com.jalrevo.cloudsalebos.dao.MemberSaveProBeanDao;
import com.jalrevo.cloudsalebos.dao.MemberTypeBeanDao;
import com.jalrevo.cloudsalebos.dao.MoreBarcoBeanDao;
import com.jalrevo.cloudsalebos.dao.PayWayBeanDao;
import com.jalrevo.cloudsalebos.dao.PayWayShowBeanDao;
import com.jalrevo.cloudsalebos.dao.PrinterSchemeBeanDao;
import com.jalrevo.cloudsalebos.dao.ProductBeanDao;
import com.jalrevo.cloudsalebos.dao.ProductHotsaleBeanDao;
import com.jalrevo.cloudsalebos.dao.ProductSizeTableDao;
import com.jalrevo.cloudsalebos.dao.ProductTasteBeanDao;
import com.jalrevo.cloudsalebos.dao.ProductTypeBeanDao;
import com.jalrevo.cloudsalebos.dao.ProductTypeShowBeanDao;
import com.jalrevo.cloudsalebos.dao.PromotionBeanDao;
import com.jalrevo.cloudsalebos.dao.PromotionDetailBeanDao;
import com.jalrevo.cloudsalebos.dao.PromotionSendBeanDao;
import com.jalrevo.cloudsalebos.dao.PromotionStoreBeanDao;
import com.jalrevo.cloudsalebos.dao.SaleFlowBeanDao;
import com.jalrevo.cloudsalebos.dao.SaleMonitorDetailBeanDao;
import com.jalrevo.cloudsalebos.dao.SaleMonitorMasterBeanDao;
import com.jalrevo.cloudsalebos.dao.StoreItemtypeDao;
import com.jalrevo.cloudsalebos.dao.SubmitInfoBeanDao;
import com.jalrevo.cloudsalebos.dao.SupplierBeanDao;
import com.jalrevo.cloudsalebos.dao.SupplierTypeBeanDao;
import com.jalrevo.cloudsalebos.dao.SysUserBeanDao;
import com.jalrevo.cloudsalebos.dao.TasteTypeBeanDao;
import com.jalrevo.cloudsalebos.dao.UnitBeanDao;
import com.jalrevo.cloudsalebos.dao.VipPaidcardValidsetBeanDao;
import com.jalrevo.cloudsalebos.utils.LogUtils;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级辅助类
 */

public class HMROpenHelper extends DaoMaster.OpenHelper {
    /**
     * The name and cursor factory pass straight to DaoMaster.OpenHelper. The schema version that
     * decides whether an upgrade runs comes from that parent, not from this constructor.
     */
    public HMROpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Android's SQLiteOpenHelper calls this when the version stored in the database file is lower
     * than the version the helper was built with, and runs it inside the transaction it opens.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // These two lines go to standard output in addition to LogUtils; oldVersion is printed
        // only here and is never passed to LogUtils.
        System.out.println("oldVersion" + oldVersion);
        System.out.println("newVersion" + newVersion);

        LogUtils.d("version---先前和更新之后的版本---" + newVersion);

        // SQLiteOpenHelper sends downgrades to onDowngrade instead, so this test holds for calls
        // from the framework. A direct call with equal versions migrates nothing.
        if (oldVersion < newVersion) {
            LogUtils.d("version---先前和更新之后的版本---" + newVersion);
            // The instance returned here is not kept; the migrate call below is static on the
            // class.
            MigrationHelper.getInstance();
            // Every DAO class in this argument list is handed to migrate in one call. A table
            // whose DAO does not appear in the list gets no handling from this method, so new
            // tables need their DAO added here.
            MigrationHelper.migrate(db,
                    PrinterSchemeBeanDao.class,
                    ProductTasteBeanDao.class,
                    ProductTypeBeanDao.class,
                    TasteTypeBeanDao.class,
                    CollectionStatisticsBeanDao.class,
                    HangBillsBeanDao.class,
                    LimitSaleBeanDao.class,
                    MemberSaveProBeanDao.class,
                    PayWayBeanDao.class,
                    PayWayShowBeanDao.class,
                    PromotionBeanDao.class,
                    PromotionDetailBeanDao.class,
                    PromotionSendBeanDao.class,
                    PromotionStoreBeanDao.class,
                    SaleFlowBeanDao.class,
                    SubmitInfoBeanDao.class,
                    SysUserBeanDao.class,
                    MemberTypeBeanDao.class,
                    ProductBeanDao.class,
                    ProductTypeShowBeanDao.class,
                    PromotionDetailBeanDao.class,
                    MemberTypeBeanDao.class,
                    ProductHotsaleBeanDao.class,
                    UnitBeanDao.class,
                    BrandBeanDao.class,
                    SupplierBeanDao.class,
                    SupplierTypeBeanDao.class,
                    ProductSizeTableDao.class,
                    MoreBarcoBeanDao.class,
                    VipPaidcardValidsetBeanDao.class,
                    StoreItemtypeDao.class,
                    SaleMonitorMasterBeanDao.class,
                    SaleMonitorDetailBeanDao.class,
                    BankListBeanDao.class);
        }
    }
}
