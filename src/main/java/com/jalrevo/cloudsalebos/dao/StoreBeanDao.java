/*
 * Persists StoreBean objects in the STORE_BEAN SQLite table through greenDAO's AbstractDao, fifty
 * columns in all. Each entry in Properties carries an ordinal that is, at once, the column's place
 * in CREATE TABLE, its offset from the entity's first column in a cursor row, and one less than
 * its parameter index when binding. AbstractDao drives the flow: bindValues fills insert and
 * update statements, updateKeyAfterInsert copies the generated row id back, and readKey and the
 * readEntity methods turn query rows into objects. The schema, both binders and both readers must
 * be edited together, or values land in the wrong fields.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.StoreBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "STORE_BEAN".
*/
public class StoreBeanDao extends AbstractDao<StoreBean, Long> {

    /**
     * Callers use this constant, but createTable and dropTable repeat the name as a quoted
     * literal, so a rename must touch all three.
     */
    public static final String TABLENAME = "STORE_BEAN";

    /**
     * Properties of entity StoreBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id has the primary-key flag. It maps to the column _id, not ID, and is a boxed Long
         * so a new entity can hold null until inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * TempId is a primitive long, the only long field besides Id. Unlike the int fields, it is
         * read back with getLong and can hold values beyond the int range.
         */
        public final static Property TempId = new Property(1, long.class, "tempId", false, "TEMP_ID");
        public final static Property Invitecode = new Property(2, int.class, "invitecode", false, "INVITECODE");
        public final static Property Spid = new Property(3, int.class, "spid", false, "SPID");
        public final static Property Advertid = new Property(4, String.class, "advertid", false, "ADVERTID");
        public final static Property Batchflag = new Property(5, int.class, "batchflag", false, "BATCHFLAG");
        /**
         * Lat and Lng are Strings stored as TEXT, so any numeric handling happens outside this
         * DAO. They come back exactly as bound, or as null.
         */
        public final static Property Lat = new Property(6, String.class, "lat", false, "LAT");
        public final static Property Custflag = new Property(7, int.class, "custflag", false, "CUSTFLAG");
        public final static Property Lng = new Property(8, String.class, "lng", false, "LNG");
        public final static Property Vertype = new Property(9, int.class, "vertype", false, "VERTYPE");
        public final static Property Facesecretkey = new Property(10, String.class, "facesecretkey", false, "FACESECRETKEY");
        public final static Property Operid = new Property(11, String.class, "operid", false, "OPERID");
        /**
         * Distpricerate is a double stored as REAL, while Distprice at ordinal 18 is an int stored
         * as INTEGER. They are bound with bindDouble and bindLong respectively, whatever their
         * names suggest.
         */
        public final static Property Distpricerate = new Property(12, double.class, "distpricerate", false, "DISTPRICERATE");
        public final static Property Validtime = new Property(13, String.class, "validtime", false, "VALIDTIME");
        public final static Property Termmaxnum = new Property(14, int.class, "termmaxnum", false, "TERMMAXNUM");
        public final static Property Linkman = new Property(15, String.class, "linkman", false, "LINKMAN");
        public final static Property Vipflag = new Property(16, int.class, "vipflag", false, "VIPFLAG");
        public final static Property Dbname = new Property(17, String.class, "dbname", false, "DBNAME");
        public final static Property Distprice = new Property(18, int.class, "distprice", false, "DISTPRICE");
        public final static Property Dbid = new Property(19, int.class, "dbid", false, "DBID");
        public final static Property Name = new Property(20, String.class, "name", false, "NAME");
        public final static Property Faceappid = new Property(21, String.class, "faceappid", false, "FACEAPPID");
        public final static Property Status = new Property(22, int.class, "status", false, "STATUS");
        public final static Property Dacity = new Property(23, String.class, "dacity", false, "DACITY");
        public final static Property Code = new Property(24, String.class, "code", false, "CODE");
        public final static Property Itemtypeconfig = new Property(25, int.class, "itemtypeconfig", false, "ITEMTYPECONFIG");
        public final static Property Shoppaytype = new Property(26, int.class, "shoppaytype", false, "SHOPPAYTYPE");
        public final static Property Linkmobile = new Property(27, String.class, "linkmobile", false, "LINKMOBILE");
        public final static Property Stopflag = new Property(28, int.class, "stopflag", false, "STOPFLAG");
        public final static Property Verid = new Property(29, int.class, "verid", false, "VERID");
        public final static Property Registtime = new Property(30, String.class, "registtime", false, "REGISTTIME");
        public final static Property Colorsizeflag = new Property(31, int.class, "colorsizeflag", false, "COLORSIZEFLAG");
        public final static Property Supflag = new Property(32, int.class, "supflag", false, "SUPFLAG");
        public final static Property Linkaddr = new Property(33, String.class, "linkaddr", false, "LINKADDR");
        public final static Property Faceapikey = new Property(34, String.class, "faceapikey", false, "FACEAPIKEY");
        public final static Property Createtime = new Property(35, String.class, "createtime", false, "CREATETIME");
        public final static Property Priceflag = new Property(36, int.class, "priceflag", false, "PRICEFLAG");
        public final static Property Joinflag = new Property(37, int.class, "joinflag", false, "JOINFLAG");
        public final static Property Wxvipvertype = new Property(38, int.class, "wxvipvertype", false, "WXVIPVERTYPE");
        public final static Property Daprovince = new Property(39, String.class, "daprovince", false, "DAPROVINCE");
        public final static Property Mobilepay = new Property(40, int.class, "mobilepay", false, "MOBILEPAY");
        public final static Property Dacounty = new Property(41, String.class, "dacounty", false, "DACOUNTY");
        public final static Property Trade = new Property(42, String.class, "trade", false, "TRADE");
        public final static Property Opername = new Property(43, String.class, "opername", false, "OPERNAME");
        public final static Property Faceenddate = new Property(44, String.class, "faceenddate", false, "FACEENDDATE");
        public final static Property Updatetime = new Property(45, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Paytype = new Property(46, int.class, "paytype", false, "PAYTYPE");
        public final static Property Account = new Property(47, String.class, "account", false, "ACCOUNT");
        public final static Property Areaid = new Property(48, String.class, "areaid", false, "AREAID");
        /**
         * The last ordinal is 49, so the table has 50 columns and the binders use parameter
         * indexes 1 through 50.
         */
        public final static Property Shopcustpaytype = new Property(49, int.class, "shopcustpaytype", false, "SHOPCUSTPAYTYPE");
    }


    /**
     * Both constructors only pass their arguments to AbstractDao; the second also supplies the
     * DaoSession.
     */
    public StoreBeanDao(DaoConfig config) {
        super(config);
    }
    
    public StoreBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true. Without it, creating over an
        // existing STORE_BEAN table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the ordinals, because a column added in the middle would shift
        // every later cursor offset and bind index. Primitive fields get NOT NULL columns; String
        // fields get plain TEXT, which accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"STORE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEMP_ID\" INTEGER NOT NULL ," + // 1: tempId
                "\"INVITECODE\" INTEGER NOT NULL ," + // 2: invitecode
                "\"SPID\" INTEGER NOT NULL ," + // 3: spid
                "\"ADVERTID\" TEXT," + // 4: advertid
                "\"BATCHFLAG\" INTEGER NOT NULL ," + // 5: batchflag
                "\"LAT\" TEXT," + // 6: lat
                "\"CUSTFLAG\" INTEGER NOT NULL ," + // 7: custflag
                "\"LNG\" TEXT," + // 8: lng
                "\"VERTYPE\" INTEGER NOT NULL ," + // 9: vertype
                "\"FACESECRETKEY\" TEXT," + // 10: facesecretkey
                "\"OPERID\" TEXT," + // 11: operid
                "\"DISTPRICERATE\" REAL NOT NULL ," + // 12: distpricerate
                "\"VALIDTIME\" TEXT," + // 13: validtime
                "\"TERMMAXNUM\" INTEGER NOT NULL ," + // 14: termmaxnum
                "\"LINKMAN\" TEXT," + // 15: linkman
                "\"VIPFLAG\" INTEGER NOT NULL ," + // 16: vipflag
                "\"DBNAME\" TEXT," + // 17: dbname
                "\"DISTPRICE\" INTEGER NOT NULL ," + // 18: distprice
                "\"DBID\" INTEGER NOT NULL ," + // 19: dbid
                "\"NAME\" TEXT," + // 20: name
                "\"FACEAPPID\" TEXT," + // 21: faceappid
                "\"STATUS\" INTEGER NOT NULL ," + // 22: status
                "\"DACITY\" TEXT," + // 23: dacity
                "\"CODE\" TEXT," + // 24: code
                "\"ITEMTYPECONFIG\" INTEGER NOT NULL ," + // 25: itemtypeconfig
                "\"SHOPPAYTYPE\" INTEGER NOT NULL ," + // 26: shoppaytype
                "\"LINKMOBILE\" TEXT," + // 27: linkmobile
                "\"STOPFLAG\" INTEGER NOT NULL ," + // 28: stopflag
                "\"VERID\" INTEGER NOT NULL ," + // 29: verid
                "\"REGISTTIME\" TEXT," + // 30: registtime
                "\"COLORSIZEFLAG\" INTEGER NOT NULL ," + // 31: colorsizeflag
                "\"SUPFLAG\" INTEGER NOT NULL ," + // 32: supflag
                "\"LINKADDR\" TEXT," + // 33: linkaddr
                "\"FACEAPIKEY\" TEXT," + // 34: faceapikey
                "\"CREATETIME\" TEXT," + // 35: createtime
                "\"PRICEFLAG\" INTEGER NOT NULL ," + // 36: priceflag
                "\"JOINFLAG\" INTEGER NOT NULL ," + // 37: joinflag
                "\"WXVIPVERTYPE\" INTEGER NOT NULL ," + // 38: wxvipvertype
                "\"DAPROVINCE\" TEXT," + // 39: daprovince
                "\"MOBILEPAY\" INTEGER NOT NULL ," + // 40: mobilepay
                "\"DACOUNTY\" TEXT," + // 41: dacounty
                "\"TRADE\" TEXT," + // 42: trade
                "\"OPERNAME\" TEXT," + // 43: opername
                "\"FACEENDDATE\" TEXT," + // 44: faceenddate
                "\"UPDATETIME\" TEXT," + // 45: updatetime
                "\"PAYTYPE\" INTEGER NOT NULL ," + // 46: paytype
                "\"ACCOUNT\" TEXT," + // 47: account
                "\"AREAID\" TEXT," + // 48: areaid
                "\"SHOPCUSTPAYTYPE\" INTEGER NOT NULL );"); // 49: shopcustpaytype
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error from SQLite
        // instead of being ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STORE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StoreBean entity) {
        // Resets all fifty parameters before binding. Nullable strings are skipped when null, so
        // this reset is what turns them into NULL. Without it, a reused statement would keep the
        // string bound from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT _id column receives a new id
        // from SQLite. A non-null id is inserted or matched as is.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // tempId is a long and binds without conversion; the int fields that follow widen
        // losslessly to long in bindLong.
        stmt.bindLong(2, entity.getTempId());
        stmt.bindLong(3, entity.getInvitecode());
        stmt.bindLong(4, entity.getSpid());
 
        // advertid is ordinal 4, so its parameter index is 5. Every nullable String below follows
        // this same skip-if-null pattern.
        String advertid = entity.getAdvertid();
        if (advertid != null) {
            stmt.bindString(5, advertid);
        }
        // batchflag, an int at index 6, sits between two nullable strings. The order of the bind
        // calls does not matter to SQLite; only the index numbers do.
        stmt.bindLong(6, entity.getBatchflag());
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(7, lat);
        }
        stmt.bindLong(8, entity.getCustflag());
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(9, lng);
        }
        // An example of the index rule: vertype is ordinal 9 in Properties and is bound at index
        // 10.
        stmt.bindLong(10, entity.getVertype());
 
        // facesecretkey (index 11) and operid (index 12) are two nullable strings in a row; a null
        // in either leaves just that slot NULL.
        String facesecretkey = entity.getFacesecretkey();
        if (facesecretkey != null) {
            stmt.bindString(11, facesecretkey);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(12, operid);
        }
        // This is the only double in the entity, bound to the REAL column DISTPRICERATE at index
        // 13 (ordinal 12).
        stmt.bindDouble(13, entity.getDistpricerate());
 
        String validtime = entity.getValidtime();
        if (validtime != null) {
            stmt.bindString(14, validtime);
        }
        // termmaxnum, ordinal 14, is bound at index 15 with no null check, since a primitive int
        // cannot be null.
        stmt.bindLong(15, entity.getTermmaxnum());
 
        String linkman = entity.getLinkman();
        if (linkman != null) {
            stmt.bindString(16, linkman);
        }
        stmt.bindLong(17, entity.getVipflag());
 
        String dbname = entity.getDbname();
        if (dbname != null) {
            stmt.bindString(18, dbname);
        }
        // distprice and dbid are ints at ordinals 18 and 19, bound at indexes 19 and 20.
        stmt.bindLong(19, entity.getDistprice());
        stmt.bindLong(20, entity.getDbid());
 
        // name is ordinal 20 and index 21; a null name stores NULL in the NAME column.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(21, name);
        }
 
        String faceappid = entity.getFaceappid();
        if (faceappid != null) {
            stmt.bindString(22, faceappid);
        }
        stmt.bindLong(23, entity.getStatus());
 
        String dacity = entity.getDacity();
        if (dacity != null) {
            stmt.bindString(24, dacity);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(25, code);
        }
        // Two ints in a row, itemtypeconfig and shoppaytype, take indexes 26 and 27 between the
        // code and linkmobile strings.
        stmt.bindLong(26, entity.getItemtypeconfig());
        stmt.bindLong(27, entity.getShoppaytype());
 
        String linkmobile = entity.getLinkmobile();
        if (linkmobile != null) {
            stmt.bindString(28, linkmobile);
        }
        stmt.bindLong(29, entity.getStopflag());
        stmt.bindLong(30, entity.getVerid());
 
        String registtime = entity.getRegisttime();
        if (registtime != null) {
            stmt.bindString(31, registtime);
        }
        // colorsizeflag and supflag, ordinals 31 and 32, go to indexes 32 and 33.
        stmt.bindLong(32, entity.getColorsizeflag());
        stmt.bindLong(33, entity.getSupflag());
 
        String linkaddr = entity.getLinkaddr();
        if (linkaddr != null) {
            stmt.bindString(34, linkaddr);
        }
 
        String faceapikey = entity.getFaceapikey();
        if (faceapikey != null) {
            stmt.bindString(35, faceapikey);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(36, createtime);
        }
        // Three consecutive ints take indexes 37, 38 and 39. Their NOT NULL columns are satisfied
        // because primitives are bound unconditionally.
        stmt.bindLong(37, entity.getPriceflag());
        stmt.bindLong(38, entity.getJoinflag());
        stmt.bindLong(39, entity.getWxvipvertype());
 
        String daprovince = entity.getDaprovince();
        if (daprovince != null) {
            stmt.bindString(40, daprovince);
        }
        stmt.bindLong(41, entity.getMobilepay());
 
        // dacounty, trade, opername, faceenddate and updatetime take indexes 42 to 46. If all are
        // null, the row gets five NULL columns in a row.
        String dacounty = entity.getDacounty();
        if (dacounty != null) {
            stmt.bindString(42, dacounty);
        }
 
        String trade = entity.getTrade();
        if (trade != null) {
            stmt.bindString(43, trade);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(44, opername);
        }
 
        String faceenddate = entity.getFaceenddate();
        if (faceenddate != null) {
            stmt.bindString(45, faceenddate);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(46, updatetime);
        }
        // paytype at index 47 and shopcustpaytype at 50 are the last two ints, with the account
        // and areaid strings at 48 and 49 between them.
        stmt.bindLong(47, entity.getPaytype());
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(48, account);
        }
 
        String areaid = entity.getAreaid();
        if (areaid != null) {
            stmt.bindString(49, areaid);
        }
        // Index 50 is the last parameter, matching the highest ordinal, 49.
        stmt.bindLong(50, entity.getShopcustpaytype());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StoreBean entity) {
        // Mirrors the DatabaseStatement version index for index, for callers that use an Android
        // SQLiteStatement directly. A column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Same key rule as the other overload: the id is left unbound when null, so SQLite
            // generates the key.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTempId());
        stmt.bindLong(3, entity.getInvitecode());
        stmt.bindLong(4, entity.getSpid());
 
        String advertid = entity.getAdvertid();
        if (advertid != null) {
            stmt.bindString(5, advertid);
        }
        stmt.bindLong(6, entity.getBatchflag());
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(7, lat);
        }
        stmt.bindLong(8, entity.getCustflag());
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(9, lng);
        }
        stmt.bindLong(10, entity.getVertype());
 
        String facesecretkey = entity.getFacesecretkey();
        if (facesecretkey != null) {
            stmt.bindString(11, facesecretkey);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(12, operid);
        }
        // As in the other overload, distpricerate goes through bindDouble into the REAL column at
        // index 13.
        stmt.bindDouble(13, entity.getDistpricerate());
 
        String validtime = entity.getValidtime();
        if (validtime != null) {
            stmt.bindString(14, validtime);
        }
        stmt.bindLong(15, entity.getTermmaxnum());
 
        String linkman = entity.getLinkman();
        if (linkman != null) {
            stmt.bindString(16, linkman);
        }
        stmt.bindLong(17, entity.getVipflag());
 
        String dbname = entity.getDbname();
        if (dbname != null) {
            stmt.bindString(18, dbname);
        }
        stmt.bindLong(19, entity.getDistprice());
        stmt.bindLong(20, entity.getDbid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(21, name);
        }
 
        String faceappid = entity.getFaceappid();
        if (faceappid != null) {
            stmt.bindString(22, faceappid);
        }
        stmt.bindLong(23, entity.getStatus());
 
        String dacity = entity.getDacity();
        if (dacity != null) {
            stmt.bindString(24, dacity);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(25, code);
        }
        stmt.bindLong(26, entity.getItemtypeconfig());
        stmt.bindLong(27, entity.getShoppaytype());
 
        String linkmobile = entity.getLinkmobile();
        if (linkmobile != null) {
            stmt.bindString(28, linkmobile);
        }
        stmt.bindLong(29, entity.getStopflag());
        stmt.bindLong(30, entity.getVerid());
 
        String registtime = entity.getRegisttime();
        if (registtime != null) {
            stmt.bindString(31, registtime);
        }
        stmt.bindLong(32, entity.getColorsizeflag());
        stmt.bindLong(33, entity.getSupflag());
 
        String linkaddr = entity.getLinkaddr();
        if (linkaddr != null) {
            stmt.bindString(34, linkaddr);
        }
 
        String faceapikey = entity.getFaceapikey();
        if (faceapikey != null) {
            stmt.bindString(35, faceapikey);
        }
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(36, createtime);
        }
        stmt.bindLong(37, entity.getPriceflag());
        stmt.bindLong(38, entity.getJoinflag());
        stmt.bindLong(39, entity.getWxvipvertype());
 
        String daprovince = entity.getDaprovince();
        if (daprovince != null) {
            stmt.bindString(40, daprovince);
        }
        stmt.bindLong(41, entity.getMobilepay());
 
        String dacounty = entity.getDacounty();
        if (dacounty != null) {
            stmt.bindString(42, dacounty);
        }
 
        String trade = entity.getTrade();
        if (trade != null) {
            stmt.bindString(43, trade);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(44, opername);
        }
 
        String faceenddate = entity.getFaceenddate();
        if (faceenddate != null) {
            stmt.bindString(45, faceenddate);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(46, updatetime);
        }
        stmt.bindLong(47, entity.getPaytype());
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(48, account);
        }
 
        String areaid = entity.getAreaid();
        if (areaid != null) {
            stmt.bindString(49, areaid);
        }
        // Ends at index 50, the same as the DatabaseStatement overload.
        stmt.bindLong(50, entity.getShopcustpaytype());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0; a NULL _id gives a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StoreBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity starts, 0 for a plain query on STORE_BEAN.
        // Each argument reads offset plus its ordinal, in the order the StoreBean constructor
        // takes its fifty parameters.
        StoreBean entity = new StoreBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // tempId
            cursor.getInt(offset + 2), // invitecode
            cursor.getInt(offset + 3), // spid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // advertid
            cursor.getInt(offset + 5), // batchflag
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lat
            cursor.getInt(offset + 7), // custflag
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lng
            cursor.getInt(offset + 9), // vertype
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // facesecretkey
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // operid
            cursor.getDouble(offset + 12), // distpricerate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // validtime
            cursor.getInt(offset + 14), // termmaxnum
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // linkman
            cursor.getInt(offset + 16), // vipflag
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // dbname
            cursor.getInt(offset + 18), // distprice
            cursor.getInt(offset + 19), // dbid
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // name
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // faceappid
            cursor.getInt(offset + 22), // status
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // dacity
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // code
            cursor.getInt(offset + 25), // itemtypeconfig
            cursor.getInt(offset + 26), // shoppaytype
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // linkmobile
            cursor.getInt(offset + 28), // stopflag
            cursor.getInt(offset + 29), // verid
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // registtime
            cursor.getInt(offset + 31), // colorsizeflag
            cursor.getInt(offset + 32), // supflag
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // linkaddr
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // faceapikey
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // createtime
            cursor.getInt(offset + 36), // priceflag
            cursor.getInt(offset + 37), // joinflag
            cursor.getInt(offset + 38), // wxvipvertype
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // daprovince
            cursor.getInt(offset + 40), // mobilepay
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // dacounty
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // trade
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // opername
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // faceenddate
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // updatetime
            cursor.getInt(offset + 46), // paytype
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // account
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // areaid
            cursor.getInt(offset + 49) // shopcustpaytype
        );
        // Returns a new object on every call; this method keeps no reference to it.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StoreBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, with the same offsets and
        // null handling as the constructor-based readEntity, so the two must stay aligned.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // getLong matches the long tempId; reading it with getInt would cut off values beyond the
        // int range.
        entity.setTempId(cursor.getLong(offset + 1));
        entity.setInvitecode(cursor.getInt(offset + 2));
        entity.setSpid(cursor.getInt(offset + 3));
        // String columns are checked with isNull first, so SQL NULL becomes a Java null. For
        // example, a row with NULL in ADVERTID gives getAdvertid() a value of null.
        entity.setAdvertid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Primitive int columns are read without an isNull check because the schema declares them
        // NOT NULL.
        entity.setBatchflag(cursor.getInt(offset + 5));
        entity.setLat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCustflag(cursor.getInt(offset + 7));
        entity.setLng(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVertype(cursor.getInt(offset + 9));
        entity.setFacesecretkey(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOperid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // getDouble reads the REAL distpricerate column at offset + 12.
        entity.setDistpricerate(cursor.getDouble(offset + 12));
        entity.setValidtime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTermmaxnum(cursor.getInt(offset + 14));
        entity.setLinkman(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVipflag(cursor.getInt(offset + 16));
        entity.setDbname(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // distprice is read with getInt even though distpricerate at offset 12 is a double; the
        // read type follows each field's declared type, not its name.
        entity.setDistprice(cursor.getInt(offset + 18));
        entity.setDbid(cursor.getInt(offset + 19));
        entity.setName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFaceappid(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStatus(cursor.getInt(offset + 22));
        entity.setDacity(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setItemtypeconfig(cursor.getInt(offset + 25));
        entity.setShoppaytype(cursor.getInt(offset + 26));
        entity.setLinkmobile(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setStopflag(cursor.getInt(offset + 28));
        entity.setVerid(cursor.getInt(offset + 29));
        entity.setRegisttime(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setColorsizeflag(cursor.getInt(offset + 31));
        entity.setSupflag(cursor.getInt(offset + 32));
        entity.setLinkaddr(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setFaceapikey(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCreatetime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setPriceflag(cursor.getInt(offset + 36));
        entity.setJoinflag(cursor.getInt(offset + 37));
        entity.setWxvipvertype(cursor.getInt(offset + 38));
        entity.setDaprovince(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setMobilepay(cursor.getInt(offset + 40));
        entity.setDacounty(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setTrade(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setOpername(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setFaceenddate(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setUpdatetime(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // paytype, an int at offset + 46, sits between the updatetime and account strings. Offsets
        // must track ordinals exactly, or neighbouring values land in fields of the wrong type.
        entity.setPaytype(cursor.getInt(offset + 46));
        entity.setAccount(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setAreaid(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        // This is the last column, at offset + 49; with offset 0 it is the 50th column of the row.
        entity.setShopcustpaytype(cursor.getInt(offset + 49));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StoreBean entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Setting it makes the entity keyed, so hasKey
        // then returns true and later updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StoreBean entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StoreBean entity) {
        // Reads getId() without checking the entity itself for null, so callers must pass a
        // non-null entity. It returns false when no id has been assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells AbstractDao the entity can be updated, including having its primary key set
        // after insert through updateKeyAfterInsert.
        return true;
    }
    
}
