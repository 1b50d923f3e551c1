/*
 * Maps TabDataObject entities to the TAB_DATA_OBJECT table with the columns _id, TITLE and
 * CONTENT, giving greenDAO's AbstractDao the code that binds an entity's fields to an insert or
 * update statement and reads a cursor row back into an entity. Column order, property ordinals,
 * bind indexes and cursor offsets share one order (tabID, title, content) and must change
 * together. A null tabID on insert leaves the key to SQLite, and updateKeyAfterInsert copies the
 * new row id into the entity. A cached query returns the rows whose _id equals a given value.
 */
package com.mimetra.edufinitydemo.about;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "TAB_DATA_OBJECT".
 */
public class TabDataObjectDao extends AbstractDao<TabDataObject, Long> {

    public static final String TABLENAME = "TAB_DATA_OBJECT";

    /**
     * Properties of entity TabDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Marked as primary key and stored in _id; ordinal 0 is also its cursor offset and bind
         * index 1.
         */
        public final static Property TabID = new Property(0, Long.class, "tabID", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
    }

    /**
     * Created lazily under this DAO's lock by _queryAboutDataObject_Tab, then shared by all
     * callers.
     */
    private Query<TabDataObject> aboutDataObject_TabQuery;

    public TabDataObjectDao(DaoConfig config) {
        super(config);
    }
    
    public TabDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS form makes a repeated create a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_DATA_OBJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: tabID
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT);"); // 2: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabDataObject entity) {
        // Clearing first matters because the statement is reused: a field that is null now must
        // not keep the previous entity's value, and an unbound parameter is written as NULL.
        stmt.clearBindings();
 
        Long tabID = entity.getTabID();
        // Leaving _id unbound stores NULL, which SQLite replaces with a new row id for an INTEGER
        // PRIMARY KEY.
        if (tabID != null) {
            stmt.bindLong(1, tabID);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabDataObject entity) {
        // Same bindings as the DatabaseStatement overload; a change to one needs the same change
        // to the other.
        stmt.clearBindings();
 
        Long tabID = entity.getTabID();
        if (tabID != null) {
            stmt.bindLong(1, tabID);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TabDataObject readEntity(Cursor cursor, int offset) {
        // Column k of the entity is read at offset + k, e.g. content at offset + 2; NULL columns
        // become null fields.
        TabDataObject entity = new TabDataObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tabID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TabDataObject entity, int offset) {
        // Reuses an existing object instead of creating one; every field is replaced, including
        // with null.
        entity.setTabID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TabDataObject entity, long rowId) {
        // Copies the row id produced by the insert into the entity and returns it as the key.
        entity.setTabID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TabDataObject entity) {
        if(entity != null) {
            return entity.getTabID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabDataObject entity) {
        return entity.getTabID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "tab" List for the "tabID" column. */
    public List<TabDataObject> _queryAboutDataObject_Tab(Long tabID) {
        // Synchronised so only one thread builds the query; after that the check is cheap and the
        // lock is released before the query runs.
        synchronized (this) {
            if (aboutDataObject_TabQuery == null) {
                QueryBuilder<TabDataObject> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.TabID.eq(null));
                aboutDataObject_TabQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own query instance, so the per-call parameter does not leak between
        // threads. Parameter 0 is matched against the primary key _id, so at most one entity comes
        // back.
        Query<TabDataObject> query = aboutDataObject_TabQuery.forCurrentThread();
        query.setParameter(0, tabID);
        return query.list();
    }

}
