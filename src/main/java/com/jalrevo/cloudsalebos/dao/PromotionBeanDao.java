/*
 * Maps PromotionBean objects to rows of the PROMOTION_BEAN SQLite table for greenDAO's
 * AbstractDao, which calls the bind methods when inserting or updating and the read methods when
 * loading query results. All 32 columns share one order: Properties ordinal k is bind index k+1 in
 * both bindValues methods and cursor column offset+k in both readEntity methods. The ten int
 * fields are always written into INTEGER NOT NULL columns. The String fields and the Long id are
 * written only when non-null, so a null is stored as NULL. The id is the SQLite row id: it is
 * assigned on insert when null and copied back onto the entity by updateKeyAfterInsert.
 */
package com.jalrevo.cloudsalebos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalrevo.cloudsalebos.entity.PromotionBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PROMOTION_BEAN".
*/
public class PromotionBeanDao extends AbstractDao<PromotionBean, Long> {

    /**
     * Same literal as the quoted table name in createTable and dropTable, which spell it out
     * instead of reading this constant.
     */
    public static final String TABLENAME = "PROMOTION_BEAN";

    /**
     * Properties of entity PromotionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id sets the primary-key flag, and its column is "_id", so raw SQL on the key must
         * use that name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Billname = new Property(1, String.class, "billname", false, "BILLNAME");
        public final static Property Viptypeid = new Property(2, String.class, "viptypeid", false, "VIPTYPEID");
        public final static Property Memo = new Property(3, String.class, "memo", false, "MEMO");
        /**
         * Starttime, Startdate, Endtime, Enddate, Createtime, Signtime and Updatetime are Strings
         * stored as TEXT. Range filters and ordering on them therefore compare text character by
         * character, not time values.
         */
        public final static Property Starttime = new Property(4, String.class, "starttime", false, "STARTTIME");
        /**
         * Privilege is the first of the ten int fields. The others are Spid, Sid, Billtype,
         * Singflag, Fulltype, Itemtype, Salebound, Repeatpresent and Status. None can be null, and
         * each maps to an INTEGER NOT NULL column.
         */
        public final static Property Privilege = new Property(5, int.class, "privilege", false, "PRIVILEGE");
        public final static Property Startdate = new Property(6, String.class, "startdate", false, "STARTDATE");
        /**
         * Spid and Sid are int in this table and are stored as INTEGER, so SQL comparisons on them
         * are numeric.
         */
        public final static Property Spid = new Property(7, int.class, "spid", false, "SPID");
        /**
         * Upmoney and Decmoney are Strings, so amounts are stored as TEXT exactly as set, and SQL
         * compares them as text. For example, "100" sorts before "20".
         */
        public final static Property Upmoney = new Property(8, String.class, "upmoney", false, "UPMONEY");
        public final static Property Sid = new Property(9, int.class, "sid", false, "SID");
        public final static Property Decmoney = new Property(10, String.class, "decmoney", false, "DECMONEY");
        public final static Property Signname = new Property(11, String.class, "signname", false, "SIGNNAME");
        public final static Property Billtype = new Property(12, int.class, "billtype", false, "BILLTYPE");
        public final static Property Createid = new Property(13, String.class, "createid", false, "CREATEID");
        public final static Property Billid = new Property(14, String.class, "billid", false, "BILLID");
        public final static Property Signtime = new Property(15, String.class, "signtime", false, "SIGNTIME");
        public final static Property Typeid = new Property(16, String.class, "typeid", false, "TYPEID");
        public final static Property Mdstore = new Property(17, String.class, "mdstore", false, "MDSTORE");
        public final static Property Effectday = new Property(18, String.class, "effectday", false, "EFFECTDAY");
        /**
         * Singflag and Signname, Signid and Signtime are separate columns. The names are used here
         * exactly as they appear in the entity.
         */
        public final static Property Singflag = new Property(19, int.class, "singflag", false, "SINGFLAG");
        public final static Property Createtime = new Property(20, String.class, "createtime", false, "CREATETIME");
        public final static Property Endtime = new Property(21, String.class, "endtime", false, "ENDTIME");
        public final static Property Signid = new Property(22, String.class, "signid", false, "SIGNID");
        public final static Property Fulltype = new Property(23, int.class, "fulltype", false, "FULLTYPE");
        public final static Property Createname = new Property(24, String.class, "createname", false, "CREATENAME");
        public final static Property Enddate = new Property(25, String.class, "enddate", false, "ENDDATE");
        public final static Property Itemtype = new Property(26, int.class, "itemtype", false, "ITEMTYPE");
        public final static Property Salebound = new Property(27, int.class, "salebound", false, "SALEBOUND");
        public final static Property Repeatpresent = new Property(28, int.class, "repeatpresent", false, "REPEATPRESENT");
        public final static Property Updatetime = new Property(29, String.class, "updatetime", false, "UPDATETIME");
        public final static Property Billno = new Property(30, String.class, "billno", false, "BILLNO");
        /**
         * Status is the last column: ordinal 31, the 32nd position.
         */
        public final static Property Status = new Property(31, int.class, "status", false, "STATUS");
    }


    /**
     * Builds the DAO without a session. The second constructor also hands the DaoSession to the
     * base class.
     */
    public PromotionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PromotionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, execSQL fails if the table already exists. With true, the
        // statement does nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PROMOTION_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BILLNAME\" TEXT," + // 1: billname
                "\"VIPTYPEID\" TEXT," + // 2: viptypeid
                "\"MEMO\" TEXT," + // 3: memo
                "\"STARTTIME\" TEXT," + // 4: starttime
                "\"PRIVILEGE\" INTEGER NOT NULL ," + // 5: privilege
                "\"STARTDATE\" TEXT," + // 6: startdate
                "\"SPID\" INTEGER NOT NULL ," + // 7: spid
                "\"UPMONEY\" TEXT," + // 8: upmoney
                "\"SID\" INTEGER NOT NULL ," + // 9: sid
                "\"DECMONEY\" TEXT," + // 10: decmoney
                "\"SIGNNAME\" TEXT," + // 11: signname
                "\"BILLTYPE\" INTEGER NOT NULL ," + // 12: billtype
                "\"CREATEID\" TEXT," + // 13: createid
                "\"BILLID\" TEXT," + // 14: billid
                "\"SIGNTIME\" TEXT," + // 15: signtime
                "\"TYPEID\" TEXT," + // 16: typeid
                "\"MDSTORE\" TEXT," + // 17: mdstore
                "\"EFFECTDAY\" TEXT," + // 18: effectday
                "\"SINGFLAG\" INTEGER NOT NULL ," + // 19: singflag
                "\"CREATETIME\" TEXT," + // 20: createtime
                "\"ENDTIME\" TEXT," + // 21: endtime
                "\"SIGNID\" TEXT," + // 22: signid
                "\"FULLTYPE\" INTEGER NOT NULL ," + // 23: fulltype
                "\"CREATENAME\" TEXT," + // 24: createname
                "\"ENDDATE\" TEXT," + // 25: enddate
                "\"ITEMTYPE\" INTEGER NOT NULL ," + // 26: itemtype
                "\"SALEBOUND\" INTEGER NOT NULL ," + // 27: salebound
                "\"REPEATPRESENT\" INTEGER NOT NULL ," + // 28: repeatpresent
                "\"UPDATETIME\" TEXT," + // 29: updatetime
                "\"BILLNO\" TEXT," + // 30: billno
                "\"STATUS\" INTEGER NOT NULL );"); // 31: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROMOTION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PromotionBean entity) {
        // A statement can be reused for several entities, so old bindings are cleared first.
        // Otherwise a null field, which is skipped below, would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so on insert the AUTOINCREMENT key gets the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String billname = entity.getBillname();
        if (billname != null) {
            stmt.bindString(2, billname);
        }
 
        String viptypeid = entity.getViptypeid();
        if (viptypeid != null) {
            stmt.bindString(3, viptypeid);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(4, memo);
        }
 
        String starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindString(5, starttime);
        }
        // Privilege is ordinal 5 and binds at index 6, because statement parameters count from 1
        // while ordinals count from 0.
        stmt.bindLong(6, entity.getPrivilege());
 
        String startdate = entity.getStartdate();
        if (startdate != null) {
            stmt.bindString(7, startdate);
        }
        // Spid is ordinal 7, bound at 8. Sid follows two lines later as ordinal 9, bound at 10.
        // Both are always written.
        stmt.bindLong(8, entity.getSpid());
 
        String upmoney = entity.getUpmoney();
        if (upmoney != null) {
            stmt.bindString(9, upmoney);
        }
        stmt.bindLong(10, entity.getSid());
 
        String decmoney = entity.getDecmoney();
        if (decmoney != null) {
            stmt.bindString(11, decmoney);
        }
 
        String signname = entity.getSignname();
        if (signname != null) {
            stmt.bindString(12, signname);
        }
        // Billtype is ordinal 12 and binds at index 13, between signname and createid.
        stmt.bindLong(13, entity.getBilltype());
 
        String createid = entity.getCreateid();
        if (createid != null) {
            stmt.bindString(14, createid);
        }
 
        String billid = entity.getBillid();
        if (billid != null) {
            stmt.bindString(15, billid);
        }
 
        String signtime = entity.getSigntime();
        if (signtime != null) {
            stmt.bindString(16, signtime);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(17, typeid);
        }
 
        String mdstore = entity.getMdstore();
        if (mdstore != null) {
            stmt.bindString(18, mdstore);
        }
 
        String effectday = entity.getEffectday();
        if (effectday != null) {
            stmt.bindString(19, effectday);
        }
        // Singflag is ordinal 19 and binds at index 20.
        stmt.bindLong(20, entity.getSingflag());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(21, createtime);
        }
 
        String endtime = entity.getEndtime();
        if (endtime != null) {
            stmt.bindString(22, endtime);
        }
 
        String signid = entity.getSignid();
        if (signid != null) {
            stmt.bindString(23, signid);
        }
        // Fulltype is ordinal 23 and binds at index 24.
        stmt.bindLong(24, entity.getFulltype());
 
        String createname = entity.getCreatename();
        if (createname != null) {
            stmt.bindString(25, createname);
        }
 
        String enddate = entity.getEnddate();
        if (enddate != null) {
            stmt.bindString(26, enddate);
        }
        // Itemtype, salebound and repeatpresent are ordinals 26 to 28, so they take the
        // consecutive indices 27 to 29.
        stmt.bindLong(27, entity.getItemtype());
        stmt.bindLong(28, entity.getSalebound());
        stmt.bindLong(29, entity.getRepeatpresent());
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(30, updatetime);
        }
 
        String billno = entity.getBillno();
        if (billno != null) {
            stmt.bindString(31, billno);
        }
        // Status is ordinal 31, so index 32 is the highest parameter of the statement.
        stmt.bindLong(32, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PromotionBean entity) {
        // Binds the same values at the same indices for a plain Android SQLiteStatement. A change
        // to one variant must be copied to the other, or the two write paths would store different
        // columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String billname = entity.getBillname();
        if (billname != null) {
            stmt.bindString(2, billname);
        }
 
        String viptypeid = entity.getViptypeid();
        if (viptypeid != null) {
            stmt.bindString(3, viptypeid);
        }
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(4, memo);
        }
 
        String starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindString(5, starttime);
        }
        stmt.bindLong(6, entity.getPrivilege());
 
        String startdate = entity.getStartdate();
        if (startdate != null) {
            stmt.bindString(7, startdate);
        }
        stmt.bindLong(8, entity.getSpid());
 
        String upmoney = entity.getUpmoney();
        if (upmoney != null) {
            stmt.bindString(9, upmoney);
        }
        stmt.bindLong(10, entity.getSid());
 
        String decmoney = entity.getDecmoney();
        if (decmoney != null) {
            stmt.bindString(11, decmoney);
        }
 
        String signname = entity.getSignname();
        if (signname != null) {
            stmt.bindString(12, signname);
        }
        stmt.bindLong(13, entity.getBilltype());
 
        String createid = entity.getCreateid();
        if (createid != null) {
            stmt.bindString(14, createid);
        }
 
        String billid = entity.getBillid();
        if (billid != null) {
            stmt.bindString(15, billid);
        }
 
        String signtime = entity.getSigntime();
        if (signtime != null) {
            stmt.bindString(16, signtime);
        }
 
        String typeid = entity.getTypeid();
        if (typeid != null) {
            stmt.bindString(17, typeid);
        }
 
        String mdstore = entity.getMdstore();
        if (mdstore != null) {
            stmt.bindString(18, mdstore);
        }
 
        String effectday = entity.getEffectday();
        if (effectday != null) {
            stmt.bindString(19, effectday);
        }
        stmt.bindLong(20, entity.getSingflag());
 
        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(21, createtime);
        }
 
        String endtime = entity.getEndtime();
        if (endtime != null) {
            stmt.bindString(22, endtime);
        }
 
        String signid = entity.getSignid();
        if (signid != null) {
            stmt.bindString(23, signid);
        }
        stmt.bindLong(24, entity.getFulltype());
 
        String createname = entity.getCreatename();
        if (createname != null) {
            stmt.bindString(25, createname);
        }
 
        String enddate = entity.getEnddate();
        if (enddate != null) {
            stmt.bindString(26, enddate);
        }
        stmt.bindLong(27, entity.getItemtype());
        stmt.bindLong(28, entity.getSalebound());
        stmt.bindLong(29, entity.getRepeatpresent());
 
        String updatetime = entity.getUpdatetime();
        if (updatetime != null) {
            stmt.bindString(30, updatetime);
        }
 
        String billno = entity.getBillno();
        if (billno != null) {
            stmt.bindString(31, billno);
        }
        // Last binding here as well: status at index 32.
        stmt.bindLong(32, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the base class can identify a row without building the
        // entity. A NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PromotionBean readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus its ordinal and passed to the constructor in ordinal
        // order. With offset 0, status comes from column 31. If this entity's columns start at
        // column 10 in a joined cursor, it comes from column 41.
        PromotionBean entity = new PromotionBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // billname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // viptypeid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // memo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // starttime
            cursor.getInt(offset + 5), // privilege
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // startdate
            cursor.getInt(offset + 7), // spid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // upmoney
            cursor.getInt(offset + 9), // sid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // decmoney
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // signname
            cursor.getInt(offset + 12), // billtype
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createid
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // billid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // signtime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // typeid
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // mdstore
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // effectday
            cursor.getInt(offset + 19), // singflag
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // createtime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // endtime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // signid
            cursor.getInt(offset + 23), // fulltype
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // createname
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // enddate
            cursor.getInt(offset + 26), // itemtype
            cursor.getInt(offset + 27), // salebound
            cursor.getInt(offset + 28), // repeatpresent
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // updatetime
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // billno
            cursor.getInt(offset + 31) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PromotionBean entity, int offset) {
        // Refills an existing instance with every column, nulls included, instead of creating a
        // new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBillname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setViptypeid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMemo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStarttime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // The int columns are read with getInt and no isNull test, since they are declared NOT
        // NULL. The String columns keep their null check.
        entity.setPrivilege(cursor.getInt(offset + 5));
        entity.setStartdate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSpid(cursor.getInt(offset + 7));
        entity.setUpmoney(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSid(cursor.getInt(offset + 9));
        entity.setDecmoney(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSignname(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBilltype(cursor.getInt(offset + 12));
        entity.setCreateid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBillid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSigntime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTypeid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMdstore(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEffectday(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSingflag(cursor.getInt(offset + 19));
        entity.setCreatetime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEndtime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSignid(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFulltype(cursor.getInt(offset + 23));
        entity.setCreatename(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setEnddate(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setItemtype(cursor.getInt(offset + 26));
        entity.setSalebound(cursor.getInt(offset + 27));
        entity.setRepeatpresent(cursor.getInt(offset + 28));
        entity.setUpdatetime(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBillno(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // Status is read from offset+31, the last column this entity occupies in the cursor.
        entity.setStatus(cursor.getInt(offset + 31));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PromotionBean entity, long rowId) {
        // rowId is the value SQLite returned for the insert. For example, row 250 sets id to 250
        // and returns 250 for the base class to use as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PromotionBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PromotionBean entity) {
        // Returns true once the entity has an id. The base class uses this when saving to choose
        // between update and insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for these entities.
        return true;
    }
    
}
