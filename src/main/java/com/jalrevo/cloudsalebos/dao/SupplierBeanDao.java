/*
 * Maps SupplierBean objects to rows of the SQLite table SUPPLIER_BEAN through greenDAO's
 * AbstractDao, keyed by a Long id stored in the "_id" column. The Properties constants, the column
 * list in createTable, the binding code and the cursor readers all describe the same 56 columns in
 * the same order. Property ordinal N is SQL parameter N+1 when a row is written, and cursor column
 * offset+N when a row is read. On insert the base class binds the entity, runs the statement, and
 * passes the new row id to updateKeyAfterInsert, which writes it back into the entity. Loads go
 * through readEntity, and refreshes use the overload that fills an existing instance. Adding,
 * removing or reordering a column means changing Properties, createTable, both bindValues
 * overloads and both readEntity methods together, or values land in the wrong columns.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.SupplierBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SUPPLIER_BEAN".
*/
public class SupplierBeanDao extends AbstractDao<SupplierBean, Long> {

    /**
     * Table name constant, matching the literal "SUPPLIER_BEAN" that createTable and dropTable
     * write into their SQL; renaming the table means changing all three places.
     */
    public static final String TABLENAME = "SUPPLIER_BEAN";

    /**
     * Properties of entity SupplierBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
         * column name. Id is the only one flagged as primary key and maps to "_id". Its type is
         * Long, so null means the entity has no row yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals run from 0 to 55 with no gaps. For example, Spid has ordinal 1, so bindValues
         * binds it at parameter 2 and the readers take it from cursor column offset+1.
         */
        public final static Property Spid = new Property(1, String.class, "spid", false, "SPID");
        public final static Property Sid = new Property(2, String.class, "sid", false, "SID");
        public final static Property Supid = new Property(3, String.class, "supid", false, "SUPID");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Mobile = new Property(6, String.class, "mobile", false, "MOBILE");
        public final static Property Fax = new Property(7, String.class, "fax", false, "FAX");
        public final static Property Linkman = new Property(8, String.class, "linkman", false, "LINKMAN");
        public final static Property Address = new Property(9, String.class, "address", false, "ADDRESS");
        public final static Property Suptype = new Property(10, String.class, "suptype", false, "SUPTYPE");
        public final static Property Suptypename = new Property(11, String.class, "suptypename", false, "SUPTYPENAME");
        public final static Property Suparea = new Property(12, String.class, "suparea", false, "SUPAREA");
        public final static Property Salesmanid = new Property(13, String.class, "salesmanid", false, "SALESMANID");
        public final static Property Salesmanname = new Property(14, String.class, "salesmanname", false, "SALESMANNAME");
        public final static Property Bank = new Property(15, String.class, "bank", false, "BANK");
        public final static Property Bankaccount = new Property(16, String.class, "bankaccount", false, "BANKACCOUNT");
        public final static Property Taxid = new Property(17, String.class, "taxid", false, "TAXID");
        public final static Property Businesslicense = new Property(18, String.class, "businesslicense", false, "BUSINESSLICENSE");
        public final static Property Mnemoniccode = new Property(19, String.class, "mnemoniccode", false, "MNEMONICCODE");
        public final static Property Typeid = new Property(20, String.class, "typeid", false, "TYPEID");
        public final static Property Typeid1 = new Property(21, String.class, "typeid1", false, "TYPEID1");
        public final static Property Typeid2 = new Property(22, String.class, "typeid2", false, "TYPEID2");
        public final static Property Typeid3 = new Property(23, String.class, "typeid3", false, "TYPEID3");
        public final static Property Typeid4 = new Property(24, String.class, "typeid4", false, "TYPEID4");
        public final static Property Level = new Property(25, String.class, "level", false, "LEVEL");
        /**
         * First primitive-typed property. Every int or double property maps to a column that
         * createTable declares NOT NULL, which is why the binding code writes these values without
         * a null check.
         */
        public final static Property Stopflag = new Property(26, int.class, "stopflag", false, "STOPFLAG");
        public final static Property Advance = new Property(27, double.class, "advance", false, "ADVANCE");
        public final static Property Initamt = new Property(28, double.class, "initamt", false, "INITAMT");
        public final static Property Initamtflag = new Property(29, int.class, "initamtflag", false, "INITAMTFLAG");
        /**
         * Queries should use this constant rather than a hand-typed string: SQL refers to the
         * column name SETTLEMENTMETHOD, while the third argument is only the property name.
         */
        public final static Property Settlementmethod = new Property(30, int.class, "Settlementmethod", false, "SETTLEMENTMETHOD");
        public final static Property Settlementdays = new Property(31, int.class, "Settlementdays", false, "SETTLEMENTDAYS");
        public final static Property Settlementdate = new Property(32, int.class, "Settlementdate", false, "SETTLEMENTDATE");
        public final static Property Status = new Property(33, int.class, "status", false, "STATUS");
        public final static Property Createtime = new Property(34, String.class, "createtime", false, "CREATETIME");
        public final static Property Updatetime = new Property(35, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Createid = new Property(36, String.class, "createid", false, "CREATEID");
        public final static Property Createname = new Property(37, String.class, "createname", false, "CREATENAME");
        public final static Property Operid = new Property(38, String.class, "operid", false, "OPERID");
        public final static Property Opername = new Property(39, String.class, "opername", false, "OPERNAME");
        public final static Property Remark = new Property(40, String.class, "remark", false, "REMARK");
        public final static Property Autocode = new Property(41, int.class, "autocode", false, "AUTOCODE");

        /**
         * The ordinals continue from 41 with no break; the blank line has no effect on the
         * numbering.
         */
        public final static Property Wxsuporderflag = new Property(42, int.class, "wxsuporderflag", false, "WXSUPORDERFLAG");
        public final static Property Wxsuporderstatus = new Property(43, int.class, "wxsuporderstatus", false, "WXSUPORDERSTATUS");
        public final static Property Wxsuporderspid = new Property(44, String.class, "wxsuporderspid", false, "WXSUPORDERSPID");
        public final static Property Wxopenid = new Property(45, String.class, "wxopenid", false, "WXOPENID");
        public final static Property Imgurl = new Property(46, String.class, "imgurl", false, "IMGURL");
        public final static Property Infomore = new Property(47, String.class, "infomore", false, "INFOMORE");
        public final static Property Certoforigimgurl = new Property(48, String.class, "certoforigimgurl", false, "CERTOFORIGIMGURL");

        /**
         * Trailing group of ordinals 49 to 55. The column types alternate here: PROTOCOLFEEFLAG is
         * TEXT, while ordinals 50 and 52 are a NOT NULL INTEGER and a NOT NULL REAL, so readers
         * and binders switch between null-checked and unchecked access.
         */
        public final static Property Protocolfeeflag = new Property(49, String.class, "protocolfeeflag", false, "PROTOCOLFEEFLAG");
        public final static Property Protocolfeedate = new Property(50, int.class, "protocolfeedate", false, "PROTOCOLFEEDATE");
        public final static Property Protocofeeitem = new Property(51, String.class, "protocofeeitem", false, "PROTOCOFEEITEM");
        public final static Property Protocofeeamt = new Property(52, double.class, "protocofeeamt", false, "PROTOCOFEEAMT");
        public final static Property Protocofeedts = new Property(53, String.class, "protocofeedts", false, "PROTOCOFEEDTS");
        public final static Property Protocofeedte = new Property(54, String.class, "protocofeedte", false, "PROTOCOFEEDTE");
        public final static Property Protocofeesaler = new Property(55, String.class, "protocofeesaler", false, "PROTOCOFEESALER");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session handed to the base class.
     */
    public SupplierBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands the owning DaoSession to the base class along with the config.
     */
    public SupplierBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the CREATE is a no-op when the table already exists, so it can run
        // on every open. With false, SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The trailing index on each column line is the property ordinal, and the column order
        // here is the order a full-row query returns. Text columns allow NULL; integer and real
        // columns other than _id are NOT NULL. AUTOINCREMENT makes SQLite hand out ids that are
        // not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"SUPPLIER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPID\" TEXT," + // 1: spid
                "\"SID\" TEXT," + // 2: sid
                "\"SUPID\" TEXT," + // 3: supid
                "\"CODE\" TEXT," + // 4: code
                "\"NAME\" TEXT," + // 5: name
                "\"MOBILE\" TEXT," + // 6: mobile
                "\"FAX\" TEXT," + // 7: fax
                "\"LINKMAN\" TEXT," + // 8: linkman
                "\"ADDRESS\" TEXT," + // 9: address
                "\"SUPTYPE\" TEXT," + // 10: suptype
                "\"SUPTYPENAME\" TEXT," + // 11: suptypename
                "\"SUPAREA\" TEXT," + // 12: suparea
                "\"SALESMANID\" TEXT," + // 13: salesmanid
                "\"SALESMANNAME\" TEXT," + // 14: salesmanname
                "\"BANK\" TEXT," + // 15: bank
                "\"BANKACCOUNT\" TEXT," + // 16: bankaccount
                "\"TAXID\" TEXT," + // 17: taxid
                "\"BUSINESSLICENSE\" TEXT," + // 18: businesslicense
                "\"MNEMONICCODE\" TEXT," + // 19: mnemoniccode
                "\"TYPEID\" TEXT," + // 20: typeid
                "\"TYPEID1\" TEXT," + // 21: typeid1
                "\"TYPEID2\" TEXT," + // 22: typeid2
                "\"TYPEID3\" TEXT," + // 23: typeid3
                "\"TYPEID4\" TEXT," + // 24: typeid4
                "\"LEVEL\" TEXT," + // 25: level
                "\"STOPFLAG\" INTEGER NOT NULL ," + // 26: stopflag
                "\"ADVANCE\" REAL NOT NULL ," + // 27: advance
                "\"INITAMT\" REAL NOT NULL ," + // 28: initamt
                "\"INITAMTFLAG\" INTEGER NOT NULL ," + // 29: initamtflag
                "\"SETTLEMENTMETHOD\" INTEGER NOT NULL ," + // 30: Settlementmethod
                "\"SETTLEMENTDAYS\" INTEGER NOT NULL ," + // 31: Settlementdays
                "\"SETTLEMENTDATE\" INTEGER NOT NULL ," + // 32: Settlementdate
                "\"STATUS\" INTEGER NOT NULL ," + // 33: status
                "\"CREATETIME\" TEXT," + // 34: createtime
                "\"UPDATETIME\" TEXT," + // 35: updatetime
                "\"CREATEID\" TEXT," + // 36: createid
                "\"CREATENAME\" TEXT," + // 37: createname
                "\"OPERID\" TEXT," + // 38: operid
                "\"OPERNAME\" TEXT," + // 39: opername
                "\"REMARK\" TEXT," + // 40: remark
                "\"AUTOCODE\" INTEGER NOT NULL ," + // 41: autocode
                "\"WXSUPORDERFLAG\" INTEGER NOT NULL ," + // 42: wxsuporderflag
                "\"WXSUPORDERSTATUS\" INTEGER NOT NULL ," + // 43: wxsuporderstatus
                "\"WXSUPORDERSPID\" TEXT," + // 44: wxsuporderspid
                "\"WXOPENID\" TEXT," + // 45: wxopenid
                "\"IMGURL\" TEXT," + // 46: imgurl
                "\"INFOMORE\" TEXT," + // 47: infomore
                "\"CERTOFORIGIMGURL\" TEXT," + // 48: certoforigimgurl
                     "\"PROTOCOLFEEFLAG\" TEXT," + // 49: protocolfeeflag
                     "\"PROTOCOLFEEDATE\" INTEGER NOT NULL ," + // 50: protocolfeedate
                     "\"PROTOCOFEEITEM\" TEXT," + // 51: protocofeeitem
                     "\"PROTOCOFEEAMT\" REAL NOT NULL ," + // 52: protocofeeamt
                     "\"PROTOCOFEEDTS\" TEXT," + // 53: protocofeedts
                     "\"PROTOCOFEEDTE\" TEXT," + // 54: protocofeedte
                     "\"PROTOCOFEESALER\" TEXT);"); // 55: protocofeesaler
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional IF EXISTS keeps the drop from failing when the table is absent; without it,
        // dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUPPLIER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement from one entity. The base class uses it to prepare insert
     * and update statements, and parameter indexes are the property ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SupplierBean entity) {
        // Prepared statements are reused across rows. Without clearing, a field that is null on
        // this entity would be skipped below and would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so it is inserted as NULL. For an INTEGER PRIMARY
        // KEY column SQLite then assigns the next row id, which updateKeyAfterInsert copies back
        // into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable String follows the same pattern: bind when present, otherwise leave the
        // cleared slot so the column is stored as NULL.
        String spid = entity.getSpid();
        if (spid != null) {
            stmt.bindString(2, spid);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(3, sid);
        }
 
        String supid = entity.getSupid();
        if (supid != null) {
            stmt.bindString(4, supid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(8, fax);
        }
 
        String linkman = entity.getLinkman();
        if (linkman != null) {
            stmt.bindString(9, linkman);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }
 
        String suptype = entity.getSuptype();
        if (suptype != null) {
            stmt.bindString(11, suptype);
        }
 
        String suptypename = entity.getSuptypename();
        if (suptypename != null) {
            stmt.bindString(12, suptypename);
        }
 
        String suparea = entity.getSuparea();
        if (suparea != null) {
            stmt.bindString(13, suparea);
        }
 
        String salesmanid = entity.getSalesmanid();
        if (salesmanid != null) {
            stmt.bindString(14, salesmanid);
        }
 
        String salesmanname = entity.getSalesmanname();
        if (salesmanname != null) {
            stmt.bindString(15, salesmanname);
        }
 
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(16, bank);
        }
 
        String bankaccount = entity.getBankaccount();
        if (bankaccount != null) {
            stmt.bindString(17, bankaccount);
        }
 
        String taxid = entity.getTaxid();
        if (taxid != null) {
            stmt.bindString(18, taxid);
        }
 
        String businesslicense = entity.getBusinesslicense();
        if (businesslicense != null) {
            stmt.bindString(19, businesslicense);
        }
 
        String mnemoniccode = entity.getMnemoniccode();
        if (mnemoniccode != null) {
            stmt.bindString(20, mnemoniccode);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(21, typeid);
        }
 
        String typeid1 = entity.getTypeid1();
        if (typeid1 != null) {
            stmt.bindString(22, typeid1);
        }
 
        String typeid2 = entity.getTypeid2();
        if (typeid2 != null) {
            stmt.bindString(23, typeid2);
        }
 
        String typeid3 = entity.getTypeid3();
        if (typeid3 != null) {
            stmt.bindString(24, typeid3);
        }
 
        String typeid4 = entity.getTypeid4();
        if (typeid4 != null) {
            stmt.bindString(25, typeid4);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(26, level);
        }
        // Primitive fields are bound unconditionally at parameters 27 to 34, one past their
        // ordinals 26 to 33. This keeps the NOT NULL columns satisfied; int values widen to long
        // for bindLong.
        stmt.bindLong(27, entity.getStopflag());
        stmt.bindDouble(28, entity.getAdvance());
        stmt.bindDouble(29, entity.getInitamt());
        stmt.bindLong(30, entity.getInitamtflag());
        stmt.bindLong(31, entity.getSettlementmethod());
        stmt.bindLong(32, entity.getSettlementdays());
        stmt.bindLong(33, entity.getSettlementdate());
        // Status has ordinal 33, so it goes to parameter 34; the next nullable String, createtime,
        // resumes at parameter 35.
        stmt.bindLong(34, entity.getStatus());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(35, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(36, updatetime);
        }
 
        String createid = entity.getCreateid();
        if (createid != null) {
            stmt.bindString(37, createid);
        }
 
        String createname = entity.getCreatename();
        if (createname != null) {
            stmt.bindString(38, createname);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(39, operid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(40, opername);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(41, remark);
        }
        // Ordinals 41 to 43 are ints, bound at parameters 42 to 44 with no null check, matching
        // their NOT NULL columns.
        stmt.bindLong(42, entity.getAutocode());
        stmt.bindLong(43, entity.getWxsuporderflag());
        stmt.bindLong(44, entity.getWxsuporderstatus());
 
        String wxsuporderspid = entity.getWxsuporderspid();
        if (wxsuporderspid != null) {
            stmt.bindString(45, wxsuporderspid);
        }
 
        String wxopenid = entity.getWxopenid();
        if (wxopenid != null) {
            stmt.bindString(46, wxopenid);
        }
 
        String imgurl = entity.getImgurl();
        if (imgurl != null) {
            stmt.bindString(47, imgurl);
        }
 
        String infomore = entity.getInfomore();
        if (infomore != null) {
            stmt.bindString(48, infomore);
        }
 
        String certoforigimgurl = entity.getCertoforigimgurl();
        if (certoforigimgurl != null) {
            stmt.bindString(49, certoforigimgurl);
        }

        // The final group mixes nullable Strings with primitives. Each value must keep its slot
        // even when a neighbour is skipped, because the statement's placeholders are positional.
        String protocolfeeflag = entity.getProtocolfeeflag();
        if (protocolfeeflag != null) {
            stmt.bindString(50, protocolfeeflag);
        }
        // Protocolfeedate is ordinal 50, so it goes to parameter 51; as an int it is always bound,
        // matching its NOT NULL column.
        stmt.bindLong(51, entity.getProtocolfeedate());

        String protocofeeitem = entity.getProtocofeeitem();
        if (protocofeeitem != null) {
            stmt.bindString(52, protocofeeitem);
        }
        // Protocofeeamt is a double with ordinal 52, so it binds at parameter 53 into a NOT NULL
        // REAL column.
        stmt.bindDouble(53, entity.getProtocofeeamt());

        String protocofeedts = entity.getProtocofeedts();
        if (protocofeedts != null) {
            stmt.bindString(54, protocofeedts);
        }

        String protocofeedte = entity.getProtocofeedte();
        if (protocofeedte != null) {
            stmt.bindString(55, protocofeedte);
        }

        String protocofeesaler = entity.getProtocofeesaler();
        if (protocofeesaler != null) {
            // Parameter 56 is the last one; it equals the column count, so the statement this
            // fills must carry exactly 56 placeholders.
            stmt.bindString(56, protocofeesaler);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, written against Android's SQLiteStatement
     * directly. Both overloads must bind identical indexes, or rows would differ depending on
     * which statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SupplierBean entity) {
        // Cleared for the same reason as in the other overload: otherwise a null field would
        // inherit the previous row's binding.
        stmt.clearBindings();
 
        // A null id stays unbound here as well, so SQLite assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String spid = entity.getSpid();
        if (spid != null) {
            stmt.bindString(2, spid);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(3, sid);
        }
 
        String supid = entity.getSupid();
        if (supid != null) {
            stmt.bindString(4, supid);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
 
        String fax = entity.getFax();
        if (fax != null) {
            stmt.bindString(8, fax);
        }
 
        String linkman = entity.getLinkman();
        if (linkman != null) {
            stmt.bindString(9, linkman);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(10, address);
        }
 
        String suptype = entity.getSuptype();
        if (suptype != null) {
            stmt.bindString(11, suptype);
        }
 
        String suptypename = entity.getSuptypename();
        if (suptypename != null) {
            stmt.bindString(12, suptypename);
        }
 
        String suparea = entity.getSuparea();
        if (suparea != null) {
            stmt.bindString(13, suparea);
        }
 
        String salesmanid = entity.getSalesmanid();
        if (salesmanid != null) {
            stmt.bindString(14, salesmanid);
        }
 
        String salesmanname = entity.getSalesmanname();
        if (salesmanname != null) {
            stmt.bindString(15, salesmanname);
        }
 
        String bank = entity.getBank();
        if (bank != null) {
            stmt.bindString(16, bank);
        }
 
        String bankaccount = entity.getBankaccount();
        if (bankaccount != null) {
            stmt.bindString(17, bankaccount);
        }
 
        String taxid = entity.getTaxid();
        if (taxid != null) {
            stmt.bindString(18, taxid);
        }
 
        String businesslicense = entity.getBusinesslicense();
        if (businesslicense != null) {
            stmt.bindString(19, businesslicense);
        }
 
        String mnemoniccode = entity.getMnemoniccode();
        if (mnemoniccode != null) {
            stmt.bindString(20, mnemoniccode);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(21, typeid);
        }
 
        String typeid1 = entity.getTypeid1();
        if (typeid1 != null) {
            stmt.bindString(22, typeid1);
        }
 
        String typeid2 = entity.getTypeid2();
        if (typeid2 != null) {
            stmt.bindString(23, typeid2);
        }
 
        String typeid3 = entity.getTypeid3();
        if (typeid3 != null) {
            stmt.bindString(24, typeid3);
        }
 
        String typeid4 = entity.getTypeid4();
        if (typeid4 != null) {
            stmt.bindString(25, typeid4);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(26, level);
        }
        // The primitive block again occupies parameters 27 to 34 in the same order as the other
        // overload.
        stmt.bindLong(27, entity.getStopflag());
        stmt.bindDouble(28, entity.getAdvance());
        stmt.bindDouble(29, entity.getInitamt());
        stmt.bindLong(30, entity.getInitamtflag());
        stmt.bindLong(31, entity.getSettlementmethod());
        stmt.bindLong(32, entity.getSettlementdays());
        stmt.bindLong(33, entity.getSettlementdate());
        stmt.bindLong(34, entity.getStatus());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(35, createtime);
        }
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(36, updatetime);
        }
 
        String createid = entity.getCreateid();
        if (createid != null) {
            stmt.bindString(37, createid);
        }
 
        String createname = entity.getCreatename();
        if (createname != null) {
            stmt.bindString(38, createname);
        }
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(39, operid);
        }
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(40, opername);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(41, remark);
        }
        stmt.bindLong(42, entity.getAutocode());
        stmt.bindLong(43, entity.getWxsuporderflag());
        stmt.bindLong(44, entity.getWxsuporderstatus());
 
        String wxsuporderspid = entity.getWxsuporderspid();
        if (wxsuporderspid != null) {
            stmt.bindString(45, wxsuporderspid);
        }
 
        String wxopenid = entity.getWxopenid();
        if (wxopenid != null) {
            stmt.bindString(46, wxopenid);
        }
 
        String imgurl = entity.getImgurl();
        if (imgurl != null) {
            stmt.bindString(47, imgurl);
        }
 
        String infomore = entity.getInfomore();
        if (infomore != null) {
            stmt.bindString(48, infomore);
        }
 
        String certoforigimgurl = entity.getCertoforigimgurl();
        if (certoforigimgurl != null) {
            stmt.bindString(49, certoforigimgurl);
        }

        // The trailing group mirrors the other overload index for index, from 50 through 56.
        String protocolfeeflag = entity.getProtocolfeeflag();
        if (protocolfeeflag != null) {
            stmt.bindString(50, protocolfeeflag);
        }
        stmt.bindLong(51, entity.getProtocolfeedate());

        String protocofeeitem = entity.getProtocofeeitem();
        if (protocofeeitem != null) {
            stmt.bindString(52, protocofeeitem);
        }
        stmt.bindDouble(53, entity.getProtocofeeamt());

        String protocofeedts = entity.getProtocofeedts();
        if (protocofeedts != null) {
            stmt.bindString(54, protocofeedts);
        }

        String protocofeedte = entity.getProtocofeedte();
        if (protocofeedte != null) {
            stmt.bindString(55, protocofeedte);
        }

        String protocofeesaler = entity.getProtocofeesaler();
        if (protocofeesaler != null) {
            stmt.bindString(56, protocofeesaler);
        }

    }

    /**
     * Reads only the key, from the first column of this entity's block; offset is where that block
     * starts in the cursor row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id is returned as null rather than 0, so callers can tell a missing key from a
        // real id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row. Column offset+N feeds property ordinal N, and the
     * arguments are passed in ordinal order. For example, with offset 0 the name comes from column
     * 5; if a query places this table's columns after three others, offset is 3 and the name comes
     * from column 8.
     */
    @Override
    public SupplierBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull before reading, so NULL becomes Java null
        // instead of a default value. The primitive columns are read directly, relying on their
        // NOT NULL schema. The argument order must match the SupplierBean constructor's parameter
        // order exactly, because a swapped pair of same-typed arguments would still compile.
        SupplierBean entity = new SupplierBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // spid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // supid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fax
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // linkman
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // address
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // suptype
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // suptypename
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // suparea
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // salesmanid
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // salesmanname
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // bank
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // bankaccount
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // taxid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // businesslicense
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // mnemoniccode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // typeid
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // typeid1
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // typeid2
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // typeid3
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // typeid4
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // level
            cursor.getInt(offset + 26), // stopflag
            cursor.getDouble(offset + 27), // advance
            cursor.getDouble(offset + 28), // initamt
            cursor.getInt(offset + 29), // initamtflag
            cursor.getInt(offset + 30), // settlementmethod
            cursor.getInt(offset + 31), // settlementdays
            cursor.getInt(offset + 32), // settlementdate
            cursor.getInt(offset + 33), // status
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // createtime
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // updatetime
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // createid
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // createname
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // operid
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // opername
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // remark
            cursor.getInt(offset + 41), // autocode
            cursor.getInt(offset + 42), // wxsuporderflag
            cursor.getInt(offset + 43), // wxsuporderstatus
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // wxsuporderspid
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // wxopenid
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // imgurl
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // infomore
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // certoforigimgurl
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49),//protocolfeeflag
            cursor.getInt(offset + 50), // protocolfeedate
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51),//protocofeeitem
            cursor.getDouble(offset + 52),//protocofeeamt
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53),//protocofeedts
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54),//protocofeedte
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55)//protocofeesaler

        );
        // The new instance is returned unattached; any caching or session handling is left to the
        // caller in the base class.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row at offset, so callers holding
     * that object see fresh values without a new allocation. It uses the same column-to-field
     * mapping as the constructor-based reader.
     */
    @Override
    public void readEntity(Cursor cursor, SupplierBean entity, int offset) {
        // The id is refreshed too, so after this call the entity's key is whatever the row holds,
        // including null if the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSupid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFax(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLinkman(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSuptype(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSuptypename(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSuparea(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSalesmanid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSalesmanname(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBank(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBankaccount(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTaxid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBusinesslicense(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMnemoniccode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTypeid(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTypeid1(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTypeid2(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTypeid3(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTypeid4(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLevel(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // No isNull check for primitive columns, since the schema declares them NOT NULL; the
        // block covers cursor columns offset+26 to offset+33.
        entity.setStopflag(cursor.getInt(offset + 26));
        entity.setAdvance(cursor.getDouble(offset + 27));
        entity.setInitamt(cursor.getDouble(offset + 28));
        entity.setInitamtflag(cursor.getInt(offset + 29));
        entity.setSettlementmethod(cursor.getInt(offset + 30));
        entity.setSettlementdays(cursor.getInt(offset + 31));
        entity.setSettlementdate(cursor.getInt(offset + 32));
        entity.setStatus(cursor.getInt(offset + 33));
        entity.setCreatetime(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setUpdatetime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCreateid(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setCreatename(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setOperid(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setOpername(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setRemark(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setAutocode(cursor.getInt(offset + 41));
        entity.setWxsuporderflag(cursor.getInt(offset + 42));
        entity.setWxsuporderstatus(cursor.getInt(offset + 43));
        entity.setWxsuporderspid(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setWxopenid(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setImgurl(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setInfomore(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setCertoforigimgurl(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        // The final group repeats the mixed pattern. Columns 49, 51, 53, 54 and 55 are nullable
        // Strings, while 50 and 52 are an int and a double read directly.
        entity.setProtocolfeeflag(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setProtocolfeedate(cursor.getInt(offset + 50));
        entity.setProtocofeeitem(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setProtocofeeamt(cursor.getDouble(offset + 52));
        entity.setProtocofeedts(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setProtocofeedte(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        // Column offset+55 is the last one read, matching the 56-column width of this entity's
        // block.
        entity.setProtocofeesaler(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
     }
    
    /**
     * Called after an insert with the row id SQLite returned. Because _id is an INTEGER PRIMARY
     * KEY, the row id is the key value itself.
     */
    @Override
    protected final Long updateKeyAfterInsert(SupplierBean entity, long rowId) {
        // Writing the id back lets later updates and deletes of the same object find its row.
        // Without it the entity would still have a null key and look unsaved to hasKey.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity that has never been inserted.
     */
    @Override
    public Long getKey(SupplierBean entity) {
        // The null check makes this method accept a null entity without throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /**
     * Reports whether the entity already carries a key. An entity whose id is null counts as not
     * yet inserted.
     */
    @Override
    public boolean hasKey(SupplierBean entity) {
        // Unlike getKey there is no null check, so the argument must be a non-null entity or the
        // call throws NullPointerException.
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that entities of this type may be updated and refreshed
     * in place, not only inserted and loaded.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
