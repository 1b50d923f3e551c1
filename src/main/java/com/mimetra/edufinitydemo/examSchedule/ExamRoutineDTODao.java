/*
 * Maps ExamRoutineDTO objects to and from the EXAM_ROUTINE_DTO table for greenDAO's AbstractDao,
 * which calls these hooks when inserting, updating and loading. Column positions are shared across
 * Properties, createTable, bindValues and readEntity: ordinal n is read at cursor offset + n and
 * bound at parameter n + 1. The key is the autoincremented _id, which is written back into the
 * entity after insert; a null id lets SQLite choose it.
 */
package com.mimetra.edufinitydemo.examSchedule;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.edufinitydemo.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXAM_ROUTINE_DTO".
 */
public class ExamRoutineDTODao extends AbstractDao<ExamRoutineDTO, Long> {

    /**
     * The CREATE and DROP statements below spell this table name out again, so a rename must
     * change them too.
     */
    public static final String TABLENAME = "EXAM_ROUTINE_DTO";

    /**
     * Properties of entity ExamRoutineDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must stay in column order; a new field needs a Property, a column, a bind slot
         * and a constructor argument, all in the same position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RoutineId = new Property(1, Long.class, "routineId", false, "ROUTINE_ID");
        public final static Property Subject = new Property(2, String.class, "subject", false, "SUBJECT");
        public final static Property ExamDate = new Property(3, String.class, "examDate", false, "EXAM_DATE");
        public final static Property StartTime = new Property(4, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(5, String.class, "endTime", false, "END_TIME");
    }

    public ExamRoutineDTODao(DaoConfig config) {
        super(config);
    }
    
    public ExamRoutineDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone; with false, a second create
        // fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_ROUTINE_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ROUTINE_ID\" INTEGER," + // 1: routineId
                "\"SUBJECT\" TEXT," + // 2: subject
                "\"EXAM_DATE\" TEXT," + // 3: examDate
                "\"START_TIME\" TEXT," + // 4: startTime
                "\"END_TIME\" TEXT);"); // 5: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_ROUTINE_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamRoutineDTO entity) {
        // Bindings are cleared first so a statement reused from the last entity never keeps an old
        // value; a null field is left unbound and SQLite stores NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter 1 is _id; leaving it unbound on insert makes SQLite assign the next
            // AUTOINCREMENT value, which updateKeyAfterInsert copies back.
            stmt.bindLong(1, id);
        }
 
        Long routineId = entity.getRoutineId();
        if (routineId != null) {
            stmt.bindLong(2, routineId);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(3, subject);
        }
 
        String examDate = entity.getExamDate();
        if (examDate != null) {
            stmt.bindString(4, examDate);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(5, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(6, endTime);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload above, for the platform
     * SQLiteStatement; the two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamRoutineDTO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long routineId = entity.getRoutineId();
        if (routineId != null) {
            stmt.bindLong(2, routineId);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(3, subject);
        }
 
        String examDate = entity.getExamDate();
        if (examDate != null) {
            stmt.bindString(4, examDate);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(5, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(6, endTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor, so a joined query can place it
        // after other tables' columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExamRoutineDTO readEntity(Cursor cursor, int offset) {
        // Example: with offset 3, id comes from cursor column 3 and endTime from column 8; a SQL
        // NULL becomes a Java null rather than 0.
        ExamRoutineDTO entity = new ExamRoutineDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // routineId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subject
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // examDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // endTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamRoutineDTO entity, int offset) {
        // Refills an existing object in place with the same column mapping and replaces every
        // field, nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoutineId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSubject(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExamDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExamRoutineDTO entity, long rowId) {
        // rowId is the SQLite row id returned by the insert, which equals _id for an INTEGER
        // PRIMARY KEY column.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExamRoutineDTO entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamRoutineDTO entity) {
        // Unlike getKey, this dereferences entity, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
