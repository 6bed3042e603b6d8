/*
 * Maps MemberTypeBean objects to rows of the MEMBER_TYPE_BEAN SQLite table for the greenDAO
 * AbstractDao base class, which holds the query, insert, update and delete logic and calls back
 * into the overrides here. On a write, one of the two bindValues methods copies each entity field
 * into a prepared statement by column position. On a read, readKey and the readEntity methods copy
 * a cursor row back into an entity. Column positions are shared by Properties, the CREATE TABLE
 * text, the bind indexes and the cursor offsets, so all four must be changed together.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.MemberTypeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MEMBER_TYPE_BEAN".
*/
public class MemberTypeBeanDao extends AbstractDao<MemberTypeBean, Long> {

    /**
     * The same name is written out again inside the SQL literals of createTable and dropTable
     * rather than taken from this constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "MEMBER_TYPE_BEAN";

    /**
     * Properties of entity MemberTypeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the column's zero-based position, as used by the cursor offsets in
         * readEntity. Statement bind indexes are one-based, so each field binds at ordinal + 1.
         * Only Id passes true for the primary-key flag, and its column is "_id" instead of the
         * upper-case field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Code is the only column besides "_id" with a constraint other than NOT NULL: createTable
         * declares it UNIQUE. Because of that, SQLite rejects a second row with the same non-null
         * code, while several rows may each leave it NULL.
         */
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        /**
         * Properties declared with a primitive class such as int.class or double.class match NOT
         * NULL columns in createTable. Their values are always bound and read without a null
         * check.
         */
        public final static Property Pointtype = new Property(2, int.class, "pointtype", false, "POINTTYPE");
        public final static Property Discount = new Property(3, int.class, "discount", false, "DISCOUNT");
        public final static Property Birthpointratio = new Property(4, double.class, "birthpointratio", false, "BIRTHPOINTRATIO");
        public final static Property Vipdaypointratio = new Property(5, double.class, "vipdaypointratio", false, "VIPDAYPOINTRATIO");
        public final static Property Jsgetpointfalg = new Property(6, int.class, "jsgetpointfalg", false, "JSGETPOINTFALG");
        public final static Property Spid = new Property(7, int.class, "spid", false, "SPID");
        public final static Property Point = new Property(8, double.class, "point", false, "POINT");
        public final static Property Autoupdate = new Property(9, int.class, "autoupdate", false, "AUTOUPDATE");
        public final static Property Sid = new Property(10, int.class, "sid", false, "SID");
        public final static Property Jsgetpointratio = new Property(11, double.class, "jsgetpointratio", false, "JSGETPOINTRATIO");
        public final static Property Endpoint = new Property(12, double.class, "endpoint", false, "ENDPOINT");
        public final static Property Salelimitset = new Property(13, double.class, "salelimitset", false, "SALELIMITSET");
        /**
         * Properties declared with String.class, and Id with Long.class, are the nullable columns.
         * They get an explicit null check on both the bind side and the read side.
         */
        public final static Property Typeid = new Property(14, String.class, "typeid", false, "TYPEID");
        public final static Property Vipdaydiscount = new Property(15, int.class, "vipdaydiscount", false, "VIPDAYDISCOUNT");
        public final static Property Potoamtflag = new Property(16, int.class, "potoamtflag", false, "POTOAMTFLAG");
        public final static Property Createtime = new Property(17, String.class, "createtime", false, "CREATETIME");
        public final static Property Pointbase = new Property(18, int.class, "pointbase", false, "POINTBASE");
        public final static Property Jsgetpoint = new Property(19, double.class, "jsgetpoint", false, "JSGETPOINT");
        public final static Property Salelimittype = new Property(20, int.class, "salelimittype", false, "SALELIMITTYPE");
        public final static Property Salemoney = new Property(21, double.class, "salemoney", false, "SALEMONEY");
        public final static Property Potoamtgetmoney = new Property(22, double.class, "potoamtgetmoney", false, "POTOAMTGETMONEY");
        public final static Property Operid = new Property(23, String.class, "operid", false, "OPERID");
        public final static Property Beginpoint = new Property(24, double.class, "beginpoint", false, "BEGINPOINT");
        public final static Property Pointflag = new Property(25, int.class, "pointflag", false, "POINTFLAG");
        public final static Property Opername = new Property(26, String.class, "opername", false, "OPERNAME");
        public final static Property Name = new Property(27, String.class, "name", false, "NAME");
        public final static Property Birthdiscount = new Property(28, int.class, "birthdiscount", false, "BIRTHDISCOUNT");
        public final static Property Autouptype = new Property(29, int.class, "autouptype", false, "AUTOUPTYPE");
        public final static Property Isort = new Property(30, String.class, "isort", false, "ISORT");
        public final static Property Prefetype = new Property(31, int.class, "prefetype", false, "PREFETYPE");
        public final static Property Potoamtusepoint = new Property(32, double.class, "potoamtusepoint", false, "POTOAMTUSEPOINT");
        public final static Property Updatetime = new Property(33, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Status = new Property(34, int.class, "status", false, "STATUS");
        public final static Property Salelimitmult = new Property(35, String.class, "salelimitmult", false, "SALELIMITMULT");
        public final static Property Salelimitamt = new Property(36, double.class, "salelimitamt", false, "SALELIMITAMT");
        public final static Property Isvipmoney = new Property(37, String.class, "isvipmoney", false, "ISVIPMONEY");
        public final static Property Usepointflag = new Property(38, String.class, "usepointflag", false, "USEPOINTFLAG");
        public final static Property Usepointmin = new Property(39, String.class, "usepointmin", false, "USEPOINTMIN");
        public final static Property Usepoints = new Property(40, String.class, "usepoints", false, "USEPOINTS");
        public final static Property Usepointtomoney = new Property(41, String.class, "usepointtomoney", false, "USEPOINTTOMONEY");
        public final static Property Usepointlimittype = new Property(42, String.class, "usepointlimittype", false, "USEPOINTLIMITTYPE");
        public final static Property Usepointlimitamt = new Property(43, String.class, "usepointlimitamt", false, "USEPOINTLIMITAMT");
        public final static Property Usepointlimitset = new Property(44, String.class, "usepointlimitset", false, "USEPOINTLIMITSET");
        public final static Property Viptype = new Property(45, String.class, "viptype", false, "VIPTYPE");
        /**
         * Newflag has the last ordinal, 46. The table therefore has 47 columns, and the highest
         * bind index used in bindValues is 47.
         */
        public final static Property Newflag = new Property(46, String.class, "newflag", false, "NEWFLAG");
    }


    /**
     * Builds the DAO without a session. The session argument is passed to the base class only by
     * the other constructor.
     */
    public MemberTypeBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also hands daoSession to the AbstractDao base
     * class.
     */
    public MemberTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this against a database that already has the table makes
        // SQLite raise an error. With true, the call is a no-op on an existing table, even if that
        // table's columns differ from the ones below.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must follow the Property ordinals exactly, because readEntity
        // reads by position. Example: TYPEID is the fifteenth column, so it sits at offset 14 in
        // readEntity and bind index 15 in bindValues. AUTOINCREMENT on "_id" stops SQLite from
        // reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_TYPE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" TEXT UNIQUE ," + // 1: code
                "\"POINTTYPE\" INTEGER NOT NULL ," + // 2: pointtype
                "\"DISCOUNT\" INTEGER NOT NULL ," + // 3: discount
                "\"BIRTHPOINTRATIO\" REAL NOT NULL ," + // 4: birthpointratio
                "\"VIPDAYPOINTRATIO\" REAL NOT NULL ," + // 5: vipdaypointratio
                "\"JSGETPOINTFALG\" INTEGER NOT NULL ," + // 6: jsgetpointfalg
                "\"SPID\" INTEGER NOT NULL ," + // 7: spid
                "\"POINT\" REAL NOT NULL ," + // 8: point
                "\"AUTOUPDATE\" INTEGER NOT NULL ," + // 9: autoupdate
                "\"SID\" INTEGER NOT NULL ," + // 10: sid
                "\"JSGETPOINTRATIO\" REAL NOT NULL ," + // 11: jsgetpointratio
                "\"ENDPOINT\" REAL NOT NULL ," + // 12: endpoint
                "\"SALELIMITSET\" REAL NOT NULL ," + // 13: salelimitset
                "\"TYPEID\" TEXT," + // 14: typeid
                "\"VIPDAYDISCOUNT\" INTEGER NOT NULL ," + // 15: vipdaydiscount
                "\"POTOAMTFLAG\" INTEGER NOT NULL ," + // 16: potoamtflag
                "\"CREATETIME\" TEXT," + // 17: createtime
                "\"POINTBASE\" INTEGER NOT NULL ," + // 18: pointbase
                "\"JSGETPOINT\" REAL NOT NULL ," + // 19: jsgetpoint
                "\"SALELIMITTYPE\" INTEGER NOT NULL ," + // 20: salelimittype
                "\"SALEMONEY\" REAL NOT NULL ," + // 21: salemoney
                "\"POTOAMTGETMONEY\" REAL NOT NULL ," + // 22: potoamtgetmoney
                "\"OPERID\" TEXT," + // 23: operid
                "\"BEGINPOINT\" REAL NOT NULL ," + // 24: beginpoint
                "\"POINTFLAG\" INTEGER NOT NULL ," + // 25: pointflag
                "\"OPERNAME\" TEXT," + // 26: opername
                "\"NAME\" TEXT," + // 27: name
                "\"BIRTHDISCOUNT\" INTEGER NOT NULL ," + // 28: birthdiscount
                "\"AUTOUPTYPE\" INTEGER NOT NULL ," + // 29: autouptype
                "\"ISORT\" TEXT," + // 30: isort
                "\"PREFETYPE\" INTEGER NOT NULL ," + // 31: prefetype
                "\"POTOAMTUSEPOINT\" REAL NOT NULL ," + // 32: potoamtusepoint
                "\"UPDATETIME\" TEXT," + // 33: updatetime
                "\"STATUS\" INTEGER NOT NULL ," + // 34: status
                "\"SALELIMITMULT\" TEXT," + // 35: salelimitmult
                "\"SALELIMITAMT\" REAL NOT NULL ," + // 36: salelimitamt
                "\"ISVIPMONEY\" TEXT," + // 37: isvipmoney
                "\"USEPOINTFLAG\" TEXT," + // 38: usepointflag
                "\"USEPOINTMIN\" TEXT," + // 39: usepointmin
                "\"USEPOINTS\" TEXT," + // 40: usepoints
                "\"USEPOINTTOMONEY\" TEXT," + // 41: usepointtomoney
                "\"USEPOINTLIMITTYPE\" TEXT," + // 42: usepointlimittype
                "\"USEPOINTLIMITAMT\" TEXT," + // 43: usepointlimitamt
                "\"USEPOINTLIMITSET\" TEXT," + // 44: usepointlimitset
                "\"VIPTYPE\" TEXT," + // 45: viptype
                "\"NEWFLAG\" TEXT);"); // 46: newflag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The quoted table name repeats TABLENAME. ifExists chooses between an error and a silent
        // no-op when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_TYPE_BEAN\"";
        // Dropping the table deletes every stored row along with it.
        db.execSQL(sql);
    }

    /**
     * Writes every field of entity into stmt, which base-class insert and update code then
     * executes. This overload takes greenDAO's DatabaseStatement wrapper. The overload below takes
     * Android's SQLiteStatement and binds the same values at the same indexes, so any change here
     * must be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberTypeBean entity) {
        // The statement may be reused from an earlier entity. A nullable field that is skipped
        // below would otherwise keep that entity's old value instead of becoming NULL, so clearing
        // first is what makes a null field store as NULL.
        stmt.clearBindings();
 
        // When id is null, index 1 stays unbound and is inserted as NULL. SQLite then assigns the
        // next rowid to the INTEGER PRIMARY KEY, and updateKeyAfterInsert copies it back into the
        // entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable String follows this pattern: bind only when non-null, and otherwise leave
        // the index cleared so the column stores NULL.
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
        // Primitive fields can never be null, so they are bound unconditionally. That is what
        // keeps the NOT NULL constraints on these columns satisfied. Int getters go through
        // bindLong and double getters through bindDouble.
        stmt.bindLong(3, entity.getPointtype());
        stmt.bindLong(4, entity.getDiscount());
        stmt.bindDouble(5, entity.getBirthpointratio());
        stmt.bindDouble(6, entity.getVipdaypointratio());
        stmt.bindLong(7, entity.getJsgetpointfalg());
        stmt.bindLong(8, entity.getSpid());
        stmt.bindDouble(9, entity.getPoint());
        stmt.bindLong(10, entity.getAutoupdate());
        stmt.bindLong(11, entity.getSid());
        stmt.bindDouble(12, entity.getJsgetpointratio());
        stmt.bindDouble(13, entity.getEndpoint());
        stmt.bindDouble(14, entity.getSalelimitset());
 
        // The bind index is one above the Property ordinal: Typeid has ordinal 14 and binds at 15.
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(15, typeid);
        }
        stmt.bindLong(16, entity.getVipdaydiscount());
        stmt.bindLong(17, entity.getPotoamtflag());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(18, createtime);
        }
        stmt.bindLong(19, entity.getPointbase());
        stmt.bindDouble(20, entity.getJsgetpoint());
        stmt.bindLong(21, entity.getSalelimittype());
        stmt.bindDouble(22, entity.getSalemoney());
        stmt.bindDouble(23, entity.getPotoamtgetmoney());
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(24, operid);
        }
        stmt.bindDouble(25, entity.getBeginpoint());
        stmt.bindLong(26, entity.getPointflag());
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(27, opername);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(28, name);
        }
        stmt.bindLong(29, entity.getBirthdiscount());
        stmt.bindLong(30, entity.getAutouptype());
 
        String isort = entity.getIsort();
        if (isort != null) {
            stmt.bindString(31, isort);
        }
        stmt.bindLong(32, entity.getPrefetype());
        stmt.bindDouble(33, entity.getPotoamtusepoint());
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(34, updatetime);
        }
        stmt.bindLong(35, entity.getStatus());
 
        String salelimitmult = entity.getSalelimitmult();
        if (salelimitmult != null) {
            stmt.bindString(36, salelimitmult);
        }
        stmt.bindDouble(37, entity.getSalelimitamt());
 
        String isvipmoney = entity.getIsvipmoney();
        if (isvipmoney != null) {
            stmt.bindString(38, isvipmoney);
        }
 
        String usepointflag = entity.getUsepointflag();
        if (usepointflag != null) {
            stmt.bindString(39, usepointflag);
        }
 
        String usepointmin = entity.getUsepointmin();
        if (usepointmin != null) {
            stmt.bindString(40, usepointmin);
        }
 
        String usepoints = entity.getUsepoints();
        if (usepoints != null) {
            stmt.bindString(41, usepoints);
        }
 
        String usepointtomoney = entity.getUsepointtomoney();
        if (usepointtomoney != null) {
            stmt.bindString(42, usepointtomoney);
        }
 
        String usepointlimittype = entity.getUsepointlimittype();
        if (usepointlimittype != null) {
            stmt.bindString(43, usepointlimittype);
        }
 
        String usepointlimitamt = entity.getUsepointlimitamt();
        if (usepointlimitamt != null) {
            stmt.bindString(44, usepointlimitamt);
        }
 
        String usepointlimitset = entity.getUsepointlimitset();
        if (usepointlimitset != null) {
            stmt.bindString(45, usepointlimitset);
        }
 
        String viptype = entity.getViptype();
        if (viptype != null) {
            stmt.bindString(46, viptype);
        }
 
        String newflag = entity.getNewflag();
        if (newflag != null) {
            // The final index, 47, equals the table's column count. Adding a column needs a new
            // index here and in the other overload.
            stmt.bindString(47, newflag);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload line for line, using the Android SQLiteStatement API
     * directly. The base class chooses between the two overloads, so both must bind identical
     * indexes and values.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberTypeBean entity) {
        // Clears values left from a previous use of this statement. Otherwise a skipped nullable
        // field would inherit the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
        stmt.bindLong(3, entity.getPointtype());
        stmt.bindLong(4, entity.getDiscount());
        stmt.bindDouble(5, entity.getBirthpointratio());
        stmt.bindDouble(6, entity.getVipdaypointratio());
        stmt.bindLong(7, entity.getJsgetpointfalg());
        stmt.bindLong(8, entity.getSpid());
        stmt.bindDouble(9, entity.getPoint());
        stmt.bindLong(10, entity.getAutoupdate());
        stmt.bindLong(11, entity.getSid());
        stmt.bindDouble(12, entity.getJsgetpointratio());
        stmt.bindDouble(13, entity.getEndpoint());
        stmt.bindDouble(14, entity.getSalelimitset());
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(15, typeid);
        }
        stmt.bindLong(16, entity.getVipdaydiscount());
        stmt.bindLong(17, entity.getPotoamtflag());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(18, createtime);
        }
        stmt.bindLong(19, entity.getPointbase());
        stmt.bindDouble(20, entity.getJsgetpoint());
        stmt.bindLong(21, entity.getSalelimittype());
        stmt.bindDouble(22, entity.getSalemoney());
        stmt.bindDouble(23, entity.getPotoamtgetmoney());
 
        String operid = entity.getOperid();
        if (operid != null) {
            stmt.bindString(24, operid);
        }
        stmt.bindDouble(25, entity.getBeginpoint());
        stmt.bindLong(26, entity.getPointflag());
 
        String opername = entity.getOpername();
        if (opername != null) {
            stmt.bindString(27, opername);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(28, name);
        }
        stmt.bindLong(29, entity.getBirthdiscount());
        stmt.bindLong(30, entity.getAutouptype());
 
        String isort = entity.getIsort();
        if (isort != null) {
            stmt.bindString(31, isort);
        }
        stmt.bindLong(32, entity.getPrefetype());
        stmt.bindDouble(33, entity.getPotoamtusepoint());
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(34, updatetime);
        }
        stmt.bindLong(35, entity.getStatus());
 
        String salelimitmult = entity.getSalelimitmult();
        if (salelimitmult != null) {
            stmt.bindString(36, salelimitmult);
        }
        stmt.bindDouble(37, entity.getSalelimitamt());
 
        String isvipmoney = entity.getIsvipmoney();
        if (isvipmoney != null) {
            stmt.bindString(38, isvipmoney);
        }
 
        String usepointflag = entity.getUsepointflag();
        if (usepointflag != null) {
            stmt.bindString(39, usepointflag);
        }
 
        String usepointmin = entity.getUsepointmin();
        if (usepointmin != null) {
            stmt.bindString(40, usepointmin);
        }
 
        String usepoints = entity.getUsepoints();
        if (usepoints != null) {
            stmt.bindString(41, usepoints);
        }
 
        String usepointtomoney = entity.getUsepointtomoney();
        if (usepointtomoney != null) {
            stmt.bindString(42, usepointtomoney);
        }
 
        String usepointlimittype = entity.getUsepointlimittype();
        if (usepointlimittype != null) {
            stmt.bindString(43, usepointlimittype);
        }
 
        String usepointlimitamt = entity.getUsepointlimitamt();
        if (usepointlimitamt != null) {
            stmt.bindString(44, usepointlimitamt);
        }
 
        String usepointlimitset = entity.getUsepointlimitset();
        if (usepointlimitset != null) {
            stmt.bindString(45, usepointlimitset);
        }
 
        String viptype = entity.getViptype();
        if (viptype != null) {
            stmt.bindString(46, viptype);
        }
 
        String newflag = entity.getNewflag();
        if (newflag != null) {
            // The index 47 must match the DatabaseStatement overload and the column count in
            // createTable.
            stmt.bindString(47, newflag);
        }
    }

    /**
     * Returns the primary key from the row's first column. The offset lets this entity's columns
     * start partway along a wider cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL "_id" becomes a null Long, not 0, so a missing key stays distinguishable from a
        // real id of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MemberTypeBean readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from the row, passing values positionally in column order. The
        // MemberTypeBean constructor must therefore accept them in exactly this sequence. Every
        // column is read relative to offset. Example: with offset 3, name (position 27) is read
        // from cursor column 30.
        MemberTypeBean entity = new MemberTypeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.getInt(offset + 2), // pointtype
            cursor.getInt(offset + 3), // discount
            cursor.getDouble(offset + 4), // birthpointratio
            cursor.getDouble(offset + 5), // vipdaypointratio
            cursor.getInt(offset + 6), // jsgetpointfalg
            cursor.getInt(offset + 7), // spid
            cursor.getDouble(offset + 8), // point
            cursor.getInt(offset + 9), // autoupdate
            cursor.getInt(offset + 10), // sid
            cursor.getDouble(offset + 11), // jsgetpointratio
            cursor.getDouble(offset + 12), // endpoint
            cursor.getDouble(offset + 13), // salelimitset
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // typeid
            cursor.getInt(offset + 15), // vipdaydiscount
            cursor.getInt(offset + 16), // potoamtflag
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // createtime
            cursor.getInt(offset + 18), // pointbase
            cursor.getDouble(offset + 19), // jsgetpoint
            cursor.getInt(offset + 20), // salelimittype
            cursor.getDouble(offset + 21), // salemoney
            cursor.getDouble(offset + 22), // potoamtgetmoney
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // operid
            cursor.getDouble(offset + 24), // beginpoint
            cursor.getInt(offset + 25), // pointflag
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // opername
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // name
            cursor.getInt(offset + 28), // birthdiscount
            cursor.getInt(offset + 29), // autouptype
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // isort
            cursor.getInt(offset + 31), // prefetype
            cursor.getDouble(offset + 32), // potoamtusepoint
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // updatetime
            cursor.getInt(offset + 34), // status
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // salelimitmult
            cursor.getDouble(offset + 36), // salelimitamt
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // isvipmoney
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // usepointflag
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // usepointmin
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // usepoints
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // usepointtomoney
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // usepointlimittype
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // usepointlimitamt
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // usepointlimitset
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // viptype
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46) // newflag
        );
        // The returned entity is new. Updating an existing instance in place is done by the
        // three-argument readEntity instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemberTypeBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, reading the same positions as
        // the constructor-based readEntity. Fields whose columns are NULL are set to null rather
        // than left unchanged.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPointtype(cursor.getInt(offset + 2));
        entity.setDiscount(cursor.getInt(offset + 3));
        entity.setBirthpointratio(cursor.getDouble(offset + 4));
        entity.setVipdaypointratio(cursor.getDouble(offset + 5));
        entity.setJsgetpointfalg(cursor.getInt(offset + 6));
        entity.setSpid(cursor.getInt(offset + 7));
        entity.setPoint(cursor.getDouble(offset + 8));
        entity.setAutoupdate(cursor.getInt(offset + 9));
        entity.setSid(cursor.getInt(offset + 10));
        entity.setJsgetpointratio(cursor.getDouble(offset + 11));
        entity.setEndpoint(cursor.getDouble(offset + 12));
        entity.setSalelimitset(cursor.getDouble(offset + 13));
        entity.setTypeid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVipdaydiscount(cursor.getInt(offset + 15));
        entity.setPotoamtflag(cursor.getInt(offset + 16));
        entity.setCreatetime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPointbase(cursor.getInt(offset + 18));
        entity.setJsgetpoint(cursor.getDouble(offset + 19));
        entity.setSalelimittype(cursor.getInt(offset + 20));
        entity.setSalemoney(cursor.getDouble(offset + 21));
        entity.setPotoamtgetmoney(cursor.getDouble(offset + 22));
        entity.setOperid(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setBeginpoint(cursor.getDouble(offset + 24));
        entity.setPointflag(cursor.getInt(offset + 25));
        entity.setOpername(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBirthdiscount(cursor.getInt(offset + 28));
        entity.setAutouptype(cursor.getInt(offset + 29));
        entity.setIsort(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPrefetype(cursor.getInt(offset + 31));
        entity.setPotoamtusepoint(cursor.getDouble(offset + 32));
        entity.setUpdatetime(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setStatus(cursor.getInt(offset + 34));
        entity.setSalelimitmult(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSalelimitamt(cursor.getDouble(offset + 36));
        entity.setIsvipmoney(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setUsepointflag(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setUsepointmin(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setUsepoints(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setUsepointtomoney(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setUsepointlimittype(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setUsepointlimitamt(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setUsepointlimitset(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setViptype(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // Newflag at offset + 46 is the last of the 47 columns. A new column needs a matching line
        // here, in the constructor call above and in both bindValues methods.
        entity.setNewflag(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MemberTypeBean entity, long rowId) {
        // rowId is the value SQLite assigned on insert. Storing it in the entity makes hasKey true
        // afterwards. Example: an entity inserted with id null into a table whose highest id so
        // far was 4 typically receives 5.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MemberTypeBean entity) {
        // Accepts a null entity and returns null for it, instead of throwing as hasKey does.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MemberTypeBean entity) {
        // Dereferences entity directly, so the caller must pass a non-null entity. A true result
        // only means an id is set, not that a row with that id still exists.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that this entity type supports update and
        // refresh operations, not just insert and delete.
        return true;
    }
    
}
