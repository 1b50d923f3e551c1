/*
 * Maps NoticeDataObject to the SQLite table NOTICE_DATA_OBJECT for greenDAO, keyed by the String
 * id. Properties gives each field an ordinal, and that ordinal drives three places: the column
 * order in createTable, the statement index (ordinal + 1) in bindValues, and the cursor column
 * (offset + ordinal) in readEntity. AbstractDao calls bindValues when inserting or updating, and
 * readEntity or readKey when loading. A new column must therefore go at the same position in all
 * of these and in the entity's full constructor.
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

public class NoticeDataObjectDao extends AbstractDao<NoticeDataObject, String> {

    public static final String TABLENAME = "NOTICE_DATA_OBJECT";

    /**
     * Properties of entity NoticeDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, whether the property is the primary
         * key, and column name; only Id is marked as the key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property NoticeType = new Property(1, String.class, "noticeType", false, "NOTICE_TYPE");
        public final static Property AcademicYearId = new Property(2, String.class, "academicYearId", false, "ACADEMIC_YEAR_ID");
        public final static Property Subject = new Property(3, String.class, "subject", false, "SUBJECT");
        public final static Property Message = new Property(4, String.class, "message", false, "MESSAGE");
        public final static Property Attachments = new Property(5, String.class, "attachments", false, "ATTACHMENTS");
        public final static Property StartDate = new Property(6, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(7, String.class, "endDate", false, "END_DATE");
        public final static Property PublishDateTime = new Property(8, String.class, "publishDateTime", false, "PUBLISH_DATE_TIME");
        public final static Property SendTo = new Property(9, String.class, "sendTo", false, "SEND_TO");
        public final static Property Selected = new Property(10, Boolean.class, "selected", false, "SELECTED");
        public final static Property IsSms = new Property(11, Boolean.class, "isSms", false, "IS_SMS");
        public final static Property Created = new Property(12, String.class, "created", false, "CREATED");
        public final static Property ModifiedBy = new Property(13, String.class, "modifiedBy", false, "MODIFIED_BY");
        public final static Property Updated = new Property(14, String.class, "updated", false, "UPDATED");
    }


    public NoticeDataObjectDao(DaoConfig config) {
        super(config);
    }
    
    public NoticeDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating over an existing table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from ID, the columns marked NOT NULL are the ones bindValues binds without a null
        // check and readEntity reads without isNull. START_DATE, END_DATE, PUBLISH_DATE_TIME,
        // SELECTED, IS_SMS and MODIFIED_BY may be null, and the two Booleans are stored as
        // INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_DATA_OBJECT\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NOTICE_TYPE\" TEXT NOT NULL ," + // 1: noticeType
                "\"ACADEMIC_YEAR_ID\" TEXT NOT NULL ," + // 2: academicYearId
                "\"SUBJECT\" TEXT NOT NULL ," + // 3: subject
                "\"MESSAGE\" TEXT NOT NULL ," + // 4: message
                "\"ATTACHMENTS\" TEXT NOT NULL ," + // 5: attachments
                "\"START_DATE\" TEXT," + // 6: startDate
                "\"END_DATE\" TEXT," + // 7: endDate
                "\"PUBLISH_DATE_TIME\" TEXT," + // 8: publishDateTime
                "\"SEND_TO\" TEXT NOT NULL ," + // 9: sendTo
                "\"SELECTED\" INTEGER," + // 10: selected
                "\"IS_SMS\" INTEGER," + // 11: isSms
                "\"CREATED\" TEXT NOT NULL ," + // 12: created
                "\"MODIFIED_BY\" TEXT," + // 13: modifiedBy
                "\"UPDATED\" TEXT NOT NULL );"); // 14: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a missing table does nothing instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoticeDataObject entity) {
        // clearBindings first resets every index to null, so values bound for an earlier entity on
        // the same statement do not carry into this row. A nullable field that is null is then
        // left unbound, which writes NULL.
        stmt.clearBindings();
 
        // The id is skipped when it is null. Because ID is declared NOT NULL, SQLite then rejects
        // the row when the statement runs.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindString(2, entity.getNoticeType());
        stmt.bindString(3, entity.getAcademicYearId());
        stmt.bindString(4, entity.getSubject());
        stmt.bindString(5, entity.getMessage());
        stmt.bindString(6, entity.getAttachments());
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(7, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(8, endDate);
        }
 
        String publishDateTime = entity.getPublishDateTime();
        if (publishDateTime != null) {
            stmt.bindString(9, publishDateTime);
        }
        stmt.bindString(10, entity.getSendTo());
 
        Boolean selected = entity.getSelected();
        if (selected != null) {
            // Booleans are stored as 1 or 0. For example, a true selected binds 1L at index 11,
            // which is Selected's ordinal 10 plus one.
            stmt.bindLong(11, selected ? 1L: 0L);
        }
 
        Boolean isSms = entity.getIsSms();
        if (isSms != null) {
            stmt.bindLong(12, isSms ? 1L: 0L);
        }
        stmt.bindString(13, entity.getCreated());
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(14, modifiedBy);
        }
        stmt.bindString(15, entity.getUpdated());
    }

    /**
     * Does the same binding as the DatabaseStatement overload, for the plain Android
     * SQLiteStatement. The two must stay identical, or rows written through each path would
     * differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NoticeDataObject entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindString(2, entity.getNoticeType());
        stmt.bindString(3, entity.getAcademicYearId());
        stmt.bindString(4, entity.getSubject());
        stmt.bindString(5, entity.getMessage());
        stmt.bindString(6, entity.getAttachments());
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(7, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(8, endDate);
        }
 
        String publishDateTime = entity.getPublishDateTime();
        if (publishDateTime != null) {
            stmt.bindString(9, publishDateTime);
        }
        stmt.bindString(10, entity.getSendTo());
 
        Boolean selected = entity.getSelected();
        if (selected != null) {
            stmt.bindLong(11, selected ? 1L: 0L);
        }
 
        Boolean isSms = entity.getIsSms();
        if (isSms != null) {
            stmt.bindLong(12, isSms ? 1L: 0L);
        }
        stmt.bindString(13, entity.getCreated());
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(14, modifiedBy);
        }
        stmt.bindString(15, entity.getUpdated());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is in column offset + 0. The offset lets this entity's columns start after other
        // columns in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public NoticeDataObject readEntity(Cursor cursor, int offset) {
        // Passes the columns by position to the full constructor; for example, with offset 3,
        // sendTo comes from cursor column 12 (3 + 9). The nullable Boolean columns go through
        // isNull, so a NULL comes back as null rather than as getShort's 0, which would read as
        // false.
        NoticeDataObject entity = new NoticeDataObject(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // noticeType
            cursor.getString(offset + 2), // academicYearId
            cursor.getString(offset + 3), // subject
            cursor.getString(offset + 4), // message
            cursor.getString(offset + 5), // attachments
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // startDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // endDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // publishDateTime
            cursor.getString(offset + 9), // sendTo
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // selected
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isSms
            cursor.getString(offset + 12), // created
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // modifiedBy
            cursor.getString(offset + 14) // updated
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NoticeDataObject entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the
        // constructor-based readEntity, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNoticeType(cursor.getString(offset + 1));
        entity.setAcademicYearId(cursor.getString(offset + 2));
        entity.setSubject(cursor.getString(offset + 3));
        entity.setMessage(cursor.getString(offset + 4));
        entity.setAttachments(cursor.getString(offset + 5));
        entity.setStartDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPublishDateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSendTo(cursor.getString(offset + 9));
        entity.setSelected(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setIsSms(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setCreated(cursor.getString(offset + 12));
        entity.setModifiedBy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdated(cursor.getString(offset + 14));
     }
    
    @Override
    protected final String updateKeyAfterInsert(NoticeDataObject entity, long rowId) {
        // The key is the entity's own String id, so the SQLite rowId is ignored and nothing is
        // assigned after the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(NoticeDataObject entity) {
        // Returns null for a null entity instead of throwing. hasKey below, unlike this method,
        // dereferences entity, so it must not be called with null.
        return entity != null ? entity.getId() : null;
    }

    @Override    
    public boolean hasKey(NoticeDataObject entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update rows of this entity in place by key.
        return true;
    }
    
}
