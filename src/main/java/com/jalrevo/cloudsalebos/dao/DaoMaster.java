/*
 * Builds and opens the local SQLite schema for the sales data and hands out sessions that give
 * access to each table's DAO. Static createAllTables and dropAllTables run each listed DAO's own
 * CREATE or DROP statement, and the constructor registers the same DAO classes so that a session
 * can build a DAO for each of them. The open helpers tie SCHEMA_VERSION to the platform's create
 * and upgrade callbacks: a new database gets every table created, and the development helper
 * answers an upgrade by dropping and recreating them all. newDevSession chains these steps: open a
 * writable database, wrap it in a master, start a session.
 */
package com.jalrevo.cloudsalebos.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 75): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Stored by the platform as the database's user version through the open helpers. Raising it
     * sends an existing database through onUpgrade on its next open, and with DevOpenHelper that
     * wipes every table, so a change to any table layout needs this number bumped along with it.
     */
    public static final int SCHEMA_VERSION = 75;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE. With ifNotExists false, a table that already
        // exists makes the statement fail; with true, that table is skipped. A new entity DAO must
        // be added here, in dropAllTables and in the constructor's registrations, or it will be
        // missing from one of those paths.
        SaleMonitorDetailBeanDao.createTable(db, ifNotExists);
        SaleMonitorMasterBeanDao.createTable(db, ifNotExists);
        TimeCardConsumeBeanDao.createTable(db, ifNotExists);
        BankListBeanDao.createTable(db, ifNotExists);
        BrandBeanDao.createTable(db, ifNotExists);
        CollectionStatisticsBeanDao.createTable(db, ifNotExists);
        ColorSizeBeanDao.createTable(db, ifNotExists);
        HangBillsBeanDao.createTable(db, ifNotExists);
        LimitSaleBeanDao.createTable(db, ifNotExists);
        MemberSaveProBeanDao.createTable(db, ifNotExists);
        MemberTypeBeanDao.createTable(db, ifNotExists);
        MoreBarcoBeanDao.createTable(db, ifNotExists);
        OneProductMoreCodeBeanDao.createTable(db, ifNotExists);
        PayWayBeanDao.createTable(db, ifNotExists);
        PayWayShowBeanDao.createTable(db, ifNotExists);
        PrinterSchemeBeanDao.createTable(db, ifNotExists);
        ProductBeanDao.createTable(db, ifNotExists);
        ProductHotsaleBeanDao.createTable(db, ifNotExists);
        ProductSizeTableDao.createTable(db, ifNotExists);
        ProductTasteBeanDao.createTable(db, ifNotExists);
        ProductTypeBeanDao.createTable(db, ifNotExists);
        ProductTypeShowBeanDao.createTable(db, ifNotExists);
        PromotionBeanDao.createTable(db, ifNotExists);
        PromotionDetailBeanDao.createTable(db, ifNotExists);
        PromotionSendBeanDao.createTable(db, ifNotExists);
        PromotionStoreBeanDao.createTable(db, ifNotExists);
        SaleFlowBeanDao.createTable(db, ifNotExists);
        StorageCardDetailBeanDao.createTable(db, ifNotExists);
        StoreBeanDao.createTable(db, ifNotExists);
        StoreItemtypeDao.createTable(db, ifNotExists);
        SubmitDataBeanDao.createTable(db, ifNotExists);
        SubmitInfoBeanDao.createTable(db, ifNotExists);
        SupplierBeanDao.createTable(db, ifNotExists);
        SupplierTypeBeanDao.createTable(db, ifNotExists);
        SysParamsBeanDao.createTable(db, ifNotExists);
        SysUserBeanDao.createTable(db, ifNotExists);
        TasteTypeBeanDao.createTable(db, ifNotExists);
        UnitBeanDao.createTable(db, ifNotExists);
        VipPaidcardValidsetBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Uses the same DAO list as createAllTables. With ifExists false, dropping a table that is
        // not present raises an SQL error, which is why the upgrade path passes true.
        SaleMonitorDetailBeanDao.dropTable(db, ifExists);
        SaleMonitorMasterBeanDao.dropTable(db, ifExists);
        TimeCardConsumeBeanDao.dropTable(db, ifExists);
        BankListBeanDao.dropTable(db, ifExists);
        BrandBeanDao.dropTable(db, ifExists);
        CollectionStatisticsBeanDao.dropTable(db, ifExists);
        ColorSizeBeanDao.dropTable(db, ifExists);
        HangBillsBeanDao.dropTable(db, ifExists);
        LimitSaleBeanDao.dropTable(db, ifExists);
        MemberSaveProBeanDao.dropTable(db, ifExists);
        MemberTypeBeanDao.dropTable(db, ifExists);
        MoreBarcoBeanDao.dropTable(db, ifExists);
        OneProductMoreCodeBeanDao.dropTable(db, ifExists);
        PayWayBeanDao.dropTable(db, ifExists);
        PayWayShowBeanDao.dropTable(db, ifExists);
        PrinterSchemeBeanDao.dropTable(db, ifExists);
        ProductBeanDao.dropTable(db, ifExists);
        ProductHotsaleBeanDao.dropTable(db, ifExists);
        ProductSizeTableDao.dropTable(db, ifExists);
        ProductTasteBeanDao.dropTable(db, ifExists);
        ProductTypeBeanDao.dropTable(db, ifExists);
        ProductTypeShowBeanDao.dropTable(db, ifExists);
        PromotionBeanDao.dropTable(db, ifExists);
        PromotionDetailBeanDao.dropTable(db, ifExists);
        PromotionSendBeanDao.dropTable(db, ifExists);
        PromotionStoreBeanDao.dropTable(db, ifExists);
        SaleFlowBeanDao.dropTable(db, ifExists);
        StorageCardDetailBeanDao.dropTable(db, ifExists);
        StoreBeanDao.dropTable(db, ifExists);
        StoreItemtypeDao.dropTable(db, ifExists);
        SubmitDataBeanDao.dropTable(db, ifExists);
        SubmitInfoBeanDao.dropTable(db, ifExists);
        SupplierBeanDao.dropTable(db, ifExists);
        SupplierTypeBeanDao.dropTable(db, ifExists);
        SysParamsBeanDao.dropTable(db, ifExists);
        SysUserBeanDao.dropTable(db, ifExists);
        TasteTypeBeanDao.dropTable(db, ifExists);
        UnitBeanDao.dropTable(db, ifExists);
        VipPaidcardValidsetBeanDao.dropTable(db, ifExists);
    }

    /** Opens a writable database through a DevOpenHelper and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named file and runs onCreate or onUpgrade as the
        // stored version requires before it returns, so the tables exist by the time the session
        // is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Base helper that fixes the version handed to the platform at SCHEMA_VERSION and creates the
     * full schema for a new database. Subclasses decide how an older database is brought up to
     * date.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs for a database file with no tables yet, where a plain CREATE TABLE (ifNotExists
            // false) is expected to succeed. It also runs again right after DevOpenHelper has
            // dropped everything.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Any upgrade, whatever oldVersion and newVersion are, discards all stored rows.
            // Tables are dropped with IF EXISTS so that a table added in the newer schema and
            // absent from the old file causes no error, and then onCreate rebuilds them empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw platform database in greenDAO's Database interface so that both constructors
        // share the registration below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Passes SCHEMA_VERSION to the base class. Each registerDaoClass call adds a DaoConfig for
        // that DAO to daoConfigMap, which sessions later use to create the DAO instances, so a DAO
        // left unregistered cannot be reached from a session.
        super(db, SCHEMA_VERSION);
        registerDaoClass(SaleMonitorDetailBeanDao.class);
        registerDaoClass(SaleMonitorMasterBeanDao.class);
        registerDaoClass(TimeCardConsumeBeanDao.class);
        registerDaoClass(BankListBeanDao.class);
        registerDaoClass(BrandBeanDao.class);
        registerDaoClass(CollectionStatisticsBeanDao.class);
        registerDaoClass(ColorSizeBeanDao.class);
        registerDaoClass(HangBillsBeanDao.class);
        registerDaoClass(LimitSaleBeanDao.class);
        registerDaoClass(MemberSaveProBeanDao.class);
        registerDaoClass(MemberTypeBeanDao.class);
        registerDaoClass(MoreBarcoBeanDao.class);
        registerDaoClass(OneProductMoreCodeBeanDao.class);
        registerDaoClass(PayWayBeanDao.class);
        registerDaoClass(PayWayShowBeanDao.class);
        registerDaoClass(PrinterSchemeBeanDao.class);
        registerDaoClass(ProductBeanDao.class);
        registerDaoClass(ProductHotsaleBeanDao.class);
        registerDaoClass(ProductSizeTableDao.class);
        registerDaoClass(ProductTasteBeanDao.class);
        registerDaoClass(ProductTypeBeanDao.class);
        registerDaoClass(ProductTypeShowBeanDao.class);
        registerDaoClass(PromotionBeanDao.class);
        registerDaoClass(PromotionDetailBeanDao.class);
        registerDaoClass(PromotionSendBeanDao.class);
        registerDaoClass(PromotionStoreBeanDao.class);
        registerDaoClass(SaleFlowBeanDao.class);
        registerDaoClass(StorageCardDetailBeanDao.class);
        registerDaoClass(StoreBeanDao.class);
        registerDaoClass(StoreItemtypeDao.class);
        registerDaoClass(SubmitDataBeanDao.class);
        registerDaoClass(SubmitInfoBeanDao.class);
        registerDaoClass(SupplierBeanDao.class);
        registerDaoClass(SupplierTypeBeanDao.class);
        registerDaoClass(SysParamsBeanDao.class);
        registerDaoClass(SysUserBeanDao.class);
        registerDaoClass(TasteTypeBeanDao.class);
        registerDaoClass(UnitBeanDao.class);
        registerDaoClass(VipPaidcardValidsetBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the session identity scope: within one session, loading the same key twice returns
        // the same cached entity object instead of a fresh copy.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example IdentityScopeType.None to get fresh
        // objects on each load. The session builds its DAOs from the configs registered in the
        // constructor.
        return new DaoSession(db, type, daoConfigMap);
    }

}
