/*
 * greenDAO data-access class for the table of notice-to-user links. It creates and drops the
 * table, binds an entity's fields to insert or update statements, and builds entities from cursor
 * rows. Column position is the shared rule: the Properties ordinals 0 to 2, the CREATE TABLE
 * order, the bind indices 1 to 3 and the cursor offsets 0 to 2 must all name the same field. After
 * an insert, the new row id is written back into the entity.
 */
package com.mimetra.edufinitydemo.notice;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.edufinitydemo.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTICE_SENT_LIST_DATA".
 */
public class NoticeSentListDataDao extends AbstractDao<NoticeSentListData, Long> {

    public static final String TABLENAME = "NOTICE_SENT_LIST_DATA";

    /**
     * Properties of entity NoticeSentListData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only id is marked as the primary key (the true flag). Its column is "_id", while the
         * others use upper-case names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property NoticeId = new Property(2, String.class, "noticeId", false, "NOTICE_ID");
    }

    public NoticeSentListDataDao(DaoConfig config) {
        super(config);
    }
    
    public NoticeSentListDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a second call
        // does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_SENT_LIST_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"NOTICE_ID\" TEXT);"); // 2: noticeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_SENT_LIST_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoticeSentListData entity) {
        // The statement is reused between rows, so old values are cleared first. A null field is
        // then not bound and is stored as SQL NULL; for a null id this lets AUTOINCREMENT pick the
        // key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String noticeId = entity.getNoticeId();
        if (noticeId != null) {
            stmt.bindString(3, noticeId);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement, kept identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NoticeSentListData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String noticeId = entity.getNoticeId();
        if (noticeId != null) {
            stmt.bindString(3, noticeId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 3 the key is read
        // from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NoticeSentListData readEntity(Cursor cursor, int offset) {
        // Builds a new entity. With offset 3 it reads id, userId and noticeId from columns 3, 4
        // and 5, and turns SQL NULL into null.
        NoticeSentListData entity = new NoticeSentListData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // noticeId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NoticeSentListData entity, int offset) {
        // Fills an existing entity in place instead of allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNoticeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NoticeSentListData entity, long rowId) {
        // Gives the caller's entity its new key, so a later update or delete can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NoticeSentListData entity) {
        // getKey accepts a null entity, while hasKey below does not.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NoticeSentListData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
