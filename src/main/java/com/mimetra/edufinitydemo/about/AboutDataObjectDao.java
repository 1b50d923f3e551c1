/*
 * Maps AboutDataObject to a table that holds only its id, so tabs and social links live in their
 * own tables. Inserts bind the id only when it is set; otherwise SQLite assigns a row id, which
 * updateKeyAfterInsert writes back into the entity. Reading builds an entity from the cursor
 * column at the given offset. attachEntity gives each entity the DAO session, which its getters
 * need to load tabs and links lazily.
 */
package com.mimetra.edufinitydemo.about;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ABOUT_DATA_OBJECT".
 */
public class AboutDataObjectDao extends AbstractDao<AboutDataObject, Long> {

    /**
     * The same table name appears in createTable and dropTable.
     */
    public static final String TABLENAME = "ABOUT_DATA_OBJECT";

    /**
     * Properties of entity AboutDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column index 0, a Long key mapped to the "_id" column; the true flag marks it as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    private DaoSession daoSession;

    public AboutDataObjectDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is kept for attachEntity; the one-argument constructor leaves it null.
     */
    public AboutDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set the statement reads CREATE TABLE IF NOT EXISTS, so running it again
        // does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ABOUT_DATA_OBJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ABOUT_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AboutDataObject entity) {
        stmt.clearBindings();
 
        // With a null id the column stays unbound, so the INTEGER PRIMARY KEY gets a new row id
        // from SQLite.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AboutDataObject entity) {
        // Bindings are cleared first because statements are reused, and a value left from the
        // previous entity would otherwise be reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void attachEntity(AboutDataObject entity) {
        super.attachEntity(entity);
        // Without the session the entity's tab and social media getters throw DaoException on
        // first access.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor; 0 for a plain query on this
        // table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AboutDataObject readEntity(Cursor cursor, int offset) {
        // A NULL column gives a null id rather than 0.
        AboutDataObject entity = new AboutDataObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AboutDataObject entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AboutDataObject entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so a later update or delete finds the
        // same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AboutDataObject entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AboutDataObject entity) {
        // Unlike getKey, this does not handle a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows of this table may be updated in place.
        return true;
    }
    
}
