/*
 * Maps StatisticsBean objects to the STATISTICS_BEAN SQLite table through greenDAO. createTable
 * and dropTable manage the schema, the bindValues overloads write an entity's three strings into a
 * prepared statement, and readEntity builds or refills an entity from a cursor row. Column
 * positions are shared by the Properties ordinals, the one-based statement parameters and the
 * zero-based cursor offsets, so all three must change together. The table has no primary key
 * column, so the key methods report no key.
 */
package com.c.tticar.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.c.tticar.common.entity.StatisticsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class StatisticsBeanDao extends AbstractDao<StatisticsBean, Void> {

    public static final String TABLENAME = "STATISTICS_BEAN";

    /**
     * Properties of entity StatisticsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 follow the column order in createTable and the offsets readEntity adds
         * to its cursor position.
         */
        public final static Property Type = new Property(0, String.class, "type", false, "TYPE");
        public final static Property Refid = new Property(1, String.class, "refid", false, "REFID");
        public final static Property Ctime = new Property(2, String.class, "ctime", false, "CTIME");
    }


    public StatisticsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public StatisticsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STATISTICS_BEAN\" (" + //
                "\"TYPE\" TEXT," + // 0: type
                "\"REFID\" TEXT," + // 1: refid
                "\"CTIME\" TEXT);"); // 2: ctime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATISTICS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatisticsBean entity) {
        // Statements are reused between rows, so bindings are cleared first; a null field then
        // leaves its parameter unbound, which SQLite stores as NULL, instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            // Statement parameters are one-based, so TYPE is bound at 1 while its Property ordinal
            // is 0.
            stmt.bindString(1, type);
        }
 
        String refid = entity.getRefid();
        if (refid != null) {
            stmt.bindString(2, refid);
        }
 
        String ctime = entity.getCtime();
        if (ctime != null) {
            stmt.bindString(3, ctime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StatisticsBean entity) {
        // Same binding as the DatabaseStatement overload but for a raw Android statement; the two
        // must stay in step.
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
 
        String refid = entity.getRefid();
        if (refid != null) {
            stmt.bindString(2, refid);
        }
 
        String ctime = entity.getCtime();
        if (ctime != null) {
            stmt.bindString(3, ctime);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public StatisticsBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, e.g. 0 for a plain query; each
        // NULL column becomes a null field.
        StatisticsBean entity = new StatisticsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // type
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // refid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // ctime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StatisticsBean entity, int offset) {
        // Refills an existing object in place, using the same column mapping as the constructor
        // form above.
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRefid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCtime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(StatisticsBean entity, long rowId) {
        // The entity has no primary key
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(StatisticsBean entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(StatisticsBean entity) {
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
