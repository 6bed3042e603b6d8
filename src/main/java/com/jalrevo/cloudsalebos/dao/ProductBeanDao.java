/*
 * Maps ProductBean objects to and from rows of the SQLite table PRODUCT_BEAN on top of greenDAO's
 * AbstractDao, with a Long key held in the _id column. The Properties ordinals, the column order
 * in createTable, the 1-based positions bound by both bindValues methods and the cursor offsets
 * read by both readEntity methods all describe the same 126 columns in the same order, so any
 * column change has to be made in every one of them at once. Writes pass through bindValues, reads
 * through readKey and readEntity, and updateKeyAfterInsert copies SQLite's new row id back into
 * the entity. A lazily built, cached query returns the rows whose productid equals a given value.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "PRODUCT_BEAN".
*/
public class ProductBeanDao extends AbstractDao<ProductBean, Long> {

    /**
     * Table name exposed to the rest of the program; createTable, dropTable and the quoted SQL
     * below spell the same name literally instead of reading this constant, so renaming the table
     * means editing those strings as well.
     */
    public static final String TABLENAME = "PRODUCT_BEAN";

    /**
     * Properties of entity ProductBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key: the fourth argument true marks it as the key property, and
         * its column is _id rather than ID. Long.class instead of long lets the field be null,
         * which is how an entity that has not been inserted yet is recognised by hasKey and why
         * bindValues can leave position 1 as NULL. Each property's first argument is its ordinal,
         * which equals its column index in a full row and is one less than its bind position in
         * bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared TEXT UNIQUE in createTable, so no two rows can share the same non-null
         * productid; writing a second row with an existing value is rejected by SQLite with a
         * constraint error, while any number of rows may hold NULL here. The relation query at the
         * bottom of the class filters on this property, which is why it can return at most one row
         * for a given value.
         */
        public final static Property Productid = new Property(1, String.class, "productid", false, "PRODUCTID");
        /**
         * Properties typed with a Java primitive map to NOT NULL columns: int.class becomes
         * INTEGER NOT NULL, and the bind and read code handle it with bindLong and getInt without
         * any null check, because a primitive field can never be null.
         */
        public final static Property Pointtype = new Property(2, int.class, "pointtype", false, "POINTTYPE");
        public final static Property Packageid = new Property(3, String.class, "packageid", false, "PACKAGEID");
        public final static Property Itemstatus = new Property(4, int.class, "itemstatus", false, "ITEMSTATUS");
        /**
         * double.class properties become REAL NOT NULL columns, written with bindDouble and read
         * with getDouble, again without null checks.
         */
        public final static Property Joinrate = new Property(5, double.class, "joinrate", false, "JOINRATE");
        public final static Property Minstock = new Property(6, double.class, "minstock", false, "MINSTOCK");
        /**
         * String.class properties become plain nullable TEXT columns; bindValues skips them when
         * null and readEntity turns a NULL column back into null, so a null survives a save and
         * load unchanged, while an empty string is stored and returned as an empty string.
         */
        public final static Property Brandname = new Property(7, String.class, "brandname", false, "BRANDNAME");
        public final static Property Pstype = new Property(8, int.class, "pstype", false, "PSTYPE");
        public final static Property Deductvalue = new Property(9, double.class, "deductvalue", false, "DEDUCTVALUE");
        public final static Property Typeid = new Property(10, String.class, "typeid", false, "TYPEID");
        public final static Property Deducttype = new Property(11, int.class, "deducttype", false, "DEDUCTTYPE");
        public final static Property Stockflag = new Property(12, int.class, "stockflag", false, "STOCKFLAG");
        public final static Property Presentflag = new Property(13, int.class, "presentflag", false, "PRESENTFLAG");
        public final static Property Pointbase = new Property(14, int.class, "pointbase", false, "POINTBASE");
        public final static Property Operid = new Property(15, String.class, "operid", false, "OPERID");
        public final static Property Size = new Property(16, String.class, "size", false, "SIZE");
        public final static Property Pointflag = new Property(17, int.class, "pointflag", false, "POINTFLAG");
        /**
         * Price is a String in a TEXT column while Sellprice, Inprice, Costprice and the other
         * price properties are doubles in REAL columns, so ordering or comparing on PRICE in a
         * query works on text, where for example "10.5" sorts before "9".
         */
        public final static Property Name = new Property(18, String.class, "name", false, "NAME");
        public final static Property Changepriceflag = new Property(19, int.class, "changepriceflag", false, "CHANGEPRICEFLAG");
        public final static Property Status = new Property(20, int.class, "status", false, "STATUS");
        public final static Property Code = new Property(21, String.class, "code", false, "CODE");
        public final static Property Point = new Property(22, double.class, "point", false, "POINT");
        public final static Property Colorgroupid = new Property(23, String.class, "colorgroupid", false, "COLORGROUPID");
        public final static Property Sellflag = new Property(24, int.class, "sellflag", false, "SELLFLAG");
        public final static Property Helpcode = new Property(25, String.class, "helpcode", false, "HELPCODE");
        public final static Property Maxstock = new Property(26, double.class, "maxstock", false, "MAXSTOCK");
        /**
         * Createtime, Updatetime and the two promotion time properties further down are plain
         * Strings, so whatever date format the caller uses is stored and returned exactly as
         * given, with no conversion by this DAO.
         */
        public final static Property Createtime = new Property(27, String.class, "createtime", false, "CREATETIME");
        public final static Property Vendorid = new Property(28, String.class, "vendorid", false, "VENDORID");
        public final static Property Dscflag = new Property(29, int.class, "dscflag", false, "DSCFLAG");
        public final static Property Psprice = new Property(30, double.class, "psprice", false, "PSPRICE");
        public final static Property Sizegroupid = new Property(31, String.class, "sizegroupid", false, "SIZEGROUPID");
        public final static Property Opername = new Property(32, String.class, "opername", false, "OPERNAME");
        public final static Property Minsellprice = new Property(33, double.class, "minsellprice", false, "MINSELLPRICE");
        public final static Property Selltype = new Property(34, int.class, "selltype", false, "SELLTYPE");
        public final static Property Updatetime = new Property(35, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Typename = new Property(36, String.class, "typename", false, "TYPENAME");
        public final static Property Inprice = new Property(37, double.class, "inprice", false, "INPRICE");
        public final static Property Amt = new Property(38, double.class, "amt", false, "AMT");
        public final static Property Sizep = new Property(39, String.class, "sizep", false, "SIZEP");
        public final static Property Orderedqty = new Property(40, double.class, "orderedqty", false, "ORDEREDQTY");
        public final static Property Costprice = new Property(41, double.class, "costprice", false, "COSTPRICE");
        public final static Property Sizename = new Property(42, String.class, "sizename", false, "SIZENAME");
        public final static Property Spid = new Property(43, int.class, "spid", false, "SPID");
        public final static Property Sid = new Property(44, int.class, "sid", false, "SID");
        public final static Property Colorsizeflag = new Property(45, int.class, "colorsizeflag", false, "COLORSIZEFLAG");
        public final static Property Storeageqty = new Property(46, double.class, "storeageqty", false, "STOREAGEQTY");
        /**
         * Rate, like Grossrate, Intaxrate and Outtaxrate further down, is a String in a TEXT
         * column, whereas Joinrate is a double in a REAL column; text values go in and come back
         * out unchanged, with no numeric parsing anywhere in this class.
         */
        public final static Property Rate = new Property(47, String.class, "rate", false, "RATE");
        public final static Property Pfprice3 = new Property(48, double.class, "pfprice3", false, "PFPRICE3");
        public final static Property Price = new Property(49, String.class, "price", false, "PRICE");
        public final static Property Sellprice = new Property(50, double.class, "sellprice", false, "SELLPRICE");
        public final static Property Jianshu = new Property(51, String.class, "jianshu", false, "JIANSHU");
        public final static Property Productname = new Property(52, String.class, "productname", false, "PRODUCTNAME");
        public final static Property Pricetype = new Property(53, int.class, "pricetype", false, "PRICETYPE");
        public final static Property Barcode = new Property(54, String.class, "barcode", false, "BARCODE");
        public final static Property Sizeid = new Property(55, String.class, "sizeid", false, "SIZEID");
        public final static Property Colorid = new Property(56, String.class, "colorid", false, "COLORID");
        /**
         * Presentqty, Custorderqtymax and Shopapplyqtymax are Strings stored as TEXT, although the
         * other quantity properties such as Qty, Batchqty, Applyqty and Storeageqty are doubles in
         * REAL columns; code that does arithmetic on them has to convert them itself.
         */
        public final static Property Presentqty = new Property(57, String.class, "presentqty", false, "PRESENTQTY");
        public final static Property Mprice1 = new Property(58, double.class, "mprice1", false, "MPRICE1");
        public final static Property Validday = new Property(59, int.class, "validday", false, "VALIDDAY");
        public final static Property Pfprice2 = new Property(60, double.class, "pfprice2", false, "PFPRICE2");
        public final static Property Mprice3 = new Property(61, double.class, "mprice3", false, "MPRICE3");
        public final static Property Pfprice1 = new Property(62, double.class, "pfprice1", false, "PFPRICE1");
        public final static Property Mprice2 = new Property(63, double.class, "mprice2", false, "MPRICE2");
        public final static Property Colorname = new Property(64, String.class, "colorname", false, "COLORNAME");
        public final static Property Unit = new Property(65, String.class, "unit", false, "UNIT");
        public final static Property Mbillid = new Property(66, String.class, "mbillid", false, "MBILLID");
        public final static Property Itemtype = new Property(67, int.class, "itemtype", false, "ITEMTYPE");
        public final static Property Qty = new Property(68, double.class, "qty", false, "QTY");
        public final static Property Batchqty = new Property(69, double.class, "batchqty", false, "BATCHQTY");
        public final static Property Isort = new Property(70, int.class, "isort", false, "ISORT");
        public final static Property Jiner = new Property(71, String.class, "jiner", false, "JINER");
        public final static Property Packagenum = new Property(72, double.class, "packagenum", false, "PACKAGENUM");
        public final static Property Home = new Property(73, String.class, "home", false, "HOME");
        public final static Property Imageurl = new Property(74, String.class, "imageurl", false, "IMAGEURL");
        /**
         * SQLite has no separate boolean type, so boolean.class becomes INTEGER NOT NULL:
         * bindValues writes 1 for true and 0 for false, and readEntity returns true for any
         * non-zero value.
         */
        public final static Property Edit = new Property(75, boolean.class, "edit", false, "EDIT");
        /**
         * Column names of camelCase fields get an underscore before each capital and are
         * upper-cased, as IS_UNFOLD here and CHANGE_PRICE, TEMP_ID and PRODUCT_SIZE6 below show,
         * while all-lowercase fields such as vendorname simply become VENDORNAME.
         */
        public final static Property IsUnfold = new Property(76, boolean.class, "isUnfold", false, "IS_UNFOLD");
        public final static Property Vendorname = new Property(77, String.class, "vendorname", false, "VENDORNAME");
        public final static Property Packageqty = new Property(78, int.class, "packageqty", false, "PACKAGEQTY");
        public final static Property Oddqty = new Property(79, double.class, "oddqty", false, "ODDQTY");
        public final static Property Applyqty = new Property(80, double.class, "applyqty", false, "APPLYQTY");
        public final static Property Applyamt = new Property(81, double.class, "applyamt", false, "APPLYAMT");
        public final static Property Inamt = new Property(82, double.class, "inamt", false, "INAMT");
        public final static Property Remark = new Property(83, String.class, "remark", false, "REMARK");
        public final static Property Batchno = new Property(84, String.class, "batchno", false, "BATCHNO");
        public final static Property Oldprice = new Property(85, double.class, "oldprice", false, "OLDPRICE");
        public final static Property Zhprice = new Property(86, double.class, "zhprice", false, "ZHPRICE");
        public final static Property Appqty = new Property(87, double.class, "appqty", false, "APPQTY");
        public final static Property Productcode = new Property(88, String.class, "productcode", false, "PRODUCTCODE");
        /**
         * ChangePrice (column CHANGE_PRICE, ordinal 89) and Changepriceflag (column
         * CHANGEPRICEFLAG, ordinal 19) are two separate int columns; they are bound and read
         * independently and nothing in this class ties one value to the other.
         */
        public final static Property ChangePrice = new Property(89, int.class, "changePrice", false, "CHANGE_PRICE");
        public final static Property Cscodeflag = new Property(90, String.class, "cscodeflag", false, "CSCODEFLAG");
        /**
         * createTable wraps every column name in double quotes, which makes SQLite read names such
         * as COUNT, SIZE and NAME strictly as column identifiers.
         */
        public final static Property Count = new Property(91, int.class, "count", false, "COUNT");
        public final static Property Cscode = new Property(92, String.class, "cscode", false, "CSCODE");
        public final static Property Sizecode = new Property(93, String.class, "sizecode", false, "SIZECODE");
        public final static Property Colorcode = new Property(94, String.class, "colorcode", false, "COLORCODE");
        /**
         * IsOK is a String, not a boolean, so it lives in a nullable TEXT column and is bound with
         * bindString, unlike the Edit and IsUnfold flags above.
         */
        public final static Property IsOK = new Property(95, String.class, "isOK", false, "IS_OK");
        public final static Property Promotionflag = new Property(96, int.class, "promotionflag", false, "PROMOTIONFLAG");
        public final static Property Custorderqtymax = new Property(97, String.class, "custorderqtymax", false, "CUSTORDERQTYMAX");
        public final static Property Initstorage = new Property(98, double.class, "initstorage", false, "INITSTORAGE");
        public final static Property Memoflag = new Property(99, String.class, "memoflag", false, "MEMOFLAG");
        public final static Property Labelflag = new Property(100, String.class, "labelflag", false, "LABELFLAG");
        public final static Property Grossrate = new Property(101, String.class, "grossrate", false, "GROSSRATE");
        public final static Property Packpage = new Property(102, String.class, "packpage", false, "PACKPAGE");
        public final static Property ProductSize6 = new Property(103, String.class, "productSize6", false, "PRODUCT_SIZE6");
        /**
         * TempId is a primitive long stored as INTEGER NOT NULL; it is an ordinary column separate
         * from the Id key, so updateKeyAfterInsert and the key methods never read or change it.
         */
        public final static Property TempId = new Property(104, long.class, "tempId", false, "TEMP_ID");
        public final static Property FinalPrice = new Property(105, double.class, "finalPrice", false, "FINAL_PRICE");
        public final static Property UnitPrice = new Property(106, double.class, "unitPrice", false, "UNIT_PRICE");
        public final static Property RoundPrice = new Property(107, double.class, "roundPrice", false, "ROUND_PRICE");
        public final static Property ClerkName = new Property(108, String.class, "clerkName", false, "CLERK_NAME");
        public final static Property ClerkCode = new Property(109, String.class, "clerkCode", false, "CLERK_CODE");
        public final static Property Specid = new Property(110, String.class, "specid", false, "SPECID");
        public final static Property Promotionprice = new Property(111, double.class, "promotionprice", false, "PROMOTIONPRICE");
        public final static Property Promotionbegintime = new Property(112, String.class, "promotionbegintime", false, "PROMOTIONBEGINTIME");
        public final static Property Promotionendtime = new Property(113, String.class, "promotionendtime", false, "PROMOTIONENDTIME");
        public final static Property Itempromotionflag = new Property(114, int.class, "itempromotionflag", false, "ITEMPROMOTIONFLAG");
        public final static Property Intaxrate = new Property(115, String.class, "intaxrate", false, "INTAXRATE");
        public final static Property Outtaxrate = new Property(116, String.class, "outtaxrate", false, "OUTTAXRATE");
        public final static Property Shopapplyqtymax = new Property(117, String.class, "shopapplyqtymax", false, "SHOPAPPLYQTYMAX");
        public final static Property Packageflag = new Property(118, String.class, "packageflag", false, "PACKAGEFLAG");
        public final static Property Snflag = new Property(119, String.class, "snflag", false, "SNFLAG");
        public final static Property Serialno = new Property(120, String.class, "serialno", false, "SERIALNO");
        public final static Property Sizedata = new Property(121, String.class, "sizedata", false, "SIZEDATA");
        public final static Property Zhxx = new Property(122, String.class, "zhxx", false, "ZHXX");
        public final static Property Tjdbxx = new Property(123, String.class, "tjdbxx", false, "TJDBXX");
        public final static Property Ylsz = new Property(124, String.class, "ylsz", false, "YLSZ");
        /**
         * Last property, ordinal 125: the table has 126 columns, bound at positions 1 to 126 and
         * read from cursor columns offset+0 to offset+125. A new property goes after this one with
         * ordinal 126, together with a matching column at the end of createTable, bind position
         * 127 in both bindValues methods and offset+126 in both readEntity methods.
         */
        public final static Property Codes = new Property(125, String.class, "codes", false, "CODES");
    }

    /**
     * Compiled query shared by every call of _queryProductHotsaleBean_ProductBean; it stays null
     * until the first call builds it and is then reused for the life of this DAO instance, each
     * call changing only its single parameter.
     */
    private Query<ProductBean> productHotsaleBean_ProductBeanQuery;

    /**
     * Builds the DAO from its table configuration alone; the base class receives no DaoSession
     * through this constructor.
     */
    public ProductBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor but also passes the DaoSession on to the base class;
     * which of the two is used is decided by the caller that creates the DAO.
     */
    public ProductBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement includes IF NOT EXISTS, so running it against a
        // database that already has the table does nothing; with false a second run raises an SQL
        // error because the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, each with its ordinal in the trailing comment, and
        // readEntity depends on that order when it reads column offset+n as property n. _id is
        // INTEGER PRIMARY KEY AUTOINCREMENT, which makes it the SQLite rowid and keeps ids of
        // deleted rows from being handed out again. Primitive properties get NOT NULL, text
        // columns stay nullable, and PRODUCTID is the only column with a UNIQUE constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCTID\" TEXT UNIQUE ," + // 1: productid
                "\"POINTTYPE\" INTEGER NOT NULL ," + // 2: pointtype
                "\"PACKAGEID\" TEXT," + // 3: packageid
                "\"ITEMSTATUS\" INTEGER NOT NULL ," + // 4: itemstatus
                "\"JOINRATE\" REAL NOT NULL ," + // 5: joinrate
                "\"MINSTOCK\" REAL NOT NULL ," + // 6: minstock
                "\"BRANDNAME\" TEXT," + // 7: brandname
                "\"PSTYPE\" INTEGER NOT NULL ," + // 8: pstype
                "\"DEDUCTVALUE\" REAL NOT NULL ," + // 9: deductvalue
                "\"TYPEID\" TEXT," + // 10: typeid
                "\"DEDUCTTYPE\" INTEGER NOT NULL ," + // 11: deducttype
                "\"STOCKFLAG\" INTEGER NOT NULL ," + // 12: stockflag
                "\"PRESENTFLAG\" INTEGER NOT NULL ," + // 13: presentflag
                "\"POINTBASE\" INTEGER NOT NULL ," + // 14: pointbase
                "\"OPERID\" TEXT," + // 15: operid
                "\"SIZE\" TEXT," + // 16: size
                "\"POINTFLAG\" INTEGER NOT NULL ," + // 17: pointflag
                "\"NAME\" TEXT," + // 18: name
                "\"CHANGEPRICEFLAG\" INTEGER NOT NULL ," + // 19: changepriceflag
                "\"STATUS\" INTEGER NOT NULL ," + // 20: status
                "\"CODE\" TEXT," + // 21: code
                "\"POINT\" REAL NOT NULL ," + // 22: point
                "\"COLORGROUPID\" TEXT," + // 23: colorgroupid
                "\"SELLFLAG\" INTEGER NOT NULL ," + // 24: sellflag
                "\"HELPCODE\" TEXT," + // 25: helpcode
                "\"MAXSTOCK\" REAL NOT NULL ," + // 26: maxstock
                "\"CREATETIME\" TEXT," + // 27: createtime
                "\"VENDORID\" TEXT," + // 28: vendorid
                "\"DSCFLAG\" INTEGER NOT NULL ," + // 29: dscflag
                "\"PSPRICE\" REAL NOT NULL ," + // 30: psprice
                "\"SIZEGROUPID\" TEXT," + // 31: sizegroupid
                "\"OPERNAME\" TEXT," + // 32: opername
                "\"MINSELLPRICE\" REAL NOT NULL ," + // 33: minsellprice
                "\"SELLTYPE\" INTEGER NOT NULL ," + // 34: selltype
                "\"UPDATETIME\" TEXT," + // 35: updatetime
                "\"TYPENAME\" TEXT," + // 36: typename
                "\"INPRICE\" REAL NOT NULL ," + // 37: inprice
                "\"AMT\" REAL NOT NULL ," + // 38: amt
                "\"SIZEP\" TEXT," + // 39: sizep
                "\"ORDEREDQTY\" REAL NOT NULL ," + // 40: orderedqty
                "\"COSTPRICE\" REAL NOT NULL ," + // 41: costprice
                "\"SIZENAME\" TEXT," + // 42: sizename
                "\"SPID\" INTEGER NOT NULL ," + // 43: spid
                "\"SID\" INTEGER NOT NULL ," + // 44: sid
                "\"COLORSIZEFLAG\" INTEGER NOT NULL ," + // 45: colorsizeflag
                "\"STOREAGEQTY\" REAL NOT NULL ," + // 46: storeageqty
                "\"RATE\" TEXT," + // 47: rate
                "\"PFPRICE3\" REAL NOT NULL ," + // 48: pfprice3
                "\"PRICE\" TEXT," + // 49: price
                "\"SELLPRICE\" REAL NOT NULL ," + // 50: sellprice
                "\"JIANSHU\" TEXT," + // 51: jianshu
                "\"PRODUCTNAME\" TEXT," + // 52: productname
                "\"PRICETYPE\" INTEGER NOT NULL ," + // 53: pricetype
                "\"BARCODE\" TEXT," + // 54: barcode
                "\"SIZEID\" TEXT," + // 55: sizeid
                "\"COLORID\" TEXT," + // 56: colorid
                "\"PRESENTQTY\" TEXT," + // 57: presentqty
                "\"MPRICE1\" REAL NOT NULL ," + // 58: mprice1
                "\"VALIDDAY\" INTEGER NOT NULL ," + // 59: validday
                "\"PFPRICE2\" REAL NOT NULL ," + // 60: pfprice2
                "\"MPRICE3\" REAL NOT NULL ," + // 61: mprice3
                "\"PFPRICE1\" REAL NOT NULL ," + // 62: pfprice1
                "\"MPRICE2\" REAL NOT NULL ," + // 63: mprice2
                "\"COLORNAME\" TEXT," + // 64: colorname
                "\"UNIT\" TEXT," + // 65: unit
                "\"MBILLID\" TEXT," + // 66: mbillid
                "\"ITEMTYPE\" INTEGER NOT NULL ," + // 67: itemtype
                "\"QTY\" REAL NOT NULL ," + // 68: qty
                "\"BATCHQTY\" REAL NOT NULL ," + // 69: batchqty
                "\"ISORT\" INTEGER NOT NULL ," + // 70: isort
                "\"JINER\" TEXT," + // 71: jiner
                "\"PACKAGENUM\" REAL NOT NULL ," + // 72: packagenum
                "\"HOME\" TEXT," + // 73: home
                "\"IMAGEURL\" TEXT," + // 74: imageurl
                "\"EDIT\" INTEGER NOT NULL ," + // 75: edit
                "\"IS_UNFOLD\" INTEGER NOT NULL ," + // 76: isUnfold
                "\"VENDORNAME\" TEXT," + // 77: vendorname
                "\"PACKAGEQTY\" INTEGER NOT NULL ," + // 78: packageqty
                "\"ODDQTY\" REAL NOT NULL ," + // 79: oddqty
                "\"APPLYQTY\" REAL NOT NULL ," + // 80: applyqty
                "\"APPLYAMT\" REAL NOT NULL ," + // 81: applyamt
                "\"INAMT\" REAL NOT NULL ," + // 82: inamt
                "\"REMARK\" TEXT," + // 83: remark
                "\"BATCHNO\" TEXT," + // 84: batchno
                "\"OLDPRICE\" REAL NOT NULL ," + // 85: oldprice
                "\"ZHPRICE\" REAL NOT NULL ," + // 86: zhprice
                "\"APPQTY\" REAL NOT NULL ," + // 87: appqty
                "\"PRODUCTCODE\" TEXT," + // 88: productcode
                "\"CHANGE_PRICE\" INTEGER NOT NULL ," + // 89: changePrice
                "\"CSCODEFLAG\" TEXT," + // 90: cscodeflag
                "\"COUNT\" INTEGER NOT NULL ," + // 91: count
                "\"CSCODE\" TEXT," + // 92: cscode
                "\"SIZECODE\" TEXT," + // 93: sizecode
                "\"COLORCODE\" TEXT," + // 94: colorcode
                "\"IS_OK\" TEXT," + // 95: isOK
                "\"PROMOTIONFLAG\" INTEGER NOT NULL ," + // 96: promotionflag
                "\"CUSTORDERQTYMAX\" TEXT," + // 97: custorderqtymax
                "\"INITSTORAGE\" REAL NOT NULL ," + // 98: initstorage
                "\"MEMOFLAG\" TEXT," + // 99: memoflag
                "\"LABELFLAG\" TEXT," + // 100: labelflag
                "\"GROSSRATE\" TEXT," + // 101: grossrate
                "\"PACKPAGE\" TEXT," + // 102: packpage
                "\"PRODUCT_SIZE6\" TEXT," + // 103: productSize6
                "\"TEMP_ID\" INTEGER NOT NULL ," + // 104: tempId
                "\"FINAL_PRICE\" REAL NOT NULL ," + // 105: finalPrice
                "\"UNIT_PRICE\" REAL NOT NULL ," + // 106: unitPrice
                "\"ROUND_PRICE\" REAL NOT NULL ," + // 107: roundPrice
                "\"CLERK_NAME\" TEXT," + // 108: clerkName
                "\"CLERK_CODE\" TEXT," + // 109: clerkCode
                "\"SPECID\" TEXT," + // 110: specid
                "\"PROMOTIONPRICE\" REAL NOT NULL ," + // 111: promotionprice
                "\"PROMOTIONBEGINTIME\" TEXT," + // 112: promotionbegintime
                "\"PROMOTIONENDTIME\" TEXT," + // 113: promotionendtime
                "\"ITEMPROMOTIONFLAG\" INTEGER NOT NULL ," + // 114: itempromotionflag
                "\"INTAXRATE\" TEXT," + // 115: intaxrate
                "\"OUTTAXRATE\" TEXT," + // 116: outtaxrate
                "\"SHOPAPPLYQTYMAX\" TEXT," + // 117: shopapplyqtymax
                "\"PACKAGEFLAG\" TEXT," + // 118: packageflag
                "\"SNFLAG\" TEXT," + // 119: snflag
                "\"SERIALNO\" TEXT," + // 120: serialno
                "\"SIZEDATA\" TEXT," + // 121: sizedata
                "\"ZHXX\" TEXT," + // 122: zhxx
                "\"TJDBXX\" TEXT," + // 123: tjdbxx
                "\"YLSZ\" TEXT," + // 124: ylsz
                "\"CODES\" TEXT);"); // 125: codes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, IF EXISTS turns the drop into a no-op when the table is missing;
        // with false, dropping a missing table throws. Either way every stored product row is
        // gone, because the table itself is removed rather than emptied.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's Database abstraction.
     * Bind position n+1 receives property ordinal n because SQL parameters are numbered from 1, so
     * productid (ordinal 1) goes to position 2 and codes (ordinal 125) to 126. Each call names its
     * position explicitly, so the order of calls only aids reading; what matters is that every
     * position matches the column order of createTable and Properties.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductBean entity) {
        // Clearing first resets every parameter to NULL; null String fields below are skipped
        // instead of bound, so this reset is what writes NULL for them, and it also removes any
        // value left on the statement by an earlier use.
        stmt.clearBindings();
 
        // Id is bound only when set. A new entity with a null id leaves position 1 as NULL, and
        // SQLite then assigns the next rowid to the INTEGER PRIMARY KEY column, which
        // updateKeyAfterInsert later copies back; an entity whose id is already 7 writes 7 into
        // _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every String property follows this pattern: read the getter once, bind with bindString
        // only when non-null, otherwise keep the NULL left by clearBindings. A non-null productid
        // must also be unique in the table, or SQLite rejects the write on the UNIQUE constraint.
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(2, productid);
        }
        // int getters cannot return null, so they are bound unconditionally with bindLong, the int
        // being widened to long; pointtype, ordinal 2, lands at position 3.
        stmt.bindLong(3, entity.getPointtype());
 
        String packageid = entity.getPackageid();
        if (packageid != null) {
            stmt.bindString(4, packageid);
        }
        stmt.bindLong(5, entity.getItemstatus());
        // double getters are bound unconditionally with bindDouble into their REAL NOT NULL
        // columns; joinrate, ordinal 5, goes to position 6 and minstock, ordinal 6, to position 7.
        stmt.bindDouble(6, entity.getJoinrate());
        stmt.bindDouble(7, entity.getMinstock());
 
        String brandname = entity.getBrandname();
        if (brandname != null) {
            stmt.bindString(8, brandname);
        }
        // Number and text binds are interleaved in strict ordinal order, so pstype at 9 and
        // deductvalue at 10 sit between the text brandname at 8 and typeid at 11.
        stmt.bindLong(9, entity.getPstype());
        stmt.bindDouble(10, entity.getDeductvalue());
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(11, typeid);
        }
        stmt.bindLong(12, entity.getDeducttype());
        stmt.bindLong(13, entity.getStockflag());
        stmt.bindLong(14, entity.getPresentflag());
        stmt.bindLong(15, entity.getPointbase());
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(16, operid);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(17, size);
        }
        stmt.bindLong(18, entity.getPointflag());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(19, name);
        }
        stmt.bindLong(20, entity.getChangepriceflag());
        stmt.bindLong(21, entity.getStatus());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(22, code);
        }
        stmt.bindDouble(23, entity.getPoint());
 
        String colorgroupid = entity.getColorgroupid();
        if (colorgroupid != null) {
            stmt.bindString(24, colorgroupid);
        }
        stmt.bindLong(25, entity.getSellflag());
 
        String helpcode = entity.getHelpcode();
        if (helpcode != null) {
            stmt.bindString(26, helpcode);
        }
        stmt.bindDouble(27, entity.getMaxstock());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(28, createtime);
        }
 
        String vendorid = entity.getVendorid();
        if (vendorid != null) {
            stmt.bindString(29, vendorid);
        }
        stmt.bindLong(30, entity.getDscflag());
        stmt.bindDouble(31, entity.getPsprice());
 
        String sizegroupid = entity.getSizegroupid();
        if (sizegroupid != null) {
            stmt.bindString(32, sizegroupid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(33, opername);
        }
        stmt.bindDouble(34, entity.getMinsellprice());
        stmt.bindLong(35, entity.getSelltype());
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(36, updatetime);
        }
 
        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(37, typename);
        }
        stmt.bindDouble(38, entity.getInprice());
        stmt.bindDouble(39, entity.getAmt());
 
        String sizep = entity.getSizep();
        if (sizep != null) {
            stmt.bindString(40, sizep);
        }
        stmt.bindDouble(41, entity.getOrderedqty());
        stmt.bindDouble(42, entity.getCostprice());
 
        String sizename = entity.getSizename();
        if (sizename != null) {
            stmt.bindString(43, sizename);
        }
        stmt.bindLong(44, entity.getSpid());
        stmt.bindLong(45, entity.getSid());
        stmt.bindLong(46, entity.getColorsizeflag());
        stmt.bindDouble(47, entity.getStoreageqty());
 
        String rate = entity.getRate();
        if (rate != null) {
            stmt.bindString(48, rate);
        }
        stmt.bindDouble(49, entity.getPfprice3());
 
        // price is bound as a string while sellprice two steps later is bound as a double,
        // matching their TEXT and REAL columns at positions 50 and 51.
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(50, price);
        }
        stmt.bindDouble(51, entity.getSellprice());
 
        String jianshu = entity.getJianshu();
        if (jianshu != null) {
            stmt.bindString(52, jianshu);
        }
 
        String productname = entity.getProductname();
        if (productname != null) {
            stmt.bindString(53, productname);
        }
        stmt.bindLong(54, entity.getPricetype());
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(55, barcode);
        }
 
        String sizeid = entity.getSizeid();
        if (sizeid != null) {
            stmt.bindString(56, sizeid);
        }
 
        String colorid = entity.getColorid();
        if (colorid != null) {
            stmt.bindString(57, colorid);
        }
 
        String presentqty = entity.getPresentqty();
        if (presentqty != null) {
            stmt.bindString(58, presentqty);
        }
        // The price fields are bound in ordinal order, not in the order of their numeric suffixes:
        // mprice1 at 59, validday at 60, pfprice2 at 61, mprice3 at 62, pfprice1 at 63 and mprice2
        // at 64, with pfprice3 much earlier at 49.
        stmt.bindDouble(59, entity.getMprice1());
        stmt.bindLong(60, entity.getValidday());
        stmt.bindDouble(61, entity.getPfprice2());
        stmt.bindDouble(62, entity.getMprice3());
        stmt.bindDouble(63, entity.getPfprice1());
        stmt.bindDouble(64, entity.getMprice2());
 
        String colorname = entity.getColorname();
        if (colorname != null) {
            stmt.bindString(65, colorname);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(66, unit);
        }
 
        String mbillid = entity.getMbillid();
        if (mbillid != null) {
            stmt.bindString(67, mbillid);
        }
        stmt.bindLong(68, entity.getItemtype());
        stmt.bindDouble(69, entity.getQty());
        stmt.bindDouble(70, entity.getBatchqty());
        stmt.bindLong(71, entity.getIsort());
 
        String jiner = entity.getJiner();
        if (jiner != null) {
            stmt.bindString(72, jiner);
        }
        stmt.bindDouble(73, entity.getPackagenum());
 
        String home = entity.getHome();
        if (home != null) {
            stmt.bindString(74, home);
        }
 
        String imageurl = entity.getImageurl();
        if (imageurl != null) {
            stmt.bindString(75, imageurl);
        }
        // Booleans are written as 1L for true and 0L for false, so EDIT at 76 and IS_UNFOLD at 77
        // only ever receive 0 or 1 from this method; readEntity accepts any non-zero value as
        // true.
        stmt.bindLong(76, entity.getEdit() ? 1L: 0L);
        stmt.bindLong(77, entity.getIsUnfold() ? 1L: 0L);
 
        String vendorname = entity.getVendorname();
        if (vendorname != null) {
            stmt.bindString(78, vendorname);
        }
        stmt.bindLong(79, entity.getPackageqty());
        stmt.bindDouble(80, entity.getOddqty());
        stmt.bindDouble(81, entity.getApplyqty());
        stmt.bindDouble(82, entity.getApplyamt());
        stmt.bindDouble(83, entity.getInamt());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(84, remark);
        }
 
        String batchno = entity.getBatchno();
        if (batchno != null) {
            stmt.bindString(85, batchno);
        }
        stmt.bindDouble(86, entity.getOldprice());
        stmt.bindDouble(87, entity.getZhprice());
        stmt.bindDouble(88, entity.getAppqty());
 
        String productcode = entity.getProductcode();
        if (productcode != null) {
            stmt.bindString(89, productcode);
        }
        stmt.bindLong(90, entity.getChangePrice());
 
        String cscodeflag = entity.getCscodeflag();
        if (cscodeflag != null) {
            stmt.bindString(91, cscodeflag);
        }
        stmt.bindLong(92, entity.getCount());
 
        String cscode = entity.getCscode();
        if (cscode != null) {
            stmt.bindString(93, cscode);
        }
 
        String sizecode = entity.getSizecode();
        if (sizecode != null) {
            stmt.bindString(94, sizecode);
        }
 
        String colorcode = entity.getColorcode();
        if (colorcode != null) {
            stmt.bindString(95, colorcode);
        }
 
        String isOK = entity.getIsOK();
        if (isOK != null) {
            stmt.bindString(96, isOK);
        }
        stmt.bindLong(97, entity.getPromotionflag());
 
        String custorderqtymax = entity.getCustorderqtymax();
        if (custorderqtymax != null) {
            stmt.bindString(98, custorderqtymax);
        }
        stmt.bindDouble(99, entity.getInitstorage());
 
        String memoflag = entity.getMemoflag();
        if (memoflag != null) {
            stmt.bindString(100, memoflag);
        }
 
        String labelflag = entity.getLabelflag();
        if (labelflag != null) {
            stmt.bindString(101, labelflag);
        }
 
        String grossrate = entity.getGrossrate();
        if (grossrate != null) {
            stmt.bindString(102, grossrate);
        }
 
        String packpage = entity.getPackpage();
        if (packpage != null) {
            stmt.bindString(103, packpage);
        }
 
        String productSize6 = entity.getProductSize6();
        if (productSize6 != null) {
            stmt.bindString(104, productSize6);
        }
        // tempId is already a long, so bindLong writes it without widening; it goes to position
        // 105, between the text productSize6 at 104 and the double finalPrice at 106.
        stmt.bindLong(105, entity.getTempId());
        stmt.bindDouble(106, entity.getFinalPrice());
        stmt.bindDouble(107, entity.getUnitPrice());
        stmt.bindDouble(108, entity.getRoundPrice());
 
        String clerkName = entity.getClerkName();
        if (clerkName != null) {
            stmt.bindString(109, clerkName);
        }
 
        String clerkCode = entity.getClerkCode();
        if (clerkCode != null) {
            stmt.bindString(110, clerkCode);
        }
 
        String specid = entity.getSpecid();
        if (specid != null) {
            stmt.bindString(111, specid);
        }
        // promotionprice is a double at position 112, between the text specid at 111 and
        // promotionbegintime at 113.
        stmt.bindDouble(112, entity.getPromotionprice());
 
        String promotionbegintime = entity.getPromotionbegintime();
        if (promotionbegintime != null) {
            stmt.bindString(113, promotionbegintime);
        }
 
        String promotionendtime = entity.getPromotionendtime();
        if (promotionendtime != null) {
            stmt.bindString(114, promotionendtime);
        }
        stmt.bindLong(115, entity.getItempromotionflag());
 
        String intaxrate = entity.getIntaxrate();
        if (intaxrate != null) {
            stmt.bindString(116, intaxrate);
        }
 
        String outtaxrate = entity.getOuttaxrate();
        if (outtaxrate != null) {
            stmt.bindString(117, outtaxrate);
        }
 
        String shopapplyqtymax = entity.getShopapplyqtymax();
        if (shopapplyqtymax != null) {
            stmt.bindString(118, shopapplyqtymax);
        }
 
        String packageflag = entity.getPackageflag();
        if (packageflag != null) {
            stmt.bindString(119, packageflag);
        }
 
        String snflag = entity.getSnflag();
        if (snflag != null) {
            stmt.bindString(120, snflag);
        }
 
        String serialno = entity.getSerialno();
        if (serialno != null) {
            stmt.bindString(121, serialno);
        }
 
        String sizedata = entity.getSizedata();
        if (sizedata != null) {
            stmt.bindString(122, sizedata);
        }
 
        String zhxx = entity.getZhxx();
        if (zhxx != null) {
            stmt.bindString(123, zhxx);
        }
 
        String tjdbxx = entity.getTjdbxx();
        if (tjdbxx != null) {
            stmt.bindString(124, tjdbxx);
        }
 
        String ylsz = entity.getYlsz();
        if (ylsz != null) {
            stmt.bindString(125, ylsz);
        }
 
        // codes is the last value, at position 126, one more than its ordinal 125, so the
        // statement this method fills has to carry all 126 parameters.
        String codes = entity.getCodes();
        if (codes != null) {
            stmt.bindString(126, codes);
        }
    }

    /**
     * Same binding as the DatabaseStatement version above, written against Android's
     * SQLiteStatement directly; both bodies bind identical values at identical positions and must
     * be edited together, or rows written through one path would differ from rows written through
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductBean entity) {
        // Same reset to NULL as in the other variant, needed for the same reason: the skipped null
        // Strings depend on it.
        stmt.clearBindings();
 
        // A null id again leaves position 1 as NULL so that SQLite assigns the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String productid = entity.getProductid();
        if (productid != null) {
            stmt.bindString(2, productid);
        }
        stmt.bindLong(3, entity.getPointtype());
 
        String packageid = entity.getPackageid();
        if (packageid != null) {
            stmt.bindString(4, packageid);
        }
        stmt.bindLong(5, entity.getItemstatus());
        stmt.bindDouble(6, entity.getJoinrate());
        stmt.bindDouble(7, entity.getMinstock());
 
        String brandname = entity.getBrandname();
        if (brandname != null) {
            stmt.bindString(8, brandname);
        }
        stmt.bindLong(9, entity.getPstype());
        stmt.bindDouble(10, entity.getDeductvalue());
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(11, typeid);
        }
        stmt.bindLong(12, entity.getDeducttype());
        stmt.bindLong(13, entity.getStockflag());
        stmt.bindLong(14, entity.getPresentflag());
        stmt.bindLong(15, entity.getPointbase());
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(16, operid);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(17, size);
        }
        stmt.bindLong(18, entity.getPointflag());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(19, name);
        }
        stmt.bindLong(20, entity.getChangepriceflag());
        stmt.bindLong(21, entity.getStatus());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(22, code);
        }
        stmt.bindDouble(23, entity.getPoint());
 
        String colorgroupid = entity.getColorgroupid();
        if (colorgroupid != null) {
            stmt.bindString(24, colorgroupid);
        }
        stmt.bindLong(25, entity.getSellflag());
 
        String helpcode = entity.getHelpcode();
        if (helpcode != null) {
            stmt.bindString(26, helpcode);
        }
        stmt.bindDouble(27, entity.getMaxstock());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(28, createtime);
        }
 
        String vendorid = entity.getVendorid();
        if (vendorid != null) {
            stmt.bindString(29, vendorid);
        }
        stmt.bindLong(30, entity.getDscflag());
        stmt.bindDouble(31, entity.getPsprice());
 
        String sizegroupid = entity.getSizegroupid();
        if (sizegroupid != null) {
            stmt.bindString(32, sizegroupid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(33, opername);
        }
        stmt.bindDouble(34, entity.getMinsellprice());
        stmt.bindLong(35, entity.getSelltype());
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(36, updatetime);
        }
 
        String typename = entity.getTypename();
        if (typename != null) {
            stmt.bindString(37, typename);
        }
        stmt.bindDouble(38, entity.getInprice());
        stmt.bindDouble(39, entity.getAmt());
 
        String sizep = entity.getSizep();
        if (sizep != null) {
            stmt.bindString(40, sizep);
        }
        stmt.bindDouble(41, entity.getOrderedqty());
        stmt.bindDouble(42, entity.getCostprice());
 
        String sizename = entity.getSizename();
        if (sizename != null) {
            stmt.bindString(43, sizename);
        }
        stmt.bindLong(44, entity.getSpid());
        stmt.bindLong(45, entity.getSid());
        stmt.bindLong(46, entity.getColorsizeflag());
        stmt.bindDouble(47, entity.getStoreageqty());
 
        String rate = entity.getRate();
        if (rate != null) {
            stmt.bindString(48, rate);
        }
        stmt.bindDouble(49, entity.getPfprice3());
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(50, price);
        }
        stmt.bindDouble(51, entity.getSellprice());
 
        String jianshu = entity.getJianshu();
        if (jianshu != null) {
            stmt.bindString(52, jianshu);
        }
 
        String productname = entity.getProductname();
        if (productname != null) {
            stmt.bindString(53, productname);
        }
        stmt.bindLong(54, entity.getPricetype());
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(55, barcode);
        }
 
        String sizeid = entity.getSizeid();
        if (sizeid != null) {
            stmt.bindString(56, sizeid);
        }
 
        String colorid = entity.getColorid();
        if (colorid != null) {
            stmt.bindString(57, colorid);
        }
 
        String presentqty = entity.getPresentqty();
        if (presentqty != null) {
            stmt.bindString(58, presentqty);
        }
        // Same suffix ordering as in the other variant: mprice1 at 59, pfprice2 at 61, mprice3 at
        // 62, pfprice1 at 63 and mprice2 at 64.
        stmt.bindDouble(59, entity.getMprice1());
        stmt.bindLong(60, entity.getValidday());
        stmt.bindDouble(61, entity.getPfprice2());
        stmt.bindDouble(62, entity.getMprice3());
        stmt.bindDouble(63, entity.getPfprice1());
        stmt.bindDouble(64, entity.getMprice2());
 
        String colorname = entity.getColorname();
        if (colorname != null) {
            stmt.bindString(65, colorname);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(66, unit);
        }
 
        String mbillid = entity.getMbillid();
        if (mbillid != null) {
            stmt.bindString(67, mbillid);
        }
        stmt.bindLong(68, entity.getItemtype());
        stmt.bindDouble(69, entity.getQty());
        stmt.bindDouble(70, entity.getBatchqty());
        stmt.bindLong(71, entity.getIsort());
 
        String jiner = entity.getJiner();
        if (jiner != null) {
            stmt.bindString(72, jiner);
        }
        stmt.bindDouble(73, entity.getPackagenum());
 
        String home = entity.getHome();
        if (home != null) {
            stmt.bindString(74, home);
        }
 
        String imageurl = entity.getImageurl();
        if (imageurl != null) {
            stmt.bindString(75, imageurl);
        }
        // Same 1 and 0 encoding of edit and isUnfold as in the DatabaseStatement variant.
        stmt.bindLong(76, entity.getEdit() ? 1L: 0L);
        stmt.bindLong(77, entity.getIsUnfold() ? 1L: 0L);
 
        String vendorname = entity.getVendorname();
        if (vendorname != null) {
            stmt.bindString(78, vendorname);
        }
        stmt.bindLong(79, entity.getPackageqty());
        stmt.bindDouble(80, entity.getOddqty());
        stmt.bindDouble(81, entity.getApplyqty());
        stmt.bindDouble(82, entity.getApplyamt());
        stmt.bindDouble(83, entity.getInamt());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(84, remark);
        }
 
        String batchno = entity.getBatchno();
        if (batchno != null) {
            stmt.bindString(85, batchno);
        }
        stmt.bindDouble(86, entity.getOldprice());
        stmt.bindDouble(87, entity.getZhprice());
        stmt.bindDouble(88, entity.getAppqty());
 
        String productcode = entity.getProductcode();
        if (productcode != null) {
            stmt.bindString(89, productcode);
        }
        stmt.bindLong(90, entity.getChangePrice());
 
        String cscodeflag = entity.getCscodeflag();
        if (cscodeflag != null) {
            stmt.bindString(91, cscodeflag);
        }
        stmt.bindLong(92, entity.getCount());
 
        String cscode = entity.getCscode();
        if (cscode != null) {
            stmt.bindString(93, cscode);
        }
 
        String sizecode = entity.getSizecode();
        if (sizecode != null) {
            stmt.bindString(94, sizecode);
        }
 
        String colorcode = entity.getColorcode();
        if (colorcode != null) {
            stmt.bindString(95, colorcode);
        }
 
        String isOK = entity.getIsOK();
        if (isOK != null) {
            stmt.bindString(96, isOK);
        }
        stmt.bindLong(97, entity.getPromotionflag());
 
        String custorderqtymax = entity.getCustorderqtymax();
        if (custorderqtymax != null) {
            stmt.bindString(98, custorderqtymax);
        }
        stmt.bindDouble(99, entity.getInitstorage());
 
        String memoflag = entity.getMemoflag();
        if (memoflag != null) {
            stmt.bindString(100, memoflag);
        }
 
        String labelflag = entity.getLabelflag();
        if (labelflag != null) {
            stmt.bindString(101, labelflag);
        }
 
        String grossrate = entity.getGrossrate();
        if (grossrate != null) {
            stmt.bindString(102, grossrate);
        }
 
        String packpage = entity.getPackpage();
        if (packpage != null) {
            stmt.bindString(103, packpage);
        }
 
        String productSize6 = entity.getProductSize6();
        if (productSize6 != null) {
            stmt.bindString(104, productSize6);
        }
        stmt.bindLong(105, entity.getTempId());
        stmt.bindDouble(106, entity.getFinalPrice());
        stmt.bindDouble(107, entity.getUnitPrice());
        stmt.bindDouble(108, entity.getRoundPrice());
 
        String clerkName = entity.getClerkName();
        if (clerkName != null) {
            stmt.bindString(109, clerkName);
        }
 
        String clerkCode = entity.getClerkCode();
        if (clerkCode != null) {
            stmt.bindString(110, clerkCode);
        }
 
        String specid = entity.getSpecid();
        if (specid != null) {
            stmt.bindString(111, specid);
        }
        // promotionprice at 112, matching the other variant.
        stmt.bindDouble(112, entity.getPromotionprice());
 
        String promotionbegintime = entity.getPromotionbegintime();
        if (promotionbegintime != null) {
            stmt.bindString(113, promotionbegintime);
        }
 
        String promotionendtime = entity.getPromotionendtime();
        if (promotionendtime != null) {
            stmt.bindString(114, promotionendtime);
        }
        stmt.bindLong(115, entity.getItempromotionflag());
 
        String intaxrate = entity.getIntaxrate();
        if (intaxrate != null) {
            stmt.bindString(116, intaxrate);
        }
 
        String outtaxrate = entity.getOuttaxrate();
        if (outtaxrate != null) {
            stmt.bindString(117, outtaxrate);
        }
 
        String shopapplyqtymax = entity.getShopapplyqtymax();
        if (shopapplyqtymax != null) {
            stmt.bindString(118, shopapplyqtymax);
        }
 
        String packageflag = entity.getPackageflag();
        if (packageflag != null) {
            stmt.bindString(119, packageflag);
        }
 
        String snflag = entity.getSnflag();
        if (snflag != null) {
            stmt.bindString(120, snflag);
        }
 
        String serialno = entity.getSerialno();
        if (serialno != null) {
            stmt.bindString(121, serialno);
        }
 
        String sizedata = entity.getSizedata();
        if (sizedata != null) {
            stmt.bindString(122, sizedata);
        }
 
        String zhxx = entity.getZhxx();
        if (zhxx != null) {
            stmt.bindString(123, zhxx);
        }
 
        String tjdbxx = entity.getTjdbxx();
        if (tjdbxx != null) {
            stmt.bindString(124, tjdbxx);
        }
 
        String ylsz = entity.getYlsz();
        if (ylsz != null) {
            stmt.bindString(125, ylsz);
        }
 
        String codes = entity.getCodes();
        if (codes != null) {
            // Position 126 for codes, matching the last bind of the other variant.
            stmt.bindString(126, codes);
        }
    }

    /**
     * Reads only the key, from column offset+0, where _id sits whenever this entity's columns
     * start at offset; offset is the index of this entity's first column in the cursor row, 0 for
     * a row holding only PRODUCT_BEAN columns. A NULL there yields a null key rather than a
     * number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new ProductBean from one cursor row, reading property n from column offset+n; with
     * offset 0, barcode comes from column 54 and codes from column 125. Text columns pass through
     * isNull so that NULL becomes a Java null, int, double and long columns are read directly, and
     * the two booleans come from getShort compared with 0.
     */
    @Override
    public ProductBean readEntity(Cursor cursor, int offset) {
        // The arguments are positional, so their order must match the parameter order of the
        // ProductBean constructor exactly; swapping two columns of the same type, such as two
        // doubles, would still compile and would load the wrong values without any error.
        ProductBean entity = new ProductBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productid
            cursor.getInt(offset + 2), // pointtype
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // packageid
            cursor.getInt(offset + 4), // itemstatus
            cursor.getDouble(offset + 5), // joinrate
            cursor.getDouble(offset + 6), // minstock
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // brandname
            cursor.getInt(offset + 8), // pstype
            cursor.getDouble(offset + 9), // deductvalue
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // typeid
            cursor.getInt(offset + 11), // deducttype
            cursor.getInt(offset + 12), // stockflag
            cursor.getInt(offset + 13), // presentflag
            cursor.getInt(offset + 14), // pointbase
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // operid
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // size
            cursor.getInt(offset + 17), // pointflag
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // name
            cursor.getInt(offset + 19), // changepriceflag
            cursor.getInt(offset + 20), // status
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // code
            cursor.getDouble(offset + 22), // point
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // colorgroupid
            cursor.getInt(offset + 24), // sellflag
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // helpcode
            cursor.getDouble(offset + 26), // maxstock
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // createtime
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // vendorid
            cursor.getInt(offset + 29), // dscflag
            cursor.getDouble(offset + 30), // psprice
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // sizegroupid
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // opername
            cursor.getDouble(offset + 33), // minsellprice
            cursor.getInt(offset + 34), // selltype
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // updatetime
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // typename
            cursor.getDouble(offset + 37), // inprice
            cursor.getDouble(offset + 38), // amt
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // sizep
            cursor.getDouble(offset + 40), // orderedqty
            cursor.getDouble(offset + 41), // costprice
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // sizename
            cursor.getInt(offset + 43), // spid
            cursor.getInt(offset + 44), // sid
            cursor.getInt(offset + 45), // colorsizeflag
            cursor.getDouble(offset + 46), // storeageqty
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // rate
            cursor.getDouble(offset + 48), // pfprice3
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // price
            cursor.getDouble(offset + 50), // sellprice
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // jianshu
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // productname
            cursor.getInt(offset + 53), // pricetype
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // barcode
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // sizeid
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // colorid
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // presentqty
            cursor.getDouble(offset + 58), // mprice1
            cursor.getInt(offset + 59), // validday
            cursor.getDouble(offset + 60), // pfprice2
            cursor.getDouble(offset + 61), // mprice3
            cursor.getDouble(offset + 62), // pfprice1
            cursor.getDouble(offset + 63), // mprice2
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // colorname
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // unit
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // mbillid
            cursor.getInt(offset + 67), // itemtype
            cursor.getDouble(offset + 68), // qty
            cursor.getDouble(offset + 69), // batchqty
            cursor.getInt(offset + 70), // isort
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // jiner
            cursor.getDouble(offset + 72), // packagenum
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // home
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // imageurl
            cursor.getShort(offset + 75) != 0, // edit
            cursor.getShort(offset + 76) != 0, // isUnfold
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // vendorname
            cursor.getInt(offset + 78), // packageqty
            cursor.getDouble(offset + 79), // oddqty
            cursor.getDouble(offset + 80), // applyqty
            cursor.getDouble(offset + 81), // applyamt
            cursor.getDouble(offset + 82), // inamt
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // remark
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // batchno
            cursor.getDouble(offset + 85), // oldprice
            cursor.getDouble(offset + 86), // zhprice
            cursor.getDouble(offset + 87), // appqty
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // productcode
            cursor.getInt(offset + 89), // changePrice
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // cscodeflag
            cursor.getInt(offset + 91), // count
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // cscode
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93), // sizecode
            cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94), // colorcode
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // isOK
            cursor.getInt(offset + 96), // promotionflag
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // custorderqtymax
            cursor.getDouble(offset + 98), // initstorage
            cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99), // memoflag
            cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100), // labelflag
            cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101), // grossrate
            cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102), // packpage
            cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103), // productSize6
            cursor.getLong(offset + 104), // tempId
            cursor.getDouble(offset + 105), // finalPrice
            cursor.getDouble(offset + 106), // unitPrice
            cursor.getDouble(offset + 107), // roundPrice
            cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108), // clerkName
            cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109), // clerkCode
            cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110), // specid
            cursor.getDouble(offset + 111), // promotionprice
            cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112), // promotionbegintime
            cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113), // promotionendtime
            cursor.getInt(offset + 114), // itempromotionflag
            cursor.isNull(offset + 115) ? null : cursor.getString(offset + 115), // intaxrate
            cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116), // outtaxrate
            cursor.isNull(offset + 117) ? null : cursor.getString(offset + 117), // shopapplyqtymax
            cursor.isNull(offset + 118) ? null : cursor.getString(offset + 118), // packageflag
            cursor.isNull(offset + 119) ? null : cursor.getString(offset + 119), // snflag
            cursor.isNull(offset + 120) ? null : cursor.getString(offset + 120), // serialno
            cursor.isNull(offset + 121) ? null : cursor.getString(offset + 121), // sizedata
            cursor.isNull(offset + 122) ? null : cursor.getString(offset + 122), // zhxx
            cursor.isNull(offset + 123) ? null : cursor.getString(offset + 123), // tjdbxx
            cursor.isNull(offset + 124) ? null : cursor.getString(offset + 124), // ylsz
            cursor.isNull(offset + 125) ? null : cursor.getString(offset + 125) // codes
        );
        // The returned entity holds exactly the row's values, its id included, so hasKey is true
        // for it whenever _id was not NULL.
        return entity;
    }
     
    /**
     * Refreshes an existing ProductBean in place from a cursor row instead of allocating a new
     * one, using the same column-to-property mapping as the constructor-based readEntity above;
     * every field is overwritten, so unsaved changes on the object are lost.
     */
    @Override
    public void readEntity(Cursor cursor, ProductBean entity, int offset) {
        // The id is overwritten from column offset+0 too, so refreshing an entity from a different
        // row changes which row it refers to.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // As in the other readEntity, text columns map NULL to null through the isNull check,
        // while the primitive setters below receive getInt, getDouble or getLong values directly.
        entity.setProductid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPointtype(cursor.getInt(offset + 2));
        entity.setPackageid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setItemstatus(cursor.getInt(offset + 4));
        entity.setJoinrate(cursor.getDouble(offset + 5));
        entity.setMinstock(cursor.getDouble(offset + 6));
        entity.setBrandname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPstype(cursor.getInt(offset + 8));
        entity.setDeductvalue(cursor.getDouble(offset + 9));
        entity.setTypeid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDeducttype(cursor.getInt(offset + 11));
        entity.setStockflag(cursor.getInt(offset + 12));
        entity.setPresentflag(cursor.getInt(offset + 13));
        entity.setPointbase(cursor.getInt(offset + 14));
        entity.setOperid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSize(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPointflag(cursor.getInt(offset + 17));
        entity.setName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setChangepriceflag(cursor.getInt(offset + 19));
        entity.setStatus(cursor.getInt(offset + 20));
        entity.setCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPoint(cursor.getDouble(offset + 22));
        entity.setColorgroupid(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSellflag(cursor.getInt(offset + 24));
        entity.setHelpcode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMaxstock(cursor.getDouble(offset + 26));
        entity.setCreatetime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setVendorid(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setDscflag(cursor.getInt(offset + 29));
        entity.setPsprice(cursor.getDouble(offset + 30));
        entity.setSizegroupid(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setOpername(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setMinsellprice(cursor.getDouble(offset + 33));
        entity.setSelltype(cursor.getInt(offset + 34));
        entity.setUpdatetime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setTypename(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setInprice(cursor.getDouble(offset + 37));
        entity.setAmt(cursor.getDouble(offset + 38));
        entity.setSizep(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setOrderedqty(cursor.getDouble(offset + 40));
        entity.setCostprice(cursor.getDouble(offset + 41));
        entity.setSizename(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setSpid(cursor.getInt(offset + 43));
        entity.setSid(cursor.getInt(offset + 44));
        entity.setColorsizeflag(cursor.getInt(offset + 45));
        entity.setStoreageqty(cursor.getDouble(offset + 46));
        entity.setRate(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setPfprice3(cursor.getDouble(offset + 48));
        entity.setPrice(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setSellprice(cursor.getDouble(offset + 50));
        entity.setJianshu(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setProductname(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setPricetype(cursor.getInt(offset + 53));
        entity.setBarcode(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setSizeid(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setColorid(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setPresentqty(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        // Same suffix ordering as in bindValues: mprice1 from offset+58, pfprice2 from offset+60,
        // mprice3 from offset+61, pfprice1 from offset+62 and mprice2 from offset+63.
        entity.setMprice1(cursor.getDouble(offset + 58));
        entity.setValidday(cursor.getInt(offset + 59));
        entity.setPfprice2(cursor.getDouble(offset + 60));
        entity.setMprice3(cursor.getDouble(offset + 61));
        entity.setPfprice1(cursor.getDouble(offset + 62));
        entity.setMprice2(cursor.getDouble(offset + 63));
        entity.setColorname(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setUnit(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setMbillid(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setItemtype(cursor.getInt(offset + 67));
        entity.setQty(cursor.getDouble(offset + 68));
        entity.setBatchqty(cursor.getDouble(offset + 69));
        entity.setIsort(cursor.getInt(offset + 70));
        entity.setJiner(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setPackagenum(cursor.getDouble(offset + 72));
        entity.setHome(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setImageurl(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        // A stored 0 sets false and any other value sets true, matching the 1 or 0 written by
        // bindValues; a row holding 2 would also read as true.
        entity.setEdit(cursor.getShort(offset + 75) != 0);
        entity.setIsUnfold(cursor.getShort(offset + 76) != 0);
        entity.setVendorname(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setPackageqty(cursor.getInt(offset + 78));
        entity.setOddqty(cursor.getDouble(offset + 79));
        entity.setApplyqty(cursor.getDouble(offset + 80));
        entity.setApplyamt(cursor.getDouble(offset + 81));
        entity.setInamt(cursor.getDouble(offset + 82));
        entity.setRemark(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setBatchno(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setOldprice(cursor.getDouble(offset + 85));
        entity.setZhprice(cursor.getDouble(offset + 86));
        entity.setAppqty(cursor.getDouble(offset + 87));
        entity.setProductcode(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setChangePrice(cursor.getInt(offset + 89));
        entity.setCscodeflag(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setCount(cursor.getInt(offset + 91));
        entity.setCscode(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        entity.setSizecode(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
        entity.setColorcode(cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94));
        entity.setIsOK(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setPromotionflag(cursor.getInt(offset + 96));
        entity.setCustorderqtymax(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setInitstorage(cursor.getDouble(offset + 98));
        entity.setMemoflag(cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99));
        entity.setLabelflag(cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100));
        entity.setGrossrate(cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101));
        entity.setPackpage(cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102));
        entity.setProductSize6(cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103));
        // tempId is read with getLong, not getInt, because the field is a long and an int could
        // not hold values above 2147483647.
        entity.setTempId(cursor.getLong(offset + 104));
        entity.setFinalPrice(cursor.getDouble(offset + 105));
        entity.setUnitPrice(cursor.getDouble(offset + 106));
        entity.setRoundPrice(cursor.getDouble(offset + 107));
        entity.setClerkName(cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108));
        entity.setClerkCode(cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109));
        entity.setSpecid(cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110));
        entity.setPromotionprice(cursor.getDouble(offset + 111));
        entity.setPromotionbegintime(cursor.isNull(offset + 112) ? null : cursor.getString(offset + 112));
        entity.setPromotionendtime(cursor.isNull(offset + 113) ? null : cursor.getString(offset + 113));
        entity.setItempromotionflag(cursor.getInt(offset + 114));
        entity.setIntaxrate(cursor.isNull(offset + 115) ? null : cursor.getString(offset + 115));
        entity.setOuttaxrate(cursor.isNull(offset + 116) ? null : cursor.getString(offset + 116));
        entity.setShopapplyqtymax(cursor.isNull(offset + 117) ? null : cursor.getString(offset + 117));
        entity.setPackageflag(cursor.isNull(offset + 118) ? null : cursor.getString(offset + 118));
        entity.setSnflag(cursor.isNull(offset + 119) ? null : cursor.getString(offset + 119));
        entity.setSerialno(cursor.isNull(offset + 120) ? null : cursor.getString(offset + 120));
        entity.setSizedata(cursor.isNull(offset + 121) ? null : cursor.getString(offset + 121));
        entity.setZhxx(cursor.isNull(offset + 122) ? null : cursor.getString(offset + 122));
        entity.setTjdbxx(cursor.isNull(offset + 123) ? null : cursor.getString(offset + 123));
        entity.setYlsz(cursor.isNull(offset + 124) ? null : cursor.getString(offset + 124));
        // Column offset+125 is the last one read, so any cursor passed here must supply at least
        // offset+126 columns in this table's order.
        entity.setCodes(cursor.isNull(offset + 125) ? null : cursor.getString(offset + 125));
     }
    
    /**
     * Called after an insert with the rowid that SQLite returned. Because _id is INTEGER PRIMARY
     * KEY it is that rowid, so storing it as the entity's id makes the object match its row: an
     * insert that yields rowid 42 sets id to 42 and returns 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProductBean entity, long rowId) {
        // Without this step a freshly inserted entity would keep a null id, hasKey would stay
        // false, and the object would have no key to address its row by.
        entity.setId(rowId);
        // The same value is handed back to the base class, boxed as a Long.
        return rowId;
    }

    /**
     * Returns the entity's id as its key; a null entity gives null instead of throwing, and an
     * entity not yet inserted also gives null because its id is still null.
     */
    @Override
    public Long getKey(ProductBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductBean entity) {
        // True once the entity carries an id, whether loaded from a row, set by
        // updateKeyAfterInsert or assigned by the caller; an entity built with a null id reports
        // false.
        return entity.getId() != null;
    }

    /**
     * Returning true declares that PRODUCT_BEAN rows may be changed in place through this DAO, so
     * the base class allows update-style operations on ProductBean entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query for the "productHotsaleBean_ProductBean" relation, matching on productid. */
    public List<ProductBean> _queryProductHotsaleBean_ProductBean(String productid) {
        // Only the one-time build is synchronized on the DAO, so two threads making the first call
        // at once cannot both build and assign the query; later calls find the field already set
        // and skip the block.
        synchronized (this) {
            if (productHotsaleBean_ProductBeanQuery == null) {
                QueryBuilder<ProductBean> queryBuilder = queryBuilder();
                // The condition productid = ? is created with parameter 0 set to null at build
                // time; that value is never used for a search, because every call sets parameter 0
                // before listing.
                queryBuilder.where(Properties.Productid.eq(null));
                // build compiles the condition once into the cached Query; later calls reuse its
                // SQL and only replace the parameter.
                productHotsaleBean_ProductBeanQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a Query instance tied to the calling thread, so setting the
        // parameter on it does not change the parameter another thread is using with the same
        // cached query at the same moment.
        Query<ProductBean> query = productHotsaleBean_ProductBeanQuery.forCurrentThread();
        // Index 0 is the only parameter, the one created by the eq condition when the query was
        // built.
        query.setParameter(0, productid);
        // list loads every matching row as a ProductBean; since PRODUCTID is UNIQUE, a non-null
        // productid yields a list of zero or one element, for example an empty list when no stored
        // product has that productid.
        return query.list();
    }

}
