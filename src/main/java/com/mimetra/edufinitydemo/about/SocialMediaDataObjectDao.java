/*
 * Maps SocialMediaDataObject entities to the three-column SOCIAL_MEDIA_DATA_OBJECT table for
 * greenDAO's AbstractDao, which calls these methods to turn an entity into statement bindings and
 * a cursor row back into an entity. The Properties ordinals, the column order in createTable, the
 * bind indexes and the cursor offsets all follow the same order (socialID, title, content), so a
 * column added in one place must be added in all of them. An insert with a null socialID lets
 * SQLite pick the row id, which updateKeyAfterInsert writes back into the entity. One cached query
 * looks rows up by _id.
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
 * DAO for table "SOCIAL_MEDIA_DATA_OBJECT".
 */
public class SocialMediaDataObjectDao extends AbstractDao<SocialMediaDataObject, Long> {

    public static final String TABLENAME = "SOCIAL_MEDIA_DATA_OBJECT";

    /**
     * Properties of entity SocialMediaDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make this the primary key; it lives in the _id column, not
         * in a column named after the field.
         */
        public final static Property SocialID = new Property(0, Long.class, "socialID", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
    }

    /**
     * Built on the first call of _queryAboutDataObject_SocialMedia and reused afterwards; only
     * created while holding this DAO's monitor.
     */
    private Query<SocialMediaDataObject> aboutDataObject_SocialMediaQuery;

    public SocialMediaDataObjectDao(DaoConfig config) {
        super(config);
    }
    
    public SocialMediaDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists an existing table is left as it is instead of the statement failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SOCIAL_MEDIA_DATA_OBJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: socialID
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT);"); // 2: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SOCIAL_MEDIA_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SocialMediaDataObject entity) {
        // Statements are reused from one entity to the next, so old bindings are cleared first;
        // any parameter then left unbound is NULL, which is how a null field is stored.
        stmt.clearBindings();
 
        Long socialID = entity.getSocialID();
        // Bind indexes are the property ordinal plus one, since SQL parameters start at 1. A null
        // socialID leaves _id NULL, and for an INTEGER PRIMARY KEY SQLite then assigns the next
        // row id.
        if (socialID != null) {
            stmt.bindLong(1, socialID);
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
    protected final void bindValues(SQLiteStatement stmt, SocialMediaDataObject entity) {
        // Must bind exactly as the DatabaseStatement variant above; the two are kept in step by
        // hand.
        stmt.clearBindings();
 
        Long socialID = entity.getSocialID();
        if (socialID != null) {
            stmt.bindLong(1, socialID);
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
    public SocialMediaDataObject readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the same code reads rows
        // whose columns start later: with offset 3, title comes from column 4. isNull is checked
        // first so a NULL column stays null rather than becoming a primitive default.
        SocialMediaDataObject entity = new SocialMediaDataObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // socialID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SocialMediaDataObject entity, int offset) {
        // Overwrites every field of the given entity from the row, setting a field to null when
        // its column is NULL.
        entity.setSocialID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SocialMediaDataObject entity, long rowId) {
        // Called after an insert so the entity holds the row id SQLite assigned, e.g. 12, and
        // later updates and deletes find the row.
        entity.setSocialID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SocialMediaDataObject entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getSocialID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SocialMediaDataObject entity) {
        return entity.getSocialID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "socialMedia" List for the "socialID" column. */
    public List<SocialMediaDataObject> _queryAboutDataObject_SocialMedia(Long socialID) {
        // The lock only covers creating the shared query, so two first callers do not both build
        // it; running the query happens outside the lock.
        synchronized (this) {
            if (aboutDataObject_SocialMediaQuery == null) {
                QueryBuilder<SocialMediaDataObject> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.SocialID.eq(null));
                aboutDataObject_SocialMediaQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands this thread its own copy, so setting parameter 0 here cannot
        // change a query running on another thread. Parameter 0 is the value compared with _id; as
        // _id is the primary key the list holds at most one entity.
        Query<SocialMediaDataObject> query = aboutDataObject_SocialMediaQuery.forCurrentThread();
        query.setParameter(0, socialID);
        return query.list();
    }

}
